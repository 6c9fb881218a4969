package net.evtaria.valroza.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

/** Provider that invokes the given producer and returns its result as a ViewModelStoreOwner. */
internal fun StoreOwnerProvider(storeOwnerProducer: () -> Any): () -> ViewModelStoreOwner =
    { storeOwnerProducer() as ViewModelStoreOwner }
