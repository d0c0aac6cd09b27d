/*
 * Gson model of one action inside a routine, with its id, name and parameter list; each stays null
 * when the JSON omits it.
 */
package com.selnozo.companion.settingskit.domain.response.routine

import com.google.gson.annotations.SerializedName

class ActionDto {

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName("params")
    var params: List<ParamsDto>? = null
        private set

    @SerializedName("name")
    var name: String? = null
        private set

}
