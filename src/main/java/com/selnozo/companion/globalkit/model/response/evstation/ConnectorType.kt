/*
 * Names a connector type by its id and an optional display name.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class ConnectorType(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String?
)
