/*
 * Gson-mapped settlement record whose fields are all nullable with null defaults; toSettlement
 * turns it into the domain Settlement and fills the gaps.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class SettlementDto(
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("approvalStatus") val approvalStatus: Int? = null,
    @SerializedName("lastModifiedDate") val lastModifiedDate: Long? = null,
    @SerializedName("cappSettlementId") val cappSettlementId: String? = null,
    @SerializedName("latestApprovedId") val latestApprovedId: String? = null
)
