/*
 * Gson-mapped image entry with an id and a url, each null when the JSON omits it.
 */
package com.selnozo.companion.serviceskit.domain.response.global.service

import com.google.gson.annotations.SerializedName

data class GlUploadedImageDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null
)
