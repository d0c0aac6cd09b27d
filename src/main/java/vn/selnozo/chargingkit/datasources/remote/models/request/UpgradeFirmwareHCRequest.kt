package vn.selnozo.chargingkit.datasources.remote.models.request

import com.google.gson.annotations.SerializedName

/**
 * Upgrade firmware version of chargers
 *
 * @param firmwareVersion Version no.
 */
data class UpgradeFirmwareHCRequest(
    @SerializedName("firmware_version")
    val firmwareVersion: String? = null,
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("vendor")
    val vendor: String? = null
)
