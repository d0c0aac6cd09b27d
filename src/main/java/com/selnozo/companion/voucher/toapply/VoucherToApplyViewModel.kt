/*
 * Holds the state of a screen for choosing vouchers to apply to vehicles, exposed as one state
 * flow. Actions passed to accept go through a shared flow into handleAction, which loads the
 * matching vehicles and vouchers from the repository into that state. A points stream feeds the
 * same action path. Expansion and quantity changes alter items inside the current voucher list in
 * place, and refreshSelectedVouchers then rebuilds the selected list from their flags. Init and
 * Refresh send the current vouchersSelected to the repository, so a selection set beforehand
 * shapes the next load.
 */
package com.selnozo.companion.voucher.toapply

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.promotionkit.domain.model.ItemVoucherApply
import com.selnozo.companion.promotionkit.domain.model.VFPoint
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import com.selnozo.companion.promotionkit.domain.usecase.ListenVFPointUseCase
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import timber.log.Timber

@HiltViewModel
class VoucherToApplyViewModel @Inject constructor(
    private val voucherRepository: VoucherRepository,
    listenVFPointUseCase: ListenVFPointUseCase,
) : BaseViewModel() {

    private val uiState = MutableStateFlow(UiState())
    fun getUiState(): StateFlow<UiState> = uiState
    private var loadVouchersJob: Job? = null
    /**
     * The single extra buffer slot lets one action wait while handleAction is still busy with the
     * previous one.
     */
    private val actionFlow = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)
    fun accept(action: UiAction): Job = viewModelScope.launch { actionFlow.emit(action) }

    init {
        // Each action is handled one at a time, in the order it was emitted.
        actionFlow.map(::handleAction).launchIn(viewModelScope)
        // Point updates are sent through accept so they take the same ordered path as screen
        // actions.
        listenVFPointUseCase
            .execute()
            .map { UiAction.OnVFPoint(it) }
            .onEach { accept(it) }
            .launchIn(viewModelScope)
    }

    fun setVouchersSelected(listVoucherSelected: ArrayList<VoucherItem>) = uiState.update {
        it.copy(
            vouchersSelected = listVoucherSelected
        )
    }

    fun selectVoucherApply(itemVoucherApply: ItemVoucherApply) {
        // This changes the matching items directly and calls no update, so no new state is emitted
        // for the expansion.
        uiState.value.listItemVoucherApply?.forEach { item ->
            if (itemVoucherApply.vinCode == item.vinCode)
                item.isExpand = true
        }
    }

    /**
     * The value is stored as quantitySelected on the voucher with the same id under the vehicle
     * with the same vinCode. If either is missing nothing changes, but the selection is still
     * rebuilt.
     */
    fun updateVoucherQuality(itemVoucherApply: ItemVoucherApply, voucherItem: VoucherItem, quality: Int) {
        uiState.value.listItemVoucherApply
            ?.firstOrNull { it.vinCode == itemVoucherApply.vinCode }
            ?.voucherItems
            ?.find { voucherItem.id == it.id }
            ?.apply {
                quantitySelected = quality
            }
        refreshSelectedVouchers()
    }

    // Only resets the refresh flag of the state.
    fun clearVouchersSelected() = uiState.update {
        it.copy(
            isRefresh = false
        )
    }

    /**
     * Collects every voucher whose isSelected flag is set, across all vehicles. For example,
     * vehicle one with [A selected, B] and vehicle two with [C selected] give [A, C]. While the
     * list is still null, the state is left as it is.
     */
    fun refreshSelectedVouchers() {
        uiState.value.listItemVoucherApply?.let { listItemVoucherApply ->
            val selectedVouchers = ArrayList<VoucherItem>()
            listItemVoucherApply.forEach { item ->
                item.voucherItems?.forEach { voucher ->
                    if (voucher.isSelected) selectedVouchers.add(voucher)
                }
            }
            uiState.update {
                it.copy(
                    vouchersSelected = selectedVouchers
                )
            }
        }
    }

    private fun updateAvailableVehicles(vinCodes: List<String>) {
        val vehicleInfoList = voucherRepository.getPrimaryDriverVehicles()
        // Keeps the repository's order and drops requested codes that match no vehicle.
        val vehicleListUpdate = ArrayList<Vehicle>(vehicleInfoList.filter { it.vinCode in vinCodes })
        uiState.update { it.copy(vehiclesAvailable = vehicleListUpdate) }
    }

    private fun loadVouchers(
        isRefresh: Boolean,
        vinCodes: List<String>,
        vinCodesHasPromotion: List<String>,
        campaignTags: List<String>
    ) {
        // The earlier load is cancelled so that a slower, older result cannot overwrite a newer
        // one.
        loadVouchersJob?.cancel()
        // The selection is read once, when the load starts. Later changes to it do not affect this
        // load.
        loadVouchersJob = trackFlow(voucherRepository.filterVouchers(vinCodes, vinCodesHasPromotion, uiState.value.vouchersSelected, campaignTags), ProgressType.ProgressDialog)
            .onEach { listItems ->
                Timber.d("Mira: -> listItemVoucherApplySize: ${listItems.size}")
                uiState.update {
                    it.copy(
                        listItemVoucherApply = listItems,
                        isEmptyVoucherVisible = listItems.isEmpty(),
                        isRefresh = isRefresh
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Init also refreshes the available vehicles. Refresh reloads only the vouchers and marks the
     * result with isRefresh set to true.
     */
    private fun handleAction(action: UiAction) = when (action) {
        is UiAction.Init -> {
            updateAvailableVehicles(action.vinCodes)
            loadVouchers(false, action.vinCodes, action.vinCodesHasPromotion, action.campaignTags)
        }
        is UiAction.Refresh -> {
            loadVouchers(true, action.vinCodes, action.vinCodesHasPromotion, action.campaignTags)
        }
        is UiAction.OnVFPoint -> uiState.update { it.copy(vfPoint = action.data) }
    }

    /**
     * listItemVoucherApply stays null until the first load delivers a list.
     */
    data class UiState(
        val vfPoint: VFPoint? = null,
        val listItemVoucherApply: List<ItemVoucherApply>? = null,
        val isEmptyVoucherVisible: Boolean = false,
        val isRefresh: Boolean = false,
        val vouchersSelected: ArrayList<VoucherItem> = arrayListOf(),
        val vehiclesAvailable: List<Vehicle> = listOf(),
    )

    sealed interface UiAction {
        data class Init(val vinCodes: List<String>, val vinCodesHasPromotion: List<String>, val campaignTags: List<String>) : UiAction
        data class Refresh(val vinCodes: List<String>, val vinCodesHasPromotion: List<String>, val campaignTags: List<String>) : UiAction
        data class OnVFPoint(val data: VFPoint) : UiAction
    }
}
