/*
 * Holds the booking station and the cached policy text shared by the booking screens. onBookClick
 * fires policyEventData straight away when a policy is cached. Otherwise it first fetches the
 * policy by the station's booking id, caches it, and then fires the event. fetchStation loads
 * station info separately and publishes it once through stationEventData. Subclasses write the
 * booking through stationLiveData, while fragments read it through stationData.
 */
package vn.selnozo.charginguikit.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import vn.selnozo.chargingkitapi.models.BookingChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.GetPolicyBookingCharging

abstract class BaseBookingChargingViewModel(
    private val getPolicyBookingCharging: GetPolicyBookingCharging,
    private val getChargingStationInfo: GetChargingStationInfo
): BaseChargingViewModel() {

    private var policy: String? = null
    // Backing value
    private val _stationData = MutableLiveData<BookingChargingStation>()

    // Public LiveData
    val stationData: LiveData<BookingChargingStation> = _stationData

    /**
     * A protected mutable handle on the same backing LiveData, so subclasses can set the station
     * while outside readers get a read-only view.
     */
    protected val stationLiveData: MutableLiveData<BookingChargingStation>
        get() = _stationData

    /**
     * A LiveEvent, so a delivered true is not replayed to an observer that attaches later.
     */
    private val _policyEventData = LiveEvent<Boolean>()
    val policyEventData: LiveData<Boolean> = _policyEventData

    private val _stationEventData = LiveEvent<ChargingStation>()
    val stationEventData = _stationEventData

    fun onBookClick() {
        // An empty string counts as missing, so the fetch runs again.
        if (policy.isNullOrEmpty()) {
            fetchPolicy()
        } else {
            _policyEventData.value = true
        }
    }

    fun fetchStation(locationId: String) {
        val single = getChargingStationInfo.invoke(locationId).doOnSuccess {
            _stationEventData.postValue(it)
        }
        subscribeSingle(single)
    }

    private fun fetchPolicy() {
        // With no station or no booking id, nothing is fetched and no event fires.
        _stationData.value?.bookingId?.let {
            subscribeSingle(
                getPolicyBookingCharging.invoke(it)
                    .doOnSuccess {
                        // Caching the text lets the next click skip the request. postValue is used
                        // because doOnSuccess may run off the main thread.
                        setPolicy(it)
                        _policyEventData.postValue(true)
                    }
            )
        }
    }

    fun setPolicy(policy: String?) {
        this.policy = policy
    }

    fun getPolicy() = policy
}
