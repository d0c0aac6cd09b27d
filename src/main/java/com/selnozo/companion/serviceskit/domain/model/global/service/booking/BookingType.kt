/*
 * Lists the three kinds of booking flow: new, reschedule or duplicate.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.booking

enum class BookingType {
    NewBooking,
    Reschedule,
    Duplicate
}
