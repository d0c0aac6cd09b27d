/*
 * Drives the service-selection step of the booking flow. It loads the service tree from the
 * booking manager and keeps the chosen services in a ServiceSelectionUtil, copying that selection
 * onto the loaded Service objects when the flow is not a create flow. Each toggle changes both the
 * Service flags and the util, then recomputes location state, the service type in
 * mutablePrimaryLiveData and the continue flag in mutableSecondaryLiveData, in that order. The
 * province comes from a restored appointment, from setProvince or from a nearest-showroom lookup.
 * confirmSelection validates province and type, then emits a BookingServiceInfo.Service or an
 * invalid-selection event.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

/**
 * Uses mutablePrimaryLiveData to hold the chosen Service.Type, mutableSecondaryLiveData as the
 * continue-enabled flag and secondarySingleEvent to hand a built booking onward; none of these is
 * declared in this class, so they come from BaseStepViewModel.
 */
@HiltViewModel
class ServiceStepViewModel @Inject constructor(
    bookingServiceManager: IBookingServiceManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    vehicleManager: IVehicleManager,
) : BaseStepViewModel(bookingServiceManager) {

    /**
     * The list being shown. Its Service objects are changed in place (selected, collapsed,
     * children), while selectionUtil keeps the same selection apart from the list.
     */
    private val services = MutableLiveData<List<Service>>()
    val serviceDetail = MutableLiveData<ServiceDetail>()
    private val province = MutableLiveData<Province>()
    val noProvinceEvent = MutableLiveData<Unit>()
    val typeMissingEvent = MutableLiveData<Unit>()
    val deselectedPosition = MutableLiveData<Int>()
    val expandedPosition = MutableLiveData<Int>()
    /**
     * The first value is the top-level row position. The second is the sub-service position, or
     * null when the whole row changed.
     */
    val selectionChanged = MutableLiveData<Pair<Int, Int?>>()
    /**
     * Holds the parent row position, the sub-service position and that sub-service, for opening
     * its own child list.
     */
    val expandEvent = MutableLiveData<Triple<Int, Int, Service>>()
    val locationChangeable = MutableLiveData<Boolean>()
    val locationWarning = MutableLiveData<Boolean>()
    val invalidSelectionEvent = MutableLiveData<Boolean>()
    val serviceTypeEvent = MutableLiveData<Service.Type?>()

    /**
     * Holds the selection across list reloads: loadServices and resetSelection rebuild each
     * Service.isSelected from it, and confirmSelection builds the booking tree from it.
     */
    private val selectionUtil = ServiceSelectionUtil()
    /**
     * Read once, at construction. A null vehicle or null type also gives true, because null !=
     * true; only a vehicle whose type reports isVf3 makes location optional.
     */
    private val isLocationRequired =
        (vehicleManager.vehicleListRelay.currentValue() as Vehicle?)?.vehicleType?.isVf3() != true

    /**
     * Nearest-showroom lookup started by detectUserLocation; setProvince cancels it so a late
     * result cannot fill a province the user has just cleared.
     */
    private var locationJob: Job? = null

    /**
     * Shows a progress dialog on start and calls resetState on completion. Errors go to
     * handleError, and the continue flag is refreshed after either an emission or an error.
     */
    private fun loadServices(scheduleFlow: ScheduleFlow) {
        viewModelScope.launch {
            bookingServiceManager.observeScheduleSlots(scheduleFlow = scheduleFlow)
                .map { result ->
                    if (scheduleFlow.isCreate()) return@map result

                    // Marks selection three levels deep (service, sub-service, sub-sub-service);
                    // deeper levels keep their loaded flags.
                    result.forEach { service ->
                        service.isSelected = selectionUtil.containsService(service = service)
                        service.subServices?.forEach { subService ->
                            subService.isSelected =
                                selectionUtil.containsService(service = subService)
                            subService.subServices?.forEach { subSubService ->
                                subSubService.isSelected =
                                    selectionUtil.containsService(service = subSubService)
                            }
                        }
                    }

                    result
                }
                .flowOn(context = Dispatchers.IO)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { resetState() }
                .catch {
                    handleError(throwable = it)
                    updateContinueEnabled()
                }.collect {
                    // postValue delivers later, so services.value may still hold the old list when
                    // updateContinueEnabled runs; that call reads only selectionUtil.
                    services.postValue(it)
                    updateContinueEnabled()
                }
        }
    }

    /**
     * A null id list means no restriction. Only the top-level list entries are checked, not their
     * children. Example: supported [1, 2] with service ids [1, 3] gives false, because 3 has no
     * match; three services against two ids fail the size check at once.
     */
    private fun areServicesSupported(supportedServices: Array<Int>?, services: List<Service>): Boolean {
        if (supportedServices == null) return true
        if (services.size > supportedServices.size) return false

        return services.all { service ->
            supportedServices.any { supportedService ->
                supportedService == service.serviceId
            }
        }
    }

    /**
     * Both flags are false until selectionUtil reports every service selected. Then the location
     * can change whenever it is required, and the warning also needs an active province.
     */
    private fun updateLocationState() {
        val curProvince = province.value

        locationChangeable.value = when (selectionUtil.allServicesSelected()) {
            true -> isLocationRequired
            else -> false
        }

        locationWarning.value = when (selectionUtil.allServicesSelected()) {
            true -> isLocationRequired && curProvince?.isActive == true
            else -> false
        }
    }

    /**
     * Continue is enabled exactly when at least one level-1 service is selected.
     */
    private fun updateContinueEnabled() {
        if (!selectionUtil.hasLevel1Services()) {
            mutableSecondaryLiveData.value = false
            return
        }
        mutableSecondaryLiveData.value = true
    }

    /**
     * Reads locationChangeable.value, so updateLocationState must run first. Example: with a
     * level-1 service selected, location changeable and an active province, the type is cleared to
     * null and the user must pick one again.
     */
    private fun updateServiceTypeState() {
        val isLocationChangeable = locationChangeable.value ?: false
        val hasL1Services = selectionUtil.hasLevel1Services()
        val isProvinceActive = province.value?.isActive == true

        // The checks run in order: no level-1 service clears the type, and a fixed location or an
        // inactive or missing province forces ServiceCenter.
        when {
            !hasL1Services -> {
                mutablePrimaryLiveData.value = null
            }

            !isLocationChangeable -> {
                mutablePrimaryLiveData.value = Service.Type.ServiceCenter
            }

            !isProvinceActive -> {
                mutablePrimaryLiveData.value = Service.Type.ServiceCenter
            }

            else -> {
                mutablePrimaryLiveData.value = null
            }
        }
    }

    private fun getServiceAt(services: List<Service>?, position: Int): Service? {
        return services?.getOrNull(index = position)
    }

    private fun getSubServiceAt(parent: Service, position: Int): Service? {
        return parent.subServices?.getOrNull(index = position)
    }

    /**
     * Gives null when the list is null, either index is out of range or the parent has no
     * sub-services.
     */
    private fun findSubServiceAt(
        services: List<Service>?,
        parentPosition: Int,
        subServicePosition: Int
    ): Service? {
        return services
            ?.getOrNull(index = parentPosition)
            ?.subServices
            ?.getOrNull(index = subServicePosition)
    }

    // Restores selection, detail, province and type from the appointment being rescheduled or duplicated
    private fun restoreAppointment(scheduleFlow: ScheduleFlow) {
        if (scheduleFlow.isCreate()) return

        val appointment = when (scheduleFlow) {
            is ScheduleFlow.ServiceReschedule -> scheduleFlow.appointment
            is ScheduleFlow.ServiceDuplicate -> scheduleFlow.appointment
            else -> null
        } ?: return

        selectionUtil.replaceServices(data = appointment.services)
        serviceDetail.value = appointment.serviceDetail
        // The district field takes the province name and the street field takes the province code.
        // Without a service center, isActive is false.
        province.value = Province().apply {
            this.district = appointment.serviceCenter?.provinceName
            this.street = appointment.serviceCenter?.provinceCode
            this.latitude = appointment.serviceCenter?.latitude
            this.longitude = appointment.serviceCenter?.longitude
            this.isActive = appointment.serviceCenter?.available == true
        }
        // Sets the saved type directly, without updateServiceTypeState.
        mutablePrimaryLiveData.value = appointment.serviceType
    }

    fun setServiceDetail(serviceDetail: ServiceDetail?) {
        this.serviceDetail.value = serviceDetail
    }

    /**
     * Only reschedule or duplicate flows on the second step restore data. The restore must come
     * first so that selectionUtil is filled before the flow's map marks the loaded list, and
     * updateLocationState then works from the restored selection.
     */
    override fun moveToNextStep(flow: ScheduleFlow) {
        super.moveToNextStep(flow)

        if (flow.isRescheduleOrDuplicate() && isSecondStep) {
            restoreAppointment(scheduleFlow = flow)
            loadServices(scheduleFlow = flow)
            updateLocationState()
        }

        updateContinueEnabled()
    }

    /**
     * Going back reloads the list; in non-create flows the marks are applied again from
     * selectionUtil, so earlier picks survive.
     */
    override fun moveToPreviousStep(flow: ScheduleFlow) {
        super.moveToPreviousStep(flow)
        loadServices(scheduleFlow = flow)
    }

    fun setServiceType(serviceType: Service.Type) {
        mutablePrimaryLiveData.value = serviceType
        updateContinueEnabled()
    }

    /**
     * Unlike setServiceType, this leaves the continue flag unchanged.
     */
    fun selectServiceCenterType() {
        mutablePrimaryLiveData.value = Service.Type.ServiceCenter
    }

    /**
     * With no province, noProvinceEvent is sent instead. Otherwise the current type is emitted,
     * and it may be null.
     */
    fun requestServiceType() {
        if (province.value == null) {
            noProvinceEvent.value = Unit
            return
        }
        serviceTypeEvent.value = mutablePrimaryLiveData.value as Service.Type?
    }

    fun setProvince(province: Province?) {
        locationJob?.cancel()
        this.province.value = province
        // An inactive province forces ServiceCenter. An active province, or null, clears the type.
        mutablePrimaryLiveData.value = when {
            province != null && !province.isActive -> Service.Type.ServiceCenter
            else -> null
        }
        // Same formula as the warning in updateLocationState; locationChangeable is not recomputed
        // here.
        locationWarning.value =
            selectionUtil.allServicesSelected() && isLocationRequired && province?.isActive == true
        updateContinueEnabled()
    }

    /**
     * The given coordinates are used only when both are present. Otherwise the vehicle's location
     * components are read, and the method returns quietly unless both are Double values.
     */
    fun detectUserLocation(lat: Double? = null, lng: Double? = null) {
        val latitude: Double
        val longitude: Double
        if (lat != null && lng != null) {
            latitude = lat
            longitude = lng
        } else {
            latitude = vehicleComponentManager.getComponentRelay(
                VehicleDeviceKeyAlias.LOCATION_LATITUDE
            ).getValue().valueOrNull as? Double ?: return
            longitude = vehicleComponentManager.getComponentRelay(
                VehicleDeviceKeyAlias.LOCATION_LONGITUDE
            ).getValue().valueOrNull as? Double ?: return
        }

        locationJob?.cancel()
        // Errors are only logged. Each result is applied only while no province is set, so the
        // first result wins and a province already chosen is never replaced.
        locationJob = viewModelScope.launch {
            bookingServiceManager.findNearestShowrooms(latitude, longitude)
                .flowOn(Dispatchers.IO)
                .catch { Timber.d(it) }
                .collect {
                    if (province.value == null) {
                        province.value = it
                    }
                }
        }
    }

    /**
     * Deselecting clears the whole subtree and sends selectionChanged with a null sub-position.
     * deselectedPosition is sent in both cases to refresh the row.
     */
    fun toggleService(position: Int) {
        val service =
            getServiceAt(services = services.value, position = position)
                ?: return

        when (service.isSelected) {
            true -> {
                service.deselectRecursively()
                selectionUtil.removeService(service = service)
                deselectedPosition.value = position
                selectionChanged.value = position to null
            }

            else -> {
                service.select()
                selectionUtil.putService(service = service)
                deselectedPosition.value = position
            }
        }

        // A row that ends up unselected while isCollapsed is true gets collapse() called and its
        // position sent to expandedPosition.
        if (!service.isSelected && service.isCollapsed) {
            service.collapse()
            expandedPosition.value = position
        }

        // The order matters: updateServiceTypeState reads the locationChangeable value that
        // updateLocationState has just written.
        updateLocationState()
        updateServiceTypeState()
        updateContinueEnabled()
    }

    fun expandService(position: Int) {
        val service =
            getServiceAt(services = services.value, position = position)
                ?: return

        service.toggleCollapsed()
        expandedPosition.value = position
    }

    /**
     * When the parent isEnabled, its children act as a single choice: tapping the selected child
     * does nothing, and the previously selected sibling is deselected first. Example: parent row 2
     * with child 0 selected, tapping child 3 sends (2, 0) and then (2, 3). When the parent is not
     * enabled, each child toggles on its own.
     */
    fun toggleSubService(servicePosition: Int, subServicePosition: Int) {
        val parentService =
            getServiceAt(services = services.value, position = servicePosition)
                ?: return
        val childService =
            getSubServiceAt(parent = parentService, position = subServicePosition) ?: return

        when (parentService.isEnabled) {
            true -> {
                if (childService.isSelected) return

                // indexOfSelected returns -1 when no sibling is selected, and then nothing needs
                // deselecting.
                val selectedPos = parentService.indexOfSelected()

                if (selectedPos != -1) {
                    parentService.subServices?.getOrNull(index = selectedPos)?.apply {
                        deselectRecursively()
                        selectionUtil.removeService(service = this)
                    }
                    selectionChanged.value = servicePosition to selectedPos
                }

                childService.select()
                selectionUtil.putService(service = childService)
                selectionChanged.value = servicePosition to subServicePosition
            }

            else -> {
                when (childService.isSelected) {
                    true -> {
                        childService.deselectRecursively()
                        selectionUtil.removeService(service = childService)
                    }
                    else -> {
                        childService.select()
                        selectionUtil.putService(service = childService)
                    }
                }
                selectionChanged.value = servicePosition to subServicePosition
            }
        }

        updateLocationState()
        updateServiceTypeState()
        updateContinueEnabled()
    }

    /**
     * Only second-level entries that have their own children open a list; otherwise nothing
     * happens.
     */
    fun openSubServiceList(servicePosition: Int, subServicePosition: Int) {
        val service = findSubServiceAt(
            services = services.value,
            parentPosition = servicePosition,
            subServicePosition = subServicePosition
        ) ?: return

        if (!service.subServices.isNullOrEmpty()) {
            expandEvent.value = Triple(servicePosition, subServicePosition, service)
        }
    }

    /**
     * Replaces the entry's children with the returned list and points each child's parent at that
     * entry before adding them to selectionUtil.
     */
    fun updateSelectedServices(servicePosition: Int, subServicePosition: Int, selectedServices: List<Service>) {
        val service = findSubServiceAt(
            services = services.value,
            parentPosition = servicePosition,
            subServicePosition = subServicePosition
        )
        service?.subServices = selectedServices
        service?.subServices?.forEach { it.parent = service }
        selectionUtil.putServices(services = selectedServices)
        selectionChanged.value = servicePosition to subServicePosition
        updateLocationState()
        updateServiceTypeState()
        updateContinueEnabled()
    }

    fun confirmSelection(flow: ScheduleFlow) {
        val curProvince = province.value
        val curServiceType = mutablePrimaryLiveData.value as Service.Type?

        if (curProvince == null && curServiceType == null) {
            this.noProvinceEvent.value = Unit
            return
        }

        if (curServiceType == null) {
            this.typeMissingEvent.value = Unit
            return
        }

        // The booking items come from selectionUtil's tree, not from the shown list.
        val items = selectionUtil.buildServiceTree()
        val detail = serviceDetail.value
        val booking = BookingServiceInfo.Service().apply {
            this.items = items
            this.detail = detail
            this.type = curServiceType
        }

        val locationInfo = bookingServiceManager.getLocationInfo()
        // A service-center booking with no location saved in the manager yet goes straight on, so
        // the location can be chosen next.
        val locationRequired = curServiceType.isServiceCenter && locationInfo == null

        when {
            curServiceType.isMobileService || locationRequired -> {
                secondarySingleEvent.value = booking
            }

            else -> {
                val serviceInfo = bookingServiceManager.getServiceInfo()
                val currentServices = serviceInfo?.items.orEmpty()

                // Only a selection that differs from the saved service info is checked against the
                // chosen center's serviceTypeIds. An unchanged selection goes straight on.
                when {
                    selectionUtil.hasServiceChanges(services = currentServices) -> {
                        val showroomServices = locationInfo?.center?.serviceTypeIds
                        val isSupported = areServicesSupported(
                            supportedServices = showroomServices,
                            services = items
                        )
                        when {
                            isSupported -> this.secondarySingleEvent.postValue(booking)
                            else -> this.invalidSelectionEvent.postValue(true)
                        }
                    }

                    else -> {
                        secondarySingleEvent.value = booking
                    }
                }
            }
        }
    }

    /**
     * Returns quietly if no list is loaded, no service info is saved or the saved info has no
     * type.
     */
    fun resetSelection(shouldChangeLocation: Boolean) {
        val nonNullServices = services.value ?: return
        val detail = serviceDetail.value
        val serviceInfo = bookingServiceManager.getServiceInfo() ?: return
        val type = serviceInfo.type ?: return

        when (shouldChangeLocation) {
            true -> {
                // The whole loaded list is sent with the saved type, not only the selected
                // services, so that the location can be changed.
                val info = BookingServiceInfo.Service().apply {
                    this.items = nonNullServices
                    this.detail = detail
                    this.type = type
                }
                secondarySingleEvent.value = info
            }

            else -> {
                // Reverts the selection to the saved items, marks the list three levels deep as
                // loadServices does, then republishes it and recomputes the dependent states.
                selectionUtil.replaceServices(bookingServiceManager.getServiceInfo()?.items)
                nonNullServices.forEach { service ->
                    service.isSelected = selectionUtil.containsService(service = service)
                    service.subServices?.forEach { subService ->
                        subService.isSelected =
                            selectionUtil.containsService(service = subService)
                        subService.subServices?.forEach { subSubSerive ->
                            subSubSerive.isSelected =
                                selectionUtil.containsService(service = subSubSerive)
                        }
                    }
                }
                services.value = nonNullServices
                updateLocationState()
                updateServiceTypeState()
                updateContinueEnabled()
            }
        }
    }

    /**
     * Read-only views of the state above.
     */
    val expandEventLiveData: LiveData<Triple<Int, Int, Service>>
        get() = expandEvent

    val locationChangeableLiveData: LiveData<Boolean>
        get() = locationChangeable

    val locationWarningLiveData: LiveData<Boolean>
        get() = locationWarning

    val provinceLiveData: LiveData<Province>
        get() = province

    val invalidSelectionEventLiveData: LiveData<Boolean>
        get() = invalidSelectionEvent

    val noProvinceEventLiveData: LiveData<Unit>
        get() = noProvinceEvent

    val typeMissingEventLiveData: LiveData<Unit>
        get() = typeMissingEvent

    val serviceTypeEventLiveData: LiveData<Service.Type?>
        get() = serviceTypeEvent

    val servicesLiveData: LiveData<List<Service>>
        get() = services

    val serviceDetailLiveData: LiveData<ServiceDetail>
        get() = serviceDetail

    val selectionChangedLiveData: LiveData<Pair<Int, Int?>>
        get() = selectionChanged

    val deselectedPositionLiveData: LiveData<Int>
        get() = deselectedPosition

    val expandedPositionLiveData: LiveData<Int>
        get() = expandedPosition
}
