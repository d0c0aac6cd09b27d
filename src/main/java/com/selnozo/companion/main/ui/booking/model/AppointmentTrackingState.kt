/*
 * Models an appointment's tracking state as an open base that holds the service type and
 * appointment state. One nested subclass per stage adds its own mutable fields. Each subclass is
 * built from the two base values, and its extra fields are filled in afterwards, most of them
 * starting as null. Every instance also carries a uiState, starting at Idle, which callers change
 * as the work goes on.
 */
package com.selnozo.companion.main.ui.booking.model

import com.selnozo.companion.serviceskit.domain.model.Appointment.State
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking.CancellationReason
import com.selnozo.companion.serviceskit.domain.model.AppointmentTracking.WorkOrderStatus
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.Settlement
import java.util.Date

/**
 * The class is open rather than sealed, so a when over these states needs an else branch. None of
 * them are data classes, so equality is by identity.
 */
open class AppointmentTrackingState(
    val serviceType: Service.Type,
    val appointmentState: State,
) {
    class Processing(serviceType: Service.Type, appointmentState: State) : AppointmentTrackingState(serviceType, appointmentState) {
        var cancellationReason: CancellationReason? = null
        var queuePosition: Int? = null
        var estimatedCost: Double? = null
    }

    class InService(serviceType: Service.Type, appointmentState: State) : AppointmentTrackingState(serviceType, appointmentState) {
        var appointmentDate: Date? = null
    }

    class QuotationState(serviceType: Service.Type, appointmentState: State) : AppointmentTrackingState(serviceType, appointmentState) {
        var quotationNumber: String? = null
        var quotationId: Long? = null
        var quotationTotal: Double? = null
        var quotationDiscount: Double? = null
        var quotationDate: Date? = null
        var quotationState: Quotation.State? = null
        var workOrderStatus: WorkOrderStatus = WorkOrderStatus.UNDEFINE
    }
    /**
     * Amounts default to 0.0, so an unset amount reads the same as a zero one.
     */
    class DepositState(serviceType: Service.Type, appointmentState: State) : AppointmentTrackingState(serviceType, appointmentState) {
        var depositAmount: Double = 0.0
        var depositPaid: Boolean = false
        var workOrderStatus: WorkOrderStatus = WorkOrderStatus.UNDEFINE
        var remainingAmount: Double = 0.0
    }

    class SettlementState(serviceType: Service.Type, appointmentState: State) : AppointmentTrackingState(serviceType, appointmentState) {
        var settlement: Settlement? = null
        var settlementConfirmed: Boolean = false
        var settlementReference: String? = null
    }

    class Payment(serviceType: Service.Type, appointmentState: State) : AppointmentTrackingState(serviceType, appointmentState) {
        var paymentReference: String? = null
        var paidAmount: Double? = null
        var totalAmount: Double? = null
        var discountAmount: Double? = null
        var paymentMethod: String? = null
        var paymentCompleted: Boolean = false
    }

    var uiState: UiState = UiState.Idle

    /**
     * Four singleton states. Because the class is sealed, a when over UiState can be exhaustive
     * without an else branch.
     */
    sealed class UiState {
        object Idle : UiState()
        object Failed : UiState()

        object OnGoing : UiState()

        object Completed : UiState()
    }
}
