/*
 * Gson request body wrapping a route as a single nullable string field.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class RouteRequest constructor(
    @SerializedName("route")
    private var route: String? = null
)
