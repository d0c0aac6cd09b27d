package com.selnozo.companion.authenticationkit.data.repository

import com.selnozo.companion.authenticationkit.domain.api.Auth0Api
import com.selnozo.companion.authenticationkit.domain.api.SettingApi
import com.selnozo.companion.authenticationkit.domain.request.ChangePhoneNumberRequest
import com.selnozo.companion.authenticationkit.domain.request.ConsentInfoRequest
import com.selnozo.companion.authenticationkit.domain.request.ConsentSecurityRequest
import com.selnozo.companion.authenticationkit.domain.request.VerifyPhoneNumberRequest
import com.selnozo.companion.authenticationkit.domain.request.auth0.Auth0ResetPasswordRequest
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.corenetwork.config.INetworkConfig
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

/**
 * Both consent methods write the same "consent_status" preference, so a read and an update
 * overwrite each other's stored value.
 */
class SettingRepositoryProvider constructor(
    private var settingApi: SettingApi,
    private var auth0Api: Auth0Api,
    private var networkConfig: INetworkConfig,
    private val preferences: AppSharedPreference,
    private val buildConfigManager: BuildConfigManager
) : SettingRepository {

    /**
     * The response body is discarded and mapped to Unit, so callers only see success or error.
     */
    override fun resetPassword(accountName: String): Observable<Unit> =
        auth0Api.resetPassword(
            Auth0ResetPasswordRequest(
                clientId = networkConfig.getFallbackUrlProvider().invoke(),
                email = accountName,
                connection = networkConfig.getUATUrlProvider().invoke()
            )
        ).map { Unit }

    override fun verifyOtp(type: String, otp: String) =
        settingApi.verifyPhoneNumber(
            request = VerifyPhoneNumberRequest(type, otp)
        )

    override fun changeConsentSecurityStatus(
        statusConnectedService: Boolean?,
        statusSelnoZoAccount: Boolean?,
        statusFOTA: Boolean?,
        statusPlugAndCharge: Boolean?,
        statusDataSharing: Boolean?,
        statusLocationSharing: Boolean?,
        statusCommunicationProducts: Boolean?,
        statusChargingService: Boolean?
    ): Completable = settingApi.updateConsentSecurityStatus(
        request = ConsentSecurityRequest(
            statusConnectedService, statusSelnoZoAccount, statusFOTA,
            statusPlugAndCharge, statusDataSharing, statusLocationSharing,
            statusCommunicationProducts, statusChargingService
        )
    )

    override fun updatePhoneNumber(phoneNumber: String): Completable =
        settingApi.changePhoneNumber(
            request = ChangePhoneNumberRequest(phoneNumber)
        )

    /**
     * This only reads the status from the server and caches it locally. A missing data object or a
     * null consentGranted is stored as false.
     */
    override fun updateConsent(processingPurposeId: Int, consentPurposeId: Int): Completable =
        settingApi.getConsentStatus(processingPurposeId, consentPurposeId)
            .flatMapCompletable {
                preferences.put("consent_status", it.data?.consentGranted ?: false)
                Completable.complete()
            }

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
                consentCode = buildConfigManager.getBuildConfig().consentCode
            )
        ).doOnComplete {
            // The local status is saved only after the server call completes. On error the stored
            // value keeps its previous state.
            saveConsentStatus(newStatus)
        }

    private fun saveConsentStatus(isAgree: Boolean) {
        preferences.put("consent_status", isAgree)
    }
}
