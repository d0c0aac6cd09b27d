/*
 * Lists option package types, each with its string value, and maps strings back to entries.
 */
package com.selnozo.companion.core.model.sota

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class OptionPackageType(val value: String) : Parcelable {
    Trial("Trial"),
    Recurring("Recurring"),
    OneTime("Onetime");

    companion object {
        /**
         * Case is ignored, so "onetime" or "ONETIME" both give OneTime, while null or unknown
         * strings give null.
         */
        fun findByValue(value: String?): OptionPackageType? = when {
            value.equals(Trial.value, true) -> Trial
            value.equals(Recurring.value, true) -> Recurring
            value.equals(OneTime.value, true) -> OneTime
            else -> null
        }
    }
}
