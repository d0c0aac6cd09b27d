/*
 * Declares how the app shows and dismisses a snackbar. Callers give the text as a resource ID or a
 * string, and can add an icon, up to three buttons with click callbacks, a type, a duration and an
 * app-level flag.
 */
package com.selnozo.companion.core.base.ui.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Interface định nghĩa cách hiển thị Snackbar trong ứng dụng.
 */
interface SnackbarProvider {
    /**
     * Every parameter has a default, so callers name only what they need. The interface does not
     * say which one wins when both a resource ID and a string are given.
     */
    fun showSnackbar(
        @StringRes messageResId: Int? = null,
        message: String? = null,
        @DrawableRes iconResId: Int? = null,
        @StringRes actionTextResId: Int? = null,
        actionText: String? = null,
        @StringRes positiveTextResId: Int? = null,
        positiveText: String? = null,
        @StringRes negativeTextResId: Int? = null,
        negativeText: String? = null,
        type: SnackbarType = SnackbarType.Normal,
        durationMs: Long? = null,
        onActionButtonClicked: (() -> Unit)? = null,
        onPositiveButtonClicked: (() -> Unit)? = null,
        onNegativeButtonClicked: (() -> Unit)? = null,
        isAppLevel: Boolean = false
    )

    /** A snackbar with one action button: the form the remote-control events use. */
    fun showSnackbar(
        @StringRes messageResId: Int?,
        type: SnackbarType,
        @StringRes actionLabelResId: Int,
        onActionClick: () -> Unit,
    ) = showSnackbar(
        messageResId = messageResId,
        type = type,
        actionTextResId = actionLabelResId,
        onActionButtonClicked = onActionClick,
    )

    /** Named forms the remote-event handler uses: messageRes / messageText with a type. */
    fun showSnackbar(@StringRes messageRes: Int, type: SnackbarType) =
        showSnackbar(messageResId = messageRes, type = type)

    fun showSnackbar(messageText: String, type: SnackbarType) =
        showSnackbar(message = messageText, type = type)

    fun dismissSnackbar()
}
