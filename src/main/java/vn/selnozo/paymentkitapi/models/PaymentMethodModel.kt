/*
 * Models a saved payment token as a Parcelable data class and groups enums for service type, card
 * type and payment method. PaymentMethod.fromMethodCode turns a numeric code from
 * PaymentMethodHistory into a displayable method with optional string and icon resources.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.selnozo.paymentkitapi.R

@Parcelize
data class PaymentMethodModel(
    val id: Int,
    val customerId: String,
    val tokenNumber: String,
    val type: String,
    val cardName: String,
    var cardNumber: String,
    var isTokenExpired: Boolean = false,
    var isDefault: Boolean = false,
    var tokenExpire: String,
    var paymentGateway: String,
    var isCheck: Boolean = false,
) : Parcelable {
    /**
     * Set once from isDefault at construction, so changing isDefault later leaves it stale. As a
     * body property it is left out of equals and hashCode, and it is recomputed from isDefault
     * when unparcelled.
     */
    val defaultFlag: Int = if (this.isDefault) 1 else 0


    enum class ServiceType(val data: String) {
        EMSP_PAYMENT("EMSP_PAYMENT"),
    }

    enum class PaymentCardType(val type: String) {
        VISA("VISA"),
        ATM("ATM"),
    }

    /**
     * ONE_PAY and INVALID have null title and icon, so callers must check for null before using
     * them as resources.
     */
    enum class PaymentMethod(val title: Int? = null, val icon: Int? = null) {
        ONE_PAY,
        CASH(R.string.CA80104_cash, R.drawable.ic_payment_method_cash),
        BANK_TRANSFER(R.string.CA80104_bank_transfer, R.drawable.ic_payment_method_bank_tranfer),
        CARD_PAYMENT(R.string.CA21602_card_payment, R.drawable.ic_payment_method_card_payment),
        OTHER(R.string.CA21602_other, R.drawable.ic_payment_method_other),
        INVALID
        ;

        companion object {
            /**
             * Compares the code against each PaymentMethodHistory value in turn. Code 1 with a
             * non-empty cardNumber gives ONE_PAY, and code 1 with a null or empty one gives OTHER.
             * Codes 5, 6 and 7 also give OTHER, and any code outside 1 to 7, such as 0, gives
             * INVALID.
             */
            fun fromMethodCode(method: Int, cardNumber: String?): PaymentMethod {
                return if (method == PaymentMethodHistory.ONE_PAY.method && !cardNumber.isNullOrEmpty()) {
                    //Thanh toán thẻ
                    ONE_PAY
                } else if (method == PaymentMethodHistory.ONE_PAY.method) {
                    OTHER
                } else if (method == PaymentMethodHistory.CASH.method) {
                    //Tiền mặt
                    CASH
                } else if (method == PaymentMethodHistory.BANK_TRANSFER.method) {
                    //Chuyển khoản
                    BANK_TRANSFER
                } else if (method == PaymentMethodHistory.CARD_PAYMENT.method) {
                    CARD_PAYMENT
                } else if (method == PaymentMethodHistory.INTERNAL_PAY.method ||
                    (method == PaymentMethodHistory.REVERT_DO.method ||
                            method == PaymentMethodHistory.INTERNAL_VEHICLE.method)
                ) {
                    OTHER
                } else {
                    // những method khác => invalid
                    INVALID
                }
            }
        }
    }

    enum class PaymentMethodHistory(val method: Int) {
        /**
         * Each entry has a distinct code from 1 to 7, which fromMethodCode relies on.
         */
        ONE_PAY(1), CASH(2), BANK_TRANSFER(3), CARD_PAYMENT(4), INTERNAL_PAY(5), REVERT_DO(6), INTERNAL_VEHICLE(
            7
        )
    }
}
