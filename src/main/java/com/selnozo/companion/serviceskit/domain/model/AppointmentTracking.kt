/*
 * Holds the tracked state of one appointment as mutable properties, filled in a single pass by
 * fromDto from an AppointmentTrackingDto. Raw integer codes from the DTO become the nested
 * CancellationReason, PaymentType and WorkOrderStatus types, and each has its own rule for unknown
 * values. The derived amount and payment properties read deposit, guaranteeDeposit and paymentType
 * each time they are called, so they follow any later reassignment of those fields.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.selnozo.companion.serviceskit.domain.response.AppointmentTrackingDto
import com.selnozo.companion.serviceskit.domain.response.toDeposit
import com.selnozo.companion.serviceskit.domain.response.toSettlement
import java.util.Date
import java.util.Locale

class AppointmentTracking {

    /**
     * Like state, this must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException; fromDto assigns both.
     */
    lateinit var appointmentId: String
    lateinit var state: Appointment.State
    var remark: String? = null
    var cancellationReason: CancellationReason? = null
    var sequenceNumber: Long? = null
    var estimatedCost: Double? = null
    var mileage: Long? = null
    var discountAmount: Double? = null
    var guaranteeDeposit: Deposit? = null
    var locale: Locale? = null
    var appointmentDate: Date? = null
    var totalAmount = 0.0
    var quotations: List<Quotation>? = null
    var description: String? = null
    var paid = false
    var paymentType: PaymentType? = null
    var deposit: Deposit? = null
    var settlement: Settlement? = null
    /**
     * OPEN is the value only for instances built by hand; fromDto always overwrites it, and
     * unknown codes become UNDEFINE.
     */
    var workOrderStatus: WorkOrderStatus = WorkOrderStatus.OPEN

    /**
     * A missing deposit counts as zero, so callers can compare with 0.0 without a null check;
     * guaranteeDepositAmount follows the same rule.
     */
    val depositAmount: Double
        get() = deposit?.totalPayableAmount ?: 0.0

    val guaranteeDepositAmount: Double
        get() = guaranteeDeposit?.totalPayableAmount ?: 0.0

    val isDownPayment: Boolean
        get() = paymentType == PaymentType.DOWN_PAYMENT

    val isPayment: Boolean
        get() = paymentType == PaymentType.PAYMENT

    /**
     * A down payment makes this true even when the deposit amount is 0.0; otherwise a positive
     * deposit is needed, e.g. PAYMENT with a 50.0 deposit gives true and with no deposit gives
     * false.
     */
    val hasDepositDue: Boolean
        get() = isDownPayment || depositAmount > 0.0

    /**
     * The private constructor limits instances to the nested singleton objects, so equality checks
     * on reasons compare identity.
     */
    abstract class CancellationReason private constructor(val rawValue: Int) {

        object System : CancellationReason(1)
        object User : CancellationReason(2)
        object WaitToConfirm : CancellationReason(4)
        object Duplicate : CancellationReason(5)
        object CustomerArrivedLate : CancellationReason(6)

        companion object {
            /**
             * Compares the argument against each of the five singletons in turn.
             */
            fun isKnown(cancellationReason: CancellationReason): Boolean {
                return cancellationReason == System
                        || cancellationReason == User
                        || cancellationReason == WaitToConfirm
                        || cancellationReason == Duplicate
                        || cancellationReason == CustomerArrivedLate
            }

            /**
             * Null and any code outside 1, 2, 4, 5 and 6 give null rather than a default, e.g. 3
             * maps to null and 6 maps to CustomerArrivedLate.
             */
            fun fromRawValue(value: Int?): CancellationReason? {
                return if (value == null) {
                    null
                } else if (value == System.rawValue) {
                    System
                } else if (value == User.rawValue) {
                    User
                } else if (value == WaitToConfirm.rawValue) {
                    WaitToConfirm
                } else if (value == Duplicate.rawValue) {
                    Duplicate
                } else if (value == CustomerArrivedLate.rawValue) {
                    CustomerArrivedLate
                } else {
                    null
                }
            }
        }

    }

    companion object {

        fun fromDto(appointmentTrackingDto: AppointmentTrackingDto): AppointmentTracking {
            return AppointmentTracking().also {
                // Fails with a NullPointerException when the DTO has no appointmentId, so such a
                // DTO cannot be converted.
                it.appointmentId = appointmentTrackingDto.appointmentId!!
                it.state = Appointment.State.fromValue(appointmentTrackingDto.status)
                it.remark = appointmentTrackingDto.statusDescription
                it.cancellationReason =
                    CancellationReason.fromRawValue(appointmentTrackingDto.cancellationReason)
                // Filled from the DTO's estimatedTime; in the same way discountAmount, description
                // and mileage take totalAmountApproved, eInvoiceUrl and expiredProgressing.
                it.sequenceNumber = appointmentTrackingDto.estimatedTime
                it.estimatedCost = appointmentTrackingDto.estimatedCost
                it.discountAmount = appointmentTrackingDto.totalAmountApproved
                it.locale = Quotation.CREATOR.toLocale(appointmentTrackingDto.currency)
                // A missing pickupTime leaves appointmentDate null instead of creating a Date.
                it.appointmentDate = appointmentTrackingDto.pickupTime?.let { Date(it) }
                // A missing invoice total becomes 0.0, and a missing payment-completed flag
                // becomes false, so neither value stays null.
                it.totalAmount = appointmentTrackingDto.totalInvoice ?: 0.0
                it.quotations = appointmentTrackingDto.quotations?.map {
                    Quotation.CREATOR.fromDto(it)
                }
                it.description = appointmentTrackingDto.eInvoiceUrl
                it.mileage = appointmentTrackingDto.expiredProgressing
                it.paid = appointmentTrackingDto.isPaymentCompleted ?: false
                it.workOrderStatus =
                    WorkOrderStatus.fromRawValue(appointmentTrackingDto.workOrderStatus)
                it.paymentType = PaymentType.fromRawValue(appointmentTrackingDto.paymentType)
                it.deposit = appointmentTrackingDto.deposit?.toDeposit()
                // guaranteeDeposit comes from the DTO's payment object while deposit comes from
                // its deposit object; each stays null when its source is absent.
                it.guaranteeDeposit = appointmentTrackingDto.payment?.toDeposit()
                it.settlement = appointmentTrackingDto.settlement?.toSettlement()
            }
        }
    }

    enum class PaymentType(val rawValue: Int) {
        PAYMENT(1), DOWN_PAYMENT(3), UNDEFINE(-1);

        companion object {
            /**
             * Matches 1 to PAYMENT and 3 to DOWN_PAYMENT; null, -1 and any other value give
             * UNDEFINE.
             */
            fun fromRawValue(value: Int?): PaymentType {
                return PAYMENT.takeIf {
                    value == it.rawValue
                } ?: DOWN_PAYMENT.takeIf {
                    value == it.rawValue
                } ?: UNDEFINE
            }
        }
    }

    enum class WorkOrderStatus(val rawValue: Int) {
        UNDEFINE(-1),
        OPEN(1),
        ESTIMATED(2),
        RELEASE(3),
        READY_TO_INVOICE(4),
        INVOICE(5),
        COMPLETED(6),
        CANCELLED(7);

        companion object {
            /**
             * Searches every constant by rawValue, so 4 gives READY_TO_INVOICE, while null or an
             * unlisted code such as 9 gives UNDEFINE.
             */
            fun fromRawValue(value: Int?): WorkOrderStatus {
                return values().find {
                    it.rawValue == value
                } ?: UNDEFINE
            }
        }
    }

}
