/*
 * Carries the free-charging cycle counts into the domain layer, where fromDto copies the four DTO
 * fields one to one.
 */
package com.selnozo.companion.promotionkit.domain.model

import com.selnozo.companion.promotionkit.data.model.FreeCharging3YearsDto

data class PromotionFreeCharging3Years(
    val startCycle: Long? = null,
    val endCycle: Long? = null,
    val used: Int? = null,
    val remaining: Int? = null,
    val isValidData: Boolean = true,
) {
    companion object {
        /**
         * isValidData is never set here, so every converted DTO keeps its default of true.
         */
        fun fromDto(dto: FreeCharging3YearsDto) = PromotionFreeCharging3Years(
            startCycle = dto.startCycle,
            endCycle = dto.endCycle,
            used = dto.used,
            remaining = dto.remaining
        )
    }
}
