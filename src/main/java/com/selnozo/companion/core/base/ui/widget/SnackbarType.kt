/*
 * Defines snackbar styles, each pairing an optional icon with a background drawable; Normal, Top
 * and Dismiss carry no icon.
 */
package com.selnozo.companion.core.base.ui.widget

import com.selnozo.companion.core.R

enum class SnackbarType(
    val iconRes: Int? = null,
    val backgroundRes: Int = R.drawable.bg_common_dialog
) {
    Normal,
    Failed(R.drawable.ic_close_red, R.drawable.vf_snack_bar_error_bg),
    Success(R.drawable.ic_status_success, R.drawable.vf_snack_bar_success_bg),
    Top,
    Dismiss(backgroundRes = R.drawable.bg_common_transparent),
}
