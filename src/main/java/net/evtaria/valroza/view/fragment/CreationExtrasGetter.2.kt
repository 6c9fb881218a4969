package net.evtaria.valroza.view.fragment

import androidx.fragment.app.t0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasGetter(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Precedence: explicit producer, then the owner's default extras, then CreationExtras.Empty
     * when the owner offers no defaults.
     */
    override fun invoke(): CreationExtras = producer?.invoke()
        ?: (t0_2.a(lazy) as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
