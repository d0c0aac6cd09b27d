/*
 * Toast styles that pair an optional icon drawable with a background drawable. Normal has no icon
 * and uses the common dialog background.
 */
package com.selnozo.companion.core.base.ui.widget

import androidx.annotation.DrawableRes
import com.selnozo.companion.core.R

enum class ToastType(
    val iconRes: Int? = null,
    @DrawableRes val backgroundRes: Int = R.drawable.bg_common_dialog
) {
    Normal,
    BottomSuccess(R.drawable.ic_status_success, R.drawable.vf_snack_bar_success_bg),
    BottomFailed(R.drawable.ic_close_red, R.drawable.vf_snack_bar_error_bg),
}
