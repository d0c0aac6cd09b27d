/*
 * Holds payment data for a list of bills as a Parcelable value; every field, and each bill id, may
 * be null.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentModel(
    val billIds: ArrayList<String?>?,
    val amount: Double?,
    val orderInfo: String?,
    val secureHash: String?,
    val merchantId: String?,
    val serviceType: String?
) : Parcelable
