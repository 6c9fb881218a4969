/*
 * Shows feedback for an answer on GameStepOneFragment. When showAnimation is set, it fades in and
 * plays an animation, waits 2 seconds with input locked, and then continues. When finished is set,
 * it clears the stored answer state and may move the pager forward. It ends by cancelling the
 * animation, fading it out and unlocking input, so the fragment's clickable and pathView flags are
 * restored even when no animation was shown.
 */
package net.evtaria.valroza.view.fragment

import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import app.resources.AnimResIds
import app.resources.RawRes
import kotlinx.coroutines.delay

internal class AnswerFeedback(
    private val showAnimation: Boolean,
    private val fragment: GameStepOneFragment,
    private val finished: Boolean,
    private val animResId: Int
) {
    suspend operator fun invoke() {
        if (showAnimation) {
            val animation = AnimationUtils.loadAnimation(
                fragment.requireContext(), AnimResIds.fade_in
            )
            fragment.binding.animation.startAnimation(animation)
            fragment.binding.animation.isVisible = true
            // Both clickable and pathView are disabled so no new answer can arrive during the
            // fixed 2000 ms delay below.
            fragment.clickable = false
            fragment.pathView.isEnabled = false
            // The win animation replaces animResId only when a finished step arrives with
            // levelPassed already set.
            if (finished && fragment.levelPassed) fragment.binding.animation.setAnimation(RawRes.animation_win_passed)
            else fragment.binding.animation.setAnimation(animResId)
            fragment.binding.animation.playAnimation()
            delay(2000)
        }
        if (finished) {
            fragment.correctAnswers.clear()
            fragment.selectedName = null
            fragment.expectedNote = null
            // Levels 5, 12 and 14 must come before 0..14 so they also advance currentPage. Level
            // 15 sets levelPassed, so later finishes skip paging.
            if (!fragment.levelPassed) when (fragment.level) {
                5, 12, 14 -> {
                    fragment.binding.pager.setCurrentItem(fragment.getRelativePosition(1), true)
                    fragment.currentPage += 1
                }
                in 0..14 -> fragment.binding.pager.setCurrentItem(fragment.getRelativePosition(1), true)
                15 -> {
                    fragment.binding.pager.setCurrentItem(fragment.getRelativePosition(1), true)
                    fragment.levelPassed = true
                }
            }
        }
        // This is reached whether or not showAnimation was set, so input is re-enabled in both
        // cases.
        fragment.binding.animation.cancelAnimation()
        val animation = AnimationUtils.loadAnimation(fragment.requireContext(), AnimResIds.fade_out)
        fragment.binding.animation.startAnimation(animation)
        fragment.binding.animation.isVisible = false
        fragment.clickable = true
        fragment.pathView.isEnabled = true
    }
}
