/*
 * Tracks a vehicle's firmware download method for the auto-download settings screen and sends a
 * new auto-download choice to the server. A component relay, subscribed in init, feeds valid
 * values into refreshEvent and posts null when the value is uninitialized or invalid.
 * configAutoDownload posts false to configResult and then sends the request for the current
 * vehicle's VIN. When the request ends, refreshEvent is re-posted so observers redraw, and
 * configResult becomes true.
 */
package com.selnozo.companion.settings.ui.fota.fe34.autodownload

import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType
import com.selnozo.companion.settings.ui.fota.componentRelayOf
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveData
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.settings.model.FotaConfigAutoDownload
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class AutoDownloadViewModel @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val vehicleManager: IVehicleManager,
    private val fotaRepository: FotaRepository
) : BaseViewModel() {
    /**
     * Holds the latest valid download method; null is posted when the component is uninitialized
     * or invalid.
     */
    private val refreshEvent = MutableLiveData<ReferDownloadMethodType>()
    /**
     * The JVM getter is renamed because the explicit getConfigResult() below would otherwise clash
     * with the property's generated getter of the same signature.
     */
    @get:JvmName("configResultLive")
    var configResult = MutableLiveData<Boolean>()

    init {
        subscribeAutoDownload()
    }

    private fun subscribeAutoDownload() {
        vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_REFER_DOWNLOAD_METHOD)
            .subscribeOnIo()
            .doOnInitialized {
                clearRefreshOnSuccess()
            }
            .doOnInvalid {
                clearRefreshOnError()
            }
            .unwrapValid().bindToLiveData(refreshEvent).addTo(disposables)
    }

    private fun clearRefreshOnSuccess() {
        refreshEvent.postValue(null)
    }

    private fun clearRefreshOnError() {
        refreshEvent.postValue(null)
    }

    fun getConfigResult() = configResult

    fun getRefreshEvent() = refreshEvent

    fun configAutoDownload(connection: FotaConfigAutoDownload) {
        // false marks the request as in flight; with no vehicle or no VIN nothing else runs, and
        // it stays false.
        configResult.postValue(false)
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        vehicle?.vinCode?.let { vin ->
            val call = fotaRepository.configAutoDownload(connection.value, vin)
                .timeout(5000, TimeUnit.MILLISECONDS)
                .doOnComplete {
                    onConfigCompleted()
                }
            trackCompletable(call, onFailure = ::onConfigError)
        }
    }

    private fun onConfigCompleted() {
        Timber.d("---> configAutoDownload: doOnComplete")
        triggerRefresh()
        configResult.postValue(true)
    }

    private fun onConfigError(error: ViewModelState.Error) {
        Timber.e("---> configAutoDownload: onApiError")
        // Posts true just as on success, so true in configResult means the request has ended, not
        // that it succeeded.
        triggerRefresh()
        configResult.postValue(true)
    }

    // Re-emits the current value so observers refresh
    private fun triggerRefresh() {
        // value holds only what has already been delivered, so a post that is still pending is not
        // the one re-emitted.
        refreshEvent.postValue(refreshEvent.value)
    }

}
