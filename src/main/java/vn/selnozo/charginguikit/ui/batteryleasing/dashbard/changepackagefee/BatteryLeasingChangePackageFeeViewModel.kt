/*
 * Loads the change-package bill for one package, keeps it in LiveData, turns it into bill triples
 * and asks for those bills to be locked. fetchChangePackageBillData posts the loaded model into
 * billLiveData. buildBillTriples reads that stored value, and lockBills takes the resulting list,
 * maps it to id/code pairs and emits successEvent. The calls have to run in that order:
 * buildBillTriples returns an empty list until a fetch has succeeded and the posted value has been
 * applied.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.changepackagefee

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingChangePackagePaidModel
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingChangePackagePaidUseCase
import vn.selnozo.paymentkitapi.usecases.LockBillUseCase

@HiltViewModel
class BatteryLeasingChangePackageFeeViewModel @Inject constructor(
    private val batteryLeasingGetChangePackageBillUseCase: BatteryLeasingChangePackagePaidUseCase,
    private val lockBillUseCase: LockBillUseCase
) : BaseViewModel() {

    /**
     * This is only written by the fetch success callback. postValue applies the value later on the
     * main thread, so a buildBillTriples call made right after the post can still see the old
     * value.
     */
    private val billLiveData = MutableLiveData<BatteryLeasingChangePackagePaidModel?>()
    val billData: LiveData<BatteryLeasingChangePackagePaidModel?>
        get() = billLiveData
    val successEvent = SingleLiveData<Unit?>()

    fun fetchChangePackageBillData(packageId: String) {
        executeSingle(
            batteryLeasingGetChangePackageBillUseCase.invoke(
                BatteryLeasingChangePackagePaidUseCase.Param(packageId)
            ).doOnSuccess {
                billLiveData.postValue(it)
            }.doOnError {

            },
            progressType = ProgressType.ShimmerView(vn.selnozo.paymentkitui.R.id.shimmerView)
        )
    }

    // Lấy thông tin hóa đơn
    fun buildBillTriples(): List<Triple<String, String, String>> {
        // The list holds at most one triple. It is empty when no bill is loaded or when billId or
        // invoice is null. A null code becomes "", so billId "B1", code null and invoice "I" give
        // [("B1", "", "I")].
        val billTriples = mutableListOf<Triple<String, String, String>>()
        billLiveData.value?.let { info ->
            val id = info.billId
            val code = info.code ?: ""
            val invoice = info.invoice
            if (id != null && invoice != null) {
                billTriples.add(
                    Triple(id, code, invoice)
                )
            }
        }
        return billTriples
    }

    fun lockBills(listBillId: List<Triple<String, String, String>>?) {
        // A null or empty list does nothing: no lock request is made and no event is sent.
        if (!listBillId.isNullOrEmpty()) {
            val param =
                LockBillUseCase.Param(listBillId.map { it.first to it.second })
            executeCompletable(
                lockBillUseCase(param)
                    .doOnSubscribe {
                        // The event is posted as soon as the lock request is subscribed to, before
                        // its result is known.
                        successEvent.postValue(Unit)
                    },
                progressType = ProgressType.NoProgress
            )
        }
    }
}
