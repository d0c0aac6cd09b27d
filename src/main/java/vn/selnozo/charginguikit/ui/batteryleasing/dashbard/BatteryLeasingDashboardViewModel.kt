/*
 * Loads the battery leasing status for the dashboard and sends the result down one of three paths.
 * A status that asks for payment verification fires only paymentRequiredEvent. Any other status
 * first rebuilds the debt list from its debt info and then posts the status. A failure fires
 * errorEvent. market is read from the build configuration on every access.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.SingleLiveData
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketEnum
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingStatusModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingStatusUseCase
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.base.BaseChargingViewModel
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingDebt

@HiltViewModel
class BatteryLeasingDashboardViewModel @Inject constructor(
    private val statusUseCase: BatteryLeasingStatusUseCase,
    private val buildConfigManager: BuildConfigManager
) : BaseChargingViewModel() {

    private val mutableStatus = MutableLiveData<BatteryLeasingStatusModel?>()
    val errorEvent = SingleLiveData<Unit>()
    val paymentRequiredEvent = SingleLiveData<Unit>()

    private val mutableDebtList = MutableLiveData<List<ItemBatteryLeasingDebt>>()
    val debtList: LiveData<List<ItemBatteryLeasingDebt>> = mutableDebtList

    val status: LiveData<BatteryLeasingStatusModel?> = mutableStatus

    /**
     * Nothing is cached here, so each read asks buildConfigManager again.
     */
    val market: MarketEnum
        get() = buildConfigManager.market

    /**
     * Shimmer is the default, and callers can pass another ProgressType to load with a different
     * indicator.
     */
    fun fetchStatus(progressType: ProgressType = ProgressType.ShimmerView(R.id.shimmerView)) {
        statusUseCase(UseCase.None()).doOnSuccess {
            // A status that asks for payment verification opens it instead of the dashboard data.
            if (it.showPaymentVerification) {
                paymentRequiredEvent.postValue(Unit)
                // Returning here leaves both status and the debt list as they were before this
                // fetch.
                return@doOnSuccess
            }
            // The debt list is posted before the status, so a status observer that reads debtList
            // may already see the new list.
            buildDebtList(it)
            mutableStatus.postValue(it)
        }.doOnError {
            errorEvent.postValue(Unit)
            Timber.d(it)
        }.subscribeProgressIfRequired(progressType)
    }

    private fun buildDebtList(batteryLeasingStatusModel: BatteryLeasingStatusModel) {
        // With no debt info the method posts nothing, and the previous debt list stays in place
        // rather than being cleared.
        val leasingFeeInfo = batteryLeasingStatusModel.debtInfo ?: return
        // Bills are sorted newest first, so bills issued at timestamps 100 and 300 come out as
        // [300, 100]. Every item takes its currency from the status model, not from the bill.
        val debts = leasingFeeInfo.bills.sortedByDescending { it.issuedDateTimestamp }.map {
            ItemBatteryLeasingDebt(
                time = it.issuedDateTimestamp,
                amount = it.amount,
                unit = batteryLeasingStatusModel.currencyCode
            )
        }
        mutableDebtList.postValue(debts)
    }

}
