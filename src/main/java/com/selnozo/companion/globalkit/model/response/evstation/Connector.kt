/*
 * Models one connector of a station, tying its charging point, statuses, type, power data and
 * supplier identity into a single Gson-mapped record that Connectors lists.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * chargingPoint, connectorStatuses, connectorType and maxPowerLevel are declared non-null, so code
 * that reads them relies on the JSON always carrying those keys, since Gson does not check Kotlin
 * nullability; supplierEmaID may hold several ids.
 */
data class Connector(
    @SerializedName("chargeCapacity")
    val chargeCapacity: String?,
    @SerializedName("chargingPoint")
    val chargingPoint: ChargingPoint,
    @SerializedName("connectorDetails")
    val connectorDetails: ConnectorDetails?,
    @SerializedName("connectorStatuses")
    val connectorStatuses: ConnectorStatuses,
    @SerializedName("connectorType")
    val connectorType: ConnectorType,
    @SerializedName("customerChargeLevel")
    val customerChargeLevel: String?,
    @SerializedName("customerConnectorName")
    val customerConnectorName: String?,
    @SerializedName("fixedCable")
    val fixedCable: Boolean?,
    @SerializedName("lastUpdateTimestamp")
    val lastUpdateTimestamp: String?,
    @SerializedName("maxPowerLevel")
    val maxPowerLevel: Double,
    @SerializedName("powerFeedType")
    val powerFeedType: PowerFeedType?,
    @SerializedName("supplierEmaID")
    val supplierEmaID: List<String>?,
    @SerializedName("supplierName")
    val supplierName: String?,
    @SerializedName("supplierUID")
    val supplierUID: String?
)
