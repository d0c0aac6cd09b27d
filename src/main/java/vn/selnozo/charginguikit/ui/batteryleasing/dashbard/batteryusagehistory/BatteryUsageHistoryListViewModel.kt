/*
 * Loads battery leasing usage records through the injected use case and turns them into a flat
 * list of display rows grouped by year, for a list screen to observe. fetchData passes the use
 * case's Single to trackSingle with a shimmer progress type, and the success and error callbacks
 * publish their results through the two LiveData pairs. A non-empty result becomes one header row
 * per year followed by one row per month, and each month row carries a position code. An empty
 * result or an error only sets showEmpty to true, so usageList keeps whatever it held before.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.batteryusagehistory

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.ui.model.ItemBatteryLeasingHistory
import vn.selnozo.chargingkitapi.models.batteryleasing.BatteryLeasingUsageListModel
import vn.selnozo.chargingkitapi.usecase.base.UseCase
import vn.selnozo.chargingkitapi.usecase.batteryleasing.BatteryLeasingUsageListUseCase

@HiltViewModel
class BatteryUsageHistoryListViewModel @Inject constructor(private val batteryLeasingUsageListUseCase: BatteryLeasingUsageListUseCase) :
    BaseViewModel() {
    /**
     * Holds the flattened rows: year header rows with no usage model, each followed by that year's
     * month rows.
     */
    private val _usageList = MutableLiveData<List<ItemBatteryLeasingHistory>>()
    val usageList: LiveData<List<ItemBatteryLeasingHistory>> = _usageList

    /**
     * Set to true on an empty result or on failure, and to false just before a non-empty list is
     * posted.
     */
    private val _showEmpty = MutableLiveData<Boolean>()
    val showEmpty: LiveData<Boolean> = _showEmpty

    /**
     * The context is used during the success callback to resolve string resources and format
     * currency. postValue is used throughout, so results reach observers on the main thread
     * whichever thread the Single emits on.
     */
    fun fetchData(context: Context) {
        trackSingle(
            batteryLeasingUsageListUseCase(UseCase.None()).doOnSuccess {
                // An empty list leaves usageList unchanged and only turns the empty state on.
                if (it.isEmpty()) {
                    _showEmpty.postValue(true)
                } else {
                    // groupBy keeps the order in which keys first appear, so sorting first puts
                    // years newest first and keeps months descending within each year. For
                    // example, records (2023, 3), (2024, 1) and (2023, 11) group into 2024: [1]
                    // and then 2023: [11, 3].
                    val groupByYear =
                        it.sortedWith(compareByDescending<BatteryLeasingUsageListModel> { model -> model.year }.thenByDescending { model -> model.month })
                            .groupBy { model -> model.year }
                    val items = ArrayList<ItemBatteryLeasingHistory>()
                    // Each year starts with a header row that has the year as its title and
                    // resource ids for the column headings, but no usage model.
                    groupByYear.forEach { (year, model) ->
                        items.add(
                            ItemBatteryLeasingHistory(
                                title = year.toString(), subtitleResId = R.string.CA40403_total_odo,
                                valueResId = R.string.CA40403_fee
                            )
                        )
                        // Row position codes: 105 single row, 101 top, 102 middle, 103 bottom
                        if (model.size == 1) {
                            // A year with only one month gets a single row marked 105 and no top
                            // or bottom rows.
                            items.add(
                                ItemBatteryLeasingHistory(
                                    usageModel = model[0],
                                    title = TimeUtils.getMonthName(model[0].month),
                                    subtitle = context.getString(R.string.common_value_km)
                                        .format(model[0].actualKm.formatDoubleFraction()),
                                    value = model[0].totalAmount.formatCurrencyOf(
                                        context,
                                        currencyCode = model[0].currencyCode
                                    ),
                                    position = 105
                                )
                            )
                        } else if (model.size > 1) {
                            val size = model.size
                            // The loop is one-based so that i can be compared directly with 1 and
                            // size, which is why every index is i - 1. A year with three months
                            // gets 101, 102 and 103, and a year with two months gets 101 and 103.
                            for (i in 1..size) {
                                items.add(
                                    ItemBatteryLeasingHistory(
                                        usageModel = model[i - 1],
                                        title = TimeUtils.getMonthName(model[i - 1].month),
                                        subtitle = context.getString(R.string.common_value_km)
                                            .format(model[i - 1].actualKm.formatDoubleFraction()),
                                        value = model[i - 1].totalAmount.formatCurrencyOf(
                                            context,
                                            currencyCode = model[i - 1].currencyCode
                                        ),
                                        position = when (i) {
                                            1 -> 101
                                            // The when checks 1 first. A size of 1 never reaches
                                            // this branch, because the single-row case above
                                            // handles it.
                                            size -> 103
                                            else -> 102
                                        }
                                    )
                                )
                            }
                        }
                    }
                    // This is only posted for a non-empty result, and showEmpty is reset to
                    // false here.
                    _showEmpty.postValue(false)
                    // The empty flag is cleared before the new rows are posted, so observers see
                    // the empty state turned off before the list arrives.
                    _usageList.postValue(items)
                }
            }.doOnError {
                // On failure the empty state is shown, and the error is only logged at debug
                // level.
                _showEmpty.postValue(true)
                Timber.d(it)
            }, progressType = ProgressType.ShimmerView(R.id.shimmerView)
        )
    }

}
