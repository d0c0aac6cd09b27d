/*
 * Parcelable holder for an address, built from a GlPLocationDTO.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.GlPLocationDTO
import kotlinx.parcelize.Parcelize

@Parcelize
class GlRSALocationData(
    var address: String? = null
) : Parcelable {

    companion object {
        /**
         * A null DTO yields null; otherwise only the address is copied.
         */
        fun fromDto(rsaLocationDto: GlPLocationDTO?): GlRSALocationData? {
            return rsaLocationDto?.let {
                GlRSALocationData().apply {
                    address = it.address
                }
            }
        }
    }
}
