/*
 * After a 100 ms pause, smoothly scrolls the pager to whatever position getRelativePosition(-1)
 * returns.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

internal class PreviousPage(
    private val fragment: GameStepOneFragment
) {
    suspend operator fun invoke() {
        delay(100)
        fragment.binding.pager.setCurrentItem(fragment.getRelativePosition(-1), true)
    }
}
