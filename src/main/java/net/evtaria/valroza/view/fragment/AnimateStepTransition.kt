/*
 * Plays an optional overlay animation for a step of GameStepSixFragment, then commits the step and
 * hides the overlay again. With showOverlay, input and pathView are disabled and the coroutine
 * suspends two seconds so the animation plays before any state changes. With commitStep, the
 * pending path selection is cleared and the pager may advance.
 */
package net.evtaria.valroza.view.fragment

import android.view.View
import android.view.animation.AnimationUtils
import app.resources.AnimResIds
import app.resources.RawRes
import kotlinx.coroutines.delay

/**
 * Handles the complete step-transition UI sequence:
 * shows animation overlay → waits → applies transition logic → hides overlay.
 */
internal suspend fun GameStepSixFragment.animateStepTransition(showOverlay: Boolean, commitStep: Boolean, animationResId: Int) {
    if (showOverlay) {
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        binding.animationView.startAnimation(fadeIn)
        binding.animationView.visibility = View.VISIBLE
        inputEnabled = false
        pathView.isEnabled = false

        // When committing once levelPassed is set, the win animation replaces the requested one.
        if (commitStep && levelPassed) {
            binding.animationView.setAnimation(RawRes.animation_win_passed)
        } else {
            binding.animationView.setAnimation(animationResId)
        }
        binding.animationView.playAnimation()

        delay(2000L)
    }

    if (commitStep) {
        pendingPaths.clear()
        selectedPathName = null
        selectedCategory = null

        // Only levels 31 and 32 advance the pager; level 32 also sets levelPassed, so a later
        // commit with the overlay plays the win animation.
        if (!levelPassed) {
            when (levelId) {
                31 -> binding.viewPager.setCurrentItem(getRelativePosition(1), true)
                32 -> {
                    binding.viewPager.setCurrentItem(getRelativePosition(1), true)
                    levelPassed = true
                }
            }
        }
    }

    // Runs even when no overlay was shown, re-enabling input.
    binding.animationView.cancelAnimation()
    val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
    binding.animationView.startAnimation(fadeOut)
    binding.animationView.visibility = View.GONE

    inputEnabled = true
    pathView.isEnabled = true
}
