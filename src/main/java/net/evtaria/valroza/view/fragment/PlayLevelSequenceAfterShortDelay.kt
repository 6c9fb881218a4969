/*
 * Extension on GameStepSixFragment that resumes its level sequence after the shorter fixed pause;
 * it returns once playLevelSequence has run.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * Waits 2200 ms, then continues the level sequence.
 */
internal suspend fun GameStepSixFragment.playLevelSequenceAfterShortDelay() {
    // Same continuation as playLevelSequenceAfterLongDelay, reached 900 ms sooner (2200 vs 3100).
    delay(2200L)
    playLevelSequence()
}
