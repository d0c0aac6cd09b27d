/*
 * Wraps a single error count read from its DTO.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.selnozo.companion.vehiclekit.domain.response.NumberOfCantStartInstallingErrorsDto

class NumberOfCantStartInstallingErrors {
    var count: Int = 0

    companion object {
        /**
         * Always returns an object; a null DTO or a null field gives count 0.
         */
        fun fromDto(dto: NumberOfCantStartInstallingErrorsDto?): NumberOfCantStartInstallingErrors {
            return NumberOfCantStartInstallingErrors().also {
                it.count = dto?.numberOfCantStartInstallingErrors ?: 0
            }
        }
    }
}
