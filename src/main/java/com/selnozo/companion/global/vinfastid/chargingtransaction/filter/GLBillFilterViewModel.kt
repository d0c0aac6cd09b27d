/*
 * Keeps the vehicle, date-range and bill-type choices of a bill filter screen and turns them into
 * a FilterObject. Each action passed to actionHandler is emitted on one shared flow, and
 * type-filtered pipelines route it into three replaying selection flows. Those flows are combined
 * into uiState, which also carries the vehicle and bill-type tag lists. Apply reads the current
 * uiState and publishes a FilterObject through filterState. InitData or Reset must arrive before
 * uiState leaves its default, because the combination waits for all three selections.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.filter

import android.util.Pair
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.globalkit.model.GLBillType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch

@HiltViewModel
class GLBillFilterViewModel @Inject constructor(
    vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager,
) : BaseViewModel() {

    /**
     * Holds the last applied filter; it starts as FilterObject.empty and changes only when Apply
     * runs.
     */
    private val mutableFilterState: MutableStateFlow<FilterObject> = MutableStateFlow(FilterObject.empty)
    val filterState: StateFlow<FilterObject>
        get() = mutableFilterState

    /**
     * InitData and Reset each feed all three selection flows; every other action feeds exactly
     * one.
     */
    sealed class UiAction {
        class InitData(val filterObject: FilterObject) : UiAction()
        class VehicleTagSelected(val position: Int?) : UiAction()
        class BillTypeTagSelected(val position: Int?) : UiAction()
        class DateSelected(val dateRange: Pair<Long, Long>?) : UiAction()
        object Reset : UiAction()
        object Apply : UiAction()
    }

    /**
     * An index of -1 means nothing is selected, and a null dateRange means no dates are chosen.
     */
    data class UiState(
        val vehicleTags: List<String> = emptyList(),
        val vehicleSelectedTagIndex: Int = -1,
        val dateRange: Pair<Long, Long>? = null,
        val billTypeTags: List<GLBillType> = emptyList(),
        val billTypeSelectedTagsIndex: Int = -1,
    )

    /**
     * Replay of one keeps the latest selection for combine, which uiState may restart later under
     * WhileSubscribed.
     */
    private val vehicleSelectionFlow = MutableSharedFlow<Int>(replay = 1)
    private val dateSelectionFlow = MutableSharedFlow<Pair<Long, Long>?>(replay = 1)
    private val billTypeSelectionFlow = MutableSharedFlow<Int>(replay = 1)

    val uiState: StateFlow<UiState>

    val actionHandler: (action: UiAction) -> Unit

    init {
        // The vehicle list is read once at construction; if the config is null, the list is empty
        // and every vehicle index resolves to no vehicle.
        val vehicleList = vehicleManager.vehicleConfigRelay.currentValue()?.map { it.vinCode } ?: emptyList()

        // Lazy, so the feature flag is checked on first use and the same list then serves index
        // lookup, tags and Apply.
        val billTypes = lazy { resolveBillTypes() }

        // There is no replay, so an action reaches only the pipelines collecting when it is
        // emitted.
        val actionState = MutableSharedFlow<UiAction>()

        // indexOfFirst gives -1 when the filter's vinCode is null or not in the list, which clears
        // the selection.
        actionState.filterIsInstance<UiAction.InitData>()
            .map { action -> vehicleList.indexOfFirst { tag -> tag == action.filterObject.vinCode } }
            .onEach(vehicleSelectionFlow::emit)
            .launchIn(viewModelScope)

        // A null position is stored as -1, the same as clearing the selection.
        actionState.filterIsInstance<UiAction.VehicleTagSelected>()
            .map { it.position ?: -1 }
            .onEach(vehicleSelectionFlow::emit)
            .launchIn(viewModelScope)

        actionState.filterIsInstance<UiAction.Reset>()
            .map { -1 }
            .onEach(vehicleSelectionFlow::emit)
            .launchIn(viewModelScope)

        // The explicit type arguments make the element type a nullable Pair, matching
        // dateSelectionFlow.
        actionState.filterIsInstance<UiAction.InitData>()
            .map<UiAction.InitData, Pair<Long, Long>?> { it.filterObject.dateRange() }
            .onEach(dateSelectionFlow::emit)
            .launchIn(viewModelScope)

        actionState.filterIsInstance<UiAction.DateSelected>()
            .map { it.dateRange }
            .onEach(dateSelectionFlow::emit)
            .launchIn(viewModelScope)

        actionState.filterIsInstance<UiAction.Reset>()
            .map<UiAction.Reset, Pair<Long, Long>?> { null }
            .onEach(dateSelectionFlow::emit)
            .launchIn(viewModelScope)

        // Matches on GLBillType.value; a billType with no match gives -1.
        actionState.filterIsInstance<UiAction.InitData>()
            .map { action -> billTypes.value.indexOfFirst { type -> type.value == action.filterObject.billType } }
            .onEach(billTypeSelectionFlow::emit)
            .launchIn(viewModelScope)

        actionState.filterIsInstance<UiAction.BillTypeTagSelected>()
            .map { it.position ?: -1 }
            .onEach(billTypeSelectionFlow::emit)
            .launchIn(viewModelScope)

        actionState.filterIsInstance<UiAction.Reset>()
            .map { -1 }
            .onEach(billTypeSelectionFlow::emit)
            .launchIn(viewModelScope)

        // Vehicle index, date range and bill type index, emitted once all three have a value
        val selectionsFlow = combine(vehicleSelectionFlow, dateSelectionFlow, billTypeSelectionFlow, ::Triple)

        // This emits nothing until each selection flow has a value, so the default UiState() with
        // empty tags shows until then; the upstream is kept for 5 seconds after the last collector
        // leaves.
        uiState = selectionsFlow
            .map { (vehicleIndex, date, billTypeIndex) ->
                UiState(
                    vehicleTags = vehicleList,
                    vehicleSelectedTagIndex = vehicleIndex,
                    dateRange = date,
                    billTypeTags = billTypes.value,
                    billTypeSelectedTagsIndex = billTypeIndex,
                )
            }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), UiState())

        // Apply builds its result from uiState.value, so it sees the latest selections only while
        // uiState is being collected.
        actionState.filterIsInstance<UiAction.Apply>()
            .map {
                // Index -1 maps to a null vehicle and a null bill type. For example, indices
                // (-1, 0) give vinCode = null and billType = ChargingBill's value.
                val state = uiState.value
                FilterObject(
                    vinCode = vehicleList.getOrNull(state.vehicleSelectedTagIndex),
                    startDate = state.dateRange?.first,
                    endDate = state.dateRange?.second,
                    billType = billTypes.value.getOrNull(state.billTypeSelectedTagsIndex)?.value,
                )
            }
            .onEach(mutableFilterState::emit)
            .launchIn(viewModelScope)

        // Each action is emitted in its own coroutine, so the caller never suspends.
        actionHandler = { action ->
            viewModelScope.launch {
                actionState.emit(action)
            }
        }
    }

    /**
     * The list order defines the bill-type indices: index 1 is SubscriptionBill only when
     * CHARGING_SUBSCRIPTION is enabled.
     */
    private fun resolveBillTypes(): List<GLBillType> =
        if (buildConfigManager.isFeatureEnabled(MarketFeatures.CHARGING_SUBSCRIPTION)) {
            listOf(
                GLBillType.ChargingBill,
                GLBillType.SubscriptionBill,
            )
        } else {
            // With the feature off, only index 0 exists, so an incoming SubscriptionBill value
            // maps to -1.
            listOf(GLBillType.ChargingBill)
        }
}
