package com.selnozo.companion.authenticationkit.domain.request.auth0

import com.google.gson.annotations.SerializedName

/**
 * Body of /dbconnections/signup. Null fields are left out.
 */
class Auth0CreateUserRequest(
    @SerializedName("client_id") private val clientId: String,
    @SerializedName("email") private val email: String?,
    @SerializedName("password") private val password: String?,
    @SerializedName("connection") private val connection: String,
    @SerializedName("username") private val username: String?,
    @SerializedName("given_name") private val givenName: String?,
    @SerializedName("family_name") private val familyName: String?,
    @SerializedName("name") private val name: String?,
    @SerializedName("user_metadata") private val userMetadata: Auth0UserMetadata
)
