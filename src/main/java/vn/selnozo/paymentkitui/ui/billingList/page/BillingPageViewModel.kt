/*
 * Loads unpaid bills for one tab of the billing list as paged data, and checks whether a charging
 * selection falls on both sides of a cut-off date. loadData builds a Pager whose source comes from
 * createPagingSource, which uses typeKeys to turn the tab position and optional filter into
 * repository query arguments. Results go into pagingData. loadJob holds the single active
 * collection, so a new load replaces the old one.
 */
package vn.selnozo.paymentkitui.ui.billingList.page

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.jakewharton.rxrelay3.PublishRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.TimeUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber
import vn.selnozo.paymentkit.repositories.BillingListRepository
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.PayStatus
import vn.selnozo.paymentkitui.model.DataFilter
import vn.selnozo.paymentkitui.ui.billingList.dialog.BillingTypeRequest
import java.util.Calendar

@HiltViewModel
class BillingPageViewModel @Inject constructor(
    private val repository: BillingListRepository,
    private val buildConfigManager: BuildConfigManager,
) : BasePaymentViewModel() {

    /**
     * Receives each new PagingData from the running collection in loadData; it holds no value
     * until loadData has been called.
     */
    val pagingData = MutableLiveData<PagingData<BillModel>>()

    val eventRelay = PublishRelay.create<Unit>()
    /**
     * Holds only the latest load's coroutine; cancelling it also drops the Pager cache, because
     * cachedIn is scoped to that same coroutine.
     */
    private var loadJob: Job? = null

    private fun typeKeys(pagePosition: Int): List<String> {
        // Page 0 asks for charging bills only when isEnabled is true; every other case, including
        // page 0 when it is false, asks for battery leasing, so pagePosition 1 always yields the
        // battery leasing key.
        return if (isEnabled() && pagePosition == 0) {
            listOf(BillingTypeRequest.ChargingType.key)
        } else {
            listOf(BillingTypeRequest.BatteryLeasing.key)
        }
    }

    private fun isEnabled(): Boolean {
        return buildConfigManager.isSelnoZoVN()
    }

    /**
     * Each call cancels the previous load and starts its own Pager and collection, which writes
     * to pagingData.
     */
    fun loadData(pagePosition: Int, filter: DataFilter? = null) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            // Pages hold 20 items, with placeholders enabled; whenever the Pager needs a new
            // source it calls createPagingSource again with the filter and position captured from
            // this call.
            Pager(
                config = PagingConfig(
                    pageSize = 20,
                    prefetchDistance = 0,
                    enablePlaceholders = true
                ),
                pagingSourceFactory = { createPagingSource(filter, pagePosition) }
            ).flow.cachedIn(this)
                .withProgress(ProgressType.NoProgress).collectLatest {
                    // collectLatest drops work on an older PagingData once a newer one arrives;
                    // assigning value directly needs the main thread, which viewModelScope runs on
                    // by default.
                    pagingData.value = it
                }
        }
    }

    /**
     * The status is always Unpaid; with no filter the VIN is null, and each date is passed as null
     * whenever the TimeUtils call returns null.
     */
    private fun createPagingSource(filter: DataFilter?, pagePosition: Int) =
        repository.createBillingListDataSource(
            vinCode = filter?.vinCode,
            payStatus = PayStatus.Unpaid.value,
            type = typeKeys(pagePosition),
            startDate = TimeUtils.getStartOfDay(filter?.startDate, false)?.time,
            endDate = TimeUtils.getEndOfDay(filter?.endDate, false)?.time,
        )

    // True when the selected charging bills include both bills issued before 1 Aug 2024 and bills issued from that date on
    fun hasChargingBillsAcrossDate(
        billsSelected: List<BillModel>,
        tabPosition: Int
    ): Boolean {
        // Fewer than two bills cannot fall on both sides of the date, and only tab 0 with
        // isEnabled true is checked; the bills' own type is not inspected.
        if (!isEnabled() || billsSelected.size <= 1
            || tabPosition != 0
        ) {
            return false
        }

        val calendar = Calendar.getInstance()

        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // Calendar months start at 0, so 7 is August; the time of day still comes from the current
        // moment until atStartOfDay is applied.
        calendar.set(Calendar.MONTH, 7)
        calendar.set(Calendar.YEAR, 2024)
        val startTime010824: Long = TimeUtils.atStartOfDay(calendar).timeInMillis

        val hasBillChargingBeforeDate = billsSelected.firstOrNull {
            it.issueDate < startTime010824
        }

        if (hasBillChargingBeforeDate != null) {
            Timber.d(
                "==> hasBillChargingBeforeDate - issueDate: ${hasBillChargingBeforeDate.issueDate}, startTime010824: $startTime010824"
            )
        }

        val hasBillChargingAfterDate = billsSelected.firstOrNull {
            it.issueDate >= startTime010824
        }

        if (hasBillChargingAfterDate != null) {
            Timber.d("==> hasBillChargingAfterDate - issueDate: ${hasBillChargingAfterDate.issueDate}, startTime010824: $startTime010824")
        }

        // Example: one bill issued the day before the cut-off and one issued the day after give
        // matches in both searches, so the result is true; two bills both after it give false.
        return hasBillChargingBeforeDate != null && hasBillChargingAfterDate != null
    }
}
