/*
 * Holds one charging-station booking as a Parcelable record and derives display values from its
 * timestamps, line items and integer status codes. A timestamp of 0 means "not set", so the
 * effective-time getters fall back in order from the charging session to the plug-in times to the
 * booking window. Status codes 0–7 map to BookingOrderType, and any other code becomes Upcoming.
 * displayType is the only mutable field and defaults to Middle.
 */
package vn.selnozo.chargingkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every constructor property has a default, so a no-argument instance is valid with empty strings,
 * zero times and empty lists.
 */
@Parcelize
data class BookingChargingStation(
    val bookingId: String = "",
    val locationId: String = "",
    val hereId: String = "",
    val bookingTimeFrom: Long = 0,
    val bookingTimeTo: Long = 0,
    val startChargingTime: Long = 0,
    val endChargingTime: Long = 0,
    val pluggedTime: Long = 0,
    val unpluggedTime: Long = 0,
    val chargingStationAddress: String = "",
    val chargingStationName: String = "",
    val connectorId: String = "",
    val connectorName: String = "",
    val createdDate: Long = 0,
    val customerId: String = "",
    val distanceAdded: Double = 0.0,
    val evseId: String = "",
    val evseName: String = "",
    val items: List<BookingTransactionItem> = arrayListOf(),
    val lastModifiedDate: Long = 0,
    val orderStatus: Int = 0,
    val originStatus: Int = 0,
    val paymentInfo: String = "",
    val paymentMethod: String = "",
    val discount: Double = 0.0,
    val subAmount: Double = 0.0,
    val promotions: List<BillPromotion> = listOf(),
    val totalKWCharged: Double = 0.0,
    val totalPrice: Double = 0.0,
    val vehicleId: String = "",
    val province: String? = null,
    val district: String? = null,
    val problemId: String? = null,
    val problemReport: ProblemReport? = null,
    val totalRecord: Int = 0,
    var displayType: DisplayType = DisplayType.Middle,
    // The currency of this station.
    val currencyCode: String? = null
) : Parcelable {

    enum class DisplayType {
        Header,
        Middle,
        Footer,
        HeaderFooter
    }

    /**
     * Takes the first non-zero source, so with startChargingTime 0 and pluggedTime 1000 the result
     * is 1000.
     */
    val effectiveStartTime: Long
        get() = when {
            startChargingTime != 0L -> startChargingTime
            pluggedTime != 0L -> pluggedTime
            else -> bookingTimeFrom
        }

    /**
     * Uses the same source as effectiveStartTime, chosen by whether its start field is non-zero.
     * So if startChargingTime is set but endChargingTime is still 0, the result is 0 rather than
     * bookingTimeTo.
     */
    val effectiveEndTime: Long
        get() = when {
            startChargingTime != 0L -> endChargingTime
            pluggedTime != 0L -> unpluggedTime
            else -> bookingTimeTo
        }

    /**
     * Follows the effectiveStartTime order but adds createdDate as a last fallback when
     * bookingTimeFrom is also 0.
     */
    val effectiveStartOrCreatedTime: Long
        get() = when {
            startChargingTime != 0L -> startChargingTime
            pluggedTime != 0L -> pluggedTime
            bookingTimeFrom != 0L -> bookingTimeFrom
            else -> createdDate
        }

    /**
     * Adds the costs of items whose fee type is not CHARGING, and gives 0.0 for an empty list.
     */
    val itemsTotal: Double
        get() = nonChargingItems.sumOf { it.cost }

    val nonChargingItems: List<BookingTransactionItem>
        get() = items.filter {
            it.itemFeeType != ItemSessionFeeType.CHARGING
        }

    /**
     * An unknown code such as -1 or 8 yields Upcoming, the same as code 0.
     */
    val orderType: BookingOrderType
        get() = when (orderStatus) {
            0 -> BookingOrderType.Upcoming
            1 -> BookingOrderType.Charging
            2 -> BookingOrderType.ChargeCompleted
            3 -> BookingOrderType.Completed
            4 -> BookingOrderType.Error
            5 -> BookingOrderType.Cancelled
            6 -> BookingOrderType.OnHold
            7 -> BookingOrderType.NoShow
            else -> BookingOrderType.Upcoming
        }

    /**
     * Uses the same code table as orderType, applied to originStatus.
     */
    val originStatusType: BookingOrderType
        get() = when (originStatus) {
            0 -> BookingOrderType.Upcoming
            1 -> BookingOrderType.Charging
            2 -> BookingOrderType.ChargeCompleted
            3 -> BookingOrderType.Completed
            4 -> BookingOrderType.Error
            5 -> BookingOrderType.Cancelled
            6 -> BookingOrderType.OnHold
            7 -> BookingOrderType.NoShow
            else -> BookingOrderType.Upcoming
        }

    /**
     * Each constant's ordinal equals its status code, but the mappings above name every constant
     * explicitly.
     */
    enum class BookingOrderType {
        Upcoming,
        Charging,
        ChargeCompleted,
        Completed,
        Error,
        Cancelled,
        OnHold,
        NoShow
    }
}
