/*
 * Wraps one fixed fragment as a no-argument function returning it.
 */
package net.evtaria.valroza.view.fragment

import androidx.fragment.app.Fragment

class FragmentGetter(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
