/*
 * Feeds a developer options screen that shows the MQTT connection state, TBox software version,
 * pairing status and car online status, and runs a short repair action. The init block turns the
 * injected managers' coroutine flows and Rx streams into Actions through sendAction. Action.reduce
 * then maps each Action to a copied State. The MQTT flow runs in viewModelScope, and each Rx
 * subscription is added to disposables. The repair action sets isRepairing on, waits, and then
 * sets it off by writing to stateFlow directly.
 */
package com.selnozo.companion.feature.account.presentation.developer

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.core.utils.getAndroidId
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.mqttkit.MQTTManager
import com.selnozo.companion.remotecontrolskit.persitent.dao.RemoteControlDao
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.NetworkConnectingStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * aliasVersion is read once, from the vehicle current at construction; if there is no Vehicle it
 * shows "---". No Action changes it later.
 */
@HiltViewModel
class DeveloperOptionsViewModel @Inject constructor(
    @ApplicationContext context: Context,
    mqttManager: MQTTManager,
    vehicleComponentManager: IVehicleComponentManager,
    vehicleManager: IVehicleManager,
    remoteControlDao: RemoteControlDao,
    userManager: IUserManager
) : BaseViewModel<DeveloperOptionsViewModel.Action, DeveloperOptionsViewModel.State, DeveloperOptionsViewModel.Event>(
    initialState = State(
        aliasVersion = (vehicleManager.vehicleListRelay.currentValue() as? Vehicle)?.aliasVersion ?: "---"
    )
) {

    /**
     * Only RepairButtonTapped comes from the UI; every other Action is sent by the streams started
     * in init, carrying the text to show.
     */
    sealed interface Action: BaseAction {
        object RepairButtonTapped: Action

        data class MQTTStatusChanged(val data: String) : Action

        data class TBoxVersionChanged(val data: String) : Action

        data class PairStatusChanged(val data: String) : Action

        data class CarStatusChanged(val data: String) : Action
    }

    /**
     * Each text field shows "---" until its stream sends a value.
     */
    data class State(
        val aliasVersion: String = "---",
        val mqttStatus: String = "---",
        val pairStatus: String = "---",
        val carStatus: String = "---",
        val tboxVersion: String = "---",
        val isRepairing: Boolean = false
    ) : BaseState

    /**
     * Event has no subtypes, so this screen sends no one-off events.
     */
    sealed interface Event: BaseEvent

    // region Init
    init {
        println("====> #init.DeveloperOptionsViewModel called")
        // Each connection state string from MQTTManager is shown as is; collection stops only when
        // viewModelScope is cancelled.
        mqttManager.getConnectionState().map { Action.MQTTStatusChanged(it) }.onEach { sendAction(it) }.launchIn(viewModelScope)

        // TBox Version
        vehicleComponentManager
            .getRelay<String>(VehicleDeviceKeyAlias.VERSION_INFO_TBOX_SOFTWARE_VERSION)
            .debounce(500, TimeUnit.MILLISECONDS)
            .subscribe { sendAction(Action.TBoxVersionChanged(data = it.valueOrNull ?: "---")) }
            .addTo(disposables)

        // region Car status
        // pair
        Observable.combineLatest(
                vehicleManager.vehicleListRelay.unwrapValid(),
                vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_OWNER_PROFILE).startWithItem(Validity.Valid("")).unwrapValid(),
                vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_PRIMARY_DRIVER_PROFILE).startWithItem(Validity.Valid("")).unwrapValid(),
                vehicleComponentManager.getRelay<String>(VehicleDeviceKeyAlias.CAPP_PAIRING_INFO_SECONDARY_DRIVER_PROFILE).startWithItem(Validity.Valid("")).unwrapValid()
        ) { selectedVehicle, base64OwnerPairedProfile, base64PrimaryDriverPairedProfile, base64SecondaryDriverPairedProfile ->
            try {
                // Determine if Owner-related roles and Owner is paired
                if (
                    base64OwnerPairedProfile.isNotBlank() && String(SecurityUtils.decodeBase64NoWrap(base64OwnerPairedProfile), Charsets.UTF_8) == context.getAndroidId() &&
                    selectedVehicle.hasRole(UserRole.PrimaryDriver, UserRole.OwnerTransferring, UserRole.OwnerTransferRequest, UserRole.OwnerPendingConfirmTransfer, UserRole.OwnerConfirmedTransferring)
                ) {
                    // The three profile streams start with Valid(""), so combineLatest can emit
                    // before any pairing info arrives; a blank profile fails isNotBlank and counts
                    // as not paired. The owner branch matches when the decoded owner profile
                    // equals this device's Android ID and the vehicle has any of the five listed
                    // roles.
                    return@combineLatest true
                }

                // The primary driver slot matches only when the vehicle role is PrimaryDriver.
                if (
                    base64PrimaryDriverPairedProfile.isNotBlank() && String(SecurityUtils.decodeBase64NoWrap(base64PrimaryDriverPairedProfile), Charsets.UTF_8) == context.getAndroidId() &&
                    selectedVehicle.hasRole(UserRole.PrimaryDriver)
                ) {
                    return@combineLatest true
                }

                // The secondary driver slot matches only when the vehicle role is SecondaryDriver.
                if (
                    base64SecondaryDriverPairedProfile.isNotBlank() && String(SecurityUtils.decodeBase64NoWrap(base64SecondaryDriverPairedProfile), Charsets.UTF_8) == context.getAndroidId() &&
                    selectedVehicle.hasRole(UserRole.SecondaryDriver)
                ) {
                    return@combineLatest true
                }

                // No profile belongs to this device with a fitting role.
                return@combineLatest false
            } catch (e: Exception) {
                // Any exception thrown while decoding or comparing gives false instead of ending
                // the stream with an error.
                return@combineLatest false
            }
        }.map { isPaired ->
            val userId = userManager.userRelay.currentValue()?.userId
            // Pairing also needs a private key stored for this user and VIN. Both values are read
            // at the moment of each emission, so a later change to them alone does not trigger a
            // new check.
            val privateKey = vehicleManager.vehicleListRelay.currentValue()?.vinCode?.let {
                // A null or empty userId or VIN gives no key, so the status becomes "Unpair".
                if (!userId.isNullOrEmpty() && it.isNotEmpty()) {
                    return@let remoteControlDao.findPrivateKey(
                        accountEmailAddress = userId,
                        vinCode = it
                    )
                } else null
            }

            // For example, a matching profile with no stored key gives true && false, which is
            // false and shows "Unpair".
            return@map isPaired && (privateKey != null)
        }.subscribe {
            sendAction(Action.PairStatusChanged(data = if (it) "Paired" else "Unpair"))
        }.addTo(disposables)

        // car online
        Observable.combineLatest(
            vehicleComponentManager
                .getComponentRelay(VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_VEHICLE_CONNECTING_STATUS)
                .map { it.valueOrNull == NetworkConnectingStatus.CONNECTED }
                .distinctUntilChanged(),
            vehicleComponentManager
                .getComponentRelay(VehicleDeviceKeyAlias.VEHICLE_STATUS_REMOTE_CONTROL_STATUS)
                .map { it.valueOrNull == 1 }
        ) { t, u -> t to u }.distinctUntilChanged()
            .subscribeOnIo()
            .subscribeSafelyOnNext {
                // The pair holds whether the vehicle is CONNECTED and whether the remote control
                // status equals 1. distinctUntilChanged upstream drops repeated pairs.
                val (carOnline, isInControlMode) = it
                // Both parts must be true; a connected car whose status is 0 shows "Offline".
                sendAction(Action.CarStatusChanged(if (carOnline && isInControlMode) "Online" else "Offline"))
            }.addTo(disposables)
        // endregion
    }

    /**
     * Holds the running repair so that a new tap can cancel it first.
     */
    private var repairJob: Job? = null

    /**
     * Each data Action gives a one-item flow with a copied State. The repair flow instead changes
     * stateFlow itself and emits only Unit.
     */
    override fun Action.reduce(
        state: State
    ): Flow<Any> = when (val action = this) {
        Action.RepairButtonTapped -> repair()
        is Action.MQTTStatusChanged -> flowOf(state.copy(mqttStatus = action.data))
        is Action.TBoxVersionChanged -> flowOf(state.copy(tboxVersion = action.data))
        is Action.PairStatusChanged -> flowOf(state.copy(pairStatus = action.data))
        is Action.CarStatusChanged -> flowOf(state.copy(carStatus = action.data))
    }

    private fun repair(): Flow<Any> {
        // Cancelling the earlier job stops two repair runs from overlapping and writing
        // isRepairing out of order.
        repairJob?.cancel()
        // fireAndForget passes its Job to the callback, which stores it in repairJob for the next
        // tap.
        return flow {
            // After one second isRepairing goes back to false; there is no real work beyond this
            // wait.
            delay(1000)
            stateFlow.update { (it as State).copy(isRepairing = false) }
            emit(Unit)
        }.onStart {
            // Runs before the delay, so the UI shows repairing right away.
            stateFlow.update { (it as State).copy(isRepairing = true) }
        }.catch {
            // If the flow fails, the flag is cleared so the screen does not stay in the repairing
            // state.
            stateFlow.update { (it as State).copy(isRepairing = false) }
        }.fireAndForget { it.also { repairJob = it } }
    }
}
