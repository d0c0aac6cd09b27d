/*
 * Helpers that look up pager fragments by the tags their adapters register them under, find a
 * callback owner among a fragment's parent and activity, pick a pop exit animation from the
 * navigation state, and forward result-based launches to shared callback helpers with the
 * fragment's context.
 */
package com.selnozo.companion.core.extensions

import android.content.Intent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.R

/** Finds find the view pager's fragment by its id and position.
 *
 * e.g: findPagerFragment(supportFragmentManager, R.id.view_pager2, 0)
 */
fun FragmentPagerAdapter.findPagerFragment(
    fragmentManager: FragmentManager,
    containerId: Int,
    itemId: Int
): Fragment? {
    // The position is used as the item id, which matches only while the adapter's item ids equal
    // positions.
    return findPagerFragmentById(fragmentManager, containerId, itemId.toLong())
}

/**
 * Rebuilds the tag FragmentPagerAdapter gives its fragments, e.g. view id 5 and item id 2 give
 * "android:switcher:5:2"; a fragment not yet added yields null.
 */
private fun makePagerTag(viewId: Int, id: Long) = "android:switcher:$viewId:$id"

/** Find the fragment of the view pager2's adapter by its position */
fun FragmentStateAdapter.findStateFragment(
    fragmentManager: FragmentManager, position: Int
): Fragment? {
    return findStateFragmentById(fragmentManager, position.toLong())
}

/**
 * Use this function to retrieve the interface instance from an [Fragment]'s parent fragments or
 * into the interface instance from an [Fragment]'s parent activities
 *
 * Returns null if neither implements the interface
 */
fun Fragment.findCallback(fragment: Fragment, callbackInterface: Class<*>): Any? {
    val parent = fragment.parentFragment
    val activity = fragment.activity
    // The parent fragment wins over the activity; isInstance is false for null, so a missing
    // parent or activity falls through.
    return when {
        callbackInterface.isInstance(parent) -> parent
        callbackInterface.isInstance(activity) -> activity
        else -> null
    }
}

/**
 * Returns the default pop exit animation when the current destination is one of the given
 * destinations; null when entering or on failure
 */
fun Fragment.createPopExitAnimation(enter: Boolean, destination: List<Int>): Animation? {
    if (enter) return null
    try {
        val controller = findNavController()
        val graph = controller.graph
        for (i in destination) {
            // Ids absent from the graph are skipped rather than failing the lookup.
            val mBackStackEntry = graph.findNode(i) ?: continue
            val currentDestination = controller.currentDestination
            // Only a match against the current destination loads the animation; an empty list
            // always ends with null.
            if (currentDestination?.id == mBackStackEntry.id) {
                return AnimationUtils.loadAnimation(requireContext(), R.anim.nav_default_pop_exit_anim)
            }
        }
    } catch (e: Exception) {
        // Errors such as findNavController failing on a fragment outside a navigation host give
        // null instead of propagating.
        return null
    }
    return null
}

fun Fragment.startActivityWithResult(intent: Intent, callBackResult: ((Int, Intent?) -> Unit)? = null) =
    startActivityWithCallback(context, intent, callBackResult)

fun Fragment.openUrl(url: String?, callBackResult: ((Int, Intent?) -> Unit)? = null) =
    openUrlWithCallback(context, url, callBackResult)

fun Fragment.launchIntentWithResult(intent: Intent, callBackResult: ((Int, Intent?) -> Unit)? = null) =
    launchIntentWithCallback(context, intent, callBackResult)
