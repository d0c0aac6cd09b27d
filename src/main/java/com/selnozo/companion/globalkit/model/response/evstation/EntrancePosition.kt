/*
 * Latitude and longitude read by Gson from the JSON; either is null when its key is absent.
 */
package com.selnozo.companion.globalkit.model.response.evstation

import com.google.gson.annotations.SerializedName

data class EntrancePosition(
    @SerializedName("latitude")
    var latitude: Double?,
    @SerializedName("longitude")
    var longitude: Double?
)
