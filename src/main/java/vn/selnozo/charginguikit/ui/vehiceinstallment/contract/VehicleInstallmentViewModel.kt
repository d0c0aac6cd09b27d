/*
 * Exposes the current vehicle's installment contract as a state flow and builds the
 * market-specific hotline list. fetchInstallmentContract collects the use case flow for the
 * current VIN in viewModelScope and writes each stage into validityFlow, which the UI reads
 * through getValidityState. getHotlines takes the market from CAppShared and the phone numbers
 * from remote config.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.contract

import androidx.lifecycle.viewModelScope

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.dataOrNull
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.domain.usecase.GetVehicleInstallmentContractUseCase
import com.selnozo.companion.vehiclekit.model.VehicleInstallmentContract

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class VehicleInstallmentViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleManager: IVehicleManager,
    private val getVehicleInstallmentContractUseCase: GetVehicleInstallmentContractUseCase,
) :
    BaseViewModel() {

    /**
     * Holds Invalid until a fetch emits. Only fetchInstallmentContract writes to it.
     */
    private val validityFlow =
        MutableStateFlow<Validity<VehicleInstallmentContract>>(Validity.Invalid)

    fun fetchInstallmentContract() {

        // Each call launches a new collection. The VIN is null when the current vehicle has no
        // data, and it is passed on unchanged.
        getVehicleInstallmentContractUseCase.observeVehicleInstallmentContract(vinCode = getVehicleVin())
            .onStart {
                // Every collection starts by resetting to Invalid, so a refetch replaces any
                // contract already shown.
                validityFlow.emit(Validity.Invalid)
            }
            .catch { e ->
                validityFlow.emit(Validity.Initialized)
            }
            .onEach {
                // Each contract the use case emits replaces the state with Valid.
                validityFlow.emit(Validity.Valid(it))
            }
            .launchIn(viewModelScope)
    }

    fun getVehicleVin(): String? = vehicleManager.vehicleListRelay.dataOrNull<Vehicle>()?.vinCode

    /**
     * VN, CA and US get one entry with the market's default country tag. A missing remote hotline
     * becomes an empty phone instead of dropping the entry.
     */
    fun getHotlines(): Hotlines {
        val market = CAppShared.buildConfig.market

        val hotlines = when (market) {

            MarketEnum.selnoZoVN,
            MarketEnum.selnoZoCA,
            MarketEnum.selnoZoUS,
                -> listOf(
                Hotline(
                    countryCode = market.getDefaultCountryTag(),
                    phone = remoteConfigManager.getGeneralConfig().hotline.orEmpty()
                )
            )

            // One entry per remote-config country, skipping null phones. For example, two
            // countries where one phone is null give a single Hotline, and a missing map gives an
            // empty list.
            MarketEnum.selnoZoAS,
            MarketEnum.selnoZoEU,
                -> remoteConfigManager.getGeneralConfig().hotlines
                ?.mapNotNull { (countryCode, phone) ->
                    if (phone == null) return@mapNotNull null
                    Hotline(countryCode = countryCode, phone = phone)
                } ?: emptyList()
        }
        return Hotlines(market, hotlines)
    }

    fun getValidityState(): StateFlow<Validity<VehicleInstallmentContract>> = validityFlow
}
