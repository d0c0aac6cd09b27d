/*
 * Drives the reservation confirm screen by exposing the current vehicle, loading a station's
 * details and submitting the reservation. createReserve runs the creation flow in viewModelScope.
 * It shows a progress dialog on start and hides it on completion, and reports the outcome as a
 * one-shot result, so each success or parsed error is delivered once. loadStationInfo pushes the
 * fetched station into stationInfo, independently of createReserve.
 */
package vn.selnozo.charginguikit.ui.reservecharging.confirm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.vehiclekit.data.manager.IVehicleManager
import com.selnozo.companion.vehiclekit.data.persistent.model.Vehicle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.GetChargingStationInfo
import vn.selnozo.chargingkitapi.usecase.reservecharging.CreateReserveChargingUseCase

@HiltViewModel
class ReserveChargingConfirmViewModel @Inject constructor(
    private val vehicleManager: IVehicleManager,
    private val createReserveChargingUseCase: CreateReserveChargingUseCase,
    private val getChargingStationInfoUseCase: GetChargingStationInfo
) : BaseViewModel() {

    /**
     * A one-shot event that carries a success flag and, on failure, the parsed error.
     */
    private val createReserveResult = SingleLiveData<CreateReserveResult>()
    private val stationInfo = MutableLiveData<ChargingStation>()

    fun getStationInfo(): LiveData<ChargingStation> = stationInfo

    fun getCreateReserveResult() = createReserveResult

    fun getVehicle(): Vehicle? {
        return vehicleManager.vehicleListRelay.currentValue()
    }

    fun createReserve(locationId: String, connectorId: String?) {
        // The marketing name is sent as null when there is no current vehicle or any step of the
        // chain returns null.
        createReserveChargingUseCase(CreateReserveChargingUseCase.Params(getVehicle()?.vehicleType?.marketingName?.value, locationId, connectorId))
            .onStart {
                showProgress(ProgressType.ProgressDialog)
            }
            .catch {
                // catch turns an error from the use case flow into a failed result instead of
                // letting it propagate, and onCompletion still runs afterwards, so the dialog is
                // hidden on both paths.
                val error = appErrorManager.mapError(it)
                createReserveResult.postValue(CreateReserveResult(false, error))
            }
            .onEach {
                createReserveResult.postValue(CreateReserveResult(true))
            }
            .onCompletion {
                hideProgress()
            }
            .launchIn(viewModelScope)
    }

    fun loadStationInfo(locationId: String) {
        getChargingStationInfoUseCase(locationId)
            .doOnSuccess {
                stationInfo.postValue(it)
            }
            .launchIn(ProgressType.ProgressDialog)
    }
}
