/*
 * Gson-mapped pick-up update result carrying a status, an error code and an error message.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class UpdatePickUpDto(
    @SerializedName("status")
    var status: String,
    @SerializedName("errorCode")
    var errorCode: String,
    @SerializedName("errorMessage")
    var errorMessage: String
)
