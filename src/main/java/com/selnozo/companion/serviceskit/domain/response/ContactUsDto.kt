/*
 * Carries a response's sid and message as nullable strings that Gson maps from JSON keys.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class ContactUsDto(
    @SerializedName("sid")
    val sid: String?,
    // thong bao
    @SerializedName("message")
    val message: String?
)
