/*
 * Parcelable QR-payment record holding QR data, account, amount, time bounds and bill ids, with
 * every field nullable and defaulting to null, so callers may fill only what they have.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentByQrCodeModel(
    val billIds: List<String>? = null,
    val paymentTransactionId: String? = null,
    val id: String? = null,
    val qrCodeData: String? = null,
    val accountId: String? = null,
    val accountNumber: String? = null,
    val bankName: String? = null,
    val description: String? = null,
    val expiredTime: Long? = null,
    val startedTime: Long? = null,
    val autoPaid: Boolean? = null,
    val amount: Double? = null,
    val billType: String? = null,
):
    Parcelable
