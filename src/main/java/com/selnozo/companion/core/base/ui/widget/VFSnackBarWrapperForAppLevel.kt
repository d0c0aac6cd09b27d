/*
 * Shows a snackbar above other apps using two windows. A FrameLayout host is added as a
 * TYPE_APPLICATION_OVERLAY window, and once it is attached, a CoordinatorLayout is added as a
 * TYPE_APPLICATION_PANEL window on the host's token. A chain of onAttachedToWindow callbacks sets
 * the order: host added, host attached, panel added, panel attached, then VFSnackBar.show.
 * windowManager is assigned in show and used by every later step, so show must run first. When the
 * snackbar reports dismissal, both windows are removed.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.PixelFormat
import android.util.LayoutDirection
import android.view.View
import android.view.WindowManager
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
import android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
import android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
import android.view.WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.managers.localized

/**
 * Each instance carries one request; its fields are forwarded to VFSnackBar.show once the panel
 * window is attached.
 */
class VFSnackBarWrapperForAppLevel(
    private val applicationContext: Context,
    private val messageResId: Int? = null,
    private val message: String? = null,
    private val iconResId: Int? = null,
    private val actionTextResId: Int? = null,
    private val actionText: String? = null,
    private val positiveTextResId: Int? = null,
    private val positiveText: String? = null,
    private val negativeTextResId: Int? = null,
    private val negativeText: String? = null,
    private val type: SnackbarType = SnackbarType.Normal,
    private val durationMs: Long? = null,
    private val onActionButtonClicked: (() -> Unit)? = null,
    private val onPositiveButtonClicked: (() -> Unit)? = null,
    private val onNegativeButtonClicked: (() -> Unit)? = null
) {
    /**
     * Assigned in show and later used to add the panel and to remove both windows.
     */
    private lateinit var windowManager: WindowManager

    fun show() {
        // TYPE_APPLICATION_OVERLAY windows need overlay permission, which callers check with
        // canDrawOverlays before calling show.
        windowManager = applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val params = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = GravityCompat.getAbsoluteGravity(49, LayoutDirection.LTR)
            // NOT_FOCUSABLE leaves key input with the app underneath, and NOT_TOUCH_MODAL passes
            // touches outside the window to the windows behind it.
            flags = FLAG_LAYOUT_IN_SCREEN or
                    FLAG_LAYOUT_NO_LIMITS or
                    FLAG_NOT_TOUCH_MODAL or
                    FLAG_NOT_FOCUSABLE
            type = TYPE_APPLICATION_OVERLAY
        }

        // Host view whose window token the snackbar window attaches to
        val container = object : FrameLayout(applicationContext.localized()) {
            // The panel is added only here, because windowToken is null until the host is
            // attached.
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()
                addContainerToWindow(this)
            }
        }

        windowManager.addView(container, params)
    }

    private fun addContainerToWindow(container: FrameLayout) {
        // Views created inside the snackbar container use this Theme_Dark wrapper.
        val contextThemeWrapper = ContextThemeWrapper(container.context, R.style.Theme_Dark)

        val snackBarContainer = object : CoordinatorLayout(contextThemeWrapper) {
            override fun onAttachedToWindow() {
                super.onAttachedToWindow()

                // Showing waits for attachment, so VFSnackBar.show gets a container that is
                // already in a window.
                showInContainer(container, this)
            }
        }

        val snackBarParams = WindowManager.LayoutParams().apply {
            format = PixelFormat.TRANSLUCENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            this.gravity = GravityCompat.getAbsoluteGravity(49, LayoutDirection.LTR)
            flags = FLAG_NOT_FOCUSABLE or
                    FLAG_NOT_TOUCH_MODAL
            type = TYPE_APPLICATION_PANEL
            // A panel window needs a parent token; the host's token ties the panel to the overlay
            // window.
            token = container.windowToken
        }

        windowManager.addView(snackBarContainer, snackBarParams)
    }

    private fun showInContainer(rootView: View, snackBarContainer: CoordinatorLayout) {
        // topMargin is 0 because the window itself is placed by gravity. onDismiss tears down both
        // windows.
        VFSnackBar.show(
            viewGroup = snackBarContainer,
            messageResId = messageResId,
            message = message,
            iconResId = iconResId,
            actionTextResId = actionTextResId,
            actionText = actionText,
            positiveTextResId = positiveTextResId,
            positiveText = positiveText,
            negativeTextResId = negativeTextResId,
            negativeText = negativeText,
            type = type,
            durationMs = durationMs,
            onActionButtonClicked = onActionButtonClicked,
            onPositiveButtonClicked = onPositiveButtonClicked,
            onNegativeButtonClicked = onNegativeButtonClicked,
            onDismiss = { removeViews(snackBarContainer, rootView) },
            topMargin = 0
        )
    }

    private fun removeViews(snackBarContainer: CoordinatorLayout, rootView: View) {
        // Both parents are non-null only while both windows are attached, so a repeated dismissal
        // removes nothing.
        if (snackBarContainer.parent != null && rootView.parent != null) {
            // The panel is removed before the host whose token it uses.
            windowManager.removeView(snackBarContainer)
            windowManager.removeView(rootView)
        }
    }
}
