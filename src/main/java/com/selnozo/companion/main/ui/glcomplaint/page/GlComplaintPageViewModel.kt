/*
 * Loads complaints for one group type page by page and publishes each load as a UiState through
 * pages. readArguments must run before getComplaints, because the repository request reads
 * mGroupType. getComplaints resets or advances listState, collects the repository flow on the IO
 * dispatcher, and adds each result to complaints. A refresh cancels any running load and starts
 * again at page 0. A next-page call is dropped while a load is active or once hasNext is false.
 */
package com.selnozo.companion.main.ui.glcomplaint.page

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import com.selnozo.companion.serviceskit.data.repository.ContactUsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GlComplaintPageViewModel @Inject constructor(
    private val contactUsRepo: ContactUsRepository
) : BaseViewModel() {

    // region Data
    private val uiStateData = MutableLiveData<UiState>()
    val pages: LiveData<UiState> get() = uiStateData
    private var loadJob: Job? = null
    // endregion

    // region Arguments
    lateinit var mGroupType: GroupType
    // endregion

    // region State
    private val listState = ListState()
    private val complaints = arrayListOf<GlComplaint>()
    // endregion

    // region Functions
    fun getComplaints(isRefresh: Boolean, isFirstTime: Boolean) {
        // Next-page requests are ignored while a load is running, so repeated scroll triggers
        // cannot start a second page; a refresh passes this check and cancels the running load
        // below.
        if (!isRefresh && (loadJob?.isActive == true)) return
        if (!isRefresh && !listState.hasNext) return
        if (isRefresh) {
            // A refresh restarts at page 0: after pages 0 to 2 were loaded, it asks for page 0
            // again and clears the list when data arrives.
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            listState.pageIndex++
        }

        // Only one collector at a time writes to complaints and uiStateData.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            requestComplaintsPage(listState.pageIndex, listState.pageSize)
                .flowOn(Dispatchers.IO)
                .onStart {
                    uiStateData.value = UiState.Loading(isRefresh = isRefresh, isFirstTime = isFirstTime)
                }
                .catch { t ->
                    Timber.e(t)
                    // Undoes the earlier increment, so retrying a failed next page requests that
                    // same page again; on a refresh the index stays 0.
                    if (!isRefresh) listState.pageIndex--
                    uiStateData.value = UiState.Error(t, additionData = isRefresh)
                }
                .collect { data ->
                    if (isRefresh) complaints.clear()
                    complaints.addAll(data)
                    // A full page of 10 items means more may follow
                    listState.hasNext = data.size == 10
                    // toList publishes a copy, so observers do not hold the list that later pages
                    // keep appending to.
                    uiStateData.value = UiState.Success(complaints.toList(), additionData = isRefresh)
                }
        }
    }

    private fun requestComplaintsPage(pageIndex: Int, pageSize: Int): Flow<List<GlComplaint>> {
        return contactUsRepo.getComplaintList(mGroupType, pageIndex, pageSize)
    }

    fun readArguments(arguments: Bundle?) {
        // A missing bundle or key, or a value fromValue returns null for, falls back to
        // GroupType.Open.instance.
        mGroupType = GroupType.fromValue(arguments?.getString("KEY_GROUP_TYPE")) ?: GroupType.Open.instance
    }
    // endregion
}
