/*
 * Gson model of an address with an id, a name, and latitude and longitude as nullable Doubles, all
 * null when missing.
 */
package com.selnozo.companion.settingskit.domain.response.weather

import com.google.gson.annotations.SerializedName

class AddressDto {
    @SerializedName("id")
    private var id: String? = null

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("latitude")
    private var latitude: Double? = null

    @SerializedName("longitude")
    private var longitude: Double? = null
}
