/*
 * Loads vehicle vouchers page by page from the repository into one observable UI state. Callers
 * send UiAction values through accept, and a collector started in init passes each one to
 * handleAction, which starts a fetch. Each fetch runs upstream on the IO dispatcher, marks loading
 * before the request, clears it on completion, and merges the returned page into uiState, which
 * the screen reads through state.
 */
package com.selnozo.companion.redeem

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherStatus
import com.selnozo.companion.promotionkit.domain.model.VoucherType
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class RedeemViewModel @Inject constructor(
    private val voucherRepository: VoucherRepository
) : BaseViewModel() {
    private val uiState = MutableStateFlow(UiState())
    /**
     * One extra buffer slot lets an emitted action wait while the collector is still handling the
     * previous one, so the sender does not suspend.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

    init {
        // map is used only for its side effect; launchIn keeps collecting actions for the lifetime
        // of viewModelScope.
        actions.map {
            handleAction(it)
        }.launchIn(viewModelScope)
    }

    val state: StateFlow<UiState> get() = uiState

    fun accept(action: UiAction): Job = viewModelScope.launch {
        actions.emit(action)
    }

    private fun handleAction(action: UiAction) {
        // A refresh always restarts at page 0 with the vehicle type; a load-more asks for the
        // stored page plus one, so page 2 in state requests page 3.
        when (action) {
            is UiAction.InitOrRefresh -> getVouchers(isRefresh = true, type = VoucherType.VEHICLE, page = 0)
            is UiAction.LoadMore -> getVouchers(type = action.type, page = uiState.value.page + 1)
        }
    }

    private fun getVouchers(
        isRefresh: Boolean = false,
        type: VoucherType,
        page: Int,
        vinCode: String? = null,
        voucherStatus: VoucherStatus? = null,
    ) {
        // Pages hold 10 items; vinCode and voucherStatus stay null because handleAction never
        // passes them.
        voucherRepository.getVouchersPage(page, 10, vinCode, voucherStatus)
            .onStart {
                if (isRefresh) {
                    showLoading(ProgressType.ProgressDialog)
                } else {
                    uiState.update {
                        it.copy(
                            isLoadingMore = true
                        )
                    }
                }
            }.catch {
                // catch sits above onCompletion, so after an upstream error the completion step
                // still runs with the flow ending normally.
                handleError(it)
            }.onCompletion {
                if (isRefresh) {
                    resetState()
                } else {
                    uiState.update {
                        it.copy(
                            isLoadingMore = false
                        )
                    }
                }
            }.onEach { (totalPage, vouchers) ->
                Timber.e("Mira: -> type: ${type.keyBE} -> page: $page, voucherSize: ${vouchers.size}")
                // A refresh starts from an empty list, while a load-more copies the current list
                // and appends the new page to it.
                uiState.update {
                    val currentList =
                        if (isRefresh) arrayListOf() else uiState.value.vouchersVehicle.orEmpty().toArrayList()
                    currentList.addAll(vouchers)
                    // With totalPage 3, page 1 sets isLoadingMore true, while pages 0 and 2 set it
                    // false.
                    it.copy(
                        vouchersVehicle = currentList,
                        isEmptyVisible = page == 0 && vouchers.isEmpty(),
                        isRefresh = isRefresh,
                        page = page,
                        totalPage = totalPage,
                        isLoadingMore = page in 1 until totalPage
                    )
                }
            }.flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }

    sealed class UiAction {
        object InitOrRefresh : UiAction()
        data class LoadMore(val type: VoucherType) :
            UiAction()
    }

    /**
     * A null list means nothing has loaded yet, and isEmptyVisible starts true until the first
     * page arrives.
     */
    data class UiState(
        val vouchersVehicle: List<VoucherItem>? = null,
        val isEmptyVisible: Boolean = true,
        val isRefresh: Boolean = true,
        val page: Int = 0,
        val totalPage: Int = 0,
        val isLoadingMore: Boolean = false,
    )

    companion object {
    }
}
