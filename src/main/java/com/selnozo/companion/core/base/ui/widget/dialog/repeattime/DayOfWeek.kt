package com.selnozo.companion.core.base.ui.widget.dialog.repeattime

import android.os.Parcelable
import androidx.annotation.StringRes
import com.selnozo.companion.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DayOfWeek(val value: String, @StringRes val resStringId: Int) : Parcelable {
    MONDAY("MONDAY", R.string.CA30203_monday),
    TUESDAY("TUESDAY", R.string.CA30203_tuesday),
    WEDNESDAY("WEDNESDAY", R.string.CA30203_wednesday),
    THURSDAY("THURSDAY", R.string.CA30203_thursday),
    FRIDAY("FRIDAY", R.string.CA30203_friday),
    SATURDAY("SATURDAY", R.string.CA30203_saturday),
    SUNDAY("SUNDAY", R.string.CA30203_sunday);

    companion object {
        // Entries keyed by their string value, built once when the class loads
        private val map = entries.associateBy { it.value }

        // Returns the entry with the given string value, or null if there is none
        fun fromValue(value: String): DayOfWeek? = map[value]
    }
}
