package net.evtaria.valroza.view.fragment

import androidx.fragment.app.Fragment

/**
 * Returns the same fragment instance on every call, fixed at construction.
 * Every call returns the same captured fragment instance.
 */
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
