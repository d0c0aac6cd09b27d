package com.selnozo.companion.authenticationkit.domain.request.auth0

import com.google.gson.annotations.SerializedName

/**
 * Body of the Auth0 password-realm grant on /oauth/token. A null clientSecret is left out.
 */
class Auth0SignInRequest(
    @SerializedName("grant_type") private val grantType: String,
    @SerializedName("client_id") private val clientId: String,
    @SerializedName("client_secret") private val clientSecret: String?,
    @SerializedName("audience") private val audience: String,
    @SerializedName("username") private val username: String,
    @SerializedName("password") private val password: String,
    @SerializedName("scope") private val scope: String,
    @SerializedName("realm") private val realm: String
)
