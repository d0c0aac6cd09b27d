/*
 * Loads the RSA request for the current vehicle and exposes it, with a loading flag, to observers.
 * Each valid vehicle-list change calls refreshRsaList with 252. The result subject is
 * switch-mapped, so 252 cancels a pending reload and any other flag schedules a reload after a
 * delay. Each reload disposes the previous in-flight load first, and onCleared disposes the last
 * one.
 */
package com.selnozo.companion.main.ui.rsa.appointment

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

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import timber.log.Timber

@HiltViewModel
class RsaAppointmentViewModel @Inject constructor(
    private val rsaRepository: RsaRepository,
    private val vehicleManager: IVehicleManager,
    private val rsaServiceManager: IRsaServiceManager
) : BaseViewModel() {

    /**
     * A second non-252 flag within these 2000 ms restarts the wait, because switchMap drops the
     * earlier timer.
     */
    private val refreshDelayMillis = 2000L

    private val requestData = MutableLiveData<RsaRequest>()
    val requestLiveData: LiveData<RsaRequest> = requestData
    val loadingLiveData = SingleLiveData<Boolean>()

    /**
     * Kept apart from disposables so that each reload can cancel only the previous load before
     * replacing it.
     */
    var listenDisposable: Disposable? = null

    init {
        listenRefreshFlag()
        listenVehicleChanged()
    }

    private fun loadRsaRequest(): Single<BaseResponse<RSARequestDto>> {
        // Reads the relay's value at call time, so a missing vehicle passes a null vinCode to the
        // repository.
        val vehicle = vehicleManager.vehicleListRelay.currentValue()
        return rsaRepository.getRSARequestInfo(vehicle?.vinCode)
            .subscribeOnIo()
            .doOnSubscribe {
                loadingLiveData.postValue(true)
            }
            .doOnSuccess { rsaIncidents ->
                if (rsaIncidents.data != null) {
                    requestData.postValue(RsaRequest(rsaIncidents.data!!))
                } else {
                    // A response without data still posts an empty RsaRequest, as errors do, so
                    // observers always get a value and loading is reset.
                    requestData.postValue(RsaRequest())
                }
                loadingLiveData.postValue(false)
            }
            .doOnError {
                requestData.postValue(RsaRequest())
                loadingLiveData.postValue(false)
            }
    }

    private fun listenVehicleChanged() {
        vehicleManager.vehicleListRelay
            .unwrapValid()
            .subscribeOnIo()
            .subscribe({
                // Relay errors are only logged, and they end this subscription.
                rsaServiceManager.refreshRsaList(252)
            }, { Timber.d(it) })
            .addTo(disposables)
    }

    fun listenRefreshFlag() {
        rsaServiceManager.getResultSubject()
            .switchMap { flag ->
                // Flag 252 cancels any pending reload; any other flag reloads after a delay.
                when (flag) {
                    252 -> Observable.empty()
                    else -> Observable.timer(refreshDelayMillis, TimeUnit.MILLISECONDS)
                }
            }
            .subscribe {
                Timber.i("listen flag refresh data: $it")
                // Keeps one load in flight, so a slower earlier response cannot post over a newer
                // one.
                listenDisposable?.dispose()
                listenDisposable = loadRsaRequest().subscribe({}, { Timber.d(it) })
            }
            .addTo(disposables)
    }

    fun republishRequest() {
        // Setting the same value again makes LiveData notify observers; this does nothing before
        // any request has been posted, and setValue must run on the main thread.
        requestData.value?.let {
            requestData.value = it
        }
    }

    override fun onCleared() {
        listenDisposable?.dispose()
        super.onCleared()
    }
}
