/*
 * Bundles a username, a new password and a code into one JSON body; Gson reads these private
 * fields by reflection.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class ConfirmForgotPassRequest(
    @SerializedName("username") private var username: String,
    @SerializedName("newPassword") private var newPassword: String,
    @SerializedName("code") private var code: String
)
