/*
 * Fragment helpers for checking permission rationale, finding pager fragments by the tags their
 * adapters assign, finding the parent or activity that implements a callback, choosing a
 * Navigation pop-exit animation, launching intents or URLs through shared helpers, and handing a
 * result back to the previous back stack entry.
 */
package com.selnozo.companion.core.extensions

import android.content.Intent
import android.content.pm.PackageManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selnozo.companion.core.R

/**
 * Returns true only if every denied permission has a rationale to show. Granted permissions are
 * skipped, so an empty or all-granted array gives true. Camera denied with rationale plus location
 * denied without one gives false.
 */
fun Fragment.shouldShowPermissionRationale(listPermissions: Array<String>): Boolean {
    for (permission in listPermissions) {
        if (requireContext().checkSelfPermission(permission) == PackageManager.PERMISSION_DENIED) {
            val rationale = shouldShowRequestPermissionRationale(permission)
            if (!rationale) {
                return false
            }
        }
    }
    return true
}

fun FragmentPagerAdapter.findPagerFragmentAt(
    fragmentManager: FragmentManager,
    containerViewId: Int,
    position: Int
): Fragment? {
    // The position is used as the item id, so this only finds the fragment when the adapter's item
    // ids equal positions.
    return findPagerFragmentById(fragmentManager, containerViewId, position.toLong())
}

fun FragmentPagerAdapter.findPagerFragmentById(
    fragmentManager: FragmentManager,
    containerViewId: Int,
    itemId: Long
): Fragment? {
    return fragmentManager.findFragmentByTag(buildPagerTag(containerViewId, itemId))
}

private fun buildPagerTag(containerViewId: Int, itemId: Long): String {
    // This matches the tag FragmentPagerAdapter gives its fragments: container 42 with item 3
    // gives "android:switcher:42:3".
    return "android:switcher:$containerViewId:$itemId"
}

fun FragmentStateAdapter.findStateFragmentAt(
    fragmentManager: FragmentManager,
    position: Int
): Fragment? {
    return findStateFragmentById(fragmentManager, position.toLong())
}

fun FragmentStateAdapter.findStateFragmentById(
    fragmentManager: FragmentManager,
    itemId: Long
): Fragment? {
    // FragmentStateAdapter tags its fragments "f" plus the item id, so fragmentManager must be the
    // one the adapter was built with.
    return fragmentManager.findFragmentByTag("f${itemId}")
}

/**
 * Checks only the given fragment's direct parent and then its activity, and returns null when
 * neither implements the interface.
 */
fun Fragment.findCallbackOwner(fragment: Fragment, callbackInterface: Class<*>): Any? {
    var callback: Any? = fragment.parentFragment
    if (callbackInterface.isInstance(callback)) {
        return callback
    }
    callback = fragment.activity
    if (callbackInterface.isInstance(callback)) {
        return callback
    }
    return null
}


fun Fragment.getPopExitAnimation(
    isEnter: Boolean,
    destination: List<Int>
): Animation? {
    if (isEnter) return null

    return try {
        val navController = findNavController()
        val graph = navController.graph
        // Returns the default pop-exit animation when the current destination is any listed id
        // found in the graph. An enter transition, no match, a missing NavController or any other
        // exception gives null.
        for (destinationId in destination) {
            val node = graph.findNode(destinationId) ?: continue
            val currentDestination = navController.currentDestination ?: continue
            if (node.id == currentDestination.id) {
                return AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.nav_default_pop_exit_anim
                )
            }
        }
        null
    } catch (e: Exception) {
        null
    }
}

fun Fragment.startIntentWithResult(
    intent: Intent,
    callBackResult: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    // These three only pass on the fragment's context, which is null while detached, together with
    // the callback.
    startActivityWithCallback(context, intent, callBackResult)
}

fun Fragment.startIntentWithCallback(
    intent: Intent,
    callBackResult: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    startActivitySafely(context, intent, callBackResult)
}

fun Fragment.openUrlWithCallback(
    url: String?,
    callBackResult: ((resultCode: Int, data: Intent?) -> Unit)? = null
) {
    openUrl(context, url, callBackResult)
}

fun <T> Fragment.setNavResult(result: T, key: String) {
    // Stores the result in the previous entry's SavedStateHandle under key so that destination can
    // read it. Nothing is stored when there is no previous entry.
    findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
}
