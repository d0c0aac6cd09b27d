/*
 * Defines the four history periods and builds a localized title for each from string resources.
 */
package com.selnozo.companion.feature.safetydriving.data.model

import android.content.Context
import com.selnozo.companion.feature.safetydriving.R

enum class TimeRange {
    LAST_MONTH,
    LAST_3_MONTHS,
    LAST_6_MONTHS,
    LAST_YEAR;

    /**
     * Function value with a Context receiver, called as range.title(context). LAST_MONTH fills the
     * day template with "30", and the others fill the month template with 3, 6 or 12.
     */
    val title: Context.() -> String = {
        when (this@TimeRange) {
            LAST_MONTH -> getString(R.string.common_last_day, "30")
            LAST_3_MONTHS -> getString(R.string.common_last_month, "3")
            LAST_6_MONTHS -> getString(R.string.common_last_month, "6")
            LAST_YEAR -> getString(R.string.common_last_month, "12")
        }
    }
}
