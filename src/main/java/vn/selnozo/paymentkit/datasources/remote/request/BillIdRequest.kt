/*
 * Gson request body that names one bill by its id and type and sends a signature string with it.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class BillIdRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("signature") val signature: String
)
