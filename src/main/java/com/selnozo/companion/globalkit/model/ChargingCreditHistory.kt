/*
 * Parcelable record of one charging credit transaction, built from its DTO, which formats its
 * amount with a sign chosen by its credit type.
 */
package com.selnozo.companion.globalkit.model

import android.content.Context
import android.os.Parcelable
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.globalkit.model.response.ChargingCreditHistoryDto
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChargingCreditHistory(
    val id: String?,
    val chargingCreditType: ChargingCreditType?,
    val amount: Double?,
    val transactionId: String?,
    val transactionTime: Long?,
    val unit: String?
) : Parcelable {
    /**
     * Formats the amount in the record's own unit with a currency symbol. It then adds a + prefix
     * for INCOME and a - prefix for EXPENSE, and leaves the text bare for any other or null type.
     */
    fun formatAmount(context: Context) =
        amount.formatCurrencyOf(context, unit = unit, isShowCurrencySymbol = true).run {
            when (chargingCreditType) {
                ChargingCreditType.INCOME -> "+$this"
                ChargingCreditType.EXPENSE -> "-$this"
                else -> this
            }
        }

    companion object {
        fun fromDto(dto: ChargingCreditHistoryDto?) = dto?.run {
            ChargingCreditHistory(
                id,
                ChargingCreditType.fromValue(dto.type),
                amount,
                transactionId,
                transactionTime,
                unit
            )
        }
    }
}
