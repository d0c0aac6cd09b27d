/*
 * Drives a home charger Wi-Fi setup screen. It fetches the charger's visible networks into
 * wifiList, sends the chosen credentials and publishes the result in configResult, and removes a
 * charger by setting removeSuccess. Rx work joins the shared disposables, and the removal flow
 * runs in viewModelScope.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.chargingkit.data.IHCManager
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel
import vn.selnozo.chargingkitapi.usecase.homecharger.RemoveHomeChargerUseCase
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class HCConfigWifiViewModel @Inject constructor(
    private val hcManager: IHCManager,
    private val removeHomeChargerUseCase: RemoveHomeChargerUseCase
) : BaseChargingViewModel() {

    private val _wifiList = MutableLiveData<List<WifiModel>>()
    val wifiList: LiveData<List<WifiModel>>
        get() = _wifiList

    private val _configResult = MutableLiveData<Boolean>()
    val configResult: LiveData<Boolean>
        get() = _configResult

    private val _removeSuccess = MutableLiveData<Boolean>()
    val removeSuccess: LiveData<Boolean>
        get() = _removeSuccess

    fun configureWifi(ssid: String, password: String?) {
        // An empty SSID returns before any call, so no dialog appears and configResult keeps its
        // last value.
        if (ssid.isEmpty()) return
        hcManager.configureWifi(ssid, password)
            .observeOnMain()
            .doOnSubscribe {
                showLoading(ProgressType.ProgressDialog)
            }
            .doFinally {
                resetState()
            }
            .subscribeSafelyOnSuccess {
                // Whatever Boolean the manager returns is set as is, so false is published too.
                _configResult.value = it
            }.addTo(disposables)
    }

    fun loadWifiList() {
        hcManager.getWifiModels()
            .observeOnMain()
            .subscribe({
                Timber.i("HC: getListWifiFirst success ${it.size}")
                _wifiList.value = it
            }, {
                // A failed fetch replaces the list with an empty one instead of keeping the
                // previous networks.
                Timber.d(it)
                _wifiList.value = emptyList()
            }).addTo(disposables)
    }

    fun pollWifiList() {
        // timer emits once after ten seconds, so each call makes exactly one delayed fetch;
        // repeated refreshes need repeated calls.
        Observable.timer(10, TimeUnit.SECONDS).flatMap {
            hcManager.getWifiModels().toObservable()
        }.observeOnMain()
            .subscribe({
                Timber.i("HC: getListWifiInterval success")
                _wifiList.value = it
            }, {
                Timber.d(it)
                _wifiList.value = emptyList()
            }).addTo(disposables)
    }

    fun removeHomeCharger(serialNumber: String) {
        removeHomeChargerUseCase(serialNumber)
            .flowOn(Dispatchers.IO)
            .trackFlow(ProgressType.ProgressDialog)
            .onEach {
                // Every emission sets the flag to true; a flow that emits nothing never sets it.
                _removeSuccess.value = true
            }
            .launchIn(viewModelScope)
    }
}
