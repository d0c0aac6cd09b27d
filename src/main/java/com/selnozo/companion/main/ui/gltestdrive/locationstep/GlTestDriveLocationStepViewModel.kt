/*
 * Runs the location step of a test drive booking. It loads nearby showrooms from the booking
 * manager, keeps one of them selected, and exposes the list and the selection as LiveData for the
 * screen. The base step flow calls advanceFlow and updateFlow, which prefill the province for a
 * reschedule and start the load; fetchServiceCenters can also look up the address of a device
 * location through the HERE search engine and store it as the user address. Favorite toggling goes
 * through the favorite place manager with Rx, and the next button is enabled exactly when a center
 * is selected.
 */
package com.selnozo.companion.main.ui.gltestdrive.locationstep

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.map.MapLocaleHelper
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.serviceskit.domain.model.Address
import com.selnozo.companion.serviceskit.domain.model.Province
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.GlServiceCenter
import com.selnozo.companion.serviceskit.domain.request.gltestdrive.GlUserAddress
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.Disposable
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
import timber.log.Timber

@HiltViewModel
class GlTestDriveLocationStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager,
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val hereManager: HEREManager,
    private val vehicleManager: IVehicleManager,
    private val buildConfigMgr: BuildConfigManager
) : BaseGlTestDriveStepViewModel(testDriveBookingManager) {

    /**
     * Replaced as a whole on each successful load or error fallback, sorted so favorite (enabled)
     * centers come first.
     */
    private val serviceCenters = MutableLiveData<List<GlServiceCenter>>()
    private val selectedServiceCenter = MutableLiveData<GlServiceCenter?>()
    private val selectedProvince = MutableLiveData<Province?>()
    /**
     * Holds only the latest reverse-geocode subscription, so a newer search disposes the older one
     * before its result can arrive.
     */
    private var locationDisposable: Disposable? = null
    private val selectedLocation = MutableLiveData<MapLocation?>()
    private val selectedPosition = MutableLiveData<Int?>()

    /**
     * Reads the geocoded location set by searchLocationAddress, or null before any search
     * succeeds.
     */
    private val selectedMapLocation: MapLocation? get() = getSelectedLocation().value
    private val vehicleVin: String? get() = bookingManager.getVehicle()?.vehicle?.id

    /**
     * Same object as selectedPosition, so both the insert and the remove favorite callbacks post
     * the touched row index to one LiveData.
     */
    val scrollPositionLive get() = selectedPosition
    /**
     * Falls back in order: vehicle location, then the last geocoded location, then the market
     * default. When the vehicle list has no value yet, the vehicle location is skipped entirely.
     */
    val currentMapLocation: MapLocation
        get() {
            if (isVehicleDataMissing()) {
                return selectedMapLocation ?: MapLocaleHelper.getLocationForMarket(buildConfigMgr.market)
            }
            return readVehicleLocation() ?: selectedMapLocation ?: MapLocaleHelper.getLocationForMarket(buildConfigMgr.market)
        }
    val provinceLive get() = selectedProvince as LiveData<Province?>
    val selectedServiceCenterLive get() = selectedServiceCenter as LiveData<GlServiceCenter?>
    val serviceCentersLive get() = serviceCenters as LiveData<List<GlServiceCenter>>
    val selectedPositionLive get() = selectedPosition as LiveData<Int?>

    /**
     * Returns null when sharing is switched off (component value 0) on a location-restricted
     * build, or when either coordinate is missing or not a Double.
     */
    private fun readVehicleLocation(): MapLocation? {
        val isLocationSharingOff = vehicleComponentManager
            .getComponentRelay(VehicleDeviceKeyAlias.DATA_PRIVACY_LOCATION_SHARING)
            .getValue().valueOrNull as? Int == 0
        val latitude = vehicleComponentManager
            .getComponentRelay(VehicleDeviceKeyAlias.LOCATION_LATITUDE)
            .getValue().valueOrNull as? Double
        val longitude = vehicleComponentManager
            .getComponentRelay(VehicleDeviceKeyAlias.LOCATION_LONGITUDE)
            .getValue().valueOrNull as? Double
        // Sharing off alone does not block the location; the build must also report restricted
        // location.
        if (isLocationSharingOff && buildConfigMgr.isLocationRestricted()) return null
        if (latitude == null || longitude == null) return null
        return MapLocation.fromCoordinates(latitude, longitude)
    }

    /**
     * Only a reschedule with an appointment prefills anything; a create flow or a null appointment
     * leaves the province untouched.
     */
    private fun prefillFromReschedule(flow: TestDriveScheduleFlow) {
        when (flow) {
            is TestDriveScheduleFlow.Create -> Unit
            is TestDriveScheduleFlow.Reschedule -> {
                val rescheduleInfo = flow.appointment ?: return
                // The province name goes into street and the code into district, as the Province
                // model is used here.
                selectedProvince.value = Province().apply {
                    street = rescheduleInfo.serviceCenter?.provinceName
                    district = rescheduleInfo.serviceCenter?.provinceCode
                }
            }
        }
    }

    /**
     * Toggles the favorite state of the tapped center: enabled centers are removed, the others
     * inserted. An out-of-range position does nothing.
     */
    fun onServiceCenterClicked(position: Int) {
        val serviceCenter = serviceCenters.value?.getOrNull(position) ?: return
        if (serviceCenter.enabled) removeFavoritePlace(serviceCenter, position)
        else insertFavoritePlace(serviceCenter, position)
    }

    private fun insertFavoritePlace(serviceCenter: GlServiceCenter, position: Int) {
        favoritePlaceManager.insertFavoritePlace(
            hereId = null,
            title = serviceCenter.name,
            address = serviceCenter.address,
            selnozoId = serviceCenter.code,
            latitude = serviceCenter.latitude,
            longitude = serviceCenter.longitude,
            placeCategory = MapLocationCategory.SERVICE_CENTRE,
            favoriteType = FavoriteType.Other
        )
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { resetState() }
            .subscribeOnIo()
            .subscribe(
                { favoritePlace ->
                    serviceCenter.enabled = true
                    // The returned favorite id is kept in the center's phone field, and
                    // removeFavoritePlace later passes that field to deleteFavoritePlace.
                    serviceCenter.phone = favoritePlace.id
                    scrollPositionLive.postValue(position) },
                ::handleError
            ).addTo(disposables)
    }

    /**
     * An index outside the current list is ignored and keeps the previous selection.
     */
    fun onServiceCenterSelected(position: Int) {
        serviceCenters
            .value.orEmpty()
            .getOrNull(position)
            ?.run {
                selectedServiceCenter.value = this
            }
    }

    fun confirmLocation(flow: TestDriveScheduleFlow) {
        selectedServiceCenter.value?.let {
            // With no selected center nothing is written, so the step's info stays as it was.
            infoMutableData.value = TestDriveInfo.GlLocation(it)
        }
    }

    fun onProvinceSelected(selectedProvince: Province?) {
        // Selecting the same province again does not trigger a reload.
        if (this.selectedProvince.value == selectedProvince) return
        this.selectedProvince.value = selectedProvince
        fetchServiceCenters()
    }

    /**
     * On the first step this does nothing. Otherwise it clears the list, the selection, the
     * province and the shared info after resetStep.
     */
    fun resetSelection() {
        if (isFirstStep()) return
        resetStep()
        serviceCenters.value = emptyList()
        selectedServiceCenter.value = null
        selectedProvince.value = null
        infoMutableData.value = null
    }

    /**
     * True while the vehicle list relay has no current value, which makes currentMapLocation
     * ignore vehicle coordinates.
     */
    private fun isVehicleDataMissing() = vehicleManager.vehicleListRelay.currentValue() == null

    /**
     * When the flag is false, only the next button state is refreshed; no prefill and no network
     * load happen.
     */
    private fun onFirstFlowStart(flow: TestDriveScheduleFlow, isTheFirstTimeStart: Boolean) {
        if (!isTheFirstTimeStart) {
            updateNextEnabled()
            return
        }
        prefillFromReschedule(flow)
        fetchServiceCenters()
        updateNextEnabled()
    }

    /**
     * The base class runs first, so isSecondStep reflects the flow state after advancing.
     */
    override fun advanceFlow(flow: TestDriveScheduleFlow) {
        super.advanceFlow(flow)
        onFirstFlowStart(flow, isSecondStep())
    }

    /**
     * Unlike onFirstFlowStart, this does not reload service centers; it only prefills and
     * refreshes the next button.
     */
    private fun onFlowRestart(flow: TestDriveScheduleFlow, isTheFirstTimeStart: Boolean) {
        if (!isTheFirstTimeStart) return
        prefillFromReschedule(flow)
        updateNextEnabled()
    }

    override fun updateFlow(flow: TestDriveScheduleFlow) {
        super.updateFlow(flow)
        onFlowRestart(flow, isSecondStep())
    }

    /**
     * Sends a GlUserAddress with all five fields empty to the booking manager.
     */
    fun resetUserAddress() {
        bookingManager.setUserAddress(GlUserAddress("", "", "", "", ""))
    }

    fun getSelectedLocation(): LiveData<MapLocation?> {
        return selectedLocation as LiveData<MapLocation?>
    }

    /**
     * Builds a MapLocation from the first search place and also stores it as the user address. The
     * stored latitude and longitude come from the device location, not from the search result.
     */
    private fun searchLocationAddress(location: Location) {
        val latitude = location.latitude
        val longitude = location.longitude
        locationDisposable?.dispose()
        locationDisposable = hereManager.createSearchEngine().rxSearchAround(
            GeoCoordinates(
                latitude,
                longitude
            )
        ).observeOnMain().subscribe { searchResult ->
            Timber.d("onMapLoadedLocation: lat.value: $latitude long.value: $longitude")
            // On a search error only a log line is written, and selectedLocation keeps its
            // previous value.
            if (searchResult.hasError) {
                Timber.e("MapDEBUG search error %s", searchResult.describe)
            } else {
                val address = searchResult.places?.firstOrNull()?.address?.let { address ->
                    Timber.d("Search your address: $address")
                    Timber.d("---> searchResult: ${searchResult.toJson()}")
                    MapLocation(
                        address = address,
                        zipCode = searchResult.places?.firstOrNull()?.zipCode,
                        state = searchResult.places?.firstOrNull()?.state,
                        city = searchResult.places?.firstOrNull()?.city,
                        latitude = latitude,
                        longitude = longitude,
                    )
                }
                // When no place or address came back, selectedLocation is set to null so the map
                // falls back to another source.
                address?.run {
                    bookingManager.setUserAddress(
                        GlUserAddress(zipCode.orEmpty(), city.orEmpty(), state.orEmpty(), location.latitude.toString(), location.longitude.toString())
                    )
                    selectedLocation.postValue(address)
                } ?: run { selectedLocation.postValue(null) }
            }
        }
        locationDisposable?.addTo(disposables)
    }

    private var serviceCentersJob: Job? = null

    /**
     * With a location, the address lookup starts in parallel with the showroom request, and its
     * coordinates narrow the search; with null, the booking manager gets null coordinates.
     */
    fun fetchServiceCenters(location: Location? = null) {
        location?.run {
            searchLocationAddress(this)
        }

        // Only the latest request may update the list; the previous job is cancelled first.
        serviceCentersJob?.cancel()
        serviceCentersJob = viewModelScope.launch {
            // For example, centers [A(disabled), B(enabled), C(enabled)] become [B, C, A], because
            // the descending sort on enabled keeps the original order among equal values.
            bookingManager.findNearbyShowrooms(vehicleVin, location?.latitude, location?.longitude)
                .map { list ->
                    filterByFlow(
                        list.sortedByDescending(GlServiceCenter::enabled),
                        flow
                    )
                }
                .flowOn(Dispatchers.Default)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { cause -> if (cause !is CancellationException) resetState() }
                .catch { error ->
                    handleError(error)
                    // On error an already shown list is kept. Only when nothing is shown yet is an
                    // empty list emitted, which then clears the selection and disables next.
                    if (serviceCenters.value.isNullOrEmpty()) {
                        emit(emptyList())
                    }
                }
                .collect { centers ->
                    serviceCenters.value = centers
                    // Keeps the user's choice across reloads when possible. With no selection, a
                    // reschedule picks the center whose name matches the appointment's center, and
                    // any other flow picks the first center.
                    val currentSelected = selectedServiceCenter.value
                    if (currentSelected == null) {
                        when (val currentFlow = flow) {
                            is TestDriveScheduleFlow.Reschedule -> {
                                val appointmentId = currentFlow.appointment?.serviceCenter?.name
                                selectedServiceCenter.value =
                                    centers
                                        .find { center -> center.name == appointmentId }
                                            ?: centers.firstOrNull()
                            }

                            else -> {
                                selectedServiceCenter.value = centers.firstOrNull()
                            }
                        }
                    } else {
                        // Matches by name rather than identity so the fresh object replaces the
                        // old one. If several centers share the name, the last match wins; with no
                        // match, the first center is selected, or null for an empty list.
                        var isFound = false
                        for (item in centers) {
                            if (item.name == currentSelected.name) {
                                selectedServiceCenter.value = item
                                isFound = true
                            }
                        }
                        if (!isFound) {
                            selectedServiceCenter.value = centers.firstOrNull()
                        }
                    }
                    updateNextEnabled()
                }
        }
    }

    /**
     * Publishes whether the step can proceed: true only while a center is selected.
     */
    private fun updateNextEnabled() {
        stepMutableData.value = selectedServiceCenter.value != null
    }

    private fun removeFavoritePlace(serviceCenter: GlServiceCenter, position: Int) {
        // Deletes by the id kept in phone by insertFavoritePlace, then clears it and marks the
        // center as not favorite.
        favoritePlaceManager.deleteFavoritePlace(serviceCenter.phone)
            .doOnSubscribe { showLoading(ProgressType.ProgressDialog) }
            .doFinally { resetState() }
            .subscribeOnIo()
            .subscribe({
                serviceCenter.enabled = false
                serviceCenter.phone = null
                selectedPosition.postValue(position)
            }, ::handleError).addTo(disposables)
    }

    /**
     * Both branches keep every center in the sorted order; the reschedule branch returns a mutable
     * copy.
     */
    private fun filterByFlow(
        supportedServiceCenters: List<GlServiceCenter>,
        flow: TestDriveScheduleFlow
    ): List<GlServiceCenter> {
        return when (flow) {
            is TestDriveScheduleFlow.Create -> supportedServiceCenters
            is TestDriveScheduleFlow.Reschedule ->
                supportedServiceCenters.toMutableList()
        }
    }
}
