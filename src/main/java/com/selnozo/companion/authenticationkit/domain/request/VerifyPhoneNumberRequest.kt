/*
 * Pairs a verification type with an otp value for a JSON body; either may be null and, under Gson
 * defaults, is then left out.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class VerifyPhoneNumberRequest(
    @SerializedName("verificationType")
    private var verificationType: String? = null,
    @SerializedName("otp")
    private var otp: String? = null
)
