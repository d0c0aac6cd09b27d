/*
 * Gson model of a smart socket session that reads customerId, id, createdDate and status from
 * JSON, with every field nullable.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteSmartSocketSessionInfo(
    @SerializedName("customerId") var customerId: String?,
    @SerializedName("id")  var id: String?,
    @SerializedName("createdDate") var createdDate: Long?,
    @SerializedName("status") var status: String?,
) {

    /**
     * Labels createdDate as createdDateTimestamp in the printed text.
     */
    override fun toString(): String {
        return "RemoteSmartSocketSessionInfo(customerId=$customerId, id=$id, createdDateTimestamp=$createdDate, status=$status)"
    }
}
