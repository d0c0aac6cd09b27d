/*
 * Backs a stock picker for stock-price assistant actions. fetchStocks loads searchable stocks from
 * the repository, marks the chosen one as selected and those used by other actions as disabled,
 * and caches them in searchResults. Text from setSearchQuery is debounced and filtered against
 * that cache off the main thread, and the result is posted to stockList. setSelectedStock and
 * prepareActionStocks should run before fetchStocks, because the flags are computed from their
 * fields at fetch time. selectStock moves the selection within the shown list, and the add and
 * update methods pass the finished action to the action manager.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jakewharton.rxrelay3.BehaviorRelay
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.GLStock
import com.selnozo.companion.settingskit.data.repository.ActionRepositoryProvider
import com.selnozo.companion.settingskit.manager.IGLVaActionManager
import dagger.hilt.android.lifecycle.HiltViewModel
import timber.log.Timber
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltViewModel
class GLSelectStockViewModel @Inject constructor(
        private val actionRepository: ActionRepositoryProvider,
        private val glVaActionManager: IGLVaActionManager,
) : BaseViewModel() {

    val stockList = MutableLiveData<List<GLStock>>()
    val selectedStockLiveData = MutableLiveData<GLStock?>()

    /**
     * Holds the unfiltered result of the last non-empty fetch. The fetch callback writes it and
     * the IO search chain reads it, so both sides lock on it.
     */
    private val searchResults = arrayListOf<GLStock>()
    private val queryRelay = BehaviorRelay.create<String>()
    /**
     * Holds the stocks already used by other stock actions; it stays null until
     * prepareActionStocks runs.
     */
    private var actionStocks: List<GLStock>? = null
    private var selectedStock: GLStock? = null

    init {
        // A query is filtered only after 450 ms without a newer one, and repeats are dropped:
        // typing "ap" then "app" quickly yields a single filter, for "app".
        queryRelay
            .debounce(450L, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { filter ->
                synchronized(searchResults) {
                    filterStocks(searchResults.toList(), filter)
                }
            }
            .subscribeOnIo()
            .subscribe(
                {
                    stockList.postValue(it)
                },
                {
                    Timber.d(it)
                }
            )
            .addTo(disposables)
    }

    private fun filterStocks(
            stocks: List<GLStock>,
            filter: String?,
    ): List<GLStock> {
        // A null or empty filter returns the list unchanged; otherwise stocks match on a
        // case-insensitive substring of text, and a null text never matches.
        return if (filter.isNullOrEmpty()) {
            stocks
        } else {
            stocks.filter { stock -> stock.text?.contains(filter, ignoreCase = true) == true }
        }
    }

    fun addStockAction(action: GLAction.StockPriceActionModel) {
        glVaActionManager.addAction(action)
    }

    fun updateStockAction(
            action: GLAction.StockPriceActionModel,
            editAction: GLAction.StockPriceActionModel,
    ) {
        glVaActionManager.replaceAction(action, editAction)
    }

    fun fetchStocks() {
        val disposable =
                actionRepository.fetchActionsByType(GLActionType.VA_ACTION_STOCKS_SEARCH.value)
                        .doOnSuccess { result ->
                            val stocks =
                                    when {
                                        result.data?.keyword.isNullOrEmpty() -> {
                                            emptyList()
                                        }
                                        else -> {
                                            result.data!!.keyword!!.map { actionParam ->
                                                GLStock.fromActionParam(actionParam)
                                            }
                                        }
                                    }
                            // An empty response leaves the previous cache and the shown list
                            // untouched.
                            if (stocks.isEmpty()) {
                                return@doOnSuccess
                            }
                            // Filtering runs before the flags are set, but filter keeps the same
                            // objects, so the flag changes below still show in filteredStocks. A
                            // null query before any search shows every stock.
                            val filteredStocks = filterStocks(stocks, queryRelay.value)
                            selectedStock?.let { stock ->
                                stocks.forEach { it.isSelected = stock.id == it.id }
                            }
                            actionStocks?.let { actions ->
                                if (actions.isNotEmpty()) {
                                    stocks.forEach { stock ->
                                        if (actions.any { it.id == stock.id }) {
                                            stock.isDisabled = true
                                        }
                                    }
                                }
                            }
                            synchronized(searchResults) {
                                searchResults.clear()
                                searchResults.addAll(stocks)
                            }
                            stockList.postValue(filteredStocks)
                        }
        subscribeSingle(disposable)
    }

    /**
     * Must run after setSelectedStock: the stock being edited is left out here, so it stays
     * enabled. Every action of this type is cast to StockPriceActionModel.
     */
    fun prepareActionStocks() {
        actionStocks =
                glVaActionManager
                        .getActionsOfType(GLActionType.VA_ACTION_STOCKS_SEARCH)
                        .filter { action ->
                            (action as GLAction.StockPriceActionModel).stockId != selectedStock?.id
                        }
                        .map { action ->
                            (action as GLAction.StockPriceActionModel).let {
                                // Stocks that already have an action are shown disabled
                                GLStock(it.stockId, false, true, it.stockName)
                            }
                        }
    }

    fun getSelectedStockLiveData(): LiveData<GLStock?> = selectedStockLiveData

    fun getStockLiveData(): LiveData<List<GLStock>> = stockList

    fun setSearchQuery(query: String) {
        queryRelay.accept(query)
    }

    fun setSelectedStock(stock: GLStock?) {
        selectedStock = stock
    }

    fun selectStock(index: Int) {
        // The index refers to the shown, filtered list, and out-of-range values such as a click's
        // -1 are ignored.
        val stocks = getStockLiveData().value ?: return
        if (index !in stocks.indices) {
            return
        }
        // Flags are changed in place on the shown objects, clearing any earlier selection before
        // marking the new one.
        stockList.value?.let { currentStocks ->
            currentStocks.filter { it.isSelected == true }.forEach { it.isSelected = false }
            currentStocks[index].isSelected = true
            stockList.postValue(currentStocks)
        }
        selectedStockLiveData.value = stocks[index]
    }
}
