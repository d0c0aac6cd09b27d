/*
 * Backs a vehicle picker dialog by mirroring the vehicle manager's config relay into vehicleList
 * and, when a row is tapped, asking the repository to select that vehicle and then fetch the list
 * again. The selecting flag is posted around that request so the UI can show progress, and
 * vehicleSelected reports success. All Rx subscriptions go into one CompositeDisposable that is
 * disposed in onCleared. The list subscription starts only when refresh is called, and
 * onItemSelect reads vehicleList's current value, so taps do nothing until a list has been posted.
 */
package com.selnozo.companion.vehiclekit.ui.vehicledialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.extensions.validity.validOrNull
import com.selnozo.companion.core.extensions.validity.unwrapValid
import com.selnozo.companion.corenetwork.manager.remoteConfig.IRemoteConfigManager
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import com.selnozo.companion.vehiclekit.data.repository.VehicleRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.addTo as addToComposite
import javax.inject.Inject
import timber.log.Timber

@HiltViewModel
class VehicleDialogViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val vehicleRepository: VehicleRepository,
    private val remoteConfigManager: IRemoteConfigManager,
) : ViewModel() {

    val vehicleList = MutableLiveData<List<Vehicle>>()

    val selecting = MutableLiveData<Boolean>()
    val getSelecting: LiveData<Boolean> get() = selecting

    val vehicleSelected = MutableLiveData<Boolean>()
    val getVehicleSelected: LiveData<Boolean> get() = vehicleSelected

    private val disposables = CompositeDisposable()

    /**
     * Reads the relay's current valid value without subscribing; it gives 0 when there is no valid
     * value yet.
     */
    val getVehicleCount get() = vehicleManager.vehicleConfigRelay.validOrNull()?.size ?: 0

    override fun onCleared() {
        super.onCleared()
        // Disposing here ends the relay subscription and any select request still in flight, so no
        // posts reach the LiveData after the ViewModel is gone.
        disposables.dispose()
    }

    val getVehicleList: LiveData<List<Vehicle>> get() = vehicleList

    /**
     * Each call adds another relay subscription to disposables; all of them are released together
     * in onCleared.
     */
    fun refresh() {
        initVehicleList()
    }

    fun onItemSelect(position: Int) {
        val list = vehicleList.value
        // The bounds check drops stale or negative positions, such as RecyclerView's NO_POSITION
        // of -1 for a row being removed.
        if (list != null && position >= 0 && position < list.size) {
            val vehicle = list[position]
            // Tapping the vehicle that is already selected sends no request.
            if (vehicle.isSelected) return

            // The list is fetched only after selecting completes; if selecting fails, the list
            // is left alone and the error handler runs.
            vehicleRepository.selectVehicle(vehicle.vinCode)
                .andThen(vehicleRepository.fetchVehicleList())
                .subscribeOnIo()
                .doOnSubscribe { selecting.postValue(true) }
                .doFinally { selecting.postValue(false) }
                .subscribe({
                    Timber.i("Select vehicle successfully")
                    vehicleSelected.postValue(true)
                }, { error -> Timber.d(error) })
                .addTo(disposables)
        }
    }

    /**
     * postValue is used because emissions can arrive off the main thread, and each emitted list
     * replaces the whole vehicleList value.
     */
    private fun initVehicleList() {
        vehicleManager.vehicleConfigRelay
            .unwrapValid()
            .doOnNext { vehicleList.postValue(it) }
            .subscribeBy()
            .addToComposite(disposables)
    }
}
