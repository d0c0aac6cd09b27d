/*
 * Gson model holding a routine list plus the canAddMore flag and maxItems value sent beside it;
 * any field missing from the JSON stays null.
 */
package com.selnozo.companion.settingskit.domain.response.routine

import com.google.gson.annotations.SerializedName

class ListRoutineDto {
    @SerializedName("canAddMore")
    var canAddMore: Boolean? = null
        private set

    @SerializedName("maxItems")
    var maxItems: Int? = null
        private set

    @SerializedName("routines")
    var routines: List<RoutineDto>? = null
        private set
}
