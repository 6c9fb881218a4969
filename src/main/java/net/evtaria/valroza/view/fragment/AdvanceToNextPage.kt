/*
 * After a 100 ms pause, pages forward, but only below page 30.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

suspend fun GameStepFiveFragment.advanceToNextPage() {
    delay(100)
    if (binding.pager.currentItem < 30) {
        binding.pager.setCurrentItem(getTargetPosition(1), true)
    }
}
