/*
 * Turns the Gson-parsed vehicle data privacy response into the core VehicleDataConsent model,
 * passing its four nullable consent flags through unchanged.
 */
package com.selnozo.companion.authenticationkit.domain.response.auth0

import com.google.gson.annotations.SerializedName
import com.selnozo.companion.core.model.VehicleDataConsent

class VehicleDataPrivacyDto {
    @SerializedName("consentLocationDataSharingStatus")
    val locationDataSharingStatus: Boolean? = null

    @SerializedName("consentGeneralDataSharingStatus")
    val generalDataSharingStatus: Boolean? = null

    @SerializedName("consentBatteryCare")
    private val batteryCareConsent: Boolean? = null

    @SerializedName("consentDrivingScore")
    private val drivingScoreConsent: Boolean? = null

    /**
     * Arguments are positional, so their order must match VehicleDataConsent's constructor; a flag
     * absent from the JSON stays null rather than becoming false.
     */
    fun toVehicleDataConsent(): VehicleDataConsent {
        return VehicleDataConsent(
            locationDataSharingStatus,
            generalDataSharingStatus,
            batteryCareConsent,
            drivingScoreConsent
        )
    }
}
