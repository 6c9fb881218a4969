package app.viewmodel.init

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A [ViewModelProvider.Factory] that uses initializers of type ViewModelInitializer to create the ViewModel.
 *
 * Each initializer is made up of the Class and a lambda that returns an instance of that
 * [ViewModel] using the [CreationExtras].
 *
 *  @param initializers ViewModelInitializer for each [ViewModel].
 */
class InitializerFactory(
    vararg initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null
        // Every initializer is checked, so if two share the same class, the last one registered
        // wins.
        initializers.forEach { initializer ->
            if (initializer.clazz == modelClass) {
                viewModel = initializer.initializer(extras) as? ViewModel
            }
        }
        // Throws IllegalArgumentException when nothing matches. Matching uses exact class
        // equality, so a subclass does not match its parent's initializer.
        require(viewModel != null) { "No initializer set for given class ${modelClass.name}" }
        return viewModel as T
    }

    private val initializers: Array<out ViewModelInitializer<*>> = initializers
}
