/*
 * Loads one RsaRequest for the current vehicle's VIN and the given sub ID, and publishes it
 * through requestLiveData for the screen to observe. The repository call is handed to trackSingle
 * from BaseViewModel, together with the progress style that matches how the load was started.
 */
package com.selnozo.companion.main.ui.rsahistory

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RsaHistoryViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    val requestLiveData = MutableLiveData<RsaRequest?>()
    fun loadHistory(subID: String?, isRefresh: Boolean?) {
        // Nothing is requested, and requestLiveData keeps its old value, when there is no current
        // vehicle, its vinCode is null, or subID is null.
        vehicleManager.vehicleListRelay.currentValue()?.vinCode?.let { vinCode ->
            subID?.let { subID ->
                trackSingle(rsaRepository.getRSARequestInfo(vinCode, subID)
                    .observeOnMain()
                    .doOnSuccess {
                        // A response with null data leaves requestLiveData unchanged rather than
                        // clearing it.
                        it.data?.let { data ->
                            requestLiveData.value = RsaRequest(data)
                        }
                    }, if (isRefresh == true) {
                    // Only an explicit true selects the swipe-refresh indicator. Both false and
                    // null fall through to the progress dialog.
                    ProgressType.SwipeRefresh
                } else {
                    ProgressType.ProgressDialog
                })
            }
        }
    }
}
