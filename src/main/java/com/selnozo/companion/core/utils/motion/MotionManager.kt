/*
 * Builds the animations used when screens and views change: scene-transition options for shared
 * elements, AndroidX AutoTransition, ChangeBounds and fade-through transitions, and Material
 * container-transform and hold transitions from the platform package. Each call returns a new
 * object that is not shared. The Material transitions read their length from the
 * shared_element_duration integer resource of the given context on every call.
 */
package com.selnozo.companion.core.utils.motion

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.animation.Interpolator
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.transition.AutoTransition
import androidx.transition.ChangeBounds
import androidx.transition.Transition
import com.google.android.material.transition.MaterialFadeThrough
import com.google.android.material.transition.platform.Hold
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.selnozo.companion.core.R

object MotionManager {

    /**
     * Each pair links a view to its transition name. The vararg is spread with * so the library
     * gets an array, and the returned options are meant for the activity start call.
     */
    fun makeSceneTransition(activity: Activity, vararg pair: Pair<View, String>): ActivityOptionsCompat {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity, *pair)
    }

    fun createAutoTransition(
        duration: Long = 300L,
        interpolator: Interpolator = FastOutSlowInInterpolator()
    ): Transition {
        // The defaults give 300 ms with a fast-out, slow-in curve. Each setter returns the
        // transition itself, so the calls chain.
        return AutoTransition().setDuration(duration).setInterpolator(interpolator)
    }

    fun createChangeBounds(
        duration: Long = 500L,
        interpolator: Interpolator = FastOutSlowInInterpolator()
    ): ChangeBounds {
        // apply keeps the ChangeBounds type for the caller, where the chained setters would only
        // return the base Transition. The 500 ms default is longer than the AutoTransition one.
        return ChangeBounds().apply {
            setDuration(duration)
            setInterpolator(interpolator)
        }
    }

    /**
     * Only the window content view is targeted, so the whole incoming screen morphs. The
     * transparent scrim adds no dimming, and the transparent container colors leave the layouts'
     * own backgrounds showing.
     */
    fun createEnterTransition(context: Context): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            scrimColor = Color.TRANSPARENT
            setTransitionDirection(MaterialContainerTransform.TRANSITION_DIRECTION_ENTER)
            setDuration(
                context.resources.getInteger(R.integer.shared_element_duration).toLong()
            )
            addTarget(android.R.id.content)
            setAllContainerColors(Color.TRANSPARENT)
        }
    }

    /**
     * Hold comes from the platform package, so this returns the framework Transition type, not the
     * AndroidX one. It keeps the outgoing views unchanged for the same resource duration as the
     * container transforms.
     */
    fun createHoldTransition(context: Context): android.transition.Transition {
        return Hold().apply {
            setDuration(
                context.resources.getInteger(R.integer.shared_element_duration).toLong()
            )
        }
    }

    fun createFadeThrough(context: Context, rootIds: Array<Int>): MaterialFadeThrough {
        return MaterialFadeThrough().apply {
            // With an empty array no target is added, and a Transition with no targets applies to
            // every view in the scene.
            rootIds.forEach {
                addTarget(it)
            }
            setDuration(
                context.resources.getInteger(R.integer.shared_element_duration).toLong()
            )
        }
    }

    /**
     * The setup matches createEnterTransition except for the RETURN direction. Keep both in step
     * when changing colors, target or duration.
     */
    fun createReturnTransition(context: Context): MaterialContainerTransform {
        return MaterialContainerTransform().apply {
            scrimColor = Color.TRANSPARENT
            setTransitionDirection(MaterialContainerTransform.TRANSITION_DIRECTION_RETURN)
            setDuration(
                context.resources.getInteger(R.integer.shared_element_duration).toLong()
            )
            addTarget(android.R.id.content)
            setAllContainerColors(Color.TRANSPARENT)
        }
    }
}
