package net.evtaria.valroza.view.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call, fixed at construction.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
