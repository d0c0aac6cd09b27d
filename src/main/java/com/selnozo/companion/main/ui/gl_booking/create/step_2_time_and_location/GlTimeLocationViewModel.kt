/*
 * Drives the time-and-location step of a booking flow, exposing the chosen date, location,
 * provider list, favorite toggles, mobile availability and time slots as LiveData for the screen.
 * fetchTimeSlots joins service centers near a coordinate with stored favorite places and passes
 * both to postProvidersData, which orders the list and posts it. loadTimeSlots then asks for the
 * slots of one provider on one day, or for nearby centers when the mobile option is picked. Each
 * coroutine load is kept in its own Job field and cancelled before a new one starts, so only the
 * latest request posts. Favorite toggles run through RxJava, and their subscriptions go into the
 * shared disposables container.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.extensions.withDefaultValue
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.main.ui.gl_booking.GlBookingDateHelper
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.manager.IFavoritePlaceManager
import com.selnozo.companion.map.model.FavoritePlace
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceProvider
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.TimeSlotModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class GlTimeLocationViewModel @Inject constructor(
    private val serviceRepository: GlServiceBookingRepository,
    private val favoritePlaceManager: IFavoritePlaceManager,
    private val hereManager: HEREManager,
    private val remoteConfigManager: IRemoteConfigManager,
) : BaseViewModel() {

    private val dateData = MutableLiveData<Date>()
    val selectedDateLiveData: LiveData<Date> = dateData

    private val locationData = MutableLiveData<MapLocation>()
    val selectedLocationLiveData: LiveData<MapLocation> = locationData

    private val favoriteChangeData = MutableLiveData<UiState>()
    val selectedIndexState: LiveData<UiState> = favoriteChangeData

    /**
     * Nullable on purpose: null is posted while a mobile check is pending, so observers can tell
     * "unknown" apart from Success(false).
     */
    private val mobileAvailableData = MutableLiveData<UiState?>()

    val availabilityState: LiveData<UiState?> = mobileAvailableData

    private val providersData = MutableLiveData<UiState>()
    val serviceProvidersState: LiveData<UiState> = providersData

    private val timeSlotsData = MutableLiveData<UiState>()
    val timeSlotsState: LiveData<UiState> = timeSlotsData

    /**
     * One Job per kind of load, so a new request for the same kind cancels the previous one
     * without touching the others.
     */
    private var providerListJob: Job? = null
    private var timeSlotJob: Job? = null
    private var mobileCheckJob: Job? = null
    fun getDefaultLatLng() = Pair(47.751076, -120.740135)
    /**
     * Read by postProvidersData together with the remote feature flag; changing it affects only
     * lists posted afterwards.
     */
    var showMobileOption = true



    /**
     * Blocks on the Rx favorites call inside the IO dispatcher so the collecting coroutine is
     * never on the main thread; the empty list is the default handed to withDefaultValue.
     */
    private fun favoritePlacesFlow() = flow {
        emit(favoritePlaceManager.fetchFavorites().blockingGet())
    }.flowOn(Dispatchers.IO).withDefaultValue(listOf())

    // Marks favorites, sorts them first, moves the initial provider to the top
    // and prepends the mobile service option when it is enabled.
    private fun postProvidersData(
        serviceCenters: List<ServiceProvider>,
        favoriteList: List<FavoritePlace>,
        initProvider: ServiceProvider?
    ) {
        // A center counts as favorited when a favorite has its id or exactly equal coordinates;
        // apply mutates the incoming ServiceProvider objects rather than copies.
        val modifiedCenters = serviceCenters.toMutableList().map { center ->
            val favorite = favoriteList.firstOrNull {
                it.selnozoId == center.id || (it.lat == center.location?.first && it.lng == center.location?.second)
            }
            center.apply {
                favoriteId = favorite?.id
            }
        }.sortedByDescending {
            it.favoriteId
        }.toMutableList()
        // Example: sorted [A(fav), B, C] with initProvider C gives [C, A, B], and with mobile
        // service enabled the posted list is [Mobile, C, A, B].
        modifiedCenters.find { it.id == initProvider?.id }?.let {
            modifiedCenters.remove(it)
            modifiedCenters.add(0, it)
        }
        if (remoteConfigManager.getFeatureFlags().isEnableMobileService && showMobileOption) {
            modifiedCenters.add(0, ServiceProvider.createMobileService(null, null))
        }

        providersData.postValue(UiState.Success(modifiedCenters))
    }

    /**
     * The position is echoed back in Success so the UI can refresh just that row; favoriteId on
     * the provider is only changed after the database call succeeds.
     */
    fun toggleFavorite(serviceProvider: ServiceProvider, position: Int) {
        if (!serviceProvider.hasFavoriteId()) {
            favoritePlaceManager.insertFavoritePlace(
                selnozoId = serviceProvider.id,
                address = serviceProvider.address,
                title = serviceProvider.name,
                latitude = serviceProvider.location?.first ?: 0.0,
                longitude = serviceProvider.location?.second ?: 0.0,
                placeCategory = MapLocationCategory.SERVICE_CENTRE,
                favoriteType = FavoriteType.Other
            ).doOnSubscribe {
                favoriteChangeData.postValue(UiState.Loading(false))
            }.subscribeOnIo().subscribe({
                serviceProvider.favoriteId = it.id
                favoriteChangeData.postValue(UiState.Success(position))
            }, {
                handleError(it)
                favoriteChangeData.postValue(UiState.Error(it))
            }).addTo(disposables)
        } else {
            favoritePlaceManager.deleteFavoritePlace(serviceProvider.favoriteId).doOnSubscribe {
                favoriteChangeData.postValue(UiState.Loading(false))
            }.subscribeOnIo().subscribe({
                serviceProvider.favoriteId = null
                favoriteChangeData.postValue(UiState.Success(position))
            }, {
                handleError(it)
                favoriteChangeData.postValue(UiState.Error(it))
            }).addTo(disposables)
        }
    }

    fun setLocationParams(
        userLocation: Pair<Double?, Double?>?,
        isAllMobileServices: Boolean
    ) {
        // Availability is only checked when both coordinates are known and every selected service
        // supports mobile; any other input reports it unavailable.
        if (userLocation?.first != null && userLocation.second != null && isAllMobileServices) {
            // Reset to null and cancel any earlier check first, so a stale result cannot land
            // after the new one.
            mobileAvailableData.value = null
            mobileCheckJob?.cancel()
            mobileCheckJob = viewModelScope.launch {
                mobileAvailableData.value = UiState.Success(true)
            }
        } else {
            mobileAvailableData.value = UiState.Success(false)
        }
    }

    /**
     * Without all services mobile-capable the mobile option is unavailable until the next check.
     */
    fun setAllServicesSelected(isAllSelected: Boolean) {
        if (!isAllSelected) mobileAvailableData.value = UiState.Success(false)
    }

    /**
     * Yields 30 timestamps, for days 1 through 30 after today, each at end of day in millis; today
     * itself is never offered.
     */
    fun getAvailableDates() = (1 until 31).flatMap { day ->
        listOf(GlBookingDateHelper.endOfDay(Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, day)
        }).timeInMillis)
    }

    fun setCurrentLocation(initDate: Date?, initLocation: MapLocation?) {
        initLocation?.let {
            // Reverse lookup runs only when the given location lacks a title or address; the first
            // place found replaces it via postValue because the callback may arrive off the main
            // thread.
            if (it.title.isNullOrEmpty() || it.address.isNullOrEmpty()) {
                hereManager.createSearchEngine().rxSearchAround(it.coordinates).subscribeSafelyOnSuccess { page ->
                    page.places?.firstOrNull()?.let { loc ->
                        Timber.d("---> rxSearch - mapLocation: ${loc.toJson()}")
                        locationData.postValue(loc)
                    }
                }.addTo(disposables)
            }
        }
        // With no initial date the default is tomorrow at end of day; a supplied initDate leaves
        // dateData untouched.
        if (initDate == null) {
            dateData.value = GlBookingDateHelper.let { timeUtils ->
                timeUtils.addDays(timeUtils.endOfDay(Calendar.getInstance()), 1)
            }.time
        }

    }

    /**
     * Loads the provider list rather than slots, and uses providerListJob, so it never cancels a
     * running time-slot load.
     */
    fun fetchTimeSlots(lat: Double?, lng: Double?, provider: ServiceProvider?) {
        providerListJob?.cancel()
        providerListJob = viewModelScope.launch {
            combine(
                serviceRepository.getServiceCentersByLocation(lat, lng), favoritePlacesFlow()
            ) { serviceCenter, placeList ->
                serviceCenter to placeList
            }.onStart {
                providersData.postValue(UiState.Loading(false))
            }.catch {
                // Cancellation from a newer call is expected and is not reported as an error.
                if (it is CancellationException) return@catch
                handleError(it)
                providersData.postValue(UiState.Error(it))
            }.collect {
                postProvidersData(it.first, it.second, provider)
            }
        }
    }

    fun loadTimeSlots(
        selectedDate: Date?,
        provider: ServiceProvider,
        userLocation: Pair<Double, Double>?,
        serviceIds: List<String>,
    ) {
        timeSlotJob?.cancel()
        timeSlotJob = viewModelScope.launch {
            // The selected day is sent as a start-of-day to end-of-day window, both as millisecond
            // strings.
            val source = TimeUtils.let {
                val startDate = it.startOfDay(Calendar.getInstance().apply { time = selectedDate!! }).timeInMillis.toString()
                val endDate = it.endOfDay(Calendar.getInstance().apply { time = selectedDate!! }).timeInMillis.toString()
                // Regular providers are asked for their own slots; the mobile option instead
                // searches centers near the user, which needs userLocation.
                if (!provider.isMobileService()) {
                    serviceRepository.getAvailableTimeSlots(provider.id, serviceIds, startDate, endDate)
                } else {
                    serviceRepository.findNearbyServiceCenters(
                        userLocation!!.first,
                        userLocation.second,
                        serviceIds,
                        startDate,
                        endDate
                    )
                }
            }
            source.onStart {
                timeSlotsData.postValue(UiState.Loading(false))
            }.catch {
                if (it is CancellationException) return@catch
                handleError(it)
                // The error carries the provider id and mobile flag so the UI can tell which
                // provider failed.
                timeSlotsData.postValue(UiState.Error(it, Pair(provider.id, provider.isMobileService())))
            }.collect { timeSlots ->
                ensureActive()
                // Results are tagged with the provider id and mobile flag so the UI can match them
                // to the provider currently shown.
                timeSlotsData.postValue(UiState.Success(Triple(provider.id, timeSlots, provider.isMobileService())))
            }
        }
    }

    companion object
}
