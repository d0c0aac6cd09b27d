/*
 * Holds a contact's name, salutation, email and phone number as nullable strings, each mapped by
 * Gson to the JSON key in its annotation.
 */
package com.selnozo.companion.serviceskit.domain.request.gltestdrive

import com.google.gson.annotations.SerializedName

/**
 * No constructor or setter assigns these private fields, so only Gson's reflective field access
 * fills them.
 */
class ContactDraftRequest {
    @SerializedName("email")
    private val email: String? = null

    @SerializedName("firstName")
    private val firstName: String? = null

    @SerializedName("lastName")
    private val lastName: String? = null

    @SerializedName("phoneNumber")
    private val phoneNumber: String? = null

    @SerializedName("salutation")
    private val salutation: String? = null
}
