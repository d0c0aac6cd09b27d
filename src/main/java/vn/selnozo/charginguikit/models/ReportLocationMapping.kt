/*
 * Builds a ReportLocation from a booking charging station's name and address.
 */
package vn.selnozo.charginguikit.models

import vn.selnozo.chargingkitapi.models.BookingChargingStation

fun BookingChargingStation.toReportLocation(): ReportLocation {
    return ReportLocation(
        locationName = this.chargingStationName,
        locationAddress = this.chargingStationAddress
    )
}
