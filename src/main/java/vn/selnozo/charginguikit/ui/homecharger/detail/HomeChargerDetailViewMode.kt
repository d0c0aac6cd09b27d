/*
 * Holds the state of the home charger detail screen: which charger it shows, its status text, the
 * loaded charger info, the linked vehicle model and the outcome of a stop request. parseIntent
 * must run before getChargerDetail, because the load reads the identifier taken from the intent
 * and does nothing while it is null. stopCharging uses the identifier from the loaded charger info
 * instead, so it has no effect until a load has delivered one. Both remote calls run on the IO
 * dispatcher within viewModelScope and show a progress dialog through trackFlow.
 */
package vn.selnozo.charginguikit.ui.homecharger.detail

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.uiPrototype.base.VehicleType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.homecharger.ChargerInfo
import vn.selnozo.chargingkitapi.models.homecharger.ModelCharger
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetVehicleInfo
import vn.selnozo.chargingkitapi.usecase.homecharger.GetChargerDetailUseCase
import vn.selnozo.chargingkitapi.usecase.homecharger.StopChargingHcUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class HomeChargerDetailViewMode @Inject constructor(private val getChargerDetailUseCase: GetChargerDetailUseCase,
        private val getVehicleInfo: GLGetVehicleInfo,
        private val stopChargingHcUseCase: StopChargingHcUseCase) : BaseChargingViewModel() {
    /**
     * Set synchronously by parseIntent and read directly through identifier when a load starts.
     */
    private val _identifier = MutableLiveData<String?>(null)
    val identifier: String?
        get() = _identifier.value
    val identifierLiveData: LiveData<String?>
        get() = _identifier

    private val _status = MutableLiveData<String?>(null)
    val status: String?
        get() = _status.value
    val statusLiveData: LiveData<String?>
        get() = _status

    private val _chargerInfo = MutableLiveData<ChargerInfo?>()
    val chargerInfoLiveData: LiveData<ChargerInfo?>
        get() = _chargerInfo

    // Vehicle Info
    private val _vehicleInfoLiveData = MutableLiveData<VehicleType.MarketingName?>()

    val vehicleInfoLiveData: LiveData<VehicleType.MarketingName?> = _vehicleInfoLiveData

    private val stopResult = MutableLiveData<StopHCResult?>()
    val stopResultLiveData: LiveData<StopHCResult?>
        get() = stopResult

    init {
        observeLinkedDicoVehicle()
    }

    /**
     * Subscribed once from init; distinctUntilChanged drops repeated vehicle emissions, and the
     * subscription is kept in disposables.
     */
    private fun observeLinkedDicoVehicle() {
        getVehicleInfo(UseCase.None()).distinctUntilChanged().observeOnMain()
                .doOnNext {
                    _vehicleInfoLiveData.postValue(it.vehicleModelType)
                }.subscribeSafelyOnNext()
                .addTo(disposables)
    }

    /**
     * Posts null so observers of stopResultLiveData no longer see the last stop outcome.
     */
    fun clearStopResult() {
        stopResult.postValue(null)
    }

    fun getChargerDetail() {
        Timber.d("LOG_HC: getChargerDetail with identifier: ${identifier}")
        identifier?.let { identifierVal ->
            getChargerDetailUseCase(identifierVal).flowOn(Dispatchers.IO)
                    .trackFlow(ProgressType.ProgressDialog)
                    .onEach {
                        // Status then follows the loaded charger's name, replacing the one set
                        // from the intent.
                        _chargerInfo.postValue(it)
                        _status.postValue(it?.name)
                    }
                    .launchIn(viewModelScope)
        }
    }

    /**
     * A ModelCharger extra sets both identifier and status; an EXTRA_IDENTIFIER string, read
     * afterwards, overrides only the identifier. setValue makes both visible at once, so
     * getChargerDetail can run right after.
     */
    fun parseIntent(intent: Intent?) {
        val modelCharger = intent?.getParcelableExtra("KEY_EXTRA_MODEL_CHARGER") as? ModelCharger
        modelCharger?.let {
            _identifier.value = it.identifier
            _status.value = it.name
        }

        intent?.getStringExtra("EXTRA_IDENTIFIER")?.let {
            _identifier.value = it
        }
    }

    fun stopCharging() {
        chargerInfoLiveData.value?.identifier?.let { identifier ->
            stopChargingHcUseCase(identifier).flowOn(Dispatchers.IO)
                    .trackFlow(ProgressType.ProgressDialog)
                    .onEach {
                        _status.postValue(it?.name)
                        // The success flag is set to true whenever the stop flow emits.
                        stopResult.postValue(StopHCResult(true, it))
                    }.launchIn(viewModelScope)
        }
    }
}
