package unnamed

/** A value carried with its type tag. */
open class TaggedValue(val tag: Short)

/** A function value, as [FunctionWrapper] carries it. */
interface FunctionHandle
