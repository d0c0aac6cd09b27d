/*
 * Backs the reservation detail screen. It loads a reservation by id, loads its station, cancels
 * the reservation and builds the hotline numbers for the current market. Each load and the cancel
 * accept nullable ids and do nothing for null or empty ones, so callers need not check first.
 * Results go out through LiveData: the reservation detail is kept as state, while station info and
 * the cancel result are one-shot events. Hotlines are read from remote config again on every call.
 */
package vn.selnozo.charginguikit.ui.reservecharging.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingDetail
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.reservecharging.CancelReserveChargingUseCase
import vn.selnozo.chargingkitapi.usecase.reservecharging.GetReserveChargingDetailUserCase

@HiltViewModel
class ReserveChargingDetailViewModel @Inject constructor(
    private val getReserveChargingDetailUserCase: GetReserveChargingDetailUserCase,
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleManager: IVehicleManager,
    private val getChargingStationInfoUseCase: GetChargingStationInfo,
    private val cancelReserveChargingUseCase: CancelReserveChargingUseCase
) : BaseViewModel() {

    private val reserveDetail = MutableLiveData<ReserveChargingDetail>()
    private val cancelResult = SingleLiveData<Boolean>()
    private val stationInfo = SingleLiveData<ChargingStation>()

    fun getCancelResult() = cancelResult

    fun getStationInfo() = stationInfo

    fun getVehicle(): Vehicle? {
        return vehicleManager.vehicleListRelay.currentValue()
    }

    fun getHotlines(): Hotlines {
        val market = CAppShared.getInstance().getMarket()
        // This when is an expression over MarketEnum with no else branch, so every market needs a
        // branch here for the code to compile.
        return when (market) {
            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS -> {
                // Single-hotline markets use the market's default country tag, and a missing
                // number becomes an empty string rather than being dropped, so the list always
                // holds exactly one entry.
                val phone = remoteConfigManager.getRemoteConfig().hotlineNumber ?: ""
                val hotline = Hotline(market.defaultCountryTag, phone)
                Hotlines(market, listOf(hotline))
            }
            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU -> {
                // Country key -> hotline number; entries without a number are skipped
                val hotlineList: List<Hotline> = remoteConfigManager.getRemoteConfig().hotlineNumbersByCountry
                    ?.mapNotNull { entry ->
                        entry.value?.let { Hotline(entry.key, it) }
                    } ?: emptyList()

                // If remote config returns no map, the market gets an empty hotline list.
                Hotlines(market, hotlineList)
            }
        }
    }

    fun getReserveDetail(): LiveData<ReserveChargingDetail> {
        return reserveDetail
    }

    fun loadReserveDetail(reserveId: String?) {
        // Null or empty ids return before any request is made, so no progress dialog appears and
        // reserveDetail keeps its last value.
        if (reserveId.isNullOrEmpty()) {
            return
        }
        getReserveChargingDetailUserCase(reserveId).withProgress(ProgressType.ProgressDialog).onEach {
            reserveDetail.postValue(it)
        }.launchIn(viewModelScope)
    }

    fun loadStationInfo(locationId: String?) {
        if (locationId.isNullOrEmpty()) {
            return
        }
        // Unlike the detail load and the cancel, this call passes no ProgressType.
        getChargingStationInfoUseCase(locationId)
            .doOnSuccess {
                stationInfo.postValue(it)
            }.launchIn()
    }

    fun cancelReservation(reserveId: String?) {
        if (reserveId.isNullOrEmpty()) return
        cancelReserveChargingUseCase(reserveId)
            .withProgress(ProgressType.ProgressDialog)
            .onEach {
                // Only success is emitted, and cancelResult is never set to false here, so a
                // failed cancel produces no event from this method.
                cancelResult.postValue(true)
            }.launchIn(viewModelScope)
    }
}
