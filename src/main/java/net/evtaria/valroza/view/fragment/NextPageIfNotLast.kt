/*
 * After a 100 ms pause, smoothly scrolls the pager to getRelativePosition(1), unless currentItem
 * is already 16 or more.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

internal class NextPageIfNotLast(
    private val fragment: GameStepOneFragment
) {
    suspend operator fun invoke() {
        delay(100)
        if (fragment.binding.pager.currentItem < 16)
            fragment.binding.pager.setCurrentItem(fragment.getRelativePosition(1), true)
    }
}
