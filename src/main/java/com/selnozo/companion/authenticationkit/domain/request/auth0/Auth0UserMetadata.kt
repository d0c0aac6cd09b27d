package com.selnozo.companion.authenticationkit.domain.request.auth0

import com.google.gson.annotations.SerializedName

/**
 * Auth0 user_metadata values are strings, so the e-mail opt-in goes out as "true" or "false".
 */
class Auth0UserMetadata(
    @SerializedName("receiveInfoEmail") private val receiveInfoEmail: String,
    @SerializedName("language") private val language: String?,
    @SerializedName("salutation") private val salutation: String?,
    @SerializedName("country") private val country: String?
)
