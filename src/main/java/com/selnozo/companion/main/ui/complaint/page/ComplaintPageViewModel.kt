/*
 * Loads complaints of one group type page by page and publishes each step as a UiState.
 * readArguments must run first, because fetchPage reads the lateinit mGroupType. Each
 * loadComplaints call either restarts at page zero or advances the shared page index. Its results
 * accumulate in _items, which persists across loads and is published as a copy.
 */
package com.selnozo.companion.main.ui.complaint.page

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ComplaintPageViewModel @Inject constructor(
    private val contactUsRepo: ContactUsRepository
) : BaseViewModel() {
    private val _uiState: MutableLiveData<UiState> = MutableLiveData()
    val uiState: LiveData<UiState> get() = _uiState

    /**
     * Keeps pageIndex, pageSize and hasNext between calls, and loadComplaints is its only writer.
     */
    private val _pageState: ListState = ListState()
    private val _items = mutableListOf<Complaint>()

    private var _loadJob: Job? = null


    private fun fetchPage(page: Int, pageSize: Int): Flow<List<Complaint>> {
        return contactUsRepo.getGlComplaintList(
            groupType = mGroupType,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * Load new page of complaints, or restart from the first page when refreshing
     */
    fun loadComplaints(
        isRefresh: Boolean,
        isFirstTime: Boolean
    ) {
        // A refresh always proceeds. A next-page request is dropped while a load is still active,
        // or once a short page has ended the list.
        val isLoading = _loadJob?.isActive == true
        if (!isRefresh && isLoading)
            return
        if (!isRefresh && !_pageState.hasNext)
            return

        if (isRefresh) {
            _pageState.pageIndex = 0
            _pageState.hasNext = true
        } else {
            // The index advances before the fetch starts and is rolled back if the fetch
            // fails.
            _pageState.pageIndex++
        }

        // Cancelling the previous job lets a refresh replace an in-flight page load instead of
        // running alongside it.
        _loadJob?.cancel()
        _loadJob =
            viewModelScope.launch {
                fetchPage(
                    page = _pageState.pageIndex,
                    pageSize = _pageState.pageSize
                ).flowOn(Dispatchers.IO)
                    .onStart {
                        // onStart comes after flowOn, so it runs with catch and collect in
                        // viewModelScope's main-thread context, where setting LiveData.value is
                        // allowed; only the repository fetch runs on IO.
                        _uiState.value = UiState.Loading(
                            isRefresh = isRefresh,
                            isFirstTime = isFirstTime
                        )
                    }
                    .catch { exception ->
                        Timber.e(exception)
                        // Rolls back the early increment: if page 3 fails, the index returns to 2
                        // and the next call retries page 3. A failed refresh leaves the index at
                        // 0.
                        if (!isRefresh)
                            _pageState.pageIndex--
                        _uiState.value = UiState.Error(exception, isRefresh)
                    }
                    .collect { items ->
                        if (isRefresh)
                            _items.clear()
                        _items.addAll(items)
                        // Paging stays open only after a page of exactly ten items. A page of 7
                        // sets hasNext to false, so later next-page calls return early.
                        _pageState.hasNext = items.size == 10
                        _uiState.value = UiState.Success(
                            _items.toList(), // Snapshot copy of _items.
                            isRefresh,
                        )
                    }
            }
    }

    lateinit var mGroupType: GroupType
    fun getCurrentGroupType() = mGroupType

    /**
     * The !! throws when GroupType.fromValue returns null for the given string.
     */
    fun readArguments(arguments: Bundle?) {
        mGroupType =
            GroupType.fromValue(arguments?.getString("KEY_GROUP_TYPE"))!!
    }


}
