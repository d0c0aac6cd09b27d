/*
 * Lists the booking screens in order, with pos giving each one's zero-based index.
 */
package com.selnozo.companion.main.ui.gl_booking.create.model

enum class BookingStep(val pos: Int) {
    Service(0),
    TimeAndLocation(1),
    Confirmation(2)
}
