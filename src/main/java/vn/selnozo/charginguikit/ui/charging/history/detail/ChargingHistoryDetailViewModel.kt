/*
 * Loads one booking's detail and publishes it through the base class's stationLiveData, and
 * decides whether navigation is offered. loadSessionDetail fetches the booking by id, moves the
 * result to the main thread and hands it to showBooking. Callers that already hold a booking can
 * call showBooking directly.
 */
package vn.selnozo.charginguikit.ui.charging.history.detail

import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.usecase.GetBookingDetail
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging
import vn.selnozo.charginguikit.base.BaseBookingChargingViewModel

@HiltViewModel
class ChargingHistoryDetailViewModel @Inject constructor(
    private val getChargingSessionDetail: GetBookingDetail,
    getChargingStationInfo: GetChargingStationInfo,
    getPolicyBookingCharging: GetPolicyBookingCharging,
    private val vehicleManager: IVehicleManager,
    private val buildConfigMgr: BuildConfigManager
) : BaseBookingChargingViewModel(getPolicyBookingCharging, getChargingStationInfo) {

    /**
     * Both vehicle properties read the relay's current value on every access, so they follow the
     * latest vehicle rather than one captured when the view model was built.
     */
    private val hasVehicle: Boolean
        get() = vehicleManager.vehicleListRelay.currentValue() != null

    private val vehicleType: VehicleType?
        get() = vehicleManager.vehicleListRelay.currentValue()?.vehicleType

    fun loadSessionDetail(sessionId: String) {
        getChargingSessionDetail.invoke(sessionId)
            .observeOnMain()
            .doOnSuccess { showBooking(it) }
            .trackSingle()
    }

    fun canNavigate(): Boolean {
        // Both conditions must hold: the navigation feature is enabled for the current vehicle
        // type, which may be null, and a vehicle is present.
        return buildConfigMgr.isFeatureEnabled(MarketFeatures.NAVIGATION, vehicleType) && hasVehicle
    }

    fun showBooking(booking: BookingChargingStation) {
        // postValue can be called from any thread; if several posts arrive before the main thread
        // runs, only the last value is delivered.
        stationLiveData.postValue(booking)
    }
}
