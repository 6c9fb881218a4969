package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

private class PreviousPage(
    private val fragment: GameStepOneFragment
) {
    /**
     * Waits 100 ms, then moves back one page with a smooth scroll.
     */
    suspend operator fun invoke() {
        delay(100)
        fragment.binding.pager.setCurrentItem(fragment.relativePositionOf(-1), true)
    }
}
