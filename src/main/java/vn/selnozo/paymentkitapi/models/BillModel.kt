package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import com.selnozo.companion.core.base.model.IBillParams
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes every primary-constructor property to the parcel, including the private ones
 * and the mutable position, so a change to the property list also changes the parcel layout.
 */
@Parcelize
data class BillModel(
    val id: String?,
    val vehicleId: String? = null,
    private val serviceType: String? = null,
    private val billCode: String? = null,
    val amount: Double? = null,
    val finalAmount: Double? = null,
    val totalBillAmount: Double? = null,
    val discount: Double? = null,
    val voucherDiscountAmount: Double? = null,
    val finalDiscount: Double? = null,
    val type: BillType? = null,
    private val subType: BillSubType? = null,
    private val status: BillStatus? = null,
    val issueDate: Long,
    private val dueDateTimestamp: Long? = null,
    val paidDateTimestamp: Long? = null,
    val issueMonthYear: String? = null,
    val paidMonthYear: String? = null,
    val isPaid: Boolean = false,
    val showDueDateWarning: Boolean? = false,
    val overDueDate: Int? = null,
    private val invoiceStatus: InvoiceStatus? = null,
    private val invoice: InvoiceModel? = null,
    val cardNumber: String? = null,
    val binCode: String? = null,
    val signature: String? = null,
    val payable: Boolean? = null,
    var position: Int? = null,
    private val totalPenalty: Double? = null,
    val totalAmount: Double? = null,
    private val totalFinalAmount: Double? = null,
    private val totalDiscount: Double? = null,
    private val total: Double? = null,
    val interestRateText: String? = null,
    val debtBills: List<LateFeeModel>? = null,
    val dataBillDetail: DataBillDetails? = null,
    val promotions: List<BillPromotion> = emptyList(),
    val paymentMethodHistory: List<PaymentMethodModel.PaymentMethod>? = null,
    val currencyCode: String? = null
) : IBillParams, Parcelable {

    override fun getBillNumber(): String {
        // A null id is returned as an empty bill number, never as null.
        return id ?: ""
    }

    override fun getBillType(): String {
        // Yields an empty string both when type is null and when its key is null.
        return type?.key.orEmpty()
    }
}
