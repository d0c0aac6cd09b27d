/*
 * Turns two kinds of bill response, a regular bill and an overdue one, into the same flat row
 * model. The overdue mapping takes its date from issuedDate and its amount from totalPaid, and it
 * is the only mapping that sets isLocked.
 */
package com.selnozo.companion.globalkit.model

import com.selnozo.companion.globalkit.model.response.GLBillModelDto
import com.selnozo.companion.globalkit.model.response.GLOverdueBillModelDto

/**
 * isCheck is a var so that selection can change after the row is built. Both mappings start it at
 * false, and the regular mapping also leaves isLocked at false.
 */
data class GLBillModel(
    val id: String? = null,
    val date: Long? = null,
    val amount: Double? = null,
    val currencyCode: String? = null,
    var isCheck: Boolean = false,
    val isLocked: Boolean? = false,
    val type: GLBillType? = null,
) {
    companion object {
        fun fromDto(dto: GLBillModelDto): GLBillModel {
            return GLBillModel(
                id = dto.billId,
                date = dto.billDate,
                amount = dto.amount,
                currencyCode = dto.currencyCode,
                type = GLBillType.fromValue(dto.type),
            )
        }

        fun fromOverdueDto(dto: GLOverdueBillModelDto): GLBillModel {
            return GLBillModel(
                id = dto.id,
                date = dto.issuedDate,
                amount = dto.totalPaid,
                currencyCode = dto.currencyCode,
                isLocked = dto.isLocked,
                type = GLBillType.fromValue(dto.type),
            )
        }
    }
}
