/*
 * Carries one payment card's details and token fields, with two mutable status flags, as a
 * Parcelable value that can travel in Android Bundles and Intents.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GLCardInfoModel(
    val cardId: String? = "",
    val brand: String? = null,
    val cardNumber: String? = "",
    val expMonth: Int? = 0,
    val expYear: Int? = 0,
    val holderName: String? = "",
    val paymentVendor: Int? = -1,
    val tokenExpDate: String? = "",
    val tokenNumber: String? = "",
    val nickName: String? = null,
    var isPrimary: Boolean = false,
    var isExpired: Boolean = false
) : Parcelable
