package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * تأخیر سپس نمایش برد مرحله
 */
internal suspend fun DelayThenTimeout(fragment: GameStepOneFragment) {
    // This is the same 2200 ms wait as ShowSiThenTimeout, but no note plays first.
    delay(2200L)
    fragment.showLevelWin(5000L)
}
