/*
 * Holds the overdue charging bills fetched from GLBillRepository and derives the totals the
 * overdue screen shows. loadBills fetches the bills, publishes them and groups their amounts by
 * currency code. With one currency it sets currencyCode and a single total; with several it
 * publishes a per-currency list. updateTotal, updateCurrencyTotals and singleCurrencySummary
 * recompute from a list the caller passes in, counting only checked, unlocked bills. deleteBills
 * calls payBills and reports success or failure through deleteResult.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.overdue

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.global.R
import com.selnozo.companion.globalkit.model.GLBillModel
import com.selnozo.companion.globalkit.model.GLCurrencyOverdueModel
import com.selnozo.companion.globalkit.repository.GLBillRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class GLBillOverdueViewModel @Inject constructor(
    private val repository: GLBillRepository
) : BaseViewModel() {

    private val _bills = MutableLiveData<List<GLBillModel>>()
    val bills: LiveData<List<GLBillModel>> = _bills

    private val _deleteResult = com.selnozo.companion.core.extensions.SingleLiveData<Boolean>()
    val deleteResult: com.selnozo.companion.core.extensions.SingleLiveData<Boolean> = _deleteResult

    var currencyCode: String? = null
        private set

    private var multipleCurrencies = false
    fun isMultipleCurrencies() = multipleCurrencies

    private val singleCurrencyTotal = MutableLiveData<Double>()
    val singleCurrencyTotalLive: LiveData<Double> = singleCurrencyTotal


    private val total = MutableLiveData<Double>()
    val totalLive: LiveData<Double> = total

    private val currencyList = MutableLiveData<List<GLCurrencyOverdueModel>>()
    val currencyListLive: LiveData<List<GLCurrencyOverdueModel>> = currencyList

    private val currencyTotals = MutableLiveData<List<GLCurrencyOverdueModel>>()
    val currencyTotalsLive: LiveData<List<GLCurrencyOverdueModel>> = currencyTotals

    /**
     * Returns the shared currency code and the sum of checked, unlocked bills only when they all
     * share one currency. A null list, no selectable bills, or several currencies give null. For
     * example, checked bills of 10.0 and 5.5 in one currency give (code, 15.5).
     */
    fun singleCurrencySummary(list: List<GLBillModel>?): Pair<String?, Double>? {
        if (list == null) return null
        val selectable = list.filter { it.isCheck && it.isLocked != true }
        val currencies = selectable.distinctBy { it.currencyCode }
        return if (currencies.size == 1) {
            currencies[0].currencyCode to sumAmounts(selectable)
        } else null
    }

    fun updateTotal(list: List<GLBillModel>?) {
        // A null list yields 0.0 rather than leaving the previous total.
        total.value = list?.let {
            sumAmounts(it.filter { bill -> bill.isCheck && bill.isLocked != true })
        } ?: 0.0
    }

    fun updateCurrencyTotals(listBill: List<GLBillModel>?) {
        val data = mutableListOf<GLCurrencyOverdueModel>()
        listBill?.let {
            val map = sumAmountByCurrency(it.filter { bill -> bill.isCheck && bill.isLocked != true })
            map.forEach { (currencyCode, total) ->
                data.add(GLCurrencyOverdueModel(currencyCode, total))
            }
        }
        // Assigned even when listBill is null, so observers receive an empty list instead of stale
        // totals.
        currencyTotals.value = data
    }

    fun loadBills(type: ProgressType = ProgressType.ShimmerView(R.id.shimmerView)) {
        trackSingle(
            repository.getOverdueBills()
                .doOnSuccess { listBill ->
                    _bills.value = listBill
                    val map = sumAmountByCurrency(listBill)
                    val listCurrencyTotal = map.map { (currencyCode, total) ->
                        GLCurrencyOverdueModel(currencyCode, total)
                    }
                    // An empty result gives an empty map, so neither branch runs and the flags and
                    // totals keep their previous values.
                    if (map.size == 1) {
                        multipleCurrencies = false
                        currencyCode = listBill[0].currencyCode
                        // The map above counts locked bills, but this total leaves them out; the
                        // selected total is reset to 0.0.
                        singleCurrencyTotal.value = sumAmounts(listBill.filter { it.isLocked != true })
                        total.value = 0.0
                    } else if (map.size > 1) {
                        // In this branch currencyCode is not cleared, so it can still hold the
                        // code from an earlier single-currency load.
                        multipleCurrencies = true
                        currencyList.value = listCurrencyTotal
                    }
                }
                .doOnError {
                    // Only the bill list is cleared on error; the totals and the currency flag
                    // stay as they were.
                    _bills.value = emptyList()
                },
            type)
    }

    fun deleteBills(billIds: List<String>) {
        trackCompletable(
            repository.payBills(billIds)
                .doOnComplete(::notifyDeleteSucceeded)
                .doOnError {
                    deleteResult.value = false
                }
        )
    }

    private fun sumAmounts(billList: List<GLBillModel>): Double {
        // Summing in BigDecimal avoids binary rounding between additions: 0.1 + 0.2 adds to
        // exactly 0.3 before the final conversion. Null amounts count as 0.
        var total = 0.0.toBigDecimal()
        for (bi in billList) {
            total = total.add((bi.amount ?: 0.0).toBigDecimal())
        }
        return total.toDouble()
    }

    private fun sumAmountByCurrency(billList: List<GLBillModel>): Map<String?, Double> {
        // Bills with a null currency code form their own group under the null key.
        return billList.groupBy { it.currencyCode }
            .mapValues { (_, bills) -> sumAmounts(bills) }
    }

    private fun notifyDeleteSucceeded() {
        _deleteResult.value = true
    }
}
