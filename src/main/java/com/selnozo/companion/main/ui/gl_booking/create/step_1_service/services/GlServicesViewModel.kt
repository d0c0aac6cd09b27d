/*
 * Loads service bookings from the repository on an IO coroutine, copies sub-service selections
 * from an earlier selection onto them, and publishes Loading, Error or Success states through a
 * LiveData. Each loadServices call cancels the job before it, so only the latest load goes on
 * posting, and onCleared cancels whatever is still running. postValue is used because collection
 * runs off the main thread.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.services

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import com.selnozo.companion.serviceskit.domain.model.global.service.booking.ServiceModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class GlServicesViewModel @Inject constructor(
    private val serviceRepository: GlServiceBookingRepository
) : BaseViewModel() {

    private val stateLiveData = MutableLiveData<UiState>()

    private var loadJob: Job? = null

    fun getState(): LiveData<UiState> = stateLiveData

    fun loadServices(selectedServices: List<ServiceModel>) {
        // Cancels any load still running, so a slower earlier request cannot post a stale Success
        // after a newer one.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            serviceRepository.getServiceBookings()
                .onStart {
                    // Runs before the repository's first emission, so the screen shows Loading
                    // until data or an error arrives.
                    stateLiveData.postValue(UiState.Loading(false, true))
                }
                .catch { error ->
                    if (error is CancellationException) return@catch
                    // Cancellations return early above, so only real failures reach handleError
                    // and become an Error state.
                    handleError(error)
                    stateLiveData.postValue(UiState.Error(error, false))
                }
                .collect { services ->
                    mergeSelections(services, selectedServices)
                    // Posts the same list instance, now holding the merged selections.
                    stateLiveData.postValue(UiState.Success(services))
                }
        }
    }

    /**
     * Copies the selection state of sub-services from the matching previously
     * selected services onto the freshly loaded services.
     */
    private fun mergeSelections(
        services: List<ServiceModel>,
        selectedServices: List<ServiceModel>
    ) {
        // Mutates sub-services in place. Example: a loaded service with id 5 has sub-services a
        // and b, and the earlier service 5 has a among its selected sub-services, so a takes that
        // isSelected value and b keeps its loaded value. With no earlier service 5, orEmpty gives
        // an empty list and nothing changes.
        services.forEach { service ->
            val selected =
                selectedServices.firstOrNull { it.id == service.id }
            val selectedSubServices =
                selected?.getSelectedSubServices().orEmpty()
            service.subServices.forEach { subService ->
                val matchedSubService = selectedSubServices
                    .firstOrNull { it.id == subService.id }
                if (matchedSubService != null) {
                    subService.isSelected = matchedSubService.isSelected
                }
            }
        }
    }

    override fun onCleared() {
        loadJob?.cancel()
        loadJob = null
        super.onCleared()
    }
}
