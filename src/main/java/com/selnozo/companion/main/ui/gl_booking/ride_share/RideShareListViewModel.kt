/*
 * Supplies a fixed two-entry ride-share list to the UI. getMethodList publishes the list as
 * UiState.Success into a LiveData, and getStates exposes that LiveData read-only. Observers
 * attached later still receive the latest list, because LiveData replays its current value.
 */
package com.selnozo.companion.main.ui.gl_booking.ride_share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class RideShareListViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Written only inside this class, and exposed read-only through getStates.
     */
    private val states = MutableLiveData<UiState>()

    fun getStates(): LiveData<UiState> {
        return states
    }

    fun getMethodList() {
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main thread. Each
            // call publishes a new list, ids "1" then "2".
            states.value = UiState.Success(
                listOf(
                    RideShareItemModel("1", "Uber"),
                    RideShareItemModel("2", "Grab"),
                )
            )
        }
    }
}
