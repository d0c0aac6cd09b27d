/*
 * Holds the plug-and-charge screen state and turns user actions into remote-control calls. On
 * creation it starts several independent loaders, and each one writes into the shared uiStateFlow:
 * the current vehicle, the contract certificate, and three PnC device values. The device values
 * are mapped to a contract status and an on/off state. UI actions pass through accept into the
 * actions flow and then to the remote control manager, while setPncEnabled calls the PnC use case
 * directly. Set-status responses are relayed on responses, Rx subscriptions are added to
 * disposables, and coroutine flows run in viewModelScope.
 */
package com.selnozo.companion.global.charging.plugandcharge

import androidx.lifecycle.viewModelScope
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.combineWithState
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.uiPrototype.base.UserRole
import com.selnozo.companion.global.R
import com.selnozo.companion.globalkit.model.GLContractCertificate
import com.selnozo.companion.globalkit.usecases.pnc.GLPncSetting
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo as addToRx
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.usecase.ObserveSetPncStatusRemoteResponse
import vn.selnozo.chargingkitapi.usecase.SetPncStatusRemote

@HiltViewModel
class GLPlugAndChargeViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val pncSetting: GLPncSetting,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleRepository: VehicleRepository,
    private val remoteControlManager: IRemoteControlManager,
    private val setPncStatusRemote: SetPncStatusRemote,
    private val observeSetPncStatusRemoteResponse: ObserveSetPncStatusRemoteResponse
) : BaseViewModel() {

    /**
     * A PublishRelay keeps no history, so a subscriber receives only the responses relayed after
     * it subscribes.
     */
    private val responseRelay = PublishRelay.create<RemoteControlResponse>()
    val responses: Observable<RemoteControlResponse> = responseRelay

    /**
     * Every writer except the vehicle fetch builds its new value by copying the current state, so
     * its fields keep whatever another loader set last.
     */
    data class UiState(
        val vehicle: Vehicle? = null,
        val pncState: PncState = PncState.Disabled,
        val pncContract: PncContractStatus = PncContractStatus.NotInstalled,
        val contract: GLContractCertificate? = null,
        val errorGetPnCInfo: Boolean? = null,
    )

    sealed class UiAction {
        data class Control(val useCases: RemoteItemUseCases) : UiAction()
    }

    sealed class UiDestination {
        data class ControlResponse(val state: PncState, val status: PncStatus) : UiDestination()
    }

    sealed class PncState {
        object Enabled : PncState()

        object Disabled : PncState()

        object Unavailable : PncState()

        /**
         * String resource for the status label shown beside the toggle.
         */
        val statusLabelRes: Int
            get() = when (this) {
                is Enabled -> R.string.CA40304_enabled
                is Disabled -> R.string.CA80511_disabled
                is Unavailable -> R.string.CA50302_unavailable
            }

        /**
         * Unavailable maps to 0, so callers must not pass this value to getString without checking
         * first.
         */
        val titleRes: Int
            get() = when (this) {
                is Enabled -> R.string.CA80511_plug_charge_enabled
                is Disabled -> R.string.CA80511_plug_charge_disabled
                is Unavailable -> 0
            }

        val isEnabled: Boolean
            get() = when (this) {
                is Enabled -> true
                else -> false
            }

        /**
         * Returns the same result as isInteractive: false only for Unavailable.
         */
        val isAvailable: Boolean
            get() = when (this) {
                is Unavailable -> false
                else -> true
            }

        val isInteractive: Boolean get() = this !is Unavailable

        /**
         * Picks the failure message from the state in force when the action was sent, and returns
         * 0 for Unavailable.
         */
        val errorMessageRes: Int
            get() = when (this) {
                is PncState.Enabled -> R.string.CA80511_failed_enable_plug
                is PncState.Disabled -> R.string.CA80511_failed_disable_plug
                is PncState.Unavailable -> 0
            }
    }

    enum class PncStatus {
        SUCCESS, FAILED, WAIT, NOT_ACTIVATED
    }

    sealed class PncContractStatus {
        object Installed : PncContractStatus()

        object NotInstalled : PncContractStatus()

        object Error : PncContractStatus()

    }

    /**
     * With no replay, an action emitted while nothing is collecting is dropped; the one extra
     * buffer slot lets emit return without waiting for a slow collector.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)
    private val destinationFlow = MutableSharedFlow<UiDestination>(extraBufferCapacity = 1)
    val destinations: SharedFlow<UiDestination> get() = destinationFlow
    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> get() = uiStateFlow

    /**
     * A snapshot of pncState, taken each time a Control action is processed.
     */
    private var currentPncState: PncState? = null

    /**
     * Each call only starts a subscription or flow, so these statements do not fix the order in
     * which their writes to uiStateFlow land.
     */
    init {
        loadPncScreenResources()
        observeControlActions()
        launchCurrentVehicleFetch()
        observePncContractStatus()
        observeSetPncStatusResponses()
        launchContractCertificateFetch()
    }

    fun accept(action: UiAction) {
        // Emitting inside a coroutine keeps accept non-suspending for UI callers.
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    fun setPncEnabled(isEnable: Boolean) {
        setPncStatusRemote.invoke(isEnable)
    }

    private fun launchCurrentVehicleFetch() {
        flow {
            // currentValue is read once, so later vehicle changes do not reach this state.
            val currentVehicle = vehicleManager.vehicleListRelay.currentValue()
            // Builds a new UiState instead of copying, so every field except vehicle goes back to
            // its default value.
            emit(UiState(vehicle = currentVehicle))
        }.onEach {
            uiStateFlow.emit(it)
        }.launchIn(viewModelScope)
    }

    private fun launchContractCertificateFetch() {
        // Returns silently when no vehicle is cached or the user is not the primary driver,
        // leaving the PnC info fields at their defaults.
        val vehicle = vehicleManager.vehicleListRelay.value?.valueOrNull ?: return
        if (!vehicle.hasRole(UserRole.PrimaryDriver)) return
        flow {
            // blockingGet blocks the collecting thread; flowOn(Dispatchers.IO) below moves this
            // work off the main thread. The Boolean in the pair marks failure.
            val certificate = (pncSetting.getSetting().blockingGet() as GLContractCertificate?) to false
            emit(certificate)
        }.catch {
            // After logging, a (null, true) pair is emitted so the error branch below still
            // updates the state.
            handleError(it, true)
            emit(Pair<GLContractCertificate?, Boolean>(null, true))
        }.combineWithState(uiStateFlow) { (certificate, error), state ->
            val pcid = certificate?.pcid
            return@combineWithState when {
                error -> {
                    state.copy(
                        pncState = PncState.Unavailable, errorGetPnCInfo = true
                    )
                }

                // A certificate without a pcid, for example an empty string, counts as unusable
                // and marks PnC Unavailable while still storing the certificate.
                pcid.isNullOrEmpty() -> {
                    state.copy(
                        pncState = PncState.Unavailable,
                        contract = certificate,
                        errorGetPnCInfo = false
                    )
                }

                else -> {
                    state.copy(
                        contract = certificate, errorGetPnCInfo = false
                    )
                }
            }
        }.flowOn(Dispatchers.IO).onEach {
            uiStateFlow.emit(it)
        }.launchIn(viewModelScope)
    }

    /**
     * callbackFlow bridges the Rx combineLatest into a coroutine flow so it can be merged with
     * uiStateFlow.
     */
    private fun observePncContractStatus() {

        // Combines the three PnC device values into the contract status and the PnC state.
        callbackFlow {
            // combineLatest emits only after all three relays have emitted at least once, and then
            // again on every later change from any of them.
            val subscription = Observable.combineLatest(
                vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_CONTRACT_STATUS).hide(),
                vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_OK).hide(),
                vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.PNC_INFORMATION_PNC_STATUS).hide()
            ) { contractStatus, pncOk, status ->
                buildPncStatusPair(contractStatus.valueOrNull as Int?, pncOk.valueOrNull as Int?, status.valueOrNull as Int?)
            }.subscribeSafelyOnNext {
                // trySend does not suspend and can fail without an error if the channel cannot
                // accept the value.
                trySend(it)
            }

            awaitClose {
                // Runs when viewModelScope cancels the collector, so the Rx subscription ends with
                // the ViewModel.
                subscription.dispose()
            }
        }.combineWithState(uiStateFlow) { (contract, pncState), state ->
            state.copy(pncContract = contract, pncState = pncState)
        }.onEach {
            uiStateFlow.emit(it)
        }.launchIn(viewModelScope)
    }

    private fun buildPncStatusPair(
        contractStatus: Int?,
        pncOk: Int?,
        status: Int?
    ): Pair<PncContractStatus, PncState> {
        // Only a status of exactly 0 means Enabled, and any other value, null included, means
        // Disabled, so this path never yields Unavailable. Each emission therefore replaces
        // pncState, including an Unavailable set by the certificate fetch.
        val pncState = if (status == 0) PncState.Enabled else PncState.Disabled

        Timber.d("contractStatus: $contractStatus - pncOkValue: $pncOk - statusValue: $status")

        // Checked in order: contractStatus 1 with pncOk 0 gives Error, and contractStatus 0 gives
        // Installed. For example, (1, 1, _) and (null, _, _) both give NotInstalled.
        val pncContractStatus = when {
            contractStatus == 1 && pncOk == 0 -> PncContractStatus.Error
            contractStatus == 0 -> PncContractStatus.Installed
            else -> PncContractStatus.NotInstalled
        }

        return pncContractStatus to pncState
    }

    private fun loadPncScreenResources() {
        // Started from init, so the PnC screen resources are requested once per ViewModel.
        vehicleRepository.updateScreenResources(ScreenResources.PnC)
            .subscribeSafelyOnComplete()
            .addToRx(disposables)
    }

    private fun observeControlActions() {
        actions.filterIsInstance<UiAction.Control>().map {
            // The state is captured before the control call, so the pre-action state is known when
            // a response arrives.
            currentPncState = uiStateFlow.value.pncState
            it.useCases
        }.onEach {
            remoteControlManager.control(it)
        }.launchIn(viewModelScope)
    }

    private fun observeSetPncStatusResponses() {
        // Each response from the use case is passed unchanged to responseRelay, and the
        // subscription is disposed together with disposables.
        observeSetPncStatusRemoteResponse.invoke(Unit).subscribeSafelyOnNext {
            responseRelay.accept(it)
        }.addTo(disposables)
    }
}
