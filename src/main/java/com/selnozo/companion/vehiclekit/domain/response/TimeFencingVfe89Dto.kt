/*
 * Groups an alert type with a fencingList of SubTimeFencingVfe35Dto entries, the same shape
 * GeoFencingDto uses for its own entries.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class TimeFencingVfe89Dto {

    @SerializedName("alertType")
    val alertType: String? = null

    @SerializedName("fencingList")
    val fencingList: MutableList<SubTimeFencingVfe35Dto> ? = null
}
