/*
 * Collects class and initializer pairs in the order they are added, then passes them all to
 * InitializerFactory to build a ViewModelProvider.Factory.
 */
package unnamed

import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {

    private val initializers = mutableListOf<ClassInitializer>()

    fun add(clazz: KClass<*>, initializer: Function1<*, *>) {
        initializers += ClassInitializer(clazz.java, initializer)
    }

    fun build(): ViewModelProvider.Factory = InitializerFactory(*initializers.toTypedArray())
}
