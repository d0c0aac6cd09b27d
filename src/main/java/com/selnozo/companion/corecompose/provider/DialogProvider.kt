package com.selnozo.companion.corecompose.provider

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
        unsupportedVehicles: Set<String>? = emptySet(),
        unsupportedRoles: Set<String>? = emptySet(),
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
}
