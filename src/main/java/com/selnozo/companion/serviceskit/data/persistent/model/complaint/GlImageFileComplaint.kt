/*
 * Parcelable model holding a complaint image's document id, name and URL, all nullable.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlImageFileComplaintDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class GlImageFileComplaint(
    val documentId: String?,
    val name: String?,
    val imageUrl: String?,
): Parcelable {
    companion object {
        /**
         * Copies each DTO field one to one; no field is checked or given a default.
         */
        fun fromDto(dto: GlImageFileComplaintDto) = GlImageFileComplaint(
            documentId = dto.documentId,
            name = dto.name,
            imageUrl = dto.imageUrl
        )
    }
}
