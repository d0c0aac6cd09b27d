/*
 * Gson model of one support entry: numeric id, title and its detail items, deserialized by Gson.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Types are non-null, but Gson does not enforce Kotlin nullability.
 */
data class CustomerSupportInfoDto(
    @SerializedName("id")
    var id: Int,
    @SerializedName("title")
    var title: String,
    @SerializedName("details")
    var details: List<CustomerSupportInfoDetailDto>,
)
