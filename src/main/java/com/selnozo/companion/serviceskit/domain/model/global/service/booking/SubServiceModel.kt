/*
 * Parcelable booking model of one sub-service, built from a GlServiceDto by fromDto. Selection and
 * disable state both start false so the screen can change them later.
 */
package com.selnozo.companion.serviceskit.domain.model.global.service.booking

import android.os.Parcelable
import com.selnozo.companion.serviceskit.domain.response.global.service.GlServiceDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class SubServiceModel(
    val id: String,
    var name: String?,
    var description: String?,
    private val price: Double?,
    private val currency: String?,
    private val isOther: Boolean,
    var isSelected: Boolean,
    val disable: Boolean,
    val isMobileService: Boolean,
    private val isServiceCenter: Boolean,
) : Parcelable {
    companion object {
        /**
         * Null DTO flags all become false: isOther through the elvis default, isMobileService and
         * isServiceCenter through == true, so a null isMobileService gives false. Price and
         * currency stay nullable.
         */
        fun fromDto(index: Int, dto: GlServiceDto): SubServiceModel {
            return SubServiceModel(
                id = dto.code,
                name = dto.name,
                description = dto.description,
                price = dto.price,
                currency = dto.currency,
                isOther = dto.isOther ?: false,
                isSelected = false,
                disable = false,
                isMobileService = dto.isMobileService == true,
                isServiceCenter = dto.isServiceCenter == true,
            )
        }
    }
}
