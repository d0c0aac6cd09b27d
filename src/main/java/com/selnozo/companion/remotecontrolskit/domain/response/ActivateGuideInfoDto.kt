/*
 * Response payload of the guide endpoint; Gson sets both fields by reflection despite the private
 * setters, and either stays null when missing.
 */
package com.selnozo.companion.remotecontrolskit.domain.response

import com.google.gson.annotations.SerializedName

class ActivateGuideInfoDto {
    @SerializedName("title")
    var title: String? = null
        private set

    @SerializedName("details")
    var details: List<ActivateGuideDto>? = null
        private set
}
