/*
 * After a 100 ms pause, pages back, but only from page 29 onward.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

suspend fun GameStepFiveFragment.returnToPreviousPage() {
    delay(100)
    if (binding.pager.currentItem > 28) {
        binding.pager.setCurrentItem(getTargetPosition(-1), true)
    }
}
