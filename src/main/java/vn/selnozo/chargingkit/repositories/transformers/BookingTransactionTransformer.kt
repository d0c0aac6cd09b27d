package vn.selnozo.chargingkit.repositories.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingChargingStation
import vn.selnozo.chargingkit.datasources.remote.models.RemoteBookingTransactionItem
import vn.selnozo.chargingkit.datasources.remote.models.RemoteProblemReport
import vn.selnozo.chargingkit.datasources.remote.transformers.toBillPromotion
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.BookingTransactionItem
import vn.selnozo.chargingkitapi.models.ProblemReport
import vn.selnozo.chargingkitapi.models.ReasonType
import vn.selnozo.chargingkitapi.models.ReviewStatus

/**
 * Matching is exact and case-sensitive. Any other value, including an empty string, becomes
 * DEFAULT.
 */
private fun String.toReviewStatus(): ReviewStatus = when (this) {
    "ACCEPTED" -> ReviewStatus.ACCEPTED
    "REJECTED" -> ReviewStatus.REJECTED
    else -> ReviewStatus.DEFAULT
}

/**
 * Null numbers become 0 and null strings and lists become empty. ticketId, province, district and
 * currencyCode stay nullable. Names are crossed: bookingTimeFrom/To feed the expected charging
 * times, while startChargeTime/endChargeTime feed bookingTimeFrom/To. connectorId/connectorName
 * feed the port fields and amount feeds totalAmount. totalRecord is 0 unless a caller supplies it.
 */
internal fun RemoteBookingChargingStation.toBookingChargingStation(totalRecord: Int = 0) = BookingChargingStation(
    id = id.orEmpty(),
    locationId = locationId.orEmpty(),
    hereId = hereId.orEmpty(),
    chargingStationName = chargingStationName.orEmpty(),
    chargingStationAddress = chargingStationAddress.orEmpty(),
    portId = connectorId.orEmpty(),
    portName = connectorName.orEmpty(),
    ticketId = ticketId,
    ticket = ticket?.toProblemReport(),
    createdDate = createdDate ?: 0,
    customerId = customerId.orEmpty(),
    distanceAdded = distanceAdded ?: 0.0,
    evseId = evseId.orEmpty(),
    evseName = evseName.orEmpty(),
    expectedChargingStartTime = bookingTimeFrom ?: 0,
    expectedChargingEndTime = bookingTimeTo ?: 0,
    bookingTimeFrom = startChargeTime ?: 0,
    bookingTimeTo = endChargeTime ?: 0,
    pluggedTime = pluggedTime ?: 0,
    unpluggedTime = unpluggedTime ?: 0,
    items = items?.map {
        it.toBookingTransactionItem()
    } ?: emptyList(),
    lastModifiedDate = lastModifiedDate ?: 0,
    orderStatus = orderStatus ?: 0,
    originStatus = originStatus ?: 0,
    paymentInfo = paymentInfo.orEmpty(),
    paymentMethod = paymentMethod.orEmpty(),
    discount = discount ?: 0.0,
    totalAmount = amount ?: 0.0,
    promotion = promotions?.map {
        it.toBillPromotion()
    } ?: emptyList(),
    totalKWCharged = totalKWCharged ?: 0.0,
    finalAmount = finalAmount ?: 0.0,
    vehicleId = vehicleId.orEmpty(),
    province = province,
    district = district,
    totalRecord = totalRecord,
    currencyCode = currencyCode
)

/**
 * The remote cost becomes price. Missing from/to times become 0.
 */
internal fun RemoteBookingTransactionItem.toBookingTransactionItem() = BookingTransactionItem(
    price = cost ?: 0.0,
    id = id.orEmpty(),
    name = name.orEmpty(),
    unit = unit.orEmpty(),
    timeFrom = from ?: 0,
    timeTo = to ?: 0
)


/**
 * An unrecognized or null reasonType becomes OTHER. A null reviewStatus becomes "" and so maps to
 * DEFAULT.
 */
internal fun RemoteProblemReport.toProblemReport() = ProblemReport(
    id = id.orEmpty(),
    reasonType = when (reasonType) {
        "CHARGING_PROBLEM" -> ReasonType.CHARGING_PROBLEM
        "OCCUPIED" -> ReasonType.OCCUPIED
        else -> ReasonType.OTHER
    },
    content = content.orEmpty(),
    images = images ?: emptyList(),
    status = status.orEmpty(),
    reviewStatus = reviewStatus.orEmpty().toReviewStatus()
)
