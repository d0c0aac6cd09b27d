/*
 * Parcelable holder for a URL and an optional transaction id, which defaults to null.
 */
package vn.selnozo.paymentkitapi.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModel(
    val url: String,
    val transactionId: String? = null
): Parcelable
