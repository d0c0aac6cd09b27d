/*
 * Backs the charging history screen with two LiveData feeds: vehicle info that is loaded once when
 * the view model is built, and paged history entries. The Pager pulls pages of 20 from a data
 * source that the repository creates. cachedIn keeps loaded pages in viewModelScope, so an
 * observer that re-subscribes gets them without a reload. The vehicle stream is subscribed in
 * init, and its disposable joins the inherited disposables.
 */
package vn.selnozo.charginguikit.ui.glcharging.history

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

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import vn.selnozo.chargingkit.repositories.paging.ChargingHistoryRepository
import vn.selnozo.chargingkitapi.models.VehicleInfo
import vn.selnozo.chargingkitapi.usecase.GetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.base.UseCase

@HiltViewModel
class GLChargingHistoryViewModel @Inject constructor(
    private val getVehicleInfo: GetVehicleInfo,
    private val chargingHistoryRepository: ChargingHistoryRepository
) : BaseViewModel() {

    /**
     * Written only through postValue from the vehicle stream; observers read it as the read-only
     * vehicleInfo.
     */
    private val mutableVehicleInfo = MutableLiveData<VehicleInfo>()
    val vehicleInfo: LiveData<VehicleInfo> = mutableVehicleInfo

    /**
     * With placeholders enabled, unloaded rows show as nulls when the source reports item counts.
     */
    val pagingData = Pager(
        config = PagingConfig(
            PAGE_SIZE,
            enablePlaceholders = true
        ),
        pagingSourceFactory = ::createPagingSource
    ).liveData.cachedIn(viewModelScope)

    /**
     * Pager calls this again each time a source is invalidated, and Paging needs a new instance on
     * every call.
     */
    private fun createPagingSource() =
        chargingHistoryRepository.createGLChargingHistoryDataSource()

    init {
        loadVehicleInfo()
    }

    private fun loadVehicleInfo() {
        // take(1) ends the stream after the first value, so later vehicle changes never reach
        // vehicleInfo.
        getVehicleInfo(UseCase.None())
            .observeOnMain()
            .take(1)
            .distinctUntilChanged()
            .doOnNext { mutableVehicleInfo.postValue(it) }
            .subscribeSafelyOnNext()
            .addTo(disposables)
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
