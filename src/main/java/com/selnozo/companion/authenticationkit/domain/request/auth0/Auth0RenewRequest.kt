package com.selnozo.companion.authenticationkit.domain.request.auth0

import com.google.gson.annotations.SerializedName

/**
 * Body of the refresh_token grant on /oauth/token. A null clientSecret is left out.
 */
class Auth0RenewRequest(
    @SerializedName("grant_type") private val grantType: String,
    @SerializedName("client_id") private val clientId: String,
    @SerializedName("client_secret") private val clientSecret: String?,
    @SerializedName("refresh_token") private val refreshToken: String,
    @SerializedName("scope") private val scope: String
)
