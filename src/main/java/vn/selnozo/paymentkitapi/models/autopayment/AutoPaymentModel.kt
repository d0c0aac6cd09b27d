package vn.selnozo.paymentkitapi.models.autopayment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import vn.selnozo.paymentkitapi.models.PaymentMethodModel

/**
 * This class use to represent a Auto-payment setup
 * @property vinCode Vehicle identification number ID
 * @property customerId Customer ID
 * @property tokenNumber Token associated with that Account
 * @property enabled Enabled or disabled
 * @property limitAmount Limit per transaction
 * @property lastTransactionDate Last transaction date (Timestamp)
 * @property lastTransactionStatus Last transaction status
 */
@Parcelize
data class AutoPaymentModel(
    val vinCode: String,
    val customerId: String?,
    val tokenNumber: String?,
    val enabled: Boolean,
    val limitAmount: Double,
    val lastTransactionDate: Long?,
    val lastTransactionStatus: Boolean?,
    val serviceTypes: List<ServiceTypeAutoPay>?,
    val paymentMethod: PaymentMethodModel?
) : Parcelable
