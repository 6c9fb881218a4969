package app.viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerFactoryBuilder {
    /**
     * Add a [ViewModel] to the factory.
     *
     * @param T [ViewModel] to be added using [InitializerFactoryBuilder].
     * @param clazz [ViewModel] to be added using [InitializerFactoryBuilder].
     * @param initializer A lambda that specifies how to create a [ViewModel].
     */
    fun <T : ViewModel> addInitializer(
        clazz: KClass<T>,
        initializer: (CreationExtras) -> T
    ) {
        this.initializers.add(ViewModelInitializer(clazz.java, initializer = initializer))
    }

    private val initializers = mutableListOf<ViewModelInitializer<*>>()

    /**
     * Each call copies the current list into a new factory. Initializers added later do not affect
     * factories already built.
     */
    fun build(): ViewModelProvider.Factory {
        return InitializerFactory(
            *initializers.toTypedArray()
        )
    }
}
