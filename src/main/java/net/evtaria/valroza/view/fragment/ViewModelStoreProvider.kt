package net.evtaria.valroza.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provider for the ViewModelStore of the lazily resolved owner. */
internal fun ViewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    { owner.value.viewModelStore }
