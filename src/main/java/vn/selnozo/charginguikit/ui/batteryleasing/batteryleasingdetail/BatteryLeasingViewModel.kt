/*
 * Loads the status of one battery leasing bill for the detail screen, and separately asks the
 * server to verify that bill's payment. fetchBillStatus runs the detail status use case under a
 * shimmer progress and posts either the result or null to status. verifyPayment runs on the IO
 * scheduler and only logs when it completes; its subscription goes into the base class's
 * disposables. The two calls do not depend on each other.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.batteryleasingdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeSafelyOnComplete
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingDetailStatusModel
import vn.selnozo.chargingkitapi.usecase.VerifyPaymentAfterSuccessUseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingDetailStatusUseCase
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingViewModel

@HiltViewModel
class BatteryLeasingViewModel @Inject constructor(
    private val detailStatusUseCase: BatteryLeasingDetailStatusUseCase,
    private val verifyPaymentUseCase: VerifyPaymentAfterSuccessUseCase
) : BaseChargingViewModel() {

    /**
     * Stays unset until the first fetch and holds null after a failed fetch, so observers can tell
     * a failure from a loaded status.
     */
    private val mutableStatus = MutableLiveData<BatteryLeasingDetailStatusModel?>()
    val status: LiveData<BatteryLeasingDetailStatusModel?> = mutableStatus

    fun fetchBillStatus(billId: String?, billTypeBe: String) {
        // A null or empty id returns before any request, and status keeps whatever value it had
        // before.
        if (billId.isNullOrEmpty()) return

        detailStatusUseCase(BatteryLeasingDetailStatusUseCase.Param(
            billId = billId,
            billTypeBe = billTypeBe
        )).doOnSuccess {
            mutableStatus.postValue(it)
        }.doOnError {
            // Posting null on error lets the screen clear an earlier status instead of showing
            // stale data.
            mutableStatus.postValue(null)
            Timber.d(it)
        }.subscribeProgressIfRequired(ProgressType.ShimmerView(R.id.shimmerView))
    }

    fun verifyPayment(billId: String?, billTypeBe: String) {
        // Only a null id stops this call, so an empty id is still sent.
        billId ?: return
        // The use case takes a list of (billId, billTypeBe) pairs, and this call always sends
        // exactly one.
        verifyPaymentUseCase(
            params = VerifyPaymentAfterSuccessUseCase.Param(
                billInfos = listOf(
                    Pair(billId, billTypeBe)
                )
            )
        ).subscribeOn(Schedulers.io())
            .subscribeSafelyOnComplete {
                Timber.d("---> verifyPaymentAfterSuccess -> success")
            }
            .addTo(disposables)
    }

}
