/*
 * Parcelable domain form of a bill's promotions and evaluated totals, built from the network DTO
 * so it can be passed between Android components.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import com.selnozo.companion.globalkit.model.response.BillPromotionsDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class BillPromotions(
    val promotions: List<PromotionDetail>?,
    val totalEvaluatedIncl: Double?,
    val totalEvaluatedExcl: Double?
) : Parcelable {
    companion object {
        /**
         * A null DTO gives null, and a null promotions list stays null rather than becoming an
         * empty list.
         */
        fun fromDto(dto: BillPromotionsDto?): BillPromotions? {
            return dto?.let {
                BillPromotions(
                    it.promotions?.map(PromotionDetail::fromDto),
                    it.totalEvaluatedIncl,
                    it.totalEvaluatedExcl
                )
            }
        }
    }
}
