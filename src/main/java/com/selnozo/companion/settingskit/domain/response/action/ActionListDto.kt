/*
 * Gson-read action list entry; its fields stay null when a key is absent, and only Gson's
 * reflection writes them.
 */
package com.selnozo.companion.settingskit.domain.response.action

import com.google.gson.annotations.SerializedName

class ActionListDto {
    @SerializedName("maxItems")
    var maxItems: Int? = null
        private set

    @SerializedName("actionType")
    var actionType: String? = null
        private set
}
