/*
 * Carries a service-centre booking body: a required slot id plus optional plate number, services,
 * note, files and phone-call flag.
 */
package com.selnozo.companion.serviceskit.domain.request.global.service

import com.google.gson.annotations.SerializedName

/**
 * As in the mobile request, userDetailMessage maps to note and userDetailImage to fileIds.
 */
data class GlServiceCenterCreateRequest(
    @SerializedName("isReceivePhoneCall")
    private val isReceivePhoneCall: Boolean?,
    @SerializedName("note")
    private val userDetailMessage: String?,
    @SerializedName("fileIds")
    private val userDetailImage: List<String>?,
    @SerializedName("plateNumber")
    private val plateNumber: String?,
    @SerializedName("services")
    private val services: List<String>?,
    @SerializedName("slotId")
    private val slotId: String
)
