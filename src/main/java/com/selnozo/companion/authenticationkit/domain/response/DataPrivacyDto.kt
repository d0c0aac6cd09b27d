/*
 * Gson shape holding the content text; null when the key is absent.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

data class DataPrivacyDto(
    @SerializedName("content") val content: String? = null
)
