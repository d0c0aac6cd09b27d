package com.selnozo.companion.authenticationkit.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface SettingRepository {
    fun verifyOtp(type: String, otp: String): Completable
    fun updatePhoneNumber(phoneNumber: String): Completable
    fun observeAccount(accountName: String): Observable<Any>

    fun updateConsent(processingPurposeId: Int, consentPurposeId: Int): Completable
    fun updateConsentStatus(
        processingPurposeId: Int,
        consentPurposeId: Int,
        newStatus: Boolean,
        formName: String
    ): Completable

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
    ): Completable
}
