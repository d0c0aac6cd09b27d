/*
 * Keeps a live data stream for each device-key signal of the selected vehicle, and derives a
 * combined home-screen status and a map status from those streams. On login, each new valid
 * vehicle from vehicleListRelay resets the per-alias relays and rebinds them to that VIN's
 * database rows. It then rebuilds the combined state and map-status streams and connects MQTT
 * through the device-key stream for that VIN. MQTT events are written to the component table,
 * which feeds the relays again, and each MQTT message renews the repository's vehicle-status
 * subscription. The shared state is componentMap, two CompositeDisposables split by lifetime, and
 * userScopedJob; onUserLoggedIn must run before any stream is bound, and logout or a user switch
 * tears all of it down.
 */
package com.selnozo.companion.vehiclekit.data.manager

import javax.inject.Inject
import javax.inject.Singleton

import com.google.gson.Gson
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafely
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.BuildTypeFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.mqttkit.domain.response.ModelMqttDto
import com.selnozo.companion.vehiclekit.data.persistent.dao.VehicleComponentDao
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.VehicleComponent
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias.*
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.Fota89
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.Firmware89StateHomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.HomeState
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.TirePressureStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.gnssStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.isPressureWarning
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toGearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toHandBrakeApplied
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import com.selnozo.companion.vehiclekit.domain.response.Fota89Dto
import com.selnozo.companion.vehiclekit.extensions.VehicleComponentRelay
import com.selnozo.companion.vehiclekit.utils.VehicleComponentMapper
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlin.text.Charsets
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import timber.log.Timber

/**
 * One instance per DI component, so componentMap and both disposable groups are shared by every
 * caller. The class is also its own CoroutineScope, used by clearValue and by the MQTT collectors.
 */
@Singleton
class VehicleComponentManager @Inject constructor(
    mqttManagerLite: MQTTManager,
    vehicleManager: IVehicleManager,
    vehicleComponentDao: VehicleComponentDao,
    vehicleRepository: VehicleRepository,
    vehicleDeviceKeyManager: IVehicleDeviceKeyManager,
    private val gson: Gson,
    private val buildConfigManager: BuildConfigManager
) : IVehicleComponentManager, CoroutineScope {
    /**
     * Internal rather than private, so code in the same module reaches the same MQTT client that
     * this class connects and publishes through.
     */
    internal val mqttManager = mqttManagerLite
    private val vehicleManager = vehicleManager
    private val vehicleComponentDao = vehicleComponentDao
    private val vehicleRepository = vehicleRepository
    private val deviceKeyManager = vehicleDeviceKeyManager

    /**
     * Default dispatcher with no Job. Coroutines launched on this scope alone, as clearValue does,
     * have no parent and are not cancelled by logout; the MQTT collectors add userScopedJob for
     * that.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default

    /**
     * Starts Invalid until subscribeVehicleState binds it; after that it holds Validity.Valid of
     * the latest status text picked from the combined home states.
     */
    private var vehicleStateRelay: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Invalid)
    /**
     * Starts Invalid until subscribeMapVehicleStatus binds it; after that it holds each
     * MapVehicleStatusMapper result wrapped in Validity.Valid.
     */
    private var vehicleStatusRelay: BehaviorRelay<Validity<*>> = BehaviorRelay.createDefault(Validity.Invalid)

    /**
     * Returns the same relay instance every time, so callers see the Invalid default until the
     * first vehicle is bound.
     */
    override val componentStateRelay: BehaviorRelay<Validity<*>>
        get() = vehicleStateRelay
    /**
     * Same instance as vehicleStatusRelay, carrying the map status rather than the home-state
     * text.
     */
    override val componentListRelay: BehaviorRelay<Validity<*>>
        get() = vehicleStatusRelay

    /**
     * Holds the vehicle-list subscription and the current vehicle-status subscription; it is
     * cleared only on logout or user switch.
     */
    private val lifecycleDisposables = CompositeDisposable()
    /**
     * Holds every per-vehicle binding into the relays. It is cleared on each vehicle switch by
     * resetComponentRelays as well as on logout, so bindings for an old VIN never outlive it.
     */
    private val componentDisposables = CompositeDisposable()

    /**
     * A new job is made on every login. Because it is lateinit, teardown checks isInitialized
     * before cancelling, in case no login has run yet.
     */
    private lateinit var userScopedJob: Job

    /**
     * The latest observeVehicleStatus subscription, kept so pingResources can dispose it before
     * adding a replacement; at most one is live inside lifecycleDisposables.
     */
    private var statusDisposable: Disposable? = null

    /**
     * Each distinct valid vehicle triggers a full rebind of component streams and a new vehicle
     * subscription. The two MQTT collectors run until logout or onUserSwitched cancels userScopedJob.
     */
    override fun onUserLoggedIn() {
        // switchCarVin receives the items from observeDeviceKeys for the current VIN, not the VIN
        // itself. switchMap drops the previous vehicle's device-key stream when a new vehicle
        // arrives. distinctUntilChanged runs on the Validity wrapper before unwrapping, so an
        // equal vehicle sent again rebinds nothing.
        vehicleManager
            .vehicleListRelay
            .subscribeOnIo()
            .distinctUntilChanged()
            .unwrapValid()
            .map { vehicle -> vehicle.vinCode }
            .compose(prepareConnectMQTT())
            .subscribeSafelyOnNext { vehicleId ->
                switchCarVin(vehicleId)
            }.addTo(lifecycleDisposables)

        // A fresh SupervisorJob per login lets logout or onUserSwitched cancel both MQTT collectors
        // together. catch only logs and completes the flow, so an error in pingResources or
        // saveMqttComponents ends that collector for the rest of the login.
        userScopedJob = SupervisorJob()
        // Each MQTT message triggers pingResources, which renews the repository's status
        // subscription for the current vehicle.
        mqttManager.getMessages()
            .onEach(::pingResources)
            .catch { Timber.d(it) }
            .launchIn(this + userScopedJob)

        // Each batch of MQTT events goes into the component table, and subscribeForComponentData
        // pushes values from there into the relays.
        mqttManager.getEvents()
            .onEach(::saveMqttComponents)
            .catch { Timber.d(it) }
            .launchIn(this + userScopedJob)
    }

    /**
     * Called for every emission of the device-key stream, so the same string may be passed to
     * connect more than once.
     */
    private fun switchCarVin(vinCode: String) {
        Timber.tag("[MQTT]").i("🚗 ===> (switch car) vinCode = $vinCode")
        mqttManager.connect(vinCode)
    }

    /**
     * Rx subscriptions are dropped and userScopedJob is cancelled here, so the next login starts
     * fresh collectors.
     */
    override fun onUserLoggedOut() {
        // clear, unlike dispose, leaves each CompositeDisposable usable, so the next
        // onUserLoggedIn can add to it again.
        lifecycleDisposables.clear()
        componentDisposables.clear()
        if (::userScopedJob.isInitialized) {
            userScopedJob.cancel()
        }
    }

    /**
     * Runs the same teardown as onUserLoggedOut; the next onUserLoggedIn rebuilds the vehicle
     * subscription, the relay bindings and the collectors.
     */
    override fun onUserSwitched() {
        lifecycleDisposables.clear()
        componentDisposables.clear()
        if (::userScopedJob.isInitialized) {
            userScopedJob.cancel()
        }
    }

    /**
     * Forwards straight to the MQTT client, without checking whether a vehicle is connected.
     */
    override fun publishTopicData(topic: String, data: String) {
        mqttManager.publish(topic, data)
    }

    /**
     * The trigger value is ignored; only the arrival of a message matters. Nothing happens when
     * vehicleListRelay holds no valid vehicle.
     */
    internal fun pingResources(trigger: Unit) {
        Timber.tag("[MQTT]").i("\u2764\ufe0f\u200d ===> #pingResources")
        vehicleManager
            .vehicleListRelay
            .validOrNull()
            ?.vinCode
            ?.let { vinCode ->
                val disposable = vehicleRepository.observeVehicleStatus(vinCode)
                    .subscribeSafely()
                // CompositeDisposable.remove also disposes the old subscription, so repeated
                // messages replace status subscriptions rather than stacking them. After a logout
                // clear, the stored one is already gone and remove just returns false.
                statusDisposable?.let { lifecycleDisposables.remove(it) }
                statusDisposable = disposable
                disposable.addTo(lifecycleDisposables)
            }
    }

    /**
     * Bindings are cleared before relays are reset, so no stream from the previous VIN can push a
     * value after the reset.
     */
    internal fun resetComponentRelays() {
        componentDisposables.clear()
        componentMap.forEach { (_, relay) -> relay.reset() }
    }

    /**
     * Covers exactly the aliases present in componentMap, that is, alias objects that declare a
     * dataType.
     */
    internal fun subscribeAllComponents() = componentMap.forEach { (alias, _) -> subscribeForComponentData(alias) }

    /**
     * The VIN is read once, at call time, so the binding stays on that vehicle until the next
     * reset. With no valid vehicle nothing is bound, and the relay keeps its reset state.
     */
    private fun subscribeForComponentData(alias: VehicleDeviceKeyAlias<*>) {
        // A DAO error ends this alias's stream as an empty completion, leaving the relay at its
        // last value. When the comparer returns true the new value is skipped; for example, an RSA
        // status whose integer equals RSA_CONFIRMED.rsaStatusMqtt is delivered even twice in a
        // row.
        vehicleManager
            .vehicleListRelay
            .validOrNull()
            ?.vinCode
            ?.let { vinCode ->
                vehicleComponentDao
                    .observeComponentAlias(vinCode, alias.name)
                    .subscribeOnIo()
                    .onErrorResumeWith(Observable.empty())
                    .distinctUntilChanged { old, new -> isValueChangedForAlias(alias, old, new) }
                    .run {
                        // Each raw string becomes a Validity through vehicleComponentMapper before
                        // it reaches the relay. For non-persistent aliases, clearValue then runs
                        // asynchronously on IO and receives alias.name as its key.
                        mapToValidity(this, alias)
                            .doOnNext {
                                // Values that are not kept are removed from the database once delivered
                                if (!alias.isPersistent) clearValue(alias.name, vinCode)
                            }
                            .bindTo(getComponentRelay(alias))
                            .addTo(componentDisposables)
                    }
            }
    }

    /**
     * mapVehicleStatusFactory is deferred, so the vehicle type and gear source are chosen at this
     * subscription, once per vehicle switch. Unlike subscribeVehicleState, equal successive
     * results are all emitted.
     */
    internal fun subscribeMapVehicleStatus() {
        mapVehicleStatusFactory
            .subscribeOnIo()
            .map { Validity.Valid(it) }
            .bindTo(componentListRelay)
            .addTo(componentDisposables)
    }

    /**
     * distinctUntilChanged keeps the state relay from emitting again when inputs change but the
     * chosen status text stays the same.
     */
    internal fun subscribeVehicleState() {
        vehicleStateFactoryText
            .subscribeOnIo()
            .distinctUntilChanged()
            .map { Validity.Valid(it) }
            .bindTo(componentStateRelay)
            .addTo(componentDisposables)
    }

    /**
     * The VIN is read when the batch arrives, not taken from the DTOs; with no valid vehicle the
     * whole batch is dropped. All DTOs of one batch go to the DAO in a single updateComponents
     * call.
     */
    internal suspend fun saveMqttComponents(data: List<ModelMqttDto>) {
        vehicleManager
            .vehicleListRelay
            .validOrNull()
            ?.vinCode
            ?.let { vinCode ->
                data.map { dto ->
                    VehicleComponent(
                        vinCode = vinCode,
                        deviceKey = dto.deviceKey,
                        value = dto.value,
                        lastUpdateTime = dto.lastUpdateTime
                    ).also { component ->
                        if (buildConfigManager.isFeatureEnabled(BuildTypeFeatures.TIMBER)) {
                            // The alias lookup is done only for logging and only when the TIMBER
                            // feature is on; it does not change what is saved.
                            deviceKeyManager.getDeviceKeyAlias(component.deviceKey).run {
                                Timber.tag("[MQTT]").i("🌱 ===> ALIAS: $this - ${component.value}")
                            }
                        }
                    }
                }.run {
                    vehicleComponentDao.updateComponents(this, vinCode)
                }
            }
    }

    /**
     * Relays cannot receive errors, so an upstream error is only logged and ends that binding. The
     * relay keeps its last value until something binds it again.
     */
    private fun <T : Any> Observable<T>.bindTo(relay: BehaviorRelay<in T>): Disposable =
        subscribe({ relay.accept(it) }, { Timber.d(it) })

    /**
     * The casts let any alias relay accept values whatever its declared type. An item that is not
     * a Validity throws inside onNext, which RxJava routes to the error lambda; the error is
     * logged and the binding ends.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> Observable<T>.bindTo(relay: VehicleComponentRelay<*>): Disposable =
        subscribe({ (relay as VehicleComponentRelay<Any?>).accept(it as Validity<Any?>) }, { Timber.d(it) })

    /**
     * Deletes the row for that key and VIN on the IO dispatcher. The Job has no parent, so logout
     * does not cancel pending deletes.
     */
    internal fun clearValue(deviceKey: String, vinCode: String): Job = launch(Dispatchers.IO) {
        vehicleComponentDao.clearComponents(arrayOf(deviceKey), vinCode)
    }

    // region Vehicle Component

    override fun getComponentRelay(alias: VehicleDeviceKeyAlias<*>): VehicleComponentRelay<*> = componentMap[alias]
        .let { it as? VehicleComponentRelay }
        ?: throw NullPointerException("deviceKeyAlias not found in vehicleComponentMap")

    /**
     * Follows vehicle switches through switchMap, unlike getLastUpdateTime. Rows are compared only
     * by lastUpdateTimeOrZero. So a row rewritten with the same value but a newer time emits
     * again, while a changed value that keeps the same time is suppressed. Only results that
     * FetchValidity marks Valid are passed on, unwrapped.
     */
    override fun getValueDistinctByLastUpdatedTime(alias: VehicleDeviceKeyAlias<*>): Observable<Any> = vehicleManager
        .vehicleListRelay
        .unwrapValid()
        .distinctUntilChanged()
        .switchMap { vehicleComponentDao.observeComponent(vinCode = it.vinCode, alias = alias.name) }
        .distinctUntilChanged { it.lastUpdateTimeOrZero() }
        .map(FetchValidity(alias, this))
        .filter { it is Validity.Valid<*> }
        .map { (it as Validity.Valid<*>).value!! }

    /**
     * The VIN is taken at call time and the stream never moves to another vehicle. With no valid
     * vehicle, the caller gets a single Invalid and the stream completes.
     */
    override fun getLastUpdateTime(vararg aliases: VehicleDeviceKeyAlias<*>): Observable<Validity<*>> {
        // An empty vararg throws IllegalStateException before anything is observed.
        if (aliases.isEmpty()) error("aliases cannot be empty!!")
        return vehicleManager
            .vehicleListRelay
            .validOrNull()
            ?.vinCode
            ?.let { vinCode ->
                aliases.map { vehicleComponentDao.observeComponentValue(vinCode, it.name).startWithItem(-1L) }
                    .run {
                        // startWithItem(-1L) lets combineLatest emit at once: with two aliases and
                        // no rows yet, the first list is [-1, -1]. Each value is cast to Long
                        // before firstItem and toValidity shape the result.
                        Observable.combineLatest(toList()) { values ->
                            values.toList().map { it as Long }
                        }
                    }
                    .map { it.firstItem() }
                    .map { value -> value.toValidity() }
            }
            ?: Observable.just(Validity.Invalid)
    }

    // endregion
    // region Combined Observable

    internal val vehicleComponentMapper = VehicleComponentMapper()
    /**
     * Built on first access by Kotlin reflection over the sealed subclasses of
     * VehicleDeviceKeyAlias, which needs kotlin-reflect at runtime. Only object subclasses with a
     * non-null dataType get a relay, created with their isPersistent flag. Any other alias makes
     * getComponentRelay throw NullPointerException. The same relays are kept across vehicle
     * switches: they are reset, not replaced.
     */
    private val componentMap by lazy {
        mutableMapOf<VehicleDeviceKeyAlias<*>, VehicleComponentRelay<*>>().also { map ->
            VehicleDeviceKeyAlias::class.sealedSubclasses.forEach { aliasClass ->
                aliasClass.objectInstance?.let { alias ->
                    alias.dataType?.let { dataType ->
                        map[aliasClass.objectInstance!!] = VehicleComponentRelay.createFor<Any?>(dataType).createNew(alias.isPersistent)
                    }
                }
            }
        }
    }

    /**
     * Both are deferred, so their builders run anew on each subscription and read the selected
     * vehicle's type at that moment.
     */
    private var vehicleStateFactoryText = Observable.defer { createVehicleStateObservable() }
    private val mapVehicleStatusFactory = Observable.defer { createMapVehicleStatusObservable() }

    /**
     * A true result suppresses the new value. A move from Valid(TirePressureStatus.Warning.value)
     * to Invalid is skipped, so a value that merely turned Invalid does not drop an existing
     * warning. Any other pair falls back to equality.
     */
    private fun shouldIgnoreTirePressureChange(oldVal: Validity<*>, newVal: Validity<*>) =
        when {
            oldVal == Validity.Valid(TirePressureStatus.Warning.value) && newVal == Validity.Invalid -> true
            else -> oldVal == newVal
        }

    /**
     * Both fota observables and both gear observables are built up front; only the ones added to
     * the list get subscribed.
     */
    private fun createVehicleStateObservable() = run {
        val tirePressureHomeState = observeTirePressureHomeState()
        val chargingHomeState = observeChargingHomeState()
        val gearStatusHomeState = observeGearStatusHomeState()
        val gearStatusVF5HomeState = observeGearStatusVF5HomeState()
        val fotaHomeState = observeFotaHomeState()
        val fotaCommandHomeState = observeFotaCommandHomeState()
        mutableListOf(
            observeTheftAlertHomeState(),
            observeEcallHomeState(),
            observeRsaHomeState(),
            observeLowFuelHomeState(),
            tirePressureHomeState,
            chargingHomeState,
            observeTransferringOwnershipHomeState(),
            observeVehicleAlertHomeState(),
            observerPetModeHomeState(),
            observerCampModeHomeState()
        ).apply {
            // Read once per subscription. With no valid vehicle the name is null, and both else
            // branches apply.
            val marketingName = vehicleManager.vehicleListRelay.validOrNull()?.vehicleType?.marketingName
            add(
                when (marketingName) {
                    // VF6, VF7, VF8 and VF9 take firmware state from FOTA_COMMAND_STATUS; every
                    // other name, null included, uses FIRMWARE_UPDATE_STATE.
                    VehicleType.MarketingName.VF6, VehicleType.MarketingName.VF7,
                    VehicleType.MarketingName.VF8, VehicleType.MarketingName.VF9 -> fotaCommandHomeState
                    else -> fotaHomeState
                }
            )
            add(
                when (marketingName) {
                    // VF5 works out the gear from gear position and handbrake; every other name
                    // uses the reported gear position with ignition.
                    VehicleType.MarketingName.VF5 -> gearStatusVF5HomeState
                    else -> gearStatusHomeState
                }
            )
        }.run {
            // combineLatest emits nothing until all twelve sources have emitted at least once.
            // After that, any change runs selectActiveHomeState again over all twelve states.
            Observable.combineLatest(this) { states -> states.map { it as HomeState<*> }.selectActiveHomeState() }
                .map { vehicleStatus -> vehicleStatus.extractVehicleStatusText() }
        }
    }

    // Returns true when the new value counts as unchanged and is not emitted again
    private fun isValueChangedForAlias(deviceKeyAlias: VehicleDeviceKeyAlias<*>, oldVal: String, newVal: String) =
        when (deviceKeyAlias) {
            // A new integer equal to RSA_CONFIRMED.rsaStatusMqtt is always emitted, even when
            // repeated. A non-numeric value parses to null and falls back to plain equality.
            VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS ->
                if (RsaState.RSA_CONFIRMED.rsaStatusMqtt == newVal.toIntOrNull()) false else oldVal == newVal

            // Always false, so every database emission for these aliases reaches the relay,
            // repeats included.
            VehicleDeviceKeyAlias.FIRMWARE_UPDATE_FIRMWARE_UPDATE_ERROR_CODE,
            VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_BOOKING_SERVICE_STATUS,
            VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_WARNING_MESSAGE_ACTIVATED_COUNTER,
            VehicleDeviceKeyAlias.DATA_PRIVACY_LOCATION_SHARING -> false

            // Plain equality, the same result as the else branch, listed by name.
            VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_CONTRACT_STATUS,
            VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_ACTIVATION,
            VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_STATUS -> oldVal == newVal

            // Command, control and error-code aliases never count as unchanged, so an identical
            // value still reaches subscribers each time it is written.
            VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_WINDOW_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_CONTROL,
            VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_FAN_SPEED,
            VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_FRONT_DEFROST_MODE,
            VehicleDeviceKeyAlias.CLIMATE_CONTROL_AIR_CONDITION_ENABLE,
            VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_DRIVER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_CONTROL_SET_PASSENGER_TEMPERATURE,
            VehicleDeviceKeyAlias.VALET_MODE_CONTROL_CONTROL,
            VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_CONTROL,
            VehicleDeviceKeyAlias.PET_MODE_CONTROL_CONTROL,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_CONTROL,
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_CONTROL,
            VehicleDeviceKeyAlias.CHARGING_STATUS_TARGET_SOC_CONTROL,
            VehicleDeviceKeyAlias.FOTA_COMMAND_COMMAND,
            VehicleDeviceKeyAlias.FOTA_COMMAND_CONTROL,
            VehicleDeviceKeyAlias.FOTA_COMMAND_DATA,
            VehicleDeviceKeyAlias.INTRUSION_CONTROL,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_RP_CONTROL_REQUEST,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_REQUEST_CONTROL_JSON,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_BLE_SCANNING_REQUEST_JSON,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_KEEP_ALIVE,
            VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_COMMON_CONTROL_ERROR,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_WINDOW_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_ERRORCODE,
            VehicleDeviceKeyAlias.CLIMATE_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.VALET_MODE_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.PET_MODE_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_ERRORCODE,
            VehicleDeviceKeyAlias.CHARGE_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.INTRUSION_ERRORCODE,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_ERRORCODE,
            VehicleDeviceKeyAlias.FOTA_COMMAND_ERRORCODE,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_ERRORCODE,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_REMOTE_ERROR_CODE,
            VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_REQ_INFORMATION_DISPLAY,
            VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_SELF_PRECONDITION_CHECK -> false

            // Status and information aliases emit only when the raw string differs from the
            // previous one, as in the else branch.
            VehicleDeviceKeyAlias.VEHICLE_STATUS_REMOTE_CONTROL_STATUS,
            VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_OWNER_PROFILE,
            VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_PRIMARY_DRIVER_PROFILE,
            VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_SECONDARY_DRIVER_PROFILE,
            VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_PAIR_DATA_TRANSFER,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_DOOR_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_BONNET_CONTROL_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TRUNK_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_SUNROOF_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_CHARGE_PORT_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_WINDOW_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_LIGHT_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_HORN_STATUS,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AIR_BLOW_LEVEL,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_FRONT_DEFROST,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_AC_LEVEL,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_AIR_CONDITION,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_STATUS,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_DRIVER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_INFORMATION_PASSENGER_TEMPERATURE,
            VehicleDeviceKeyAlias.VALET_MODE_CONTROL_STATUS,
            VehicleDeviceKeyAlias.VALET_MODE_CONTROL_CONFIGURATION_JSON,
            VehicleDeviceKeyAlias.CAMP_MODE_CONTROL_STATUS,
            VehicleDeviceKeyAlias.PET_MODE_CONTROL_STATUS,
            VehicleDeviceKeyAlias.REMOTE_CONTROL_TESTCOMMAND_STATUS,
            VehicleDeviceKeyAlias.CHARGING_STATUS_CHARGING_STATUS,
            VehicleDeviceKeyAlias.CHARGE_CONTROL_CURRENT_TARGET_SOC,
            VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION,
            VehicleDeviceKeyAlias.VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS,
            VehicleDeviceKeyAlias.INTRUSION_STATUS,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_CLIMATE_TIMER,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_DEPARTURE_TIME,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_FAN_SPEED,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_DRIVER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SET_PASSENGER_TEMPERATURE,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_SCHEDULE_BIT_MASK,
            VehicleDeviceKeyAlias.CLIMATE_SCHEDULE_PRECONDITION_DURATION,
            VehicleDeviceKeyAlias.FOTA_COMMAND_STATUS,
            VehicleDeviceKeyAlias.FOTA_COMMAND_CONFIG,
            VehicleDeviceKeyAlias.ADAS_REMOTE_CONTROL_RESPONE_CONTROL_JSON,
            VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_ADAS_TBOX_HANDSHAKING,
            VehicleDeviceKeyAlias.ADAS_REMOTE_STATUS_RP_STATUS -> oldVal == newVal

            else -> oldVal == newVal
        }

    /**
     * The mapped type is Any?; the unchecked bindTo overload then feeds it into the alias's relay.
     */
    private fun mapToValidity(observable: Observable<String>, deviceKeyAlias: VehicleDeviceKeyAlias<*>) =
        observable.map { value ->
            vehicleComponentMapper.mapComponent<Any?>(value, deviceKeyAlias)
        }

    /**
     * Runs for each new VIN before the device-key stream is switched; the VIN passes unchanged
     * into observeDeviceKeys.
     */
    private fun prepareConnectMQTT() = ObservableTransformer<String, String> { observable ->
        observable
            .doOnNext {
                // Order matters here. Relays are reset and old bindings cleared before the
                // per-alias bindings start. The combined streams, which read the relays through
                // getComponentRelay, are subscribed last.
                resetComponentRelays()
                subscribeAllComponents()
                subscribeMapVehicleStatus()
                subscribeVehicleState()
            }
            .switchMap { vinCode -> deviceKeyManager.observeDeviceKeys(vinCode) }
    }

    /**
     * vehicleType is read when the deferred observable is subscribed; a null type takes the plain
     * gear-position branch.
     */
    private fun createMapVehicleStatusObservable() = run {
        val vehicleType = vehicleManager.vehicleListRelay.validOrNull()?.vehicleType
        val gearPositionObservable = when {
            // VF5 and VF3 use the handbrake-aware gearPositionFactory; all other types, and no
            // vehicle, use VEHICLE_STATUS_GEAR_POSITION alone.
            vehicleType?.isVf5() == true || vehicleType?.isVf3() == true -> gearPositionFactory()
            else -> getComponentRelay(VEHICLE_STATUS_GEAR_POSITION).toGearStatus()
        }
        // HomeStateCombinator.mapVehicleStatus() is the combiner for the four sources. Its result,
        // statusList, is turned into the final map status by MapVehicleStatusMapper, with this
        // manager passed in.
        Observable.combineLatest(
            // 0. Connecting Status - last updates
            getComponentRelay(CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS).toConnectingStatus(),
            // 1. Ignition Status - last updates
            getComponentRelay(VEHICLE_STATUS_IGNITION_STATUS).map { it.isValidZero() },
            // 2. Gnss Status - last updates
            getComponentRelay(LOCATION_GNSS_STATUS).gnssStatus(),
            // 3. Gear Position - last updates
            gearPositionObservable,
            HomeStateCombinator.mapVehicleStatus()
        ).map { statusList ->
            MapVehicleStatusMapper(this@VehicleComponentManager).apply(statusList)
        }
    }

    /**
     * Combines intrusion status and anti-theft alarm status; HomeStateCombinator.theftAlert()
     * builds the HomeState from the latest pair.
     */
    private fun observeTheftAlertHomeState(): Observable<HomeState<*>> {
        return Observable.combineLatest(
            getComponentRelay(INTRUSION_STATUS),
            getComponentRelay(VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS),
            HomeStateCombinator.theftAlert()
        )
    }

    /**
     * The four wheel warnings are combined and filtered by shouldIgnoreTirePressureChange before
     * conversion to a HomeState, so a suppressed change never reaches the converter.
     */
    private fun observeTirePressureHomeState(): Observable<HomeState<*>> {
        return Observable.combineLatest(
            getComponentRelay(VEHICLE_WARNINGS_FRONT_LEFT_TIRE_PRESSURE_LOW_STATUS).isPressureWarning(), // 0
            getComponentRelay(VEHICLE_WARNINGS_FRONT_RIGHT_TIRE_PRESSURE_LOW_STATUS).isPressureWarning(), // 1
            getComponentRelay(VEHICLE_WARNINGS_REAR_LEFT_TIRE_PRESSURE_LOW_STATUS).isPressureWarning(), // 2
            getComponentRelay(VEHICLE_WARNINGS_REAR_RIGHT_TIRE_PRESSURE_LOW_STATUS).isPressureWarning(), // 3
            HomeStateCombinator.tirePressure()
        ).distinctUntilChanged { oldVal, newVal -> shouldIgnoreTirePressureChange(oldVal, newVal) }
            .map { it.toTirePressureHomeState() }
    }

    /**
     * Charging status and HV battery SOC; a new HomeState is produced whenever either one changes.
     */
    private fun observeChargingHomeState(): Observable<HomeState<*>> {
        return Observable.combineLatest(
            getComponentRelay(CHARGING_STATUS_CHARGING_STATUS), // 0
            getComponentRelay(VEHICLE_STATUS_HV_BATTERY_SOC), // 1
            HomeStateCombinator.charging()
        )
    }

    /**
     * Driven by vehicleManager's activeVehicleRelay rather than by a component relay, so it
     * changes with vehicle data, not with MQTT values.
     */
    private fun observeTransferringOwnershipHomeState(): Observable<HomeState<*>> {
        return vehicleManager.activeVehicleRelay
            .map { activeVehicle ->
                activeVehicle.toTransferOwnershipPendingHomeState()
            }
    }

    /**
     * Uses selectedVehicleRelay, which is a different relay from the one used for ownership
     * transfer.
     */
    private fun observeVehicleAlertHomeState(): Observable<HomeState<*>> {
        return vehicleManager.selectedVehicleRelay
            .map { activeVehicle ->
                activeVehicle.toCarProblemDetectedHomeState()
            }
    }

    /**
     * Maps the pet mode status relay one-to-one into its HomeState.
     */
    private fun observerPetModeHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(PET_MODE_CONTROL_STATUS)
            .map { petModeStatus ->
                petModeStatus.toPetModeHomeState()
            }
    }

    /**
     * Maps the camp mode status relay one-to-one into its HomeState.
     */
    private fun observerCampModeHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(CAMP_MODE_CONTROL_STATUS)
            .map { campModeStatus ->
                campModeStatus.toCampModeHomeState()
            }
    }

    /**
     * Used for every vehicle other than VF6 to VF9; maps FIRMWARE_UPDATE_STATE directly.
     */
    private fun observeFotaHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(FIRMWARE_UPDATE_STATE)
            .map { firmwareState -> firmwareState.toFirmwareHomeState() }
    }

    /**
     * The status value is Base64 text holding UTF-8 JSON for Fota89Dto. Any failure along the way,
     * or a null state from Fota89.fromDto, yields Firmware89StateHomeState(Invalid) instead of an
     * error, so the combined state stream keeps running.
     */
    private fun observeFotaCommandHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(FOTA_COMMAND_STATUS)
            .map { status ->
                when (status) {
                    is Validity.Valid -> try {
                        val decoded = SecurityUtils.decodeBase64(status.value as String)
                        val json = String(decoded, Charsets.UTF_8)
                        Timber.d("FOTA_COMMAND_STATUS: $json")
                        // Gson returns null for empty input, so !! turns that case into an
                        // exception, which the catch below handles.
                        val dto = gson.fromJson(json, Fota89Dto::class.java)!!
                        Timber.d("FOTA_COMMAND_STATUS -> Dto: ${dto.toJson2()}")
                        Fota89.fromDto(dto)?.state?.let { Firmware89StateHomeState(Validity.Valid(it)) } ?: Firmware89StateHomeState(Validity.Invalid)
                    } catch (e: Exception) {
                        Timber.d(e)
                        Firmware89StateHomeState(Validity.Invalid)
                    }

                    else -> Firmware89StateHomeState(Validity.Invalid)
                }
            }
    }

    /**
     * Reported gear position plus ignition; ignition is reduced to isValidZero before combining.
     */
    private fun observeGearStatusHomeState(): Observable<HomeState<*>> {
        return Observable.combineLatest(
            // GearStatus (RS)
            getComponentRelay(VEHICLE_STATUS_GEAR_POSITION).toGearStatus(), // 0
            // Ignition Status
            getComponentRelay(VEHICLE_STATUS_IGNITION_STATUS).map { it.isValidZero() }, // 1
            HomeStateCombinator.gearStatus()
        )
    }

    /**
     * Same as observeGearStatusHomeState, except that the gear comes from gearPositionFactory.
     */
    private fun observeGearStatusVF5HomeState(): Observable<HomeState<*>> {
        return Observable.combineLatest(
            // Gear Status (Deduction from RS & HB)
            gearPositionFactory(), // 0
            // Ignition Status
            getComponentRelay(VEHICLE_STATUS_IGNITION_STATUS).map { it.isValidZero() }, // 1
            HomeStateCombinator.gearStatusVF5()
        )
    }

    /**
     * Each call builds a new chain that pairs gear status with handbrake state and lets
     * resolveGearPosition pick the gear from both.
     */
    private fun gearPositionFactory() = Observable.combineLatest(
        // GearStatus (RS)
        getComponentRelay(VEHICLE_STATUS_GEAR_POSITION).toGearStatus(), // 0
        // Handbrake Applied
        getComponentRelay(VEHICLE_STATUS_HANDBRAKE_STATUS).toHandBrakeApplied() // 1
    ) { gearStatus, isHandBrakeApplied ->
        gearStatus to isHandBrakeApplied
    }.map { gearPositionRequest ->
        gearPositionRequest.resolveGearPosition()
    }

    /**
     * Maps the low fuel or battery warning status into its HomeState.
     */
    private fun observeLowFuelHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(VEHICLE_WARNINGS_LOW_FUEL_BATTERY_WARNING_STATUS)
            .map { it.toBatteryStatusHomeState() }
    }

    /**
     * Maps the eCall status into its HomeState.
     */
    private fun observeEcallHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(CCARSERVICE_OBJECT_ECALL_STATUS)
            .map { eCallStatus ->
                eCallStatus.toEcallHomeState()
            }
    }

    /**
     * Maps the RSA status into its HomeState; repeats of a confirmed RSA status are still
     * delivered, because of isValueChangedForAlias.
     */
    private fun observeRsaHomeState(): Observable<HomeState<*>> {
        return getComponentRelay(CCARSERVICE_OBJECT_RSA_STATUS)
            .map { rsaStatus ->
                rsaStatus.toRsaHomeState()
            }
    }

    // endregion

}
