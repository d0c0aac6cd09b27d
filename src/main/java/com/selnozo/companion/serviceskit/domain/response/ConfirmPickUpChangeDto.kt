/*
 * Gson-mapped reply to a pick-up change confirmation, carrying a status and an error code.
 */
package com.selnozo.companion.serviceskit.domain.response

import com.google.gson.annotations.SerializedName

data class ConfirmPickUpChangeDto(
    @SerializedName("status")
    var status: String,

    @SerializedName("errorCode")
    var errorCode: String
)
