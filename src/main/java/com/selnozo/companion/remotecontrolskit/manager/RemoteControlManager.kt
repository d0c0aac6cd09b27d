/*
 * Runs remote commands for the selected vehicle, and rebuilds its per-vehicle observers each time
 * the vehicle relay emits a different value. Component relays feed per-item state relays, the
 * shared response stream and feature flags. Feature flags come from matching the remote config
 * against the TBox software version. A command passes through control: its alias values are
 * serialized to nested JSON, checkPreConditions either lets it through or queues it behind a
 * wake-up, and the payload is signed with the stored private key and sent, followed by a timer
 * that reports Timeout. Pairing has two steps: checkPairStatus reads a QR payload into pairData,
 * and observeConfig later verifies the certificate reply and stores the key pair in
 * remoteControlDao.
 */
package com.selnozo.companion.remotecontrolskit.manager

import javax.inject.Inject
import javax.inject.Singleton

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.isVersionAtLeast
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafely
import com.selnozo.companion.core.extensions.subscribeSafelyComplete
import com.selnozo.companion.core.extensions.subscribeSafelyNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.logger.firebase.FLog
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IErrorManager
import com.selnozo.companion.core.managers.INetworkConnectionManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.uiPrototype.base.VehicleType.MarketingName
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.core.utils.getAndroidId
import com.selnozo.companion.core.utils.getDeviceName
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig.FeatureName
import com.selnozo.companion.remotecontrolskit.domain.response.PairResponseDto
import com.selnozo.companion.remotecontrolskit.domain.response.RemoteErrorDto
import com.selnozo.companion.remotecontrolskit.factory.RemoteControlPrototypeFactory
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao
import com.selnozo.companion.remotecontrolskit.persitent.model.PairData
import com.selnozo.companion.remotecontrolskit.persitent.model.PairStatus
import com.selnozo.companion.remotecontrolskit.persitent.model.RemoteControlEntity
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemInfo
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.remotecontrolskit.repository.RemoteRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleDeviceKeyManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.security.auth.x500.X500Principal
import kotlin.text.Charsets
import timber.log.Timber

@Singleton
class RemoteControlManager @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlPrototypeFactory: RemoteControlPrototypeFactory,
    private val vehicleManager: IVehicleManager,
    private val remoteRepository: RemoteRepository,
    private val remoteControlDao: RemoteControlDao,
    private val userManager: IUserManager,
    private val networkConnectionManager: INetworkConnectionManager,
    private val vehicleDeviceKeyManager: IVehicleDeviceKeyManager,
    private val gson: Gson,
    private val remoteConfigManager: IRemoteConfigManager,
    private val buildConfigManager: BuildConfigManager,
    private val errorManager: IErrorManager,
    private val context: Context,
    private val fLog: FLog
) : IRemoteControlManager {

    /**
     * Holds every per-vehicle subscription made by the observe helpers, and is cleared on each
     * vehicle change. The wake-up timer and the command subscriptions are not added to it; they
     * are tracked through carWokenUpTimer and RemoteItemInfo.subscription instead.
     */
    private val disposables = CompositeDisposable()
    /**
     * The wake-up wait started in checkPreConditions. When it is disposed, its doOnDispose replays
     * the queued command, unless timerDisposedByVehicleChange is set. observeCarWokenUp disposes
     * it once the car is ready.
     */
    private var carWokenUpTimer: Disposable? = null
    /**
     * A one-shot flag read by the wake-up timer's doOnDispose. It must be set before the timer is
     * disposed, so that the disposal drops the queued command instead of replaying it against a
     * new vehicle; that doOnDispose resets it.
     */
    private var timerDisposedByVehicleChange = false
    /**
     * Assigned on every vehicle emission in onVehicleChanged, and read without a guard by control,
     * the observe helpers and logRemoteCommand. Only resetRemoteItems checks isInitialized,
     * because it runs before the first assignment.
     */
    internal lateinit var remoteControlMap: Map<RemoteItem, RemoteItemInfo>
    /**
     * Mirrors the latest value from observeState, which the init block subscribes to.
     * checkPreConditions rejects commands with NotActivated while it is false.
     */
    private var connectionPaired = false
    /**
     * Set true by observeCarWokenUp when the TBox is online and, during a wake-up, when remote
     * control is also ready. It is cleared when the TBox goes offline or the vehicle changes.
     */
    private var carWokenUp = false
    /**
     * Maps each item to the config feature that gates it, and several items share one feature; for
     * example, five climate items all map to AirConditioner. A feature timeout read in
     * onTboxVersionChanged is therefore set on every item that maps to that feature.
     * isFeatureEnabled treats an item missing from this map as disabled, and observeItems drops
     * it.
     */
    private val remoteItemFeatureMap = mapOf(
        // remoteItem to featureConfig
        RemoteItem.COMMON to FeatureName.Common,
        RemoteItem.TEST to FeatureName.Common,

        // Doors
        RemoteItem.DOORS to FeatureName.Doors,

        // Hood
        RemoteItem.HOOD to FeatureName.FrontTrunk,

        // Trunk
        RemoteItem.TRUNK to FeatureName.RearTrunk,

        // Sunroof
        RemoteItem.SUNROOF to FeatureName.SunRoof,

        // Lid
        RemoteItem.LID to FeatureName.ChargeLid,

        // Windows
        RemoteItem.WINDOWS to FeatureName.Windows,

        // FLASH
        RemoteItem.FLASH to FeatureName.Flash,

        // HORN
        RemoteItem.HORN to FeatureName.Honk,

        // CLIMATE
        RemoteItem.CLIMATE_FAN_SPEED to FeatureName.AirConditioner,
        RemoteItem.CLIMATE_FRONT_DEFROST to FeatureName.AirConditioner,
        RemoteItem.CLIMATE_AC_STATUS to FeatureName.AirConditioner,
        RemoteItem.CLIMATE_DRIVER_TEMP to FeatureName.AirConditioner,
        RemoteItem.CLIMATE_PASSENGER_TEMP to FeatureName.AirConditioner,

        // VALET MODE
        RemoteItem.VALET_MODE_STATUS to FeatureName.ValetMode,

        // CampMode
        RemoteItem.CAMP_MODE_STATUS to FeatureName.CampMode,

        // PetMode
        RemoteItem.PET_MODE_STATUS to FeatureName.PetMode,

        // Stop Charging
        RemoteItem.CHARGING_STATUS to FeatureName.StopCharging,

        // Anti-theft alarm / Target SoC
        RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS to FeatureName.Common,
        RemoteItem.TARGET_SOC to FeatureName.TargetSoC,

        // Climate Timer
        RemoteItem.CLIMATE_SCHEDULE_STATUS to FeatureName.ClimateTimer,
        RemoteItem.CLIMATE_SCHEDULE_FAN_SPEED to FeatureName.ClimateTimer,
        RemoteItem.CLIMATE_SCHEDULE_DEPARTURE_TIME to FeatureName.ClimateTimer,
        RemoteItem.CLIMATE_SCHEDULE_DRIVER_TEMP to FeatureName.ClimateTimer,
        RemoteItem.CLIMATE_SCHEDULE_PASSENGER_TEMP to FeatureName.ClimateTimer,
        RemoteItem.CLIMATE_SCHEDULE_SCHEDULE to FeatureName.ClimateTimer,
        RemoteItem.CLIMATE_SCHEDULE_PRECONDITION_DURATION to FeatureName.ClimateTimer,

        // Pnc
        RemoteItem.PNC to FeatureName.PncStatus,

        // Remote Parking
        RemoteItem.REMOTE_PARKING to FeatureName.RemoteParking,

        // OTA
        RemoteItem.FOTA_CONTROL to FeatureName.Fota,
        RemoteItem.FOTA_CONFIG to FeatureName.Fota,

        )
    /**
     * The single PairData that checkPairStatus fills and that handlePairResponse and observeConfig
     * read. It is exposed as pairData and cleared when the vehicle or the user id changes.
     */
    private val currentPairData = PairData()
    /**
     * Maps a sessionId to the use case sent with it, so that a common control error carrying that
     * sessionId can be matched to its item. An entry is removed only by onCommonControlError or by
     * the clear on vehicle change.
     */
    private val pendingCommands = mutableMapOf<String, RemoteItemUseCases>()
    /**
     * Carries every command outcome: Initialized, Loading, Success, Errors and the wake-up
     * request. It is a PublishRelay, so a subscriber sees only what is emitted after it
     * subscribes.
     */
    internal val responseRelay = PublishRelay.create<RemoteItemResponses>()
    /**
     * Carries the raw Base64 payloads of the pair data transfer alias to observeConfig.
     */
    private val pairResponseRelay = PublishRelay.create<String>()
    /**
     * One BehaviorRelay per RemoteItem entry, each seeded with Initialized. Because of the seed,
     * disableItems and the valet-mode check always find a current value.
     */
    private val remoteItemStateRelays: Map<RemoteItem, BehaviorRelay<RemoteItemStates>> by lazy {
        createRemoteItemStateRelays()
    }
    /**
     * One BehaviorRelay per FeatureName entry, each defaulting to false. Every feature stays off
     * until onTboxVersionChanged finds a matching config and a high enough version.
     */
    private val featureEnabledRelays: Map<FeatureName, BehaviorRelay<Boolean>> by lazy {
        createFeatureEnabledRelays()
    }
    /**
     * Holds at most the one command that started a wake-up. checkPreConditions adds to it only
     * when it is empty, and every wake-up ending clears it.
     */
    private val pendingUseCases = mutableListOf<RemoteItemUseCases>()
    /**
     * True while a wake-up Completable is subscribed. It is one input of observeCarWokenUp, so
     * remote-control readiness is required only while waiting.
     */
    private var carWokenUpRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * Wake-up wait in milliseconds, also exposed as timestamp. It defaults to 10000 and is
     * replaced by the matched config's wakeUpTimeout times 1000; for example, 30 becomes 30000.
     */
    private var timeoutMillis = 10000L

    /**
     * These three subscriptions are not added to disposables, so they survive disposables.clear()
     * in onVehicleChanged and last as long as this singleton. distinctUntilChanged means a vehicle
     * emission that equals the previous one does not rebuild anything.
     */
    init {
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .subscribeOnIo()
            .subscribeSafelyNext(::onVehicleChanged)

        // A user without an id maps to an empty string. Any change of id, including to or from
        // empty, clears pairData.
        userManager.userRelay
            .unwrapValid()
            .map { it.userId.orEmpty() }
            .distinctUntilChanged()
            .subscribeOnIo()
            .subscribeSafelyNext(::onUserIdChanged)

        // Keeps connectionPaired in step with pairing profiles and stored keys; observeState is
        // described below.
        observeState()
            .subscribeOnIo()
            .subscribeSafelyNext {
                onConnectionPairedChanged(it)
            }
    }

    /**
     * Pushes false to every feature relay, including Common. Subscribers of observeItems and
     * observeFeatures therefore see every item switch off until a config enables it again.
     */
    private fun resetFeatureStates() {
        featureEnabledRelays.forEach { it.value.accept(false) }
    }

    /**
     * The order matters: the old vehicle is torn down first, while remoteControlMap still holds
     * the previous items, so their running commands can be cancelled. The map is rebuilt next, and
     * only then do the observers that read it subscribe. This runs for Invalid vehicle values as
     * well, because the prototype factory is asked for a map regardless.
     */
    private fun onVehicleChanged(vehicle: Validity<Vehicle>) {
        // Drops a half-finished pairing, so that a pair response for the old vehicle cannot match
        // the ssid saved in pairData.
        pairData.clear()
        // remove all of states / components / disposables / pending commands
        resetRemoteItems()
        // Sets timerDisposedByVehicleChange before disposing the wake-up timer, so a queued
        // command is not replayed against the new vehicle.
        cancelCarWokenUpWait()

        // clear() disposes every old observer but keeps the container usable for the new ones
        // added below. dispose() would make later additions be disposed immediately.
        disposables.clear()
        pendingCommands.clear()

        // Subscribes before remoteControlMap is reassigned, because it does not read the map.
        observeCarWokenUp()

        // init map contains aliases and items
        remoteControlMap = remoteControlPrototypeFactory.resolvePrototype().infoMap

        // Subscribed before the state and error observers, so that outcomes they emit during setup
        // are already logged.
        observeAnalyticLog()

        // Resets each item state to Initialized, then follows each item's tertiary alias.
        observeStates()

        // Leaves all features disabled until the TBox version value arrives.
        observeTboxVersion()

        // Shares the tertiary alias with observeStates, but through a separate subscription.
        observeTimeouts()

        observeErrors()

        // Must be subscribed for observeConfig to receive any pair response from the vehicle.
        observePairDataTransfer()
    }

    /**
     * Only pairData is cleared. Observers and item states stay as they are, because they depend on
     * the vehicle, not the user.
     */
    private fun onUserIdChanged(userid: String) {
        // remove all saved data in pair data
        pairData.clear()
    }

    /**
     * Stores the latest pairing result for checkPreConditions, which reads it synchronously.
     */
    private fun onConnectionPairedChanged(it: Boolean) {
        connectionPaired = it
    }

    /**
     * Renders an item as its enum ordinal. saveItems joins these with "_", so the items with
     * ordinals 3 and 7 are stored as "3_7", and observeDefaultItems turns each number back into an
     * entry. Reordering RemoteItem therefore changes what stored lists mean.
     */
    private fun ordinalString(it: RemoteItem) = "${it.ordinal}"

    /**
     * Returns early on the very first vehicle emission, when no map exists yet. Otherwise it
     * cancels each running command, then emits Initialized per item so that screens showing
     * Loading return to idle.
     */
    private fun resetRemoteItems() {
        if (!::remoteControlMap.isInitialized) return
        remoteControlMap.forEach {
            val itemInfo = it.value
            // The comparison with false skips both a null subscription and an already disposed
            // one.
            if (itemInfo.subscription?.isDisposed == false) {
                itemInfo.cancelSubscription(true)
            }
            // reset all items to Initialized
            responseRelay.accept(RemoteItemResponses.Initialized(itemInfo.remoteItem))
        }
    }

    /**
     * Called when a command's wait timer runs to completion with the network available, meaning
     * nothing disposed the subscription in time.
     */
    private fun onCommandTimeout(itemInfo: RemoteItemInfo) {
        responseRelay.accept(RemoteItemResponses.Errors.Timeout(itemInfo.remoteItem))
    }

    /**
     * Runs from doOnDispose of a command subscription. Disposal counts as Success unless
     * isSkipEvent is set, in which case the flag is consumed once and no response is emitted.
     */
    private fun onCommandFinished(itemInfo: RemoteItemInfo) {
        Timber.d("LOG_REMOTE_STEPS: timer dispose skipTimerDisposeEvent= ${itemInfo.isSkipEvent}, controlItems = ${itemInfo.remoteItem}")
        if (itemInfo.isSkipEvent) {
            itemInfo.isSkipEvent = false
        } else {
            responseRelay.accept(RemoteItemResponses.Success(itemInfo.remoteItem))
        }
    }

    /**
     * Only terminal outcomes, Success and every Errors subtype, reach the analytics log; Loading,
     * Initialized and wake-up requests do not.
     */
    private fun observeAnalyticLog() {
        responseRelay
            .subscribeOnIo()
            .filter { it is RemoteItemResponses.Success || it is RemoteItemResponses.Errors }
            .subscribeSafelyNext { logRemoteCommand(it) }
            .addTo(disposables)
    }

    /**
     * Logs nothing for an item missing from remoteControlMap. As an example, Errors.Timeout for an
     * item produces: command set to the item's primary alias name, status "failed", error_code
     * from the response, and error_message "Timeout", which is the class's simple name. A Success
     * has only command and status "success".
     */
    private fun logRemoteCommand(response: RemoteItemResponses) {
        val itemInfo = remoteControlMap[response.controlItem] ?: return
        val status = when (response) {
            is RemoteItemResponses.Success -> "success"
            is RemoteItemResponses.Errors -> "failed"
            else -> null
        }
        val errorCode = if (response is RemoteItemResponses.Errors) response.errorCode else null
        val errorMessage = if (response is RemoteItemResponses.Errors) response.javaClass.simpleName else null
        val params = mutableMapOf<String, String>()
        params["command"] = itemInfo.primaryAlias.name
        if (status != null) {
            params["status"] = status
        }
        if (errorCode != null) {
            params["error_code"] = errorCode.toString()
        }
        if (errorMessage != null) {
            params["error_message"] = errorMessage
        }
        fLog.logEvent(FLogKey.RemoteControlCommand, params)
    }

    /**
     * Combines three inputs: whether the TBox connecting status alias holds a Valid value, whether
     * the remote control status alias holds one, and whether a wake-up is in progress. Nothing is
     * emitted until both component relays have produced a value, and equal triples are skipped.
     */
    private fun observeCarWokenUp() {
        Observable.combineLatest(
            vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS)
                .map { it is Validity.Valid<*> }
                .distinctUntilChanged(),
            vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_REMOTE_CONTROL_STATUS)
                .map { it is Validity.Valid<*> },
            carWokenUpRelay
        ) { isTboxOnline, isRemoteControlReady, waitingForRemoteControlReady ->
            Triple(isTboxOnline, isRemoteControlReady, waitingForRemoteControlReady)
        }
            .distinctUntilChanged()
            .subscribeOnIo()
            .subscribeSafelyNext { (isTboxOnline, isRemoteControlReady, waitingForRemoteControlReady) ->
                Timber.d("LOG_REMOTE_STEPS: observeCarWokenUp: isTboxOnline = $isTboxOnline, isRemoteControlReady = $isRemoteControlReady, waitingForRemoteControlReady = $waitingForRemoteControlReady")
                // An offline TBox always clears carWokenUp, so the next command goes through the
                // wake-up path again.
                if (isTboxOnline) {
                    // During a wake-up, being online is not enough; the car counts as woken only
                    // once the remote control status is also Valid.
                    if (waitingForRemoteControlReady) {
                        // carWokenUp is set before the timer is disposed. The disposal replays the
                        // queued command through control, and that call must then pass the
                        // carWokenUp check. Setting the relay back to false afterwards re-emits
                        // with waiting false, which falls into the branch below.
                        if (isRemoteControlReady) {
                            carWokenUp = true
                            carWokenUpTimer?.dispose()
                            carWokenUpTimer = null
                            carWokenUpRelay.accept(false)
                        }
                    } else {
                        // Online with no wake-up pending, for example a car that was already
                        // connected, also counts as woken. Disposing here is a no-op when no timer
                        // exists.
                        carWokenUp = true
                        carWokenUpTimer?.dispose()
                        carWokenUpTimer = null
                    }
                } else {
                    carWokenUp = false
                }
            }
            .addTo(disposables)
    }

    /**
     * Uses observeAlias rather than observeDistinct, so an identical error payload sent twice is
     * handled twice. Per-item subscriptions are made in ordinal order, one per item's secondary
     * alias.
     */
    private fun observeErrors() {
        observeAlias(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_COMMON_CONTROL_ERROR) {
            onCommonControlError(it)
        }
        // Each item's secondary alias is handed to ObserveErrorsHandler together with this
        // manager.
        remoteControlMap.values
            .sortedBy { it.remoteItem.ordinal }
            .forEach { itemInfo ->
                observeAlias(itemInfo.secondaryAlias, ObserveErrorsHandler(itemInfo, this))
            }
    }

    /**
     * The payload is Base64-encoded JSON for RemoteErrorDto. An error whose sessionId is not in
     * pendingCommands is ignored. A decode or parse exception thrown here travels out of the map
     * operator in observeAlias and ends that alias's subscription with an error.
     */
    private fun onCommonControlError(base64Raw: Any) {
        val base64Decode = SecurityUtils.decodeBase64NoWrap(base64Raw.toString()).toString(Charsets.UTF_8)
        val remoteErrorDto = gson.fromJson(base64Decode, RemoteErrorDto::class.java)
        if (pendingCommands.keys.contains(remoteErrorDto.sessionId)) {
            val item = pendingCommands.remove(remoteErrorDto.sessionId)
            item?.let {
                // A use case with no remoteItem is reported under COMMON.
                val controlItem = it.remoteItem ?: RemoteItem.COMMON
                // A non-numeric code, such as "abc", gives null and is reported as Errors.Others.
                // A numeric code that resolveError maps to something other than an Errors subtype
                // falls back to Others as well.
                val value = remoteErrorDto.errorCode.toIntOrNull()
                val error = if (value != null) {
                    remoteControlPrototypeFactory.resolvePrototype().resolveError(value).withControlItem(controlItem) as? RemoteItemResponses.Errors
                        ?: RemoteItemResponses.Errors.Others(controlItem)
                } else {
                    RemoteItemResponses.Errors.Others(controlItem)
                }
                responseRelay.accept(error)
                Timber.d("LOG_REMOTE_STEPS: observeErrors common: subscribeSafely: $value")
                // Cancels the item's wait timer, so the command does not also report Timeout
                // later.
                remoteControlMap[controlItem]?.cancelSubscription(true)
            }
        }
    }

    /**
     * Each item's tertiary alias is handed to ObserveTimeoutCallback, with equal consecutive
     * values skipped.
     */
    private fun observeTimeouts() {
        remoteControlMap.values.forEach { itemInfo ->
            observeDistinct(itemInfo.tertiaryAlias, ObserveTimeoutCallback(itemInfo))
        }
    }

    /**
     * Features are reset before subscribing, so they stay off until a version arrives. Re-sending
     * the same version does not recompute anything.
     */
    private fun observeTboxVersion() {
        resetFeatureStates()
        observeDistinct(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION) {
            onTboxVersionChanged(it.toString())
        }
    }

    /**
     * Reads featureFlags.value at the moment the version arrives, so a later change to the config
     * alone does not re-run this method. Config matching tries an exact model and variant first,
     * then the same model with a null variant. When there is no vehicle, both comparisons are
     * against null, so only a config with a null model can match.
     */
    private fun onTboxVersionChanged(version: String) {
        // get features data in IRemoteConfigManager and tbox version in VERSION_INFO_TBOX_SOFTWARE_VERSION
        val remoteConfig: List<RemoteControlConfig> = remoteConfigManager.featureFlags.value

        Timber.d("LOG_REMOTE_STEPS: remoteControlConfig tbox version = $version")
        val type = object : TypeToken<MutableList<RemoteControlConfig>>() {}.type
        val remoteJsonFormated = gson.toJson(remoteConfig, type).split("\n")
        remoteJsonFormated.forEach {
            Timber.d("LOG_REMOTE_STEPS: remoteControlConfig = $it")
        }
        // Both the marketing name and the variant come from the current vehicle value.
        val vehicle = vehicleManager.vehicleListRelay.validOrNull()
        val marketingName = vehicle?.vehicleType?.marketingName
        val variant = vehicle?.vehicleType?.variant
        Timber.d("LOG_REMOTE_STEPS: vehicle marketingName = $marketingName variant = $variant")

        // Trying to find the config that match marketing name and variant first
        val config = remoteConfig.find {
            it.model == vehicle?.vehicleType?.marketingName && it.variant == vehicle?.vehicleType?.variant
        } ?: remoteConfig.find {
            it.model == vehicle?.vehicleType?.marketingName && it.variant == null
        }

        // Clears features enabled by a previous config or version before the new config is
        // applied.
        resetFeatureStates()
        if (config == null) {
            Timber.d("LOG_REMOTE_STEPS: observeEnabled: remote control config not found!")
        } else {
            // Example: wakeUpTimeout 45 gives 45000; a null wakeUpTimeout gives 10000. This is
            // applied even when the config's status is not true.
            timeoutMillis = config.wakeUpTimeout?.times(1000)?.toLong() ?: 10_000L
            // The whole config applies only when its status is true and the TBox version is at
            // least its minimum; a null version on either side fails the check through
            // matchesVersion.
            if (config.status == true && version.matchesVersion(config.minTBoxSwVersion)) {
                featureEnabledRelays[FeatureName.Common]?.accept(true)
                // For each feature, three conditions must all hold before it is enabled: its
                // status is true, the TBox version meets the feature's minimum, and the feature's
                // minimum meets the config's minimum. A feature whose minimum is below the config
                // minimum therefore stays off.
                config.features?.forEach { configFeatureEnabled ->
                    if (configFeatureEnabled.status == true && version.matchesVersion(configFeatureEnabled.minTBoxSwVersion) && configFeatureEnabled.minTBoxSwVersion.matchesVersion(config.minTBoxSwVersion)) {
                        featureEnabledRelays[configFeatureEnabled.name]?.accept(true)
                    }

                    // setting timeout from RemoteConfig
                    configFeatureEnabled.timeout?.let {
                        // The timeout is applied whether or not the feature was enabled above.
                        // Example: a timeout of 20 for AirConditioner calls setTimeoutSecond(20)
                        // on all five climate items.
                        remoteItemFeatureMap.filter { features ->
                            features.value == configFeatureEnabled.name
                        }.map {
                            it.key
                        }.forEach { item ->
                            remoteControlMap[item]?.setTimeoutSecond(it.toLong())
                        }
                    }
                }
            } else {
                resetFeatureStates()
            }
        }
    }

    /**
     * Forwards every payload, including repeated identical ones, as a string for observeConfig to
     * parse.
     */
    private fun observePairDataTransfer() {
        observeAlias(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_PAIR_DATA_TRANSFER) {
            pairResponseRelay.accept(it.toString())
        }
    }

    /**
     * Reads the alias's relay, which gets each value before the value's row is cleared (a query of
     * the row can run after that clear and find it empty). Unlike observeDistinct, no
     * distinctUntilChanged is applied, so repeated equal payloads that the relay passes, such as
     * identical errors, still reach doOnNext.
     */
    private fun observeAlias(alias: VehicleDeviceKeyAlias<*>, doOnNext: ((Any) -> Unit)) {
        Timber.d("LOG_REMOTE_STEPS: observe(${alias.name}), isPersistent must be false here = ${alias.isPersistent}")
        // The handler runs inside map, so an exception it throws becomes an error that ends this
        // subscription. observeDistinct behaves the same way.
        vehicleComponentManager.getRelay<Any>(alias).unwrapValid()
            .subscribeOnIo()
            .map {
                doOnNext(it)
                it
            }
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Resetting first stops the previous vehicle's states, such as an active valet mode, from
     * leaking into checks for the new vehicle.
     */
    private fun observeStates() {
        // Reset every item state to Initialized
        for ((remoteItem, relay) in remoteItemStateRelays) {
            relay.accept(RemoteItemStates.Initialized(remoteItem))
        }
        // Each item's state relay receives toStates of every distinct tertiary alias value.
        remoteControlMap.values.forEach { itemInfo ->
            observeDistinct(itemInfo.tertiaryAlias) {
                val rawValue = it
                remoteItemStateRelays[itemInfo.remoteItem]
                    ?.accept(
                        itemInfo.toStates(it)
                    )
                Timber.d("LOG_REMOTE_STEPS: observeStates: ${itemInfo.remoteItem.name}: $rawValue")
            }
        }
    }

    private fun observeDistinct(alias: VehicleDeviceKeyAlias<*>, doOnNext: ((Any) -> Unit)) {
        // distinctUntilChanged compares consecutive values with equals, so a repeated value does
        // not re-run the handler.
        val observable = vehicleComponentManager.getRelay<Any>(alias).unwrapValid().distinctUntilChanged()
        observable
            .subscribeOnIo()
            .map {
                doOnNext(it)
                it
            }
            .subscribeSafely()
            .addTo(disposables)
    }

    /**
     * Remote commands
     */

    override fun control(item: RemoteItemUseCases, sessionId: String) {
        // The sessionId is registered in pendingCommands only after signing, immediately before
        // sending.
        Timber.d("LOG_REMOTE_STEPS: Remote control: ${item.remoteItem?.name}, use case: $item")

        // An item missing from the map returns without emitting anything, so enableItems
        // subscribers see no response for it.
        val itemInfo: RemoteItemInfo = remoteControlMap[item.remoteItem]
            ?: run {
                Timber.e("LOG_REMOTE_STEPS: Can not find item in remoteControlMap")
                return
            }

        try {
            // The item's params go in first and the primary alias second, so the use-case text
            // wins if a param uses the same alias.
            val aliasDeviceKeyMap = mutableMapOf<VehicleDeviceKeyAlias<*>, String>().apply {
                item.params?.let { putAll(it) }
                put(itemInfo.primaryAlias, itemInfo.getUseCaseText(item))
            }

            // The JSON is built before the checks, but a null result is acted on only after the
            // key lookup. A missing device key therefore still yields Loading, then any
            // precondition error, and only then LostConnection.
            val sjsonResource: String? = serializeParams(aliasDeviceKeyMap)
            // Loading is emitted before the checks, so every failing check is seen as Loading
            // followed by its own error or by Initialized.
            responseRelay.accept(RemoteItemResponses.Loading(itemInfo.remoteItem, itemInfo.getEffectiveTimeout()))
            // On the wake-up path the command is queued and returns here. It is later re-entered
            // through control(it) from the timer's doOnDispose, without a sessionId, so the
            // default declared on the interface applies.
            if (!checkPreConditions(item)) return
            Timber.d("LOG_REMOTE_STEPS: checkPreCondition ok")
            // obtain user and vehicle to authorize the control command
            val user = userManager.userRelay.validOrNull()
            val getUserid = user?.userId
            val getVinCode = (vehicleManager.vehicleListRelay.validOrNull())?.vinCode
            Timber.e("LOG_REMOTE_STEPS: userid = $getUserid, vinCode = $getVinCode, pairData userid = ${pairData.userid}, pairData vinCode = ${pairData.vinCode}")
            // The thrown exception is caught below and reported as Errors.Others.
            if (getUserid.isNullOrEmpty() || getVinCode.isNullOrEmpty()) {
                throw Exception("LOG_REMOTE_STEPS: Params invalid")
            }
            // The stored private key string for this user and VIN, written by handlePairResponse.
            // Without it the command stops with NotActivated and nothing is sent.
            val remoteExistData = remoteControlDao.findPrivateKey(getUserid, getVinCode)
                ?: run {
                    Timber.e("LOG_REMOTE_STEPS: Private key not found: userid = $getUserid, vinCode = $getVinCode, pairData userid = ${pairData.userid}, pairData vinCode = ${pairData.vinCode}")
                    responseRelay.accept(RemoteItemResponses.Errors.NotActivated(itemInfo.remoteItem))
                    return
                }
            val base64Cert: String
            val privateKey: String
            remoteExistData.let { privateKey = it }

            // Test use cases are sent as "TEST_COMMAND" with testService "TEST"; every other use
            // case is sent as "REMOTE_CONTROL" with a null testService.
            val additionalType = item is RemoteItemUseCases.Test
            val remoteCommandType = if (additionalType) {
                "TEST_COMMAND"
            } else {
                "REMOTE_CONTROL"
            }
            // Reached when serializeParams could not resolve a device key for one of the aliases.
            if (sjsonResource == null) {
                responseRelay.accept(RemoteItemResponses.Errors.LostConnection(itemInfo.remoteItem))
                Timber.e("LOG_REMOTE_STEPS: aliasDeviceKeyMap not found control alias and extras aliases: ${itemInfo.primaryAlias.name}, ${item.params?.keys?.joinToString(", ") { it.name }}")
                return
            }
            // The JSON is Base64-encoded. The signature is computed with the stored key over the
            // timestamp bytes and the encoded payload bytes, in that order.
            base64Cert = SecurityUtils.encodeBase64(sjsonResource.toByteArray())
            val timestamp = System.currentTimeMillis().toString()
            val key = SecurityUtils.loadPrivateKey(privateKey)
            val signature = SecurityUtils.signData(
                key,
                timestamp.toByteArray(),
                base64Cert.toByteArray()
            )
            val testService: String? = if (additionalType) "TEST" else null
            // Only a Base64 SHA-256 digest of the user id is sent, not the id itself.
            val hashedUserId = SecurityUtils.sha256(getUserid.toByteArray())
            val userIdEncoded = SecurityUtils.encodeBase64(hashedUserId)
            val publicKey = SecurityUtils.parseKeyPair(privateKey).public
            Timber.d("Remote control___: publicKey:\n${SecurityUtils.encodePublicKey(publicKey)}")
            Timber.d("Remote control___: signatureBase64:\n$signature")
            Timber.d("Remote control___: timestamp:\n$timestamp")
            Timber.d("Remote control___: base64MessageContent:\n$base64Cert")
            val base64Data = timestamp + base64Cert
            Timber.d("Remote control___: base64Data:\n${SecurityUtils.encodeBase64(base64Data.toByteArray())}")
            val publicKey1 = SecurityUtils.parseKeyPair(privateKey).public
            val verify1 = SecurityUtils.verifySignature(
                publicKey1,
                signature,
                timestamp.toByteArray(),
                base64Cert.toByteArray()
            )
            Timber.d("Remote control___: verify1:\n$verify1")
            val publicKey2 = SecurityUtils.parseKeyPair(privateKey).public
            val verify2 = SecurityUtils.verifySignature(
                publicKey2,
                signature,
                base64Data.toByteArray()
            )
            Timber.d("Remote control___: verify2:\n$verify2")
            // Registered before sending, so an error arriving on the common error alias can be
            // matched to this item even while the send is still in flight.
            pendingCommands[sessionId] = item
            Timber.d("LOG_REMOTE_STEPS: remoteRepository.sendCommand($item), timeout: ${itemInfo.getEffectiveTimeout()}")
            // Cancels a command still running for the same item before starting this one.
            itemInfo.cancelSubscription(true)
            // Send, then wait for the item's effective timeout, then check the network. Completing
            // means Timeout; an unavailable network at the end, or a send failure, means
            // LostConnection. Success is not emitted by this chain; it comes from
            // onCommandFinished when the subscription is disposed. For example, with a 15000 ms
            // timeout and no disposal for 15 seconds, the result is Timeout.
            val subscription = remoteRepository.sendRemoteData(
                remoteCommandType,
                base64Cert,
                sessionId,
                timestamp,
                signature,
                testService,
                userIdEncoded
            )
                .andThen(Completable.timer(itemInfo.getEffectiveTimeout(), TimeUnit.MILLISECONDS))
                .andThen(Completable.defer {
                    // An empty Throwable is enough here, because doOnError only maps it to
                    // LostConnection.
                    if (networkConnectionManager.getNetworkState() == NetworkState.UNAVAILABLE) {
                        return@defer Completable.error(Throwable())
                    } else {
                        return@defer Completable.complete()
                    }
                })
                .doOnComplete {
                    onCommandTimeout(itemInfo)
                }
                .doOnError {
                    responseRelay.accept(RemoteItemResponses.Errors.LostConnection(itemInfo.remoteItem))
                    Timber.e(it)
                }
                .doOnDispose {
                    onCommandFinished(itemInfo)
                }
                .subscribeSafelyComplete()
            // Stored so that resetRemoteItems, onCommonControlError and the next control call for
            // this item can cancel it.
            itemInfo.subscription = subscription
        } catch (e: Exception) {
            Timber.e("LOG_REMOTE_STEPS: Remote control test: error: ${e.message}")
            responseRelay.accept(RemoteItemResponses.Errors.Others(itemInfo.remoteItem))
        }
    }

    /**
     * carWokenUp is cleared and the queue emptied before the timer is disposed. The flag is set
     * only when a live timer exists, so a later unrelated disposal is not misread as a vehicle
     * change.
     */
    private fun cancelCarWokenUpWait() {
        carWokenUp = false
        pendingUseCases.clear()
        carWokenUpTimer?.run {
            if (!isDisposed) {
                // Must come before dispose, because the timer's doOnDispose reads this flag
                // synchronously.
                timerDisposedByVehicleChange = true
                carWokenUpTimer?.dispose()
                carWokenUpTimer = null
                carWokenUpRelay.accept(false)
            }
        }
    }

    /**
     * Runs when the wake-up timer completes without the car becoming ready. The queue is emptied
     * first, so any later disposal of this timer finds nothing to replay.
     */
    private fun onCarWokenUpTimeout(remoteItemInfo: RemoteItemInfo) {
        pendingUseCases.clear()
        responseRelay.accept(
            RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse(remoteItemInfo.remoteItem)
        )
        carWokenUpRelay.accept(false)
        Timber.d("LOG_REMOTE_STEPS: RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse")
    }

    /**
     * Each of the three profile relays starts with Valid(""), so the combination emits before any
     * pairing info exists; a blank profile never matches. The result is true only when this device
     * is paired for the vehicle and a private key is stored for the current user and VIN. That
     * stored-key lookup runs on every combined emission.
     */
    override fun observeState(): Observable<Boolean> {
        val selectedVehicle = vehicleManager.vehicleListRelay.unwrapValid()
        val ownerPairedProfile = vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_OWNER_PROFILE)
            .startWithItem(Validity.Valid(""))
            .unwrapValid()
        val primaryDriverPairedProfile = vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_PRIMARY_DRIVER_PROFILE)
            .startWithItem(Validity.Valid(""))
            .unwrapValid()
        val secondaryDriverPairedProfile = vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_SECONDARY_DRIVER_PROFILE)
            .startWithItem(Validity.Valid(""))
            .unwrapValid()

        return Observable.combineLatest(
            selectedVehicle,
            ownerPairedProfile,
            primaryDriverPairedProfile,
            secondaryDriverPairedProfile
        ) { _selectedVehicle, base64OwnerPairedProfile, base64PrimaryDriverPairedProfile, base64SecondaryDriverPairedProfile ->
            isPaired(
                _selectedVehicle,
                base64OwnerPairedProfile,
                base64PrimaryDriverPairedProfile,
                base64SecondaryDriverPairedProfile
            )
        }.map { isPaired ->
            val getUserid = userManager.userRelay.validOrNull()?.userId
            val getVinCode = vehicleManager.vehicleListRelay.validOrNull()?.vinCode
            // Without a user id or VIN the key counts as missing, so the result is false.
            val isPrivateKeyExisted = !getUserid.isNullOrEmpty() &&
                !getVinCode.isNullOrEmpty() &&
                remoteControlDao.findPrivateKey(getUserid, getVinCode) != null
            Timber.e("LOG_REMOTE_STEPS: observePaired userid = $getUserid, vinCode = $getVinCode, isPaired = $isPaired, isPrivateKeyExisted = $isPrivateKeyExisted")
            isPaired && isPrivateKeyExisted
        }
    }

    /**
     * Example: items with ordinals 0 and 2 are stored as homeFeatures "0_2". The call is silently
     * skipped when the user id or VIN is missing.
     */
    override fun saveItems(data: List<RemoteItem>) {
        val getUserid = userManager.userRelay.validOrNull()?.userId
        val getVinCode = vehicleManager.vehicleListRelay.validOrNull()?.vinCode
        if (!getUserid.isNullOrEmpty() && !getVinCode.isNullOrEmpty()) {
            remoteControlDao.upsert(RemoteControlEntity(userid = getUserid, vinCode = getVinCode, homeFeatures = data.joinToString("_") { ordinalString(it) }))
        }
    }

    /**
     * Parses a QR payload of the form "K=..&ssid=..&vin=..&timeout=..". It checks that payload
     * against the current user and vehicle, then prepares the signing material in pairData. It
     * sends nothing itself and returns a status for the caller.
     */
    override fun checkPairStatus(valueString: String?, context: Context): PairStatus {
        if (valueString == null) return PairStatus.QR_INVALID_FORMAT
        // Each segment is split on the first "=" only, so Base64 padding inside a value is kept. A
        // segment without "=" throws on split[1] and gives QR_INVALID_FORMAT. Empty segments map
        // "" to "", and when a key is repeated the last value wins.
        val map = try {
            valueString.split("&").associate {
                if (it.isNotEmpty()) {
                    val split = it.split("=", limit = 2)
                    split[0].trim() to split[1].trim()
                } else {
                    "" to ""
                }
            }
        } catch (e: Exception) {
            return PairStatus.QR_INVALID_FORMAT
        }
        try {
            // Only the presence of timeout is checked; its value is not read here.
            if (map["K"] == null || map["ssid"] == null || map["vin"] == null || map["timeout"] == null) return PairStatus.QR_INVALID_FORMAT
            val getUserid = userManager.userRelay.validOrNull()?.userId
            val getVinCode = vehicleManager.vehicleListRelay.validOrNull()?.vinCode
            // Example: a QR payload with vin "ABC" while the selected vehicle's VIN is "ABD" gets
            // QR_NOT_MATCHED_VINCODE.
            if (getUserid.isNullOrEmpty() || getVinCode.isNullOrEmpty()) return PairStatus.QR_SOMETHING_WRONG
            if (getVinCode != map["vin"]) {
                return PairStatus.QR_NOT_MATCHED_VINCODE
            }
            // profileId is optional. A value that fails to decode is treated as absent rather than
            // rejected.
            if (map["profileId"] != null) {
                val profileId = try {
                    SecurityUtils.decodeBase64NoWrap(map["profileId"]!!).toString(Charsets.UTF_8)
                } catch (e: Exception) {
                    null
                }
                if (profileId != null && profileId != getUserid) {
                    return PairStatus.QR_NOT_MATCHED_PROFILE
                }
            }
            val base64Key = map["K"]
            // A K value that is not valid Base64 throws and is caught below as QR_SOMETHING_WRONG.
            val encrypted1Key = SecurityUtils.decodeBase64NoWrap(base64Key!!)

            // signing stage: Step 1) Create Public/private Key from device
            val keyPair = SecurityUtils.generateKeyPair(2048)
            // These are the characters that are special in X.500 distinguished names; each one in
            // the device name is escaped with a backslash, so "Car #1" becomes "Car \#1". A null
            // device name is interpolated as "null".
            val pattern =
                listOf(',', '=', '+', '<', '>', '#', ';')
            val escapeChars = getDeviceName(context)?.map {
                if (pattern.contains(it)) "\\$it" else it
            }?.joinToString("")

            // The CN is the VIN and the Android id joined by "_". The spaces around the OU "=" do
            // not matter, because handlePairResponse trims both sides of each field.
            val csr = "CN=${getVinCode}_${context.getAndroidId()}, OU = $escapeChars"

            // signing stage: Step 2) Make a request to sign a certificate with user_info and pub_key
            val certificationRequest = SecurityUtils.createCsr(
                keyPair,
                X500Principal(csr)
            )

            // signing stage: Step 3) Create seed1 and encrypt the CSR with the derived key
            val seed1 = SecurityUtils.generateSeed(16)
            // The encryption key for the CSR is produced from the QR key, the VIN bytes and seed1.
            // handlePairResponse later makes the matching key from the same QR key and VIN with
            // the vehicle's seed2.
            val encrypted2Key = SecurityUtils.encrypt(
                encrypted1Key,
                getVinCode.toByteArray(),
                seed1.toByteArray()
            )

            val encryptionCSR = SecurityUtils.encryptBase64(
                encrypted2Key,
                certificationRequest.toByteArray(),
                seed1.toByteArray()
            )

            // The encoded seed1 and the encrypted CSR are stored in pairData for the caller to
            // send.
            val encodedSeed1 = SecurityUtils.encodeBase64(seed1.toByteArray())

            // pairData is written only after every step above has succeeded. It is read again when
            // the pair response arrives.
            pairData.userid = getUserid

            pairData.ssid = map["ssid"]!!

            // Save the encrypted key from the QR code
            pairData.base64EncryptedKey = base64Key

            pairData.vinCode = getVinCode

            // Save csr for pair response task
            pairData.csrPrincipal = csr

            // Save Encrypted CSR
            pairData.base64EncryptedCSR = encryptionCSR

            // Save PrivateKey for Create Remote object
            val encodePrivateKey = SecurityUtils.encodePrivateKey(keyPair.private)
            pairData.privateKey = encodePrivateKey

            // Save Encrypted Seed1
            pairData.base64Seed1 = encodedSeed1

            return PairStatus.QR_SUCCESS
        } catch (e: Exception) {
            Timber.d(e)
            return PairStatus.QR_SOMETHING_WRONG
        }
    }

    /**
     * Emits defaultOnSwitchCar first, then the stored list for the current user and VIN. Any
     * change of either restarts the lookup. Example: stored "3_7" yields the entries with ordinals
     * 3 and 7. A stored "" yields an empty list. A non-numeric or out-of-range part throws and
     * errors the stream.
     */
    override fun observeDefaultItems(defaultOnSwitchCar: List<RemoteItem>): Observable<List<RemoteItem>> {
        return Observable.combineLatest(
            userManager.userRelay.unwrapValid().map { it.userId.orEmpty() },
            vehicleManager.vehicleListRelay.unwrapValid().map { it.vinCode },
        ) { userId, vin ->
            Pair(userId, vin)
        }
            .switchMap { pair ->
                // if user or vin changed, read homeFeatures from DB
                remoteControlDao.observeByAccountAndVin(pair.first, pair.second)
                    .map { homeFeatures ->
                        homeFeatures.split("_")
                            .filter { it.isNotEmpty() }
                            .map { RemoteItem.entries[it.toInt()] }
                    }
                    .startWithItem(defaultOnSwitchCar)
            }
    }

    /**
     * Example: alias A has device key "3_0_1" and value "on", alias B has "3_0_2" and "5", and
     * alias C has "4_1_7" and "x". The output is
     * {"3":{"0":{"1":"on","2":"5"}},"4":{"1":{"7":"x"}}}. If any alias has no key, or a key that
     * does not parse, the result is null.
     */
    override fun serializeParams(map: Map<VehicleDeviceKeyAlias<*>, String>): String? {
        val listOfNullable: List<RemoteObject?> = map.map { entry ->
            val remoteKey = vehicleDeviceKeyManager.getDeviceKeys(entry.key.name)
            RemoteObject.parse(remoteKey, entry.value)
        }
        // A single unresolved alias makes the whole payload null, rather than sending a partial
        // command.
        val json = if (listOfNullable.any { it == null }) {
            null // a device key was not found
        } else {
            // Entries are grouped by object id, then by instance id, keeping the order of first
            // appearance; resources are joined inside each instance.
            val generate = listOfNullable.filterNotNull()
                .groupBy { it.objectId }
                .map { resourceTmp ->
                    val objectIdTemplate = resourceTmp.key
                    val instanceIdTemplate =
                        resourceTmp.value.groupBy { instance -> instance.instanceId }
                            .map { valueTmp ->
                                val instanceId = valueTmp.key
                                val resourceIdFormat = valueTmp.value.joinToString(",") {
                                    "\"${it.resourceId}\":\"${it.value}\""
                                }
                                Pair(instanceId, resourceIdFormat)
                            }
                    val instanceIdFormat = instanceIdTemplate.joinToString(",") {
                        "\"${it.first}\":{${it.second}}"
                    }
                    return@map Pair(objectIdTemplate, instanceIdFormat)
                }
            val remoteFeaturesJson: String =
                generate.joinToString(",") { "\"${it.first}\":{${it.second}}" }
            "{$remoteFeaturesJson}"
        }
        Timber.d("LOG_REMOTE_STEPS: generateRemoteCommandJson: $json")
        return json
    }

    /**
     * Items with no mapped feature are dropped before combining. Every FeatureName has a relay, so
     * the indexes in the combiner line up with featuresOfRemoteItems. Example: DOORS and HORN,
     * with Doors on and Honk off, emit [DOORS]. Common is not consulted here, unlike in
     * isFeatureEnabled. An empty list of items gives an Observable that completes at once.
     */
    override fun observeItems(vararg items: RemoteItem): Observable<List<RemoteItem>> {
        val featuresOfRemoteItems = items
            .map { Pair(it, remoteItemFeatureMap[it]) }
            .filter { itemFeaturePair ->
                if (itemFeaturePair.second == null) Timber.d("LOG_REMOTE_STEPS: Not found feature, please check mapRemoteItemToFeature")
                itemFeaturePair.second != null
            }

        return Observable.combineLatest(featuresOfRemoteItems.map { itemFeaturePair ->
            featureEnabledRelays[itemFeaturePair.second]?.distinctUntilChanged()
        }.filterNotNull()) { rawValues ->
            rawValues.toList()
                .mapIndexed { index, value -> featuresOfRemoteItems[index].first to value }
                .filter { it.second == true }
                .map { it.first }
        }
    }

    /**
     * Live responses for the given items only. Nothing is replayed, because responseRelay is a
     * PublishRelay.
     */
    override fun enableItems(vararg items: RemoteItem): Observable<RemoteItemResponses> {
        return responseRelay.filter { items.contains(it.controlItem) }
    }

    /**
     * Both the item's own feature and Common must be on. An unmapped item looks up a null key and
     * gets false.
     */
    fun isFeatureEnabled(item: RemoteItem): Boolean =
        featureEnabledRelays[remoteItemFeatureMap[item]]?.value == true && featureEnabledRelays[FeatureName.Common]?.value == true

    /**
     * Replies whose ssid differs from the pending pairData.ssid are dropped. An exception in
     * parsePairResponse errors this stream for its subscriber.
     */
    override fun observeConfig(): Observable<PairStatus> {
        return pairResponseRelay
            .map { parsePairResponse(it) }
            .filter { it.ssid == pairData.ssid }
            .map { handlePairResponse(it) }
    }

    /**
     * The booleans come back in the order the features were passed. An empty argument list
     * completes without emitting.
     */
    override fun observeFeatures(vararg features: FeatureName): Observable<List<Boolean>> {
        return Observable.combineLatest(features.map { featureEnabledRelays[it] }.filterNotNull()) { values -> values.toList().map { value -> value as Boolean } }
    }

    /**
     * Each BehaviorRelay replays its current state on subscribe, so a subscriber gets one state
     * per requested item straight away, then every update.
     */
    override fun disableItems(vararg items: RemoteItem): Observable<RemoteItemStates> {
        return remoteItemStateRelays.filterKeys { items.contains(it) }.values.toList()
            .let { Observable.merge(it) }
    }

    override val pairData: PairData
        get() = currentPairData

    /**
     * Returns the wake-up timeout in milliseconds, not a point in time.
     */
    override val timestamp: Long
        get() = timeoutMillis

    /**
     * Checks run in a fixed order, and only the first failure emits its error. The order is: Test
     * bypass, valet mode, car-only actions, feature config, pairing, network, wake-up. An item
     * missing from the map returns false without emitting anything.
     */
    private fun checkPreConditions(
        item: RemoteItemUseCases
    ): Boolean {
        /**
         * PRE-CHECK: item not null
         */
        val itemInfo = remoteControlMap[item.remoteItem] ?: return false
        // Test use cases skip every other check, including pairing and wake-up.
        if (item is RemoteItemUseCases.Test) {
            Timber.d("LOG_REMOTE_STEPS: RemoteItemUseCases.Test")
            return true
        }
        /**
         * PRE-CHECK: Valet Mode Status By Car
         */
        val valetModeStateIsActive =
            (remoteItemStateRelays[RemoteItem.VALET_MODE_STATUS]?.value == RemoteItemStates.ValetModeActive)
        // Valet mode blocks commands unless the market feature that allows them is enabled.
        if (valetModeStateIsActive &&
            !buildConfigManager.isMarketFeatureEnabled(
                MarketFeatures.ALLOW_REMOTE_CONTROL_WHEN_VALET_MODE_ON
            )
        ) {
            responseRelay.accept(
                RemoteItemResponses.Errors.ValetModeOn(itemInfo.remoteItem)
            )
            Timber.d("LOG_REMOTE_STEPS: Valet Mode is ON and !VN")
            return false
        }

        /**
         * PRE-CHECK: Controlled only from the car
         */
        if (isOnlyControlledFromCar(item)) {
            responseRelay.accept(RemoteItemResponses.Errors.OnlyControlledFromCar(itemInfo.remoteItem))
            Timber.d("LOG_REMOTE_STEPS: isOnlyControlledFromCar(item)")
            return false
        }

        /**
         * PRE-CHECK: Feature config
         */
        if (!isFeatureEnabled(itemInfo.remoteItem)) {
            responseRelay.accept(RemoteItemResponses.Errors.NotSupportFeature(itemInfo.remoteItem))
            Timber.d("LOG_REMOTE_STEPS: !checkFeatureEnabled: ${itemInfo.remoteItem}")
            return false
        }

        /**
         * PRE-CHECK: isConnectionPaired
         */
        if (!connectionPaired) {
            responseRelay.accept(RemoteItemResponses.Errors.NotActivated(itemInfo.remoteItem))
            Timber.d("LOG_REMOTE_STEPS: !isConnectionPaired && item !is RemoteItemUseCases.Test")
            return false
        }

        /**
         * PRE-CHECK: Internet Connection
         */
        if (networkConnectionManager.getNetworkState() == NetworkState.UNAVAILABLE) {
            responseRelay.accept(RemoteItemResponses.Errors.LostConnection(itemInfo.remoteItem))
            Timber.d("LOG_REMOTE_STEPS: networkConnectionManager.getNetworkState() == NetworkState.UNAVAILABLE")
            return false
        }

        /**
         * PRE-CHECK: isCarWokenUp
         */
        if (!carWokenUp) {
            // The first command while asleep starts the wake-up and is queued. Commands arriving
            // during the wait get Initialized, which cancels their Loading, and are not queued.
            // Both cases return false.
            Timber.d("LOG_REMOTE_STEPS: !isCarWokenUp, timeout = $timeoutMillis")
            if (pendingUseCases.isEmpty()) {
                // Report that the car is not woken up yet
                responseRelay.accept(
                    RemoteItemResponses.CarNotWokenUpRequest(
                        itemInfo.remoteItem,
                        System.currentTimeMillis(),
                        timeoutMillis
                    )
                )

                // Queued before subscribing to the wake-up, so the doOnDispose replay can find the
                // command.
                pendingUseCases.add(item)

                // Only one wake-up chain is referenced at a time.
                carWokenUpTimer?.dispose()
                // Starts the wait; carWokenUpRelay is true while subscribed. The wake-up request
                // is followed by the timer: when it runs out, doOnComplete reports NoResponse.
                // Disposal before that, not completion, is what replays the queued command.
                carWokenUpTimer = remoteRepository.wakeUp()
                    .doOnSubscribe {
                        // Setting waiting to true makes observeCarWokenUp require the remote
                        // control status as well.
                        carWokenUpRelay.accept(true)
                    }
                    .andThen(Completable.timer(timeoutMillis, TimeUnit.MILLISECONDS))
                    .doOnComplete {
                        // The timer completed without the car becoming ready, so
                        // onCarWokenUpTimeout reports NoResponse.
                        onCarWokenUpTimeout(itemInfo)
                    }
                    .doOnError {
                        Timber.d("isCarWokenUp: $it")
                        val mappedError = errorManager.mapError(it)
                        // The two listed codes map to TooMuchSmsSent and EsimNotFound; any other
                        // mapped code becomes LostConnection. The queue is then dropped.
                        responseRelay.accept(
                            when (mappedError.code) {
                                "262145" -> RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent(
                                    itemInfo.remoteItem
                                )

                                "262146" -> RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound(
                                    itemInfo.remoteItem
                                )

                                else -> RemoteItemResponses.Errors.LostConnection(itemInfo.remoteItem)
                            }
                        )
                        pendingUseCases.clear()
                        carWokenUpRelay.accept(false)
                        Timber.d("LOG_REMOTE_STEPS: RemoteItemResponses.Errors.CarNotWokenUpError: code: ${mappedError.code}")
                    }
                    .doOnDispose {
                        Timber.d("LOG_REMOTE_STEPS: car woken up timer disposed by vehicle changed: $timerDisposedByVehicleChange")
                        // A disposal caused by a vehicle change consumes the flag and replays
                        // nothing. Any other disposal replays the queued command, which now passes
                        // the carWokenUp check set just before the disposal.
                        if (timerDisposedByVehicleChange) {
                            timerDisposedByVehicleChange = false
                        } else {
                            pendingUseCases.firstOrNull()?.let { control(it) }
                        }
                        // Cleared after the replay, so the replayed control call cannot queue
                        // behind itself.
                        pendingUseCases.clear()
                        carWokenUpRelay.accept(false)
                    }
                    .subscribeSafely()
            } else {
                responseRelay.accept(RemoteItemResponses.Initialized(itemInfo.remoteItem))
            }
            return false
        }
        return true
    }

    /**
     * Decides which use cases must be done in the car itself. The closes listed here and
     * activating camp mode always are; climate switching depends on the vehicle type checks below.
     */
    private fun isOnlyControlledFromCar(item: RemoteItemUseCases): Boolean {
        val vehicleType =
            (vehicleManager.vehicleListRelay.validOrNull())?.vehicleType
        return when (item) {
            RemoteItemUseCases.LidClose,
            RemoteItemUseCases.HoodClose,
            RemoteItemUseCases.CampModeActive,
            -> {
                true
            }

            // For TrunkClose, an unknown vehicle and the first three listed names are blocked. The
            // next three names are blocked only when isEco() is true, the last listed name is
            // allowed, and any other name is blocked.
            RemoteItemUseCases.TrunkClose -> when (vehicleType?.marketingName) {
                null,
                MarketingName.VFe34,
                MarketingName.VF3,
                MarketingName.VF5,
                -> {
                    true
                }

                MarketingName.VF6, MarketingName.VF7, MarketingName.VF8 -> {
                    vehicleType?.isEco() == true
                }

                MarketingName.VF9 -> {
                    false
                }

                // Models this list does not name are treated like an unknown model.
                else -> {
                    true
                }
            }

            RemoteItemUseCases.ClimateACOn,
            RemoteItemUseCases.ClimateACOff,
            RemoteItemUseCases.ClimateFrontDefrostOn,
            RemoteItemUseCases.ClimateFrontDefrostOff,
            is RemoteItemUseCases.ClimateDriverACLevel,
            -> {
                // True only when one of the two vehicleType checks on this line holds; a missing
                // vehicleType gives false.
                vehicleType?.isVf5() == true || vehicleType?.isVf3() == true
            }

            else -> {
                false
            }
        }
    }

    /**
     * Null on either side gives false, and isVersionAtLeast must return exactly true.
     */
    private fun String?.matchesVersion(other: String?): Boolean =
        this != null && other != null && this.isVersionAtLeast(other) == true

    /**
     * Each profile is the Base64 form of the Android id of the device paired in that slot. The
     * slots are checked in order: owner with the owner or transfer roles listed, then primary
     * driver, then secondary driver. The first match returns true. A decode failure is logged and
     * counts as not paired.
     */
    private fun isPaired(
        selectedVehicle: Vehicle,
        base64OwnerPairedProfile: String,
        base64PrimaryDriverPairedProfile: String,
        base64SecondaryDriverPairedProfile: String
    ): Boolean {
        try {
            // Blank values, including the "" that observeState starts with, are skipped without
            // decoding.
            if (base64OwnerPairedProfile.isNotBlank()) {
                val ownerPairedProfile =
                    SecurityUtils.decodeBase64NoWrap(base64OwnerPairedProfile).toString(Charsets.UTF_8)
                if (ownerPairedProfile == context.getAndroidId() &&
                    (
                        selectedVehicle.hasRole(
                            UserRole.PrimaryDriver,
                            UserRole.OwnerTransferring,
                            UserRole.OwnerTransferRequest,
                            UserRole.OwnerPendingConfirmTransfer,
                            UserRole.OwnerConfirmedTransferring
                        )
                        )
                ) {
                    return true
                }
            }
            if (base64PrimaryDriverPairedProfile.isNotBlank()) {
                val primaryDriverPairedProfile =
                    SecurityUtils.decodeBase64NoWrap(base64PrimaryDriverPairedProfile)
                        .toString(Charsets.UTF_8)
                if (primaryDriverPairedProfile == context.getAndroidId() && selectedVehicle.hasRole(UserRole.PrimaryDriver)) {
                    return true
                }
            }
            if (base64SecondaryDriverPairedProfile.isNotBlank()) {
                val secondaryDriverPairedProfile =
                    SecurityUtils.decodeBase64NoWrap(base64SecondaryDriverPairedProfile)
                        .toString(Charsets.UTF_8)
                if (secondaryDriverPairedProfile == context.getAndroidId() &&
                    (
                        selectedVehicle.hasRole(
                            UserRole.SecondaryDriver
                        )
                        )
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            Timber.e("LOG_REMOTE_STEPS: observePaired: failed by crash")
        }
        return false
    }

    /**
     * The payload is Base64-encoded JSON for PairResponseDto. Decode and parse exceptions reach
     * the caller.
     */
    private fun parsePairResponse(response: String): PairResponseDto {
        val base64Decode = SecurityUtils.decodeBase64NoWrap(response).toString(Charsets.UTF_8)
        val pairResponse = gson.fromJson(base64Decode, PairResponseDto::class.java)
        Timber.d("observePairResponse: encryptedCert = ${pairResponse.encryptedCert}, ssid = ${pairResponse.ssid}, encodedSeed2 = ${pairResponse.encodedSeed2}")
        return pairResponse
    }

    /**
     * Takes one of three outcomes. A key or decryption failure gives PAIR_FAILURE. A certificate
     * whose subject fields differ from the saved CSR principal also gives PAIR_FAILURE. Otherwise
     * the private key and certificate are stored for the pairing user and VIN, which control and
     * observeState read later.
     */
    private fun handlePairResponse(pairResponse: PairResponseDto): PairStatus {
        val certificate: String
        try {
            val seed2 = SecurityUtils.decodeBase64NoWrap(pairResponse.encodedSeed2)
            val encryptedKey = SecurityUtils.decodeBase64NoWrap(pairData.base64EncryptedKey)
            // Mirrors the key step in checkPairStatus, using seed2 from the reply instead of
            // seed1.
            val key2 = SecurityUtils.encrypt(
                encryptedKey,
                pairData.vinCode.toByteArray(),
                seed2
            )
            certificate = SecurityUtils.decryptAes(key2, pairResponse.encryptedCert, seed2)
                .toString(Charsets.UTF_8)
        } catch (e: Exception) {
            return PairStatus.PAIR_FAILURE
        }

        // The certificate subject must match the CSR principal sent while pairing
        val status = try {
            val cert = SecurityUtils.parseCertificate(certificate)
            // Both sides become field maps, with spaces trimmed around each name and value.
            // Example: "CN=V_1, OU = Car" and a subject "CN=V_1,OU=Car" both give {CN=V_1,
            // OU=Car}, so they are equal and field order does not matter.
            val csrPrincipalFields = pairData.csrPrincipal.split(",")
                .associate {
                    it.split("=")
                        .run { this[0].trim() to this[1].trim() }
                }

            val certificateFields =
                cert.subjectDN.name.split(",").associate {
                    it.split("=")
                        .run { this[0].trim() to this[1].trim() }
                }

            csrPrincipalFields == certificateFields
        } catch (e: Exception) {
            false
        }

        return try {
            if (status) {
                Timber.d("LOG_REMOTE_STEPS: Save pair data cert to DB: userid = ${pairData.userid}, vinCode = ${pairData.vinCode}")
                // The row written here makes findPrivateKey succeed, which observeState and
                // control both depend on.
                remoteControlDao.upsert(
                    RemoteControlEntity(
                        userid = pairData.userid,
                        vinCode = pairData.vinCode,
                        privateKey = pairData.privateKey,
                        certificate = certificate
                    )
                )
                PairStatus.PAIR_SUCCESS
            } else {
                PairStatus.PAIR_FAILURE
            }
        } catch (e: Exception) {
            PairStatus.PAIR_FAILURE
        }
    }

    /**
     * Every feature starts disabled.
     */
    private fun createFeatureEnabledRelays() = FeatureName.entries
        .map { it to BehaviorRelay.createDefault<Boolean>(false) }
        .toMap()

    /**
     * Every item starts as Initialized for itself.
     */
    private fun createRemoteItemStateRelays() = RemoteItem.entries
        .map { it to BehaviorRelay.createDefault<RemoteItemStates>(RemoteItemStates.Initialized(it)) }
        .toMap()

    companion object

    /**
     * One resource value, addressed by object, instance and resource id. serializeParams nests
     * them in that order.
     */
    data class RemoteObject(
        val objectId: Int,
        val instanceId: Int,
        val resourceId: Int,
        val value: String
    ) {
        companion object {
            /**
             * Example: key "3_0_1" with value "on" gives RemoteObject(3, 0, 1, "on"). A null key,
             * fewer than three parts, or a non-numeric part gives null. Parts after the third are
             * ignored.
             */
            fun parse(remoteKey: String?, value: String): RemoteObject? {
                return try {
                    // key format: objectId_instanceId_resourceId
                    val remoteKeySplit = remoteKey!!.split("_")
                    RemoteObject(
                        remoteKeySplit[0].toInt(),
                        remoteKeySplit[1].toInt(),
                        remoteKeySplit[2].toInt(),
                        value
                    )
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
