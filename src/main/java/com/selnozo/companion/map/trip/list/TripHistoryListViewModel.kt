/*
 * Loads a paged list of trips for the current vehicle within a selected date range, and exposes
 * loading, success and error states and the tapped trip through LiveData. Every load goes through
 * loadTrips. It resets or advances the page counter in listState, then collects the manager's flow
 * in viewModelScope and appends each page to trips. Later vehicle-list emissions and true values
 * from the manager's update relay both start a refresh. setDateRange replaces the range and
 * reloads from the first page. Each new load cancels the previous currentJob before launching.
 */
package com.selnozo.companion.map.trip.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.map.manager.ITripHistoryManager
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class TripHistoryListViewModel @Inject constructor(
    private val tripManager: ITripHistoryManager,
    private val vehicleManager: IVehicleManager,
) : BaseViewModel() {

    /**
     * Holds the running fetch. loadTrips drops next-page requests while it is active and cancels
     * it before each launch.
     */
    private var currentJob: Job? = null

    private val uiState = MutableLiveData<UiState>()

    private val tripSelection = MutableLiveData<Trip>()

    // default time range: last 7 days
    private val timeRange = MutableLiveData(createDefaultTimeRange())

    /**
     * Collects every page loaded since the last refresh. Each Success state gets a copy, so
     * observers never hold this mutable list.
     */
    private val trips = ArrayList<Trip>()
    private var listState = ListState()

    init {
        observeVehicleChanges()
        observeRefreshFlag()
    }

    /**
     * Create default time range: last 7 days
     */
    private fun createDefaultTimeRange(): TripTime {
        val startCal = Calendar.getInstance().apply {
            // Going back six days and then clamping to midnight covers seven calendar days
            // including today; on a Friday the range starts at 00:00 on the previous Saturday.
            add(Calendar.DAY_OF_YEAR, -6) // 6 days before today = 7 days total
        }

        val start = startCal.apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        // Ends at 23:59:59.999 today, so trips later today still fall inside the range.
        val endCal = Calendar.getInstance()
        val end = endCal.apply {
            set(Calendar.HOUR_OF_DAY, 23)
            set(Calendar.MINUTE, 59)
            set(Calendar.SECOND, 59)
            set(Calendar.MILLISECOND, 999)
        }.time

        return TripTime(start, end)
    }

    private fun observeRefreshFlag() {
        tripManager.updateRelay
            .onErrorReturn {
                Timber.d(it)
                false
            }
            .subscribeOnIo()
            .subscribe({ updated ->
                if (updated) loadTrips(refresh = true, reset = false)
            }, Timber::d)
            .addTo(disposables)
    }

    private fun observeVehicleChanges() {

        vehicleManager.vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                currentJob?.cancel()
                loadTrips(refresh = true, reset = true)
            }, Timber::d)
            .addTo(disposables)
    }

    fun getTripSelection(): LiveData<Trip> = tripSelection

    fun getTimeRange(): LiveData<TripTime> = timeRange

    fun loadTrips(refresh: Boolean, reset: Boolean) {
        // Next-page requests are dropped while a fetch runs or after a short page. A refresh
        // always goes ahead.
        if (!refresh && currentJob?.isActive == true) return
        if (!refresh && !listState.hasNext) return

        // The page index moves before the fetch; catch rolls back the increment if the next-page
        // fetch fails.
        if (refresh) {
            listState.pageIndex = 0
            listState.hasNext = true
            trips.clear()
        } else {
            listState.pageIndex++
        }

        // With no vehicle or no VIN the method returns without fetching.
        val vehicle: Vehicle = vehicleManager.vehicleListRelay.value?.valueOrNull ?: return

        val vin: String = vehicle.vinCode ?: return
        val time = timeRange.value!!
        val from = time.start
        val to = time.end

        currentJob?.cancel()
        currentJob = viewModelScope.launch {
            tripManager.fetchTrips(vin, listState.pageIndex, listState.pageSize, from, to)
                .flowOn(Dispatchers.IO)
                .onStart {
                    // isFirstTime carries reset, which marks a full reload after a vehicle or date
                    // change apart from an update-triggered refresh.
                    uiState.value = UiState.Loading(refresh, isFirstTime = reset)
                }
                .catch { e ->
                    e.printStackTrace()
                    // Undoing the increment makes the next scroll request retry the same page.
                    if (!refresh) listState.pageIndex--
                    uiState.value = UiState.Error(e, refresh)
                }
                .collect { data ->
                    trips.addAll(data)
                    // A full page means more may follow. With pageSize 20, a page of 20 keeps
                    // hasNext true and 15 sets it false. An exactly full last page costs one extra
                    // request that returns nothing.
                    listState.hasNext = data.size == listState.pageSize
                    uiState.value = UiState.Success(trips.toList(), refresh)
                }
        }
    }

    fun getUiStateLiveData(): LiveData<UiState> = uiState

    /**
     * Positions outside the list, such as -1 from a detached row, are ignored.
     */
    fun onTripClicked(position: Int) {
        if (position in trips.indices) {
            tripSelection.value = trips[position]
        }
    }

    /**
     * Reassigning the current values makes LiveData emit again, so a re-attached view can redraw.
     */
    fun resendState() {
        uiState.value?.let { uiState.value = it }
        timeRange.value?.let { timeRange.value = it }
    }

    fun setDateRange(startDate: Date, endDate: Date) {
        // Widens the chosen dates to whole local days before reloading from page zero.
        val start = with(TimeUtils) { getLocalCalendar(startDate).setStartOfDay() }
        val end = with(TimeUtils) { getLocalCalendar(endDate).setEndOfDay() }

        val newTimeRange = TripTime(start.time, end.time)
        timeRange.value = newTimeRange
        loadTrips(refresh = true, reset = true)
    }

    data class TripTime(
        val start: Date,
        val end: Date,
    )
}
