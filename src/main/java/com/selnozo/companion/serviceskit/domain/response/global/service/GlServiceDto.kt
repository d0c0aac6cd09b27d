/*
 * Gson-mapped single service entry with code, name, description, price and currency, plus the
 * isMobileService, isServiceCenter and isOther flags.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

/**
 * Only code must be passed to the constructor. The private active flag has no accessor, and price
 * and currency are separate nullable fields, so either may be absent.
 */
data class GlServiceDto(
    @SerializedName("active")
    private var active: Boolean? = null,
    @SerializedName("code")
    var code: String,
    @SerializedName("currency")
    var currency: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("isMobileService")
    var isMobileService: Boolean? = null,
    @SerializedName("isServiceCenter")
    var isServiceCenter: Boolean? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("price")
    var price: Double? = null,
    @SerializedName("isOther")
    var isOther: Boolean? = null,
)
