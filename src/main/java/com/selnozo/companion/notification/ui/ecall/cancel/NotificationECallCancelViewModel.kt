/*
 * Fetches the RsaRequest info for the current vehicle's VIN from RsaRepository when loadRsaInfo is
 * called, and publishes it through rsaInfo as a list of at most one item. The base
 * NotificationDetailViewModel supplies subscribeSingle and the notification handling, and errors
 * are only logged.
 */
package com.selnozo.companion.notification.ui.ecall.cancel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.notification.ui.detail.NotificationDetailViewModel
import com.selnozo.companion.notificationkit.manager.INotificationManager
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class NotificationECallCancelViewModel @Inject constructor(
    notificationManager: INotificationManager,
    private val vehicleManager: IVehicleManager,
    private val rsaRepository: RsaRepository,
) : NotificationDetailViewModel(notificationManager) {
    /**
     * Only loadRsaInfo writes this, on the main thread through observeOnMain; rsaInfo exposes it
     * read-only.
     */
    private val mutableRsaInfo = MutableLiveData<List<RsaRequest>>()
    val rsaInfo: LiveData<List<RsaRequest>> = mutableRsaInfo

    fun loadRsaInfo() {
        // With no current value or no vinCode, nothing is fetched and rsaInfo keeps whatever it
        // last held.
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        vehicle?.vinCode?.let {
            rsaRepository.getRSARequestInfo(it)
                .observeOnMain()
                .doOnSuccess { response ->
                    val rsaInfo = response.data
                    // A null payload still emits an empty list, so observers get an update rather
                    // than waiting.
                    if (rsaInfo != null) {
                        mutableRsaInfo.value = listOf(RsaRequest(rsaInfo))
                    } else mutableRsaInfo.value = emptyList()
                }
                .subscribeSingle(onError = ::logRsaInfoError)
        }
    }

    /**
     * Only a debug log; rsaInfo keeps its previous value on failure.
     */
    private fun logRsaInfoError(state: ViewModelState.Error) {
        Timber.d("getCurrentRsaInfo error: ${state.error}")
    }
}
