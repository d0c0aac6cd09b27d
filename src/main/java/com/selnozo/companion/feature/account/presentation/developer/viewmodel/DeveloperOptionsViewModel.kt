/*
 * Backs a developer diagnostics screen. It seeds a State from the selected vehicle, build info and
 * stored preferences, then in init subscribes to MQTT, vehicle component and pairing streams whose
 * emissions become Actions through dispatch. process maps each Action plus the current State to a
 * Flow. Status actions emit a copied State. Toggle and environment actions also write the choice
 * to prefs under the same keys the constructor reads. The repair and push actions run side-effect
 * flows through launchFlow. Rx subscriptions go into disposables and the MQTT flow runs in
 * viewModelScope, so all of them end with this view model.
 */
package com.selnozo.companion.feature.account.presentation.developer.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.applySchedulers
import com.selnozo.companion.core.extensions.subscribeSafely
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValueOrNull
import com.selnozo.companion.core.extensions.validity.filterValid
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.FeatureAccess
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.CareNShareEnv
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.core.utils.getDeviceId
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.NotificationCategory
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.VehicleGnssStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toGearStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toHandBrakeStatus
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.toVehicleGnssStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The initial State reads selectedVehicle's current value three times; with no selected vehicle,
 * iotProvider and aliasVersion fall back to "---". The stored CARE_AND_SHARE_ENV name must match a
 * CareNShareEnv entry, because valueOf throws otherwise; a missing value falls back to STAG. Both
 * toggles default to false when their keys are absent.
 */
@HiltViewModel
class DeveloperOptionsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    mqttManager: MQTTManager,
    vehicleComponentManager: IVehicleComponentManager,
    vehicleManager: IVehicleManager,
    remoteControlDao: RemoteControlDao,
    userManager: IUserManager,
    buildConfigManager: BuildConfigManager,

    private val notificationManager: INotificationManager,
    private val prefs: AppSharedPreference,
) : BaseViewModel<DeveloperOptionsViewModel.Action, DeveloperOptionsViewModel.State, DeveloperOptionsViewModel.Event>(
    State(
        vehicle = vehicleManager.selectedVehicle().currentValueOrNull(),
        iotProvider = vehicleManager.selectedVehicle().currentValueOrNull()?.brokerType?.name ?: "---",
        aliasVersion = vehicleManager.selectedVehicle().currentValueOrNull()?.aliasVersion ?: "---",
        appVersion = "${buildConfigManager.versionName} (${buildConfigManager.versionCode})",
        careNShareEnvSelected = CareNShareEnv.valueOf(prefs.getString("CARE_AND_SHARE_ENV", "STAG") ?: "STAG"),
        isMultiDeviceLogin = prefs.getBoolean("CONFIG_MULTI_DEVICE_LOGIN", false),
        isUnlimitedSotaEnabled = prefs.getBoolean("CONFIG_SOTA_NO_LIMIT", false),
    )
) {
    /**
     * The String and Wrapper carrying *Changed actions are dispatched from the init subscriptions;
     * the tap, selection and toggle actions are not dispatched anywhere in this class.
     */
    @Suppress("SpellCheckingInspection")
    sealed interface Action : BaseAction {

        /**
         * Handled by repairTask, which cancels any earlier repair run before starting a new one.
         */
        object RepairButtonTapped : Action

        data class MQTTStatusChanged(val data: String) : Action
        data class TBoxVersionChanged(val data: String) : Action
        data class PairStatusChanged(val data: String) : Action
        data class CarStatusChanged(val data: String) : Action
        /**
         * Carries typed vehicle readings; process turns each one into its toString text.
         */
        data class VehicleStatusChanged(val data: Wrapper) : Action
        /**
         * The category's value is used both as the notification category and inside the title
         * brackets.
         */
        data class PushButtonTapped(val data: NotificationCategory) : Action
        /**
         * Persisted by enum name under CARE_AND_SHARE_ENV, which the constructor reads back the
         * next time this view model is created.
         */
        data class CareNShareSelected(val data: CareNShareEnv) : Action

        /**
         * Persisted under CONFIG_MULTI_DEVICE_LOGIN; SotaUnlimitedChanged likewise under
         * CONFIG_SOTA_NO_LIMIT, the keys the constructor reads.
         */
        data class MultiDeviceLoginChanged(val data: Boolean) : Action
        data class SotaUnlimitedChanged(val data: Boolean) : Action
    }

    interface Event : BaseEvent

    /**
     * Latest combined vehicle readings. Only vehicleConnectingStatus keeps its Validity wrapper,
     * and process unwraps it with valueOrNull, so an invalid reading is displayed as the text
     * "null".
     */
    data class Wrapper(
        val vehicleConnectingStatus: Validity<NetworkConnectingStatus>?,
        val vehicleIgnitionStatus: Boolean,
        val vehicleLocationGNSSStatus: VehicleGnssStatus,
        val vehicleGearPosition: GearStatus?,
        val vehicleHandbrakeStatus: Boolean?
    )

    /**
     * Status strings hold "---" until the first matching action arrives. The vehicle* strings stay
     * null until a VehicleStatusChanged is processed. careNShareEnvList offers every CareNShareEnv
     * entry.
     */
    data class State(
        val vehicle: Vehicle? = null,
        val vehicleConnectingStatus: String? = null,
        val vehicleIgnitionStatus: String? = null,
        val vehicleLocationGNSSStatus: String? = null,
        val vehicleGearPosition: String? = null,
        val vehicleHandbrakeStatus: String? = null,

        val iotProvider: String = "",
        val aliasVersion: String = "---",
        val mqttStatus: String = "---",
        val pairStatus: String = "---",
        val carStatus: String = "---",
        val tboxVersion: String = "---",
        val appVersion: String = "---",
        val isRepairing: Boolean = false,
        val careNShareEnvList: List<CareNShareEnv> = CareNShareEnv.entries,
        val careNShareEnvSelected: CareNShareEnv,

        val isMultiDeviceLogin: Boolean = false,
        val isUnlimitedSotaEnabled: Boolean = false,
    ) : BaseState {

        /**
         * Built with string templates over nullable parts, so a missing vehicle renders as "null
         * (null)" rather than failing.
         */
        val vehicleName: String
            get() = "${vehicle?.vehicleType?.marketingName?.displayName} (${vehicle?.vehicleType?.variant?.displayName})"

        /**
         * For example, VIN "ABC" with provider "X" gives "ABC (X)". With no vehicle at
         * construction it reads "null (---)". Also sent as vinCode in the push notification
         * payload.
         */
        val iotDisplayName: String
            get() = "${vehicle?.vin} ($iotProvider)"
    }

    /**
     * Handle to the running repair flow, stored by launchFlow's callback so the next repairTask
     * call can cancel it.
     */
    private var repairJob: Job? = null

    init {
        println("====> #init.DeveloperOptionsViewModel called")

        /**
         *  NOTE: MQTT Provider Status
         */

        mqttManager.connectionStatus()
            .onEach {
                // Each connection status string is forwarded unchanged. Collection runs in
                // viewModelScope, so it stops when the view model is cleared.
                dispatch(Action.MQTTStatusChanged(it))
            }
            .launchIn(viewModelScope)

        /**
         *  NOTE: TBox Version
         */

        vehicleComponentManager.observe(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // The 500 ms debounce turns a burst of version updates into one dispatch. An
                // invalid or missing reading shows "---", followed by FeatureAccess's
                // featureVersion in parentheses, e.g. "---" and 3 give "--- (3)".
                dispatch(Action.TBoxVersionChanged("${it.valueOrNull ?: "---"} (${FeatureAccess.instance.featureVersion})"))
            }
            .addTo(disposables)

        /**
         *  NOTE: Pair Status
         */

        val vehicleObservable: Observable<Vehicle> =
            vehicleManager.selectedVehicle().filterValid()

        // Each profile stream starts with an empty Valid value, so combineLatest can emit before
        // all three profiles have arrived. The empty string fails the isNotBlank checks, counting
        // as not paired until a real profile comes in.
        val ownerProfileObservable: Observable<String> =
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_OWNER_PROFILE)
                .startWithItem(Validity.Valid("")).filterValid()

        val primaryProfileObservable: Observable<String> =
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_PRIMARY_DRIVER_PROFILE)
                .startWithItem(Validity.Valid("")).filterValid()

        val secondaryProfileObservable: Observable<String> =
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_SECONDARY_DRIVER_PROFILE)
                .startWithItem(Validity.Valid("")).filterValid()

        // Paired when one of the pairing profiles holds this device's id and the user has the matching role
        Observable.combineLatest(
            vehicleObservable,
            ownerProfileObservable,
            primaryProfileObservable,
            secondaryProfileObservable
        ) { selectedVehicle: Vehicle, base64OwnerPairedProfile: String, base64PrimaryDriverPairedProfile: String,
            base64SecondaryDriverPairedProfile: String ->
            try {
                // Each profile is Base64-decoded and compared with this device's id. A match only
                // counts with the right role: the owner slot accepts PrimaryDriver or any listed
                // owner-transfer role, while each driver slot needs its own role. Branches are
                // tried in order and the first match wins.
                when {
                    base64OwnerPairedProfile.isNotBlank() &&
                        String(SecurityUtils.decodeBase64NoWrap(base64OwnerPairedProfile)) == getDeviceId(context) &&
                        selectedVehicle.hasAnyRole(
                            UserRole.PrimaryDriver,
                            UserRole.OwnerTransferring,
                            UserRole.OwnerTransferRequest,
                            UserRole.OwnerPendingConfirmTransfer,
                            UserRole.OwnerConfirmedTransferring
                        ) -> true

                    base64PrimaryDriverPairedProfile.isNotBlank() &&
                        String(SecurityUtils.decodeBase64NoWrap(base64PrimaryDriverPairedProfile)) == getDeviceId(context) &&
                        selectedVehicle.hasAnyRole(UserRole.PrimaryDriver) -> true

                    base64SecondaryDriverPairedProfile.isNotBlank() &&
                        String(SecurityUtils.decodeBase64NoWrap(base64SecondaryDriverPairedProfile)) == getDeviceId(context) &&
                        selectedVehicle.hasAnyRole(UserRole.SecondaryDriver) -> true

                    else -> false
                }
            } catch (_: Exception) {
                // A decode failure or any other exception inside the check yields false, so the
                // combined stream keeps running instead of erroring.
                false
            }
        }.map { isPaired: Boolean ->
            val userId = userManager.currentUser().currentValueOrNull()?.userId
            // User id and vin are read as current snapshots on each emission rather than combined
            // as streams. A change of user alone therefore does not re-run this check; a new
            // selected vehicle or profile value does.
            val vin = vehicleManager.selectedVehicle().currentValueOrNull()?.vin
            // Authorized only when a stored remote control record exists for this user and vin. An
            // empty or null id short-circuits before the DAO lookup.
            val isAuthorized = !userId.isNullOrEmpty() && !vin.isNullOrEmpty() && remoteControlDao.findRemoteControl(userId, vin) != null

            isPaired && isAuthorized
        }.subscribe {
            // "Paired" needs both the profile match and the stored record; if either is missing
            // the status is "Unpair".
            dispatch(Action.PairStatusChanged(if (it) "Paired" else "Unpair"))
        }.addTo(disposables)

        /**
         *  NOTE: Car Status
         */

        val carObservable = Observable.combineLatest(
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS)
                .map { it.valueOrNull == NetworkConnectingStatus.CONNECTED }
                .distinctUntilChanged(),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.VEHICLE_STATUS_REMOTE_CONTROL_STATUS)
                    .map { it.valueOrNull == 1 },
        ) { first: Boolean, second: Boolean ->
            Pair(first, second)
        }.distinctUntilChanged()

        // Online only when the connecting status is CONNECTED and the remote control status value
        // equals 1. An invalid reading of either maps to false, so "Offline". distinctUntilChanged
        // on the pair means only real changes are dispatched.
        carObservable.applySchedulers().subscribeSafely { (reachability, enabled) ->
            val status = if (reachability && enabled) "Online" else "Offline"
            dispatch(Action.CarStatusChanged(status))
        }.addTo(disposables)

        /**
         *  NOTE: Vehicle Status
         */

        Observable.combineLatest(
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS).distinctUntilChanged(),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.VEHICLE_STATUS_IGNITION_STATUS)
                .map { it is Validity.Valid<*> && (it.value as Number).toInt() == 0 }
                .distinctUntilChanged(),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.LOCATION_GNSS_STATUS)
                .toVehicleGnssStatus()
                .distinctUntilChanged(),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.VEHICLE_STATUS_GEAR_POSITION)
                .toGearStatus()
                .distinctUntilChanged(),
            vehicleComponentManager.observe(VehicleDeviceKeyAlias.VEHICLE_STATUS_HANDBRAKE_STATUS)
                .toHandBrakeStatus()
                .distinctUntilChanged()
        ) { connectingStatus, ignitionStatus, gnssStatus, gearPosition, handbrakeStatus ->
            Wrapper(connectingStatus, ignitionStatus, gnssStatus, gearPosition, handbrakeStatus)
        }.subscribeSafely {
            // combineLatest waits for one value from each of the five streams before building the
            // first Wrapper. Per-stream distinctUntilChanged stops repeated readings from
            // re-dispatching. Ignition is true only for a Valid reading whose numeric value is 0.
            dispatch(Action.VehicleStatusChanged(it))
        }.addTo(disposables)
    }

    /**
     * Cancels the previous repair job, then runs a one-second flow that emits a single Unit.
     * onStart sets isRepairing to true and onCompletion clears it, so the flag covers the delay.
     * launchFlow hands back the new Job, which is kept in repairJob.
     */
    private fun repairTask(): Flow<BaseResult> {
        repairJob?.cancel()

        return launchFlow(
            flow {
                delay(1000)
                emit(Unit)
            }.onStart { mutableState.update { state -> state.copy(isRepairing = true) } }
                .onCompletion { mutableState.update { state -> state.copy(isRepairing = false) } }
        ) { repairJob = it }
    }

    /**
     * Returns one Flow per action. The status and preference branches emit a single copied State
     * built from the state passed in. The repair and push branches go through launchFlow instead.
     */
    override fun process(action: Action, state: State): Flow<BaseResult> =
        when (action) {

            Action.RepairButtonTapped -> repairTask()

            is Action.MQTTStatusChanged -> flowOf(state.copy(mqttStatus = action.data))
            is Action.TBoxVersionChanged -> flowOf(state.copy(tboxVersion = action.data))
            is Action.PairStatusChanged -> flowOf(state.copy(pairStatus = action.data))
            is Action.CarStatusChanged -> flowOf(state.copy(carStatus = action.data))
            is Action.PushButtonTapped -> launchFlow(flow<BaseResult> {
                // Builds a local notification with a random UUID id and the current time in
                // milliseconds. The payload carries iotDisplayName as vinCode, so with no vehicle
                // it is "null (---)".
                val notification = FcmNotification(
                    id = UUID.randomUUID().toString(),
                    category = action.data.value,
                    isRead = false,
                    timestamp = Date().time,
                    payload = mapOf("vinCode" to state.iotDisplayName, "state" to "THEFT_ALERT_ACTIVATED"),
                    title = "[${action.data.value}] FAKE title",
                    body = "FAKE body\nFAKE body\nFAKE body"
                )
                // Shown through notificationManager. This flow emits no result, so the State is
                // unchanged.
                notificationManager.show(notification)
            })

            is Action.CareNShareSelected -> flow {
                val newState = state.copy(careNShareEnvSelected = action.data)
                // Stored by enum name so that the constructor's valueOf can map it back to the
                // same entry.
                prefs.put("CARE_AND_SHARE_ENV", action.data.name)
                emit(newState)
            }

            is Action.SotaUnlimitedChanged -> flow {
                val newState = state.copy(isUnlimitedSotaEnabled = action.data)
                // Written before the State is emitted, so the stored flag and the displayed switch
                // agree once this flow completes.
                prefs.put("CONFIG_SOTA_NO_LIMIT", action.data)
                emit(newState)
            }

            is Action.MultiDeviceLoginChanged -> flow {
                val newState = state.copy(isMultiDeviceLogin = action.data)
                prefs.put("CONFIG_MULTI_DEVICE_LOGIN", action.data)
                emit(newState)
            }

            is Action.VehicleStatusChanged -> flow {
                // valueOrNull turns an invalid connecting status into null, and toString of null
                // gives "null", so the screen shows that text rather than "---".
                val vehicleConnectingStatus = action.data.vehicleConnectingStatus?.valueOrNull.toString()
                val vehicleIgnitionStatus = action.data.vehicleIgnitionStatus.toString()
                val vehicleLocationGNSSStatus = action.data.vehicleLocationGNSSStatus.toString()
                // Gear and handbrake are nullable. When absent they render as "null", the same as
                // an invalid connecting status.
                val vehicleGearPosition = action.data.vehicleGearPosition.toString()
                val vehicleHandbrakeStatus = action.data.vehicleHandbrakeStatus.toString()
                val newState = state.copy(
                    vehicleConnectingStatus = vehicleConnectingStatus,
                    vehicleIgnitionStatus = vehicleIgnitionStatus,
                    vehicleLocationGNSSStatus = vehicleLocationGNSSStatus,
                    vehicleGearPosition = vehicleGearPosition,
                    vehicleHandbrakeStatus = vehicleHandbrakeStatus
                )
                emit(newState)
            }
        }
}
