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
}
