/*
 * Loads charger history page by page for a selected charger and exposes it as `UiState` LiveData,
 * with month headers mixed in among the records. `setChargerFromIntent` stores the charger
 * identifier that `fetchPage` sends to the use case. `getChargerHistory` moves the paging state
 * forward, launches one load job and appends each page to the shared `chargerHistory` list. Before
 * appending, `insertChargerHeaders` adds the headers. A refresh cancels any running load and
 * starts again; a next-page call is skipped while a load is running or once a short page has been
 * seen.
 */
package vn.selnozo.charginguikit.ui.homecharger.history

import android.content.Intent
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.utils.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import vn.selnozo.charginguikit.R
import vn.selnozo.chargingkitapi.models.homecharger.ChargerHistory
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.chargingkitapi.usecase.homecharger.GetListChargerHistoryUseCase

@HiltViewModel
class HomeChargerHistoryViewModel @Inject constructor(
    private val useCase: GetListChargerHistoryUseCase,
) : BaseViewModel() {

    /**
     * Holds the single load in flight; it is cancelled before each new launch and in `onCleared`.
     */
    private var loadJob: Job? = null
    private val selectedChargerId = MutableLiveData<String?>(null)

    private val _uiState = MutableLiveData<UiState?>()
    val uiState: LiveData<UiState?>
        get() = _uiState

    private val listState = ListState(pageSize = 100)
    /**
     * Holds both `ChargerHistory` and `ChargerHeader` items, kept across pages and cleared only
     * when a refreshed page arrives.
     */
    private val chargerHistory = arrayListOf<Any>()

    private fun fetchPage(pageNumber: Int, pageSize: Int) = useCase(
        GetListChargerHistoryUseCase.Param(
            identifier = selectedChargerId.value,
            pageIndex = pageNumber,
            pageSize = pageSize
        )
    )

    /**
     * Returns only the new items, with headers inserted. Example: the loaded list ends with a
     * March record and the new page holds a March and an April record. The March record is the
     * same month, so it gets no header. The April record gets a header with a 12dp margin. With
     * nothing loaded yet, the first record gets a header with a 0dp margin.
     */
    private fun insertChargerHeaders(
        currentChargerList: List<Any>,
        newChargerList: List<ChargerHistory>
    ): List<Any> {
        val result = mutableListOf<Any>()
        // Seed with the last loaded item so the first new item is compared against it
        if (currentChargerList.isNotEmpty()) {
            result.add(currentChargerList.last())
        }
        newChargerList.forEach { newCharger ->
            val lastCharger = result.lastOrNull() as? ChargerHistory

            // Check xem newCharger có year, month khác lastCharger không
            // Nếu có thì insert header tương ứng vào result
            if (!TimeUtils.isSameMonth(newCharger.startTime, lastCharger?.startTime)) {
                val topMargin = if (lastCharger == null) {
                    R.dimen.dimen0dp
                } else {
                    R.dimen.dimen12dp
                }
                result.add(ChargerHeader(newCharger.startTime!!, topMargin))
            }
            result.add(newCharger)
        }
        if (currentChargerList.isNotEmpty()) {
            // Drops the seed item so it is not appended a second time.
            result.removeAt(0)
        }
        return result
    }

    fun getChargerHistory(isRefresh: Boolean, isFirstTime: Boolean = false) {
        if (!isRefresh) {
            // Next-page requests return early while a load is active or after the last page was
            // short.
            if (loadJob?.isActive == true) return
            if (!listState.hasNext) return
        }

        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
        } else {
            // The index moves forward by 100 for every page that is not a refresh.
            listState.pageIndex += 100
        }

        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            fetchPage(listState.pageIndex, listState.pageSize)
                .flowOn(Dispatchers.IO)
                .onStart {
                    _uiState.postValue(UiState.Loading(isRefresh, isFirstTime))
                }
                .catch {
                    handleError(it)
                    _uiState.postValue(UiState.Error(it, isRefresh))
                }
                .collect {
                    if (isRefresh) {
                        chargerHistory.clear()
                    }

                    chargerHistory.addAll(insertChargerHeaders(chargerHistory, it))
                    // A full page may mean more pages remain: 100 items keep `hasNext` true, while
                    // 37 items set it to false.
                    listState.hasNext = it.size == listState.pageSize

                    _uiState.postValue(UiState.Success(chargerHistory, isRefresh))
                }
        }
    }

    fun setChargerFromIntent(intent: Intent?) {
        // Leaves the identifier unchanged, possibly null, when the extra is missing or is not a
        // `ModelCharger`.
        val charger = intent?.getParcelableExtra<Parcelable>("KEY_EXTRA_MODEL_CHARGER") as? ModelCharger
        if (charger != null) {
            selectedChargerId.value = charger.identifier
        }
    }

    fun reemitUiState() {
        // Assigning the current value again notifies the observers once more without loading.
        _uiState.value = _uiState.value
    }

    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
        super.onCleared()
    }

    companion object
}
