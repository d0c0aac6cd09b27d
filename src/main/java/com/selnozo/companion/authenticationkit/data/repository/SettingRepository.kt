package com.selnozo.companion.authenticationkit.data.repository

import io.reactivex.rxjava3.core.Completable
import com.selnozo.companion.authenticationkit.domain.response.ConsentSecurityDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.StateFlow

interface SettingRepository {
    fun verifyOtp(type: String, otp: String): Completable
    fun updatePhoneNumber(phoneNumber: String): Completable
    fun resetPassword(accountName: String): Observable<Unit>

    fun updateConsent(processingPurposeId: Int, consentPurposeId: Int): Completable
    fun updateConsentStatus(
        clientCode: Int,
        brandId: Int,
        newConsent: Boolean,
        source: String
    ): Completable

    /**
     * Reads the account's consent from the server and stores it, like updateConsent.
     */
    fun getConsentStatus(clientCode: Int, brandId: Int): Completable

    /**
     * The stored account consent, updated whenever it is read or changed.
     */
    fun getConsentAccountFlow(): StateFlow<Boolean>

    /**
     * Sends only the vehicle consents that are given; the others stay as they are.
     */
    /**
     * The account's consents as last read or accepted.
     */
    fun getConsentSecurity(): StateFlow<ConsentSecurityDto>

    fun fetchConsentStatus(): Single<ConsentSecurityDto>

    /**
     * Sends only the consents that are given: charging-service terms, its privacy policy and the
     * battery auto-payment terms.
     */
    fun updateSettings(
        acceptChargingConsent: Boolean? = null,
        acceptNewChargingConsent: Boolean? = null,
        acceptTermAndCondition: Boolean? = null,
    ): Completable

    fun updateConsentSettings(
        hasAcceptedTermsOfUseForChargingService: Boolean? = null,
        hasAcceptedPrivacyPolicyForChargingService: Boolean? = null,
    ): Completable

    fun onChargingConsentAccepted()
    fun onNewChargingConsentAccepted()
    fun onAutoPaymentTermAccepted()
    fun saveChargingServiceTermAccepted()
    fun saveChargingServicePrivacyPolicyAccepted()

    suspend fun updateVehicleConsent(
        vinCode: String,
        locationDataSharingStatus: Boolean? = null,
        generalDataSharingStatus: Boolean? = null,
        batteryCareConsent: Boolean? = null,
        safetyDrivingConsent: Boolean? = null,
    )

    /**
     * Every status defaults to null, so callers pass only the ones they set, by name.
     */
    fun changeConsentSecurityStatus(
        statusConnectedService: Boolean? = null,
        statusSelnoZoAccount: Boolean? = null,
        statusFOTA: Boolean? = null,
        statusPlugAndCharge: Boolean? = null,
        statusDataSharing: Boolean? = null,
        statusLocationSharing: Boolean? = null,
        statusCommunicationProducts: Boolean? = null,
        statusChargingService: Boolean? = null,
        consentSMS: Boolean? = null,
        consentPhoneCall: Boolean? = null,
    ): Completable
}
