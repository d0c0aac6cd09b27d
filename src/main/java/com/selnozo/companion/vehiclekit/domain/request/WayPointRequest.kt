/*
 * Carries one route point for a request body; Gson reads the private fields through their
 * serialized names, and only latitude and longitude must be given by the caller.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class WayPointRequest(
    @SerializedName("id")
    private val id: String? = null,
    @SerializedName("title")
    private val title: String? = null,
    @SerializedName("address")
    private val address: String? = null,
    @SerializedName("latitude")
    private val latitude: Double,
    @SerializedName("longitude")
    private val longitude: Double,
    @SerializedName("charge_duration")
    private val chargeDuration: Long? = null
)
