/*
 * Builds a JSON body that records one consent decision, keyed by processing and consent purpose
 * ids, form name and country.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Callers that leave out device and from still send their fixed default strings.
 */
class ConsentInfoRequest(
    @SerializedName("processingPurposeId")
    private var processingPurposeId: Int,
    @SerializedName("consentPurposeId")
    private var consentPurposeId: Int,
    @SerializedName("consentGranted")
    private var consentGranted: Boolean,
    @SerializedName("formName")
    private var formName: String,
    @SerializedName("country")
    private var country: String,
    @SerializedName("device")
    private var device: String = "CApp",
    @SerializedName("from")
    private var from: String = "VF"
)
