/*
 * Gives each AnimatorSet the same duration and an ease-in-out interpolator, then starts it.
 */
package com.selnozo.companion.core.utils.animator

import android.animation.AnimatorSet
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import javax.inject.Inject

class RenderEngine @Inject constructor(private val context: Context) {

    fun playAnimators(animators: Array<AnimatorSet>, duration: Long) {
        animators.forEach {
            it.duration = duration
            it.interpolator = AccelerateDecelerateInterpolator()
            // start returns at once, so the sets run at the same time, not one after another.
            it.start()
        }
    }
}
