/*
 * Lists the kinds of pick-up trip, each read and written by Gson as its exact constant name.
 */
package com.selnozo.companion.serviceskit.domain.model

import com.google.gson.annotations.SerializedName

enum class PickUpType {
    @SerializedName("PICKUP_TRIP")
    PICKUP_TRIP,

    @SerializedName("RETURN_TRIP")
    RETURN_TRIP,

    @SerializedName("ROUND_TRIP")
    ROUND_TRIP,
}
