/*
 * Pricing period made of a length and a unit, converted to and from PricingDurationDTO by the
 * companion's fromDto and toDto, which copy both fields unchanged.
 */
package com.selnozo.companion.shoppingKit.data.model

import android.os.Parcelable

import com.selnozo.companion.shoppingKit.domain.response.sota.PricingDurationDTO

import kotlinx.android.parcel.Parcelize

@Parcelize
class PricingDuration(
    var length: Long?,
    val unit: String?
) : Parcelable {
    companion object {
        fun fromDto(dto: PricingDurationDTO): PricingDuration {
            return PricingDuration(
                length = dto.length,
                unit = dto.unit
            )
        }
        /**
         * length is mutable, so the DTO receives whatever value it holds when toDto is called.
         */
        fun toDto(data: PricingDuration): PricingDurationDTO {
            return PricingDurationDTO(length = data.length, unit = data.unit)
        }
    }
}
