/*
 * Gson request body that addresses a vehicle object by its instance, object and resource ids.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * alias is a JVM transient field, which Gson by default leaves out of the JSON, though it still
 * counts in the data class equals.
 */
data class VehicleObjectRequest(
    @SerializedName("instanceId")
    private var instanceId: String? = null,

    @SerializedName("objectId")
    private var objectId: String? = null,

    @SerializedName("resourceId")
    private var resourceId: String? = null,

    @Transient
    private var alias: String? = null
)
