/*
 * Holds the URL returned for an uploaded complaint file, copied straight from its DTO with no null
 * check.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import com.selnozo.companion.serviceskit.domain.response.supportrequest.UploadFileComplaintDto

data class UploadFileComplaint(
    val url: String?
) {
    companion object {
        fun fromDto(dto: UploadFileComplaintDto): UploadFileComplaint = UploadFileComplaint(
            url = dto.url
        )
    }
}
