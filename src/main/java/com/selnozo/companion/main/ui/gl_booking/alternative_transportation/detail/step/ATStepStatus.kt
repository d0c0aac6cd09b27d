/*
 * Where a timeline step stands relative to the booking's current step.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail.step

enum class ATStepStatus {
    Upcoming,
    Active,
    Passed
}
