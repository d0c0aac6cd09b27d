/*
 * Wraps a nullable phone number that Gson writes under the JSON key phoneNumber.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class ChangePhoneNumberRequest(
    @SerializedName("phoneNumber")
    private var phoneNumber: String? = null
)
