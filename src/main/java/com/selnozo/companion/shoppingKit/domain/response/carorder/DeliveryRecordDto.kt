/*
 * Delivery record as the server sends it: file id, status string and confirmDate, all nullable.
 */
package com.selnozo.companion.shoppingKit.domain.response.carorder

import com.google.gson.annotations.SerializedName

data class DeliveryRecordDto(
    @SerializedName("fileId") val fileId: String?,
    @SerializedName("status") val status: String?,
    @SerializedName("confirmDate") val confirmDate: Long?
)
