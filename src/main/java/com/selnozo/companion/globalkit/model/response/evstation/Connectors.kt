/*
 * Wraps the connector list found under the JSON key connector.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * A null list covers an absent or null key.
 */
data class Connectors(
    @SerializedName("connector")
    val connector: List<Connector>?
)
