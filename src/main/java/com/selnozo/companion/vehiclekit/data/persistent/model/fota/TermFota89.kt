/*
 * Holds one string value taken from a TermFota89Dto's content.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.selnozo.companion.vehiclekit.domain.response.TermFota89Dto

class TermFota89 {
    var value: String? = null

    companion object {
        /**
         * A null DTO still yields an object, with value null.
         */
        fun fromDto(dto: TermFota89Dto?): TermFota89 {
            return TermFota89().also {
                it.value = dto?.content
            }
        }
    }
}
