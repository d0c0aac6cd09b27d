/*
 * Gson-mapped pick-up and return transport fees with totals.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * The JSON key totalPrice lands in needToPay, and all fields are nullable.
 */
data class TransportFeeDto(
    @SerializedName("pickupFee")
    val pickupFee: TransportInfoDto?,
    @SerializedName("returnFee")
    val returnFee: TransportInfoDto?,
    @SerializedName("totalPrice")
    val needToPay: Long?,
    @SerializedName("discount")
    val discount: Long?,
    @SerializedName("originalPrice")
    val originalPrice: Long?
)
