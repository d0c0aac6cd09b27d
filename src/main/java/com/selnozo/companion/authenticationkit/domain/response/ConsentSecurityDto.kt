/*
 * Gson model of a user's consent statuses, one nullable Boolean per consent key.
 */
package com.selnozo.companion.authenticationkit.domain.response

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, giving a no-argument constructor, so a key missing from the JSON
 * stays null. Null therefore differs from an explicit false, and a refused consent arrives as
 * false.
 */
class ConsentSecurityDto(
    @SerializedName("consentConnectedServicesStatus")
    var connectedServicesStatus: Boolean? = null,
    @SerializedName("consentSelnozoAccountStatus")
    var selnozoAccountStatus: Boolean? = null,
    @SerializedName("consentFotaStatus")
    var fotaStatus: Boolean? = null,
    @SerializedName("consentPlugAndChargeStatus")
    var plugAndChargeStatus: Boolean? = null,
    @SerializedName("consentDataSharingStatus")
    var dataSharingStatus: Boolean? = null,
    @SerializedName("consentLocationDataSharingStatus")
    var locationDataSharingStatus: Boolean? = null,
    @SerializedName("consentCommunicationProductsStatus")
    var communicationProductsStatus: Boolean? = null,
    @SerializedName("consentChargingServiceTermOfUseStatus")
    var chargingServiceTermOfUseStatus: Boolean? = null,
    @SerializedName("consentChargingServicePrivacyPolicyStatus")
    var chargingServicePrivacyPolicyStatus: Boolean? = null,
    @SerializedName("consentAutoPaymentStatus")
    var autoPaymentStatus: Boolean? = null,
)
