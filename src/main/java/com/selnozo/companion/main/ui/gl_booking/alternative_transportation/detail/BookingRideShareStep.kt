/*
 * Ride-share booking stages, stored untyped in ATDetailModel and read via cast.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail

enum class BookingRideShareStep {
    Processing, RideShareCode, ;
}
