package unnamed

import androidx.lifecycle.r
import kotlin.reflect.KClass

class InitializerBuilder {

    private val initializers = mutableListOf<ClassInitializer>()

    fun add(clazz: KClass<*>, initializer: Function1<*, *>) {
        initializers += ClassInitializer(clazz.java, initializer)
    }

    /**
     * Initializers are passed in the order add was called.
     */
    fun build(): r.b = InitializerFactory(*initializers.toTypedArray())
}
