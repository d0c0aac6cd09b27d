/*
 * Prepares the home screen. At construction it subscribes once to alert, FOTA, unread-message,
 * vehicle-list-with-user and location-sharing-off sources, which together drive a layout state and
 * a string event stream. Callers collect three flows through the getters. The public methods start
 * more work on demand: charging and consent flows, the first-time-login check, token storage and a
 * vehicle-list refresh.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.feature.home.domain.usecase.CancelPaymentUseCase
import com.selnozo.companion.feature.home.domain.usecase.CheckUserFirstTimeLoginUseCase
import com.selnozo.companion.feature.home.domain.usecase.EncryptAndStoreServerTokenUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetChargingCreditInfoUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetConsentStatusUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetCurrentUserUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenLocationSharingOffUseCase
import com.selnozo.companion.feature.home.domain.usecase.PutDeviceTokenUseCase
import com.selnozo.companion.feature.home.domain.usecase.TriggerDeleteFotaSchedulerUseCase
import com.selnozo.companion.feature.home.domain.usecase.TriggerGetVehicleListUseCase
import com.selnozo.companion.feature.home.domain.usecase.TriggerUnreadMessageUseCase
import com.selnozo.companion.feature.home.domain.usecase.TriggerVehicleAlertUseCase
import com.selnozo.companion.feature.home.presentation.dashboard.model.HomeLayoutState
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleListUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.Observables
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HomePreloadViewModel @Inject constructor(
    triggerVehicleAlertUseCase: TriggerVehicleAlertUseCase,
    triggerDeleteFotaSchedulerUseCase: TriggerDeleteFotaSchedulerUseCase,
    triggerUnreadMessageUseCase: TriggerUnreadMessageUseCase,
    listenLocationSharingOffUseCase: ListenLocationSharingOffUseCase,
    listenVehicleListUseCase: ListenVehicleListUseCase,
    getCurrentUserUseCase: GetCurrentUserUseCase,
    private val getConsentStatusUseCase: GetConsentStatusUseCase,
    private val getChargingCreditInfoUseCase: GetChargingCreditInfoUseCase,
    private val putDeviceTokenUseCase: PutDeviceTokenUseCase,
    private val cancelPaymentUseCase: CancelPaymentUseCase,
    private val checkUserFirstTimeLoginUseCase: CheckUserFirstTimeLoginUseCase,
    private val encryptAndStoreServerTokenUseCase: EncryptAndStoreServerTokenUseCase,
    private val triggerGetVehicleListUseCase: TriggerGetVehicleListUseCase,
) : BaseViewModel() {

    /**
     * A shared flow that emits one-shot events with the result of the first-time login check.
     */
    private val oneShotEvents: MutableSharedFlow<Pair<Boolean, Boolean>> = MutableSharedFlow()

    /*
     * Location-sharing-off events, with room for one buffered event.
     */
    private val latestEvents: MutableSharedFlow<String> =
        MutableSharedFlow(extraBufferCapacity = 1)
    /**
     * Starts as Loading and changes only through handleVehicleList and emitErrorState; as a
     * StateFlow it keeps just the latest value for late collectors.
     */
    private val layoutState = MutableStateFlow<HomeLayoutState>(HomeLayoutState.Loading)


    /**
     * All five sources share one subscription added to disposables. Subscribing is what starts
     * each source's work, and the merged values are otherwise ignored.
     */
    init {
        // Merge and add all observables here
        listOf(
            triggerVehicleAlertUseCase.observeWarningAlert(),
            triggerDeleteFotaSchedulerUseCase.removeFotaScheduler(),
            triggerUnreadMessageUseCase.observeUnreadMessages(),
            listenVehicleListUseCase.listenVehicleList()
                .doOnInvalid { emitErrorState() }
                .unwrapValid()
                .let { Observables.combineLatest(it, getCurrentUserUseCase.getCurrentUser()) }
                .doOnNext(::handleVehicleList),
            listenLocationSharingOffUseCase.execute().unwrapValid()
                .doOnNext {
                    // With replay 0, a value emitted while nobody collects is lost. With a slow
                    // collector, one value waits in the buffer and later ones are dropped, because
                    // tryEmit returns false instead of suspending.
                    latestEvents.tryEmit(it)
                }

        ).let { Observable.merge(it) }
            .subscribe().addTo(disposables)
    }

    /**
     * Each call starts a new collection in viewModelScope, so calling it twice runs all four use
     * cases twice. Collection lasts until the scope is cancelled, and the flows' values are not
     * used here.
     */
    fun observeChargingAndConsent() {
        merge(
            getConsentStatusUseCase.execute(),
            getChargingCreditInfoUseCase.execute(),
            putDeviceTokenUseCase.execute(),
            cancelPaymentUseCase.execute(),
        ).launchIn(viewModelScope)
    }

    private fun emitErrorState() {
        // tryEmit on a MutableStateFlow always succeeds, so the logged flag is always true.
        val isEmitSuccess = layoutState.tryEmit(HomeLayoutState.Error)
        Timber.d("[HERE-70] ===> tryEmit = $isEmitSuccess")
    }

    /**
     * Runs for every combined vehicle-list or user emission. The result is Success only when some
     * vehicle has isSelected set; for example, an empty list or two vehicles with none selected
     * give NoCar. The isNotEmpty check is already implied by a non-null selected vehicle.
     */
    private fun handleVehicleList(it: Pair<List<Vehicle>, User>) = viewModelScope.launch {
        val vehicleList = it.first
        val user = it.second
        val vehicle = vehicleList.firstOrNull { it.isSelected }
        val state = if (vehicleList.isNotEmpty() && vehicle != null)
            HomeLayoutState.Success(user) else HomeLayoutState.NoCar(user)
        layoutState.emit(state)
    }

    /**
     * Waits 500 ms, then emits (needSetStayLoggedIn, biometricAvailable) only for a Success
     * response. Because oneShotEvents has neither replay nor buffer, the pair is lost if nothing
     * is collecting, and emit suspends until the present collectors take it.
     */
    fun checkUserLoginFirstTime() = viewModelScope.launch {
        delay(500)
        checkUserFirstTimeLoginUseCase.checkFirstTimeLogin().also {
            if (it is CheckUserFirstTimeLoginUseCase.Response.Success) {
                oneShotEvents.emit(Pair(it.needSetStayLoggedIn, it.biometricAvailable))
            }
        }
    }

    // core encrypt and store server token
    fun storeServerToken() {
        encryptAndStoreServerTokenUseCase.encryptAndStoreToken()
    }

    fun getLayoutStateFlow(): StateFlow<HomeLayoutState> {
        return layoutState
    }

    fun getLatestEvents(): SharedFlow<String> {
        return latestEvents
    }

    fun getOneShotEvents(): SharedFlow<Pair<Boolean, Boolean>> {
        return oneShotEvents
    }

    /**
     * Only triggers the refresh under a progress dialog. layoutState changes solely through the
     * vehicle-list subscription made in init.
     */
    fun loadVehicleList() {
        trackCompletable(
            triggerGetVehicleListUseCase.refreshVehicleList(),
            ProgressType.ProgressDialog
        )
    }
}
