package vn.selnozo.chargingkit.datasources.remote.models.response.homecharger

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.homecharger.ChargerStatus
import vn.selnozo.chargingkitapi.models.homecharger.ConnectionStatus
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger

/**
 * One home charger the user owns, as the owned-chargers endpoint lists it. Keys follow the other
 * home-charger responses.
 */
data class ModelChargerDto(
    @SerializedName("identifier")
    val identifier: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("connection_status")
    val connectionStatus: String? = null,
    @SerializedName("charging_status")
    val chargingStatus: String? = null,
    @SerializedName("img_url")
    val imgUrl: String? = null,
    @SerializedName("device_key")
    val deviceKey: String? = null
) {
    companion object {
        /**
         * Returns null for a null dto; the status strings become their enums.
         */
        fun toModel(dto: ModelChargerDto?): ModelCharger? {
            return dto?.let {
                ModelCharger(
                    identifier = it.identifier,
                    name = it.name,
                    connectionStatus = ConnectionStatus.fromValue(it.connectionStatus),
                    chargerStatus = ChargerStatus.fromValue(it.chargingStatus),
                    imgUrl = it.imgUrl,
                    deviceKey = it.deviceKey
                )
            }
        }
    }
}
