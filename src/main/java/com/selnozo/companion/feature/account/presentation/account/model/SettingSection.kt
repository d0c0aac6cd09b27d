/*
 * Defines the four groups of account settings, each mapped to a string resource for its heading
 * through getTitle.
 */
package com.selnozo.companion.feature.account.presentation.account.model

import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import com.selnozo.companion.feature.account.R

@Immutable
enum class SettingSection {
    Promotions,
    PaymentManagement,
    Settings,
    HelpNSupport;

    @StringRes
    fun getTitle(): Int {
        // The when covers every constant with no else branch, so adding a section will not compile
        // until it has a title.
        return when (this) {
            Promotions -> R.string.feature_name_promotions
            PaymentManagement -> R.string.CA20101_payment_management
            Settings -> R.string.feature_name_setting
            HelpNSupport -> R.string.CA20001_help_support
        }
    }
}
