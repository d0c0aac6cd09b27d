/*
 * Declares the contract composables use to show and dismiss snackbars; implementations are
 * supplied through LocalSnackbarProvider. showSnackbar takes each text either as a string resource
 * id or as a plain string. The show shortcut forwards a message and type and leaves every other
 * argument at its default.
 */
package com.selnozo.companion.corecompose.provider

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.selnozo.companion.core.base.ui.widget.SnackbarType

@Immutable
interface SnackbarProvider {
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
        isAppLevel: Boolean = false,
    )

    fun dismissSnackbar()

    /** [showSnackbar] of a message, under the name some screens call it by. */
    fun show(message: String, type: SnackbarType = SnackbarType.Normal) = showSnackbar(message = message, type = type)
}
