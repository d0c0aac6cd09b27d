/*
 * Describes a set of consent flags as a JSON body for Gson, with one private nullable Boolean per
 * consent, each under its serialized name.
 */
package com.selnozo.companion.authenticationkit.domain.request

import com.google.gson.annotations.SerializedName

/**
 * Every flag defaults to null, and Gson leaves null fields out by default, so a caller can build a
 * partial body by naming only the flags it sets; ConsentSecurityRequest(consentSMSStatus = true)
 * serializes to {"consentSMSStatus":true}. A false value is still written, so false and null
 * differ in the JSON.
 */
class ConsentSecurityRequest(
    @SerializedName("consentConnectedServicesStatus")
    private var consentConnectedServicesStatus: Boolean? = null,
    @SerializedName("consentSelnozoAccountStatus")
    private var consentSelnozoAccountStatus: Boolean? = null,
    @SerializedName("consentFotaStatus")
    private var consentFotaStatus: Boolean? = null,
    @SerializedName("consentPlugAndChargeStatus")
    private var consentPlugAndChargeStatus: Boolean? = null,
    @SerializedName("consentDataSharingStatus")
    private var consentDataSharingStatus: Boolean? = null,
    @SerializedName("consentLocationDataSharingStatus")
    private var consentLocationDataSharingStatus: Boolean? = null,
    @SerializedName("consentCommunicationProductsStatus")
    private var consentCommunicationProductsStatus: Boolean? = null,
    @SerializedName("consentChargingServiceTermOfUseStatus")
    private var consentChargingServiceTermOfUseStatus: Boolean? = null,
    @SerializedName("consentChargingServicePrivacyPolicyStatus")
    private var consentChargingServicePrivacyPolicyStatus: Boolean? = null,
    @SerializedName("consentAutoPaymentStatus")
    private var consentAutoPaymentStatus: Boolean? = null,
    @SerializedName("consentSMSStatus")
    private var consentSMSStatus: Boolean? = null,
    @SerializedName("consentPhoneCallStatus")
    private var consentPhoneCallStatus: Boolean? = null
)
