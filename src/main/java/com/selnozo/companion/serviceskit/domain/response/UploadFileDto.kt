package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Uploaded file metadata from Gson; strings default to null, but size and createdTime are non-null
 * Longs defaulting to 0 when their keys are missing.
 */
data class UploadFileDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("ext") val ext: String? = null,
    @SerializedName("mimeType") val mimeType: String? = null,
    @SerializedName("size") val size: Long = 0,
    @SerializedName("createdTime") val createdTime: Long = 0
)
