/*
 * Calls the booking manager's cancelAppointment for an appointment id on the IO dispatcher and
 * exposes the returned Appointment as LiveData. Each load wraps the call in a one-value flow,
 * retries failures, shows a progress dialog while it runs, then posts the result.
 */
package com.selnozo.companion.main.ui.bookinghistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retry
import kotlinx.coroutines.launch

import timber.log.Timber

@HiltViewModel
class BookingServiceHistoryViewModel @Inject constructor(
    private val bookingServiceManager: IBookingServiceManager
) : BaseViewModel() {
    /**
     * Holds the running request so a new load can cancel it.
     */
    private var job: Job? = null
    private val appointmentLiveData = MutableLiveData<Appointment>()
    private fun getAppointmentDetailFlow(appointmentId: String): Flow<Appointment> = flow {
        val appointment = bookingServiceManager.cancelAppointment(appointmentId)
        emit(appointment)
    }

    val appointmentDetail: LiveData<Appointment>
        get() = appointmentLiveData

    fun loadAppointmentDetail(id: String?) {
        if (id.isNullOrEmpty()) {
            return
        }
        // Cancelling first stops an older, slower response from overwriting a newer one.
        job?.cancel()
        job = viewModelScope.launch(Dispatchers.IO) {
            // Makes at most four attempts in all, the first plus three retries 1.5 s apart, since
            // the predicate always returns true.
            getAppointmentDetailFlow(id)
                .retry(3) { t ->
                    Timber.d(t)
                    delay(1500)
                    return@retry true
                }
                .onStart {
                    showLoading(ProgressType.ProgressDialog)
                }
                .onCompletion { resetState() }
                .catch { t -> Timber.d(t) }
                .collect {
                    // postValue is used because collection runs on an IO thread; if every attempt
                    // fails, the error is only logged and observers receive nothing.
                    appointmentLiveData.postValue(it)
                }
        }
    }
}
