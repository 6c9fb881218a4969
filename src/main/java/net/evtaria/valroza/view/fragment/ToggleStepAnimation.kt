/*
 * Optionally shows a feedback animation, then resets selection on a correct answer and hides the
 * animation. When shown, input and the path view are disabled for two seconds while it plays; a
 * correct answer then clears correctAnswers, selectedPathName and pathLetter before any page move.
 */
package net.evtaria.valroza.view.fragment

import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import app.resources.AnimResIds
import app.resources.RawRes
import kotlinx.coroutines.delay

suspend fun GameStepFiveFragment.toggleStepAnimation(
    showAnimation: Boolean,
    isCorrect: Boolean,
    animRes: Int
) {

    if (showAnimation) {
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        binding.animation.startAnimation(fadeIn)
        binding.animation.isVisible = true
        inputEnabled = false
        pathView.isEnabled = false
        // A correct answer once levelPassed is set shows the passed animation instead of animRes.
        if (isCorrect && levelPassed) {
            binding.animation.setAnimation(RawRes.animation_win_passed)
        } else {
            binding.animation.setAnimation(animRes)
        }
        binding.animation.playAnimation()
        // Suspends two seconds while the animation plays, with input still off.
        delay(2000)
    }

    if (isCorrect) {
        correctAnswers.clear()
        selectedPathName = null
        pathLetter = null
        if (!levelPassed) {
            // Pages 28 and 29 move on to the next page; 29 also sets levelPassed
            when (currentPage) {
                28 -> {
                    binding.pager.setCurrentItem(getTargetPosition(1), true)
                }

                29 -> {
                    binding.pager.setCurrentItem(getTargetPosition(1), true)
                    // Once set, later correct answers skip paging and use the passed animation.
                    levelPassed = true
                }
            }
        }
    }
    // Reached even when showAnimation is false, so input and the path view end up enabled either
    // way.
    binding.animation.cancelAnimation()
    val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
    binding.animation.startAnimation(fadeOut)
    binding.animation.isVisible = false
    inputEnabled = true
    pathView.isEnabled = true
}
