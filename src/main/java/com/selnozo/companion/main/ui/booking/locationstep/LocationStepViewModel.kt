/*
 * Runs the booking step where the user picks either a mobile-service address or a service center.
 * moveToNextStep and moveToPreviousStep read the booked service type and, on first entry, prefill
 * a map location or a province and district from the schedule flow, then search for service
 * centers. Province and district changes call getServiceCenters again. That method cancels the
 * previous search, puts the flow's own center first and selects the first result. The chosen type
 * lives in mutablePrimaryLiveData and the Next-enabled flag in mutableSecondaryLiveData; the
 * finished location leaves through secondarySingleEvent.
 */
package com.selnozo.companion.main.ui.booking.locationstep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.District
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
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

/**
 * bookingServiceManager goes to BaseStepViewModel and is read through it; the vehicle manager
 * supplies the car's coordinates for searches, and the favorite manager backs the favorite toggle
 * on each center.
 */
@HiltViewModel
class LocationStepViewModel @Inject constructor(
    bookingServiceManager: IBookingServiceManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val favoritePlaceManager: IFavoritePlaceManager
) :
    BaseStepViewModel(bookingServiceManager) {

    /**
     * Holds the last search result; onServiceCenterClick and onServiceCenterSelected index into it
     * by list position, so positions refer to this list as it was last emitted.
     */
    private val _serviceCenters = MutableLiveData<List<ServiceCenter>>()
    val serviceCenters: LiveData<List<ServiceCenter>> get() = _serviceCenters

    private val _selectedLocation = MutableLiveData<MapLocation?>()
    val selectedLocation: LiveData<MapLocation?> get() = _selectedLocation

    private val _selectedServiceCenter = MutableLiveData<ServiceCenter?>()
    val selectedServiceCenter: LiveData<ServiceCenter?> get() = _selectedServiceCenter

    private val _selectedProvince = MutableLiveData<Province?>()
    val selectedProvince: LiveData<Province?> get() = _selectedProvince

    private val _selectedDistrict = MutableLiveData<District?>()
    val selectedDistrict: LiveData<District?> get() = _selectedDistrict

    /**
     * Posted after a favorite insert or delete succeeds, carrying the row position whose favorite
     * state changed.
     */
    private val _selectedPosition = MutableLiveData<Int>()
    val selectedPosition: LiveData<Int> get() = _selectedPosition

    /**
     * Fires when the nearest-showroom lookup for a chosen address returns an inactive province.
     */
    private val _unavailableEvent = MutableLiveData<Unit>()
    val unavailableEvent: LiveData<Unit> get() = _unavailableEvent

    private val _rescheduleEvent = MutableLiveData<Unit>()
    val rescheduleEvent: LiveData<Unit> get() = _rescheduleEvent

    private val _proceedEvent = MutableLiveData<Unit>()
    val proceedEvent: LiveData<Unit> get() = _proceedEvent

    /**
     * A stored service-center location is skipped. For any other location, a missing latitude or
     * longitude becomes INVALID_COORDINATE, which isFirstRescheduleLocation later recognises as
     * never chosen.
     */
    private fun prefillLocationFromBooking() {
        bookingServiceManager.getLocationInfo()?.let { location ->
            if (location is BookingServiceInfo.Location.ServiceCenter) return

            setSelectedLocation(
                MapLocation(
                    address = location.serviceAddress,
                    latitude = location.serviceLatitude ?: INVALID_COORDINATE,
                    longitude = location.serviceLongitude ?: INVALID_COORDINATE
                )
            )
        }
    }

    private fun prefillRegionFromFlow(flow: ScheduleFlow) {
        when (flow) {
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate -> {
                // no prefill
            }

            is ScheduleFlow.MapCreate -> {
                // A province or district already chosen by the user is kept, so re-entering the
                // step doesn't overwrite it with the map's center.
                if (_selectedProvince.value != null || _selectedDistrict.value != null) return

                flow.serviceCenter.let { serviceCenter ->
                    _selectedProvince.value = serviceCenter.toProvince()
                    _selectedDistrict.value = serviceCenter.toDistrict()
                }
            }

            is ScheduleFlow.ServiceReschedule,
            is ScheduleFlow.ServiceDuplicate -> {
                // The safe casts pick the appointment from whichever of the two flow kinds is
                // present; the result is typed nullable, so the reads below use safe calls.
                val appointment = (flow as? ScheduleFlow.ServiceReschedule)?.appointment
                    ?: (flow as? ScheduleFlow.ServiceDuplicate)?.appointment

                // street holds the province name and district holds the province code;
                // getServiceCenters sends street as provinceCode.
                _selectedProvince.value = Province().also { province ->
                    province.street = appointment?.serviceCenter?.provinceName
                    province.district = appointment?.serviceCenter?.provinceCode
                }
                _selectedDistrict.value = District().also { district ->
                    district.street = appointment?.serviceCenter?.districtName
                    district.district = appointment?.serviceCenter?.districtCode
                    // The district's code is set to the province name so that onProvinceSelected
                    // can match this district against a province's street.
                    district.code = appointment?.serviceCenter?.provinceName
                }
            }
        }
    }

    /**
     * mutablePrimaryLiveData carries the service type that updateNextEnabled and onNextClicked
     * branch on.
     */
    private fun setServiceType(serviceType: Service.Type?) {
        mutablePrimaryLiveData.value = serviceType
    }

    /**
     * Marks a center as favorite behind a progress dialog. On success the center gets
     * supportsTestDrive = true and its workingHours is set to the new favorite's id, which
     * removeFavoritePlace later passes to deleteFavoritePlace. Errors go to handleError and the
     * subscription is tied to disposables.
     */
    private fun insertFavoritePlace(serviceCenter: ServiceCenter, position: Int) {
        favoritePlaceManager.insertFavoritePlace(
            serviceCenter.imageUrl,
            serviceCenter.email,
            serviceCenter.phone,
            serviceCenter.serviceCode,
            serviceCenter.latitude,
            serviceCenter.longitude,
            MapLocationCategory.SERVICE_CENTRE,
            FavoriteType.Other
        )
            .doOnSubscribe {
                showLoading(ProgressType.ProgressDialog)
            }
            .doFinally {
                resetState()
            }
            .subscribeOnIo()
            .subscribe({ favoritePlace ->
                serviceCenter.supportsTestDrive = true
                serviceCenter.workingHours = favoritePlace.id
                // postValue is used because this callback may run off the main thread.
                _selectedPosition.postValue(position)
            }, { error ->
                handleError(error)
            }).addTo(disposables)
    }

    /**
     * Requires latitude, longitude and address all to match. With null old info the non-null
     * coordinates never match, so the result is false. Example: stored (10.5, 106.7, "A") against
     * new (10.5, 106.7, "A") gives true.
     */
    private fun isSameLocation(
        oldLocationInfo: BookingServiceInfo.Location?,
        newLocationInfo: MapLocation
    ) = newLocationInfo.latitude == oldLocationInfo?.serviceLatitude
            && newLocationInfo.longitude == oldLocationInfo?.serviceLongitude
            && newLocationInfo.address == oldLocationInfo?.serviceAddress

    /**
     * True only when rescheduling, no coordinates are stored, and the selected location still has
     * INVALID_COORDINATE on both axes, which is what prefillLocationFromBooking's fallback
     * produces.
     */
    private fun isFirstRescheduleLocation(
        flow: ScheduleFlow,
        oldLocationInfo: BookingServiceInfo.Location?,
        newLocationInfo: MapLocation
    ) = flow is ScheduleFlow.ServiceReschedule
            && oldLocationInfo?.serviceLatitude == null
            && oldLocationInfo?.serviceLongitude == null
            && newLocationInfo.latitude == INVALID_COORDINATE
            && newLocationInfo.longitude == INVALID_COORDINATE

    /**
     * Reverses insertFavoritePlace: it deletes by the id held in workingHours, then clears the
     * flag and the id and posts the row position.
     */
    private fun removeFavoritePlace(serviceCenter: ServiceCenter, position: Int) {
        favoritePlaceManager.deleteFavoritePlace(serviceCenter.workingHours)
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { resetState() }
            .subscribeOnIo()
            .subscribe({
                serviceCenter.supportsTestDrive = false
                serviceCenter.workingHours = null
                _selectedPosition.postValue(position)
            }, { error ->
                handleError(error)
            }).addTo(disposables)
    }

    /**
     * Returns null when there is no service info or no item list; getServiceCenters then ends
     * without searching.
     */
    private fun getServiceIdsArray() = bookingServiceManager.getServiceInfo()?.items?.map {
        it.serviceId
    }?.toTypedArray()

    private var serviceCentersJob: Job? = null

    fun getServiceCenters() {
        // Cancelling the earlier job stops a search for an older region from overwriting the
        // result for the new one.
        serviceCentersJob?.cancel()
        serviceCentersJob = viewModelScope.launch {
            // Either axis may be null and is passed to the search unchanged.
            val (latitude, longitude) = getVehicleCoordinates()
            val serviceIds = getServiceIdsArray() ?: return@launch
            bookingServiceManager.searchShowrooms(
                provinceCode = _selectedProvince.value?.street,
                districtCode = _selectedDistrict.value?.street,
                latitude = latitude,
                longitude = longitude,
                serviceIds = serviceIds
            )
                .map { sortServiceCentersByFlow(it, flow) }
                .flowOn(Dispatchers.IO)
                .onStart {
                    // The dialog is dismissed on completion except on cancellation, such as when a
                    // newer getServiceCenters call replaces this job.
                    showLoading(ProgressType.ProgressDialog)
                }
                .onCompletion { cause ->
                    if (cause !is CancellationException) resetState()
                }
                .catch {
                    handleError(it)
                    // An empty list is emitted only when nothing was loaded before. A failed
                    // refresh therefore keeps the earlier list, while a first failure still
                    // reaches collect with an empty list and updates the Next flag.
                    if (_serviceCenters.value.isNullOrEmpty()) emit(listOf())
                }
                .collect {
                    _serviceCenters.value = it
                    // By default the first center is selected; sortServiceCentersByFlow has moved
                    // the flow's own center there when the name matched.
                    _selectedServiceCenter.value = it.firstOrNull()
                    updateNextEnabled()
                }
        }
    }

    /**
     * Each axis is kept only when its component relay holds Validity.Valid with a Double inside;
     * any other value gives null for that axis.
     */
    fun getVehicleCoordinates(): Pair<Double?, Double?> {
        val latitude =
            (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.LOCATION_LATITUDE).getValue() as? Validity.Valid<*>)?.value as? Double
        val longitude =
            (vehicleComponentManager.getComponentRelay(VehicleDeviceKeyAlias.LOCATION_LONGITUDE).getValue() as? Validity.Valid<*>)?.value as? Double
        return Pair(latitude, longitude)
    }

    /**
     * Moves the center whose name matches the flow's center to the front and keeps the rest in
     * order. Example: [A, B, C] with MapCreate center B gives [B, A, C]; if no name matches, the
     * order is unchanged.
     */
    private fun sortServiceCentersByFlow(
        supportedServiceCenters: List<ServiceCenter>,
        flow: ScheduleFlow
    ): List<ServiceCenter> {
        return when (flow) {
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate -> {
                supportedServiceCenters
            }

            is ScheduleFlow.MapCreate -> {
                val sortedServiceCenters = supportedServiceCenters.toMutableList()
                val selectedIndex =
                    sortedServiceCenters.indexOfFirst { it.name == flow.serviceCenter.name }

                if (selectedIndex != -1) {
                    val selectedCenter = sortedServiceCenters.removeAt(selectedIndex)
                    sortedServiceCenters.add(0, selectedCenter)
                }
                sortedServiceCenters
            }

            is ScheduleFlow.ServiceReschedule,
            is ScheduleFlow.ServiceDuplicate -> {
                val appointment = (flow as? ScheduleFlow.ServiceReschedule)?.appointment
                    ?: (flow as? ScheduleFlow.ServiceDuplicate)?.appointment

                // Appointments of a mobile-service type keep the order the search returned.
                if (appointment != null && appointment.serviceType?.isMobileService == true) {
                    return supportedServiceCenters
                }

                val sortedServiceCenters = supportedServiceCenters.toMutableList()
                val selectedIndex =
                    sortedServiceCenters.indexOfFirst { it.name == appointment?.serviceCenter?.name }

                if (selectedIndex != -1) {
                    val selectedCenter = sortedServiceCenters.removeAt(selectedIndex)
                    sortedServiceCenters.add(0, selectedCenter)
                }
                sortedServiceCenters
            }
        }
    }

    /**
     * On every entry the service type is set; the stored location is prefilled only on the first
     * entry.
     */
    private fun setupMobileServiceStep(serviceType: Service.Type?, isTheFirstTimeStart: Boolean) {
        setServiceType(serviceType)
        if (isTheFirstTimeStart) {
            prefillLocationFromBooking()
        }
        updateNextEnabled()
    }

    private fun setupServiceCenterStep(
        flow: ScheduleFlow,
        serviceType: Service.Type?,
        isTheFirstTimeStart: Boolean
    ) {
        setServiceType(serviceType)
        if (isTheFirstTimeStart) {
            prefillRegionFromFlow(flow)
            getServiceCenters()
        }
        updateNextEnabled()
    }

    /**
     * Going back sets the service type and prefills only on the first entry, but always refreshes
     * the Next flag.
     */
    private fun setupMobileServiceStepOnExit(
        serviceType: Service.Type?,
        isTheFirstTimeStart: Boolean
    ) {
        if (isTheFirstTimeStart) {
            setServiceType(serviceType)
            prefillLocationFromBooking()
        }
        updateNextEnabled()
    }

    private fun setupServiceCenterStepOnExit(
        flow: ScheduleFlow,
        serviceType: Service.Type?,
        isTheFirstTimeStart: Boolean
    ) {
        // Outside the first entry nothing is changed, not even the Next flag.
        if (!isTheFirstTimeStart) return

        setServiceType(serviceType)
        prefillRegionFromFlow(flow)
        getServiceCenters()
        updateNextEnabled()
    }

    /**
     * A null type disables Next. A service-center type needs a selected center, and a mobile type
     * needs a selected location. Any other type leaves the flag as it was.
     */
    private fun updateNextEnabled() {
        val serviceType = mutablePrimaryLiveData.value as Service.Type?
        when {
            serviceType == null -> {
                mutableSecondaryLiveData.value = false
            }

            serviceType.isServiceCenter -> {
                mutableSecondaryLiveData.value = _selectedServiceCenter.value != null
            }

            serviceType.isMobileService -> {
                mutableSecondaryLiveData.value = _selectedLocation.value != null
            }

            else -> Unit // no-op
        }
    }

    /**
     * Does nothing without a selected location. If the location differs from the stored one and
     * isn't the untouched reschedule fallback, the nearest-showroom lookup checks coverage before
     * a MobileService location is emitted. Otherwise the stored location info is emitted again as
     * it is.
     */
    private fun onFinishStepMobileService() {
        val location = _selectedLocation.value ?: return

        val address = location.address.orEmpty()
        val tempLocationLatitude = location.latitude
        val tempLocationLongitude = location.longitude
        val locationInfo = bookingServiceManager.getLocationInfo()

        if (!isSameLocation(locationInfo, location) && !isFirstRescheduleLocation(flow, locationInfo, location)) {
            viewModelScope.launch {
                bookingServiceManager.findNearestShowrooms(location.latitude, location.longitude)
                    .onStart {
                        showLoading(ProgressType.ProgressDialog)
                    }
                    .onCompletion {
                        resetState()
                    }
                    .flowOn(Dispatchers.IO)
                    .catch { error -> handleError(error) }
                    .collect { province ->
                        if (province.isActive) {
                            // If the province has no street, the emission ends without setting any
                            // event.
                            secondarySingleEvent.value = BookingServiceInfo.Location.MobileService(
                                province.street ?: return@collect,
                                address,
                                tempLocationLatitude,
                                tempLocationLongitude
                            )
                        } else {
                            _unavailableEvent.value = Unit
                        }
                    }
            }
        } else {
            // This may emit null when no location info is stored.
            secondarySingleEvent.value = locationInfo
        }
    }

    private fun onFinishStepServiceCenter() {
        _selectedServiceCenter.value?.let { serviceCenter ->
            secondarySingleEvent.value = BookingServiceInfo.Location.ServiceCenter(serviceCenter)
        }
    }

    /**
     * A reschedule goes straight on only when the appointment wasn't of a service-center type and
     * its note equals the selected address. Example: a mobile appointment with note "12 Main St"
     * and that same selected address gives proceedEvent. Every other flow gives rescheduleEvent.
     */
    fun checkRescheduleChanged() {
        when (flow) {
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                _rescheduleEvent.value = Unit
            }

            is ScheduleFlow.ServiceReschedule -> {
                val appointment = (flow as ScheduleFlow.ServiceReschedule).appointment
                val selectedLocation = _selectedLocation.value
                val isAppointmentBySC = appointment.serviceType?.isServiceCenter == true
                val isLocationSelectionChanged = appointment.note != selectedLocation?.address
                val isHasChanged = isAppointmentBySC || isLocationSelectionChanged

                if (!isHasChanged) {
                    _proceedEvent.value = Unit
                } else {
                    _rescheduleEvent.value = Unit
                }
            }
        }
    }

    /**
     * The supportsTestDrive flag decides whether the click removes or adds the favorite; an
     * out-of-range position is ignored.
     */
    fun onServiceCenterClick(position: Int) {
        val serviceCenter = _serviceCenters.value?.getOrNull(position) ?: return

        if (serviceCenter.supportsTestDrive) {
            removeFavoritePlace(serviceCenter, position)
        } else {
            insertFavoritePlace(serviceCenter, position)
        }
    }

    fun onServiceCenterSelected(position: Int) {
        _serviceCenters.value?.getOrNull(position)?.let {
            _selectedServiceCenter.value = it
        }
    }

    fun onDistrictSelected(selectedDistrict: District?) {
        // Choosing the same district again doesn't start a new search.
        if (_selectedDistrict.value == selectedDistrict) return

        _selectedDistrict.value = selectedDistrict
        getServiceCenters()
    }

    fun onNextClicked(flow: ScheduleFlow) {
        // Finishing is chosen by the stored service type; other types do nothing.
        when (mutablePrimaryLiveData.value) {
            Service.Type.ServiceCenter -> onFinishStepServiceCenter()
            Service.Type.MobileService -> onFinishStepMobileService()
            else -> Unit
        }
    }

    fun onProvinceSelected(selectedProvince: Province?) {
        if (_selectedProvince.value == selectedProvince) return

        _selectedProvince.value = selectedProvince
        // The district is kept only if its code equals the new province's street. Example:
        // province street "X" with district code "X" keeps it, and any other code is cleared. A
        // null province always clears it.
        if (_selectedDistrict.value != null && (selectedProvince == null || _selectedDistrict.value?.code != selectedProvince.street)) {
            _selectedDistrict.value = null
        }

        getServiceCenters()
    }

    fun clearSelection() {
        // On the first step the selection is left as it is; otherwise the step is reset, all
        // selections are cleared and the emitted location is set to null.
        if (isFirstStep) return

        resetStep()
        _selectedLocation.value = null
        _serviceCenters.value = listOf()
        _selectedServiceCenter.value = null
        _selectedProvince.value = null
        _selectedDistrict.value = null
        secondarySingleEvent.value = null
    }

    override fun moveToNextStep(flow: ScheduleFlow) {
        super.moveToNextStep(flow)

        val serviceType = bookingServiceManager.getServiceInfo()?.type
        // isSecondStep is read after super.moveToNextStep, so it reflects the step just entered
        // and decides whether prefilling and searching run.
        val isTheFirstTimeStart = isSecondStep
        when (serviceType) {
            Service.Type.MobileService -> {
                setupMobileServiceStep(serviceType, isTheFirstTimeStart)
            }

            Service.Type.ServiceCenter -> {
                setupServiceCenterStep(flow, serviceType, isTheFirstTimeStart)
            }

            else -> Unit
        }
    }

    override fun moveToPreviousStep(flow: ScheduleFlow) {
        super.moveToPreviousStep(flow)

        val serviceType = bookingServiceManager.getServiceInfo()?.type
        val isTheFirstTimeStart = isSecondStep
        when (serviceType) {
            Service.Type.MobileService -> {
                setupMobileServiceStepOnExit(serviceType, isTheFirstTimeStart)
            }

            Service.Type.ServiceCenter -> {
                setupServiceCenterStepOnExit(flow, serviceType, isTheFirstTimeStart)
            }

            else -> Unit
        }
    }

    /**
     * The Next flag is updated at once, so a mobile booking can proceed as soon as a location is
     * set.
     */
    fun setSelectedLocation(mapLocation: MapLocation) {
        _selectedLocation.value = mapLocation
        updateNextEnabled()
    }

    /**
     * Forces service-center mode and searches with the current province and district.
     */
    fun switchToServiceCenter() {
        mutablePrimaryLiveData.value = Service.Type.ServiceCenter
        getServiceCenters()
    }

    companion object {
        /**
         * Sentinel coordinate for a location stored without latitude or longitude.
         */
        private const val INVALID_COORDINATE = -1.0
    }
}
