/*
 * Lets the user pick one stock for a stock-price action, either creating a new action or replacing
 * one passed in through the navigation arguments. An edited action seeds the preselected stock,
 * which is handed to the view model before the list is fetched. The view model's stock list then
 * fills the adapter and the empty view. Tapping a row selects it in the view model and enables
 * Save. Save builds a fresh action from the view model's selected stock, adds or updates it, posts
 * a fragment result and pops back to the routine details screen.
 */
package com.selnozo.companion.settings.ui.virtualAssistant.glaction.glStock

import android.os.Bundle
import android.view.View
import android.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setOnTouchAction
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.settingskit.data.model.GLAction
import com.selnozo.companion.settingskit.data.model.GLActionType
import com.selnozo.companion.settingskit.data.model.GLStock
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentVaStockSelectItemBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class GLSelectStockFragment :
        Hilt_GLSelectStockFragment<FragmentVaStockSelectItemBinding>(
                FragmentVaStockSelectItemBinding::inflate
        ) {
    private val viewModel: GLSelectStockViewModel by viewModels()
    private var selectedStock: GLStock? = null
    private val args: GLSelectStockFragmentArgs by navArgs()
    private var editAction: GLAction.StockPriceActionModel? = null
    private lateinit var listAdapter: SelectStockListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any non-null edit action must be a stock-price action, otherwise this cast throws
        // ClassCastException.
        editAction = args.editAction as GLAction.StockPriceActionModel?
        editAction?.let { it.actionId = it.stockId }
        // A preselection is built only when the edited action has a stock id, and it carries just
        // that id and the stock name.
        editAction?.stockId?.let {
            selectedStock =
                    GLStock(
                            id = it,
                            text = editAction?.stockName,
                    )
        }
        // The observer is registered before the view exists, but its callback uses listAdapter and
        // viewBinding, which are only ready after setupViews runs in onContentViewCreated.
        observeStocks()
    }

    private fun observeStocks() {
        viewModel.stockList.observeNonNullOnce(this) { stockList ->
            listAdapter.submitList(stockList.map { GLStock(it.id, it.isSelected, it.isDisabled, it.text) })
            // An empty list, including one emptied by the search filter, shows the empty view
            // instead of rows.
            viewBinding.emptyView.isVisible = stockList.isEmpty()
        }
    }

    override fun onContentViewCreated(
            view: View,
            savedInstanceState: Bundle?,
    ) {
        setupViews()
        // This runs after setupViews so the lateinit adapter already exists when stock data starts
        // arriving.
        loadStockData()
    }

    private fun loadStockData() {
        viewModel.setSelectedStock(selectedStock)
        viewModel.prepareActionStocks()
        viewModel.fetchStocks()
    }

    private fun setupViews() {
        with(viewBinding) {
            searchView.setOnQueryTextListener(
                    object : SearchView.OnQueryTextListener {
                        // Submitting does nothing extra, because the query is already pushed to
                        // the view model on every text change.
                        override fun onQueryTextSubmit(query: String): Boolean = true

                        override fun onQueryTextChange(newText: String): Boolean {
                            viewModel.setSearchQuery(newText)
                            return true
                        }
                    }
            )
            // Pull-to-refresh fetches the stocks again through the same call used at startup.
            swipeRefreshLayout.setOnRefreshListener { viewModel.fetchStocks() }
            rcvStock.apply {
                addItemDecoration(
                        InsetDividerDecoration(
                                DimensionUtils.dpToPx(0.5f).roundToInt(), // size
                                ContextCompat.getColor(context, R.color.white_op_16), // color
                                1,
                                context.getDimensionPixels(R.dimen.dimen24dp),
                                context.getDimensionPixels(R.dimen.dimen24dp)
                        )
                )
                listAdapter =
                        SelectStockListAdapter { position ->
                            viewModel.selectStock(position)
                            // Any row tap enables Save, even when it started disabled for a new
                            // action.
                            btnSave.isEnabled = true
                        }
                adapter = listAdapter
                // Touching the list clears the search query.
                setOnTouchAction(onTouch = { searchView.clearQuery() })
            }
            btnSave.setDebouncedClickListener {
                // The stock is read at click time and may be null, in which case the new action's
                // stockId and stockName are null too.
                val stock = viewModel.selectedStockLiveData.value
                val stockAction =
                        GLAction.StockPriceActionModel(
                                actionName = GLActionType.VA_ACTION_STOCKS_SEARCH.value,
                                stockId = stock?.id,
                                stockName = stock?.text
                        )
                // actionId mirrors stockId, matching what onCreate does to the edited action.
                stockAction.actionId = stockAction.stockId
                val currentAction = editAction
                if (currentAction != null) {
                    // The update receives both the original action and its replacement.
                    viewModel.updateStockAction(currentAction, stockAction)
                } else {
                    viewModel.addStockAction(stockAction)
                }
                // The same string serves as request key and bundle key, so the listener on the
                // other screen must use it exactly.
                setFragmentResult(
                        "ADD_OR_UPDATE_ACTION",
                        bundleOf("ADD_OR_UPDATE_ACTION" to true)
                )
                // Pops back to routine details without removing it, dropping this screen and any
                // above details.
                findNavController().popBackStack(R.id.gLRoutineDetailsFragment, false)
            }
            // Save starts enabled only when editing an action that already has a non-empty stock
            // id.
            btnSave.isEnabled =
                    !editAction?.stockId.isNullOrEmpty()
        }
    }

    override fun showProgress(progress: ProgressType) {
        // The progress type is ignored, so any progress shows the refresh spinner.
        with(viewBinding) { swipeRefreshLayout.isRefreshing = true }
    }

    override fun applyViewModelState(toState: ViewModelState) {
        // Every state change clears the spinner, whatever the new state is.
        with(viewBinding) { swipeRefreshLayout.isRefreshing = false }
    }

    override fun getBaseViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
                .setEnabled(true)
                .setHasBackButton(true)
                .setHasRefreshLayout(false)
                .setTitleRes(R.string.CA21913_add_ticker_symbol)
                .build()
    }
}
