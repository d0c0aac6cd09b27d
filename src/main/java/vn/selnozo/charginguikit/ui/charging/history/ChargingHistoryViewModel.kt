/*
 * Feeds a charging history screen with a paged history list and the current vehicle's details. The
 * pager asks the repository for a fresh data source on each load and passes it the latest GSM
 * check result. Pages are cached in the view model's scope, so they persist for as long as the
 * view model does. fetchVehicleInfo takes the first value from the vehicle-info use case on the
 * main thread, stores it in private live data, and registers the subscription with the base
 * class's disposables.
 */
package vn.selnozo.charginguikit.ui.charging.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.usecase.CheckGSMUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository
import vn.selnozo.chargingkitapi.models.VehicleInfo
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

@HiltViewModel
class ChargingHistoryViewModel @Inject constructor(
    private val getVehicleInfo: GetVehicleInfo,
    private val chargingHistoryRepository: ChargingHistoryRepository,
    private val checkGSMUseCase: CheckGSMUseCase
) : BaseViewModel() {

    /**
     * Only this view model writes the vehicle info; observers get the read-only view below.
     */
    private val mutableVehicleInfo = MutableLiveData<VehicleInfo>()
    val vehicleInfo: LiveData<VehicleInfo> get() = mutableVehicleInfo
    
    /**
     * The factory lambda runs again whenever paging needs a new source, so the GSM state is
     * re-read then instead of being fixed at construction.
     */
    val pages = Pager(
        config = PagingConfig(
            enablePlaceholders = true,
            pageSize = 20,
        ),
        pagingSourceFactory = {
            chargingHistoryRepository.createChargingHistoryDataSource(isGSM = isGsmConnected())
        }
    ).liveData.cachedIn(viewModelScope)

    fun isGsmConnected() = checkGSMUseCase.execute()
    
    fun fetchVehicleInfo() {
        getVehicleInfo(UseCase.None())
            .observeOnMain()
            .take(1)
            .distinctUntilChanged()
            .doOnNext {
                // Setting value directly is only allowed on the main thread, which observeOnMain
                // provides.
                mutableVehicleInfo.value = it
            }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }
}
