/*
 * Groups a customer's cards with the customer identifier and preferred payment, each nullable, as
 * one Parcelable.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLPaymentMethodModel(
    val cardInfos: List<GLCardInfoModel>?,
    val customerId: String?,
    val preferredPayment: String?
) : Parcelable
