/*
 * Loaner booking stages, whose value ordering drives the isLoanPendingPickup comparison.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail

enum class BookingLoanerStep(val value: Int) {
    Processing(0), SignAgreement(1), UsingVehicle(2), ReturnVehicle(3), Completed(4),
    Cancelled(5);
}
