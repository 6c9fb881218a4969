package net.evtaria.valroza.view.fragment

import androidx.fragment.app.t0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val lazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    /**
     * The store is fetched on every call, not cached here.
     */
    override fun invoke(): ViewModelStore = t0_2.a(lazy).viewModelStore
}
