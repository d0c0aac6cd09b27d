/*
 * Mutable model copying code, name and description from a TermFotaDto.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.selnozo.companion.vehiclekit.domain.response.TermFotaDto

class TermFota {
    var code: String? = null
    var name: String? = null
    var description: String? = null

    companion object {
        /**
         * Unlike the other fromDto methods here, this one takes a non-null DTO, so callers must
         * check for null first.
         */
        fun fromDto(dto: TermFotaDto): TermFota {
            return TermFota().also {
                it.code = dto.code
                it.name = dto.name
                it.description = dto.description
            }
        }
    }
}
