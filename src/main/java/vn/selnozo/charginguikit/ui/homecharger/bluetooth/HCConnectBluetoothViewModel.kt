/*
 * Pairs a home charger over Bluetooth and removes it, reporting each outcome through Boolean
 * LiveData. connectDevice first fetches device info by serial number and passes that result as the
 * MAC address to pairDevice with the device key. Success posts true, and an error from either step
 * posts false. removeHomeCharger runs the removal use case through trackFlow with a progress
 * dialog and posts true for each value it emits.
 */
package vn.selnozo.charginguikit.ui.homecharger.bluetooth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.chargingkit.data.IHCManager
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class HCConnectBluetoothViewModel @Inject constructor(
    private val hcManager: IHCManager,
    private val removeHomeChargerUseCase: RemoveHomeChargerUseCase,
) : BaseChargingViewModel() {

    private val connectState: MutableLiveData<Boolean> = MutableLiveData()
    fun getConnectState(): LiveData<Boolean> = connectState

    private val removeState: MutableLiveData<Boolean> = MutableLiveData()
    fun getRemoveState(): LiveData<Boolean> = removeState

    /**
     * trackFlow gets a callback that posts false to removeState.
     */
    fun removeHomeCharger(serialNumber: String) {
        removeHomeChargerUseCase(serialNumber)
            .trackFlow(progressType = ProgressType.ProgressDialog) { removeState.value = false }
            .onEach { removeState.value = true }
            .launchIn(viewModelScope)
    }

    fun clearConnectState() {
        // Null rather than false leaves the state as neither success nor failure, so an old result
        // is not read again as a new one.
        connectState.value = null
    }

    fun connectDevice(serialNumber: String, deviceKey: String) {
        hcManager.fetchDeviceInfo(serialNumber)
            .flatMap { macAddress -> hcManager.pairDevice(macAddress, deviceKey) }
            .subscribe({
                connectState.value = true
            },{
                connectState.value = false
                Timber.d(it)
            }).addTo(disposables)
    }
}
