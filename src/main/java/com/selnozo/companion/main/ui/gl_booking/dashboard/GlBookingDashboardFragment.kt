/*
 * Shows the booking dashboard as a paginated RecyclerView whose contents come from the view
 * model's uiStateLiveData. On view creation it registers the reload result listener, then builds
 * the adapter and endless-scroll listener, then the button clicks, and then starts observing; only
 * the first pass for a fragment instance also initializes the view model, loads cached bookings
 * and requests the first page. Each emitted state first resets the scroll listener. A Loading
 * state picks shimmer, footer loader or swipe indicator, and Success and Error hide them again.
 * Scrolling, swipe refresh and the reload result each call getList with different flags, and
 * onDestroyView removes both listeners.
 */
package com.selnozo.companion.main.ui.gl_booking.dashboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.main.ui.gl_booking.BookingNavigationHelper
import com.selnozo.companion.main.ui.gl_booking.dashboard.adapter.DashboardAdapter
import com.selnozo.companion.main.ui.gl_booking.detail.BookingDetailHelper
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingDashboardBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Dashboard Fragment
 * - Code-based ToolbarConfiguration
 * - ViewBinding
 * - UiState handling
 */
@AndroidEntryPoint
class GlBookingDashboardFragment :
    Hilt_GlBookingDashboardFragment<FragmentGlBookingDashboardBinding>(
        FragmentGlBookingDashboardBinding::inflate
    ) {

    private lateinit var scrollListener: EndlessScrollDownListener
    /**
     * This flag lives on the fragment instance, not on its view, so a rebuilt view re-registers
     * the observer without repeating the initial load calls.
     */
    private var isInitialLoad = true
    private val dashboardViewModel: GlBookingDashboardViewModel by viewModels()

    /**
     * The adapter is cast on every access, so it must not be read before setupRecyclerView has
     * installed a DashboardAdapter.
     */
    private val dashboardAdapter: DashboardAdapter
        get() = binding.rvAppointment.adapter as DashboardAdapter

    /**
     * Toolbar configuration for dashboard fragment
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setShowMenu(true)
            .setHasRefreshLayout(true)
            .setTitleRes(R.string.feature_name_service_booking)
            .build()
    }

    override fun getViewModel() = dashboardViewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        registerReloadListener()
        // This must run before observeViewModel, because the observer uses the lateinit
        // scrollListener and the adapter getter.
        setupRecyclerView()
        setupClickListeners()
        observeViewModel()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        dashboardViewModel.getList(isRefresh = true, isFirstTime = false)
    }

    /**
     * Setup RecyclerView with adapter and scroll listener
     */
    private fun setupRecyclerView() {
        // The `!!` requires the layout manager to be set on the RecyclerView already; if it is
        // not, this throws at view creation.
        val linearLayoutManager = binding.rvAppointment.layoutManager!!

        binding.rvAppointment.adapter = DashboardAdapter(object : DashboardAdapter.ItemListener {
            override fun onItemClick(data: BookingListItemUiModel, position: Int) {
                // Opens the detail screen using the id of the wrapped booking item.
                BookingNavigationHelper.navigateToDetail(this@GlBookingDashboardFragment, data.data.id)
            }

            override fun onChatClick(data: BookingListItemUiModel, position: Int) {
                BookingDetailHelper.doNothing(this@GlBookingDashboardFragment)
            }
        })

        // Setup infinite scroll
        scrollListener = object : EndlessScrollDownListener(linearLayoutManager) {
            override fun onLoadMore() {
                // Pagination requests are made with both flags false, and handleLoadingState maps
                // that combination to the footer loader.
                dashboardViewModel.getList(isRefresh = false, isFirstTime = false)
            }
        }

        binding.rvAppointment.addOnScrollListener(scrollListener)
    }

    /**
     * Setup click listeners for UI elements
     */
    private fun setupClickListeners() {
        binding.tvAddSchedule.setDebouncedClickListener {
            BookingNavigationHelper.navigate(this@GlBookingDashboardFragment)
        }

        binding.tvServiceHistory.setDebouncedClickListener {
            findNavController().navigate(
                GlBookingDashboardFragmentDirections.actionToServiceHistory()
            )
        }

        binding.tvAlternativeTransportation.setDebouncedClickListener {
            // The id is read when the button is clicked, so it reflects the view model's current
            // first booking rather than its value at setup time.
            val bookingRequestId = dashboardViewModel.firstBookingItem.id
            findNavController().navigate(
                GlBookingDashboardFragmentDirections.actionToAlternativeTransport(requestId = bookingRequestId)
            )
        }
    }

    /**
     * Observe ViewModel state changes
     */
    private fun observeViewModel() {
        // Initial load
        if (isInitialLoad) {
            isInitialLoad = false
            dashboardViewModel.initialize()

            dashboardViewModel.loadCachedBookings()

            dashboardViewModel.getList(isRefresh = true, isFirstTime = true)
        }

        dashboardViewModel.uiStateLiveData.observe(viewLifecycleOwner) { state ->
            // Always reset load more state
            scrollListener.setLoaded()

            when (state) {
                is UiState.Success<*> -> {
                    // This is an unchecked cast, so a Success payload that is not a list of
                    // BookingListUiModel fails here.
                    showBookingList(state.data as List<BookingListUiModel>)
                }
                is UiState.Loading -> {
                    handleLoadingState(state)
                }
                is UiState.Error -> {
                    hideLoading()
                    // On an error, items that are already shown stay visible. The empty view
                    // appears only when nothing has been loaded yet.
                    if (dashboardAdapter.itemCount == 0) {
                        binding.emptyView.show()
                    }
                }
            }
        }
    }

    /**
     * Handle loading state
     */
    private fun handleLoadingState(uiState: UiState.Loading) {
        // isFirstTime is tested before isRefresh, so a state where both are true gets the shimmer,
        // not the swipe indicator.
        if (uiState.isFirstTime) {
            // First time loading - show shimmer
            binding.emptyView.gone()
            // Using invisible rather than gone keeps the list's layout space while the shimmer
            // covers it.
            binding.rvAppointment.invisible()
            binding.shimmeringView.show()
            binding.shimmeringView.startShimmer()
            // Clearing the list keeps stale items from showing when the list is revealed again.
            dashboardAdapter.submitList(emptyList())
        } else if (!uiState.isRefresh) {
            // Load more - show footer loader
            dashboardAdapter.setLoading(true)
        } else {
            // Swipe refresh - handled by SwipeRefreshLayout
            swipeRefreshLayout?.isRefreshing = true
        }
    }

    /**
     * Show booking list
     */
    private fun showBookingList(bookingListUi: List<BookingListUiModel>) {
        hideLoading()
        dashboardAdapter.submitList(bookingListUi)

        val isEmpty = bookingListUi.isEmpty()
        // Exactly one of the list or the empty view is visible after a result. For example, an
        // empty result hides the list and shows the empty view.
        binding.rvAppointment.showOrGone(isEmpty.not())
        binding.emptyView.showOrGone(isEmpty)
    }

    /**
     * Hide all loading indicators
     */
    private fun hideLoading() {
        applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))

        binding.shimmeringView.gone()
        binding.shimmeringView.stopShimmer()

        // Clears the footer loader that the pagination path may have turned on.
        dashboardAdapter.setLoading(false)
    }

    /**
     * Register listener for reload requests
     */
    private fun registerReloadListener() {
        setFragmentResultListener("KEY_REQUEST_RELOAD_LIST") { requestKey, bundle ->
            val reloadData = bundle.getBoolean("KEY_BUNDLE_RELOAD_DATA", false)
            if (reloadData) {
                Timber.d("===> reload list")
                // This refresh leaves isFirstTime at getList's default, unlike the explicit calls
                // elsewhere.
                dashboardViewModel.getList(isRefresh = true)
            }
        }
    }

    override fun onDestroyView() {
        // Removing the result listener and scroll listener here ties them to this view, and the
        // next onContentViewCreated registers them again.
        clearFragmentResultListener("KEY_REQUEST_RELOAD_LIST")
        binding.rvAppointment.removeOnScrollListener(scrollListener)
        super.onDestroyView()
    }
}
