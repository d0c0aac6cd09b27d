/*
 * Gson request body for a route: an optional id, a list of WayPointRequest waypoints and routing
 * options.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * waypoints is the only argument callers must pass; provider, mode and avoid have defaults, and
 * the list goes out under the key waypoints.
 */
class RouteRequestRaw constructor(
    @SerializedName("id")
    private var id: String? = null,

    @SerializedName("provider")
    private var provider: String = "HERE",

    @SerializedName("waypoints")
    private var wayPointRequests: List<WayPointRequest>,

    @SerializedName("mode")
    private var mode: String = "cs",

    @SerializedName("avoid")
    private var avoid: String = ""
)
