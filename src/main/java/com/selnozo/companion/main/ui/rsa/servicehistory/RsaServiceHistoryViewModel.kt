/*
 * Loads the current vehicle's service-history requests page by page, using the vehicle's VIN, and
 * turns them into a flat list of month header rows and item rows for the screen. Each result goes
 * out through a LiveData as Loading, Error or Success. Loads share three pieces of state:
 * listState for the page position, allRequests for every request received since the last refresh,
 * and serviceJob for the single load allowed at a time. A change to the vehicle list cancels any
 * running load, waits for it to end, and then reloads from page 0.
 */
package com.selnozo.companion.main.ui.rsa.servicehistory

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
class RsaServiceHistoryViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {

    /**
     * Holds the one load in flight; while it is active, loadServiceHistory ignores every call,
     * including refreshes.
     */
    private var serviceJob: Job? = null
    private val uiState = MutableLiveData<UiState>()

    private val listState = ListState()
    /**
     * Gathers every page received since the last refresh, so each rebuild regroups the whole
     * history and a month that spans two pages gets only one header.
     */
    private var allRequests = ArrayList<RsaRequest>()
    private var appointments = ArrayList<RSAAppointmentData>()

    fun getUiState(): LiveData<UiState> = uiState

    init {
        observeVehicleChanges()
    }

    /**
     * On an empty page this returns the current rows unchanged; otherwise it appends the page and
     * rebuilds all rows from scratch, adding a header the first time a "MMM yyyy" string appears.
     * Example: page 0 holds two March requests and page 1 holds one March and one February
     * request, giving the rows Header Mar, item, item, item, Header Feb, item.
     */
    private fun buildAppointments(data: List<RsaRequest>): ArrayList<RSAAppointmentData> {
        if (data.isEmpty()) {
            return appointments
        }
        allRequests.addAll(data)
        val headers = mutableListOf<String>()

        return ArrayList<RSAAppointmentData>().apply {
            allRequests.forEach {
                // A request without a created time gets no row and adds no header.
                val createdTime = it.createdTime ?: return@forEach
                val createdDateString = TimeUtils.formatDate(createdTime, "MMM yyyy")
                if (!headers.contains(createdDateString)) {
                    headers.add(createdDateString)
                    add(
                        RSAAppointmentData(
                            type = AppointmentType.Header,
                            title = createdDateString,
                            subID = createdDateString,
                            descValue = null, timeCreate = null, state = null
                        )
                    )
                }
                // A null or empty service list gives a null title; otherwise the names are joined
                // with the default ", " separator.
                val serviceTypes = it.carServiceList?.takeIf { types -> types.isNotEmpty() }?.joinToString()
                add(
                    RSAAppointmentData(
                        type = AppointmentType.ItemContent,
                        subID = it.subId,
                        title = serviceTypes,
                        descValue = it.locationNote,
                        timeCreate = createdTime,
                        state = it.state
                    )
                )
            }
        }
    }

    private fun observeVehicleChanges() {
        // skip(1) drops the first emission, so only later vehicle-list changes start a reload.
        vehicleManager.vehicleListRelay
            .skip(1)
            .unwrapValid()
            .subscribeOnIo()
            .subscribe(
                {
                    // Cancelled and joined first because loadServiceHistory returns early while a
                    // job is still active, and the lists must not be cleared while it runs.
                    val previousJob = serviceJob
                    viewModelScope.launch {
                        previousJob?.cancelAndJoin()
                        loadServiceHistory(isRefresh = true, isFirstTime = true)
                    }
                },
                { Timber.d(it) }
            )
            .addTo(disposables)
    }

    fun loadServiceHistory(
        isRefresh: Boolean,
        isFirstTime: Boolean = false
    ) {
        if (serviceJob?.isActive == true) return
        // Paging stops after a short page, but a refresh always goes ahead.
        if (isRefresh.not() && listState.hasNext.not()) return
        // Reset data
        if (isRefresh) {
            listState.pageIndex = 0
            listState.hasNext = true
            allRequests.clear()
            appointments.clear()
        } else {
            // The index moves forward before the request; the catch block moves it back so a retry
            // asks for the same page.
            listState.pageIndex++
        }

        serviceJob?.cancel()
        serviceJob = viewModelScope.launch(Dispatchers.IO) {
            // With no current VIN the job ends without posting any state.
            val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode ?: return@launch
            rsaRepository.getListServiceHistory(listState.pageIndex, listState.pageSize, vin)
                .onStart { uiState.postValue(UiState.Loading(isRefresh, isFirstTime)) }
                .catch {
                    Timber.d(it)
                    if (!isRefresh) listState.pageIndex--
                    uiState.postValue(
                        UiState.Error(it, isRefresh)
                    )
                }
                .collect { list ->
                    appointments = buildAppointments(list)
                    // A full page means more may follow. With a page size of 20, a page of 20
                    // keeps paging on, while a page of 13 ends it.
                    listState.hasNext = list.size == listState.pageSize
                    uiState.postValue(
                        UiState.Success(appointments.toList(), isRefresh)
                    )
                }
        }
    }

    /**
     * Sets the current value again so observers get it once more; setValue must be called on the
     * main thread.
     */
    fun reemitState() {
        uiState.value?.let {
            uiState.value = it
        }
    }
}
