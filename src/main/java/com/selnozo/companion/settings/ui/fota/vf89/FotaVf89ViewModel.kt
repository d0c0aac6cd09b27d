/*
 * Drives a FOTA settings screen: it exposes firmware, refer-download, schedule, feature-flag and
 * vehicle state as LiveData and turns user actions into remote-control commands. Each vehicle
 * emission makes observeVehicle reset the per-vehicle LiveData, clear vehicleDisposables and
 * resubscribe the firmware, refer-download, feature, item-state and response streams, so those
 * streams follow the latest vehicle. Remote FOTA config states are decoded here and written to
 * IFotaManager. Its relay then feeds referDownloadMethodLive and scheduleTimeLive. Firmware state
 * from IFotaManager is combined with firmware info that FotaRepository reloads only when the
 * reported version changes.
 */
package com.selnozo.companion.settings.ui.fota.vf89

import com.selnozo.companion.settings.ui.fota.currentValueRelay
import com.selnozo.companion.settings.ui.fota.fotaStateRelay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.filterNotNull
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupF
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareDetail
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.FirmwareUpdateState89
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.ReferDownload89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89.OFF
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import com.selnozo.companion.vehiclekit.domain.request.ScheduleInstallRequest
import com.selnozo.companion.vehiclekit.domain.response.ReferDownload89Dto
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FotaVf89ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val fotaRepository: FotaRepository,
    private val fotaManager: IFotaManager,
    private val remoteConfigManager: IRemoteConfigManager,
    private val remoteControlManager: IRemoteControlManager,
    private val gson: Gson,
) : BaseViewModel() {

    /**
     * Holds the pending delayed repost so that a newer call can cancel it.
     */
    private var repopulateJob: Job? = null

    /**
     * Starts false, so FOTA shows as disabled until the feature stream reports.
     */
    var fotaEnabledLive = MutableLiveData(false)
    val firmwareDetailLive = MutableLiveData<FirmwareDetail?>()
    /**
     * Last firmware-info version seen; each reported version is compared with it to decide whether
     * info must be reloaded.
     */
    private val versionLive = MutableLiveData<String?>()
    val referDownloadMethodLive = MutableLiveData<ReferDownloadMethodType89?>()
    val scheduleTimeLive = MutableLiveData<Int?>()
    /**
     * Renames the generated JVM getter so it does not collide with the explicit getVehicleLive()
     * below.
     */
    @get:JvmName("vehicleLiveData")
    val vehicleLive = MutableLiveData<Vehicle>()

    /**
     * Renames the generated getter so it does not collide with the explicit getVins() below.
     */
    @get:JvmName("vinList")
    var vins = listOf<String>()
    /**
     * Renames the generated getter so it does not collide with the explicit getResponseRelay()
     * below.
     */
    @get:JvmName("responses")
    val responseRelay: PublishRelay<RemoteItemResponses> = PublishRelay.create()
    /**
     * Error code of a failed FOTA_CONTROL response, widened from its original type to Long.
     */
    val fotaErrorCodeLive = MutableLiveData<Long?>()

    /**
     * Holds only the subscriptions bound to the current vehicle; it is cleared on every vehicle
     * switch.
     */
    private val vehicleDisposables: CompositeDisposable = CompositeDisposable()

    /**
     * Posted only from updateInstallTime, for the four states listed there.
     */
    private val installTimeLive = SingleLiveData<Long?>()

    /**
     * observeVehicle runs first, so vehicleDisposables is registered in disposables before any
     * vehicle-scoped subscription exists; vins are read once here and are not refreshed later.
     */
    init {
        observeVehicle()
        loadVehicleVins()
        observeFotaInfo()
        observeFotaStatus()
    }

    /**
     * Posts fota89.size only for the four listed states; any other state, or a null fota89, leaves
     * the previous value untouched.
     */
    private fun updateInstallTime(firmwareDetail: FirmwareDetail) {
        val state = firmwareDetail.fota89?.state
        if (
            state == FirmwareUpdateState89.PRECONDITION_CHECKING ||
            state == FirmwareUpdateState89.FLASH_REVERT_FAIL ||
            state == FirmwareUpdateState89.FLASH_REVERTING ||
            state == FirmwareUpdateState89.FOTA_ABORT
        ) {
            installTimeLive.postValue(firmwareDetail.fota89?.size)
        }
    }

    private fun observeFotaInfo() {
        // Bound to the ViewModel-wide disposables, so this subscription is not restarted on a
        // vehicle switch.
        fotaRepository.observeProgress().addTo(disposables)
    }

    private fun observeFotaStatus() {
        fotaRepository.observeDownload().addTo(disposables)
    }

    /**
     * Reflects the refer-download config held by [IFotaManager].
     * Invalid or uninitialized values show the OFF method.
     */
    private fun observeReferDownloadValidity() {
        // Example: Valid with method null and limit 30 posts OFF and a schedule of 30.
        fotaManager.currentValueRelay
            .subscribeOnIo()
            .doOnInvalid { referDownloadMethodLive.postValue(OFF) }
            .doOnInitialized { referDownloadMethodLive.postValue(OFF) }
            .filterNotNull()
            .subscribeSafelyOnNext { validity ->
                if (validity is Validity.Valid) {
                    val method = validity.value.method ?: OFF
                    referDownloadMethodLive.postValue(method)
                    scheduleTimeLive.postValue(validity.value.limit)
                }
            }.addTo(vehicleDisposables)
    }

    private fun observeFirmwareDetails() {
        // switchMapSingle drops a still-running checkVersion when a newer state arrives, so only
        // the latest state's detail is posted.
        fotaManager.fotaStateRelay.subscribeOnIo().unwrapValid().filterNotNull()
            .switchMapSingle { fota89 ->
                val versionFromMqtt = fota89.version
                // Example: stored "2.0", reported "2.1" gives true and a reload; both "2.0" gives
                // false and a reuse; both null gives true, but the null check below still takes
                // the reuse branch.
                val versionChanged = if (versionFromMqtt != versionLive.value) {
                    true
                } else versionLive.value == null
                Timber.d("LOG_FOTA: versionFromMqtt:$versionFromMqtt, isChangVersion: $versionChanged")

                if (versionChanged && versionFromMqtt != null) {
                    // Version changed: load firmware info for the new version
                    fotaRepository.checkVersion(versionFromMqtt, fota89)
                } else {
                    // Otherwise keep the current firmware info
                    val newFotaInfo = firmwareDetailLive.value?.fotaInfo89
                    Single.just(FirmwareDetail(fota89, newFotaInfo))
                }
            }
            .subscribeSafelyOnNext { firmwareDetail ->
                firmwareDetail.fotaInfo89?.version?.let { versionLive.postValue(it) }
                firmwareDetailLive.postValue(firmwareDetail)
                updateInstallTime(firmwareDetail)
            }.addTo(vehicleDisposables)
    }

    private fun observeFotaFeaturesEnable() {
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.Fota)
            .subscribeOnIo()
            .distinctUntilChanged()
            .subscribeSafelyOnNext {
                // Only a first element of true enables FOTA; an empty list or false disables it.
                fotaEnabledLive.postValue(it.firstOrNull() == true)
            }
            .addTo(vehicleDisposables)
    }

    private fun loadVehicleVins() {
        // Reads the current value once instead of subscribing; a null config gives an empty list.
        val vehicleConfigs = vehicleManager.vehicleConfigRelay.currentValue()
        // Drops vehicles whose type is in group F and trims each VIN.
        vins = vehicleConfigs?.filter { !remoteConfigManager.isVehicleInGroupF(it.vehicleType) }
            ?.map { vehicle -> vehicle.vinCode.trim() } ?: emptyList()
    }

    /**
     * Forwards FOTA remote item responses to [responseRelay].
     */
    private fun observeRemoteControlResponses() {
        // Subscribes to the responses of both FOTA items for the current vehicle.
        remoteControlManager.enableItems(
            RemoteItem.FOTA_CONTROL,
            RemoteItem.FOTA_CONFIG
        ).subscribeSafelyOnNext {
            // A failed FOTA control carries the vehicle's pre-condition error bits (FotaErrorCode.toVf89Errors).
            if (it is RemoteItemResponses.Errors && it.controlItem == RemoteItem.FOTA_CONTROL) fotaErrorCodeLive.postValue(it.errorCode?.toLong())
            // Error responses are forwarded too, in addition to the error code posted above.
            responseRelay.accept(it)
        }.addTo(vehicleDisposables)
    }

    /**
     * Observe FOTA remote item states; a FOTA config is decoded and stored in [IFotaManager].
     */
    private fun observeRemoteItemStates() {
        remoteControlManager.disableItems(
            RemoteItem.FOTA_CONTROL,
            RemoteItem.FOTA_CONFIG
        ).subscribeSafelyOnNext { remoteItemStates ->
            Timber.d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${remoteItemStates.controlItem.name}: $remoteItemStates")
            // Only FotaConfig changes stored state; FotaStatus and other states are ignored.
            when (remoteItemStates) {
                is RemoteItemStates.FotaStatus -> {
                }

                is RemoteItemStates.FotaConfig -> {
                    try {
                        // Base64 text is decoded to bytes, then to a UTF-8 string, then through
                        // Gson to a DTO, then to the domain model.
                        val decoded = SecurityUtils.decodeBase64(remoteItemStates.base64Config)
                        val jsonDecoded = decoded.decodeToString()
                        val referAuto89Dto = gson.fromJson(jsonDecoded, ReferDownload89Dto::class.java)
                        val referAuto89 = ReferDownload89.fromDto(referAuto89Dto)
                        // A DTO that fromDto rejects is stored as Invalid, which makes observers
                        // show OFF.
                        if (referAuto89 == null) {
                            fotaManager.setCurrentValue(Validity.Invalid)
                        } else {
                            fotaManager.setCurrentValue(Validity.Valid(referAuto89))
                        }
                    } catch (e: java.lang.Exception) {
                        Timber.d(e)
                        fotaManager.setCurrentValue(Validity.Invalid)
                    }
                }
                else -> {}
            }
        }.addTo(vehicleDisposables)
    }

    /**
     * When the vehicle changes, reset the state and re-subscribe the vehicle-scoped streams.
     */
    private fun observeVehicle() {
        // Registering vehicleDisposables inside disposables disposes the vehicle-scoped streams when
        // the ViewModel is cleared, while vehicleDisposables itself is only cleared per vehicle, so it
        // stays usable for new subscriptions.
        vehicleDisposables.addTo(disposables)
        vehicleManager.vehicleListRelay.subscribeOnIo().unwrapValid().filterNotNull()
            .subscribeSafelyOnNext { vehicle ->
                firmwareDetailLive.postValue(FirmwareDetail())
                versionLive.postValue(null)
                referDownloadMethodLive.postValue(null)
                vehicleLive.postValue(vehicle)

                // Cancels the previous vehicle's subscriptions; without this, each switch would
                // add another set of duplicate subscribers.
                vehicleDisposables.clear()

                // Resubscribes every vehicle-scoped stream into the just-cleared container.
                observeFirmwareDetails()
                observeReferDownloadValidity()
                observeFotaFeaturesEnable()
                observeRemoteItemStates()
                observeRemoteControlResponses()

            }
            .addTo(disposables)
    }

    /**
     * Re-posts the current [FirmwareDetail] after a 500 ms delay,
     * cancelling any repost still pending.
     */
    fun repopulateFirmwareDetailLive() {
        Timber.d("---> repopulateFirmwareDetailLive")
        // Example: calls at 0, 200 and 400 ms cancel each other, so only the last posts, at about
        // 900 ms.
        repopulateJob?.cancel()
        repopulateJob = viewModelScope.launch {
            delay(500)
            // A null current value posts nothing.
            firmwareDetailLive.value?.let { firmwareDetailLive.postValue(it) }
        }
    }

    /**
     * Remote control actions start from here
     */
    fun startFotaDownload() {
        Timber.i("---> controlDownloadStart")
        // Sends the command only; the outcome arrives through observeRemoteControlResponses on
        // responseRelay.
        remoteControlManager.control(RemoteItemUseCases.FotaControlDownloadStart)
    }

    fun installNow() {
        Timber.i("---> controlInstallNow")
        remoteControlManager.control(RemoteItemUseCases.FotaControlInstallNow)
    }

    fun scheduleInstall(minutes: Int) {
        Timber.i("---> controlSchedule: minutes: $minutes")
        // The minutes are wrapped in a request, serialized to JSON and Base64-encoded without line
        // wrapping before being sent as a schedule config.
        val body = ScheduleInstallRequest(minutes)
        val json = gson.toJson(body)
        val encoded = SecurityUtils.encodeBase64NoWrap(json.toByteArray())
        Timber.i("encode: $encoded")
        // The decoded copy is only logged; the encoded string is what gets sent.
        val decoded = SecurityUtils.decodeBase64NoWrap(encoded)
        Timber.i("decode: ${String(decoded, Charsets.UTF_8)}")
        remoteControlManager.control(RemoteItemUseCases.FotaConfigSetSchedule(encoded))
    }

    fun getScheduleTime(): Int? {
        // Null until a valid refer-download config has posted a limit.
        return scheduleTimeLive.value
    }

    fun getFirmwareDetailLive(): LiveData<FirmwareDetail?> {
        return firmwareDetailLive
    }

    fun getVins(): List<String> {
        return vins
    }

    fun getPhoneNumberHotLine(): Hotlines {
        // The hotline source depends on the build's market.
        val market = CAppShared.buildConfig.market
        val generalConfig = remoteConfigManager.getGeneralConfig()
        val hotlines = when (market) {
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoUS -> {
                // Single-hotline markets get one entry tagged with the market's default country; a
                // missing hotline becomes an empty string.
                listOf(
                    Hotline(
                        countryCode = market.getDefaultCountryTag(),
                        hotline = generalConfig.hotline ?: ""
                    )
                )
            }

            MarketEnum.selnoZoEU,
            MarketEnum.selnoZoAS -> {
                // One entry per map pair with a non-null value; a null map yields an empty list.
                val hotlines = mutableListOf<Hotline>()
                generalConfig.hotlines?.forEach {
                    val entry = if (it.value != null) {
                        Hotline(it.key, it.value!!)
                    } else null
                    if (entry != null) {
                        hotlines.add(entry)
                    }
                }
                hotlines
            }
        }
        return Hotlines(market, hotlines)
    }

    override fun onCleared() {
        // viewModelScope is cancelled when the ViewModel is cleared, which stops any pending
        // repost; this line only drops the reference.
        repopulateJob = null
        super.onCleared()
    }

    fun getReferDownloadMethodLive(): LiveData<ReferDownloadMethodType89?> {
        return referDownloadMethodLive
    }

    fun getResponseRelay(): PublishRelay<RemoteItemResponses> {
        return responseRelay
    }

    fun getScheduleTimeLive(): LiveData<Int?> {
        return scheduleTimeLive
    }

    fun getInstallTimeLive(): SingleLiveData<Long?> {
        return installTimeLive
    }

    /**
     * Returns the mutable type, so callers can also post to it.
     */
    fun getVehicleLive(): MutableLiveData<Vehicle> {
        return vehicleLive
    }

    fun getFotaEnabledLive(): LiveData<Boolean> {
        return fotaEnabledLive
    }
}
