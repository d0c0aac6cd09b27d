/*
 * Loads paid bills page by page for one tab of the paid list. loadData builds a Pager whose source
 * asks the repository for Paid bills of the tab's type, narrowed by the filter's VIN and its
 * day-bounded dates. Each PagingData it produces is posted to pagingData. Only one load runs at a
 * time, because a new call cancels the previous job before starting. cachedIn ties the cached
 * pages to that job's coroutine, so cancelling the job also drops its cache.
 */
package vn.selnozo.paymentkitui.ui.billingPaidList.page

import vn.selnozo.paymentkitui.ui.base.BasePaymentViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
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
import vn.selnozo.paymentkit.repositories.BillingListRepository
import vn.selnozo.paymentkitapi.models.BillModel
import vn.selnozo.paymentkitapi.models.PayStatus
import vn.selnozo.paymentkitui.model.DataFilter
import vn.selnozo.paymentkitui.ui.billingList.dialog.BillingTypeRequest

@HiltViewModel
class BillingPaidPageViewModel @Inject constructor(
    private val billingListRepository: BillingListRepository,
    private val buildConfigManager: BuildConfigManager,
) : BasePaymentViewModel() {

    val pagingData = MutableLiveData<PagingData<BillModel>>()
    val dataRelay = PublishRelay.create<Unit>()
    private var loadJob: Job? = null


    companion object {
        @JvmStatic
        private fun createPagingSource(
            model: BillingPaidPageViewModel,
            filter: DataFilter?,
            pagePosition: Int
        ): PagingSource<Int, BillModel> {
            val repository = model.billingListRepository
            // payStatus is always Paid here; only the VIN, the types and the dates vary with the
            // caller.
            return repository.createBillingListDataSource(
                    vinCode = filter?.vinCode,
                    payStatus = PayStatus.Paid.value,
                    type = model.getTypesForPage(pagePosition),
                    startDate = TimeUtils.getStartOfDay(filter?.startDate, false)?.time,
                    endDate = TimeUtils.getEndOfDay(filter?.endDate, false)?.time
            )
        }
    }

    private fun getTypesForPage(pagePosition: Int): List<String> {
        // Page 0 uses ChargingType only when buildConfigManager.isSelnoZoVN() is true. Every other page, and
        // page 0 when it is false, uses BatteryLeasing.
        return if (buildConfigManager.isSelnoZoVN() && pagePosition == 0) {
            // listOfNotNull yields an empty list if the key is null.
            listOfNotNull(BillingTypeRequest.ChargingType.key)
        } else {
            listOfNotNull(BillingTypeRequest.BatteryLeasing.key)
        }
    }

    fun loadData(pagePosition: Int, filter: DataFilter? = null) {
        // Cancelling the earlier job stops its collection, so pages from an older filter or tab
        // stop being posted once a newer load starts.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            withProgress(
                Pager(
                    config = PagingConfig(
                        pageSize = 20,
                        prefetchDistance = 0,
                        enablePlaceholders = true
                    ),
                    pagingSourceFactory = { createPagingSource(this@BillingPaidPageViewModel, filter, pagePosition) }
                ).flow.cachedIn(this),
                ProgressType.NoProgress
            ).collectLatest { pagingData.postValue(it) }
        }
    }

}
