/*
 * Pairs vinCode with licensePlate from a response, and compares, hashes and prints objects by both
 * values.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class DmsLicensePlateDto {
    /**
     * This field is private and lateinit, so if Gson leaves it unset, reading it in equals,
     * hashCode or toString throws UninitializedPropertyAccessException.
     */
    @SerializedName("vinCode")
    private lateinit var vinCode: String
    @SerializedName("licensePlate")
    val licensePlate: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DmsLicensePlateDto) return false

        if (vinCode != other.vinCode) return false
        if (licensePlate != other.licensePlate) return false

        return true
    }

    /**
     * Starts from the vinCode hash with no null guard, while a null licensePlate counts as 0.
     */
    override fun hashCode(): Int {
        var result = vinCode.hashCode()
        result = 31 * result + (licensePlate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DmsLicensePlateDto(vinCode=$vinCode, licensePlate=$licensePlate)"
    }
}
