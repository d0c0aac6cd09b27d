/*
 * Drives the shopping screen by turning order updates, feature flags, vehicle selections and
 * car-model loads into actions passed to sendAction. The reduce override then maps each action to
 * either a copied ShoppingState or a one-off ShoppingEvent. The init block starts three pipelines:
 * coroutine Flows bound to viewModelScope, and an RxJava Observable added to disposables. SyncData
 * links to the car-model load through orderIdFlow: it pushes the state's language code in, and the
 * init pipeline debounces that value and fetches the list. Each vehicle selection starts observing
 * the SOTA flag and writes it into the shared mutable state; the vehicle itself is not read.
 */
package com.selnozo.companion.feature.shopping.presentation

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.corecompose.BaseAction
import com.selnozo.companion.corecompose.BaseEvent
import com.selnozo.companion.corecompose.BaseResult
import com.selnozo.companion.corecompose.BaseState
import com.selnozo.companion.corecompose.BaseViewModel
import com.selnozo.companion.corecompose.util.StableHolder
import com.selnozo.companion.feature.shopping.domain.usecase.CheckAccessoryFeatureUseCase
import com.selnozo.companion.feature.shopping.domain.usecase.CheckHomeChargerFeatureUseCase
import com.selnozo.companion.feature.shopping.domain.usecase.CheckSotaFeatureUseCase
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.shoppingKit.domain.usecase.GetListOrderUseCase
import com.selnozo.companion.shoppingKit.domain.usecase.ListenOrdersUseCase
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.usecase.GetCarModelListUseCase
import com.selnozo.companion.vehiclekit.domain.usecase.ListenVehicleSelectedUseCase
import com.selnozo.companion.vehiclekit.model.DiscoverVehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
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
import kotlinx.coroutines.flow.updateAndGet

/**
 * The starting state takes VFLocale's language code once, at construction. No action shown here
 * changes language afterwards, so every SyncData sends that same code.
 */
@HiltViewModel
class ShoppingViewModel @Inject constructor(
    private val getListOrderUseCase: GetListOrderUseCase,
    private val carModelListUseCase: GetCarModelListUseCase,
    private val sotaFeatureUseCase: CheckSotaFeatureUseCase,
    checkAccessoryFeatureUseCase: CheckAccessoryFeatureUseCase,
    checkHomeChargerFeatureUseCase: CheckHomeChargerFeatureUseCase,
    listenOrdersUseCase: ListenOrdersUseCase,
    listenVehicleSelectedUseCase: ListenVehicleSelectedUseCase,
) : BaseViewModel<ShoppingViewModel.ShoppingAction, ShoppingViewModel.ShoppingState, ShoppingViewModel.ShoppingEvent>(
    ShoppingState(
        VFLocale.sharedInstance.languageCode
    )
) {

    /**
     * Despite its name, this carries ShoppingState.language, not an order id. It has no replay and
     * no extra buffer, so a value emitted while nothing collects is dropped, and emit suspends
     * until the collector in init takes it.
     */
    private val orderIdFlow = MutableSharedFlow<String>()

    init {
        println("====> #init.ShoppingViewModel called")
        // Each of the three sources feeds actions into the same sendAction path. Collection is
        // tied to viewModelScope, so it stops when the view model is cleared.
        merge(
            listenOrdersUseCase.execute().map { ShoppingAction.OnListenOrdersSuccess(it) },
            checkAccessoryFeatureUseCase.observeEnabled()
                .map { ShoppingAction.OnCheckAccessoryFeature(it) },
            checkHomeChargerFeatureUseCase.observeEnabled()
                .map { ShoppingAction.OnCheckHomeChargerFeature(it) },
        )
            .onEach(::sendAction)
            .launchIn(viewModelScope)

        // listenVehicle
        Observable.merge(
            listOf(
                listenVehicleSelectedUseCase.listenVehicleSelected()
                    .map { ShoppingAction.OnVehicleSelected(it.vehicle) },
            )
        )
            .subscribeSafelyOnNext { (it as? ShoppingAction)?.let { action -> sendAction(action) } }
            .addTo(disposables)

        // debounce(500) collapses bursts: SyncData at 0 ms and 300 ms gives one fetch, at about
        // 800 ms, using the second value. flatMapLatest cancels a fetch still running when a newer
        // value arrives, so only the latest list reaches state.
        orderIdFlow
            .debounce(500)
            .flatMapLatest { id ->
                carModelListUseCase.getCarModelList(id, false).map {
                    // The whole list replaces listCarModel; earlier results are not merged in.
                    ShoppingAction.OnGetListCarModelSuccess(it)
                }
            }
            .onEach(::sendAction)
            .launchIn(viewModelScope)

    }

    /**
     * Maps each action to a flow of either a copied state or a one-off event. The feature checks
     * (accessory, home charger, SOTA) arrive together, before the state of the one before has
     * landed: each sets its flag on the current state, so none wipes another's.
     */
    override fun ShoppingAction.reduce(state: ShoppingState): Flow<BaseResult> = process(this, state)

    /**
     * Navigation actions produce events only and leave state untouched, while data actions emit a
     * state copy.
     */
    private fun process(action: ShoppingAction, state: ShoppingState): Flow<BaseResult> {
        return when (action) {
            // keep at most 5 orders
            is ShoppingAction.OnListenOrdersSuccess -> flow {
                // takeLast keeps the tail in its original order: 8 orders keep the last five,
                // indices 3 to 7. A shorter list is kept whole, and an empty list clears the shown
                // orders.
                emit(state.copy(orders = StableHolder(action.data.takeLast(5))))
            }

            is ShoppingAction.OnGetListCarModelSuccess -> flow { emit(state.copy(listCarModel = StableHolder(action.data))) }
            is ShoppingAction.SyncData -> {
                // The language goes into orderIdFlow first; this may suspend until the debounce
                // pipeline accepts it. Only then is the unchanged state re-emitted.
                flow {
                    orderIdFlow.emit(state.language)
                    emit(state)
                }
            }

            // A null id with isOpenDetail false opens the order list rather than a single order.
            ShoppingAction.NavigateToCarOrderList -> flow {
                emit(ShoppingEvent.NavigateToOrder(id = null, isOpenDetail = false))
            }

            // flowOf emits one event and completes, which is all these navigation actions need.
            ShoppingAction.NavigateToVehicleAccessories -> flowOf(
                ShoppingEvent.NavigateToVehicleAccessories
            )

            ShoppingAction.NavigateToSmartDrivingPackage -> flowOf(
                ShoppingEvent.NavigateToSmartDrivingPackage
            )

            ShoppingAction.NavigateToHomeCharger -> flowOf(ShoppingEvent.NavigateToHomeCharger)

            is ShoppingAction.OnOrderItemClicked -> flow {
                // Whether the detail screen opens depends on the order's status together with
                // orderFromDealer, as decided by CarOrderStatus.shouldOpenDetail.
                emit(
                    ShoppingEvent.NavigateToOrder(
                        id = action.data.id,
                        isOpenDetail = CarOrderStatus.shouldOpenDetail(action.data.status, action.data.orderFromDealer),
                    )
                )
            }

            is ShoppingAction.OnVehicleButtonClicked -> flow {
                // The clicked DiscoverVehicle is passed through unchanged as the navigation
                // target.
                emit(ShoppingEvent.NavigateToDiscover(action.data))
            }

            is ShoppingAction.OnVehicleSelected ->
                sotaFeatureUseCase.observeEnabled()
                    .map { enabled -> mutableState().updateAndGet { it.copy(isSOTAEnabled = enabled) } }

            is ShoppingAction.OnCheckAccessoryFeature ->
                flowOf(mutableState().updateAndGet { it.copy(isAccessoryEnabled = action.isEnabled) })

            is ShoppingAction.OnCheckHomeChargerFeature ->
                flowOf(mutableState().updateAndGet { it.copy(isHomeChargerEnabled = action.isEnabled) })
        }
    }

    /**
     * Because the interface is sealed, the when in process must cover every action, so adding one
     * here forces a matching branch there.
     */
    sealed interface ShoppingAction : BaseAction {
        /**
         * Triggers the debounced car-model load; it is a single object with no payload.
         */
        data object SyncData : ShoppingAction
        data class OnCheckAccessoryFeature(val isEnabled: Boolean) : ShoppingAction
        data class OnCheckHomeChargerFeature(val isEnabled: Boolean) : ShoppingAction
        data class OnListenOrdersSuccess(val data: List<CarOrderModel>) : ShoppingAction
        data object NavigateToCarOrderList : ShoppingAction
        data object NavigateToVehicleAccessories : ShoppingAction
        data object NavigateToSmartDrivingPackage : ShoppingAction
        data object NavigateToHomeCharger : ShoppingAction
        data class OnOrderItemClicked(val data: CarOrderModel) : ShoppingAction
        data class OnGetListCarModelSuccess(val data: List<DiscoverVehicle>) : ShoppingAction
        data class OnVehicleButtonClicked(val data: DiscoverVehicle) : ShoppingAction
        /**
         * Only the branch type matters to process; the vehicle is carried but not read there.
         */
        data class OnVehicleSelected(val vehicle: Vehicle) : ShoppingAction
    }

    /**
     * Each flag defaults to false, so a feature stays hidden until its source reports it enabled.
     * The lists start empty.
     */
    data class ShoppingState(
        val language: String,
        val orders: StableHolder<List<CarOrderModel>> = StableHolder(listOf()),
        val listCarModel: StableHolder<List<DiscoverVehicle>> = StableHolder(emptyList()),
        val isAccessoryEnabled: Boolean = false,
        val isSOTAEnabled: Boolean = false,
        val isHomeChargerEnabled: Boolean = false,
    ) : BaseState

    /**
     * The interface is not sealed, so nothing forces a consumer's when to handle every event.
     */
    interface ShoppingEvent : BaseEvent {
        /**
         * A null id means the order list; otherwise isOpenDetail chooses the detail view for that
         * order.
         */
        data class NavigateToOrder(val id: String?, val isOpenDetail: Boolean) : ShoppingEvent
        data object NavigateToVehicleAccessories : ShoppingEvent
        data object NavigateToSmartDrivingPackage : ShoppingEvent
        data object NavigateToHomeCharger : ShoppingEvent
        data class NavigateToDiscover(val data: DiscoverVehicle) : ShoppingEvent
    }
}
