/*
 * Waits four seconds in the calling coroutine, then calls showHappyAnimation.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

suspend fun GameStepFiveFragment.advanceStepAfterDelay() {
    delay(4000)
    showHappyAnimation()

}
