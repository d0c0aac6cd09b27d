/*
 * Parcelable holder of a promotion's country and applyFor; applyFor is the value
 * PromotionType.fromMetadata matches against enum names.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.PromotionMetadataDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionMetadata(
    private val country: String?,
    val applyFor: String?
) : Parcelable {
    companion object {
        fun fromDto(dto: PromotionMetadataDto?): PromotionMetadata? {
            // A null DTO gives null metadata, which later yields a null PromotionType.
            return dto?.let {
                PromotionMetadata(dto.country, dto.applyFor)
            }
        }
    }
}
