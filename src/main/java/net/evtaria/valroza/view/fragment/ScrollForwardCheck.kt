package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * After a short delay, moves the pager forward one page if it is before page 33.
 */
internal suspend fun GameStepSixFragment.ScrollForwardCheck() {
    delay(100L)
    val b = binding
    // Strictly less: on page 33 or beyond nothing moves.
    if (b.viewPager.currentItem < 33) {
        b.viewPager.setCurrentItem(getItem(1), true)
    }
}
