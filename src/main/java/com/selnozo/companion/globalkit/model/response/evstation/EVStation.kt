/*
 * Models one charging station as Gson maps it, nesting the address, contacts, position, details
 * and the Connectors wrapper whose list holds each Connector.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * Only id is declared non-null, and totalNumberOfConnectors is stored as sent with no check
 * against the size of connectors.connector.
 */
data class EVStation(
    @SerializedName("address") val address: Address?,
    @SerializedName("brand") val brand: String?,
    @SerializedName("connectors") val connectors: Connectors?,
    @SerializedName("contacts") val contacts: Contacts?,
    @SerializedName("cpoId") val cpoId: String?,
    @SerializedName("distance") val distance: Double?,
    @SerializedName("entrancePosition") val entrancePosition: EntrancePosition?,
    @SerializedName("evStationDetails") val evStationDetails: EvStationDetails?,
    @SerializedName("id") val id: String,
    @SerializedName("lastUpdateTimestamp") val lastUpdateTimestamp: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("poolId") val poolId: String?,
    @SerializedName("position") val position: Position?,
    @SerializedName("roaming") val roaming: List<Roaming>?,
    @SerializedName("timeZone") val timeZone: String?,
    @SerializedName("totalNumberOfConnectors") val totalNumberOfConnectors: Int?
)
