/*
 * Shows a paged appointment history list and draws each UiState from a
 * BaseHistoryAppointmentViewModel. Subclasses supply the view model, the adapter and click
 * handling, and may override the empty-state icon and texts. Observers are registered in onCreate,
 * while the views are set up in onContentViewCreated, which then either starts the first load or
 * replays the last state. Scrolling to the end asks for the next page, and a swipe refresh reloads
 * from page zero.
 */
package com.selnozo.companion.main.ui.booking.history

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.adapter.LoadMoreListAdapter
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentAppointmentHistoryBinding

abstract class BaseHistoryAppointmentFragment<Model>
    : BaseFragment<FragmentAppointmentHistoryBinding>(FragmentAppointmentHistoryBinding::inflate) {
    /**
     * Kept on the fragment rather than the view, so when the view is created again the last state
     * is replayed instead of fetching again.
     */
    private var firstLoad = true
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    abstract override fun getViewModel(): BaseHistoryAppointmentViewModel<Model>

    abstract fun getAdapter(): LoadMoreListAdapter<Any, *>

    abstract fun onItemClick(item: Any)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The observer callbacks read mEndlessScrollDownListener, so no state may be delivered
        // before setupViews has assigned it.
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadInitialData()
    }

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // isFirstTime stays false here, so a swipe refresh keeps the current rows on screen and
        // shows no shimmer.
        getViewModel().getServiceHistory(true)
    }

    @DrawableRes
    protected open fun getEmptyIconRes() : Int {
        return R.drawable.ic_no_history
    }

    @StringRes
    protected open fun getEmptyTitleRes() : Int {
        return R.string.CA70403_no_service_history
    }

    @StringRes
    protected open fun getEmptyMessageRes() : Int {
        return R.string.msg_error_booking_service_empty
    }

    fun loadInitialData() {
        if (firstLoad) {
            firstLoad = false
            // isFirstTime makes showLoading hide the list and the empty view and start the
            // shimmer.
            getViewModel().getServiceHistory(isRefresh = true, isFirstTime = true)
        } else {
            // Replays the view model's last UiState to the new views, so the rows and the empty
            // state come back without a request.
            getViewModel().reemitState()
        }
    }

    fun setupViews() {
        viewBinding.rvAppointment.apply {
            adapter = this@BaseHistoryAppointmentFragment.getAdapter()
            // The RecyclerView must already have a layout manager at this point, or this throws.
            mEndlessScrollDownListener = object: EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    // The view model drops this call while a load is running or when the last page
                    // was shorter than the page size.
                    getViewModel().getServiceHistory(isRefresh = false, isFirstTime = false)
                }
            }
            addOnScrollListener(mEndlessScrollDownListener)
        }

        viewBinding.imvEmpty.setImageResource(getEmptyIconRes())
        viewBinding.tvEmptyTitle.setText(getEmptyTitleRes())
        viewBinding.tvEmptyMessage.setText(getEmptyMessageRes())
    }

    protected open fun observeViewModel() {
        getViewModel().uiState.observeNonNullOnce(this) { uiState ->
            mEndlessScrollDownListener.reset()
            when(uiState) {
                is UiState.Success<*> -> {
                    showSuccess(uiState)
                }
                is UiState.Loading -> {
                    showLoading(uiState)
                }
                is UiState.Error -> {
                    showError(uiState)
                }
            }
        }

        getViewModel().clickEvents.observeNonNullOnce(this) {
            onItemClick(it)
        }
    }

    private fun showError(uiState: UiState.Error) {
        // additionData carries the isRefresh flag that the view model put into the state.
        showRefreshState(uiState.additionData as Boolean)

        // Rows already loaded stay visible after a failed request; the empty view shows only when
        // there is nothing to show.
        if (getAdapter().itemCount == 0) {
            viewBinding.viewEmpty.isVisible = true
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>) {
        showRefreshState(uiState.additionData as Boolean)

        // The list mixes AppointmentHeader rows and model rows, in display order.
        val appointmentList = uiState.data as List<Any>

        getAdapter().submitList(appointmentList)

        viewBinding.rvAppointment.isVisible = appointmentList.isNotEmpty()
        viewBinding.viewEmpty.isVisible = appointmentList.isEmpty()
    }

    private fun showLoading(uiState: UiState.Loading) {
        // Example: the first load shows the shimmer, a swipe refresh does nothing here, and a
        // load-more turns on the adapter's loading row.
        if (uiState.isFirstTime) {
            viewBinding.rvAppointment.isVisible = false
            viewBinding.viewEmpty.isVisible = false
            viewBinding.shimmeringView.isVisible = true
            viewBinding.shimmeringView.startShimmer()
        } else if (!uiState.isRefresh) {
            getAdapter().setLoading(true)
        }
    }

    private fun showRefreshState(isRefresh: Boolean) {
        // A refresh result ends the shimmer; a page result instead removes the adapter's loading
        // row that showLoading turned on.
        if (isRefresh) {
            applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            viewBinding.shimmeringView.isVisible = false
            viewBinding.shimmeringView.stopShimmer()
        } else {
            getAdapter().setLoading(false)
        }
    }
}
