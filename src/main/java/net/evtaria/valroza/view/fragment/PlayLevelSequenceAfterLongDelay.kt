/*
 * Extension on GameStepSixFragment that resumes its level sequence after the longer of two fixed
 * pauses; it must run in a coroutine.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * Waits 3100 ms, then continues the level sequence.
 */
internal suspend fun GameStepSixFragment.playLevelSequenceAfterLongDelay() {
    // delay is cancellable, so a cancelled caller never continues the sequence.
    delay(3100L)
    playLevelSequence()
}
