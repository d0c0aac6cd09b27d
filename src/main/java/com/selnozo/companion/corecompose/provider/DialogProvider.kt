package com.selnozo.companion.corecompose.provider

import com.selnozo.companion.core.base.ui.model.UnsupportedVehicle
import com.selnozo.companion.core.uiPrototype.base.UserRole
import android.text.SpannableString
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable

/**
 * Provides access to dialog displays across the application.
 */
@Immutable
interface DialogProvider {
    /**
     * Displays a vehicle dialog for the given unsupported vehicles, roles and VIN codes.
     */
    fun showVehicleDialog(
        unsupportedVehicles: Set<UnsupportedVehicle>? = emptySet(),
        unsupportedRoles: Set<UserRole>? = emptySet(),
        unsupportedVinCode: Set<String>? = emptySet(),
    )

    /**
     * Displays a flexible dialog fragment with configurable title and options.
     */
    fun showOptionsDialogFragment(
        cancelable: Boolean = false,
        title: String? = null,
        @StringRes titleResId: Int? = null,
        formatArgsTitle: Any? = null,
        needFormatVehicleModel: Boolean = false,
        message: String? = null,
        @StringRes messageResId: Int? = null,
        messageSpannable: SpannableString? = null,
        optionText: String? = null,
        @StringRes optionResId: Int? = null,
        option1Text: String? = null,
        @StringRes option1ResId: Int? = null,
        option2Text: String? = null,
        @StringRes option2ResId: Int? = null,
        @DrawableRes iconTitle: Int? = null,
        isShowBtnClose: Boolean = false,
        onOptionCloseClicked: (() -> Unit)? = null,
        onOptionClicked: (() -> Unit)? = null,
        onOption1Clicked: (() -> Unit)? = null,
        onOption2Clicked: (() -> Unit)? = null,
        onDismissListener: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        tag: String? = null,
    )

    /**
     * A titled message with a positive and a negative button, shown through
     * [showOptionsDialogFragment], whose second option is the primary (positive) button.
     */
    fun showDialog(
        isDismissOnBackPressed: Boolean = false,
        @StringRes mainTitleRes: Int? = null,
        @StringRes subTitleRes: Int? = null,
        @StringRes positiveTextRes: Int? = null,
        @StringRes negativeTextRes: Int? = null,
        actionPositive: (() -> Unit)? = null,
        actionNegative: (() -> Unit)? = null,
    ) = showOptionsDialogFragment(
        cancelable = isDismissOnBackPressed,
        titleResId = mainTitleRes,
        messageResId = subTitleRes,
        option1ResId = negativeTextRes,
        option2ResId = positiveTextRes,
        onOption1Clicked = actionNegative,
        onOption2Clicked = actionPositive,
    )

    /**
     * A titled message with an OK (primary) and a cancel button, under the names some screens call
     * it by; a button shows only when its text is given.
     */
    fun show(
        cancelable: Boolean = true,
        @StringRes titleRes: Int? = null,
        @StringRes messageRes: Int? = null,
        message: String? = null,
        @StringRes okButtonTextRes: Int? = null,
        onOkButtonClick: (() -> Unit)? = null,
        @StringRes cancelButtonTextRes: Int? = null,
        onCancelButtonClick: (() -> Unit)? = null,
    ) = showOptionsDialogFragment(
        cancelable = cancelable,
        titleResId = titleRes,
        message = message,
        messageResId = messageRes,
        option1ResId = cancelButtonTextRes,
        option2ResId = okButtonTextRes,
        onOption1Clicked = onCancelButtonClick,
        onOption2Clicked = onOkButtonClick,
    )

    fun showYesNoDialog(
        cancelable: Boolean = true,
        @StringRes title: Int,
        @StringRes content: Int,
        @StringRes cancelButton: Int,
        @StringRes submitButton: Int,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null,
    ) = show(cancelable, title, content, null, submitButton, onConfirm, cancelButton, onCancel)

    fun confirm(
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes cancelTitle: Int,
        @StringRes commitTitle: Int,
        onCommit: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
    ) = show(true, title, message, null, commitTitle, onCommit, cancelTitle, onCancel)
}
