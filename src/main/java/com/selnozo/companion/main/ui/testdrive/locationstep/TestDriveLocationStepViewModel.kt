/*
 * Drives the service-center choice in a test-drive booking. It keeps the province, the last device
 * location, the fetched centers, the previewed center and a toggled position as state for the UI.
 * The applyFlow and applyFlowUpdate overrides decide whether to prefill the province from a
 * reschedule appointment and whether to reload centers. fetchServiceCenters queries the booking
 * manager by vehicle, province and coordinates, sorts the result and publishes it with the first
 * entry preselected, and each new call cancels the previous one. selectServiceCenter toggles a
 * favorite-place record through RxJava and stores the outcome on the center object, while
 * confirmSelection publishes the previewed center as the step's info.
 */
package com.selnozo.companion.main.ui.testdrive.locationstep

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TestDriveLocationStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager,
    private val favoritePlaceManager: IFavoritePlaceManager
) : BaseTestDriveStepViewModel(testDriveBookingManager) {

    /**
     * Holds the last location passed to fetchServiceCenters; later calls without a location, such
     * as after a province change, reuse it.
     */
    val location: Location?
        get() = currentLocation

    val selectedProvince: LiveData<Province?>
        get() = provinceLiveData

    val selectedCenter: LiveData<ServiceCenter?>
        get() = selectedCenterLiveData
    val serviceCenters: LiveData<List<ServiceCenter>>
        get() = serviceCentersLiveData
    val selectedPosition: LiveData<Int>
        get() = positionLiveData

    /**
     * Vehicle id seen at the previous applyFlowUpdate; a mismatch with the current id forces a
     * reload.
     */
    private var lastVehicleId: String? = null
    private var currentLocation: Location? = null

    private val serviceCentersLiveData = MutableLiveData<List<ServiceCenter>>()
    private val selectedCenterLiveData = MutableLiveData<ServiceCenter?>()
    private val provinceLiveData = MutableLiveData<Province?>(null)
    private val positionLiveData = MutableLiveData<Int>()

    /**
     * The province is prefilled before fetching so that the query already uses the reschedule
     * province; the enabled flag is refreshed either way.
     */
    private fun onFlowApplied(newFlow: TestDriveScheduleFlow, isTheFirstTimeStart: Boolean) {
        if (isTheFirstTimeStart) {
            applyRescheduleAddress(newFlow)
            fetchServiceCenters()
        }
        updateEnabled()
    }

    /**
     * Unlike onFlowApplied this never fetches, because applyFlowUpdate triggers the fetch itself
     * after calling it.
     */
    private fun onFlowUpdated(newFlow: TestDriveScheduleFlow, isTheFirstTimeStart: Boolean) {
        if (!isTheFirstTimeStart) {
            return
        }
        applyRescheduleAddress(newFlow)
        updateEnabled()
    }

    // When rescheduling, the appointment's current service center is moved to the top
    private fun sortByPriority(
        serviceCentersSorted: List<ServiceCenter>,
        flow: TestDriveScheduleFlow
    ): List<ServiceCenter> = when (flow) {
        is TestDriveScheduleFlow.Create -> serviceCentersSorted
        is TestDriveScheduleFlow.Reschedule -> {
            // Matching is by name: for [A, B, C] with an appointment center named C the result is
            // [C, A, B]; without a match the order stays unchanged.
            val reschedulingCenter = flow.appointment?.serviceCenter
            val result = ArrayList(serviceCentersSorted)
            val index = serviceCentersSorted.indexOfFirst {
                it.name == reschedulingCenter?.name
            }
            if (index != -1) {
                result.add(0, result.removeAt(index))
            }
            result
        }
    }

    fun selectProvince(selectedProvince: Province?) {
        // Selecting an equal province again is a no-op, so no redundant reload is started.
        if (provinceLiveData.value == selectedProvince) return

        provinceLiveData.value = selectedProvince
        fetchServiceCenters()
    }

    private var serviceCentersJob: Job? = null

    fun fetchServiceCenters(
        location: Location? = null
    ) {
        // A null argument keeps the stored location rather than clearing it.
        if (location != null) {
            currentLocation = location
        }
        // Only the latest request reaches the LiveData; the cancelled job's onCompletion sees a
        // CancellationException and skips resetState, leaving the loading state to the new job.
        serviceCentersJob?.cancel()
        serviceCentersJob = viewModelScope.launch {
            getBookingManager()
                .findShowroomsByProvince(
                    vehicleId = selectedVehicleId(),
                    province = provinceLiveData.value,
                    lat = this@TestDriveLocationStepViewModel.location?.latitude,
                    lng = this@TestDriveLocationStepViewModel.location?.longitude
                ).map { serviceCenter ->
                    var serviceCentersSorted =
                        serviceCenter.sortedWith(compareByDescending<ServiceCenter> { it.supportsTestDrive }.thenBy { it.phone })
                    // At this point centers with supportsTestDrive true come first, then ascending
                    // by phone; the reschedule center is then lifted to the front of that order.
                    serviceCentersSorted = sortByPriority(serviceCentersSorted, getFlow())
                    serviceCentersSorted
                }
                .flowOn(Dispatchers.IO)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { cause -> if (cause !is CancellationException) resetState() }
                .catch { t ->
                    handleError(t)

                    // On failure a loaded list is kept as it is; an empty list is emitted only
                    // when nothing was loaded yet, which clears the selection.
                    if (serviceCentersLiveData.value.isNullOrEmpty()) {
                        emit(emptyList())
                    }
                }.collect {
                    // Every emission resets the preview to the first center, or null for an empty
                    // list, which disables the step through updateEnabled.
                    serviceCentersLiveData.value = it
                    selectedCenterLiveData.value = it.firstOrNull()
                    updateEnabled()
                }
        }
    }

    fun selectServiceCenter(position: Int) {
        val currentCenters = serviceCentersLiveData.value ?: return

        // A missing list or an out-of-range position is silently ignored.
        if (position < 0 || position >= currentCenters.size) {
            return
        }

        val selectedCenter = currentCenters[position]

        // Acts as a toggle: with supportsTestDrive false or no workingHours a favorite is
        // inserted, otherwise the favorite whose id is stored in workingHours is deleted.
        if (!selectedCenter.supportsTestDrive || selectedCenter.workingHours == null) {
            insertFavoriteAndSelect(selectedCenter, position)
        } else {
            removeFavoriteAndSelect(selectedCenter, position)
        }
    }

    private fun insertFavoriteAndSelect(selectedCenter: ServiceCenter, position: Int) {
        favoritePlaceManager
            .insertFavoritePlace(
                hereId = selectedCenter.imageUrl,
                selnozoId = selectedCenter.email,
                title = selectedCenter.phone,
                address = selectedCenter.serviceCode,
                latitude = selectedCenter.latitude,
                longitude = selectedCenter.longitude,
                placeCategory = MapLocationCategory.SERVICE_CENTRE,
                favoriteType = FavoriteType.Other,
            )
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { resetState() }
            .subscribeOnIo()
            .subscribe({
                // The center is mutated in place, so the list inside serviceCentersLiveData shows
                // the new state without being re-emitted; only the position is published, via
                // postValue, which may be called off the main thread.
                selectedCenter.supportsTestDrive = true
                selectedCenter.workingHours = it.id
                this.positionLiveData.postValue(position)
            }, {
                handleError(it)
            }).addTo(disposables)
    }

    private fun removeFavoriteAndSelect(
        selectedCenter: ServiceCenter,
        position: Int
    ) {
        favoritePlaceManager
            .deleteFavoritePlace(selectedCenter.workingHours)
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { resetState() }
            .subscribeOnIo()
            .subscribe({
                // Reverses the insert: clearing the stored id makes the next selection of this
                // center insert again.
                selectedCenter.supportsTestDrive = false
                selectedCenter.workingHours = null
                this.positionLiveData.postValue(position)
            }, {
                handleError(it)
            }).addTo(disposables)
    }

    /**
     * Null when the booking manager holds no vehicle; that null is passed on to the query as is.
     */
    private fun selectedVehicleId(): String? = getBookingManager().getVehicle()?.vehicle?.id

    private fun updateEnabled() {
        // The step is enabled exactly when a center is previewed or auto-selected.
        mutableEnabledLiveData.value = selectedCenterLiveData.value != null
    }

    override fun applyFlowUpdate(flow: TestDriveScheduleFlow) {
        super.applyFlowUpdate(flow)
        // The comparison runs before lastVehicleId is updated; since it starts null, the first
        // call with a vehicle always counts as a change.
        val isVehicleChanged = lastVehicleId != selectedVehicleId()
        val fetch = isSecondStep() || isVehicleChanged
        lastVehicleId = selectedVehicleId()
        // The fetch decision doubles as isTheFirstTimeStart, so the province prefill also runs
        // after a vehicle change.
        onFlowUpdated(flow, fetch)
        if (fetch) {
            fetchServiceCenters()
        }
    }

    override fun applyFlow(flow: TestDriveScheduleFlow) {
        super.applyFlow(flow)
        // On apply, the prefill and the fetch happen only when isSecondStep() is true.
        onFlowApplied(flow, isSecondStep())
    }

    fun previewServiceCenter(index: Int) {
        val serviceCenters = serviceCentersLiveData.value ?: return
        if (index < 0 || index >= serviceCenters.size) {
            return
        }
        // Changes only the preview; nothing reaches the booking info until confirmSelection.
        selectedCenterLiveData.value = serviceCenters[index]
    }

    fun confirmSelection(flow: TestDriveScheduleFlow) {
        // Without a previewed center nothing is published.
        val selectedCenter = selectedCenterLiveData.value ?: return
        mutableInfoLiveData.value = TestDriveInfo.Location(
            serviceCenter = selectedCenter
        )
    }

    private fun applyRescheduleAddress(flow: TestDriveScheduleFlow) {
        when (flow) {
            is TestDriveScheduleFlow.Create -> {}
            is TestDriveScheduleFlow.Reschedule -> {
                flow.appointment?.let {
                    // Writes the LiveData directly instead of going through selectProvince, so no
                    // fetch starts here; provinceName goes to street and provinceCode to district.
                    provinceLiveData.value =
                        Province().apply {
                            this.street = it.serviceCenter?.provinceName
                            this.district = it.serviceCenter?.provinceCode
                        }
                }
            }
        }
    }

    fun resetLocationStep() {
        // On the first step the state is left untouched.
        if (isFirstStep()) return

        resetStep()
        // With the list cleared, a later fetch failure again emits an empty list under the catch
        // rule.
        serviceCentersLiveData.value = emptyList()
        selectedCenterLiveData.value = null
        provinceLiveData.value = null
        mutableInfoLiveData.value = null
    }
}
