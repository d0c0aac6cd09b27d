/*
 * Holds a one-time code and its validTo value from a response, with equality by content so two
 * parsed results can be compared.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class BatteryLeasingVerifyPaymentDto {
    @SerializedName("otpCode")
    val otpCode: String? = null

    @SerializedName("validTo")
    val validTo: Long? = null

    /**
     * Two objects are equal only when both otpCode and validTo match, and null matches only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BatteryLeasingVerifyPaymentDto) return false
        if (otpCode != other.otpCode) return false
        if (validTo != other.validTo) return false
        return true
    }

    /**
     * Mixes the two field hashes as 31 * result + hash, with null counting as 0, so equal objects
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = otpCode?.hashCode() ?: 0
        result = 31 * result + (validTo?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BatteryLeasingVerifyPaymentDto(otpCode=$otpCode, validTo=$validTo)"
    }
}
