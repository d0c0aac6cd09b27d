/*
 * Drives the home dashboard by turning vehicle, notification, wallpaper and bill streams into
 * HomeAction values and passing each to sendAction. The Kotlin Flow sources run in viewModelScope,
 * while the RxJava Observable sources are subscribed and added to the inherited disposables. The
 * reduce override maps every action to a Flow of BaseResult: data actions go to reduce helpers,
 * taps go to the handlers below, and card and header actions are forwarded as events. Climate and
 * valet commands each keep one running job in a field, and a new tap cancels the previous one
 * before starting. Instances come from the assisted factory, which supplies the User at creation
 * time.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.usecase.ListenWallpaperChangedUseCase
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.corecompose.None
import com.selnozo.companion.feature.home.domain.usecase.ControlClimateUseCase
import com.selnozo.companion.feature.home.domain.usecase.ControlValetModeUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetActiveTheftAlertUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenBatteryPercentUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenChargingStatusUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenDriverTempUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenHomeFeatureUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenOdometerUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenRemainingDistanceUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenTirePressureUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenUnreadNotificationUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenValetModeUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenVehicleNameUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenVehicleStatusTextUseCase
import com.selnozo.companion.feature.home.presentation.dashboard.HomeAction
import com.selnozo.companion.feature.home.presentation.dashboard.HomeEvent
import com.selnozo.companion.feature.home.presentation.dashboard.HomeState
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import com.selnozo.companion.vehiclekit.domain.usecase.ListenFotaHasNewVersionUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenUnpaidBillUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * Only user is assisted; Dagger injects the rest. The listen use cases are plain constructor
 * parameters, not fields, because init is the only place that uses them.
 */
class HomeViewModel @AssistedInject constructor(
    @Assisted private val user: User,
    listenHomeFeatureUseCase: ListenHomeFeatureUseCase,
    listenUnpaidBillUseCase: ListenUnpaidBillUseCase,
    listenUnreadNotificationUseCase: ListenUnreadNotificationUseCase,
    listenWallpaperChangedUseCase: ListenWallpaperChangedUseCase,
    listenVehicleSelectedUseCase: ListenVehicleSelectedUseCase,
    listenOdometerUseCase: ListenOdometerUseCase,
    listenVehicleNameUseCase: ListenVehicleNameUseCase,
    listenTirePressureUseCase: ListenTirePressureUseCase,
    listenDriverTempUseCase: ListenDriverTempUseCase,
    listenRemainingDistanceUseCase: ListenRemainingDistanceUseCase,
    listenBatteryPercentUseCase: ListenBatteryPercentUseCase,
    listenChargingStatusUseCase: ListenChargingStatusUseCase,
    listenVehicleStatusTextUseCase: ListenVehicleStatusTextUseCase,
    listenValetModeUseCase: ListenValetModeUseCase,
    listenFotaHasNewVersionUseCase: ListenFotaHasNewVersionUseCase,

    private val getActiveTheftAlertUseCase: GetActiveTheftAlertUseCase,
    private val controlClimateUseCase: ControlClimateUseCase,
    private val controlValetModeUseCase: ControlValetModeUseCase,
) : BaseViewModel<HomeAction, HomeState, HomeEvent>(HomeState()) {

    /**
     * Dagger generates this factory so callers can pass the runtime User while the use cases are
     * still injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(user: User): HomeViewModel
    }

    companion object {
        /**
         * Wraps the assisted factory in a ViewModelProvider.Factory so the ViewModel provider can
         * build a HomeViewModel bound to the given user.
         */
        fun provideFactory(
            factory: Factory,
            user: User
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            // The cast is unchecked because create ignores modelClass and builds a HomeViewModel
            // whatever class is requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(user) as T
            }
        }
    }

    /**
     * Holds the job of the latest climate command so the next tap can cancel it.
     */
    private var climateJob: Job? = null
    /**
     * Holds the job of the latest valet-mode command, kept the same way as climateJob.
     */
    private var valetModeJob: Job? = null

    init {
        // Logs the user's display name when the view model is created.
        Timber.d("[HERE-73] ===> #init.HomeViewModel = ${user.displayName}")

        // Merges the coroutine-based sources into one flow. Wallpaper emissions that are null are
        // dropped before mapping, so OnWallpaperChanged never carries null.
        merge(
            listenUnreadNotificationUseCase.observeUnreadNotification()
                .map { HomeAction.OnUnreadNotification(it) },
            listenWallpaperChangedUseCase.execute()
                .filterNotNull()
                .map { HomeAction.OnWallpaperChanged(it) },
            listenUnpaidBillUseCase.listenUnpaidBills()
                .map { HomeAction.OnUnpaidBill(it) }
        ).onEach(::sendAction).launchIn(viewModelScope)

        // Merges the RxJava sources. The safe cast to HomeAction narrows the merged element type,
        // and any item that is not a HomeAction is ignored. The subscription goes into disposables
        // so it can be released with the rest of them.
        Observable.merge(
            listOf(
                listenHomeFeatureUseCase.execute().map { HomeAction.OnListenHomeFeature(it) },
                listenVehicleSelectedUseCase.listenVehicleSelected().map { HomeAction.OnVehicleSelected(it) },
                listenVehicleNameUseCase.observeVehicleName().map { HomeAction.OnVehicleNameChanged(it) },
                listenOdometerUseCase.execute().map { HomeAction.OnOdometerChanged(it) },
                listenTirePressureUseCase.execute().map { HomeAction.OnTirePressureChanged(it) },
                listenValetModeUseCase.observeValetMode().map { HomeAction.OnValetMode(it) },
                listenDriverTempUseCase.listenDriverTemp().map { HomeAction.OnDriverTempChanged(it) },
                listenRemainingDistanceUseCase.execute().map { HomeAction.OnRemainingDistanceChanged(it) },
                listenBatteryPercentUseCase.listenBatteryPercent().map { HomeAction.OnBatteryPercentChanged(it) },
                listenChargingStatusUseCase.listenChargingStatus().map { HomeAction.OnChargingStatusChanged(it) },
                listenVehicleStatusTextUseCase.observeStatusText().map { HomeAction.OnVehicleStatusTextChanged(it) },
                listenFotaHasNewVersionUseCase.listenHasNewVersion().map { HomeAction.OnFotaHasNewVersion(it) }
            )
        ).subscribe { (it as? HomeAction)?.let { action -> sendAction(action) } }.addTo(disposables)
    }

    /**
     * Cancels any earlier climate command first, so an older response stream cannot overwrite
     * loading state after a newer tap. Null responses are filtered out.
     */
    private fun handleClimateACSwitchTapped(on: Boolean): Flow<BaseResult> {
        climateJob?.cancel()
        return controlClimateUseCase.execute(on).filterNotNull().onEach {
            Timber.d("[HERE-179] ===> #handleClimateACSwitchTapped.onEach: response = $it")
            // The base class holds state generically, so it is cast to HomeState. isLoading is
            // true only while the response is Loading. For example, Loading sets it to true, and
            // any later non-Loading response sets it back to false.
            stateFlow.update { state ->
                (state as HomeState).copy(climateState = state.climateState.copy(isLoading = it is RemoteItemResponses.Loading))
            }
            // An event is emitted for every response, including Loading, so the UI receives each
            // stage.
            eventFlow.emit(HomeEvent.ControlClimateResponse(data = it))
        }.fireAndForget { it.also { climateJob = it } }
    }

    /**
     * Follows the same cancel-then-start pattern as the climate handler, but stores the job in
     * valetModeJob.
     */
    private fun handleValetModeSwitchTapped(valetModeOn: Boolean): Flow<BaseResult> {
        valetModeJob?.cancel()
        return controlValetModeUseCase.execute(valetModeOn).filterNotNull().onEach {
            Timber.d("[HERE-193] ===> #handleValetModeSwitchTapped.onEach: response = $it")

            stateFlow.update { state ->
                (state as HomeState).copy(valetModeState = state.valetModeState.copy(isLoading = it is RemoteItemResponses.Loading))
            }
            // newStatus is the value the user requested, not a value read from the response.
            eventFlow.emit(HomeEvent.ControlValetModeResponse(data = it, newStatus = valetModeOn))
        }.fireAndForget { it.also { valetModeJob = it } }
    }

    /**
     * Picks a navigation event from the header's current vehicle status. Statuses without a branch
     * produce None.
     */
    private fun handleVehicleStatusTapped(state: HomeState): Flow<BaseResult> {
        return when (state.headerViewState.vehicleStatus) {
            VehicleStatusText.TheftWarning -> {
        // This is the only branch that queries a use case. It maps each active theft alert it
        // returns into a NavigateToTheftAlert event.
        getActiveTheftAlertUseCase.execute().map {
            HomeEvent.NavigateToTheftAlert(it)
        }
    }

    // Charging is matched with "is" because it is a type carrying data, while the other statuses
    // are matched as single values. Both it and LowBattery lead to the charging screen.
    VehicleStatusText.LowBattery,
    is VehicleStatusText.Charging -> {
                flowOf(HomeEvent.NavigateToCharging)
            }

            // Both firmware statuses open the firmware-update screen.
            VehicleStatusText.FirmwareAvailable,
            VehicleStatusText.FirmwareUpdating -> {
                flowOf(HomeEvent.NavigateToFota)
            }

            // Parked, Driving and Rsa all lead to the map.
            VehicleStatusText.Parked,
            VehicleStatusText.Driving,
            VehicleStatusText.Rsa -> {
                flowOf(HomeEvent.NavigateToMap)
            }
    // Each of the following single statuses maps to its own detail screen, each emitted once
    // through flowOf.
    VehicleStatusText.CampModeActivated -> {
        flowOf(HomeEvent.NavigateToCampModeDetail)
    }
    VehicleStatusText.CarProblemDetected -> {
        flowOf(HomeEvent.NavigateToVehicleAlert)
    }
    VehicleStatusText.PetModeActivated -> {
        flowOf(HomeEvent.NavigateToPetModeDetail)
    }
    VehicleStatusText.ThermalRunawayWarning -> {
        flowOf(HomeEvent.NavigateToThermalRunawayWarning)
    }
    VehicleStatusText.TirePressureWarning -> {
        flowOf(HomeEvent.NavigateToTirePressure)
    }
            // A pending ownership transfer opens the role manager. Any status not listed falls
            // through to None.
            VehicleStatusText.TransferOwnershipPending -> {
                flowOf(HomeEvent.NavigateToRoleManager)
            }

            else -> flowOf(None)
        }
    }


    /**
     * Logs each action, then dispatches it. Stream-driven actions go to the reduce helpers with
     * the current state. Switch taps start remote commands, and card and header actions are
     * wrapped unchanged into events.
     */
    override fun HomeAction.reduce(state: HomeState): Flow<BaseResult> {
        Timber.d("[HERE-247] action = $this")
        return when (this) {
            is HomeAction.OnListenHomeFeature -> reduceListenHomeFeature(this, state)
            is HomeAction.OnWallpaperChanged -> reduceWallpaper(this, state)
            is HomeAction.OnUnreadNotification -> reduceUnreadNotification(this, state)

            is HomeAction.OnVehicleSelected -> reduceVehicleSelected(this, state)

            is HomeAction.OnOdometerChanged -> reduceOdometer(this, state)
            is HomeAction.OnVehicleNameChanged -> reduceVehicleName(this, state)
            is HomeAction.OnRemainingDistanceChanged -> reduceRemainingDistance(this, state)
            is HomeAction.OnBatteryPercentChanged -> reduceBatteryPercent(this, state)
            is HomeAction.OnChargingStatusChanged -> reduceChargingStatus(this, state)
            is HomeAction.OnVehicleStatusTextChanged -> reduceVehicleStatusText(this, state)
            is HomeAction.OnUnpaidBill -> reduceUnpaidBill(this, state)
            is HomeAction.OnDriverTempChanged -> reduceDriverTemp(this, state)
            is HomeAction.OnTirePressureChanged -> reduceTirePressure(this, state)
            is HomeAction.OnValetMode -> reduceValetMode(this, state)
            is HomeAction.OnFotaHasNewVersion -> reduceFotaNewVersion(this, state)

            is HomeAction.OnVehicleStatusTapped -> {
                // The explicit return gives the same result as using the branch value directly.
                // The handler reads the state passed in, not a fresh snapshot.
                return handleVehicleStatusTapped(state)
            }

            is HomeAction.OnClimateACSwitchTapped -> handleClimateACSwitchTapped(this.isOn)
            is HomeAction.CategoryCardAction -> flowOf(HomeEvent.CardFeatureEvent(feature = this.feature))

            is HomeAction.OnValetModeSwitchTapped -> handleValetModeSwitchTapped(this.isOn)

            is HomeAction.HeaderAction -> flowOf(HomeEvent.HeaderEvent(action = this.action))
        }
    }
}
