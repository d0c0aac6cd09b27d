/*
 * Maps the three gender choices to the string codes "1", "2" and "3", back again, and to a display
 * string resource. It is Parcelable, so it can be written into a Parcel.
 */
package com.selnozo.companion.core.base.ui.model

import android.os.Parcelable
import com.selnozo.companion.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class Gender : Parcelable {
    Male, Female, Other;

    val genderValue: String
        get() = when (this) {
            Male -> "1"
            Female -> "2"
            Other -> "3"
        }

    val resIdString: Int
        get() = when (this) {
            // Other has no title of its own and falls to the common empty text.
            Male -> R.string.CA10202_mr
            Female -> R.string.CA10202_ms
            else -> R.string.common_empty_text
        }

    companion object {
        /**
         * Static for Java callers; gives the same result as parseValue.
         */
        @JvmStatic
        fun convertFromValue(value: String?): Gender? = parseValue(value)

        fun parseValue(value: String?): Gender? {
            // The codes mirror genderValue. Null or any other string gives null, not Other.
            return when (value) {
                "1" -> Male
                "2" -> Female
                "3" -> Other
                else -> null
            }
        }
    }
}
