/*
 * Gson-mapped reply to a pick-up deletion: a status, plus an error code and message.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class DeletePickUpDto(
    @SerializedName("status")
    var status: String,

    @SerializedName("errorCode")
    var errorCode: String,

    @SerializedName("errorMessage")
    var errorMessage: String
)
