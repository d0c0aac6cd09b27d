package com.selnozo.companion.main.ui.gl_booking.detail.processing.delivery_method

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@HiltViewModel
class VehicleReadyViewModel @Inject constructor() : BaseViewModel() {

    private val _uiState = MutableLiveData<UiState?>()

    fun confirmMobileServiceDone(bookingId: String) {
        viewModelScope.launch {
            _uiState.value = UiState.Loading(false)
            delay(500)
            _uiState.value = UiState.Success(bookingId)
            // Success is cleared at once when an active observer has already received it, so an
            // observer that attaches later does not replay it. Otherwise it is kept for delivery on resume.
            if (_uiState.hasActiveObservers()) _uiState.value = null
        }
    }

    val uiState: LiveData<UiState?>
        get() = _uiState
}
