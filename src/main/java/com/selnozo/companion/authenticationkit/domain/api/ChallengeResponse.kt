/*
 * Gson model of the challenge reply; value stays null when absent.
 */
package com.selnozo.companion.authenticationkit.domain.api

import com.google.gson.annotations.SerializedName

data class ChallengeResponse(
    @SerializedName("value")
    var value: String? = null,
)
