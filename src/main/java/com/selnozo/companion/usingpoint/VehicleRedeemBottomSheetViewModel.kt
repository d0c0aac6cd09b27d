/*
 * Drives a bottom sheet where points are redeemed for vouchers on one vehicle. UI calls and point
 * updates both become UiAction values on one shared flow, and a single collector dispatches them
 * in order. Init pairs the voucher list with a point balance and looks up the vehicle by VIN. A
 * live point listener keeps patching the balance into the same UiState. Redeeming runs the
 * repository call and emits RedeemSuccess on commandFlow.
 */
package com.selnozo.companion.usingpoint

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.promotionkit.domain.model.PointRedeemItem
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.promotionkit.domain.usecase.GetVFPointUseCase
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleRedeemBottomSheetViewModel @Inject constructor(
    private val voucherRepository: VoucherRepository,
    private val getVFPointUseCase: GetVFPointUseCase,
    listenVFPointUseCase: ListenVFPointUseCase,
) : BaseViewModel() {

    /**
     * Every field stays null until Init delivers data; vfPoint may arrive earlier from the
     * listener.
     */
    data class UiState(
        val vehicle: Vehicle? = null,
        val listItem: List<PointRedeemItem>? = null,
        val vfPoint: VFPoint? = null,
    )

    sealed interface UiAction {
        data class Init(val vinCode: String) : UiAction
        data class OnVFPoint(val data: VFPoint) : UiAction
        data class RedeemPoint(
            val vinCode: String,
            val listPointRedeemItem: List<PointRedeemItem>
        ) : UiAction
    }

    sealed class UiCommand {
        object RedeemSuccess : UiCommand()
    }

    private val uiStateFlow = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = uiStateFlow

    /**
     * One spare slot lets an emit return without waiting while the collector is still handling the
     * previous action.
     */
    private val actionFlow = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

    /**
     * With no replay or buffer, emit waits for active collectors; a command sent while nothing
     * collects is lost.
     */
    private val mutableCommandFlow = MutableSharedFlow<UiCommand>()
    val commandFlow: SharedFlow<UiCommand> = mutableCommandFlow


    init {
        // map serves only to run dispatchAction for its effects, one action at a time; each
        // handler just launches flows, so the loop is never held long.
        actionFlow
            .map { dispatchAction(it) }
            .launchIn(viewModelScope)

        // Point updates go through accept, so they are ordered with UI actions.
        listenVFPointUseCase
            .execute()
            .map { UiAction.OnVFPoint(it) }
            .onEach(::accept)
            .launchIn(viewModelScope)
    }

    /**
     * Returns the Job of the emitting coroutine, so non-suspending callers can send actions.
     */
    fun accept(action: UiAction) = viewModelScope.launch {
        actionFlow.emit(action)
    }

    private fun dispatchAction(action: UiAction) = when (action) {
        is UiAction.Init -> onInit(action.vinCode)
        is UiAction.RedeemPoint -> onRedeemPoint(action.vinCode, action.listPointRedeemItem)
        is UiAction.OnVFPoint -> onGetVFPoint(action)
    }

    private fun onInit(vinCode: String) {
        // zip pairs emissions by position, e.g. the second list with the second point, and stops
        // when either flow ends.
        val pairFlow = voucherRepository
            .getVouchersToRedeem()
            .zip(getVFPointUseCase.execute()) { listItems, vFPoint ->
                listItems to vFPoint
            }

        trackFlow(pairFlow, ProgressType.ProgressDialog)
            .onEach { pairAsync ->
                // The selected vehicle is looked up by its VIN
                val vehicle = voucherRepository
                    .getPrimaryDriverVehicles()
                    .firstOrNull { it.vinCode == vinCode }

                uiStateFlow.update {
                    // Builds a whole new state rather than a copy, so any vfPoint set earlier by
                    // the listener is overwritten by the zipped value.
                    UiState(vehicle, pairAsync.first, pairAsync.second)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun onGetVFPoint(action: UiAction.OnVFPoint) {
        uiStateFlow.update { it.copy(vfPoint = action.data) }
    }

    private fun onRedeemPoint(
        vinCode: String,
        pointRedeemItems: List<PointRedeemItem>
    ) {
        // Every value from the tracked flow maps to one RedeemSuccess; flowOn moves the operators
        // above it, including the command emit, onto the IO dispatcher.
        trackFlow(voucherRepository.redeemVouchers(vinCode, pointRedeemItems), ProgressType.ProgressDialog)
            .map { UiCommand.RedeemSuccess }
            .onEach { mutableCommandFlow.emit(it) }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

}
