/*
 * Timed step for GameStepOneFragment: it suspends, then calls showHappyAnimation on the passed
 * fragment and returns after that call.
 */
package net.evtaria.valroza.view.fragment

import kotlinx.coroutines.delay

/**
 * تأخیر سپس نمایش انیمیشن happy
 */
internal suspend fun showHappyAnimationAfterDelay(fragment: GameStepOneFragment) {
    // Cancelling the coroutine during this 4000 ms wait skips the happy animation.
    delay(4000L)
    fragment.showHappyAnimation()
}
