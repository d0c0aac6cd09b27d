/*
 * Holds the state of the charging-station booking flow. That state is the current step, the chosen
 * station and time, the loaded slots and a five-minute countdown. The countdown starts when the
 * view model is created and runs on a one-second RxJava interval. It stops at zero, when a booking
 * is created, or when the view model is cleared. Creating a booking publishes the new order id.
 * Updating one fires a one-shot event with the order id. Both requests are handed to the base
 * class to track.
 */
package vn.selnozo.charginguikit.ui.booking.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.extensions.observeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.CreateBooking
import vn.selnozo.chargingkitapi.usecase.UpdateBooking
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import vn.selnozo.charginguikit.models.BookingTime

@HiltViewModel
class BookChargingStationViewModel @Inject constructor(
    private val createBooking: CreateBooking,
    private val updateBooking: UpdateBooking,
) : BaseChargingViewModel() {
    /**
     * This is the only live countdown subscription. stopCountdown disposes it and clears it, so a
     * restart never leaves two timers ticking.
     */
    private var refreshTimer: Disposable? = null
    /**
     * Starts at STEP1 until setStep is called.
     */
    private val stepLiveData = MutableLiveData(BookingStep.STEP1)
    fun getStep(): LiveData<BookingStep> = stepLiveData

    private val _orderIdLiveData = MutableLiveData<String>()
    val orderIdLiveData: LiveData<String> = _orderIdLiveData

    /**
     * LiveEvent delivers each update result once, so the screen does not act on it again after it
     * re-subscribes.
     */
    private val _updateEvent = LiveEvent<String>()
    val updateEvent: LiveData<String> = _updateEvent

    private val _selectedStationLiveData = MutableLiveData<ChargingStation?>()
    val selectedStationLiveData: LiveData<ChargingStation?> = _selectedStationLiveData

    private val _selectedTimeLiveData = MutableLiveData<BookingTime?>()
    val selectedTimeLiveData: LiveData<BookingTime?> = _selectedTimeLiveData

    private val slotsLiveData = MutableLiveData<List<ChargingSlot>?>()
    val slots: LiveData<List<ChargingSlot>?> = slotsLiveData

    private val countdownLiveData = MutableLiveData<Long>()
    val countdown: LiveData<Long>
        get() = countdownLiveData

    fun setStep(value: BookingStep) {
        stepLiveData.value = value
    }

    fun setSelectedStation(value: ChargingStation?) {
        // Read before the new value is stored, because selectedStation reads the same LiveData.
        val previousStationId = selectedStation?.stationId
        _selectedStationLiveData.value = value
        // Loaded slots belong to the previous station, so drop them when the station changes.
        if (value?.stationId == null || value.stationId != previousStationId) {
            slotsLiveData.value = null
        }
    }

    val selectedStation: ChargingStation?
        get() = _selectedStationLiveData.value

    fun setSelectedTime(value: BookingTime?) {
        _selectedTimeLiveData.value = value
    }

    val selectedTime: BookingTime?
        get() = _selectedTimeLiveData.value

    /**
     * Runs once per view model instance, so the countdown begins as soon as the screen's view
     * model exists.
     */
    init {
        startCountdown()
    }

    fun setSlots(slots: List<ChargingSlot>?) {
        slotsLiveData.value = slots
    }

    fun startCountdown() {
        // Resets the count to 300 seconds before the old timer is disposed. A restart therefore
        // always begins from a full five minutes.
        countdownLiveData.value = 5 * 60L
        stopCountdown()
        val interval: Observable<Long> = Observable.interval(1, TimeUnit.SECONDS)
        refreshTimer = interval.observeOnMain()
            .subscribe {
                // Falls back to 300 if the value is null. Each tick subtracts one, so the count
                // goes 299, 298, and so on.
                val countdown = (countdownLiveData.value ?: (5 * 60L)) - 1L
                countdownLiveData.value = countdown
                // The check is for exact equality with zero. After 300 one-second ticks the count
                // reaches 0 and the timer stops.
                if (countdown == 0L) {
                    stopCountdown()
                }

            }
    }

    fun stopCountdown() {
        refreshTimer?.dispose()
        refreshTimer = null
    }

    /**
     * Only the success path is handled. An empty id string is ignored, so no order id is published
     * and the countdown keeps running.
     */
    fun createBooking(stationId: String, bookingTime: BookingTime) {
        val disposable = createBooking.invoke(
            CreateBooking.Param(
                bookStartTime = bookingTime.fromTime,
                bookingEndTime = bookingTime.toTime,
                stationId = stationId
            )
        ).doOnSuccess {
            if (it.isEmpty()) return@doOnSuccess
            // postValue lets the result be set from whatever thread the success callback runs on.
            _orderIdLiveData.postValue(it)
            // A booking exists now, so the countdown no longer applies.
            stopCountdown()
        }

        // Handing the request to trackSingle is what lets it run and be managed by the base view
        // model.
        trackSingle(disposable)
    }

    fun updateBooking(orderId: String, stationId: String, bookingTime: BookingTime) {
        val disposable = updateBooking.invoke(
            UpdateBooking.Param(
                orderId = orderId,
                bookStartTime = bookingTime.fromTime,
                bookingEndTime = bookingTime.toTime,
                stationId = stationId
            )
        ).doOnComplete {
            _updateEvent.postValue(orderId)
        }.doOnError {
            Timber.d(it)
        }
        trackCompletable(disposable)
    }

    /**
     * Disposes the interval so it does not keep firing after the view model is gone.
     */
    override fun onCleared() {
        stopCountdown()
        super.onCleared()
    }

    companion object
}
