/*
 * Pairs a username with a code for a JSON body; either may be null, and Gson leaves null fields
 * out by default.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class ConfirmSignUpRequest(
    @SerializedName("username")
    private var username: String? = null,
    @SerializedName("code")
    private var code: String? = null
)
