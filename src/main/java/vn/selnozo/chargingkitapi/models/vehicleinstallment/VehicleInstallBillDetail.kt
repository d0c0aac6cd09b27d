/*
 * Holds one vehicle installment bill as a Parcelable value, so it can pass between Android
 * components, and exposes it through IBillParams by its id and type.
 */
package vn.selnozo.chargingkitapi.models.vehicleinstallment

import android.os.Parcelable

import com.selnozo.companion.core.base.model.IBillParams

import kotlinx.parcelize.Parcelize

import vn.selnozo.paymentkitapi.models.PaymentMethodModel

@Parcelize
data class VehicleInstallBillDetail(
    val vinCode: String?,
    val amount: Double?,
    val currencyUnit: String?,
    val dueDate: Long?,
    val paymentStatus: PaymentStatus?,
    val id: String,
    val contractNumber: String?,
    val type: String,
    val billDate: Long?,
    val paidDate: Long?,
    val bankName: String?,
    val cardNumber: String?,
    val binCode: String?,
    val paymentMethodHistory: List<PaymentMethodModel.PaymentMethod>?,
    val signature: String?,
    val sapPartnerNumber: String?
) : Parcelable, IBillParams {
    /**
     * Only Paid counts, so Unpaid, Pending and a null status all give false.
     */
    fun isPaid(): Boolean {
        return paymentStatus == PaymentStatus.Paid
    }

    /**
     * The IBillParams bill id is always the non-null id field.
     */
    override val billNumber: String
        get() = id

    override val billType: String
        get() = type
}
