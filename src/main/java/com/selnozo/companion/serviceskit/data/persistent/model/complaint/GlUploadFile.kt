/*
 * Parcelable record of an uploaded file's id and URL, built from the upload response and turned
 * into the request form used to attach it to a complaint.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable

import com.selnozo.companion.serviceskit.domain.request.GlUploadFileComplaintRequest
import com.selnozo.companion.serviceskit.domain.response.supportrequest.GlUploadFileDto

import kotlinx.parcelize.Parcelize

@Parcelize
data class GlUploadFile(
    val id: String?,
    val url: String?,
) : Parcelable {
    companion object {
        fun fromDto(dto: GlUploadFileDto) = GlUploadFile(
            id = dto.id,
            url = dto.url
        )

        /**
         * Only the id is carried over, as documentId; the URL is dropped and name is always sent
         * as null.
         */
        fun toComplaintRequest(model: GlUploadFile) = GlUploadFileComplaintRequest(
            name = null,
            documentId = model.id
        )
    }
}
