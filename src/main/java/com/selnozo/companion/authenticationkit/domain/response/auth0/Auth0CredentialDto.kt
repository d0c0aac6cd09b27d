/*
 * Gson maps a JSON credential response onto these nullable fields by their serialized names; a key
 * absent from the JSON leaves its field null, and only the three tokens are readable outside.
 */
package com.selnozo.companion.authenticationkit.domain.response.auth0

import com.google.gson.annotations.SerializedName

class Auth0CredentialDto {
    @SerializedName("id_token")
    val idToken: String? = null

    @SerializedName("access_token")
    val accessToken: String? = null

    @SerializedName("refresh_token")
    val refreshToken: String? = null

    @SerializedName("expires_in")
    private val expiresIn: Int? = null

    @SerializedName("token_type")
    private val tokenType: String? = null

    @SerializedName("scope")
    private val scope: String? = null
}
