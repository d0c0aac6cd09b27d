/*
 * Holds only the status string of a pay-collect check, which may be null.
 */
package vn.selnozo.paymentkit.datasources.remote.responses

import com.google.gson.annotations.SerializedName

data class PayCollectStatusResponse(
    @SerializedName("status")
    val status: String?,
)
