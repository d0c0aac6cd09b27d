/*
 * Turns a typed EVSE id into a station id by calling the station-detail use case and publishing
 * the result on one of two LiveData streams. A successful response with a non-empty evseId goes to
 * stationId. Any other successful response sets notFound to true. A null id sends no request.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.inputevseid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase

@HiltViewModel
class GLInputEvseIDViewModel @Inject constructor(
    private val getChargingStationDetailUseCase: GLGetChargingStationDetailUseCase,
) : BaseViewModel() {
    private val mStationId = MutableLiveData<String>()
    val stationId: LiveData<String> = mStationId

    /**
     * This class only ever sets it to true and never resets it to false.
     */
    private val mNotFound = MutableLiveData<Boolean>()
    val notFound: LiveData<Boolean> = mNotFound

    fun getChargingStationDetail(evseId: String?) {
        if (evseId == null)
            return
        // The request passes the literal "EVSE_ID" first, the typed id second and null third; the
        // chain does nothing until subscribeSingle subscribes to it.
        val single = getChargingStationDetailUseCase.invoke(
            GLGetChargingStationDetailUseCase.Param(
                "EVSE_ID",
                evseId,
                null
            )
        )
            .doOnSuccess { response ->
                if (!response.evseId.isNullOrEmpty()) {
                    // The value published is the evseId returned by the response, not the text the
                    // user typed.
                    mStationId.value = response.evseId!!
                } else {
                    mNotFound.value = true
                }
            }
            .doOnError { }

        subscribeSingle(single)
    }
}
