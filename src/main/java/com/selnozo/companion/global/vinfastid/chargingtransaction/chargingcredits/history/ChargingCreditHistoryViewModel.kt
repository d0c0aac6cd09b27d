/*
 * Loads charging-credit history from the repository and publishes it to the screen as UiState
 * through LiveData. getChargingCreditsHistory decides whether a load may run, cancels any running
 * collection, and then collects either the general or a promotion flow, emitting Loading first and
 * then Success or Error. Each emitted list goes through buildItemList, which adds month headers.
 * The result is appended to one shared items list that a refresh clears.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.map
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.global.R
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ChargingCreditHistoryViewModel @Inject constructor(
    private val repo: ChargingCreditRepo,
) : BaseViewModel() {
    /**
     * Current collection; it is checked to skip loads while active and is cancelled before each
     * new one.
     */
    private var historyJob: Job? = null
    private val uiState = MutableLiveData<UiState>()
    val state: LiveData<UiState> get() = uiState
    /**
     * Shown rows, mixing headers and history entries; the same instance is passed in every Success
     * state.
     */
    private val items = ArrayList<Any>()
    private val listState = ListState(pageSize = 30)

    fun getChargingCreditsHistory(
        isRefresh: Boolean,
        isFirstTime: Boolean = false,
        campaignCode: String?,
        promotionId: String?
    ) {
        val isApiRunning = historyJob?.isActive == true
        Timber.d("---> isRefresh:${isRefresh}, isApiRunning: ${isApiRunning}, hasNext:${listState.hasNext}")
        // A refresh always runs. A load-more runs only when nothing is collecting and hasNext
        // holds, and hasNext is false after the first emission until the next refresh.
        if (isRefresh || (!isApiRunning && listState.hasNext)) {
            if (isRefresh) {
                listState.pageIndex = 0
                listState.hasNext = true
            } else {
                listState.pageIndex = listState.pageIndex + 1
            }

            // Cancelling first keeps a replaced collection from also appending to items.
            historyJob?.cancel()
            historyJob = viewModelScope.launch {
                // Without a campaign or promotion the general history is read, else that promotion's.
                val source = if (campaignCode.isNullOrEmpty() && promotionId.isNullOrEmpty()) {
                    repo.observeHistory()
                } else {
                    repo.observePromotion(campaignCode, promotionId)
                }
                source.map { it.second }
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        // This runs in the collector's context before the repository flow starts,
                        // because flowOn moves only the upstream to IO.
                        uiState.value = UiState.Loading(isRefresh, isFirstTime)
                    }.catch { error ->
                        handleError(error)
                        uiState.value = UiState.Error(error, isRefresh)
                    }.collect {
                        if (isRefresh) {
                            items.clear()
                        }
                        // buildItemList reads items and returns a new list, so appending here does
                        // not change the list being read. After a clear, the first entry gets a
                        // 0dp header.
                        items.addAll(buildItemList(items, it))
                        // The repository hands over the whole history at once, so no page follows.
                        listState.hasNext = false
                        uiState.value = UiState.Success(items, isRefresh)
                    }
            }
        }
    }

    private fun buildItemList(
        currentChargingCredits: List<Any>,
        newChargingCreditHistories: List<ChargingCreditHistory>
    ): List<Any> {
        val list = mutableListOf<Any>()
        // Seed with the last shown item so a month header is only added when the month changes
        if (currentChargingCredits.isNotEmpty()) {
            list.add(currentChargingCredits.last())
        }
        newChargingCreditHistories.forEach {
            val lastCreditHistory = list.lastOrNull() as? ChargingCreditHistory
            // A header is added when the entry's month differs from the previous entry. For
            // example, seed Jan with new [Jan, Feb] gives [Jan, Header Feb, Feb] once the seed is
            // dropped.
            if (!TimeUtils.isSameMonth(it.transactionTime, lastCreditHistory?.transactionTime)) {
                list.add(
                    ChargingCreditHeader(
                        it.transactionTime,
                        if (lastCreditHistory == null) {
                            // With no previous entry the header opens the list, so it gets no top
                            // margin.
                            R.dimen.dimen0dp
                        } else {
                            R.dimen.dimen12dp
                        }
                    )
                )
            }
            list.add(it)
        }
        // The seed item is already part of the current list
        return if (currentChargingCredits.isNotEmpty()) list.drop(1) else list
    }

    companion object {

    }
}
