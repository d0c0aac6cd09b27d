/*
 * Converts remote booking records into the app's booking models. A booking station carries its
 * transaction items, promotions and optional problem report, and each is converted by its own
 * function. String codes from the server become enums, and unknown values fall back to a default
 * case rather than failing. Nulls are replaced with defaults throughout, so most fields of the
 * resulting models are non-null.
 */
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
 * Matching is exact and case-sensitive, so "accepted" or any other string, including an empty one,
 * gives DEFAULT.
 */
private fun String.toReviewStatus(): ReviewStatus = when (this) {
    "ACCEPTED" -> ReviewStatus.ACCEPTED
    "REJECTED" -> ReviewStatus.REJECTED
    else -> ReviewStatus.DEFAULT
}

/**
 * Null numbers become 0 and null strings and lists become empty, and null list entries are
 * dropped. problemId, province, district and currencyCode stay nullable. The ticket becomes the
 * problem report, amount the sub amount and finalAmount the total price. totalRecord is 0 unless a
 * caller supplies it.
 */
internal fun RemoteBookingChargingStation.toBookingChargingStation(totalRecord: Int = 0) = BookingChargingStation(
    bookingId = id.orEmpty(),
    locationId = locationId.orEmpty(),
    hereId = hereId.orEmpty(),
    chargingStationName = chargingStationName.orEmpty(),
    chargingStationAddress = chargingStationAddress.orEmpty(),
    connectorId = connectorId.orEmpty(),
    connectorName = connectorName.orEmpty(),
    problemId = ticketId,
    problemReport = ticket?.toProblemReport(),
    createdDate = createdDate ?: 0,
    customerId = customerId.orEmpty(),
    distanceAdded = distanceAdded ?: 0.0,
    evseId = evseId.orEmpty(),
    evseName = evseName.orEmpty(),
    bookingTimeFrom = bookingTimeFrom ?: 0,
    bookingTimeTo = bookingTimeTo ?: 0,
    startChargingTime = startChargeTime ?: 0,
    endChargingTime = endChargeTime ?: 0,
    pluggedTime = pluggedTime ?: 0,
    unpluggedTime = unpluggedTime ?: 0,
    items = items?.mapNotNull {
        it?.toBookingTransactionItem()
    } ?: emptyList(),
    lastModifiedDate = lastModifiedDate ?: 0,
    orderStatus = orderStatus ?: 0,
    originStatus = originStatus ?: 0,
    paymentInfo = paymentInfo.orEmpty(),
    paymentMethod = paymentMethod.orEmpty(),
    discount = discount ?: 0.0,
    subAmount = amount ?: 0.0,
    promotions = promotions?.mapNotNull {
        // Promotions are converted by toBillPromotion from the remote transformers package rather
        // than by a function in this file.
        it?.toBillPromotion()
    } ?: emptyList(),
    totalKWCharged = totalKWCharged ?: 0.0,
    totalPrice = finalAmount ?: 0.0,
    vehicleId = vehicleId.orEmpty(),
    province = province,
    district = district,
    totalRecord = totalRecord,
    currencyCode = currencyCode
)

/**
 * Missing from/to times become 0.
 */
internal fun RemoteBookingTransactionItem.toBookingTransactionItem() = BookingTransactionItem(
    cost = cost ?: 0.0,
    id = id.orEmpty(),
    name = name.orEmpty(),
    unit = unit.orEmpty(),
    from = from ?: 0,
    to = to ?: 0
)


/**
 * Reason codes map exactly to CHARGING_PROBLEM or OCCUPIED, and anything else, null included, maps
 * to OTHER. Images are copied into a new mutable list, which is empty when images is null. A null
 * review status first becomes an empty string, which toReviewStatus maps to DEFAULT.
 */
internal fun RemoteProblemReport.toProblemReport() = ProblemReport(
    id = id.orEmpty(),
    reasonType = when (reasonType) {
        "CHARGING_PROBLEM" -> ReasonType.CHARGING_PROBLEM
        "OCCUPIED" -> ReasonType.OCCUPIED
        else -> ReasonType.OTHER
    },
    content = content.orEmpty(),
    images = images.orEmpty().toMutableList(),
    status = status.orEmpty(),
    reviewStatus = reviewStatus.orEmpty().toReviewStatus()
)
