/*
 * Maps one connector's integer type and its list of tariff strings from JSON.
 */
package vn.selnozo.chargingkit.datasources.remote.models.gl

import com.google.gson.annotations.SerializedName

data class RemoteConnectors (
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("tariff")
    var tariff: List<String>? = null,
)
