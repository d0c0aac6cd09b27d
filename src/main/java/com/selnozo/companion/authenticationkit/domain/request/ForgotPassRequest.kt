/*
 * Wraps a single non-null username as a one-key JSON body.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class ForgotPassRequest(
    @SerializedName("username") private var username: String
)
