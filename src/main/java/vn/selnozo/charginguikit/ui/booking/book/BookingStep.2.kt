/*
 * Maps each booking step to the indicator step with the same number, so the progress indicator can
 * show the current booking step.
 */
package vn.selnozo.charginguikit.ui.booking.book

import vn.selnozo.charginguikit.ui.views.BookingChargingIndicatorView.IndicatorStep

fun BookingStep.toIndicatorStep(): IndicatorStep = when (this) {
    BookingStep.STEP1 -> IndicatorStep.Step1
    BookingStep.STEP2 -> IndicatorStep.Step2
    BookingStep.STEP3 -> IndicatorStep.Step3
}
