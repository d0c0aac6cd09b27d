/*
 * Holds a first name, a last name and a nullable Int gender as a JSON body; as a data class, it
 * compares and prints by these three values.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

data class UploadGlUserNameRequest(
    @SerializedName("firstName")
    private val firstName: String,
    @SerializedName("lastName")
    private val lastName: String,
    @SerializedName("gender")
    private val gender: Int?
)
