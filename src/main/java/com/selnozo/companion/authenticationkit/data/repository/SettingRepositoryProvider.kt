/*
 * Implements SettingRepository by passing password-reset, phone, consent and vehicle-consent calls
 * to SettingApi and Auth0Api, and keeps two StateFlows that screens can observe. The account
 * consent flag starts from the "consent_status" preference. It is written back to both the
 * preference and its flow when a consent fetch or update succeeds. The consent-security snapshot
 * starts as an empty ConsentSecurityDto and is replaced only by fetchConsentStatus. The accept
 * methods then mark fields on whichever object that snapshot holds.
 */
package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.api.SettingApi
import com.selnozo.companion.authenticationkit.domain.request.ChangePhoneNumberRequest
import com.selnozo.companion.authenticationkit.domain.request.ConsentInfoRequest
import com.selnozo.companion.authenticationkit.domain.request.ConsentSecurityRequest
import com.selnozo.companion.authenticationkit.domain.request.VehicleConsentRequest
import com.selnozo.companion.authenticationkit.domain.request.VerifyPhoneNumberRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0ResetPasswordRequest
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.config.INetworkConfig
import io.reactivex.rxjava3.core.Completable
import com.selnozo.companion.authenticationkit.domain.response.ConsentSecurityDto
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives one instance per component, so every consumer in that component shares
 * both flows.
 */
@Singleton
class SettingRepositoryProvider @Inject constructor(
    private var settingApi: SettingApi,
    private var auth0Api: Auth0Api,
    private var networkConfig: INetworkConfig,
    private val preferences: AppSharedPreference,
    private val buildConfigManager: BuildConfigManager
) : SettingRepository {

    /**
     * Sends the password-reset mail. The response body is discarded and mapped to Unit, so callers
     * only see success or error.
     */
    override fun resetPassword(accountName: String): Observable<Unit> =
        auth0Api.resetPassword(
            Auth0ResetPasswordRequest(
                clientId = networkConfig.getFallbackUrlProvider().invoke(),
                email = accountName,
                connection = networkConfig.getUATUrlProvider().invoke()
            )
        ).map { Unit }

    /**
     * Returns the API call unchanged, so its reactive type and its errors come straight from
     * SettingApi.verifyPhoneNumber.
     */
    override fun verifyOtp(type: String, otp: String) =
        settingApi.verifyPhoneNumber(
            VerifyPhoneNumberRequest(type, otp)
        )

    /**
     * The positional arguments must follow ConsentSecurityRequest's parameter order. Only the SMS
     * and phone-call statuses are passed by name, and a null status is forwarded as null.
     */
    override fun changeConsentSecurityStatus(
        statusConnectedService: Boolean?,
        statusSelnoZoAccount: Boolean?,
        statusFOTA: Boolean?,
        statusPlugAndCharge: Boolean?,
        statusDataSharing: Boolean?,
        statusLocationSharing: Boolean?,
        statusCommunicationProducts: Boolean?,
        statusChargingService: Boolean?,
        consentSMS: Boolean?,
        consentPhoneCall: Boolean?
    ): Completable = settingApi.updateConsentSecurityStatus(
        ConsentSecurityRequest(
            statusConnectedService, statusSelnoZoAccount, statusFOTA,
            statusPlugAndCharge, statusDataSharing, statusLocationSharing,
            statusCommunicationProducts, statusChargingService,
            consentSMSStatus = consentSMS, consentPhoneCallStatus = consentPhoneCall
        )
    )

    override fun updatePhoneNumber(phoneNumber: String): Completable =
        settingApi.changePhoneNumber(
            ChangePhoneNumberRequest(phoneNumber)
        )

    override fun updateConsent(processingPurposeId: Int, consentPurposeId: Int): Completable =
        settingApi.getConsentStatus(processingPurposeId, consentPurposeId)
            .flatMapCompletable {
                // A missing data body or a null consentGranted is stored as false. The save runs
                // as a side effect when the status arrives, and the returned Completable only
                // signals completion.
                saveConsentStatus(it.data?.consentGranted ?: false)
                Completable.complete()
            }

    /**
     * The country field comes from the build config's consentCode, not from the caller.
     */
    override fun updateConsentStatus(
        processingPurposeId: Int,
        consentPurposeId: Int,
        newStatus: Boolean,
        formName: String
    ): Completable =
        settingApi.updateConsentStatus(
            ConsentInfoRequest(
                processingPurposeId,
                consentPurposeId,
                newStatus,
                formName,
                country = buildConfigManager.getBuildConfig().consentCode
            )
        ).doOnComplete {
            // The status is saved only after the server call completes, so a failed update leaves
            // the preference and the flow at their previous value.
            saveConsentStatus(newStatus)
        }

    /**
     * Delegates to updateConsent with clientCode as the processing purpose id and brandId as the
     * consent purpose id, so this call also stores the fetched status.
     */
    override fun getConsentStatus(clientCode: Int, brandId: Int): Completable =
        updateConsent(clientCode, brandId)

    /**
     * Read once from preferences when the repository is created; after that it changes only
     * through saveConsentStatus.
     */
    private val consentAccount = MutableStateFlow(preferences.getBooleanSafely("consent_status"))

    override fun getConsentAccountFlow(): StateFlow<Boolean> = consentAccount

    override suspend fun updateVehicleConsent(
        vinCode: String,
        locationDataSharingStatus: Boolean?,
        generalDataSharingStatus: Boolean?,
        batteryCareConsent: Boolean?,
        safetyDrivingConsent: Boolean?,
    ) {
        // The API result is not returned, and an exception thrown by the suspend call propagates
        // to the caller.
        settingApi.updateVehicleConsent(
            vinCode,
            VehicleConsentRequest(locationDataSharingStatus, generalDataSharingStatus, batteryCareConsent, safetyDrivingConsent)
        )
    }

    /**
     * Holds an empty DTO until fetchConsentStatus succeeds.
     */
    private val consentSecurity = MutableStateFlow(ConsentSecurityDto())

    override fun getConsentSecurity(): StateFlow<ConsentSecurityDto> = consentSecurity

    /**
     * A null data body is published as an empty DTO, replacing any earlier snapshot.
     */
    override fun fetchConsentStatus(): Single<ConsentSecurityDto> =
        settingApi.getConsentSecurityStatus()
            .map { it.data ?: ConsentSecurityDto() }
            .doOnSuccess { consentSecurity.value = it }

    /**
     * Sets only the charging terms, charging privacy policy and auto-payment fields by name; every
     * other request field keeps its default.
     */
    override fun updateSettings(
        acceptChargingConsent: Boolean?,
        acceptNewChargingConsent: Boolean?,
        acceptTermAndCondition: Boolean?,
    ): Completable = settingApi.updateConsentSecurityStatus(
        ConsentSecurityRequest(
            consentChargingServiceTermOfUseStatus = acceptChargingConsent,
            consentChargingServicePrivacyPolicyStatus = acceptNewChargingConsent,
            consentAutoPaymentStatus = acceptTermAndCondition
        )
    )

    /**
     * The auto-payment argument is omitted, so updateSettings receives the default declared for it
     * on the interface.
     */
    override fun updateConsentSettings(
        hasAcceptedTermsOfUseForChargingService: Boolean?,
        hasAcceptedPrivacyPolicyForChargingService: Boolean?,
    ): Completable = updateSettings(
        acceptChargingConsent = hasAcceptedTermsOfUseForChargingService,
        acceptNewChargingConsent = hasAcceptedPrivacyPolicyForChargingService
    )

    /**
     * Both charging accept callbacks forward to the save methods below, which mark only the local
     * snapshot and make no network call.
     */
    override fun onChargingConsentAccepted() = saveChargingServiceTermAccepted()

    override fun onNewChargingConsentAccepted() = saveChargingServicePrivacyPolicyAccepted()

    /**
     * Mutates the object that consentSecurity currently holds instead of assigning a new value, so
     * the StateFlow emits nothing and collectors see the change only when they next read value. A
     * later fetchConsentStatus replaces the object and drops this mark.
     */
    override fun onAutoPaymentTermAccepted() {
        consentSecurity.value.autoPaymentStatus = true
    }

    override fun saveChargingServiceTermAccepted() {
        consentSecurity.value.chargingServiceTermOfUseStatus = true
    }

    override fun saveChargingServicePrivacyPolicyAccepted() {
        consentSecurity.value.chargingServicePrivacyPolicyStatus = true
    }

    /**
     * Writes the same key that consentAccount is initialised from, so the value survives restarts.
     * The flow is set afterwards, and setting an equal boolean again emits nothing.
     */
    private fun saveConsentStatus(isAgree: Boolean) {
        preferences.put("consent_status", isAgree)
        consentAccount.value = isAgree
    }
}
