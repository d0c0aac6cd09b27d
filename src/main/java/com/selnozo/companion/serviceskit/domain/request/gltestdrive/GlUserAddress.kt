/*
 * Describes a user's location for a test drive booking, with latitude and longitude kept as
 * strings.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

/**
 * Each property defaults to an empty string when not passed.
 */
data class GlUserAddress(
    @SerializedName("zipCode") val zipCode: String = "",
    @SerializedName("city") val city: String = "",
    @SerializedName("state") val state: String = "",
    @SerializedName("latitude") val latitude: String = "",
    @SerializedName("longitude") val longitude: String = ""
)
