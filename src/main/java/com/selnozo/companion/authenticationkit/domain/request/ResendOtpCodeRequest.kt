/*
 * Wraps a nullable username; with Gson defaults, a null username yields an empty object.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class ResendOtpCodeRequest(
    @SerializedName("username")
    private var username: String? = null
)
