/*
 * Gson-mapped code-and-name pair for an address entry; either field may be null.
 */
package com.selnozo.companion.shoppingKit.domain.response.carorder

import com.google.gson.annotations.SerializedName

data class AddressDTO(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("name")
    val name: String? = null
)
