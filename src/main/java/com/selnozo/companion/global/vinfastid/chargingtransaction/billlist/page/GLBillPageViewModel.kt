/*
 * Turns filter actions into a stream of paged bill history and, on some filters, also loads
 * overdue bills into a LiveData. The UI sends a Filter through actionDispatcher; it lands in a
 * replaying shared flow that pagingDataFlow watches. A filter equal to the previous one is
 * ignored, and a new one cancels the earlier paging stream.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.billlist.page

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.GLBillType
import com.selnozo.companion.globalkit.repository.GLBillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flatMapLatest
import javax.inject.Inject

@HiltViewModel
class GLBillPageViewModel @Inject constructor(
    private val repository: GLBillRepository
) : BaseViewModel() {

    private val resultsLiveData = MutableLiveData<List<GLBillModel>>()

    /**
     * Replay of one keeps the latest action, so a collector that subscribes after a filter was
     * sent still gets it.
     */
    private val actionStateFlow = MutableSharedFlow<UiAction>(
        replay = 1
    )

    val pagingDataFlow: Flow<PagingData<GLBillModel>>
    val actionDispatcher: (UiAction) -> Unit

    val results: LiveData<List<GLBillModel>> get() = resultsLiveData

    init {
        // Filter is a data class, so distinctUntilChanged compares all four fields; cachedIn keeps
        // loaded pages in viewModelScope for new collectors.
        pagingDataFlow = actionStateFlow
            .filterIsInstance<UiAction.Filter>()
            .distinctUntilChanged()
            .flatMapLatest { fetchBills(it) }
            .cachedIn(viewModelScope)
        // The Boolean returned by tryEmit is discarded.
        actionDispatcher = { action -> actionStateFlow.tryEmit(action) }
    }

    private fun fetchBills(reqItem: UiAction.Filter): Flow<PagingData<GLBillModel>> {
        timber.log.Timber.d("filter: $reqItem")
        // A null list, an empty list, or one that contains the charging-bill value triggers the
        // overdue-bill load; a list with only other types skips it.
        if (reqItem.billType == null || reqItem.billType.isEmpty() || reqItem.billType.contains(
                GLBillType.ChargingBill.value
            )
        )
            loadBills()
        return trackFlow(
            repository.getBillHistory(
                reqItem.billType, reqItem.vinCode, reqItem.startDate, reqItem.endDate
            ),
            ProgressType.ProgressDialog
        )
    }

    /**
     * Fills results with the overdue bills, or with an empty list when the request fails, so
     * observers get a value either way.
     */
    fun loadBills() {
        val work = repository.getOverdueBills()
            .doOnSuccess { resultsLiveData.value = it }
            .doOnError { resultsLiveData.value = emptyList() }
        trackSingle(work)
    }
}
