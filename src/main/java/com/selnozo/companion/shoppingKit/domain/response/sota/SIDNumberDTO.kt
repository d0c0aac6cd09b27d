/*
 * Wraps one nullable sid string as Gson reads it.
 */
package com.selnozo.companion.shoppingKit.domain.response.sota

import com.google.gson.annotations.SerializedName

data class SIDNumberDTO(
    @SerializedName("sid") val sid: String? = null
)
