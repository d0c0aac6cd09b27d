/*
 * Parcelable card-type enum mapping wire strings to constants.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CardType(val value: String?) : Parcelable {
    Credit("Credit"),
    AtmDebit("AtmDebit"),
    Atm("Atm"),
    Other(null);

    companion object {
        fun fromValue(value: String?): CardType {
            // Unmatched or null input falls back to Other, because Other's value is null.
            return CardType.values().firstOrNull { it.value == value } ?: Other
        }
    }
}
