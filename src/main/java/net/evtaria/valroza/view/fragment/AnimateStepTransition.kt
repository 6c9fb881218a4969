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
internal suspend fun GameStepSixFragment.AnimateStepTransition(showOverlay: Boolean, commitStep: Boolean, animationResId: Int) {
    if (showOverlay) {
        val fadeIn = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_in)
        GameStepSixFragment.getBinding(this).animationView.startAnimation(fadeIn)
        GameStepSixFragment.getBinding(this).animationView.visibility = View.VISIBLE
        GameStepSixFragment.setInputEnabled(this, false)
        GameStepSixFragment.getPathView(this).isEnabled = false

        // When committing while already busy, the win animation replaces the requested one.
        if (commitStep && GameStepSixFragment.isBusyStatic(this)) {
            GameStepSixFragment.getBinding(this).animationView.setAnimation(RawRes.animation_win_passed)
        } else {
            GameStepSixFragment.getBinding(this).animationView.setAnimation(animationResId)
        }
        GameStepSixFragment.getBinding(this).animationView.playAnimation()

        // Input stays disabled for these 2000 ms while the overlay plays.
        delay(2000L)
    }

    if (commitStep) {
        // Cleared on every commit, even when the pager does not move.
        GameStepSixFragment.getPendingPaths(this).clear()
        GameStepSixFragment.setSelectedPathName(this, null)
        GameStepSixFragment.setSelectedCategory(this, null)

        if (!GameStepSixFragment.isBusyStatic(this)) {
            // Only levels 31 and 32 advance the pager here.
            when (GameStepSixFragment.getLevelIdStatic(this)) {
                31 -> GameStepSixFragment.getBinding(this).viewPager.setCurrentItem(GameStepSixFragment.getAdjacentPageStatic(this, 1), true)
                32 -> {
                    GameStepSixFragment.getBinding(this).viewPager.setCurrentItem(GameStepSixFragment.getAdjacentPageStatic(this, 1), true)
                    // Set after the move, so a later commit skips paging and shows the win
                    // animation.
                    GameStepSixFragment.setBusy(this, true)
                }
            }
        }
    }

    // Runs even without the overlay, so input always ends re-enabled.
    GameStepSixFragment.getBinding(this).animationView.cancelAnimation()
    val fadeOut = AnimationUtils.loadAnimation(requireContext(), AnimResIds.fade_out)
    GameStepSixFragment.getBinding(this).animationView.startAnimation(fadeOut)
    GameStepSixFragment.getBinding(this).animationView.visibility = View.GONE

    GameStepSixFragment.setInputEnabled(this, true)
    GameStepSixFragment.getPathView(this).isEnabled = true
}
