/*
 * Wraps the connector's pay flag from JSON.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

/**
 * pay stays null when the key is absent.
 */
data class ConnectorDetails(
    @SerializedName("pay")
    val pay: Boolean?
)
