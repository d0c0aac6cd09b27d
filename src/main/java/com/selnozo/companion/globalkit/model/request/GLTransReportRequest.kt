/*
 * Gson request body reporting a success flag together with the id of the transaction it refers to.
 */
package com.selnozo.companion.globalkit.model.request

import com.google.gson.annotations.SerializedName

data class GLTransReportRequest(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("transactionId")
    val transactionId: String
)
