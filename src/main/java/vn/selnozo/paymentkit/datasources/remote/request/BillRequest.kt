/*
 * Gson entry that names one bill by its id and type, nested in the bill-list request bodies.
 */
package vn.selnozo.paymentkit.datasources.remote.request

import com.google.gson.annotations.SerializedName

data class BillRequest(
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String
)
