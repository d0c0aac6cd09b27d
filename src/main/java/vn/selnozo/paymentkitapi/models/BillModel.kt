/*
 * Carries one bill's amounts, dates, status, invoice and payment details as a Parcelable value,
 * with @Parcelize generating the parcel code from the constructor properties. The same object also
 * serves as IBillParams, deriving that interface's string fields from id and type.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import com.selnozo.companion.core.base.model.IBillParams
import kotlinx.parcelize.Parcelize

/**
 * Only id and issueDate lack defaults. Position is the one var, so changing it alters equals and
 * hashCode of a data class instance.
 */
@Parcelize
data class BillModel(
    val id: String?,
    val vehicleId: String? = null,
    val serviceType: String? = null,
    val billCode: String? = null,
    val amount: Double? = null,
    val finalAmount: Double? = null,
    val totalBillAmount: Double? = null,
    val discount: Double? = null,
    val voucherDiscountAmount: Double? = null,
    val finalDiscount: Double? = null,
    val type: BillType? = null,
    val subType: BillSubType? = null,
    val status: BillStatus? = null,
    val issueDate: Long,
    val dueDateTimestamp: Long? = null,
    val paidDateTimestamp: Long? = null,
    val issueMonthYear: String? = null,
    val paidMonthYear: String? = null,
    val isPaid: Boolean = false,
    val showDueDateWarning: Boolean? = false,
    val overDueDate: Int? = null,
    val invoiceStatus: InvoiceStatus? = null,
    val invoice: InvoiceModel? = null,
    val cardNumber: String? = null,
    val binCode: String? = null,
    val signature: String? = null,
    val payable: Boolean? = null,
    var position: Int? = null,
    val totalPenalty: Double? = null,
    val totalAmount: Double? = null,
    val totalFinalAmount: Double? = null,
    val totalDiscount: Double? = null,
    val total: Double? = null,
    val interestRateText: String? = null,
    val debtBills: List<LateFeeModel>? = null,
    val dataBillDetail: DataBillDetails? = null,
    val promotions: List<BillPromotion> = emptyList(),
    val paymentMethodHistory: List<PaymentMethodModel.PaymentMethod>? = null,
    val currencyCode: String? = null
) : IBillParams, Parcelable {

    // A null id becomes an empty string, so interface callers never receive null.
    override val billNumber: String get() = id ?: ""

    // Yields an empty string when type or its key is null.
    override val billType: String get() = type?.key.orEmpty()
}
