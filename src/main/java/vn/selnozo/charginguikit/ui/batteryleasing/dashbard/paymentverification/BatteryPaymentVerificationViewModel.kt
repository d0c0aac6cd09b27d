/*
 * Sends the entered code to the vehicle repository and exposes the verification result as LiveData
 * for the fragment. Each call starts its own collection in viewModelScope, with a progress dialog
 * tracked while it runs.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.paymentverification

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.vehiclekit.data.persistent.model.battery.BatteryLeasingVerifyPayment
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class BatteryPaymentVerificationViewModel @Inject constructor(
    private val vehicleRepo: VehicleRepository
) : BaseChargingViewModel() {

    private var _verifyPaymentResult = MutableLiveData<BatteryLeasingVerifyPayment>()

    val verifyPaymentLiveData: LiveData<BatteryLeasingVerifyPayment>
        get() = _verifyPaymentResult

    fun sendToGenerateOtpForVehicle(otpInput: String) {
        // The repository flow runs upstream on the IO dispatcher. The collection is cancelled when
        // the view model is cleared.
        vehicleRepo.verifyOtp(otpInput)
            .flowOn(Dispatchers.IO)
            .trackFlow(ProgressType.ProgressDialog)
            .onEach {
                // postValue hands the value to the main thread. If several values are posted
                // before delivery, observers receive only the last one.
                _verifyPaymentResult.postValue(it)
            }
            .launchIn(viewModelScope)
    }
}
