/*
 * Holds the paging state and the merged row list for history screens and publishes progress as
 * UiState through LiveData. getServiceHistory either restarts at page zero or moves on one page,
 * collects the subclass's fetchPage in a coroutine, and passes the rows so far plus the new page
 * to mergeWithHeaders, whose result replaces items. Only one loadJob is kept: a refresh cancels
 * it, while load-more requests are dropped if it is still running or hasNext is false. Clicks are
 * resolved by position against the same items list.
 */
package com.selnozo.companion.main.ui.booking.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

abstract class BaseHistoryAppointmentViewModel<Model> : BaseViewModel() {
    protected val listState = ListState()
    protected val uiStateLiveData = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = uiStateLiveData

    private val clickEventLiveData = MutableLiveData<Any>()
    val clickEvents: LiveData<Any>
        get() = clickEventLiveData

    /**
     * Holds headers and models in display order; selectItem indexes into it, so its positions
     * match the adapter's.
     */
    protected val items = ArrayList<Any>()
    protected var loadJob: Job? = null
        private set

    fun getServiceHistory(isRefresh: Boolean, isFirstTime: Boolean = false) {
        if (!isRefresh && loadJob?.isActive == true) {
            return
        }

        if (!isRefresh && !listState.hasNext) {
            return
        }

        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            // Example: after pages 0 and 1, a load-more asks for page 2, and a failure sets the
            // index back to 1 in the catch block.
            listState.pageIndex++
        }

        loadJob?.cancel()

        loadJob = viewModelScope.launch {
            fetchPage(listState.pageIndex, listState.pageSize)
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Posted when collection starts; the fragment uses both flags to choose
                    // between shimmer, swipe indicator or loading row.
                    uiStateLiveData.postValue(UiState.Loading(isRefresh, isFirstTime))
                }
                .catch {
                    handleError(it)
                    if (!isRefresh) {
                        listState.pageIndex--
                    }
                    uiStateLiveData.postValue(UiState.Error(it, isRefresh))
                }
                .collect {
                    if (isRefresh) {
                        // Clearing first lets the merge rebuild every header, so the first one
                        // gets the 0dp spacing again.
                        items.clear()
                    }

                    // The merge returns the whole list, the rows already shown included.
                    val merged = mergeWithHeaders(items, it)
                    items.clear()
                    items.addAll(merged)

                    listState.apply {
                        // A short page ends paging: with pageSize 20, a page of 20 allows one more
                        // request, and a page of 7 stops it.
                        hasNext = (it.size == pageSize)
                    }

                    // Success carries the items list itself, which the next page will change in
                    // place.
                    uiStateLiveData.postValue(UiState.Success(items, isRefresh))
                }
        }
    }

    protected open fun fetchPage(pageIndex: Int, pageSize: Int): Flow<List<Model>> {
        // With these defaults no page is ever emitted, so no Success state is posted.
        return emptyFlow()
    }

    protected open fun mergeWithHeaders(currentAppointmentList: List<Any>, newAppointmentList: List<Model>): List<Any> {
        return emptyList()
    }

    fun selectItem(position: Int) {
        items.getOrNull(position)?.let {
            clickEventLiveData.value = it
        }
    }

    fun reemitState() {
        val state = uiStateLiveData.value
        // Setting the same value again makes LiveData deliver it to its observers once more, which
        // the fragment uses when its view is recreated.
        uiStateLiveData.value = state
    }
}
