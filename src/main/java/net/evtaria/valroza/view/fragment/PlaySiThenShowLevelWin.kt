/*
 * Timed step for GameStepOneFragment: it stops any running sound, plays the si note once,
 * suspends, then calls showLevelWin with 5000.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay
import app.resources.RawRes

/**
 * پخش صدای نت si، تأخیر سپس نمایش برد مرحله
 */
internal suspend fun playSiThenShowLevelWin(fragment: GameStepOneFragment) {
    // Stopping first keeps an earlier sound from overlapping the note.
    fragment.playSound.stop()
    fragment.playSound.play(
        RawRes.si,
        looping = false
    )
    // The level win waits 2200 ms after the note starts, and cancelling here skips it.
    delay(2200L)
    fragment.showLevelWin(5000L)
}
