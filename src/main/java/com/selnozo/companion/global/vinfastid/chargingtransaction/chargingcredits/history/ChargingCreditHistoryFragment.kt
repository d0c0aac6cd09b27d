/*
 * Shows the paged history of charging credits, loading it through the view model filtered by the
 * campaign code and promotion id from the navigation arguments. The RecyclerView, adapter and
 * endless-scroll listener must be set up before the state observer is attached, because the
 * observer uses both the listener and the adapter. Each state emission switches between shimmer,
 * list, empty view and the adapter's footer loader. Pull-to-refresh and scrolling to the end both
 * call the same load method with different flags. The Boolean carried in each state's additionData
 * decides whether the swipe-refresh indicator or the footer is cleared.
 */
package com.selnozo.companion.global.vinfastid.chargingtransaction.chargingcredits.history

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.FragmentChargingCreditsHistoryBinding
import com.selnozo.companion.globalkit.model.ChargingCreditHistory
import com.selnozo.companion.globalkit.model.ChargingCreditType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargingCreditHistoryFragment :
    Hilt_ChargingCreditHistoryFragment<FragmentChargingCreditsHistoryBinding>(
        FragmentChargingCreditsHistoryBinding::inflate,
    ) {

    /**
     * Assigned in setupRecyclerView; the state observer calls reset on it, so that setup must run
     * first.
     */
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener
    private val viewModel: ChargingCreditHistoryViewModel by viewModels()
    private val navArgs: ChargingCreditHistoryFragmentArgs by navArgs()
    /**
     * Both arguments are read once from the navigation args and reused for every load, refresh and
     * page request.
     */
    private val campaignCode by lazy { navArgs.campaignCode }
    private val promotionId by lazy { navArgs.promotionId }
    /**
     * This cast only works after setupRecyclerView has set the adapter and while the view binding
     * exists.
     */
    private val historyAdapter get() = viewBinding.rvHistory.adapter as ChargingCreditAdapter

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setTitleRes(R.string.CA20302_history)
        .setHasRefreshLayout(true)
        .build()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupEmptyState()
        observeHistory()
    }

    override fun onRefreshRequested() {
        viewModel.getChargingCreditsHistory(true, campaignCode = campaignCode, promotionId = promotionId)
    }

    private fun observeHistory() {
        // A load starts only when the view model has no state yet, so a recreated view shows the
        // data it already holds instead of fetching again.
        if (viewModel.state.value == null) {
            viewModel.getChargingCreditsHistory(true, true, campaignCode, promotionId)
        }
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            mEndlessScrollDownListener.reset()
            when (uiState) {
                is UiState.Success<*> -> showSuccess(uiState)
                is UiState.Loading -> showLoading(uiState)
                is UiState.Error -> showError(uiState)
            }
        }
    }

    private fun showError(uiState: UiState.Error) {
        // additionData must be a Boolean here; any other value makes this cast throw.
        val isRefresh = uiState.additionData as Boolean
        setRefreshing(isRefresh)
        // A failed page load leaves loaded items visible; the empty view appears only when the
        // adapter holds nothing.
        if (historyAdapter.itemCount == 0) {
            viewBinding.viewEmpty.show()
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>) {
        val isRefresh = uiState.additionData as Boolean
        setRefreshing(isRefresh)

        val histories = uiState.data as List<Any>
        historyAdapter.submitList(histories)

        // For example, an empty result list hides the RecyclerView and shows the empty view.
        val isEmpty = histories.isEmpty()
        viewBinding.rvHistory.showOrGone(!isEmpty)
        viewBinding.viewEmpty.showOrGone(isEmpty)
    }

    private fun showLoading(uiState: UiState.Loading) {
        // The first load hides both the list and the empty view behind the shimmer, which
        // setRefreshing stops once a refresh result arrives.
        if (uiState.isFirstTime) {
            viewBinding.rvHistory.gone()
            viewBinding.viewEmpty.gone()
            viewBinding.shimmeringView.apply {
                show()
                startShimmer()
            }
        } else if (!uiState.isRefresh && !uiState.isRefresh) {
            historyAdapter.setLoading(true)
        }
    }

    private fun setupEmptyState() {
    }

    private fun setupRecyclerView() = with(viewBinding.rvHistory) {
        // Tapping an entry opens the billing list only for EXPENSE entries that carry a
        // transactionId; all other entries ignore the tap.
        adapter = ChargingCreditAdapter(hasGroupHeader = true) { chargingCredit ->
            if (chargingCredit.chargingCreditType == ChargingCreditType.EXPENSE && chargingCredit.transactionId != null) {
                iNavigator.navigateToBillingList(
                    requireContext(),
                    bundleOf(
                        "KEY_GL_BILL_ID" to chargingCredit.transactionId,
                        "KEY_GL_BILL_TYPE" to 3
                    )
                )
            }
        }

        // layoutManager must already be set on the RecyclerView, or the non-null assertion throws.
        mEndlessScrollDownListener = object : EndlessScrollDownListener(layoutManager!!) {
            override fun onLoadMore() {
                // Both flags false request the next page, as opposed to a first load or a refresh.
                viewModel.getChargingCreditsHistory(
                    false,
                    false,
                    campaignCode,
                    promotionId
                )
            }
        }
        addOnScrollListener(mEndlessScrollDownListener)
    }

    /**
     * true shows the base class's swipe-refresh progress and removes the shimmer; false clears the
     * adapter's footer loader instead.
     */
    private fun setRefreshing(isRefresh: Boolean) {
        if (isRefresh) {
            applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            viewBinding.shimmeringView.apply {
                gone()
                stopShimmer()
            }
        } else {
            historyAdapter.setLoading(false)
        }
    }

    override fun onDestroyView() {
        // Removed before the view is torn down, so the listener does not stay attached to the
        // RecyclerView.
        viewBinding.rvHistory.removeOnScrollListener(mEndlessScrollDownListener)
        super.onDestroyView()
    }
}
