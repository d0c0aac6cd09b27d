/*
 * Shows a paged appointment list for dashboard screens, while subclasses supply the view model,
 * adapter, texts, icon and navigation. Observers are attached in onCreate. The recycler, scroll
 * listener and click handlers are wired in onContentViewCreated, which then requests the first
 * load. Loads come from three places: the initial first-time request, pull-to-refresh, and the
 * endless-scroll listener asking for the next page. Each UiState is drawn as shimmer, list, empty
 * view or adapter footer, and its additionData is read as the refresh flag.
 */
package com.selnozo.companion.main.ui.booking.dashboard

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBar
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentAppointmentDashboardBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal abstract class BaseDashboardAppointmentFragment<Model : Any> :
    BaseFragment<FragmentAppointmentDashboardBinding>(
        bindingFactory = FragmentAppointmentDashboardBinding::inflate
    ) {

    abstract val viewModel: BaseDashboardAppointmentViewModel<Model>
    abstract val adapter: LoadMoreListAdapter<Any, *>

    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    /**
     * Subclasses can override these resource getters to relabel the history button and the
     * empty-state texts and icon; setupRecyclerView applies them.
     */
    @StringRes
    protected open fun getServiceHistoryTitle(): Int = R.string.common_service_history

    @StringRes
    protected open fun getEmptyStateText(): Int = R.string.CA70105_no_upcoming_appointment

    @StringRes
    protected open fun getListEndText(): Int = R.string.CA70105_all_the_upcoming_shown

    @DrawableRes
    protected open fun getEmptyStateIcon(): Int = R.drawable.ic_no_appointment

    abstract fun navigateToAppointmentDetailScreen(data: Any?)

    abstract fun onServiceHistoryClicked()

    abstract fun onAddScheduleClicked()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeData()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        initViews()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // A pull-to-refresh reloads with firstTime = false, so the list stays visible instead of
        // the shimmer.
        viewModel.loadAppointments(isRefresh = true, firstTime = false)
    }

    protected open fun observeData() {
        // Every state emitted by the view model first resets the endless-scroll listener and is
        // then passed to the matching show method.
        viewModel.uiStateLiveData.observeNonNullOnce(this) { uiState ->
            mEndlessScrollDownListener.reset()
            when (uiState) {
                is UiState.Success<*> -> showSuccessState(uiState)

                is UiState.Loading -> showLoadingState(uiState)

                is UiState.Error -> showErrorState(uiState)
            }
        }
        // Item events from the view model are collected in lifecycleScope and passed to the
        // subclass's navigateToAppointmentDetailScreen.
        viewModel.itemEvents
            .onEach(::navigateToAppointmentDetailScreen)
            .launchIn(lifecycleScope)
    }

    fun initViews() {
        // This is a first-time load, so a Loading state flagged isFirstTime hides the list and
        // empty view behind the shimmer.
        viewModel.loadAppointments(isRefresh = true, firstTime = true)
        registerCancelTestDriveListener()
    }

    /**
     * When the result bundle carries a true BUNDLE_CANCEL_TEST_DRIVE flag, a success snackbar
     * appears on the activity. The stored result is cleared in every case so the same result is
     * not handled again.
     */
    private fun registerCancelTestDriveListener() {
        setFragmentResultListener("KEY_CANCEL_TEST_DRIVE") { _, bundle ->
            if (bundle.getBoolean("BUNDLE_CANCEL_TEST_DRIVE")) {
                requireActivity().showActivitySnackBar(
                    message = getString(R.string.CA70800_appointment_cancelled),
                    type = SnackbarType.Success
                )
            }
            clearFragmentResult("KEY_CANCEL_TEST_DRIVE")
        }
    }

    fun setupRecyclerView() {
        viewBinding.rvAppointment.adapter = adapter
        // A layout manager must already be set on rvAppointment, or the !! throws. Reaching the
        // end of the list requests the next page with both flags false.
        mEndlessScrollDownListener = object : EndlessScrollDownListener(viewBinding.rvAppointment.layoutManager!!) {
            override fun onLoadMore() {
                viewModel.loadAppointments(isRefresh = false, firstTime = false)
            }
        }
        viewBinding.rvAppointment.addOnScrollListener(mEndlessScrollDownListener)
        viewBinding.tvAddSchedule.setDebouncedClickListener {
            onAddScheduleClicked()
        }
        viewBinding.tvServiceHistory.setText(getServiceHistoryTitle())
        viewBinding.tvServiceHistory.setDebouncedClickListener {
            onServiceHistoryClicked()
        }
        viewBinding.imvEmpty.setImageResource(getEmptyStateIcon())
        viewBinding.tvEmptyTitle.setText(getEmptyStateText())
        viewBinding.tvEmptyMessage.setText(getListEndText())
    }

    private fun showLoadingState(uiState: UiState.Loading) {
        if (uiState.isFirstTime) {
            viewBinding.rvAppointment.isVisible = false
            viewBinding.emptyView.isVisible = false
            viewBinding.shimmeringView.apply {
                isVisible = true
                startShimmer()
            }
        } else if (!uiState.isRefresh && !uiState.isRefresh) {
            adapter.setLoading(true)
        }
    }

    private fun showSuccessState(uiState: UiState.Success<*>) {
        // additionData must be a Boolean refresh flag and data a list; any other type makes the
        // cast throw.
        updateRefreshState(uiState.additionData as Boolean)
        val list = uiState.data as List<Any>
        adapter.submitList(list)
        // An empty result swaps the list for the empty view; a non-empty one does the reverse.
        if (list.isEmpty()) {
            viewBinding.rvAppointment.isVisible = false
            viewBinding.emptyView.isVisible = true
        } else {
            viewBinding.rvAppointment.isVisible = true
            viewBinding.emptyView.isVisible = false
        }
    }

    private fun showErrorState(uiState: UiState.Error) {
        updateRefreshState(uiState.additionData as Boolean)
        // An error keeps any items already shown and reveals the empty view only when the adapter
        // holds nothing.
        if (adapter.itemCount == 0) {
            viewBinding.emptyView.isVisible = true
        }
    }

    private fun updateRefreshState(isRefresh: Boolean) {
        // When true, a swipe-refresh loading state goes to handleViewModelState and the shimmer is
        // hidden and stopped. When false, only the adapter's loading footer is cleared.
        if (isRefresh) {
            handleViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            viewBinding.shimmeringView.apply {
                isVisible = false
                stopShimmer()
            }
        } else {
            adapter.setLoading(false)
        }
    }
}
