/*
 * Maps the DTO's English and Vietnamese texts into en and vi; a null DTO yields null.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota89

import com.selnozo.companion.vehiclekit.domain.response.WhatNew89Dto

data class WhatNew89(
    val en: String?,
    val vi: String?,
) {
    companion object {
        fun fromDto(dto: WhatNew89Dto?) = dto?.let {
            WhatNew89(
                en = it.english,
                vi = it.vietnamese
            )
        }
    }
}
