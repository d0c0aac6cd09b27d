/*
 * Sealed set of fade variants that each wrap a view. InLeft and InRight build an AnimatorSet that
 * fades the view from clear to opaque while sliding it sideways into place. The duration and
 * interpolator are left for the caller to set, as RenderEngine.playAnimators does.
 */
package com.selnozo.companion.core.utils.animator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import timber.log.Timber

sealed class Fade {
    data class InLeft(
        private val view: View,
        private val width: Float,
    ) : Fade() {
        fun createAnimatorSet(): AnimatorSet {
            val animatorSet = AnimatorSet()
            Timber.d("width: $width")
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            // Starts a quarter of the width to the left and ends at rest: a width of 400 starts at
            // translationX -100.
            val translation = ObjectAnimator.ofFloat(view, "translationX", -width / 4, 0f)
            // playTogether runs the fade and the slide at the same time.
            animatorSet.playTogether(alpha, translation)
            return animatorSet
        }
    }

    data class InRight(
        private val view: View,
        private val width: Float,
    ) : Fade() {
        fun createAnimatorSet(): AnimatorSet {
            val animatorSet = AnimatorSet()
            Timber.d("width: $width")
            val alpha = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
            // Mirror of InLeft: a width of 400 starts at +100, so the view slides in from the
            // right.
            val translation = ObjectAnimator.ofFloat(view, "translationX", width / 4, 0f)
            animatorSet.playTogether(alpha, translation)
            return animatorSet
        }
    }

    data class InDown(private val view: View) : Fade()
    data class InUp(private val view: View) : Fade()
}
