/*
 * Gson model of an upload target with read-only fields: a required uploadUrl plus optional id and
 * imageID strings.
 */
package com.selnozo.companion.feature.community.data.model

import com.google.gson.annotations.SerializedName

data class PresignedUrlEntity(
    @SerializedName("UploadUrl")
    val uploadUrl: String,
    @SerializedName("ID")
    val id: String?,
    @SerializedName("ImageID")
    val imageID: String?,
)
