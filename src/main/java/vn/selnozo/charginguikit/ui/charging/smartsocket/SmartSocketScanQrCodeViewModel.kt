/*
 * Starts smart socket charging from a scanned QR code and publishes the returned session id
 * through chargingSessionLiveData for the screen to observe.
 */
package vn.selnozo.charginguikit.ui.charging.smartsocket

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.observeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.usecase.StartSmartSocketChargingUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class SmartSocketScanQrCodeViewModel @Inject constructor(
    private val startChargingUseCase: StartSmartSocketChargingUseCase
) : BaseChargingViewModel() {

    val chargingSessionLiveData = SingleLiveData<String>()

    fun startCharging(qrcode: String?) {
        // A null code sends no request, and a success whose sessionId is null publishes nothing,
        // so observers only receive non-null ids.
        qrcode?.let {
            startChargingUseCase.invoke(StartSmartSocketChargingUseCase.Param(it))
                .observeOnMain()
                .doOnSuccess { sessionInfo ->
                    sessionInfo.sessionId?.let {
                        chargingSessionLiveData.setValue(it)
                    }
                }
                .doOnError {
                    // Errors are ignored here
                }
                .fetch()
        }
    }
}
