/*
 * Loads a voucher's detail for a code and an optional source id, and exposes the result as a
 * StateFlow. Callers send actions through accept into a shared flow, which the init block collects
 * for the ViewModel's lifetime. Each InitOrRefresh starts a repository flow wrapped by trackFlow
 * with shimmer progress. Every value that flow emits replaces voucherDetail in the state.
 */
package com.selnozo.companion.voucher.detail

import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotionkit.domain.model.VoucherDetail
import com.selnozo.companion.promotionkit.domain.repository.VoucherRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class VoucherDetailViewModel @Inject constructor(
    private val repository: VoucherRepository
) : BaseViewModel() {

    /**
     * voucherDetail stays null until the repository flow first emits.
     */
    data class UiState(
        val voucherDetail: VoucherDetail? = null,
        val isEmptyViewVisible: Boolean = false,
    )

    sealed class UiAction {
        data class InitOrRefresh(val code: String, val sourceId: String?) : UiAction()
    }

    private val mutableState = MutableStateFlow(UiState())
    val state: StateFlow<UiState> get() = mutableState

    /**
     * There is no replay, so an action emitted while nothing collects is dropped. The one-slot
     * buffer lets emit return without waiting for the collector.
     */
    private val actions = MutableSharedFlow<UiAction>(extraBufferCapacity = 1)

    init {
        // handleAction is mapped only for its side effect. The resulting Unit values are
        // discarded.
        actions.map(::handleAction).launchIn(viewModelScope)
    }

    /**
     * Wrapping emit in a coroutine lets non-suspending callers send actions.
     */
    fun accept(action: UiAction): Job = viewModelScope.launch {
        actions.emit(action)
    }

    private fun handleAction(action: UiAction) = when (action) {
        is UiAction.InitOrRefresh -> getVoucherDetailBy(action.code, action.sourceId)
    }

    /**
     * Each call starts a separate collection that is not cancelled by later calls, so whichever
     * flow emits last sets voucherDetail.
     */
    private fun getVoucherDetailBy(code: String, sourceId: String?) {
        // flowOn moves everything above it onto Dispatchers.IO, including the onEach state update.
        trackFlow(repository.getVoucherDetail(code, sourceId), ProgressType.ShimmerView(R.id.shimmer_view))
            .onEach { resp ->
                mutableState.update { currentState -> currentState.copy(voucherDetail = resp) }
            }
            .flowOn(Dispatchers.IO)
            .launchIn(viewModelScope)
    }
}
