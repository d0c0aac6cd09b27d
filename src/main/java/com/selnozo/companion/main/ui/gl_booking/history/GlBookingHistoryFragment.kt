/*
 * Shows a paged list of past bookings, with a shimmer placeholder on first load, swipe-to-refresh,
 * a footer loader while the next page loads, and an empty view. onCreate starts the ViewModel's
 * vehicle and notification observers once per ViewModel. Each new view sets up the adapter, then
 * the scroll listener, then the uiState observer. That order matters because handleState reads
 * both the adapter and the lateinit listener. Every UiState the ViewModel emits goes through
 * handleState, which sets which of the list, shimmer, empty view and loaders is visible.
 */
package com.selnozo.companion.main.ui.gl_booking.history

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.main.ui.gl_booking.BookingNavigationHelper
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListItemUiModel
import com.selnozo.companion.main.ui.gl_booking.dashboard.BookingListUiModel
import com.selnozo.companion.main.ui.gl_booking.history.adapter.GlHistoryAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlBookingHistoryBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Collections
import java.util.WeakHashMap

@AndroidEntryPoint
class GlBookingHistoryFragment :
    Hilt_GlBookingHistoryFragment<FragmentGlBookingHistoryBinding>(FragmentGlBookingHistoryBinding::inflate) {

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(true)
            .setHasBackButton(true)
            .setTitleRes(R.string.common_service_history)
            .build()
    }

    val viewModel by viewModels<GlBookingHistoryViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel
    /**
     * Casts on every access, so it only works after setupRecyclerView has set a GlHistoryAdapter
     * and while the view binding exists.
     */
    private val historyAdapter get() = binding.appointmentList.adapter as GlHistoryAdapter
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    /**
     * Belongs to the fragment instance, not its view, so when the view is rebuilt (for example on
     * return from the back stack) the first-time fetch does not run again; only the observer is
     * re-attached.
     */
    private var firstLoad = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These run once per ViewModel instance, not again every time the fragment or its view
        // is recreated.
        if (subscribedViewModels.add(viewModel)) {
            viewModel.observeVehicleChanges()
            viewModel.observeNotifications()
        }
    }

    private companion object {
        /**
         * One set shared by all instances of this fragment. Its weak keys let a ViewModel that is
         * no longer referenced drop out of the set instead of being kept alive by it.
         */
        val subscribedViewModels: MutableSet<GlBookingHistoryViewModel> =
            Collections.newSetFromMap(WeakHashMap())
    }

    /**
     * The adapter and scroll listener must exist before observeViewModel, because a state
     * delivered right away calls historyAdapter and mEndlessScrollDownListener.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        setupPagination()
        observeViewModel()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // With isRefresh true and isFirstTime false, handleLoading shows neither shimmer nor
        // footer, so the swipe-refresh spinner is the only progress indicator.
        viewModel.getListAppointmentHistory(isRefresh = true, isFirstTime = false)
    }

    private fun observeViewModel() {
        if (firstLoad) {
            firstLoad = false
            viewModel.getListAppointmentHistory(isRefresh = true, isFirstTime = true)
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            handleState(it)
        }
    }

    private fun handleState(state: UiState) {
        // Runs for every state, errors included, so reaching the bottom again can trigger another
        // page request, including a retry after a failed one.
        mEndlessScrollDownListener.resetState()
        when (state) {
            is UiState.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                showBookings(state.data as List<BookingListUiModel>)
            }

            is UiState.Loading -> {
                handleLoading(state)
            }

            is UiState.Error -> {
                stopLoading()
                // On error, items already shown stay in place; the empty view appears only when
                // nothing has loaded.
                if (historyAdapter.itemCount == 0) {
                    binding.emptyView.show()
                }
            }
        }
    }

    private fun stopLoading() {
        hideProgress(ViewModelState.Loading(ProgressType.SwipeRefresh))
        binding.shimmerView.apply {
            gone()
            stopShimmer()
        }
        historyAdapter.setLoading(loading = false)
    }

    private fun showBookings(bookingListUi: List<BookingListUiModel>) {
        stopLoading()

        historyAdapter.submitList(bookingListUi)

        // An empty result hides the list and shows the empty view; otherwise the reverse.
        val noData = bookingListUi.isEmpty()
        binding.appointmentList.showOrGone(!noData)
        binding.emptyView.showOrGone(noData)
    }

    private fun handleLoading(uiState: UiState.Loading) {
        // Cases: (isFirstTime true) hides list and empty view and starts the shimmer; (isFirstTime
        // false, isRefresh false), a next-page load, shows the adapter's loading footer; (false,
        // true), a refresh, changes nothing here.
        if (uiState.isFirstTime) {
            binding.apply {
                appointmentList.invisible()
                emptyView.gone()
                shimmerView.apply {
                    show()
                    startShimmer()
                }
            }
        } else if (!uiState.isRefresh) {
            historyAdapter.setLoading(loading = true)
        }
    }

    private fun setupPagination() {
        mEndlessScrollDownListener =
            object : EndlessScrollDownListener(binding.appointmentList.layoutManager!!) {
                override fun onLoadMore() {
                    // Both flags false asks the ViewModel for the next page, which handleLoading
                    // turns into the footer loader.
                    viewModel.getListAppointmentHistory(isRefresh = false, isFirstTime = false)
                }
            }

        binding.appointmentList.addOnScrollListener(mEndlessScrollDownListener)
    }

    private fun setupRecyclerView() {
        binding.appointmentList.apply {
            itemAnimator = null
            adapter = GlHistoryAdapter(object : GlHistoryAdapter.ItemListener {
                override fun onItemClick(data: BookingListItemUiModel, position: Int) {
                    // Opens the detail screen using the id of the booking that was clicked.
                    BookingNavigationHelper.navigateToDetail(this@GlBookingHistoryFragment, data.data.id)
                }
            })
        }
    }
}
