package net.evtaria.valroza.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreGetter(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    /**
     * Resolves the lazy owner on first call, not at construction.
     * The store is fetched on every call, not cached here.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
