package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A view-model class and the initializer that creates it from the creation extras.
 */
internal class ClassInitializer(val clazz: Class<*>, val initializer: Function1<*, *>)

/**
 * Creates each view model through the first initializer registered for its class.
 */
internal class InitializerFactory(private vararg val initializers: ClassInitializer) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        val initializer = initializers.firstOrNull { it.clazz == modelClass }
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
        @Suppress("UNCHECKED_CAST")
        return (initializer.initializer as (CreationExtras) -> T)(extras)
    }
}
