package net.evtaria.valroza.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerGetter(private val getter: () -> Any?) :
    () -> ViewModelStoreOwner {
    /**
     * Throws ClassCastException if the getter returns something not a ViewModelStoreOwner.
     * Unchecked cast: throws if the getter returns null or a non-owner.
     */
    override fun invoke(): ViewModelStoreOwner =
        getter.invoke() as ViewModelStoreOwner
}
