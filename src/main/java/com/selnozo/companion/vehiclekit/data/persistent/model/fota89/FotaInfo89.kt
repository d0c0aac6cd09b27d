/*
 * Builds package details from a FotaInfo89Dto, returning null for a null DTO and converting its
 * nested what's-new texts through WhatNew89.fromDto.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

import com.selnozo.companion.vehiclekit.domain.response.FotaInfo89Dto

data class FotaInfo89(
    var id: String? = null,
    var version: String? = null,
    var company: String? = null,
    var size: Long? = null,
    var whatsNews: WhatNew89? = null,
) {
    companion object {
        fun fromDto(dto: FotaInfo89Dto?): FotaInfo89? {
            if (dto == null) return null

            // Size is multiplied by 1024, so 2048 becomes 2097152; a null size stays null.
            return FotaInfo89(
                id = dto.id,
                version = dto.version,
                company = dto.company,
                size = dto.size?.times(1024),
                whatsNews = WhatNew89.fromDto(dto.whatsNews)
            )
        }
    }
}
