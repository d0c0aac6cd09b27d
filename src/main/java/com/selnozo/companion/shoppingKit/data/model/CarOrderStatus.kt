/*
 * Maps each backend order-state key to a progress level and to the string, colour and icon
 * resources a UI shows for it, and is Parcelable so a status can be written to a Parcel. The
 * companion turns a raw key back into an entry and decides, from a status and a dealer flag,
 * whether an order opens its detail. Colour and icon always change together: done for
 * PaymentSuccessfully and VehicleDelivered, cancelled for the two cancel states, and pending for
 * the other thirteen.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.selnozo.companion.shoppingKit.R
import kotlinx.parcelize.Parcelize

/**
 * Status of a car order as the order backend names it (keyStatus). level follows the order's
 * progress, so a later step has a higher level; the two cancel states sit outside the progress.
 */
@Parcelize
enum class CarOrderStatus(
    val keyStatus: String,
    val level: Int,
    @StringRes val textResId: Int,
    @ColorRes val color: Int,
    @DrawableRes val icon: Int
) : Parcelable {
    /**
     * DepositPending and DepositSuccessful share level 0, so a level comparison cannot tell them
     * apart; compare the entries themselves for that.
     */
    DepositPending("DEPOSIT_PENDING", 0, R.string.order_status_deposit_pending, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    DepositSuccessful("DEPOSIT_SUCCESSFUL", 0, R.string.CA70108_deposit_successfully, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    VerifyingInformation("VERIFYING_INFORMATION", 1, R.string.order_status_verifying_information, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    PendingContract("CONTRACT_PENDING", 2, R.string.order_status_contract_pending, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    ChangeRequestSubmitted("CHANGE_REQUEST_SUBMITTED", 3, R.string.order_status_change_request_submitted, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    WaitingSignContract("WAIT_TO_SIGN_CONTACT", 4, R.string.order_status_wait_sign_contract, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    WaitToSignEContact("WAITING_TO_SIGN_ECONTRACT", 5, R.string.order_status_wait_sign_econtract, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    WaitingAssignVehicle("WAIT_TO_ASSIGN_VEHICLE", 6, R.string.order_status_wait_assign_vehicle, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    WaitContractDelivery("WAIT_FOR_CONTRACT_DELIVERY", 7, R.string.order_status_wait_contract_delivery, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    PaymentPending("PAYMENT_PENDING", 8, R.string.order_status_payment_pending, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    ProcessingPayment("PROCESSING_PAYMENT", 9, R.string.order_status_processing_payment, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    /**
     * Level 10 is the first entry with the done colour and icon, yet ScheduleDelivery at 11 goes
     * back to pending, so colour does not rise with level.
     */
    PaymentSuccessfully("SUCCESSFULLY_PAYMENT", 10, R.string.order_status_payment_successfully, R.color.order_status_done, R.drawable.ic_order_status_done),
    ScheduleDelivery("SCHEDULE_DELIVERY", 11, R.string.order_status_schedule_delivery, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    WaitVehicleDelivery("WAIT_FOR_VEHICLE_DELIVERY", 12, R.string.order_status_wait_vehicle_delivery, R.color.order_status_pending, R.drawable.ic_order_status_pending),
    VehicleDelivered("VEHICLE_DELIVERED", 13, R.string.order_status_vehicle_delivered, R.color.order_status_done, R.drawable.ic_order_status_done),
    /**
     * -1 ranks below every progress level, so a check such as level >= PaymentSuccessfully.level,
     * that is 10, is false for both cancel states, and so is any level >= 0 check.
     */
    CancelPending("CANCEL_PENDING", -1, R.string.order_status_cancel_pending, R.color.order_status_cancelled, R.drawable.ic_order_status_cancelled),
    Cancelled("CANCELLED", -1, R.string.order_status_cancelled, R.color.order_status_cancelled, R.drawable.ic_order_status_cancelled);

    companion object {
        /**
         * Exact, case-sensitive match on keyStatus; null for a null or unknown key.
         */
        fun fromValue(value: String?): CarOrderStatus? = entries.firstOrNull { it.keyStatus == value }

        /**
         * A plain alias of fromValue that matches keyStatus, not the enum name: "CONTRACT_PENDING"
         * gives PendingContract, while "PendingContract" gives null.
         */
        fun getCarOrderStatus(value: String?): CarOrderStatus? = fromValue(value)

        /**
         * Dealer orders and delivered cars have no tracking steps left, so they open the order
         * detail instead of the tracking screen.
         */
        fun shouldOpenDetail(status: CarOrderStatus?, orderFromDealer: Boolean): Boolean =
            orderFromDealer || status == VehicleDelivered

        /**
         * Returns exactly what shouldOpenDetail returns, so the status is ignored once
         * orderFromDealer is true. For example, (Cancelled, true) gives true, (VehicleDelivered,
         * false) gives true, and (null, false) gives false.
         */
        fun shouldShowOrderDetails(status: CarOrderStatus?, orderFromDealer: Boolean) =
            shouldOpenDetail(status, orderFromDealer)

        /**
         * Despite its name, this gives the same answer as shouldOpenDetail for every input.
         */
        fun isOrdered(status: CarOrderStatus?, orderFromDealer: Boolean) =
            shouldOpenDetail(status, orderFromDealer)

        /**
         * Also identical to shouldOpenDetail; the result does not depend on the name used to call
         * it.
         */
        fun isOrderFromDealer(status: CarOrderStatus?, orderFromDealer: Boolean) =
            shouldOpenDetail(status, orderFromDealer)
    }
}
