/*
 * Drives a vehicle firmware-over-the-air (FOTA) screen. It exposes the vehicle, update progress,
 * errors and action results as LiveData. At construction it follows the selected vehicle and the
 * firmware update state, and each state change either re-fetches the status stream or calls the
 * repository's cancelUpdate. loadAllData must then be called to start the listeners that build
 * FotaInfo, the download method and the error code. Every user action reads the primary campaign
 * code from fotaInfo.installValidity and the current VIN, calls FotaRepository or the local
 * schedule stores, and posts the outcome into a LiveData; before fotaInfo holds valid upgrades
 * these actions do nothing or report false.
 */
package com.selnozo.companion.settings.ui.fota.fe34

import com.selnozo.companion.settings.ui.fota.nextFotaActionRelay
import com.selnozo.companion.vehiclekit.model.NextFotaAction
import com.selnozo.companion.settings.ui.fota.firmwareUpgradesRelay
import com.selnozo.companion.settings.ui.fota.componentRelayOf
import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveDataLogged
import com.selnozo.companion.core.extensions.filterNotNull
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.IFotaSchedulerManager
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.isVehicleInGroupF
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_DOWNLOAD_REMAINING_TIME
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_ESTIMATED_FOTA_INSTALL_TIME
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_INSTALLING_REMAINING_TIME
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_INSTALLING_TIME
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_REFER_DOWNLOAD_METHOD
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_STATE
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_TOTAL_DOWNLOADING_PROGRESS
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.FIRMWARE_UPDATE_TOTAL_OVERALL_PROGRESS
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FirmwareUpgrades
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FotaInfo
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.ScheduleType
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.FirmwareUpdateState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo as addToComposite
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt-injected ViewModel. Every getter below returns the MutableLiveData instance itself, not a
 * read-only view, so the screen can also write to it.
 */
@HiltViewModel
class FotaFe34ViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val fotaRepository: FotaRepository,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val fotaManager: IFotaManager,
    private val vehicleRepository: VehicleRepository,
    private val userManager: IUserManager,
    private val scheduler: IFotaSchedulerManager,
    private val appNavigator: INavigator,
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    /**
     * Rebuilt on every combined emission in listenFotaUpgradesState. It stays unset until
     * loadAllData has run and all nine sources have emitted, so every action method that reads
     * installValidity is a no-op before then.
     */
    private val fotaInfo = MutableLiveData<FotaInfo>()
    /**
     * Written only by fetchFirmwareUpdate: false when there is no current vehicle, true just
     * before the status request starts.
     */
    private val vehicleFound = MutableLiveData<Boolean>()

    /**
     * Holds Off whenever the relay is invalid, uninitialized, or holds a value that is not a
     * ReferDownloadMethodType.
     */
    private val downloadMethod = MutableLiveData<ReferDownloadMethodType>()

    /**
     * Becomes true only after startDownload's request completes. It is false on a missing campaign
     * or VIN, on a request error, or on a 5 s timeout.
     */
    private val downloadInProgress = MutableLiveData<Boolean>()

    /**
     * Receives only nonzero codes, because 0 is filtered out in listenFotaErrorCode.
     */
    private val errorCode = MutableLiveData<Long>()
    private val scheduleLiveData = MutableLiveData<Long>()
    /**
     * true when the cancel request completes, false on error or on the 5 s timeout. Nothing is
     * posted when the campaign code or VIN is missing.
     */
    private val cancelScheduleResult = MutableLiveData<CancelScheduleInstallApiResult>()

    private val vehicleLiveData = MutableLiveData<Vehicle>()

    /**
     * Count taken from either getCampaignResult or installNow, whichever succeeded last.
     */
    private val numberOfCantStartErrors = MutableLiveData<Int>()
    private val installNowResult = MutableLiveData<InstallNowApiResult>()

    /**
     * Read by hideDownloadProgress. It is set to true before the download call and set back to
     * false on completion or error.
     */
    private var callingApi = false
    /**
     * While true, the next firmware-state emission triggers an immediate full status fetch instead
     * of the per-state handling. It starts true and is set back to true on each new vehicle
     * emission.
     */
    private var fotaFirst = true

    /**
     * Filled once in init. Later changes to the vehicle config relay do not refresh it.
     */
    private var vehicleNames: List<String> = emptyList()

    /**
     * Subscriptions made here live for the whole ViewModel, whereas the listeners in loadAllData
     * start only when the screen asks for them.
     */
    init {
        loadScreenResources()
        // Invalid and null vehicles are dropped. Each real vehicle re-arms fotaFirst so that the
        // first state seen for that vehicle fetches its status without delay.
        vehicleManager.vehicleListRelay.subscribeOnIo()
            .unwrapValid()
            .filterNotNull()
            .observeOnMain()
            .subscribe({ vehicle ->
                this.setFotaFirst(true)
                // Safe to set directly because observeOnMain moves the emission onto the main
                // thread first.
                vehicleLiveData.value = vehicle
            }, {
                Timber.d(it)
            }).addTo(disposables)

        // Reacts to every valid firmware update state and chooses between a status fetch and
        // getNextFotaAction.
        vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_STATE)
            .subscribeOnIo()
            .unwrapValid()
            .observeOnMain()
            .subscribe({ firmwareUpdateState ->
                Timber.d("State is pending need clear cache of percent downloading and installing")
                // PENDING zeroes both progress relays. Because listenFotaUpgradesState combines
                // those relays, FotaInfo then shows 0 instead of the previous campaign's
                // percentages.
                if (firmwareUpdateState == FirmwareUpdateState.PENDING) {
                    vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_TOTAL_DOWNLOADING_PROGRESS)
                        .accept(Validity.Valid(0))
                    vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_TOTAL_OVERALL_PROGRESS)
                        .accept(Validity.Valid(0))
                }
                Timber.d("FIRMWARE_UPDATE_STATE -- Name: ${firmwareUpdateState.name}, Value: ${firmwareUpdateState.value}")

                // Example: after a vehicle switch the first state, even IDLE, takes this branch
                // and fetches with no delay and vehicleInformationChanged = true. A later IDLE
                // instead waits 3000 ms and passes false.
                when {
                    isFotaFirst() -> {
                        Timber.d("isGetFotaFirst")
                        setFotaFirst(false)
                        fetchFirmwareUpdate(
                            needDelay = false,
                            vehicleInformationChanged = true
                        )
                    }
                    else -> {
                        Timber.d("Not isGetFotaFirst")
                        when (firmwareUpdateState) {
                            // getNextFotaAction acts only if fotaInfo already holds valid upgrades
                            // with a primary code and a VIN is available. Otherwise this state
                            // change does nothing.
                            FirmwareUpdateState.DOWNLOADED -> {
                                getNextFotaAction(true)
                            }
                            // PENDING fetches at once and marks the vehicle information as
                            // changed, the same call as the first-emission branch.
                            FirmwareUpdateState.PENDING -> {
                                fetchFirmwareUpdate(
                                    needDelay = false,
                                    vehicleInformationChanged = true
                                )
                            }
                            // IDLE waits 3 s before fetching. States other than DOWNLOADED,
                            // PENDING and IDLE are ignored here.
                            FirmwareUpdateState.IDLE -> {
                                fetchFirmwareUpdate(
                                    needDelay = true,
                                    vehicleInformationChanged = false
                                )
                            }
                            else -> {}
                        }
                    }
                }
            }, {
                Timber.d(it)
            }).addTo(disposables)

        // VINs are trimmed, and vehicles whose type the remote config places in group F are left
        // out. The list is empty when the config relay has no current value.
        vehicleNames =
            vehicleManager.vehicleConfigRelay.currentValue()?.filterNot {
                remoteConfigManager.isVehicleInGroupF(it.vehicleType)
            }?.map { it.vinCode.trim() } ?: emptyList()
    }

    /**
     * Fire-and-forget request to update the FOTA screen resources. The subscription is only added
     * to the shared disposables.
     */
    private fun loadScreenResources() {
        vehicleRepository.updateScreenResources(ScreenResources.Fota)
            .subscribeSafelyOnComplete()
            .addToComposite(disposables)
    }

    /**
     * No scheduler switch is applied, so the LiveData.setValue writes below happen on whatever
     * thread the relay emits on; Android requires setValue on the main thread.
     */
    private fun listenDownloadMethodType() {
        vehicleComponentManager
            .componentRelayOf(FIRMWARE_UPDATE_REFER_DOWNLOAD_METHOD)
            .doOnInvalid {
                downloadMethod.value = ReferDownloadMethodType.Off
            }
            .doOnInitialized {
                downloadMethod.value = ReferDownloadMethodType.Off
            }
            .subscribe({ methodTypeValidity ->
                if (methodTypeValidity is Validity.Valid<*>) {
                    downloadMethod.value =
                        (methodTypeValidity.value as? ReferDownloadMethodType)
                            ?: ReferDownloadMethodType.Off
                }
            }, {
                Timber.d(it)
            })
            .addTo(disposables)
    }

    /**
     * Pairs each error code with the component's update timestamp from observeComponents. If the
     * same code arrives again at a new time, the pair differs, passes distinctUntilChanged, and
     * the code is posted again.
     */
    private fun listenFotaErrorCode() {
        Observable.combineLatest(
            vehicleComponentManager
                .componentRelayOf(FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE),
            @Suppress("UNCHECKED_CAST")
            (vehicleComponentManager.observeComponents(FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE) as Observable<Validity<Long>>)
                .unwrapValid(),
            { errorCodeValidity: Validity<Long>, updatedTime: Long ->
                Timber.d("fota errorCode $errorCodeValidity updatedTime $updatedTime")
                // An invalid or uninitialized code becomes 0, which the subscriber treats as "no
                // error" and does not post.
                if (errorCodeValidity is Validity.Valid) {
                    Pair(
                        errorCodeValidity.value,
                        updatedTime
                    )
                } else {
                    Pair(0L, updatedTime)
                }
            }
        )
            .distinctUntilChanged()
            .map {
                // The timestamp is needed only for deduplication and is dropped once
                // distinctUntilChanged has run.
                it.first
            }
            .subscribe({
                // 0 means no error
                if (it != 0L)
                    this.errorCode.value = it

            }, {
                Timber.d(it)
            })
            .addTo(disposables)
    }

    /**
     * combineLatest emits nothing until all nine relays have emitted at least once, then emits a
     * fresh FotaInfo on any change.
     */
    private fun listenFotaUpgradesState() {
        Observable.combineLatest(
            fotaManager.firmwareUpgradesRelay,
            fotaManager.nextFotaActionRelay,
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_STATE),
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_TOTAL_DOWNLOADING_PROGRESS),
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_TOTAL_OVERALL_PROGRESS),
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_INSTALLING_REMAINING_TIME),
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_DOWNLOAD_REMAINING_TIME),
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_INSTALLING_TIME),
            vehicleComponentManager.componentRelayOf(FIRMWARE_UPDATE_ESTIMATED_FOTA_INSTALL_TIME),
            { firmwareUpgrades: Validity<FirmwareUpgrades>, nextFotaAction: Validity<NextFotaAction>,
              firmwareUpdateState: Validity<FirmwareUpdateState>, progressDownload: Validity<Int>,
              progressInstall: Validity<Int>, remainTimeInstall: Validity<Long>, remainTimeDownload: Validity<Long>,
              scheduleTimeInstall: Validity<Long>, estimateTimeInstall: Validity<Long>,
            ->
                FotaInfo().apply {
                    // Each field receives the source in the same position. The action methods read
                    // installValidity for the upgrades, and getFirmwareUpdateState reads
                    // scheduleValidity for the update state.
                    installValidity = firmwareUpgrades
                    downloadValidity = nextFotaAction
                    scheduleValidity = firmwareUpdateState
                    rollbackValidity = progressDownload
                    verifyValidity = progressInstall
                    statusValidity = remainTimeInstall
                    activateValidity = remainTimeDownload
                    resultValidity = scheduleTimeInstall
                    checkValidity = estimateTimeInstall
                }
            }
        ).subscribeOnIo()
            .bindToLiveDataLogged(fotaInfo)
            .addTo(disposables)
    }

    /**
     * Needs a current vehicle. The fetch is delayed by 3000 ms when needDelay is true and starts
     * at once otherwise.
     */
    private fun fetchFirmwareUpdate(needDelay: Boolean, vehicleInformationChanged: Boolean) {
        // With no current vehicle the method only reports vehicleFound = false. No loading is
        // shown and no request is made.
        val vehicle = vehicleManager.vehicleListRelay.currentValue() ?: run {
            vehicleFound.value = false
            return
        }
        vehicleFound.value = true
        val vinCode = vehicle.vinCode

        // Example: the IDLE path passes true, so the timer waits 3000 ms; the first-emission and
        // PENDING paths pass false, so it waits 0 ms.
        val delay = if (needDelay) {
            Timber.d("needDelay 3s checkFirmwareUpdate")
            3000L
        } else {
            Timber.d("Not needDelay 3s checkFirmwareUpdate")
            0L
        }

        // The loading dialog is shown on subscribe, before the timer runs. Each status emission
        // calls resetState, and an error goes to handleError.
        Observable.timer(delay, TimeUnit.MILLISECONDS)
            .flatMap {
                fotaRepository.getStatusStream(
                    vinCode,
                    vehicleInformationChanged
                )
            }.observeOnMain()
            .doOnSubscribe {
                showLoading(ProgressType.ProgressDialog)
            }.subscribe({
                resetState()
            }, {
                handleError(it)
            }).addTo(disposables)
    }

    fun isFotaFirst() = fotaFirst

    /**
     * Opens the user guide screen through the navigator.
     */
    fun navigateToContact(context: Context) {
        appNavigator.navigateToUserGuide(context)
    }

    /**
     * Assigns each current value back to itself so observers receive it again. Unset values are
     * skipped, and errorCode, the schedule results and downloadInProgress are not re-sent.
     */
    fun refreshLiveData() {
        fotaInfo.value?.let { fotaInfo.value = it }
        vehicleFound.value?.let { vehicleFound.value = it }
        downloadMethod.value?.let { downloadMethod.value = it }
        vehicleLiveData.value?.let {
            vehicleLiveData.value = it
        }
        numberOfCantStartErrors.value?.let { numberOfCantStartErrors.value = it }
    }

    fun setFotaFirst(fotaFirst: Boolean) {
        this.fotaFirst = fotaFirst
    }

    /**
     * Needs valid upgrades with a primary campaign code and a current VIN. If any of these is
     * missing, downloadInProgress is set to false at once and no request is made.
     */
    fun startDownload() {
        val fotaInfo = this.fotaInfo.value?.installValidity

        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode

            if (code != null && vin != null) {
                // callingApi stays true while the download request is in flight.
                // hideDownloadProgress only resets state while this flag is set.
                callingApi = true
                // The request runs on IO, fails if it does not complete within 5 s, and its
                // completion and error handlers then run on the main thread.
                val completable = fotaRepository.startDownload(code, vin)
                    .subscribeOnIo()
                    .timeout(5, TimeUnit.SECONDS)
                    .observeOnMain()
                    .doOnComplete {
                        callingApi = false
                        downloadInProgress.value = true
                    }
                // The timeout error reaches onError here, which clears callingApi and reports the
                // download as not in progress.
                subscribeCompletable(
                    completable,
                    onError = {
                        callingApi = false
                        downloadInProgress.value = false
                        Timber.e(it.error)
                    }
                )
            } else {
                downloadInProgress.value = false
            }
        } else {
            downloadInProgress.value = false
        }
    }

    /**
     * Unlike the download, a missing campaign code or VIN returns silently and leaves
     * cancelScheduleResult untouched.
     */
    fun cancelScheduleInstall() {
        val fotaInfo = this.fotaInfo.value?.installValidity

        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode

            if (code != null && vin != null) {
                // No subscribeOnIo is applied here. The 5 s timeout still bounds the call, and the
                // result is posted on the main thread.
                val completable = fotaRepository.cancelScheduleForInstall(code, vin)
                    .timeout(5, TimeUnit.SECONDS)
                    .observeOnMain()
                    .doOnComplete {
                        cancelScheduleResult.value = CancelScheduleInstallApiResult(true)
                    }
                subscribeCompletable(
                    completable,
                    onError = {
                        cancelScheduleResult.value = CancelScheduleInstallApiResult(false)
                        Timber.e(it.error)
                    }
                )
            }
        }
    }

    /**
     * Calls resetState only while a download request is in flight. It does not clear callingApi,
     * which only completion or an error does.
     */
    fun hideDownloadProgress() {
        if (callingApi) {
            Timber.d("isCallingApiDownload - hideProgress")
            resetState()
        }
    }

    // Only reads the current campaign and vehicle; no schedule is stored here.
    fun scheduleInstall(scheduleType: ScheduleType, scheduleTime: Long) {
        val fotaInfo = this.fotaInfo.value?.installValidity
        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code

            if (code != null) {
                val vehicle = vehicleManager.vehicleListRelay.currentValue()
                vehicle?.vinCode
            }
        }
    }

    /**
     * Deletes the stored schedule for the current user and VIN. The scheduled job for that VIN is
     * cleared only if the store reports a removal.
     */
    fun removeFotaSchedule() {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        val vehicleId = vehicle?.let { vehicle.vinCode }
        if (fotaManager.removeFotaScheduler(getCurrentUserId(), vehicleId)) {
            scheduler.clearSchedule(vehicleId.orEmpty())
        }
    }

    /**
     * Returns the mutable instance, so any holder can also post values to it.
     */
    fun getCancelScheduleResult(): MutableLiveData<CancelScheduleInstallApiResult> {
        return cancelScheduleResult
    }

    fun getScheduleLiveData(): MutableLiveData<Long> {
        return scheduleLiveData
    }

    fun getErrorCode(): MutableLiveData<Long> {
        return errorCode
    }

    fun getFotaInfo(): MutableLiveData<FotaInfo> = fotaInfo

    fun getInstallNowResult(): MutableLiveData<InstallNowApiResult> = installNowResult

    /**
     * Snapshot taken in init; see vehicleNames.
     */
    fun getVehicleNames(): List<String> = vehicleNames

    /**
     * Fetches the campaign result for the primary campaign and VIN. It shares
     * numberOfCantStartErrors and installNowResult with loadInstallErrorsAfterAction, so observers
     * cannot tell which call produced a result.
     */
    fun loadInstallErrors() {
        val fotaInfo = this.fotaInfo.value?.installValidity
        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode

            if (code != null && vin != null) {
                val single = fotaRepository.getCampaignResult(code, vin)
                    .observeOnMain()
                    .doOnSuccess {
                        // The count is written before the success flag, so an observer of
                        // installNowResult can already read the updated count.
                        numberOfCantStartErrors.value = it.count
                        installNowResult.value = InstallNowApiResult(true)
                    }
                subscribeSingle(
                    single,
                    onError = {
                        installNowResult.value = InstallNowApiResult(false)
                        Timber.e(it.error)
                    }
                )
            }
        }
    }

    fun getDownloadMethod(): MutableLiveData<ReferDownloadMethodType> {
        return downloadMethod
    }

    /**
     * Looks up the locally stored schedule by user, campaign and VIN, and returns its time. It
     * returns null when the upgrades are not valid or no entry matches; a null campaign code or
     * VIN is passed through to the lookup.
     */
    fun getFotaScheduleTime(): Long? {
        val fotaInfo = this.fotaInfo.value?.installValidity
        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vehicle = vehicleManager.vehicleListRelay.currentValue()
            val vehicleId = vehicle?.vinCode
            return fotaManager.getFotaScheduler(
                userEmailAddress = getCurrentUserId(),
                campaignId = code,
                vinCode = vehicleId
            )?.scheduleTime
        }
        return null
    }

    fun getDownloadInProgress(): MutableLiveData<Boolean> {
        return downloadInProgress
    }

    /**
     * scheduleValidity holds the FIRMWARE_UPDATE_STATE validity, so this returns the last combined
     * state, or null before the first combined emission or when that state is invalid.
     */
    fun getFirmwareUpdateState(): FirmwareUpdateState? {
        val firmwareUpdateStateValidity = this.fotaInfo.value?.scheduleValidity
        if (firmwareUpdateStateValidity is Validity.Valid<*>) {
            return firmwareUpdateStateValidity.value as? FirmwareUpdateState
        }
        return null
    }

    fun getVehicleLiveData(): MutableLiveData<Vehicle> {
        return vehicleLiveData
    }

    /**
     * Each call adds another set of three subscriptions to disposables, so calling it twice makes
     * every LiveData receive each update twice.
     */
    fun loadAllData() {
        listenFotaUpgradesState()
        listenDownloadMethodType()
        listenFotaErrorCode()
    }

    /**
     * Stores the schedule locally first. Only if that store reports success is the platform job
     * scheduled for the same time; the method returns the store's result, or false when the
     * upgrades are not valid.
     */
    fun saveFotaSchedule(scheduleTime: Long): Boolean {
        val fotaInfo = this.fotaInfo.value?.installValidity
        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vehicle = vehicleManager.vehicleListRelay.currentValue()
            val vehicleId = vehicle?.vinCode
            val result = fotaManager.addFotaScheduler(
                userEmailAddress = getCurrentUserId(),
                campaignId = code,
                vinCode = vehicleId,
                time = scheduleTime
            )
            Timber.d("insertOrUpdateFotaSchedule result: $result")
            if (result)
                // Null user, campaign or VIN values become empty strings for the scheduler, while
                // addFotaScheduler above received them as nulls.
                scheduler.scheduleFotaUpdate(
                    userEmail = getCurrentUserId().orEmpty(),
                    campaignId = code.orEmpty(),
                    vinCode = vehicleId.orEmpty(),
                    scheduleTime = scheduleTime
                )
            return result
        }
        return false
    }

    /**
     * Same flow as loadInstallErrors, but it sends the install-now request instead of only reading
     * the campaign result.
     */
    fun loadInstallErrorsAfterAction() {
        val fotaInfo = this.fotaInfo.value?.installValidity
        if (fotaInfo is Validity.Valid<*>) {
            val firmwareUpgrades = fotaInfo.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode

            if (code != null && vin != null) {
                val single = fotaRepository.installNow(code, vin)
                    .observeOnMain()
                    .doOnSuccess {
                        numberOfCantStartErrors.value = it.count
                        installNowResult.value = InstallNowApiResult(true)
                    }
                subscribeSingle(
                    single,
                    onError = {
                        installNowResult.value = InstallNowApiResult(false)
                        Timber.e(it.error)
                    }
                )
            }
        }
    }

    /**
     * The hotline list depends on the build's market. Single-hotline markets get one entry tagged
     * with the market's default country, while multi-country markets get one entry per configured
     * country.
     */
    fun getPhoneNumberHotLine(): Hotlines {
        val market = CAppShared.buildConfig.market
        return when (market) {
            MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                Hotlines(
                    market = market,
                    hotlines = listOf(
                        Hotline(
                            countryCode = market.defaultCountryTag,
                            hotline = remoteConfigManager.generalConfig.hotline ?: ""
                        )
                    )
                )
            }
            MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                Hotlines(
                    market = market,
                    hotlines = remoteConfigManager.generalConfig.hotlines?.mapNotNull { entry ->
                        entry.value?.let {
                            Hotline(
                                countryCode = entry.key,
                                hotline = it
                            )
                        }
                    } ?: emptyList()
                )
            }
        }
    }

    /**
     * The user's displayName serves as the user key, passed as userEmailAddress when reading and
     * writing local schedules.
     */
    private fun getCurrentUserId(): String? {
        val user = userManager.userRelay.currentValue()
        return user?.displayName
    }

    /**
     * Needs valid upgrades with a primary code and a current VIN, and does nothing otherwise.
     * After an optional 3000 ms delay it calls the repository's cancelUpdate for that campaign and
     * VIN, with the same loading and resetState/handleError handling as fetchFirmwareUpdate.
     */
    fun getNextFotaAction(needDelay: Boolean) {
        val fotaUpgrades = this.fotaInfo.value?.installValidity
        if (fotaUpgrades is Validity.Valid<*>) {
            val firmwareUpgrades = fotaUpgrades.value as FirmwareUpgrades
            val fota = firmwareUpgrades.primary
            val code = fota?.code
            val vinCode = vehicleManager.vehicleListRelay.currentValue()?.vinCode

            if (code != null && vinCode != null) {
                val delay = if (needDelay) {
                    Timber.d("needDelay 3s getNextFotaAction")
                    3000L
                } else {
                    Timber.d("Not needDelay 3s getNextFotaAction")
                    0L
                }

                Observable.timer(delay, TimeUnit.MILLISECONDS)
                    .flatMapCompletable {
                        fotaRepository.cancelUpdate(code, vinCode)
                    }
                    .observeOnMain()
                    .doOnSubscribe {
                        // The loading dialog appears at subscribe time, so it is visible during
                        // the 3 s delay when needDelay is true.
                        showLoading(ProgressType.ProgressDialog)
                    }.subscribe({
                        resetState()
                    }, {
                        handleError(it)
                    }).addTo(disposables)
            }
        }
    }
}
