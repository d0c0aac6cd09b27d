/*
 * Holds state shared across the time-fencing screens: clear and refresh signals and the current
 * vehicle. The vehicle LiveData is fed from the manager's relay, subscribed on IO and delivered on
 * the main thread, with the subscription kept in the base class's disposables.
 */
package com.selnozo.companion.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TimeFencingShareViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager
) : BaseViewModel() {
    /**
     * Only ever set to true, so observers that attach later also receive true.
     */
    val clearSignal = MutableLiveData<Boolean>()
    fun getClearSignal(): LiveData<Boolean> = clearSignal
    fun triggerClear() {
        // LiveData's value setter must be called on the main thread.
        clearSignal.value = true
    }

    val refreshSignal = MutableLiveData<Boolean>()
    fun getRefreshSignal(): LiveData<Boolean> = refreshSignal
    fun triggerRefresh() {
        refreshSignal.value = true
    }

    init {
        observeVehicle()
    }

    private val vehicle = MutableLiveData<Vehicle?>()

    /**
     * Relay items pass through unwrapValid before being posted on the main thread, which the value
     * setter needs.
     */
    private fun observeVehicle() {
        vehicleManager.vehicleListRelay
            .subscribeOnIo()
            .unwrapValid()
            .observeOnMain()
            .subscribeSafelyOnNext(onNext = {
                vehicle.value = it
            })
            .addTo(disposables)
    }

    /**
     * Exposed read-only; TimeFencingActivity closes itself when this delivers null.
     */
    fun getVehicle(): LiveData<Vehicle?> = vehicle

}
