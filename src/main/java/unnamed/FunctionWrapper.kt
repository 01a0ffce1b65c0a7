package unnamed

// Wraps a function value under type tag 3
class FunctionWrapper(
    val function: FunctionHandle
) : TaggedValue(3) {
}
