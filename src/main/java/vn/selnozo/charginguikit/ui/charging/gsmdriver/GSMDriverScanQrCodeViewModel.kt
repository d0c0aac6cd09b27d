/*
 * Sends the scanned QR code to the start-charging use case and publishes the returned session id
 * on sessionIdLiveData, where the scan screen observes it.
 */
package vn.selnozo.charginguikit.ui.charging.gsmdriver

import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import vn.selnozo.chargingkitapi.usecase.StartGSMChargingUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class GSMDriverScanQrCodeViewModel @Inject constructor(
    private val startChargingUseCase: StartGSMChargingUseCase
) : BaseChargingViewModel() {

    val sessionIdLiveData = SingleLiveData<String>()

    fun startCharging(qrcode: String?) {
        // A null code sends no request, and a success whose sessionId is null posts nothing.
        qrcode?.also {
            startChargingUseCase.invoke(StartGSMChargingUseCase.Param(it))
                .doOnSuccess {
                    it.sessionId?.also { sessionId ->
                        sessionIdLiveData.postValue(sessionId)
                    }
                }
                .doOnError {
                }.trackSingle()
        }
    }
}
