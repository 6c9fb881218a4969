/*
 * Timed step for GameStepOneFragment: it suspends, then calls showLevelWin with 5000 and returns
 * after that call.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * تأخیر سپس نمایش برد مرحله
 */
internal suspend fun showLevelWinAfterDelay(fragment: GameStepOneFragment) {
    // This is the same 2200 ms wait as playSiThenShowLevelWin, but no note plays first.
    delay(2200L)
    fragment.showLevelWin(5000L)
}
