/*
 * Turns fetch requests into one UI state for choosing a charge point. Each FetchTrigger passed to
 * dispatch goes into a shared action stream that two collectors read. One collector clears the
 * plug types. The other switches to a new station stream, then filters and flags its charge
 * points. Plug types, charge points and the repository's credit state are combined into a single
 * StateFlow.
 */
package com.selnozo.companion.global.navigation.chargepoint

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.globalkit.model.ChargingCreditModel
import com.selnozo.companion.globalkit.model.navigation.GLChargingDetail
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@Suppress("UNCHECKED_CAST")
@HiltViewModel
class GLSelectChargePointViewModel @Inject constructor(
    private val repository: GLChargingStationRepository,
    private val chargingCreditRepo: ChargingCreditRepo,
    private val buildConfigMgr: BuildConfigManager
) : BaseViewModel() {

    sealed class UiAction {
        data class FetchTrigger(
            val locationId: String?,
            val isRefresh: Boolean
        ) : UiAction()
    }

    data class UiState(
        val plugTypes: List<String> = emptyList(),
        val chargePoints: List<GLChargingPoint> = emptyList(),
        val chargingCreditModel: ChargingCreditModel? = null,
        val isShowPromotion: Boolean = false
    )

    /**
     * With no replay and a one-slot buffer, tryEmit fails while an earlier action still waits in
     * the slot, so that later action is dropped.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

    // Internal Streams (Source of Truth for partial data)
    private val plugTypes = MutableStateFlow<List<String>>(emptyList())
    /**
     * This declaration and the ones above must stay before init, because init starts collectors
     * that read them and properties initialise in textual order.
     */
    private val chargePoints = MutableStateFlow<List<GLChargingPoint>>(emptyList())

    init {
        initPlugTypesFlow()
        initChargePointsFlow()
    }

    // Public Output
    val state: StateFlow<UiState> = buildState()
    /**
     * The Boolean returned by tryEmit is ignored, so callers never learn that an action was
     * dropped.
     */
    val dispatch: (UiAction) -> Unit = { actions.tryEmit(it) }

    private fun initPlugTypesFlow() {
        // Plug types are reset to an empty list on every fetch
        actions.filterIsInstance<UiAction.FetchTrigger>()
            .map { _: UiAction.FetchTrigger ->
                emptyList<String>()
            }
            .onEach { plugTypes.emit(it) }
            .launchIn(viewModelScope)
    }

    /**
     * transformLatest cancels the previous station stream when a new trigger arrives, so only the
     * newest request's points reach chargePoints.
     */
    private fun initChargePointsFlow() {
        actions.filterIsInstance<UiAction.FetchTrigger>()
            .transformLatest { action -> emitAll(handleFetchAction(action)) }
            .onEach { chargePoints.emit(it) }
            .launchIn(viewModelScope)

    }

    /**
     * isShowPromotion comes from hasCredit() each time any source emits, not from the combined
     * credit value. The upstream stays active for 5000 ms after the last subscriber leaves, and
     * collectors first see an empty UiState.
     */
    private fun buildState() = combine(
        chargingCreditRepo.getCreditState(),
        plugTypes,
        chargePoints
    ) { credit, plugs, points ->
        Triple(credit, plugs, points)
    }.map { (credit, plugs, points) ->
        UiState(
            plugTypes = plugs,
            chargePoints = points,
            chargingCreditModel = credit,
            isShowPromotion = chargingCreditRepo.hasCredit()
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState())

    /**
     * The credit refresh runs once per trigger, while the flow is built and before any station is
     * observed. A null locationId is passed on as an empty string.
     */
    private fun handleFetchAction(action: UiAction.FetchTrigger): Flow<List<GLChargingPoint>> {
        if (buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_CREDIT)) {
            chargingCreditRepo.refresh()
        }

        return trackFlow(
            repository.observeStations(
                locationId = action.locationId ?: "",
                isRefresh = action.isRefresh
            ),
            ProgressType.ProgressDialog
        )
            .mapNotNull { chargingDetail ->
                filterChargePoints(chargingDetail)
            }
    }

    /**
     * Returns null when the detail has no points, and mapNotNull then skips that emission. The
     * kept points are changed in place. For example, a busy point is dropped unless
     * ALLOW_START_CHARGE_WHEN_BUSY is on. With CHARGING_TARIFF and NAVIGATION_HERE_EV_SEARCHING
     * both on, a point with a null cpoEvseEMI3Id gets supportCharging false. With searching off,
     * that same point gets true.
     */
    private fun filterChargePoints(chargingDetail: GLChargingDetail): List<GLChargingPoint>? {
        val chargingPoints = chargingDetail.chargingPoints as List<GLChargingPoint>?
        val filteredPoints = chargingPoints
            ?.filter { 
                it.isAvailable || buildConfigMgr.isFeatureEnabled(MarketFeatures.ALLOW_START_CHARGE_WHEN_BUSY)
            }
            ?.onEach { point ->
                point.supportCharging =
                    (!isNavigationHereEvSearching() || point.cpoEvseEMI3Id != null) && isChargingTariffEnabled()
                // Every kept point is marked selected exactly when the charging tariff feature is
                // on.
                point.selected = isChargingTariffEnabled()
            }
        return filteredPoints
    }

    private fun isNavigationHereEvSearching(): Boolean {
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.NAVIGATION_HERE_EV_SEARCHING)
    }

    private fun isChargingTariffEnabled(): Boolean {
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.CHARGING_TARIFF)
    }
}
