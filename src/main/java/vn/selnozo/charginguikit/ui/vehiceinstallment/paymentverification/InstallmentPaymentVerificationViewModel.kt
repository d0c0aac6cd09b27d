/*
 * Submits a user-entered OTP to verify a battery-leasing installment payment for the currently
 * active vehicle, and exposes the result as LiveData. The result flows from the repository call
 * through a progress-dialog wrapper into a private mutable holder, which the screen observes
 * through verifiedPayment. Hotline contacts are built on demand from remote config, according to
 * the app's current market.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.paymentverification

import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.core.extensions.validity.dataOrNull
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotline
import com.selnozo.companion.core.base.ui.widget.dialog.hotline.Hotlines
import com.selnozo.companion.core.extensions.validity.validValue
import com.selnozo.companion.core.managers.MarketEnum
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.battery.BatteryLeasingVerifyPayment
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class InstallmentPaymentVerificationViewModel @Inject constructor(
    private val remoteConfigManager: IRemoteConfigManager,
    private val vehicleRepo: VehicleRepository,
    private val vehicleManager: IVehicleManager
) : BaseChargingViewModel() {
    private var _verifiedPayment: MutableLiveData<BatteryLeasingVerifyPayment> = MutableLiveData()

    // VN/CA/US use a single hotline; AS/EU use one hotline per country from remote config.
    val hotlines: Hotlines
        get() {
            // This is recomputed on every read, so each access uses the latest config and market.
            val config = remoteConfigManager.getGeneralConfig()
            val market = CAppShared.buildConfig.market
            return when (market) {
                MarketEnum.selnoZoVN, MarketEnum.selnoZoCA, MarketEnum.selnoZoUS -> {
                    // A missing number still produces one hotline entry rather than an empty list.
                    val hotlineNumber = config.hotline ?: ""
                    val hotline = Hotline(market.defaultCountryTag, hotlineNumber)
                    Hotlines(market, listOf(hotline))
                }
                MarketEnum.selnoZoAS, MarketEnum.selnoZoEU -> {
                    val allHotlines = config.hotlines
                    // Entries with a null number are dropped, and a null map yields an empty list.
                    val items = allHotlines?.mapNotNull { (k, v) ->
                        v?.let { Hotline(k, it) }
                    } ?: emptyList()
                    Hotlines(market, items)
                }
            }
        }

    val verifiedPayment: LiveData<BatteryLeasingVerifyPayment> = _verifiedPayment

    /**
     * This is null when there is no valid active vehicle, and it is read fresh on each call.
     */
    val vehicleVin: String?
        get() = vehicleManager.vehicleListRelay.dataOrNull<Vehicle>()?.vinCode

    fun sendToGenerateOtpForVehicle(otpInput: String) {
        vehicleRepo
            .verifyOtp(otpInput)
            .flowOn(Dispatchers.IO)
            .trackFlow(ProgressType.ProgressDialog)
            .onEach {
                _verifiedPayment.value = it
            }
            .launchIn(viewModelScope)
    }
}
