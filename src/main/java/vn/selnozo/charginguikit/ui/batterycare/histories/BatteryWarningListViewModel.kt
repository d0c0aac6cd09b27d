/*
 * Loads battery warnings page by page from the repository and exposes the accumulated list as UI
 * state. Each call to getNotificationList sets the page in listState, cancels the previous request
 * and collects a new flow on the IO dispatcher, posting Loading and then Success or Error. The
 * warnings list persists across pages: a refresh clears it, each page appends to it, and a copy is
 * published.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.chargingkitapi.repositories.BatteryRepository

@HiltViewModel
class BatteryWarningListViewModel @Inject constructor(
    private val batteryRepository: BatteryRepository,
) : BaseViewModel() {
    private var notificationJob: Job? = null
    private val listState = ListState()
    private val warnings = arrayListOf<BatteryWarning>()
    private val _uiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState>
        get() = _uiState

    fun getNotificationList(
        isRefresh: Boolean,
        isLoadingMore: Boolean = false,
    ) {
        // Loading the next page waits for a running request and stops once no pages remain
        if (!isRefresh && notificationJob?.isActive == true ||
            !isRefresh && !listState.hasNext
        ) {
            return
        }
        // A refresh restarts at page 0. Otherwise the page advances before the request is made, so
        // after pages 0 and 1 the next call asks for page 2.
        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            listState.pageIndex = listState.pageIndex + 1
        }
        // Cancelling here stops a running load-more from appending its page after a refresh has
        // cleared the list.
        notificationJob?.cancel()
        notificationJob = viewModelScope.launch {
            batteryRepository.getBatteryWarningList(listState.pageIndex, listState.pageSize)
                .flowOn(Dispatchers.IO)
                .onStart { _uiState.postValue(UiState.Loading(isRefresh, isLoadingMore)) }
                .catch {
                    // On failure the list keeps its earlier items, a failed page is requested
                    // again on the next load, and only the error state is posted.
                    if (!isRefresh) listState.pageIndex = listState.pageIndex - 1
                    handleError(it)
                    _uiState.postValue(UiState.Error(it, isRefresh))
                }.collect { data ->
                    if (isRefresh) warnings.clear()
                    warnings.addAll(data)
                    // A full page of 10 items means more may follow. A page of 7 ends paging until
                    // the next refresh.
                    listState.hasNext = data.size == 10
                    _uiState.postValue(UiState.Success(warnings.toList(), isRefresh))
                }
        }
    }
}
