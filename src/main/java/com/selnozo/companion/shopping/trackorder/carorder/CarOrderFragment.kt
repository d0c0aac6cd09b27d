/*
 * Shows the user's vehicle orders as a list, with a shimmer while loading, pull-to-refresh and an
 * empty state. It observes the order list and the loading flag from CarOrderViewModel. The order
 * list switches between the list and the empty view and feeds the adapter, and the loading flag
 * drives the shimmer and the refresh spinner. Tapping an order either opens remote control or
 * navigates to order tracking in this graph, and back closes the whole activity.
 */
package com.selnozo.companion.shopping.trackorder.carorder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.openRemoteConfigLink
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentCarOrderBinding
import com.selnozo.companion.shopping.trackorder.carorder.adapter.CarOrderAdapter
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CarOrderFragment : Hilt_CarOrderFragment<FragmentCarOrderBinding>(FragmentCarOrderBinding::inflate) {

    private val carOrderViewModel: CarOrderViewModel by viewModels()

    /**
     * Lazy on the fragment, so the same adapter instance is reused if the view is recreated.
     */
    private val adapter: CarOrderAdapter by lazy {
        createAdapter()
    }

    override fun getViewModel(): BaseViewModel = carOrderViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewModel()
    }

    override fun shouldNavigateUpOnBack(): Boolean = true
    /**
     * It ignores navigateUp and finishes the host activity, so back leaves the order flow rather
     * than popping the graph.
     */
    override fun handleBack(navigateUp: Boolean) {
        requireActivity().finish()
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner so observers are dropped with the view and are not
        // duplicated when it is recreated.
        carOrderViewModel.orders.observe(viewLifecycleOwner) { list ->
            updateOrderList(list)
        }
        carOrderViewModel.progressEvent.observe(viewLifecycleOwner) { isLoading ->
            handleLoadingState(isLoading)
        }
    }

    private fun updateOrderList(list: List<CarOrderModel>?) {
        with(binding) {
            // Null and empty are treated alike: the list is hidden, the empty view is shown, and
            // the adapter receives an empty list rather than null.
            this.rcvCarOrder.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            this.viewEmpty.visibility = if (list.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        adapter.submitList(list.orEmpty())
    }

    private fun handleLoadingState(isLoading: Boolean?) {
        // A null loading value is ignored.
        isLoading ?: return

        with(binding) {
            if (isLoading) {
                // During a refresh the current data stays visible and no shimmer is shown.
                if (carOrderViewModel.isRefreshing.not()) {
                    shimmerView.startShimmer()
                    shimmerView.show()
                    viewData.gone()
                }
            } else {
                // When loading ends, the data is shown, the shimmer stops, the view model state is
                // reset and the spinner is cleared; swipeRefreshLayout is nullable, hence the ?.
                // call.
                viewData.show()
                shimmerView.stopShimmer()
                shimmerView.visibility = View.GONE
                carOrderViewModel.resetState()
                swipeRefreshLayout?.isRefreshing = false
            }
        }
    }

    override fun onRefreshRequested() {
        // The view model is told to refresh before the base class handles the pull.
        carOrderViewModel.startRefresh()
        super.onRefreshRequested()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setShowMenu(false)
            .setTitleRes(R.string.CA80100_vehicle_order)
            .build()
    }

    private fun setupRecyclerView() {
        with(binding) {
            rcvCarOrder.adapter = adapter
            rcvCarOrder.addItemDecoration(RecyclerViewVerticalSpacing(requireContext(), R.dimen.dimen8dp, R.dimen.dimen0dp))

            // Debounced tap that logs OrderNow and then opens the link from the view model's
            // remote config value.
            btnDepositNow.setDebouncedClickListener {
                fLog.logEvent(FLogKey.OrderNow)
                openRemoteConfigLink(carOrderViewModel.getRemoteConfigValue())
            }
        }
    }

    private fun createAdapter(): CarOrderAdapter {
        return CarOrderAdapter { _, orderModel ->
            onOrderClick(orderModel)
        }
    }

    private fun onOrderClick(orderModel: CarOrderModel) {
        // A DepositPending order opens remote control even if it is not from a dealer, and so does
        // any dealer order; only non-pending, non-dealer orders go to tracking, using the same id
        // key the activity checks.
        if (orderModel.status == CarOrderStatus.DepositPending || orderModel.orderFromDealer) {
            iNavigator.navigateToRemoteControl(requireContext(), bundleOf("KEY_BUNDLE_ORDER_ID" to orderModel.id))
        } else {
            findNavController().navigate(
                resId = R.id.orderTrackingFragment,
                args = bundleOf("KEY_BUNDLE_ORDER_ID" to orderModel.id)
            )
        }
    }
}
