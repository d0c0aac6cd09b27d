/*
 * Holds one charging history record with bill, place, times, amount and currency, parcelable for
 * passing between Android components.
 */
package vn.selnozo.chargingkitapi.models.glcharging

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field has a default, so an empty record can be built; displayType is the only var and
 * starts at Middle.
 */
@Parcelize
data class GLChargingHistoryData (
    val address: String? = null,
    val billId: String? = null,
    val startDateTime: Long = 0,
    val endDateTime: Long = 0,
    val totalAmount: Double = 0.0,
    val currencyCode: String? = null,
    var displayType: DisplayType = DisplayType.Middle
): Parcelable {
    enum class DisplayType {
        Header,
        Middle,
        Footer,
        HeaderFooter
    }
}
