/*
 * Loads the recall campaigns for the current vehicle's VIN from BookingServiceRepository and keeps
 * them in LiveData for the list screen. loadCampaigns wraps the repository flow in handleState and
 * launches it in viewModelScope, keeping the Job so that overlapping loads are refused.
 */
package com.selnozo.vehicle.campaign

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.domain.model.RecallCampaign
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CampaignListViewModel @Inject constructor(
    private val bookingServiceRepository: BookingServiceRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    private val campaigns = MutableLiveData<List<RecallCampaign>>()

    private var loadJob: Job? = null

    fun loadCampaigns() {
        // A load that is still running is never restarted, so a swipe during the first load starts
        // no second request.
        if (loadJob?.isActive == true) return

        // Without a current vehicle or VIN, nothing is loaded and campaigns keeps its old value.
        val vehicleId = vehicleManager.vehicleListRelay.value?.valueOrNull
            ?.vinCode ?: return

        loadJob?.cancel()
        // On error the campaigns holder is given an empty list, so the screen shows its empty
        // state.
        loadJob = handleState(
            bookingServiceRepository.getRecallCampaigns(vehicleId)
                .onEach { campaignsList -> campaigns.postValue(campaignsList) },
            onError = { campaigns.value = emptyList() }).launchIn(viewModelScope)

    }

    fun getCampaigns() : LiveData<List<RecallCampaign>> = campaigns

    /**
     * The repository is not called here; only the list already held is passed back to campaigns.
     */
    fun refreshCampaigns() {
        campaigns.value = campaigns.value
    }
}
