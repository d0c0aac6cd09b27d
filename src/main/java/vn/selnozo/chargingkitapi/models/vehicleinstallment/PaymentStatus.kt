/*
 * Lists the three payment states an installment bill can carry.
 */
package vn.selnozo.chargingkitapi.models.vehicleinstallment

enum class PaymentStatus {
    Paid, Unpaid, Pending
}
