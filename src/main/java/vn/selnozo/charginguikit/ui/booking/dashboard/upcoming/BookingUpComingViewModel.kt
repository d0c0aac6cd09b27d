/*
 * Backs the upcoming-booking screen: it loads a booking's detail into the inherited station
 * LiveData, checks the cancel fee and cancels, and reports whether navigation is enabled for the
 * current vehicle. Use-case streams are run by the base class's track helpers, and errors are only
 * logged. Fee checks read the booking id from the station data, so they do nothing until a booking
 * is set.
 */
package vn.selnozo.charginguikit.ui.booking.dashboard.upcoming

import androidx.lifecycle.LiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.usecase.CancelBooking
import vn.selnozo.chargingkitapi.usecase.CheckBookingCancelFee
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging
import vn.selnozo.charginguikit.base.BaseBookingChargingViewModel
import javax.inject.Inject

@HiltViewModel
class BookingUpComingViewModel @Inject constructor(
    private val bookingDetailUseCase: GetBookingDetail,
    private val cancelBookingUseCase: CancelBooking,
    private val checkBookingCancelFeeUseCase: CheckBookingCancelFee,
    getChargingStationInfo: GetChargingStationInfo,
    getPolicyBookingCharging: GetPolicyBookingCharging,
    private val vehicleManager: IVehicleManager,
    private val buildConfigManager: BuildConfigManager
) : BaseBookingChargingViewModel(getPolicyBookingCharging, getChargingStationInfo) {

    /**
     * Posted once per fee check; 0.0 means no fee applies.
     */
    private val cancelFee = LiveEvent<Double>()
    val cancelFeeData: LiveData<Double> = cancelFee

    /**
     * Posted after a successful cancel: the booking id when payment is needed, otherwise null.
     */
    private val cancelResult: LiveEvent<String?> = LiveEvent()
    val cancelResultData: LiveData<String?> = cancelResult

    fun cancelBooking(booking: BookingChargingStation, isNeedPay: Boolean) {
        cancelBookingUseCase(booking.bookingId)
            .doOnComplete {
                // postValue may be called from any thread, and this chain has no observeOnMain.
                cancelResult.postValue(if (isNeedPay) booking.bookingId else null)
            }
            .doOnError(Timber::d)
            .trackCompletable()
    }

    fun checkCancelBookingFee() {
        stationLiveData.value?.bookingId?.let {
            // For example, isApplyFee false posts 0.0 whatever fee holds, while isApplyFee true
            // with fee 50 posts 50.0.
            checkBookingCancelFeeUseCase(it)
                .doOnSuccess { fee ->
                    cancelFee.postValue(if (fee.isApplyFee) fee.fee.toDouble() else 0.0)
                }
                .doOnError(Timber::d)
                .trackSingle()
        }
    }

    /**
     * Null when the relay has no current value or that value has no vehicle type.
     */
    private fun getVehicleType(): VehicleType? {
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        return vehicle?.vehicleType
    }

    fun isNavigationAvailable(): Boolean {
        // A null vehicle type is passed to the feature check as is.
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION, getVehicleType())
    }

    /**
     * Does nothing when no booking is loaded; it reads stationData, not stationLiveData.
     */
    fun refreshBookingDetail(progressType: ProgressType) {
        stationData.value?.bookingId?.let { idBooking ->
            getBookingDetail(idBooking, progressType)
        }
    }

    fun getBookingDetail(
        idBooking: String,
        progressType: ProgressType = ProgressType.ProgressDialog
    ) {
        // The detail arrives off the main thread: it is set on the main thread.
        bookingDetailUseCase(idBooking)
            .observeOnMain()
            .doOnSuccess {
                setUpcomingBooking(it)
            }
            .doOnError(Timber::d)
            .trackSingle(progressType)
    }

    /**
     * Assigns the value directly, unlike the posts above, so it runs on the caller's thread;
     * getBookingDetail switches to the main thread first.
     */
    fun setUpcomingBooking(upcomingBooking: BookingChargingStation) {
        stationLiveData.value = upcomingBooking
    }

    companion object
}
