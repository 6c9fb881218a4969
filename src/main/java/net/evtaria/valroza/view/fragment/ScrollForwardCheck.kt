package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * After a short delay, moves the pager forward one page if it is before page 33.
 */
internal suspend fun GameStepSixFragment.scrollForwardCheck() {
    delay(100L)
    // Strictly less: on page 33 or beyond nothing moves.
    if (binding.viewPager.currentItem < 33) {
        binding.viewPager.setCurrentItem(getRelativePosition(1), true)
    }
}
