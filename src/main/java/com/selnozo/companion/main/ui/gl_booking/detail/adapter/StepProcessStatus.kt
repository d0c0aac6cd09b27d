/*
 * Step states. The adapter gives three of them dedicated layouts and draws the others as normal
 * rows.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter

enum class StepProcessStatus {
    Upcoming,
    Active,
    Failed,
    Passed,
    PassedActive,
    AuthorizingWorkOrder,
    DeliveringVehicle,
    BookingCancelled
}
