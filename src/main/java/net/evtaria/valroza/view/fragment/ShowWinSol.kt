/*
 * Stops current playback, plays the sol note once, then shows the finished win animation 100 ms
 * later.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay
import app.resources.RawRes

/**
 * پخش صدای نت + انیمیشن نتیجه
 */
internal suspend fun showWinSol(fragment: GameStepOneFragment) {
    fragment.playSound.stop()
    fragment.playSound.play(
        RawRes.sol,
        looping = false
    )
    // Cancelling the caller during this short pause skips the animation even though the note was
    // already started.
    delay(100L)
    fragment.showResultAnimation(
        RawRes.animation_win,
        finished = true,
        showAnimation = true,
    )
}
