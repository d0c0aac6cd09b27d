/*
 * Gson shape of terms: version and content, each null when their key is absent.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

data class TermDto(
    @SerializedName("version") val version: String? = null,
    @SerializedName("content") val content: String? = null
)
