/*
 * Callback that swallows back presses, but it starts disabled, so it takes effect only once
 * enabled.
 */
package vn.selnozo.charginguikit.extension

import androidx.activity.OnBackPressedCallback

class DisableHandleBackPressCallback protected constructor() : OnBackPressedCallback(false) {
    override fun handleOnBackPressed() {
        // Back presses are intentionally ignored.
    }
}
