package vn.selnozo.chargingkit.datasources.remote.models.gl

import com.google.gson.annotations.SerializedName

/**
 * Charging Station Detail
 */
data class RemoteGLChargingStationDetail(
    @SerializedName("chargingPointSpeed")
    val chargingPointSpeed: Double? = null,
    @SerializedName("chargingPointSpeedUnit")
    val chargingPointSpeedUnit: String? = null,
    @SerializedName("chargingPointSpeedText")
    val chargingPointSpeedText: String? = null,
    @SerializedName("evseId")
    val evseId: String? = null,
    @SerializedName("physicalReference")
    val physicalReference: String? = null,
    @SerializedName("connectors")
    val connectors: List<RemoteConnectors>? = null,
    @SerializedName("cpoName")
    val cpoName: String? = null
)
