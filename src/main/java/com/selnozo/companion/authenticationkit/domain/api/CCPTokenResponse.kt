/*
 * Gson model of the token reply; access_token lands in ccpToken, or null.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.google.gson.annotations.SerializedName

data class CCPTokenResponse(
    @SerializedName("access_token")
    var ccpToken: String? = null,
)
