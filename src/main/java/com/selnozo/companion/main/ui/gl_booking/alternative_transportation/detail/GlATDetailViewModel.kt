/*
 * Holds the booking detail screen's state in two LiveData streams. getDetail publishes Loading,
 * waits 800 ms, then publishes Success carrying the ATDetailModel from buildDetail. cancelBooking
 * publishes Loading, waits 500 ms, then publishes Success(true). Both run in viewModelScope, so a
 * pending delay is dropped when the ViewModel is cleared. Observers of cancelState must accept
 * null, because the value can be cleared once the result has been delivered.
 */
package com.selnozo.companion.main.ui.gl_booking.alternative_transportation.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.main.ui.gl_booking.alternative_transportation.ATMethod
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class GlATDetailViewModel @Inject constructor() : BaseViewModel() {

    private val _detailState = MutableLiveData<UiState>()
    val detailState: LiveData<UiState>
        get() = _detailState

    private val _cancelState = MutableLiveData<UiState?>()
    val cancelState: LiveData<UiState?>
        get() = _cancelState

    fun cancelBooking(bookingId: String) {
        viewModelScope.launch {
            _cancelState.value = UiState.Loading(false)
            delay(500)
            _cancelState.value = UiState.Success(true)
            // Reset only when an active observer has already received the result
            if (_cancelState.hasActiveObservers()) _cancelState.value = null
        }
    }

    /**
     * isRefresh is carried into the Loading state. A second call while one is pending starts a
     * second coroutine, and the one that finishes later sets the final value.
     */
    fun getDetail(bookingId: String, type: ATMethod, isRefresh: Boolean = false) {
        viewModelScope.launch {
            _detailState.value = UiState.Loading(isRefresh = isRefresh)
            delay(800)
            val mockResponse = buildDetail(bookingId, type)
            _detailState.value = UiState.Success(mockResponse)
        }
    }

    // Builds sample detail data for the given booking
    fun buildDetail(id: String, type: ATMethod): ATDetailModel {
        // date and time both come from the clock when the model is built. step is a
        // BookingLoanerStep only for ATMethod.Loan and a BookingRideShareStep for every other
        // method.
        return ATDetailModel(
            id = id,
            method = type,
            date = Date(),
            time = System.currentTimeMillis(),
            address = "12 Example Street, Sample Ward, Example District, Example City.",
            serviceOrderCode = "ABCDEF",
            step = if (type == ATMethod.Loan) BookingLoanerStep.Processing else BookingRideShareStep.Processing,
            signContractUrl = "https://www.w3.org/WAI/ER/tests/xhtml/testfiles/resources/pdf/dummy.pdf",
            rideShareCode = "BCDEFG"
        )
    }

}
