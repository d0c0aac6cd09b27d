/*
 * Gathers a complaint update for Gson: channel, title, subject, description, contact details, a
 * vehicle plate and five image URL slots. Every field defaults to null. The image slots are the
 * only fields with setters, so they can be filled after the object exists, while the rest are
 * fixed at construction.
 */
package com.selnozo.companion.serviceskit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * All fields are private with no getters, so callers can build and fill this object but cannot
 * read it back.
 */
class UpdateComplainRequest(
    @SerializedName("channel") private var channel: String? = null,
    @SerializedName("description") private var description: String? = null,
    @SerializedName("email") private var email: String? = null,
    @SerializedName("imageUrl1")  private var imageUrl1: String? = null,
    @SerializedName("imageUrl2" ) private var imageUrl2: String? = null,
    @SerializedName("imageUrl3")  private var imageUrl3: String? = null,
    @SerializedName("imageUrl4")  private var imageUrl4: String? = null,
    @SerializedName("imageUrl5" ) private var imageUrl5: String? = null,
    @SerializedName("name") private var name: String? = null,
    @SerializedName("phoneNumber")  private var phoneNumber: String? = null,
    @SerializedName("subject") private var subject: String? = null,
    @SerializedName("title") private var title: String? = null,
    @SerializedName("vehicleRegistrationPlate") private var vehicleRegistrationPlate: String? = null
) {
    /**
     * Each setter overwrites one slot, and passing null clears it; slots are independent, so
     * setting slot 3 leaves slots 1 and 2 unchanged.
     */
    fun setImageUrl1(url: String?) {
        imageUrl1 = url
    }

    fun setImageUrl2(url: String?) {
        imageUrl2 = url
    }

    fun setImageUrl3(url: String?) {
        imageUrl3 = url

    }

    fun setImageUrl4(url: String?) {
        imageUrl4 = url
    }

    fun setImageUrl5(url: String?) {
        imageUrl5 = url
    }
}
