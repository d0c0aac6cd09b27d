/*
 * Displays the battery warning history as an endlessly scrolling list fed by
 * BatteryWarningListViewModel. onViewCreated builds the adapter and scroll listener before it
 * starts observing, because every UI state first notifies that listener. Success and error states
 * carry a Boolean extra that tells whether the load was a refresh. Success submits the list and
 * toggles the empty text, loading shows the shimmer or a loading-more row, and error shows the
 * empty text only when nothing is listed. The scroll position saved in onStop is reapplied after
 * the next successful list.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.BaseRecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimenPx
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.observeChanges
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.charginguikit.databinding.FragmentBatteryWarningListBinding
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class BatteryWarningListFragment :
    Hilt_BatteryWarningListFragment<FragmentBatteryWarningListBinding>(FragmentBatteryWarningListBinding::inflate) {

    private val viewModel by viewModels<BatteryWarningListViewModel>()

    /**
     * Created in setupRecyclerView. It must exist before any state arrives, because handleUiState
     * calls it first.
     */
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener
    /**
     * Layout manager state captured in onStop and consumed once by restoreScrollState.
     */
    private var recyclerState: Parcelable? = null

    private fun observeViewModel() {
        // The first fetch bypasses the cache and counts as a refresh.
        viewModel.getNotificationList(isRefresh = true)
        viewModel.uiState.observeChanges(viewLifecycleOwner) { uiState ->
            handleUiState(uiState)
        }
    }

    private fun handleUiState(uiState: UiState) {
        // Called for every state, including loading and error, before that state is shown.
        mEndlessScrollDownListener.onLoadCompleted()
        when (uiState) {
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

    private fun showError(uiState: UiState.Error) {
        // The view model must put a Boolean refresh flag in extra, or this cast throws.
        setRefreshing(uiState.additionData as Boolean)
        // On error the current list stays visible; the empty text appears only when the adapter
        // holds no items.
        if (getWarningAdapter().itemCount == 0) {
            binding.emptyText.isVisible = true
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>) {
        val isRefresh = uiState.additionData as Boolean
        setRefreshing(isRefresh)
        val warnings = uiState.data as List<BatteryWarning>
        // Scrolling to the top waits for the submit callback, so it lands on the new first item
        // rather than the old one.
        getWarningAdapter().submitList(
            warnings
        ) {
            scrollToTopIfRefresh(isRefresh)
            if (recyclerState != null) {
                // The restore is posted so it runs after the new items are laid out.
                // restoreScrollState then clears the saved state, so it is applied once per stop.
                binding.warningList.post {
                    restoreScrollState()
                }
            }
        }
        if (warnings.isEmpty()) {
            binding.warningList.hide()
            binding.emptyText.show()
        } else {
            binding.warningList.show()
            binding.emptyText.hide()
        }

    }

    private fun scrollToTopIfRefresh(isRefresh: Boolean) {
        if (isRefresh) binding.warningList.scrollToPosition(0)
    }

    private fun restoreScrollState() {
        binding.warningList.layoutManager?.onRestoreInstanceState(recyclerState)
        recyclerState = null
    }

    private fun showLoading(uiState: UiState.Loading) {
        // The first load hides both the list and the empty text behind the shimmer placeholder.
        if (uiState.isFirstTime) {
            binding.warningList.hide()
            binding.emptyText.hide()
            binding.shimmerView.run {
                setVisibility(View.VISIBLE)
                start()
            }
        } else if (!uiState.isRefresh) {
            if (!uiState.isRefresh) {
                getWarningAdapter().setLoading(true)
            }
        }
    }

    private fun setupRecyclerView() {
        val recyclerView = binding.warningList
        recyclerView.adapter = BatteryWarningListAdapter {
            navigateToDetail(recyclerView, it)
        }
        recyclerView.itemAnimator = null
        // A layout manager must already be set on rvWarning, or this throws.
        val layoutManager = recyclerView.layoutManager!!
        mEndlessScrollDownListener = object : EndlessScrollDownListener(layoutManager) {
            override fun onLoadMore() {
                // Page loads use the cache and are not refreshes, so their results keep the
                // current scroll position.
                viewModel.getNotificationList(isRefresh = false)
            }
        }
        recyclerView.addOnScrollListener(mEndlessScrollDownListener)
        // The 0.5 dp height is rounded to whole pixels; at 3x density, 1.5 px becomes 2 px.
        val dividerDecoration = InsetDividerDecoration(
            DimensionUtils.dpToPx(
                DIVIDER_HEIGHT_DP
            ).roundToInt(),
            ContextCompat.getColor(recyclerView.context, R.color.white_op_16),
            1,
            startPadding = recyclerView.context.getDimenPx(R.dimen.dimen48dp),
            endPadding = recyclerView.context.getDimenPx(R.dimen.dimen16dp)
        )
        recyclerView.addItemDecoration(dividerDecoration)
    }

    private fun navigateToDetail(
        recyclerView: BaseRecyclerView,
        batteryWarning: BatteryWarning
    ) {
        val direction = BatteryWarningListFragmentDirections.actionToBatteryWarningMessageDetail(
            batteryWarning
        )
        // The selected warning itself is passed as the argument to the detail destination.
        recyclerView.findNavController().navigate(direction)
    }

    private fun setRefreshing(isRefresh: Boolean) {
        // On a refresh result, the base fragment state is set to swipe-refresh loading and the
        // shimmer is hidden. Any other result only removes the loading row.
        if (isRefresh) {
            updateViewModelState(
                ViewModelState.Loading(
                    ProgressType.SwipeRefresh
                )
            )
            binding.shimmerView.run {
                hide()
                stop()
            }
        } else {
            getWarningAdapter().setLoading(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume refetches as a refresh and leaves byPassCache at its default. On the first
        // show, this call follows the cache-bypassing fetch made in observeViewModel.
        viewModel.getNotificationList(isRefresh = true)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeViewModel()
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .showToolbar(true)
            .title(R.string.CA21602_warning)
            .showBackButton(true)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel {
        return viewModel
    }

    fun getWarningAdapter(): BatteryWarningListAdapter {
        return binding.warningList.adapter as BatteryWarningListAdapter
    }

    override fun onStop() {
        // The position is saved before the view stops, so returning from the detail screen
        // restores it after the refresh fetched in onResume.
        recyclerState = binding.warningList.layoutManager?.onSaveInstanceState()
        super.onStop()
    }

    companion object {
        private const val DIVIDER_HEIGHT_DP = 0.5f
    }

}
