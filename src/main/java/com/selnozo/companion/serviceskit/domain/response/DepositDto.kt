/*
 * Holds a deposit response in which both the modification timestamp and the payable amount may be
 * missing.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class DepositDto(
    // timeStamp
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: Long?,
    @SerializedName("totalPayableAmount")
    val totalPayableAmount: Double?
)
