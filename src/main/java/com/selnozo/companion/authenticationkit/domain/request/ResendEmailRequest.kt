/*
 * Wraps one non-null email address as a JSON body under the key email.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class ResendEmailRequest(
    @SerializedName("email")
    private var email: String
)
