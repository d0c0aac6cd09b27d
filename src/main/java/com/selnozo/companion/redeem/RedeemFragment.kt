/*
 * Shows a paged list of vehicle vouchers driven by RedeemViewModel's UiState, sending
 * InitOrRefresh on creation and on pull-to-refresh, and LoadMore when the list is scrolled near
 * its end. Rendering is split into four collectors, each tied to the view lifecycle and reacting
 * only when its own UiState field changes. setupViews must run before bindData, because the
 * refresh collector resets the scroll listener and the other collectors read the adapter, both of
 * which setupViews creates. Tapping a voucher opens the voucher redeem screen with its code and
 * source id.
 */
package com.selnozo.companion.redeem

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.distinctUntilChangedBy
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.promotion.R
import com.selnozo.companion.promotion.databinding.FragmentRedeemBinding
import com.selnozo.companion.promotionkit.domain.model.VoucherItem
import com.selnozo.companion.promotionkit.domain.model.VoucherType
import com.selnozo.companion.redeem.RedeemViewModel.UiAction.InitOrRefresh
import com.selnozo.companion.redeem.RedeemViewModel.UiAction.LoadMore
import com.selnozo.companion.redeem.RedeemViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import timber.log.Timber

@AndroidEntryPoint
class RedeemFragment : Hilt_RedeemFragment<FragmentRedeemBinding>
(FragmentRedeemBinding::inflate) {

    /**
     * Lazy because createDivider calls requireContext, which only works once the fragment is
     * attached; the first access happens in setupViews.
     */
    private val dividerDecoration: InsetDividerDecoration by lazy { createDivider() }
    /**
     * Casts whatever adapter the RecyclerView holds, so it is valid only after setupViews has
     * installed a RedeemAdapter.
     */
    private val adapter: RedeemAdapter get() = viewBinding.rcvRedeem.adapter as RedeemAdapter
    /**
     * Assigned in setupViews; applyRefresh calls reset on it, so using it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var endlessScrollDownListener: EndlessScrollDownListener

    private val viewModel: RedeemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sent from onCreate rather than onContentViewCreated, so recreating only the view does
        // not start another load.
        viewModel.accept(InitOrRefresh)
    }

    override fun onDestroyView() {
        // Drops the endless-scroll listener with the old view; setupViews attaches a fresh one
        // when the view is recreated.
        viewBinding.rcvRedeem.clearOnScrollListeners()
        super.onDestroyView()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        bindData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        viewModel.accept(InitOrRefresh)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_redeem)
            .setHasRefreshLayout(true)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private fun setupViews() {
        getToolbar()?.let {
            it.setTextIconEndColor(R.color.colorButtonBlue)
            it.setTextIconEndEnabled(true)
            it.setTextIconEndFontSize(R.font.mulish_bold, 14f)
            it.setOnClickTextEnd(::onToolbarEndClick)
        }
        viewBinding.rcvRedeem.apply {
            addItemDecoration(dividerDecoration)
            endlessScrollDownListener =
                object : EndlessScrollDownListener(layoutManager!!) {
                    override fun onLoadMore() {
                        // Paging always requests VEHICLE vouchers, matching the vouchersVehicle
                        // list the adapter is fed below.
                        viewModel.accept(LoadMore(VoucherType.VEHICLE))
                    }
                }
            addOnScrollListener(endlessScrollDownListener)
            adapter = RedeemAdapter(
                onClickItemListener = ::onVoucherClicked,
                onClickBtnRedeem = ::onVoucherIgnored,
            )
        }
    }

    private fun bindData() {
        viewModel.state
            .distinctUntilChangedBy(UiState::isRefresh)
            .onEach {
                Timber.d("isRefresh: $it")
                applyRefresh(it)
                // Jumps to the first item when a refresh starts, so the reloaded list is shown
                // from its top.
                if (it) viewBinding.rcvRedeem.scrollToPosition(0)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .distinctUntilChangedBy(UiState::isEmptyVisible)
            .onEach {
                // The empty-state layout is fully removed (GONE) rather than hidden when there is
                // content, so it takes no space.
                viewBinding.llEmpty.visibility = when (it) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.state
            .distinctUntilChangedBy(UiState::vouchersVehicle)
            .onEach {
                // Only a list that differs from the previous one by equality reaches submitList.
                adapter.submitList(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        viewModel.state
            .distinctUntilChangedBy(UiState::isLoadingMore)
            .onEach {
                // Toggles the adapter's loading state for load-more independently of the refresh
                // flow.
                adapter.setLoading(it)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Builds a 1-unit divider in colorDivider, inset by dimen16dp from both the start and end
     * edges.
     */
    private fun createDivider(): InsetDividerDecoration {
        return InsetDividerDecoration(
            height = 1,
            color = ContextCompat.getColor(requireContext(), R.color.colorDivider),
            inset = 1,
            insetFromStart = requireContext().getDimensionPixels(R.dimen.dimen16dp),
            insetFromEnd = requireContext().getDimensionPixels(R.dimen.dimen16dp),
        )
    }

    private fun applyRefresh(isRefresh: Boolean) {
        // Runs on both the start and the end of a refresh, so the listener's paging state begins
        // fresh for the reloaded list.
        endlessScrollDownListener.reset()
        if (isRefresh) {
            applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            with(viewBinding.shimmerView) {
                visibility = View.GONE
                startShimmer()
            }
        } else {
            // When a refresh ends, also clears any load-more loading state left in the adapter.
            adapter.setLoading(false)
        }
    }

    private fun onToolbarEndClick() {

    }

    private fun onVoucherClicked(voucherItem: VoucherItem, position: Int) {
        // Only the voucher's code and sourceId are passed on; the clicked position is not used.
        iNavigator.navigateToVoucherRedeem(requireContext(), voucherItem.code, voucherItem.sourceId)
    }

    private fun onVoucherIgnored(voucherItem: VoucherItem, position: Int) {

    }

    companion object
}
