/*
 * Loads roadside assistance data for the current vehicle and publishes it through rsaInfo for the
 * rescue fragment to observe. Notification handling such as markNotificationAsRead is inherited
 * from NotificationDetailViewModel.
 */
package com.selnozo.companion.notification.ui.rescure

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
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
class NotificationRescueVehicleViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val rsaRepository: RsaRepository,
    notificationManager: INotificationManager,
): NotificationDetailViewModel(notificationManager) {

    /**
     * Starts with no value; this class only posts non-null lists to it.
     */
    private val mutableRsaInfo = MutableLiveData<List<RsaRequest>?>()
    val rsaInfo: LiveData<List<RsaRequest>?> = mutableRsaInfo

    fun requestRoadsideAssistance() {
        val currentVehicle = vehicleManager.vehicleListRelay.currentValue()
        // With no current value or a null vinCode, the method returns before any request, so
        // nothing is posted and the fragment never navigates.
        val vinCode = currentVehicle?.vinCode ?: return
        rsaRepository
            .getRSARequestInfo(vinCode)
            .doOnSuccess { response ->
                val data = response.data
                // Non-null data is posted as a one-element list and null data as an empty list;
                // the fragment navigates on both. postValue may be called from any thread.
                if (data != null) {
                    mutableRsaInfo.postValue(listOf(RsaRequest(data)))
                } else {
                    mutableRsaInfo.postValue(emptyList())
                }
            }
            .trackSingle { error ->
                Timber.d("getCurrentRsaInfo error: ${error.error}")
            }
    }
}
