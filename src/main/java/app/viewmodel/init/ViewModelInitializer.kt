package app.viewmodel.init

import androidx.lifecycle.ViewModel

/**
 * ViewModelInitializer takes a [ViewModel] [Class] and provides a [ViewModel] in the
 * [initializer] block when the [InitializerFactory] is used to create [ViewModel]'s.
 */

class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val initializer: (CreationExtras) -> T
)
