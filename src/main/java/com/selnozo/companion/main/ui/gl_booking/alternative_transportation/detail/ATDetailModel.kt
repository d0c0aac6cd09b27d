/*
 * Holds one alternative-transportation booking and keeps its progress step untyped. The step is
 * read through casts that match the booking method.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail

import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import java.util.Date

data class ATDetailModel(
    val id: String,
    val method: ATMethod,
    val date: Date,
    val time: Long,
    val address: String?,
    val serviceOrderCode: String,
    private var step: Any,
    val signContractUrl: String?,
    val rideShareCode: String?
) {
    /**
     * Throws ClassCastException unless step is a BookingRideShareStep, so check method first.
     */
    val rideShareStep: BookingRideShareStep
        get() {
            return step as BookingRideShareStep
        }

    val loanerStep: BookingLoanerStep
        get() {
            return step as BookingLoanerStep
        }

    /**
     * Check if Loan vehicle booking has not yet reached the vehicle-in-use step.
     */
    val isLoanPendingPickup: Boolean
        get() {
            // Non-Loan methods short-circuit before the cast. A Loan at SignAgreement (1) is below
            // UsingVehicle (2), giving true.
            return method == ATMethod.Loan && loanerStep.value < BookingLoanerStep.UsingVehicle.value
        }
}
