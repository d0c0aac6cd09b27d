/*
 * Gson request body of a contact form, with optional category and subject fields and four lateinit
 * required ones.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class ContactUsRequest {
    @SerializedName("category")
    var category: String? = null

    @SerializedName("categoryGroup")
    var categoryGroup: String? = null

    @SerializedName("categorySubSector")
    var categorySubSector: String? = null

    /**
     * Reading a lateinit field before assignment throws in Kotlin, so description, email, name and
     * phoneNumber must be set before use.
     */
    @SerializedName("description")
    lateinit var description: String

    @SerializedName("email")
    lateinit var email: String

    @SerializedName("name")
    lateinit var name: String

    @SerializedName("phoneNumber")
    lateinit var phoneNumber: String

    @SerializedName("subject")
    var subject: String? = null

}
