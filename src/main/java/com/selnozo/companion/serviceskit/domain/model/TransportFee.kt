/*
 * Holds the pick-up and return transport costs, built from a TransportFeeDto and passed between
 * Android components as a Parcelable.
 */
package com.selnozo.companion.serviceskit.domain.model

import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.TransportFeeDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class TransportFee(
    val pickupFee: TransportInfo?,
    val returnFee: TransportInfo?,
    val totalPrice: Long?,
    val discount: Long?,
    val needToPay: Long?,
) : Parcelable {

    companion object {
        /**
         * Each leg gets its own fee plus the same overall originalPrice, discount and totalPrice.
         * At the top level, originalPrice becomes totalPrice and the DTO's totalPrice becomes
         * needToPay, so the two totalPrice fields hold different amounts.
         */
        fun fromDto(dto: TransportFeeDto) = TransportFee(
            pickupFee = TransportInfo.fromDto(
                dto.pickupFee,
                dto.originalPrice,
                dto.discount,
                dto.needToPay,
            ),
            returnFee = TransportInfo.fromDto(
                dto.returnFee,
                dto.originalPrice,
                dto.discount,
                dto.needToPay,
            ),
            totalPrice = dto.originalPrice,
            discount = dto.discount,
            needToPay = dto.needToPay,
        )
    }
}
