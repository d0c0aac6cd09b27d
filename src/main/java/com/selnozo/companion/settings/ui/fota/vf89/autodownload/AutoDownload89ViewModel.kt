/*
 * Keeps the auto-download method and the FOTA feature flag for the current vehicle in LiveData,
 * and sends a newly chosen method to the vehicle. On each distinct vehicle value, onVehicleChanged
 * drops the previous per-vehicle subscriptions and rebuilds four streams plus the repository load,
 * all owned by vehicleDisposables. The method type can arrive from two sources: the FOTA manager's
 * cached refer download and decoded FotaConfig states from the remote control manager. Whichever
 * posts last wins. setMethodType goes the other way, encoding the chosen method as Base64 JSON and
 * handing it to remoteControlManager.control.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload

import com.selnozo.companion.settings.ui.fota.currentValueRelay
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.filterNotNull
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.doOnInitialized
import com.selnozo.companion.core.extensions.validity.doOnInvalid
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.utils.SecurityUtils
import com.selnozo.companion.corenetwork.manager.remoteConfig.RemoteControlConfig
import com.selnozo.companion.remotecontrolskit.manager.IRemoteControlManager
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemStates
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemUseCases
import com.selnozo.companion.vehiclekit.data.manager.IFotaManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.persistent.model.fota89.ReferDownload89
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89
import com.selnozo.companion.vehiclekit.data.repository.FotaRepository
import com.selnozo.companion.vehiclekit.domain.request.ModelAutoDownloadRequest
import com.selnozo.companion.vehiclekit.domain.response.ReferDownload89Dto
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class AutoDownload89ViewModel @Inject constructor(
    private val vehicleComponentManager: IVehicleComponentManager,
    private val remoteControlManager: IRemoteControlManager,
    private val vehicleManager: IVehicleManager,
    private val fotaRepository: FotaRepository,
    private val fotaManager: IFotaManager,
    private val gson: Gson,
) : BaseViewModel() {

    // region Properties

    private val _methodTypeLiveData = MutableLiveData<ReferDownloadMethodType89?>()
    /**
     * Null means the method is unknown: the cached value is invalid or only initialized, a
     * FotaConfig failed to decode, or the decoded config had no method.
     */
    val methodTypeLiveData: LiveData<ReferDownloadMethodType89?> = _methodTypeLiveData

    /**
     * Starts false, so FOTA reads as disabled until the feature stream emits.
     */
    private val _fotaEnabledLiveData = MutableLiveData(false)
    val fotaEnabledLiveData: LiveData<Boolean> = _fotaEnabledLiveData

    // Relay
    val responseRelay = PublishRelay.create<RemoteItemResponses>()

    // Subscriptions tied to the currently selected vehicle; cleared on vehicle change
    private val vehicleDisposables = CompositeDisposable()

    // endregion

    // region Initialization

    init {
        observeVehicle()
    }

    // endregion

    // region Observers

    private fun observeReferDownload() {
        // Both the invalid and the initialized states reset the method to null, so no earlier
        // value is shown before this vehicle's data is ready; only non-null items reach
        // updateMethodType. Subscription runs on IO, which is why every write here uses postValue.
        fotaManager.currentValueRelay
            .subscribeOnIo()
            .doOnInvalid { clearMethodType() }
            .doOnInitialized { clearMethodTypeOnError() }
            .filterNotNull()
            .subscribeSafelyOnNext { validity ->
                updateMethodType(validity)
            }
            .addTo(vehicleDisposables)
    }

    private fun clearMethodType() {
        _methodTypeLiveData.postValue(null)
    }

    private fun clearMethodTypeOnError() {
        _methodTypeLiveData.postValue(null)
    }

    /**
     * Posts only for Valid values, and a Valid refer with no method is shown as OFF rather than
     * null; for example, method = null posts ReferDownloadMethodType89.OFF.
     */
    private fun updateMethodType(validity: Validity<ReferDownload89>) {
        if (validity is Validity.Valid) {
            val refer = validity.value
            val type = refer.method ?: ReferDownloadMethodType89.OFF
            _methodTypeLiveData.postValue(type)
        }
    }

    private fun observeFotaFeaturesEnable() {
        // The stream emits a list and only its first element counts, so an empty list or a first
        // element of false both post false.
        remoteControlManager.observeFeatures(RemoteControlConfig.FeatureName.Fota)
            .subscribeOnIo()
            .subscribeSafelyOnNext { enabled ->
                _fotaEnabledLiveData.postValue(enabled.firstOrNull() == true)
            }
            .addTo(vehicleDisposables)
    }

    /**
     * Every response from the enableItems stream for the two FOTA items is forwarded to the public
     * responseRelay for outside subscribers.
     */
    private fun observeRemoteControlResponse() {
        remoteControlManager
            .enableItems(RemoteItem.FOTA_CONTROL, RemoteItem.FOTA_CONFIG)
            .subscribeSafelyOnNext { responseRelay.accept(it) }
            .addTo(vehicleDisposables)
    }

    private fun observeRemoteItemsStatus() {
        remoteControlManager
            .disableItems(RemoteItem.FOTA_CONTROL, RemoteItem.FOTA_CONFIG)
            .subscribeSafelyOnNext { states ->
                handleRemoteItemStates(states)
            }
            .addTo(vehicleDisposables)
    }

    /**
     * Only FotaConfig changes state; FotaStatus and every other state are logged and otherwise
     * ignored.
     */
    private fun handleRemoteItemStates(states: RemoteItemStates) {
        Timber.d("LOG_REMOTE_STEPS: observeRemoteItemsStatus: ${states.controlItem.name}: $states")
        when (states) {
            is RemoteItemStates.FotaStatus -> {
                // do nothing
            }

            is RemoteItemStates.FotaConfig -> {
                try {
                    // The config arrives as Base64 of UTF-8 JSON. It is unpacked in order: Base64
                    // to bytes, bytes to a string, Gson to ReferDownload89Dto, then to the model.
                    // Unlike updateMethodType, a null model or null method posts null, not OFF.
                    val decoded = SecurityUtils.decodeBase64(states.base64Config)
                    val jsonConfig = String(decoded, Charsets.UTF_8)
                    val dto = gson.fromJson(jsonConfig, ReferDownload89Dto::class.java)
                    val referDownload = ReferDownload89.fromDto(dto)
                    val type = referDownload?.method
                    _methodTypeLiveData.postValue(type)
                } catch (ex: Exception) {
                    // Any failure in decoding, parsing or mapping clears the method instead of
                    // leaving a stale value on screen.
                    Timber.e("LOG_REMOTE_STEPS: Fota config: $ex")
                    _methodTypeLiveData.postValue(null)
                }
            }

            else -> {}
        }
    }

    private fun observeVehicle() {
        // Registering vehicleDisposables inside the base disposables means clearing the ViewModel
        // also disposes the per-vehicle subscriptions. The clear() in onVehicleChanged empties the
        // container but keeps it usable for the next vehicle.
        vehicleDisposables.addTo(disposables)
        // distinctUntilChanged keeps repeated equal emissions from tearing down and rebuilding
        // every subscription. unwrapValid yields the Vehicle, and the handler runs on the main
        // thread.
        vehicleManager.vehicleListRelay
            .distinctUntilChanged()
            .unwrapValid()
            .observeOnMain()
            .subscribeSafelyOnNext(::onVehicleChanged)
            .addTo(disposables)
    }

    /**
     * The vehicle argument is not read; the change itself is the trigger. Clearing first stops the
     * previous vehicle's streams from posting into the LiveData once the new ones start.
     */
    private fun onVehicleChanged(vehicle: Vehicle) {
        // reset
        vehicleDisposables.clear()

        // reobserve
        observeReferDownload()
        observeFotaFeaturesEnable()
        observeRemoteItemsStatus()
        observeRemoteControlResponse()

        // reload
        loadReferDownload()
    }

    private fun loadReferDownload() {
        // The returned disposable is tied to the vehicle, so switching vehicles cancels a load
        // that has not finished.
        fotaRepository.observeDownload().addTo(vehicleDisposables)
    }

    // endregion

    // region Actions

    fun setMethodType(methodType: ReferDownloadMethodType89) {
        // Example: a method whose value converts to 2 becomes a request holding 2. Gson serializes
        // it and it is Base64-encoded without line breaks, the form passed to
        // FotaConfigSetDownloadConfig.
        val request = ModelAutoDownloadRequest(methodType.value.toInt())
        val jsonParkConfig = gson.toJson(request)
        val base64Pkg = SecurityUtils.encodeBase64NoWrap(jsonParkConfig.toByteArray())
        Timber.i(
            "encode: $base64Pkg"
        )

        // The payload is decoded back only to log it; the decoded bytes are not sent.
        val dec = SecurityUtils.decodeBase64NoWrap(base64Pkg)
        Timber.i("decode: ${String(dec)}")

        remoteControlManager.control(
            RemoteItemUseCases.FotaConfigSetDownloadConfig(base64Pkg)
        )
    }

    // endregion
}
