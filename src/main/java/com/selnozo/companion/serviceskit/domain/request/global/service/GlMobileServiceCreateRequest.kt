/*
 * Carries a mobile-service booking body: a required slot id plus optional photos, note, address
 * parts and a phone-call flag, all written by Gson.
 */
package com.selnozo.companion.serviceskit.domain.request.global.service

import com.google.gson.annotations.SerializedName

/**
 * slotId is the only non-null field; userDetailImage goes out as fileIds and userDetailMessage as
 * note.
 */
data class GlMobileServiceCreateRequest(
    @SerializedName("slotId")
    private val slotId: String,
    @SerializedName("fileIds")
    private val userDetailImage: List<String>?,
    @SerializedName("note")
    private val userDetailMessage: String?,
    @SerializedName("address")
    private val address: String?,
    @SerializedName("city")
    private val city: String?,
    @SerializedName("state")
    private val state: String?,
    @SerializedName("country")
    private val country: String?,
    @SerializedName("street")
    private val street: String?,
    @SerializedName("zipCode")
    private val zipCode: String?,
    @SerializedName("isReceivePhoneCall")
    private val isReceivePhoneCall: Boolean?
)
