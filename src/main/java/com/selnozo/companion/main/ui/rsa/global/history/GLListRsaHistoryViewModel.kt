/*
 * Loads the current vehicle's RsaRequest history page by page and turns it into a flat list of
 * month headers and request rows, published to observers as UiState through LiveData.
 * getServiceHistory starts each load on a coroutine stored in historyJob and reads the VIN from
 * vehicleManager. Each page is added to loadedRequests, and buildAppointments rebuilds the whole
 * list from it. A vehicle change cancels the running load, then refreshes from the first page.
 */
package com.selnozo.companion.main.ui.rsa.global.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.ListState
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.rsa.servicehistory.AppointmentType
import com.selnozo.companion.main.ui.rsa.servicehistory.RSAAppointmentData
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GLListRsaHistoryViewModel @Inject constructor(
    private val repository: RsaRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {

    private val uiStateLiveData = MutableLiveData<UiState>()
    /**
     * Hands out a read-only view, so only this class posts states.
     */
    fun getUiStateLiveData() = uiStateLiveData as LiveData<UiState>

    private val listState = ListState()
    /**
     * Holds every request loaded since the last refresh, because each page rebuilds the entire
     * list from here.
     */
    private val loadedRequests: ArrayList<RsaRequest> = arrayListOf()
    private var appointments: ArrayList<RSAAppointmentData> = arrayListOf()

    private var historyJob: Job? = null

    init {
        listenVehicleChanged()
    }

    /**
     * An empty page returns the current list unchanged. Requests without createdTime get no row.
     * Two requests in one month and one in the next give header, item, item, header, item.
     */
    private fun buildAppointments(newDataLoaded: List<RsaRequest>): ArrayList<RSAAppointmentData> {
        if (newDataLoaded.isEmpty()) {
            return appointments
        }
        loadedRequests.addAll(newDataLoaded)
        // This local list shadows the field, so the field changes only when the caller assigns the
        // result.
        val appointments: ArrayList<RSAAppointmentData> = arrayListOf()
        val headers: ArrayList<String> = arrayListOf()
        loadedRequests.forEach { request ->
            request.createdTime?.run {
                val header = TimeUtils.formatDate(this, "MMM yyyy")
                // One header entry per month
                if (!headers.contains(header)) {
                    headers.add(header)
                    appointments.add(
                        RSAAppointmentData(
                            type = AppointmentType.Header,
                            subID = header,
                            title = header, descValue = null, timeCreate = null, state = null
                        )
                    )
                }

                // Null when the list is missing or empty; otherwise the service names are joined
                // with ", ".
                val services = request.carServiceList?.takeIf { it.isNotEmpty() }
                    ?.joinToString()
                val address = request.glPickupLocation?.address

                appointments.add(
                    RSAAppointmentData(
                        subID = request.subId,
                        type = AppointmentType.ItemContent,
                        title = services,
                        descValue = address,
                        timeCreate = this,
                        state = request.state
                    )
                )
            }
        }
        return appointments
    }

    private fun listenVehicleChanged() {
        // Skip the current value, only react to later vehicle changes
        vehicleManager.vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe(
                {
                    // The running load is for the old vehicle and would block the refresh below;
                    // it is awaited so that it no longer adds to the lists the refresh clears.
                    viewModelScope.launch {
                        historyJob?.cancelAndJoin()
                        getServiceHistory(isRefresh = true, isFirstTime = true)
                    }
                },
                { error -> Timber.d(error) }
            ).addTo(disposables)
    }

    fun getServiceHistory(isRefresh: Boolean, isFirstTime: Boolean = false) {
        // A call made while a load is running is dropped, not queued.
        if (historyJob?.isActive == true) return
        // Loading more stops once a short page has set hasNext to false.
        if (!isRefresh && !listState.hasNext) return

        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true

            loadedRequests.clear()
            appointments.clear()
        } else {
            // The page index moves forward before the request; the catch block moves it back on
            // failure.
            listState.pageIndex++
        }

        historyJob?.cancel()
        historyJob = viewModelScope.launch(Dispatchers.IO) {
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode
            // With no current VIN nothing is requested or posted, so the UI state stays as it was.
            vin?.let {
                repository.getListServiceHistory(listState.pageIndex, listState.pageSize, it)
                    .onStart {
                        // postValue is used because this runs on the IO dispatcher.
                        uiStateLiveData.postValue(UiState.Loading(isRefresh, isFirstTime))
                    }.catch { error ->
                        Timber.d(error)
                        // Restoring the index makes the next load-more retry the same page.
                        if (!isRefresh) listState.pageIndex--
                        uiStateLiveData.postValue(UiState.Error(error, isRefresh))
                    }.collect {
                        appointments = buildAppointments(it)
                        // A full page means more may follow. With pageSize 10, a page of 10 keeps
                        // paging on; a page of 7 stops it.
                        listState.hasNext = it.size == listState.pageSize
                        uiStateLiveData.postValue(
                            UiState.Success(
                                data = appointments.toList(),
                                additionData = isRefresh
                            )
                        )
                    }
            }
        }
    }

    fun resendUiState() {
        // Re-assigning the current value notifies observers again. Nothing happens while no state
        // has been set, and this direct assignment must run on the main thread.
        uiStateLiveData.value?.let { uiStateLiveData.value = it }
    }
}
