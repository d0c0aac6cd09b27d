/*
 * Pairs an attachment's name with its documentId for use inside complaint create and update
 * bodies.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

data class GlUploadFileComplaintRequest(
    @SerializedName("name")
    val name: String?,

    @SerializedName("documentId")
    val documentId: String?
)
