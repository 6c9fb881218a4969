package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * After a short delay, moves the pager back one page if it is past page 31.
 */
internal suspend fun GameStepSixFragment.scrollBackCheck() {
    delay(100L)
    // Strictly greater: on page 31 itself nothing moves.
    if (binding.viewPager.currentItem > 31) {
        binding.viewPager.setCurrentItem(getRelativePosition(-1), true)
    }
}
