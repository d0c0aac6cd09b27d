/*
 * Gson shape of a consent answer; consentGranted stays null if absent.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

data class ConsentInfoDto(
    @SerializedName("consentGranted") val consentGranted: Boolean? = null
)
