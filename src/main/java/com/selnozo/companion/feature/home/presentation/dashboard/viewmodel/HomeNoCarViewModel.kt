/*
 * Runs the home dashboard state for a signed-in user, feeding data results back into its own
 * action loop and reducing each action into new state or a navigation event. On construction,
 * three live listeners (upcoming test drives, unread notifications, orders) are merged and each
 * result is sent back as an action, so it passes through reduce just like a user action. A second
 * pipeline reloads test drives, car models and banners for a language. The two paths share
 * sendFlow: PullToRefresh pushes the current language into it, and the collector started in init
 * does the loading.
 */
package com.selnozo.companion.feature.home.presentation.dashboard.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.authenticationkit.data.persistent.model.User
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.feature.home.domain.usecase.GetGSMChargingSessionIdUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetHomeNoCarFeatureUseCase
import com.selnozo.companion.feature.home.domain.usecase.GetListUpcomingTestDriveUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenUnreadNotificationUseCase
import com.selnozo.companion.feature.home.domain.usecase.ListenUpcomingTestDriveUseCase
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarAction
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarEvent
import com.selnozo.companion.feature.home.presentation.dashboard.NoCarState
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.shoppingKit.domain.usecase.ListenOrdersUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.GetBannerListUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import com.selnozo.companion.core.extensions.validity.Validity

/**
 * The user comes in at runtime through assisted injection, and Dagger supplies the use cases. The
 * initial state's language is read from the shared locale once, when the view model is built.
 */
class HomeNoCarViewModel @AssistedInject constructor(
    @Assisted private val user: User,
    private val getCarModelListUseCase: GetCarModelListUseCase,
    private val getBannerListUseCase: GetBannerListUseCase,
    private val getListUpcomingTestDriveUseCase: GetListUpcomingTestDriveUseCase,
    private val getGSMChargingSessionIdUseCase: GetGSMChargingSessionIdUseCase,
    private val getHomeNoCarFeatureUseCase: GetHomeNoCarFeatureUseCase,
    listenUnreadNotificationUseCase: ListenUnreadNotificationUseCase,
    listenUpcomingTestDriveUseCase: ListenUpcomingTestDriveUseCase,
    listenOrdersUseCase: ListenOrdersUseCase,
) : BaseViewModel<NoCarAction, NoCarState, NoCarEvent>(
    initialState = NoCarState(
        language = VFLocale.sharedInstance.languageCode
    )
) {

    /**
     * Dagger generates this factory; create binds the given user into a new view model.
     */
    @AssistedFactory
    interface Factory {
        fun create(user: User): HomeNoCarViewModel
    }

    companion object {
        /**
         * Adapts the assisted factory to the lifecycle provider. It ignores modelClass and always
         * builds a HomeNoCarViewModel, so the unchecked cast only holds when that class, or a
         * supertype of it, is requested.
         */
        fun provideFactory(factory: Factory, user: User): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return factory.create(user) as T
            }
        }
    }

    /**
     * Has no replay and no buffer, so emit suspends until the refresh collector started in init
     * receives the language code. A value emitted before that collector subscribes is dropped.
     */
    private val sendFlow = MutableSharedFlow<String>()

    init {
        Timber.d("[HERE-15] ===> NoCarViewModel.init = ${user.displayName}, gsmID = ${user.countryCode}")
        // A null upcoming test drive list is mapped to an empty one before it becomes an action.
        // All three listeners run in viewModelScope until the view model is cleared.
        merge(
            listenUpcomingTestDriveUseCase.execute().map { NoCarAction.OnListenUpcomingTestDrivesSuccess(it.orEmpty()) },
            listenUnreadNotificationUseCase.observeUnreadNotification().map { NoCarAction.OnUnreadNotification(it) },
            listenOrdersUseCase.execute().map { NoCarAction.OnListenOrdersSuccess(it) },
        ).onEach(::sendAction).launchIn(viewModelScope)

        // Reloads upcoming test drives, car models and banners whenever a refresh is requested
        sendFlow.debounce(500).flatMapLatest { language ->
            merge(
                getListUpcomingTestDriveUseCase.getListUpcomingTestDrive().map { NoCarAction.OnListenUpcomingTestDrivesSuccess(it) },
                getCarModelListUseCase.getCarModelList(language, false).map { NoCarAction.OnGetListCarModelSuccess(it) },
                getBannerListUseCase.getBannerList(language, false).map { NoCarAction.OnGetBannerInfoSuccess(it) },
            ).catchError(ProgressType.NoProgress)
        }.onEach { sendAction(it as NoCarAction) }.launchIn(viewModelScope)
    }

    /**
     * Each branch returns a flow that emits either a copy of the given state or a NoCarEvent. Data
     * actions only replace their own field of the state.
     */
    override fun NoCarAction.reduce(state: NoCarState): Flow<Any> {
        return when (val action = this) {
            is NoCarAction.PullToRefresh -> {
                // The refresh runs on the sendFlow pipeline, not here; this flow only hands over
                // the language and re-emits the unchanged state.
                flow {
                    // The refresh pipeline debounces for 500 ms and switches to the latest
                    // language, cancelling any reload still running. For example, pulls at 0 ms
                    // and 300 ms produce a single reload at about 800 ms.
                    sendFlow.emit(state.language)
                    // The unchanged state is emitted so this action still yields a result; the
                    // refreshed data arrives later as separate actions.
                    emit(state)
                }
            }

            is NoCarAction.OnMoreItemClicked -> {
                handleOnMoreItemClicked(action.data)
            }

            is NoCarAction.OnOrderItemClicked -> {
                handleOnOrderItemClicked(action.data)
            }

            is NoCarAction.OnUpcomingItemClicked -> {
                // Passes the clicked booking's id so the test drive screen opens that booking.
                flow { emit(NoCarEvent.NavigateToTestDrive(action.data.bookingId)) }
            }

            is NoCarAction.OnVehicleButtonClicked -> {
                flow { emit(NoCarEvent.NavigateToDiscover(action.data)) }
            }

            is NoCarAction.OnGetBannerInfoSuccess -> {
                val newState = state.copy(banners = action.data)
                flow { emit(newState) }
            }

            is NoCarAction.OnGetListCarModelSuccess -> {
                val newState = state.copy(listCarModel = action.data)
                flow { emit(newState) }
            }

            is NoCarAction.OnListenUpcomingTestDrivesSuccess -> {
                // Both the live listener and the refresh send this action; a list of 8 drives is
                // cut to its first 5, and shorter lists are kept whole.
                val newState = state.copy(upcomingTestDrives = action.data.take(5))
                flow { emit(newState) }
            }

            is NoCarAction.OnListenOrdersSuccess -> {
                // Orders are capped the same way, keeping the first 5 in the order received.
                val newState = state.copy(orders = action.data.take(5))
                flow { emit(newState) }
            }

            is NoCarAction.OnUnreadNotification -> {
                val newState = state.copy(hasUnread = action.data)
                flow { emit(newState) }
            }

            is NoCarAction.OnViewCreated -> {
                flow {
                    // Feature flags decide which more-items appear, always in the order GSM,
                    // TestDrive, AboutApp, DriveWithVF. If every flag is false, the list is empty.
                    val homeFeature = getHomeNoCarFeatureUseCase.getHomeNoCarFeature()
                    val moreItems = mutableListOf<com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem>()
                    if (homeFeature.isGSMSupported) {
                        moreItems.add(com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.GSM)
                    }
                    if (homeFeature.isTestDriveSupported) {
                        moreItems.add(com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.TestDrive)
                    }
                    if (homeFeature.isAboutAppSupported) {
                        moreItems.add(com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.AboutApp)
                    }
                    if (homeFeature.isDriveWithVFSupported) {
                        moreItems.add(com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.DriveWithVF)
                    }

                    // isTestDriveEnabled mirrors the same flag, so the test drive entry and the
                    // flag shown by the screen stay consistent.
                    emit(state.copy(
                        moreItems = moreItems,
                        isTestDriveEnabled = homeFeature.isTestDriveSupported
                    ))
                }
            }
        }
    }

    /**
     * Maps a clicked more-item to a flow of navigation events; the when covers all four items.
     */
    private fun handleOnMoreItemClicked(item: com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem): Flow<BaseResult> {
        return when (item) {
            com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.GSM -> {
                // The session id result is read as a Validity, and its valueOrNull is cast to
                // String?, so a missing value navigates to charging with a null id.
                getGSMChargingSessionIdUseCase.getGsmChargingSessionId()
                    .catchError()
                    .map { NoCarEvent.NavigateToCharging((it as Validity<*>).valueOrNull as String?) }
            }
            com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.DriveWithVF -> {
                flowOf(NoCarEvent.NavigateToGuideAddYourCar)
            }
            com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.TestDrive -> {
                flow { emit(NoCarEvent.NavigateToTestDrive()) }
            }
            com.selnozo.companion.feature.home.presentation.dashboard.model.NoCarMoreItem.AboutApp -> {
                flow {
                    // Reads the live state rather than a snapshot. With no banners, the flow
                    // completes without emitting, so the click does nothing; otherwise the first
                    // banner is opened and the current state is re-emitted.
                    val banner = (this@HomeNoCarViewModel.state.value as NoCarState).banners.firstOrNull() ?: return@flow
                    emit(NoCarEvent.NavigateToMoreOurApp(banner))
                    emit(this@HomeNoCarViewModel.state.value)
                }
            }
        }
    }

    private fun handleOnOrderItemClicked(model: CarOrderModel): Flow<NoCarEvent.NavigateToOrder> {
        // A null order id becomes an empty string. CarOrderStatus.shouldOpenDetail uses the status
        // and the dealer flag to decide whether the detail view should open.
        return flow { emit(NoCarEvent.NavigateToOrder(model.id.orEmpty(), CarOrderStatus.shouldOpenDetail(model.status, model.orderFromDealer))) }
    }

    override fun onCleared() {
        // Base cleanup runs first; the flows launched in viewModelScope are cancelled when the
        // view model is cleared.
        super.onCleared()
        Timber.d("[HERE-41] ===> NoCarViewModel.onCleared")
    }
}
