/*
 * Holds the state of the pick-up-my-car booking step and asks the booking service manager for a
 * transport fee estimate. The UI writes the pick-up info, date and time through the setters and
 * `updatePickUpInfo`, and observes them as LiveData. `estimateTransportFee` reads the current info
 * and the selected service center, then builds one request for each leg that the trip type covers.
 * It shows a progress dialog while the estimate runs, writes the fees back into `pickUpInfo`, and
 * then fires `singleEvent`.
 */
package com.selnozo.companion.main.ui.booking.timestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.serviceskit.domain.model.PickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.model.PickUpType
import com.selnozo.companion.serviceskit.domain.model.ServiceCenter
import com.selnozo.companion.serviceskit.domain.model.orDefaultOneWayInfo
import com.selnozo.companion.serviceskit.domain.model.orDefaultPickUpMyCarInfo
import com.selnozo.companion.serviceskit.domain.request.TransportInfoRequest
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class PickUpMyCarViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager,
) : BaseViewModel() {

    /**
     * Fires once each time an estimate has been written back into pickUpInfo, so observers can
     * react to the completed estimate.
     */
    private fun <T> Flow<T>.withProgress(progressType: ProgressType) = trackFlow(this, progressType)

    private val _singleEvent = SingleLiveData<Unit>()
    val singleEvent: SingleLiveData<Unit> get() = _singleEvent

    private val _pickUpInfo = MutableLiveData<PickUpMyCarInfo>()
    val pickUpInfo: LiveData<PickUpMyCarInfo> get() = _pickUpInfo

    private val _pickUpDate = MutableLiveData<Calendar>()
    val pickUpDate: LiveData<Calendar> get() = _pickUpDate

    private val _pickUpTime = MutableLiveData<Calendar>()
    val pickUpTime: LiveData<Calendar> get() = _pickUpTime

    /**
     * Read from the manager on every access and never cached, so an estimate always uses the
     * location selected at call time.
     */
    val selectedServiceCenter: ServiceCenter?
        get() = bookingServiceManager.selectedLocation?.serviceCenter

    /**
     * Returns without sending a request when pickUpInfo, the service center or its srId is null.
     */
    fun estimateTransportFee(): Unit = with(_pickUpInfo) {
        val pickUpInfo = value ?: return@with
        val serviceCenter = selectedServiceCenter ?: return@with
        val destinationId = serviceCenter.id.toString() ?: return@with
        // Only PICKUP_TRIP and ROUND_TRIP give a pick-up leg; for RETURN_TRIP this is null and no
        // pick-up request is built.
        val pickUpLocation = when (pickUpInfo.type) {
            PickUpType.PICKUP_TRIP, PickUpType.ROUND_TRIP -> pickUpInfo.pickUpInfo?.location
            else -> null
        }
        val returnLocation = when (pickUpInfo.type) {
            PickUpType.ROUND_TRIP, PickUpType.RETURN_TRIP -> pickUpInfo.returnInfo?.location
            else -> null
        }

        flow {
            // Either request may be null: ROUND_TRIP builds both, and the one-way types build one.
            // If the needed locations are missing, the manager is still called with nulls.
            val transportInfoRequest = pickUpLocation?.let {
                TransportInfoRequest(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    showroomId = destinationId,
                    type = PickUpType.PICKUP_TRIP
                )
            }
            val returnInfoRequest = returnLocation?.let {
                TransportInfoRequest(
                    latitude = it.latitude,
                    longitude = it.longitude,
                    showroomId = destinationId,
                    type = PickUpType.RETURN_TRIP
                )
            }

            emit(bookingServiceManager.estimateTransportFee(transportInfoRequest, returnInfoRequest))
        }.withProgress(progressType = ProgressType.ProgressDialog)
            .onEach { transportFee ->
                updatePickUpInfo { info ->
                    info.orDefaultPickUpMyCarInfo().run {
                        // The updater runs on the value current when the fee arrives, not on the
                        // snapshot taken above, so edits made meanwhile are kept. A missing leg is
                        // replaced by its default before its fee is set.
                        copy(
                            pickUpInfo = this.pickUpInfo.orDefaultOneWayInfo().copy(
                                transportInfo = transportFee.pickupFee
                            ),
                            returnInfo = returnInfo.orDefaultOneWayInfo().copy(
                                transportInfo = transportFee.returnFee
                            ),
                        )
                    }
                }
                // Set after the update so observers that read pickUpInfo on this event already see
                // the fees.
                _singleEvent.value = Unit
            }.launchIn(viewModelScope)
    }

    /**
     * Passing null clears the stored date.
     */
    fun setPickUpDate(date: Calendar?) {
        _pickUpDate.value = date
    }

    /**
     * The updater gets null until some info has been set; returning null clears the info.
     */
    fun updatePickUpInfo(updater: (PickUpMyCarInfo?) -> PickUpMyCarInfo?) {
        _pickUpInfo.value = updater(_pickUpInfo.value)
    }

    fun setPickUpTime(time: Calendar?) {
        _pickUpTime.value = time
    }
}
