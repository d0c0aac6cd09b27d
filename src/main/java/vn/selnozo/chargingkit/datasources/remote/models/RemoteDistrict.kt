/*
 * Geolocation models of the booking flow. The districts endpoint sends plain names, so only the
 * province, which the provinces endpoint sends as an object, needs a model.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteProvince(
    @SerializedName("province")
    val name: String = ""
)
