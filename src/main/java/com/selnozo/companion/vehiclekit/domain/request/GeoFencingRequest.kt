/*
 * Gson request body describing a geofence: its id, active flag, centre location, names and radius.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * location nests a LocationRequest as a JSON object, and every field defaults to null.
 */
class GeoFencingRequest constructor(
    @SerializedName("id")
    private var id: String? = null,

    @SerializedName("active")
    private var active: Boolean? = null,

    @SerializedName("location")
    private var location: LocationRequest? = null,

    @SerializedName("locationName")
    private var locationName: String? = null,

    @SerializedName("name")
    private var name: String? = null,

    @SerializedName("radius")
    private var radius: Float? = null
)
