/*
 * Shows the user's car orders and other shopping entries in a list, with pull-to-refresh, a
 * loading shimmer and a banner that appears when the network is unavailable. On view creation,
 * setUpView installs the adapter and listeners, then loadInitialData asks the view model for
 * orders, and observeViewModel connects four view-model streams to UI handlers. Order lists go to
 * the adapter, refresh-done events stop the spinner, loading flags swap the list and the shimmer,
 * and have-order flags update a badge on the hosting MainActivity. Item clicks are routed by item
 * type or tag to navigator screens.
 */
package com.selnozo.companion.main.ui.shopping

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.main.databinding.FragmentShoppingBinding
import com.selnozo.companion.main.ui.MainActivity
import com.selnozo.companion.main.ui.shopping.adapter.ItemOtherShopping
import com.selnozo.companion.main.ui.shopping.adapter.ItemShopping
import com.selnozo.companion.main.ui.shopping.adapter.ItemShoppingHeader
import com.selnozo.companion.main.ui.shopping.adapter.ShoppingAdapter
import com.selnozo.companion.shoppingKit.data.model.CarOrderModel
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ShoppingFragment :
    Hilt_ShoppingFragment<FragmentShoppingBinding>(
        FragmentShoppingBinding::inflate
    ) {

    val viewModel: ShoppingViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Casts whatever adapter the list holds, so it throws if read before setUpView has installed
     * the ShoppingAdapter.
     */
    private val shoppingAdapter: ShoppingAdapter
        get() = viewBinding.rcvListItem.adapter as ShoppingAdapter

    /**
     * Holds the status bar height, not a width, and is computed lazily on first use because
     * requireContext needs an attached fragment.
     */
    private val deviceWidth by lazy { computeDeviceWidth() }

    override fun onDestroyView() {
        // Disposes before super so that nothing held in disposables outlives the destroyed view.
        disposables.dispose()
        super.onDestroyView()
    }

    override fun onStart() {
        // Handles a spinner that is still showing when no data load is running. During a pull
        // refresh it only stops the spinner; otherwise it asks the view model to clear its loading
        // state.
        if (viewBinding.swipeRefreshLayout.isRefreshing && !viewModel.dataLoading) {
            if (viewModel.refreshing) {
                viewBinding.swipeRefreshLayout.isRefreshing = false
            } else {
                viewModel.setLoading(isLoading = false)
            }
        }
        super.onStart()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before the observers can deliver orders to shoppingAdapter.
        // LiveData replays the latest value to a new observer, so observing after refresh does not
        // lose a result.
        setUpView()
        loadInitialData()
        observeViewModel()
    }

    override fun updateNetworkBanner(networkState: NetworkState) {
        val binding = viewBinding

        // Available network hides the banner and pads the toolbar by the status bar height. Any
        // other state shows the banner, which setUpView padded by that height, so the toolbar
        // padding drops to zero.
        view?.findViewById<NoInternetBanner>(com.selnozo.companion.main.R.id.noInternetBanner)?.let {
            if (networkState == NetworkState.AVAILABLE) {
                it.visibility = View.GONE
                binding.shoppingToolbar.setPaddingTop(deviceWidth)
            } else {
                it.visibility = View.VISIBLE
                binding.shoppingToolbar.setPaddingTop(0)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.orders.observe(viewLifecycleOwner, ::submitOrders)
        viewModel.refreshDoneEvent.observe(viewLifecycleOwner, ::stopRefreshing)
        viewModel.hasOrdersEvent.observe(viewLifecycleOwner, ::updateHaveOrder)
        viewModel.loading.observe(viewLifecycleOwner, ::toggleShimmer)
    }

    private fun submitOrders(orders: List<ItemShopping>) {
        // A fresh list copy is needed because a ListAdapter ignores a resubmitted identical list
        // instance. The callback scrolls to the top only after the diff has been applied.
        shoppingAdapter.submitList(orders.toMutableList()) {
            scrollListToTop()
        }
    }

    private fun scrollListToTop() {
        viewBinding.rcvListItem.scrollToPosition(0)
    }

    private fun stopRefreshing(done: Boolean?) {
        // A null value is ignored. Any non-null value, even false, stops the spinner.
        done ?: return

        viewBinding.swipeRefreshLayout.isRefreshing = false
    }

    private fun updateHaveOrder(haveOrder: Boolean?) {
        haveOrder ?: return

        notifyMainActivity(haveOrder)
    }

    private fun toggleShimmer(isLoading: Boolean?) {
        val binding = viewBinding
        isLoading ?: return

        // True hides the list and runs the shimmer, and false reverses this, so only one of the
        // two is visible at a time.
        if (isLoading) {
            binding.rcvListItem.gone()
            binding.shimmerView.show()
            binding.shimmerView.startShimmer()
        } else {
            binding.shimmerView.gone()
            binding.shimmerView.stopShimmer()
            binding.rcvListItem.show()
        }
    }

    private fun loadInitialData() {
        viewModel.refresh()
    }

    private fun setUpView() {
        val binding = viewBinding

        binding.shoppingToolbar.setupToolbar(requireActivity())
        binding.noInternetBanner.setPaddingTop(deviceWidth)
        binding.apply {
            rcvListItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rcvListItem.adapter = ShoppingAdapter(
                onCarOrderClicked = ::onCarOrderClicked,
                onHeaderClicked = ::onHeaderClicked,
                onOtherShoppingClicked = ::onOtherShoppingClicked
            )
            rcvListItem.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // A direction of -1 asks whether the list can still scroll up, which is true
                    // whenever it is not at its top.
                    val isScrolled = recyclerView.canScrollVertically(-1)
                    binding.shoppingToolbar.setScrolled(isScrolled)
                }
            })
            swipeRefreshLayout.setColorSchemeColors(
                swipeRefreshLayout.context.getThemeColor(
                    R.attr.colorAccent
                )
            )
            swipeRefreshLayout.setOnRefreshListener {
                refreshOrders()
            }
        }
    }

    private fun onCarOrderClicked(checkNowButtonClicked: Boolean, carOrder: CarOrderModel) {
        // The Check Now button opens remote control for an ordered car and the car order screen
        // otherwise. A tap on the item body always opens remote control. Every path passes the
        // order id under the same bundle key.
        if (checkNowButtonClicked) {
            // Check Now button clicked
            fLog.logEvent(FLogKey.CheckNow)
            if (CarOrderStatus.isOrdered(
                    carOrder.status,
                    carOrder.orderFromDealer
                )
            ) {
                iNavigator.navigateToRemoteControl(
                    requireContext(),
                    bundleOf("KEY_BUNDLE_ORDER_ID" to carOrder.id)
                )
            } else {
                iNavigator.navigateToCarOrder(
                    requireContext(),
                    bundleOf("KEY_BUNDLE_ORDER_ID" to carOrder.id)
                )
            }
        } else {
            // Car order item clicked
            fLog.logEvent(FLogKey.OrderDetails)
            iNavigator.navigateToRemoteControl(
                requireContext(),
                bundleOf("KEY_BUNDLE_ORDER_ID" to carOrder.id)
            )
        }
    }

    private fun onHeaderClicked(header: ItemShoppingHeader) {
        // Only the car-order header reacts to taps; a header with any other tag does nothing.
        when (header.itemTag) {
            "item_header_car_order" -> {
                fLog.logEvent(FLogKey.SeeAll)
                iNavigator.navigateToCarOrder(requireContext())
            }
        }
    }

    private fun onOtherShoppingClicked(clicked: Boolean, item: ItemOtherShopping) {
        // Routing depends only on itemTag, and unknown tags are ignored.
        when (item.itemTag) {
            "item_vehicle_accessories" -> {
                iNavigator.navigateToVehicleAccessories(requireContext())
            }
            "item_smart_feature" -> {
                fLog.logEvent(FLogKey.Sota)
                iNavigator.navigateToSota(requireContext(), true)
            }
            "item_discover" -> {
                iNavigator.navigateToCarOrder(requireContext())
            }
        }
    }

    private fun refreshOrders() {
        // Calls refresh with isRefresh set to true, which distinguishes a pull-to-refresh from the
        // initial load.
        viewModel.refresh(isRefresh = true)
    }

    private fun computeDeviceWidth(): Int {
        return requireContext().getStatusBarHeight()
    }

    private fun notifyMainActivity(isHaveOrder: Boolean) {
        val act = requireActivity()
        // The badge is updated only when the fragment is hosted by MainActivity; under any other
        // activity the flag is dropped.
        if (act is MainActivity) {
            act.updateShoppingBadge(isHaveOrder = isHaveOrder)
        }
    }

    companion object {
        fun newInstance(): ShoppingFragment {
            return ShoppingFragment()
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // Turns off the base class toolbar, refresh layout and menu because this fragment sets up
        // its own shoppingToolbar and swipeRefreshLayout in setUpView.
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .setShowMenu(false)
            .build()
    }
}
