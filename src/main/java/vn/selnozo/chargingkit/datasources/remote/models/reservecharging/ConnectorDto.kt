package vn.selnozo.chargingkit.datasources.remote.models.reservecharging

import com.google.gson.annotations.SerializedName
import vn.selnozo.chargingkitapi.models.reserve.Connector

/**
 * id is the only non-null field and is read from the chargingConnectorId key. chargingPointId
 * names the point the connector belongs to.
 */
internal data class ConnectorDto(
    @SerializedName("chargingConnectorId")
    val id: String,
    @SerializedName("chargingPointId")
    val chargingPointId: String?,
    @SerializedName("format")
    val format: String?,
    @SerializedName("maxAmperage")
    val maxAmperage: Int?,
    @SerializedName("maxElectricPower")
    val maxElectricPower: Int?,
    @SerializedName("maxVoltage")
    val maxVoltage: Int?,
    @SerializedName("powerType")
    val powerType: String?,
    @SerializedName("standard")
    val standard: String?
) {
    companion object {
        fun toConnector(dto: ConnectorDto): Connector {
            // Every field is copied as is, nulls included. The arguments are written in a
            // different order than the constructor lists them, but named arguments keep each value
            // in its right place.
            return Connector(
                id = dto.id,
                format = dto.format,
                chargingPointId = dto.chargingPointId,
                maxAmperage = dto.maxAmperage,
                maxElectricPower = dto.maxElectricPower,
                maxVoltage = dto.maxVoltage,
                powerType = dto.powerType,
                standard = dto.standard
            )
        }
    }
}
