/*
 * Carries a payment URL, taken from a PaymentSotaDTO, in a Parcelable model that can travel in
 * Android bundles.
 */
package com.selnozo.companion.shoppingKit.data.model.sota

import android.os.Parcelable

import com.selnozo.companion.shoppingKit.domain.response.sota.PaymentSotaDTO

import kotlinx.android.parcel.Parcelize

/**
 * Dữ liệu đặt hàng SOTA
 */
@Parcelize
class SOTAPurchaseData(
    val paymentUrl: String?
): Parcelable {
    companion object{
        /**
         * A null payment stays null.
         */
        fun fromDto(dto: PaymentSotaDTO): SOTAPurchaseData{
            return SOTAPurchaseData(
                paymentUrl = dto.payment
            )
        }
    }
}
