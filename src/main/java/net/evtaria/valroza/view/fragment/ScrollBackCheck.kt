package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * After a short delay, moves the pager back one page if it is past page 31.
 */
internal suspend fun GameStepSixFragment.ScrollBackCheck() {
    delay(100L)
    val b = binding
    // Strictly greater: on page 31 itself nothing moves.
    if (b.viewPager.currentItem > 31) {
        b.viewPager.setCurrentItem(getItem(-1), true)
    }
}
