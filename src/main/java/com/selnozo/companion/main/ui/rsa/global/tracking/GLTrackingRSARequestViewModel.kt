/*
 * Holds the current RsaRequest for the tracking screen and reloads it from RsaRepository when the
 * vehicle's RSA status component changes. On creation it updates the RSA screen resources and
 * subscribes to the status relay together with the component's update time. After a 500 ms
 * debounce, a status that differs from the loaded request's state triggers a reload without
 * progress UI. loadRsaRequest fetches by requestId when one is set and otherwise by the current
 * VIN. publishActions turns the loaded request into timeline items for the UI.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.base.ui.adapter.timelinestate.ItemTimelineState
import com.selnozo.companion.core.extensions.observeOnMain
import io.reactivex.rxjava3.core.Observable
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.persistent.model.createCancellableTimeline
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleComponentManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.manager.ScreenResources
import com.selnozo.companion.vehiclekit.data.persistent.model.alias.VehicleDeviceKeyAlias
import com.selnozo.companion.vehiclekit.data.persistent.model.rsa.RsaState
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo as addToComposite
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GLTrackingRSARequestViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleManager: IVehicleManager,
    private val vehicleComponentManager: IVehicleComponentManager,
    private val rsaServiceManager: IRsaServiceManager,
    private val vehicleRepository: VehicleRepository
) : BaseViewModel() {

    val rsaRequestLiveData = MutableLiveData<RsaRequest?>()
    /**
     * When this is set, the request is fetched by this id and no VIN is sent.
     */
    var requestId: String? = null
    val stateLiveData = MutableLiveData<Boolean?>(null)
    val actionListLiveData =
        MutableLiveData<ArrayList<ItemTimelineState>?>(null)
    var pendingRefresh = false

    init {
        vehicleRepository.updateScreenResources(ScreenResources.RSA).subscribeSafelyOnComplete()
            .addToComposite(disposables)

        val component = VehicleDeviceKeyAlias.CCARSERVICE_OBJECT_RSA_STATUS

        // Each status is paired with the component's update time, so the same status with a newer
        // time is still a distinct emission.
        Observables.combineLatest(
            vehicleComponentManager.getRelay<RsaState>(component).unwrapValid(),
            (vehicleComponentManager.observeComponents(component) as Observable<Validity<Long>>).unwrapValid()
        ) { status, updatedTime ->
            Timber.d("rsa status $status updatedTime $updatedTime")
            status to updatedTime
        }.debounce(
            500L, TimeUnit.MILLISECONDS
        )
            .distinctUntilChanged()
            .map {
                it.first
            }.subscribeOnIo()
            .observeOnMain()
            .subscribe({
                Timber.d("state rsa ${it.value}")
                // If nothing is loaded yet, the left side is null and differs from any non-null
                // status value, so resetIfStateChanged is called; it then does nothing because it
                // needs a loaded request.
                val isStateChanged = rsaRequestLiveData.value?.state != it.value
                if (isStateChanged) {
                    resetIfStateChanged(it)
                }
            }, {
                Timber.e("error $it")
            }).addTo(disposables)

    }

    private fun resetIfStateChanged(state: RsaState) {
        rsaRequestLiveData.value.let {
            if (it != null) {
                if (it.state != state.value || state == RsaState.RSA_CONFIRMED) {
                    // Passing null selects ProgressType.NoProgress, so this background reload
                    // shows no progress dialog or swipe indicator.
                    loadRsaRequest(null)
                }
            }
        }
    }

    fun onRequestEnded() {
        // The list is refreshed only when the loaded request is completed or cancelled by either
        // side. With any other state, or with no request loaded, nothing happens.
        rsaRequestLiveData.value?.let {
            if (it.state == RsaState.RSA_COMPLETED.value
                || it.state == RsaState.RSA_CANCELLED_BY_USER.value
                || it.state == RsaState.RSA_CANCELLED_BY_SELNOZO.value
            ) {
                rsaServiceManager.refreshRsaList(251)
            }
        }
    }

    /**
     * isRefresh chooses the progress UI: null gives none, true gives swipe refresh, and false, the
     * default, gives a progress dialog.
     */
    fun loadRsaRequest(isRefresh: Boolean? = false) {
        // The VIN may be null when the vehicle list relay has no current value.
        val vin = vehicleManager.vehicleListRelay.currentValue()?.vinCode

        trackSingle(
            rsaRepository.getRSARequestInfo(vin.takeIf { requestId == null }, requestId)
                .doOnSuccess { rsaResponse ->
                    rsaResponse.data?.let { data ->
                        val model = RsaRequest(data)
                        // A response whose data or state is null leaves the previously loaded
                        // request in place.
                        model.state?.let {
                            rsaRequestLiveData.value = model
                        }
                    }
                }, when {
                isRefresh == null -> ProgressType.NoProgress
                isRefresh -> ProgressType.SwipeRefresh
                else -> ProgressType.ProgressDialog
            }
        )
    }


    fun publishActions(context: Context) {
        (rsaRequestLiveData.value ?: RsaRequest()).createCancellableTimeline(context)?.let {
            actionListLiveData.value = it
        }
    }
}
