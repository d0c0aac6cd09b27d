/*
 * Gson model for one id/text parameter option; each field stays null when its key is missing, and
 * callers cannot reassign it.
 */
package com.selnozo.companion.settingskit.domain.response.action

import com.google.gson.annotations.SerializedName

class CommonActionParamDto {
    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("text")
    var text: String? = null
        private set
}
