package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * provinceId points to the province this district belongs to; it is null when absent.
 */
class DistrictDto: AddressDto() {
    // Ma tinh thanh tuong ung
    @SerializedName("provinceId")
    val provinceId: String? = null
}
