/*
 * Gson model of one title and description item; either may be null.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

data class CustomerSupportInfoDetailDto(
    @SerializedName("title")
    var title: String?,
    @SerializedName("description")
    var description: String?,
)
