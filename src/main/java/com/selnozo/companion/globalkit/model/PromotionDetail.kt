/*
 * Maps a PromotionDetailDto into a Parcelable promotion detail: the metadata becomes a
 * PromotionType, the unit goes through DetailUnit.fromDto, and both evaluated amounts pass
 * unchanged.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.PromotionDetailDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class PromotionDetail(
    val promotionType: PromotionType?,
    private val detailUnit: DetailUnit?,
    val evaluatedIncl: Double?,
    private val evaluatedExcl: Double?
) : Parcelable {
    companion object {
        fun fromDto(dto: PromotionDetailDto): PromotionDetail {
            return PromotionDetail(
                PromotionType.fromMetadata(PromotionMetadata.fromDto(dto.metadata)),
                DetailUnit.fromDto(dto.detailUnit),
                dto.evaluatedIncl,
                dto.evaluatedExcl
            )
        }
    }
}
