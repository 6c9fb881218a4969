/*
 * Suspends for two seconds, then plays the win sound once and shows the finished win animation on
 * the given fragment.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay
import app.resources.RawRes

/**
 * تأخیر سپس پخش صدای برد + انیمیشن
 */
internal suspend fun showGameWinThenAnimate(fragment: GameStepOneFragment) {
    // If the calling coroutine is cancelled during this delay, neither the sound nor the animation
    // runs.
    delay(2000L)
    fragment.playSound.stop()
    fragment.playSound.play(
        RawRes.game_win,
        looping = false
    )
    fragment.showResultAnimation(
        RawRes.animation_win,
        finished = true,
        showAnimation = true,
    )
}
