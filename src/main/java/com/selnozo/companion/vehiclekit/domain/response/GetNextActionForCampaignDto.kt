/*
 * Immutable data class carrying a key, an action string, a hideLearnMore flag and a schedule time
 * string, each null when its JSON key is absent.
 */
package com.selnozo.companion.vehiclekit.domain.response

import com.google.gson.annotations.SerializedName

data class GetNextActionForCampaignDto (

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("action")
    val action: String? = null,

    @SerializedName("hideLearnMore")
    val hideLearnMore: Boolean? = null,

    @SerializedName("scheduleTime")
    val scheduleTime: String? = null,
)
