/*
 * Holds one LiveData state for each work order action: authorize, decline and request another.
 * Each action method launches a coroutine in viewModelScope that waits 500 ms and then reports
 * success with the id it was given, so the coroutine is cancelled when the view model is cleared.
 * No other work is done with the id. Observers have to treat null as "no event".
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class WorkOrderViewModel @Inject constructor() : BaseViewModel() {

    private val _authorizeState = MutableLiveData<UiState?>()
    val authorizeState: LiveData<UiState?> get() = _authorizeState

    private val _declineState = MutableLiveData<UiState?>()
    val declineState: LiveData<UiState?> get() = _declineState

    private val _requestAnotherState = MutableLiveData<UiState?>()
    val requestAnotherState: LiveData<UiState?> get() = _requestAnotherState

    // Each action emits loading, then success after a short delay, then clears the state.
    fun authorizeWorkOrder(workOrderId: String) {
        viewModelScope.launch {
            _authorizeState.value = UiState.Loading(false)
            delay(500)
            // setValue delivers right away on the main thread, so active observers see Success
            // before it is cleared. Clearing it keeps an observer that subscribes later, for
            // example after a configuration change, from getting the same Success again.
            _authorizeState.value = UiState.Success(workOrderId)
            _authorizeState.value = null
        }
    }

    fun declineWorkOrder(workOrderId: String) {
        viewModelScope.launch {
            _declineState.value = UiState.Loading(false)
            delay(500)
            _declineState.value = UiState.Success(workOrderId)
            _declineState.value = null
        }
    }

    /**
     * The id passed here is a booking id, not a work order id, and it comes back as the success
     * payload.
     */
    fun requestAnotherWorkOrder(bookingId: String) {
        viewModelScope.launch {
            _requestAnotherState.value = UiState.Loading(false)
            delay(500)
            _requestAnotherState.value = UiState.Success(bookingId)
            _requestAnotherState.value = null
        }
    }
}
