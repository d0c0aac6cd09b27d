/*
 * Parcelable wrapper for a QR transaction status, which defaults to null.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayCollectStatusModel(
    val status : QRTransactionStatus? = null
) : Parcelable
