/*
 * One entry of a complaint's documents list: its document id, name and image URL, all optional.
 */
package com.selnozo.companion.serviceskit.domain.response.supportrequest

import com.google.gson.annotations.SerializedName

data class GlImageFileComplaintDto(
    @SerializedName("documentId") val documentId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("imageUrl") val imageUrl: String? = null
)
