/*
 * Exposes the upcoming booking, a one-off signal that vehicle info has loaded, refresh requests,
 * and a paged list of on-hold bookings to the booking dashboard screen. On creation it subscribes
 * to the first vehicle-info emission, which clears the upcoming booking and then loads it again
 * through the use case. Changes in booking state from the vehicle repository are turned into
 * refresh events. The paged list is built from a fresh repository paging source each time the
 * pager asks for one.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkit.repositories.paging.BookingOnHoldRepository
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.repositories.VehicleInfoRepository
import vn.selnozo.chargingkitapi.usecase.GetUpcomingBooking
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class BookingDashboardViewModel @Inject constructor(
    private val getVehicleInfo: GetVehicleInfo,
    private val getUpcomingBooking: GetUpcomingBooking,
    private val bookingOnHoldRepository: BookingOnHoldRepository,
    private val vehicleInfoRepository: VehicleInfoRepository,
) :
    BaseChargingViewModel() {

    /**
     * The result is posted with postValue rather than set, so it is queued for the main thread. It
     * arrives after the empty booking that loadVehicleInfo sets synchronously.
     */
    fun loadBookingStation(loading: ProgressType = ProgressType.ProgressDialog) {
        getUpcomingBooking.invoke(UseCase.None()).doOnSuccess {
            stationData.postValue(it)
        }.track(loading)
    }

    /**
     * A false argument is ignored, so observers only ever receive true.
     */
    fun postRefresh(needRefresh: Boolean) {
        if (needRefresh) refreshEvent.value = needRefresh
    }

    private fun observeRefreshRequests() {
        // Every booking-state emission asks for a refresh, with no check of what changed.
        vehicleInfoRepository.observeBookingStateChanged().doOnNext {
            postRefresh(true)
        }.subscribeSafelyOnNext().addTo(disposables)
    }

    /**
     * take(1) means only the first vehicle info triggers the reset and load. Resubscription does
     * not happen, so later vehicle changes do nothing here.
     */
    private fun loadVehicleInfo() {
        getVehicleInfo.invoke(UseCase.None()).observeOnMain()
            .take(1)
            .share()
            .doOnNext {
                // Reset to an empty booking before the upcoming one is loaded
                stationData.value = BookingChargingStation()
                loadBookingStation()
                // This fires after loadBookingStation has been started, not after it has finished.
                vehicleInfoLoadedEvent.value = Unit
            }.subscribeSafelyOnNext().addTo(disposables)
    }

    private val stationData = MutableLiveData<BookingChargingStation>()
    val stationLiveData: LiveData<BookingChargingStation> = stationData

    private val vehicleInfoLoadedEvent = LiveEvent<Unit>()

    val vehicleInfoEvent: LiveEvent<Unit> = vehicleInfoLoadedEvent

    /**
     * Pager calls this for every new generation, so each refresh or invalidation gets a new source
     * from the repository.
     */
    private val createPagingSource: () -> PagingSource<Int, BookingChargingStation> = {
        bookingOnHoldRepository.createDataSource()
    }

    private val refreshEvent = LiveEvent<Boolean>()

    val refreshLiveData: LiveData<Boolean> = refreshEvent

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new observer, for example after a
     * configuration change, reuses them instead of reloading.
     */
    val pagedBookings: LiveData<PagingData<BookingChargingStation>> =
        Pager(PagingConfig(pageSize = 10, enablePlaceholders = true), pagingSourceFactory = createPagingSource)
            .liveData.cachedIn(viewModelScope)

    /**
     * This block must stay below the property declarations, because Kotlin runs initializers in
     * order and these calls touch stationData and the events.
     */
    init {
        loadVehicleInfo()
        observeRefreshRequests()
    }
}
