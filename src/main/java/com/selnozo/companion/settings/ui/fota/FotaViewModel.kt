/*
 * Drives the firmware-over-the-air settings screen by turning vehicle, component and
 * firmware-upgrade streams into LiveData for the view. At construction it requests the screen's
 * resources and starts merging the upgrade relay with five firmware component relays into one
 * reused FotaInfo. It also mirrors the valid vehicle value and requests the status stream again
 * each time the update-state component emits. allowCarToDownload and requestFotaInfo read the
 * vehicle relay's current value, so they only act once a vehicle is known. Every subscription is
 * added to the base class's disposables.
 */
package com.selnozo.companion.settings.ui.fota

import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.bindToLiveDataLogged
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.fota.FotaInfo
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.addTo as addToComposite
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class FotaViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val fotaRepository: FotaRepository,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val fotaManager: IFotaManager,
    private val vehicleRepository: VehicleRepository,
) : BaseViewModel() {
    /**
     * Receives the same FotaInfo instance on every combined update, so observers see its fields
     * changed in place rather than a new object.
     */
    val fotaInfoLiveData = MutableLiveData<FotaInfo>()
    val allowDownloadLiveData = MutableLiveData<Boolean>()
    /**
     * Each requestFotaInfo call sets this, true when the vehicle relay currently holds a vehicle
     * and false otherwise.
     */
    val vehiclePresentLiveData = MutableLiveData<Boolean>()
    val vehicleLiveData = MutableLiveData<Vehicle>()

    init {
        loadScreenResources()
        listenerFotaUpgradesState()
        vehicleManager.vehicleListRelay
            .subscribeOnIo()
            .unwrapValid()
            .bindToLiveDataLogged(vehicleLiveData)
            .addTo(disposables)
        // Each emission of the update-state component calls requestFotaInfo, so every state change
        // fetches the status again under the progress dialog.
        vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_STATE)
            .subscribeOnIo()
            .unwrapValid()
            .observeOnMain()
            .subscribe({
                Timber.d("FIRMWARE_UPDATE_STATE -- Name: ${it.name}, Value: ${it.value}")
                requestFotaInfo()
            }, Timber::e)
            .addTo(disposables)
    }

    /**
     * Fire-and-forget: the completion result is not used here, and the subscription ends with the
     * view model's disposables.
     */
    private fun loadScreenResources() {
        vehicleRepository
            .updateScreenResources(ScreenResources.Fota)
            .subscribeSafelyOnComplete()
            .addToComposite(disposables)
    }

    // Merges the firmware upgrades with the vehicle's update components into one shared FotaInfo
    private fun listenerFotaUpgradesState() {
        // Created once and captured by the combiner, so every combined emission overwrites the six
        // validity fields of this one object.
        val fotaInfo = FotaInfo()
        // combineLatest emits nothing until all six sources have emitted at least once, then emits
        // again whenever any one of them emits.
        Observable.combineLatest(
            fotaManager.firmwareUpgradesRelay,
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_STATE),
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_TOTAL_DOWNLOADING_PROGRESS),
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_TOTAL_OVERALL_PROGRESS),
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_INSTALLING_REMAINING_TIME),
            vehicleComponentManager.componentRelayOf(VehicleDeviceKeyAlias.FIRMWARE_UPDATE_DOWNLOAD_REMAINING_TIME)
        ) { installState, firmwareUpdateState, progressDownload, progressInstall, remainTimeInstall, remainTimeDownload ->
            fotaInfo.apply {
                this.installValidity = installState
                this.scheduleValidity = firmwareUpdateState
                this.rollbackValidity = progressDownload
                this.verifyValidity = progressInstall
                this.statusValidity = remainTimeInstall
                this.activateValidity = remainTimeDownload
            }
            fotaInfoLiveData.value = fotaInfo
        }.observeOnMain()
            .subscribe({}, Timber::e)
            .addTo(disposables)
    }

    fun allowCarToDownload() {
        // This subscription takes only the first valid value of firmwareUpgradesRelay, so each
        // call sends at most one enableDownload request.
        fotaManager.firmwareUpgradesRelay
            .unwrapValid()
            .take(1)
            .subscribe({
                // primary may be null, in which case code is null and the call falls through to
                // the warning instead of a request.
                val firmwareUpdate = it.primary
                val code = firmwareUpdate?.code
                // The vehicle is read as a snapshot when the first upgrade value arrives, not
                // waited for, so with no vehicle yet nothing is sent.
                val vehicle = vehicleManager.vehicleListRelay.currentValue()
                val vin = vehicle?.vinCode
                if (code != null && vin != null) {
                    // allowDownloadLiveData is only ever set to true, and only after enableDownload
                    // completes. A failure is just logged.
                    subscribeCompletable(
                        fotaRepository.enableDownload(code, vin)
                            .observeOnMain()
                            .doOnComplete { allowDownloadLiveData.value = true }
                            .doOnError { Timber.e(it) }
                    )
                } else {
                    Timber.w("Param request is NUll")
                }
            }, Timber::e)
            .addTo(disposables)
    }

    fun requestFotaInfo() {
        // Only the relay's current value is used; no vehicle means no request and
        // vehiclePresentLiveData set to false.
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        if (vehicle != null) {
            vehiclePresentLiveData.value = true
            val vin = vehicle.vinCode
            // The status stream for this VIN is handed to the base class's trackObservable with
            // the progress-dialog type.
            trackObservable(fotaRepository.getStatusStream(vin, false), ProgressType.ProgressDialog)
        } else {
            vehiclePresentLiveData.value = false
        }
    }
}
