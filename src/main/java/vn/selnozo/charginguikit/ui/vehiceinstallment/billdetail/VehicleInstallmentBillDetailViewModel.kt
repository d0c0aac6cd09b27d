/*
 * Loads one installment bill through the use case and exposes it as LiveData for the fragment. On
 * success the loaded bill is published, and on error the error is logged and null is published.
 * executeSingle runs the request and shows a shimmer on shimmerView while it is in progress.
 */
package vn.selnozo.charginguikit.ui.vehiceinstallment.billdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ProgressType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.vehicleinstallment.VehicleInstallBillDetail
import vn.selnozo.chargingkitapi.usecase.vehicleinstallment.GetVehicleInstallmentBillDetailUseCase
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class VehicleInstallmentBillDetailViewModel @Inject constructor(
    private val billDetailUseCase: GetVehicleInstallmentBillDetailUseCase
) : BaseChargingViewModel() {

    /**
     * This holds no value until a load finishes, so observers see null only after a failed
     * request.
     */
    private val bill = MutableLiveData<VehicleInstallBillDetail?>()

    fun loadBillDetail(billId: String?) {
        if (!billId.isNullOrEmpty()) {
            val disposable = billDetailUseCase.invoke(
                params = GetVehicleInstallmentBillDetailUseCase.Param(id = billId)
            ).doOnSuccess {
                bill.postValue(it)
            }.doOnError {
                bill.postValue(null)
                Timber.d(it)
            }
            // The Single chain is only assembled above, and passing it to executeSingle is what
            // runs it.
            executeSingle(
                disposable,
                ProgressType.ShimmerView(viewId = R.id.shimmerView)
            )
        }
    }

    fun billDetail(): LiveData<VehicleInstallBillDetail?> = bill
}
