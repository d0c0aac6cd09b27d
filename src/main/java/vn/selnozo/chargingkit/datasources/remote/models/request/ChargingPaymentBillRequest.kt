/*
 * Request body entry naming one bill by its id and type string.
 */
package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName

data class ChargingPaymentBillRequest(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: String
)
