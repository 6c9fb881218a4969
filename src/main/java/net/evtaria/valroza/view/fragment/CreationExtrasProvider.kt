package net.evtaria.valroza.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** Provider for extrasProducer falling back to default extras. */
internal fun CreationExtrasProvider(extrasProducer: (() -> CreationExtras)?, owner: Lazy<ViewModelStoreOwner>): () -> CreationExtras =
    {
        extrasProducer?.invoke()
            ?: owner.value.let { o ->
                if (o is HasDefaultViewModelProviderFactory) o.defaultViewModelCreationExtras
                else CreationExtras.Empty
            }
    }
