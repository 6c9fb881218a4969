/*
 * Timed step for GameStepOneFragment: the suspend call returns only after playFinalSequence has
 * run on the passed fragment.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * تأخیر سپس پخش سکانس نهایی
 */
internal suspend fun playFinalSequenceAfterDelay(fragment: GameStepOneFragment) {
    // Cancelling the coroutine during this 2100 ms wait skips the final sequence.
    delay(2100L)
    fragment.playFinalSequence()
}
