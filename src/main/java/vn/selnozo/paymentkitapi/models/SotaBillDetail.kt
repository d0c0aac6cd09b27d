/*
 * Describes one package order as a Parcelable record: identifiers, package, period, total, paid
 * time, binCode, cardNumber and the payment methods used.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import com.selnozo.companion.core.model.sota.PackageUnit
import kotlinx.parcelize.Parcelize

/**
 * Unlike QrCodeModel, no defaults exist, so all sixteen nullable fields must be supplied on
 * construction.
 */
@Parcelize
data class SotaBillDetail(
    val id: String?,
    val packageName: String?,
    val packageId: String?,
    val vinCode: String?,
    val orderNumber: String?,
    val orderId: String?,
    val orderItemId: String?,
    val packageUnit: PackageUnit?,
    val durationLength: Int?,
    val startingDate: Long?,
    val endingDate: Long?,
    val totalAmount: Double?,
    val paidTime: Long?,
    val binCode: String?,
    val cardNumber: String?,
    val paymentMethodHistory: List<PaymentMethodModel.PaymentMethod>?
) : Parcelable
