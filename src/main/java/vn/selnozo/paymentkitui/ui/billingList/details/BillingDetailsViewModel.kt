/*
 * Fetches one bill's details from the repository and exposes the outcome to the screen: a
 * successful result lands in bill, and a failure raises a one-shot error flag.
 */
package vn.selnozo.paymentkitui.ui.billingList.details

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import vn.selnozo.paymentkit.repositories.BillingListRepository
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitui.R
import javax.inject.Inject

@HiltViewModel
class BillingDetailsViewModel @Inject constructor(
    private val billingRepository: BillingListRepository
) : BasePaymentViewModel() {

    private val mutableBill = MutableLiveData<BillModel>()
    val bill: LiveData<BillModel> = mutableBill

    private val mutableError = SingleLiveData<Boolean>()
    val error: SingleLiveData<Boolean> = mutableError

    /**
     * Each call subscribes a new request through the base class, with a shimmer view as the
     * progress indicator; postValue lets results arrive from any thread, and error only ever posts
     * true.
     */
    fun loadBill(billId: String, billTypeBe: String) {
        billingRepository.getBillDetail(billId, billTypeBe)
            .doOnSuccess { mutableBill.postValue(it) }
            .doOnError { mutableError.postValue(true) }
            .subscribeSingle(progressType = ProgressType.ShimmerView(R.id.shimmerView))
    }


}
