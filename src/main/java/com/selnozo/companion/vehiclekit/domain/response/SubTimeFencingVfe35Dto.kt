/*
 * Describes one entry of TimeFencingVfe89Dto.fencingList: an id, a setting name, an activated
 * flag, a weekDays list of strings and integer from and to bounds, each null when its JSON key is
 * missing.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

class SubTimeFencingVfe35Dto {

    @SerializedName("activated")
    val activated: Boolean? = null

    @SerializedName("from")
    val from: Int? = null

    @SerializedName("to")
    val to: Int? = null

    @SerializedName("weekDays")
    val weekDays: MutableList<String> ? = null

    @SerializedName("id")
    val id:String? = null


    @SerializedName("settingName")
    val settingName:String? = null

}
