package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

class ContactUsRequest {
    @SerializedName("category")
    private var category: String? = null

    @SerializedName("categoryGroup")
    private var categoryGroup: String? = null

    @SerializedName("categorySubSector")
    private var categorySubSector: String? = null

    /**
     * Gson reads backing fields directly, so an unset lateinit field here serializes without
     * throwing.
     */
    @SerializedName("description")
    private lateinit var description: String

    @SerializedName("email")
    private lateinit var email: String

    @SerializedName("name")
    private lateinit var name: String

    @SerializedName("phoneNumber")
    private lateinit var phoneNumber: String

    @SerializedName("subject")
    private var subject: String? = null

}
