/*
 * Booking progress stages, each with an Int value from 0 to 4.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

enum class BookingProcessingStatus(val value: Int) {
    OnGoing(0),
    Arrived(1),
    InProgress(2),
    VehicleReady(3),
    Paid(4)
}
