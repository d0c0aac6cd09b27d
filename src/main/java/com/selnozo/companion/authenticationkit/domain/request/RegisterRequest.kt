/*
 * Gathers phone number, username, email, password and name into one JSON body; all five are
 * non-null, so Gson always writes every key.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class RegisterRequest(
    @SerializedName("phoneNumber") private var phoneNumber: String,
    @SerializedName("username") private var username: String,
    @SerializedName("email") private var email: String,
    @SerializedName("password") private var password: String,
    @SerializedName("name") private var name: String
)
