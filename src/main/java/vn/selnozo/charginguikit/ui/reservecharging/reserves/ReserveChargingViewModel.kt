/*
 * Loads charging reservations page by page for a list screen and publishes them as UiState through
 * LiveData. getReserveChargingList either restarts from page 0 or moves ahead one page, cancels
 * any earlier load job, and collects the results in reserves. listState.hasNext records whether
 * more pages may follow.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingListUseCase

@HiltViewModel
class ReserveChargingViewModel @Inject constructor(
  private val getReserveChargingListUseCase: GetReserveChargingListUseCase
) : BaseViewModel() {

  private var loadJob: Job? = null

  private val uiStateLiveData = MutableLiveData<UiState>()

  private val listState = ListState()
  private val reserves = arrayListOf<ReserveCharging>()

  fun getReserveChargingList(isRefresh: Boolean, isShowLoading: Boolean) {
    // A refresh always runs; a next page only when no load is active and the list state allows it
    if (isRefresh || (!isRefresh && listState.hasNext) && loadJob?.isActive != true) {
      if (isRefresh) {
        // A refresh starts again at page 0 and re-enables paging before any result arrives.
        listState.pageIndex = 0
        listState.hasNext = true
      } else {
        listState.pageIndex = listState.pageIndex + 1
      }
      // Cancelling first means only one request runs at a time, so a refresh replaces a page load
      // still in flight.
      loadJob?.cancel()
      loadJob = viewModelScope.launch {
        suspendCancellableCoroutine<Unit> { cont ->
        val disposable = getReserveChargingListUseCase.invoke(GetReserveChargingListUseCase.Param(listState.pageIndex, listState.pageSize))
          .doOnSubscribe {
            uiStateLiveData.postValue(UiState.Loading(isRefresh, isShowLoading))
          }.doOnError {
            if (!isRefresh) {
              listState.pageIndex = listState.pageIndex - 1
            }
            handleError(it)
            uiStateLiveData.postValue(UiState.Error(it, Pair(isShowLoading, isRefresh)))
          }.doOnSuccess {
            if (isRefresh) {
              // Results of a refresh replace the list, while page loads append to it.
              reserves.clear()
            }
            reserves.addAll(it)
            // Paging stays open only when a page returns exactly 10 items: a page of 10 allows the
            // next page, and a page of 7 ends paging.
            listState.hasNext = it.size == 10
            // toList gives observers a separate copy, so later appends to reserves don't change
            // lists already published.
            uiStateLiveData.postValue(UiState.Success(reserves.toList(), isRefresh))
          }
          .subscribe({ cont.resume(Unit) }, { cont.resume(Unit) })
        cont.invokeOnCancellation { disposable.dispose() }
        }
      }
    }
  }

  val uiState: LiveData<UiState>
    get() = uiStateLiveData
}
