/*
 * Describes an uploaded file, with zero or null defaults for every field. fromDto copies each
 * UploadFileDto field one to one.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.selnozo.companion.serviceskit.domain.response.UploadFileDto

data class UploadFileData(
    val createdTime: Long = 0,
    val ext: String? = null,
    val id: String? = null,
    val mimeType: String? = null,
    val size: Long = 0,
    val url: String? = null
) {
    companion object {
        fun fromDto(dto: UploadFileDto): UploadFileData {
            return UploadFileData(
                createdTime = dto.createdTime,
                id = dto.id,
                ext = dto.ext,
                mimeType = dto.mimeType,
                size = dto.size,
                url = dto.url
            )
        }
    }
}
