/*
 * Pages through appointment-like items, keeps the merged list, and reports each load's progress as
 * UiState through LiveData, while row taps go out as one-off events. Subclasses supply the data by
 * overriding fetchPage. loadAppointments picks the page from listState, collects that flow on the
 * IO dispatcher and merges the results into items through appendItems. listState, items and
 * loadJob carry over between calls, so a refresh call (isRefresh true) resets paging before
 * load-more calls move it forward.
 */
package com.selnozo.companion.main.ui.booking.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseDashboardAppointmentViewModel<Model : Any> : BaseViewModel() {
    val uiStateLiveData = MutableLiveData<UiState>()
    /**
     * One extra buffer slot lets tryEmit in selectItem succeed without suspending; with no
     * collector the event is not kept.
     */
    val itemEvents = MutableSharedFlow<Model>(extraBufferCapacity = 1)
    protected var loadJob: Job? = null
        private set
    protected var items: ArrayList<Model> = arrayListOf()
    protected val listState = ListState()


    fun getUiStateLiveData(): LiveData<UiState> = uiStateLiveData

    protected fun getMutableUiStateLiveData(): MutableLiveData<UiState> = uiStateLiveData

    fun getItemEvents(): SharedFlow<Model> = itemEvents
    protected open fun appendItems(src: ArrayList<Model>, data: List<Model>): ArrayList<Model> {
        src.addAll(data)
        return src
    }

    protected open fun fetchPage(page: Int, size: Int): Flow<List<Model>> = emptyFlow()


    fun loadAppointments(
        isRefresh: Boolean,
        firstTime: Boolean,
    ) {
        // Calls made while a load is running are ignored, so repeated scroll triggers can't
        // advance the page twice.
        if (loadJob?.isActive == true) return
        if (!isRefresh && !listState.hasNext) return

        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            listState.pageIndex = listState.pageIndex + 1
        }

        loadJob?.cancel()

        loadJob = viewModelScope.launch(Dispatchers.IO) {
            fetchPage(listState.pageIndex, listState.pageSize)
                .onStart {
                    uiStateLiveData.postValue(UiState.Loading(isRefresh, firstTime))
                }
                .catch { e ->
                    if (!isRefresh) {
                        // A failed load-more puts the index back, e.g. from 3 to 2, so the next
                        // attempt asks for the same page again.
                        listState.pageIndex = listState.pageIndex - 1
                    }
                    handleError(e)
                    uiStateLiveData.postValue(UiState.Error(e, isRefresh))
                }
                .collect { data ->
                    if (isRefresh) {
                        items.clear()
                    }
                    this@BaseDashboardAppointmentViewModel.items = appendItems(items, data)

                    // A full page means more may follow: with a page size of 10, getting 10 rows
                    // keeps hasNext true, and getting 7 ends paging.
                    listState.hasNext = data.size == listState.pageSize
                    uiStateLiveData.postValue(UiState.Success(items.toList(), isRefresh))
                }
        }
    }

    fun selectItem(position: Int) {
        if (position in items.indices) {
            val item = items[position] ?: return
            itemEvents.tryEmit(item)
        }
    }
}
