package net.evtaria.valroza.view.fragment

import androidx.fragment.app.Fragment

/**
 * Every call returns the same captured fragment instance.
 */
internal fun FragmentProvider(fragment: Fragment): () -> Fragment = { fragment }
