/*
 * Loads the current vehicle's RSA request and exposes it as LiveData, reloading it whenever the
 * service manager's result subject emits a flag. A change to the vehicle list asks the service
 * manager to refresh with flag 252. Flags are debounced first. Each flag that gets through cancels
 * any load still running and starts a new one, which posts the loading event around the fetch.
 * Both subscriptions start in init, so the reload chain runs for the whole life of the ViewModel.
 */
package com.selnozo.companion.main.ui.rsa.global.appointment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseResponse
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.serviceskit.data.persistent.model.RsaRequest
import com.selnozo.companion.serviceskit.data.repository.RsaRepository
import com.selnozo.companion.serviceskit.domain.response.RSARequestDto
import com.selnozo.companion.serviceskit.manager.IRsaServiceManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class GLRsaAppointmentViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleManager: IVehicleManager,
    private val rsaServiceManager: IRsaServiceManager,
) : BaseViewModel() {

    /**
     * Holds only the latest load and is kept outside disposables, so observeFlagRefresh and
     * onCleared have to dispose it themselves.
     */
    var refreshDisposable: Disposable? = null
    private val refreshIntervalMs = 2000L

    private val mutableRequest = MutableLiveData<RsaRequest>()
    val request: LiveData<RsaRequest> = mutableRequest

    val loading = SingleLiveData<Boolean>()

    init {
        observeFlagRefresh()
        listenVehicleChanged()
    }

    /**
     * The vehicle is read once, when this is called rather than on subscribe, so vinCode is null
     * if no vehicle is known yet. A success with null data and any error both publish an empty
     * RsaRequest, so observers always get a value and loading is reset on either path.
     */
    private fun loadRsaRequest(): Single<BaseResponse<RSARequestDto>> {
        val vehicle: Vehicle? = vehicleManager.vehicleListRelay.currentValue()
        return rsaRepository.getRSARequestInfo(vehicle?.vinCode)
            .subscribeOnIo()
            .doOnSubscribe { loading.postValue(true) }
            .doOnSuccess {
                val data = it.data
                if (data != null) {
                    mutableRequest.postValue(RsaRequest(data))
                } else {
                    mutableRequest.postValue(RsaRequest())
                }
                loading.postValue(false)
            }
            .doOnError {
                mutableRequest.postValue(RsaRequest())
                loading.postValue(false)
            }
    }

    private fun listenVehicleChanged() {
        vehicleManager.vehicleListRelay.unwrapValid()
            .subscribeOnIo()
            .subscribe({
                // 252 is the flag value that observeFlagRefresh loads without the 2000 ms wait.
                rsaServiceManager.refreshRsaList(252)
            }, {
                Timber.d(it)
            }).addTo(disposables)
    }

    // region Polling mechanism
    private fun observeFlagRefresh() {
        // A newer flag drops one still waiting. For example, flag 1 at 0 ms followed by 252 at 500
        // ms gives a single load at about 500 ms, while flag 1 on its own loads at about 2000 ms.
        rsaServiceManager.getResultSubject()
            .debounce {
                // Flag 252 reloads immediately, any other flag waits for the refresh interval
                if (it == null || it != 252) {
                    Observable.timer(refreshIntervalMs, TimeUnit.MILLISECONDS)
                } else Observable.empty<Long>()
            }
            .subscribe {
                Timber.d("listen flag refresh data: $it")
                // Disposing the earlier load first stops a slow older response from posting after
                // a newer one.
                refreshDisposable?.dispose()
                refreshDisposable = loadRsaRequest().subscribe({}, { error -> Timber.d(error) })
            }.addTo(disposables)
    }

    fun republishRequest() {
        // Setting the same value makes LiveData notify its observers again. setValue must run on
        // the main thread.
        mutableRequest.value = mutableRequest.value
    }

    override fun onCleared() {
        // refreshDisposable is not part of disposables, so it is released here before the base
        // class clears the rest.
        refreshDisposable?.dispose()
        super.onCleared()
    }
}
