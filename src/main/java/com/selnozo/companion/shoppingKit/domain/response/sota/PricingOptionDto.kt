/*
 * Pricing option of a package as the server sends it, together with a companion converter to the
 * app's PricingOption model. The converter copies the id, paid flag, currency and duration length.
 * It parses the amount string into a number and resolves type and durationUnit through the enums'
 * findByValue.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.model.sota.OptionPackageType
import com.selnozo.companion.core.model.sota.PackageUnit
import com.selnozo.companion.core.model.sota.PricingOption

data class PricingOptionDto(
    @SerializedName("id")
    val id: String,
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("currency")
    val currency: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("durationUnit")
    val durationUnit: String?,
    @SerializedName("durationLength")
    val durationLength: Int?,
    @SerializedName("isPaid")
    val isPaid: Boolean?
) {
    companion object {
        /**
         * A null input returns null, so callers can pass an optional DTO straight through.
         */
        fun toPricingOption(pricingOptionDto: PricingOptionDto?): PricingOption? {
            if (pricingOptionDto == null) {
                return null
            }
            // The amount arrives as a string: "99.5" becomes 99.5, while "" or "abc" gives null
            // instead of throwing.
            return PricingOption(
                id = pricingOptionDto.id,
                isPaid = pricingOptionDto.isPaid,
                amount = pricingOptionDto.amount?.toDoubleOrNull(),
                currency = pricingOptionDto.currency,
                type = OptionPackageType.findByValue(pricingOptionDto.type),
                packageUnit = PackageUnit.findByValue(pricingOptionDto.durationUnit),
                durationLength = pricingOptionDto.durationLength
            )
        }
    }
}
