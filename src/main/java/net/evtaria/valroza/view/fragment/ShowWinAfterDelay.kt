/*
 * Waits four seconds, stops any playing sound, starts the win sound, then shows win feedback.
 */
package net.evtaria.valroza.view.fragment

import app.resources.RawRes
import kotlinx.coroutines.delay

suspend fun GameStepFiveFragment.showWinAfterDelay() {
    delay(4000)
    playSound.stop()
    playSound.play(RawRes.game_win, false)
    showResultFeedback(RawRes.animation_win, shouldReturn = true, hideAfterDelay = true)
}
