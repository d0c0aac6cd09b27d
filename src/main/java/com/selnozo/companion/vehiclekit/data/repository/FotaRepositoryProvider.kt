/*
 * Wraps the FOTA HTTP API in RxJava and Flow streams and mirrors results into shared fotaManager
 * state: firmware upgrades, next action, FOTA state and current download value. Request methods
 * build request objects, call fotaApi and map the `data` of each response into persistent models.
 * Vehicle data arrives through two vehicleComponentManager relays. observeDownload and
 * observeProgress subscribe to them and pass each changed value to a private handler that
 * Base64-decodes it, parses the JSON with gson and publishes Valid or Invalid. The caller holds
 * the returned Disposables, and disposing them stops that handling.
 */
package com.selnozo.companion.vehiclekit.data.repository

import javax.inject.Inject

import com.google.gson.Gson
import com.selnozo.companion.vehiclekit.domain.response.FotaLearnMoreDto
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.Fota
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.NumberOfCantStartInstallingErrors
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.TermFota
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.TermFota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareDetail
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FotaInfo89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.ReferDownload89
import com.selnozo.companion.vehiclekit.domain.api.FotaApi
import com.selnozo.companion.vehiclekit.domain.request.AgreeTermsConditionsForCampaignRequest
import com.selnozo.companion.vehiclekit.domain.request.CancelScheduleForInstallRequest
import com.selnozo.companion.vehiclekit.domain.request.ConfigAutoDownloadFotaRequest
import com.selnozo.companion.vehiclekit.domain.request.InstallFirmwareRequest
import com.selnozo.companion.vehiclekit.domain.request.StartDownloadFotaRequest
import com.selnozo.companion.vehiclekit.domain.response.Fota89Dto
import com.selnozo.companion.vehiclekit.domain.response.ReferDownload89Dto
import com.selnozo.companion.vehiclekit.model.NextFotaAction
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import timber.log.Timber

class FotaRepositoryProvider @Inject constructor(
    private val fotaApi: FotaApi,
    private val fotaManager: IFotaManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val gson: Gson
) : FotaRepository {


    override fun configAutoDownload(connection: String, vinCode: String): Completable {
        val request = ConfigAutoDownloadFotaRequest(connection, vinCode)
        return fotaApi.configAutoDownload(request)
    }

    override fun cancelScheduleForInstall(campaignId: String, vinCode: String): Completable {
        val request = CancelScheduleForInstallRequest(campaignId, vinCode)
        return fotaApi.cancelScheduleForInstall(request)
    }


    /**
     * Stores the campaign's next action first, then installs only when that action is "INSTALL".
     * Any other action ends in IllegalStateException without calling installNow, though
     * fotaManager already holds the new action.
     */
    override fun getCampaignResult(campaignId: String, vinCode: String): Single<NumberOfCantStartInstallingErrors> {
        return fotaApi.getNextActionForCampaign(campaignId, vinCode)
            .flatMap { response ->
                val dto = response.data
                // A throw inside the flatMap lambda is caught by RxJava and delivered as onError.
                // The stored action is cleared before that error.
                if (dto == null) {
                    fotaManager.setNextFotaAction(null)
                    throw NullPointerException("Next action fota is null")
                }
                val action = NextFotaAction.convertFromDto(dto)
                fotaManager.setNextFotaAction(action)
                if (action.action == "INSTALL") {
                    fotaApi.installNow(InstallFirmwareRequest(campaignId, vinCode))
                        .map { installResponse ->
                            NumberOfCantStartInstallingErrors.fromDto(installResponse.data)
                        }

                } else {
                    Single.error(IllegalStateException("Action next other with INSTALL"))
                }
            }
    }

    override fun installNow(campaignId: String, vinCode: String): Single<NumberOfCantStartInstallingErrors> =
        fotaApi.installNow(InstallFirmwareRequest(campaignId, vinCode))
            .map { response -> NumberOfCantStartInstallingErrors.fromDto(response.data) }

    /**
     * distinctUntilChanged skips a value equal to the previous one, so a repeated payload is not
     * decoded or republished again.
     */
    override fun observeDownload(): Disposable = vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.FOTA_COMMAND_CONFIG)
        .distinctUntilChanged()
        .subscribeSafelyOnNext { value ->
            handleReferDownloadValidity(value)
        }

    override fun observeProgress(): Disposable = vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS)
        .distinctUntilChanged()
        .subscribeSafelyOnNext { value ->
            handleFota89Validity(value)
        }

    /**
     * Each firmware check emission becomes a (upgrades, action) pair. With checkAction true and a
     * primary code such as "C1", the next action is fetched for "C1". Otherwise the pair carries
     * null.
     */
    override fun getStatusStream(vinCode: String, checkAction: Boolean): Observable<Pair<FirmwareUpgrades, NextFotaAction?>> =
        fotaApi.checkFirmwareUpdate(vinCode).map { response ->
            val data = response.data
            // Null data clears both stored values first, but the stream still continues with
            // FirmwareUpgrades.fromDto(null). That result is stored again at the next step.
            if (data == null) {
                fotaManager.setFirmwareUpgrades(null)
                fotaManager.setNextFotaAction(null)
                FirmwareUpgrades.fromDto(null)
            } else FirmwareUpgrades.fromDto(data)
        }.flatMapSingle { firmwareUpgrades ->
            fotaManager.setFirmwareUpgrades(firmwareUpgrades)
            val campaignId = firmwareUpgrades.primary?.code
            // The null check on campaignId keeps the `!!` in getNextFotaActionApi from throwing on
            // this path.
            if (checkAction && campaignId != null) {
                getNextFotaActionApi(firmwareUpgrades, vinCode)
            } else {
                Single.just(firmwareUpgrades to null)
            }
        }.doOnNext {
            // Always overwrites the stored next action, so it becomes null whenever the action was
            // not fetched or came back without data.
            fotaManager.setNextFotaAction(it.second)
        }

    override fun agreeTermsConditions(campaignId: String, key: String, vinCode: String): Completable =
        fotaApi.agreeTermsConditions(AgreeTermsConditionsForCampaignRequest(campaignId, key, vinCode))

    override fun enableDownload(campaignId: String, vinCode: String): Completable = fotaApi.enableDownload(campaignId, vinCode)

    override fun startDownload(campaignId: String, vinCode: String): Completable =
        fotaApi.startDownload(StartDownloadFotaRequest(campaignId, vinCode))

    /**
     * Only fetches and stores the campaign's next action, then completes. No other request is
     * sent. Null data clears the stored action and fails the Completable.
     */
    override fun cancelUpdate(campaignId: String, vinCode: String): Completable = fotaApi.getNextActionForCampaign(campaignId, vinCode).flatMapCompletable { response ->
        val data = response.data
        if (data == null) {
            fotaManager.setNextFotaAction(null)
            throw NullPointerException("Next action fota is null")
        } else {
            val action = NextFotaAction.convertFromDto(data)
            fotaManager.setNextFotaAction(action)
            Completable.complete()
        }
    }

    /**
     * The API call runs each time the flow is collected and emits once. Failures propagate to the
     * collector.
     */
    override fun getTermFota89(lang: String): Flow<TermFota89> = flow {
        emit(TermFota89.fromDto(fotaApi.getTermFota89(lang).data))
    }

    /**
     * A null conversion result becomes a NullPointerException error on the Single.
     */
    override fun getFotaInfo89(version: String): Single<FotaInfo89> = fotaApi.getFotaInfo89(version).map { response ->
        FotaInfo89.fromDto(response.data) ?: throw NullPointerException("HERE-408")
    }

    /**
     * This Single is meant not to fail. Null data pairs fota89 with an empty FotaInfo89(). If
     * fromDto returns null, the `!!` throws inside map, and onErrorReturn turns that, like any API
     * error, into the fallback.
     */
    override fun checkVersion(version: String, fota89: Fota89): Single<FirmwareDetail> = fotaApi.getFotaInfo89(version).map { response ->
            val data = response.data
            if (data == null) {
                FirmwareDetail(fota89, FotaInfo89())
            } else {
                FirmwareDetail(fota89, FotaInfo89.fromDto(data)!!)
            }
        }.onErrorReturn { throwable ->
            fallbackFirmwareDetail(fota89, throwable)
        }

    /**
     * Builds a FirmwareDetail from the vehicle state alone, leaving the other constructor
     * arguments at their defaults.
     */
    private fun fallbackFirmwareDetail(fota89: Fota89, throwable: Throwable): FirmwareDetail = FirmwareDetail(fota89)

    override fun getCampaignStatus(campaignId: String): Single<BaseResponse<FotaLearnMoreDto>> = fotaApi.getCampaignInfo(campaignId)

    /**
     * Null response data and a null conversion both fail with the same error message.
     */
    override fun getTermsConditions(campaignId: String, key: String, lang: String): Single<TermFota> =
        fotaApi.getTermsConditions(campaignId, key, lang).map { response ->
            val dto = response.data ?: throw NullPointerException("HERE-251")
            TermFota.fromDto(dto) ?: throw NullPointerException("HERE-251")
        }

    /**
     * The caller must ensure primary.code is non-null. Otherwise the `!!` throws when this method
     * is called, before any Single exists. Null response data yields a pair with a null action
     * instead of an error. Nothing is written to fotaManager here.
     */
    fun getNextFotaActionApi(firmwareUpgrades: FirmwareUpgrades, vinCode: String): Single<Pair<FirmwareUpgrades, NextFotaAction?>> {
        val campaignId = firmwareUpgrades.primary?.code!!
        return fotaApi.getNextActionForCampaign(campaignId, vinCode).map { response ->
            val data = response.data
            if (data == null) {
                firmwareUpgrades to null
            } else {
                firmwareUpgrades to NextFotaAction.convertFromDto(data)
            }
        }
    }


    // Decodes the Base64 JSON status payload from the vehicle and publishes it as the FOTA state.
    private fun handleFota89Validity(fota89Validity: Validity<*>) {
        // Every emission updates the FOTA state. A non-Valid input publishes Invalid without
        // decoding.
        if (fota89Validity is Validity.Valid<*>) {
            try {
                // A non-String value throws ClassCastException here, which the catch below turns
                // into Invalid.
                val base64String = fota89Validity.value as String
                val decodedBytes = SecurityUtils.decodeBase64(base64String)
                val decodedJson = String(decodedBytes, Charsets.UTF_8)
                val fotaDto = gson.fromJson(decodedJson, Fota89Dto::class.java)
                val fota89 = Fota89.fromDto(fotaDto)
                // A payload that parses but cannot convert to Fota89 publishes Invalid rather than
                // keeping the old state.
                if (fota89 == null) {
                    fotaManager.setFotaState(Validity.Invalid)
                } else {
                    fotaManager.setFotaState(Validity.Valid(fota89))
                }
            } catch (e: Exception) {
                // Base64, charset, JSON and cast failures are logged at debug level only. The
                // state is then reset to Invalid.
                Timber.d(e)
                fotaManager.setFotaState(Validity.Invalid)
            }
        } else {
            fotaManager.setFotaState(Validity.Invalid)
        }
    }

    // Decodes the Base64 JSON config payload from the vehicle and publishes it as the current download value.
    private fun handleReferDownloadValidity(referDownloadValidity: Validity<*>) {
        // Follows the same rules as the status handler, but writes to the current download value:
        // non-Valid input, failed decoding or a null conversion each publish Invalid.
        if (referDownloadValidity is Validity.Valid<*>) {
            try {
                val base64String = referDownloadValidity.value as String
                val decodedBytes = SecurityUtils.decodeBase64(base64String)
                val decodedJson = String(decodedBytes, Charsets.UTF_8)
                val fotaDto = gson.fromJson(decodedJson, ReferDownload89Dto::class.java)
                val fota89 = ReferDownload89.fromDto(fotaDto)
                if (fota89 == null) {
                    fotaManager.setCurrentValue(Validity.Invalid)
                } else {
                    fotaManager.setCurrentValue(Validity.Valid(fota89))
                }
            } catch (e: Exception) {
                // Parse errors are logged and not rethrown, so the relay subscription stays active
                // for later payloads.
                Timber.d(e)
                fotaManager.setCurrentValue(Validity.Invalid)
            }
        } else {
            fotaManager.setCurrentValue(Validity.Invalid)
        }
    }
}
