/*
 * Gson request body for vehicle consent choices. Each nullable flag is serialized under its
 * consent key. origin and form default to fixed strings unless the caller passes others, and all
 * fields are private, so they are only written as JSON.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

class VehicleConsentRequest(
    @SerializedName("consentLocationDataSharingStatus")
    private val locationDataSharingStatus: Boolean?,
    @SerializedName("consentGeneralDataSharingStatus")
    private val generalDataSharingStatus: Boolean?,
    @SerializedName("consentBatteryCare")
    private val batteryCare: Boolean?,
    @SerializedName("consentDrivingScore")
    private val drivingScore: Boolean?,
    @SerializedName("origin")
    private var origin: String = "C-APP",
    @SerializedName("form")
    private var form: String = "POPUP_POLICY_PRIVACY",
)
