/*
 * Converts a SettlementDto into a domain Settlement: a null amount becomes 0.0, a null date 0L and
 * a null settlement id an empty string, while the status code goes through
 * SettlementStatus.fromRawValue.
 */
@file:JvmName("SettlementDtoKt")

package com.selnozo.companion.serviceskit.domain.response

import com.selnozo.companion.serviceskit.domain.model.Settlement
import com.selnozo.companion.serviceskit.domain.model.SettlementStatus

fun SettlementDto.toSettlement(): Settlement {
    return Settlement(
        amount = amount ?: 0.0,
        approvalStatus = SettlementStatus.fromRawValue(approvalStatus),
        lastModifiedDate = lastModifiedDate ?: 0L,
        cappSettlementId = cappSettlementId ?: "",
        latestApprovedId = latestApprovedId
    )
}
