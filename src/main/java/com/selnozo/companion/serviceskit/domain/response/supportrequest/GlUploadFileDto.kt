/*
 * Gson-mapped file entry holding an id and a url, both nullable and defaulting to null.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

data class GlUploadFileDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null
)
