/*
 * Looks up station detail for a scanned token and exposes the result as two LiveData streams.
 * fetchStationDetail calls the use case with the "QR_CODE" source and the token. A detail with an
 * empty evseId counts as not found, and errors publish nothing.
 */
package vn.selnozo.charginguikit.ui.glcharging.scanqrandinputevseid.scanqr

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel
import vn.selnozo.chargingkitapi.usecase.glcharging.GLGetChargingStationDetailUseCase
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class GLScanQrCodeViewModel @Inject constructor(
    private val chargingStationDetailUseCase: GLGetChargingStationDetailUseCase
) : BaseChargingViewModel() {

    private val stationDetailLiveData = MutableLiveData<GLChargingStationDetailModel>()
    val stationDetailData: LiveData<GLChargingStationDetailModel> get() = stationDetailLiveData

    private val notFoundLiveData = MutableLiveData<Boolean>()
    val notFoundData: LiveData<Boolean> get() = notFoundLiveData

    /**
     * A null evseId returns at once and publishes no value.
     */
    fun fetchStationDetail(evseId: String?) {
        if (evseId != null) {
            chargingStationDetailUseCase(
                GLGetChargingStationDetailUseCase.Param("QR_CODE", evseId, null)
            ).doOnSuccess { chargingStationDetail ->
                if (chargingStationDetail.evseId.isNullOrEmpty()) {
                    // This flag is only ever set to true. Repeated not-found results still
                    // re-dispatch, because setValue notifies observers even when the value is
                    // unchanged.
                    notFoundLiveData.value = true
                } else {
                    stationDetailLiveData.value = chargingStationDetail
                }
            }.doOnError {
            }.trackSingle()
        }
    }
}
