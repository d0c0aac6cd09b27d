package com.selnozo.companion.authenticationkit.domain.request.auth0

import com.google.gson.annotations.SerializedName

/**
 * Body of /dbconnections/change_password.
 */
class Auth0ResetPasswordRequest(
    @SerializedName("client_id") private val clientId: String,
    @SerializedName("email") private val email: String,
    @SerializedName("connection") private val connection: String
)
