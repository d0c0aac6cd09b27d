/*
 * Parcelable charging credit summary whose defaults describe an empty, expired credit with a blank
 * policy.
 */
package com.selnozo.companion.globalkit.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingCreditModel(
    val campaignCode: String? = null,
    val promotionId: String? = null,
    val remainingCredit: Double? = null,
    val totalCredit: Double? = null,
    val startDateApplied: Long? = null,
    val endDateApplied: Long? = null,
    val unit: String? = null,
    val policy: String = "",
    val isExpire: Boolean = true
) : Parcelable {

    companion object {
        /**
         * Shared all-default instance, created on first access and reused after that.
         */
        val empty by lazy { createEmpty() }

        private fun createEmpty(): ChargingCreditModel = ChargingCreditModel()

        /**
         * Copies the response field by field. A missing policy becomes an empty string and a
         * missing isExpire becomes true, matching the constructor defaults.
         */
        fun fromResponse(dto: ChargingCreditResponse): ChargingCreditModel =
            ChargingCreditModel(
                dto.campaignCode,
                dto.promotionId,
                dto.remainingCredit,
                dto.totalCredit,
                dto.startDateApplied,
                dto.endDateApplied,
                dto.unit,
                dto.policy ?: "",
                dto.isExpire ?: true
            )
    }
}
