/*
 * Reads only the id from a booking response, and a missing id stays null.
 */
package vn.selnozo.chargingkit.datasources.remote.models

import com.google.gson.annotations.SerializedName

data class RemoteBookingSuccess(
    @SerializedName("id")
    val id: String? = null
)
