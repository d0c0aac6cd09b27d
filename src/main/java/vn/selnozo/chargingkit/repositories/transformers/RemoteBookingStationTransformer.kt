/*
 * Builds admin units from plain names or remote provinces, deriving a slug from word initials, and
 * turns create and update booking parameters into the same station-booking request.
 */
package vn.selnozo.chargingkit.repositories.transformers

import vn.selnozo.chargingkit.datasources.remote.models.RemoteProvince
import vn.selnozo.chargingkit.repositories.request.BookStationRequest
import vn.selnozo.chargingkitapi.models.AdminUnit
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.UpdateBooking

private fun String.toInitials(): String {
    val words = split(" ")
    val initials = mutableListOf<Char>()
    for (word in words) {
        val trimmedWord = word.trim()
        // Splitting on single spaces leaves empty pieces where spaces are doubled, and those
        // pieces are skipped here.
        if (trimmedWord.isNotEmpty()) {
            initials.add(trimmedWord.first())
        }
    }
    // joinToString uses its default separator, so "Ha Noi" gives "H, N", and an empty or blank
    // name gives an empty string.
    return initials.joinToString()
}
internal fun String.toAdminUnit() = AdminUnit(
    key = this,
    name = this,
    slug = toInitials()
)

internal fun RemoteProvince.toAdminUnitFromProvince() = AdminUnit(
    name = name,
    key = name,
    slug = name.toInitials()
)

internal fun CreateBooking.Param.toBookStationRequestFromCreate() = BookStationRequest(
    bookingTimeFrom = bookStartTime,
    bookingTimeTo = bookingEndTime,
    locationId = stationId
)

internal fun UpdateBooking.Param.toBookStationRequestFromUpdate() = BookStationRequest(
    bookingTimeFrom = bookStartTime,
    bookingTimeTo = bookingEndTime,
    locationId = stationId
)
