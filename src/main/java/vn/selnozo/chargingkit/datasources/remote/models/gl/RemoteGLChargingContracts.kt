/*
 * Describes a charging contract read from JSON, with its status text, creation time, file name,
 * view and download links and size, and turns the status text into a StatusChargingContract.
 */
package vn.selnozo.chargingkit.datasources.remote.models.gl

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.glcharging.StatusChargingContract

data class RemoteGLChargingContracts(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("createdTime")
    val createdTime: Long? = null,
    @SerializedName("fileName")
    val fileName: String? = null,
    @SerializedName("webviewLink")
    val webviewLink: String? = null,
    @SerializedName("downloadLink")
    val downloadLink: String? = null,
    @SerializedName("sizeOfContract")
    val sizeOfContract: Long? = null
) {
    /**
     * The match is exact, so a lower-case or null status gives false.
     */
    fun isActive(): Boolean = status == "ACTIVE"
    /**
     * Any status other than ACTIVE or PENDING, null included, becomes READY_TO_SIGN; for example
     * "active" in lower case maps to READY_TO_SIGN.
     */
    fun getContractStatus(): StatusChargingContract =
        when (status) {
            "ACTIVE" -> StatusChargingContract.ACTIVE
            "PENDING" -> StatusChargingContract.PENDING
            else -> StatusChargingContract.READY_TO_SIGN
        }
}
