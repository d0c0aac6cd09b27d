/*
 * Snackbar behavior that refuses swipe-to-dismiss for any view it is attached to.
 */
package com.selnozo.companion.core.base.ui.widget

import android.view.View

import com.google.android.material.snackbar.BaseTransientBottomBar

class NoSwipeBehavior : BaseTransientBottomBar.Behavior() {
    override fun canSwipeDismissView(child: View): Boolean {
        return false
    }
}
