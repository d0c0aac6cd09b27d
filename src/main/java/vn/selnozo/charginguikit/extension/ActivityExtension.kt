/*
 * Registers a back-press callback tied to the given lifecycle owner, so the dispatcher removes it
 * once that owner is destroyed.
 */
package vn.selnozo.charginguikit.extension

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

fun FragmentActivity.addBackPressCallback(
    viewLifecycleOwner: LifecycleOwner,
    callback: OnBackPressedCallback
) {
    this.onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
}
