package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * Wraps the "connectorStatus" array of a connector.
 */
data class ConnectorStatuses(
    @SerializedName("connectorStatus")
    val connectorStatus: List<ConnectorStatus>
)
