/*
 * Gson fills these user profile fields from JSON by their serialized names, with the "_id" key
 * going to userId; every field is private and nullable, so only code inside this class can read
 * them and absent keys stay null.
 */
package com.selnozo.companion.authenticationkit.domain.response.auth0

import com.google.gson.annotations.SerializedName

class Auth0DatabaseUserDto {
    @SerializedName("_id")
    private val userId: String? = null

    @SerializedName("email_verified")
    private val emailVerified: Boolean? = null

    @SerializedName("email")
    private val email: String? = null

    @SerializedName("username")
    private val username: String? = null

    @SerializedName("given_name")
    private val givenName: String? = null

    @SerializedName("family_name")
    private val familyName: String? = null

    @SerializedName("name")
    private val name: String? = null

    @SerializedName("nickname")
    private val nickname: String? = null

    @SerializedName("picture")
    private val picture: String? = null
}
