/*
 * Holds the trip passed to the detail screen through its arguments and deletes it on request.
 * loadTrip fills the trip LiveData that the screen observes. deleteTripHistory reads that trip's
 * id, so it does nothing until loadTrip has set a trip. The result is reported through a
 * single-shot delete event.
 */
package com.selnozo.companion.map.trip.detail

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.map.manager.ITripHistoryManager
import com.selnozo.companion.map.model.Trip
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TripHistoryDetailViewModel @Inject constructor(
    private val tripHistoryManager: ITripHistoryManager,
    private val vehicleManager: IVehicleManager,
) : BaseViewModel() {

    private val tripData = MutableLiveData<Trip?>()
    private val deleteEvent = SingleLiveData<Unit>()

    fun getDeleteEvent(): SingleLiveData<Unit> = deleteEvent

    fun getTripDataLive(): LiveData<Trip?> = tripData

    fun loadTrip(arguments: Bundle?) {
        // A null bundle, a missing key or a value of another type all leave the trip null; API 33
        // and later use the typed getter, older versions the deprecated one with a safe cast.
        tripData.value = arguments?.run {
            if (Build.VERSION.SDK_INT >= 33) {
                this.getParcelable("trip_data", Trip::class.java)
            } else {
                @Suppress("DEPRECATION")
                this.getParcelable("trip_data") as? Trip
            }
        }
    }

    fun deleteTripHistory() {
        viewModelScope.launch(Dispatchers.IO) {
            // A missing vehicle, VIN or trip id ends the coroutine silently, with no loading shown
            // and no event posted.
            val vehicle = vehicleManager.vehicleListRelay.value
                ?.getValueOrNull() ?: return@launch
            val vinCode = vehicle.vinCode ?: return@launch
            val tripId = tripData.value?.id ?: return@launch

            // The loading dialog opens on start, and resetState runs on any completion. Errors are
            // only logged, so no delete event is posted then.
            tripHistoryManager.fetchTripsByIds(arrayOf(tripId), vinCode)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { resetState() }
                .catch { Timber.d(it) }
                .collect {
                    tripHistoryManager.refresh()
                    // Collected on the IO dispatcher, so the event is posted
                    deleteEvent.postValue(Unit)
                }
        }
    }
}
