/*
 * Shows the user's charging reservations as a paged list, together with a reserve button and an
 * empty view. A first load, a swipe refresh or a reload result from another screen calls the view
 * model's list fetch with refresh flags. Reaching the end of the list fetches the next page
 * instead. Each state the view model emits first resets the scroll listener and is then handled by
 * type: the shimmer, the load-more footer, the list, the empty view and the button are switched
 * accordingly. The recycler view and scroll listener must be set up before the state is observed,
 * because handling a state uses both.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseVMBindingFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.extensions.show
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingStatus
import vn.selnozo.charginguikit.databinding.FragmentReserveChargingBinding
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
class ReserveChargingFragment :
    Hilt_ReserveChargingFragment<FragmentReserveChargingBinding>(
        FragmentReserveChargingBinding::inflate
    ) {

    /**
     * Assigned in setupRecyclerView and removed in onDestroyView. It must exist before any state
     * arrives, since handleUiState calls setLoaded on it.
     */
    private lateinit var endlessScrollListener: EndlessScrollDownListener
    val viewModel: ReserveChargingViewModel by viewModels()

    override fun provideViewModel(): BaseViewModel = viewModel

    //region ORIGIN
    override fun onRefreshRequested() {
        reloadData()
    }

    /**
     * Keep this order: observeState can handle a cached state at once, and that needs the adapter
     * and scroll listener created by setupRecyclerView.
     */
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        registerReloadListener()
        setupRecyclerView()
        setupReserveButton()
        observeState()
    }

    private fun observeState() {
        // Fetches only when the view model holds no state yet, so a recreated view reuses the
        // existing list instead of loading again.
        if (viewModel.uiState.value == null) {
            reloadData()
        }
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    private fun handleUiState(state: UiState) {
        // Runs for every state, whatever its type, before the state is dispatched.
        endlessScrollListener.setLoaded()
        when (state) {
            is UiState.Success<*> -> showSuccess(state)
            is UiState.Loading -> showLoading(state)
            is UiState.Error -> showError(state)
        }
    }

    /**
     * Read from the recycler view on each access and cast, so it works only after
     * setupRecyclerView and while the binding exists.
     */
    private val reserveAdapter: ReserveChargingAdapter
        get() = binding.rcvReserve.adapter as ReserveChargingAdapter

    //endregion

    private fun reloadData() {
        // Both flags true mark a full refresh; the scroll listener passes false for both to ask
        // for the next page.
        viewModel.getReserveChargingList(true, true)
    }

    override fun createToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setShowToolbar(true)
            .setShowBackButton(true)
            .setTitle(R.string.CA40409_heading_charging_reservation)
            .setShowRightButton(false)
            .setEnableSwipeRefresh(true)
            .build()
    }

    private fun registerReloadListener() {
        // Another screen can post a result under this key to have the list reloaded; the same key
        // is passed in onDestroyView.
        setFragmentResultListener("KEY_REQUEST_RELOAD_LIST") { s, bundle ->
            onReloadRequested(s, bundle)
        }
    }

    private fun onReloadRequested(s: String, bundle: Bundle) {
        // A missing flag defaults to false, so a result without it changes nothing.
        if (bundle.getBoolean("KEY_BUNDLE_RELOAD_DATA", false)) {
            Timber.d("LOG_RESERVE: Reload list")
            reloadData()
        }
    }

    private fun navigateToDetail(reserveCharging: ReserveCharging) {
        // Only the reservation id goes to the detail screen.
        val directions = ReserveChargingFragmentDirections
            .goToReserveChargingDetailFragment(reserveCharging.id)
        findNavController().navigate(directions)
    }

    private fun openGuidePage() {
        // The reserve button leads here; these keys are handed as they stand to the navigator's
        // information page.
        val bundle = bundleOf(
            "open_page_position" to 21,
            "KEY_GUIDE_RESERVE_CHARGING" to true,
        )

        iNavigator.navigateToNotificationSettings(requireContext(), bundle)
    }

    private fun showError(uiState: UiState.Error) {
        // For errors, extra is cast to a pair of flags (refresh, load more); any other payload
        // type throws here.
        val (isRefresh, isLoadMore) = uiState.additionData as Pair<Boolean, Boolean>
        updateRefreshState(isLoadMore)
        // With either flag set, the list, the button and the empty view are all hidden. With both
        // false, the current views stay as they are.
        if (isRefresh || isLoadMore) {
            binding.rcvReserve.hide()
            binding.btnReserve.hide()
            binding.llEmptyView.hide()
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>) {
        // For success, extra is a single Boolean that tells whether this was a refresh.
        val isRefresh = uiState.additionData as Boolean
        updateRefreshState(isRefresh)
        val list = uiState.data as List<ReserveCharging>

        reserveAdapter.submitList(list)

        // One Upcoming or InProgress item disables the button. An empty list leaves it enabled,
        // and the button is shown in both cases.
        val hasPendingReservation =
            list.any {
                it.status == ReserveChargingStatus.Upcoming || it.status == ReserveChargingStatus.InProgress
            }

        if (hasPendingReservation) {
            binding.btnReserve.isEnabled = false
        } else {
            binding.btnReserve.isEnabled = true
        }
        binding.btnReserve.show()

        if (isRefresh) {
            // Deferred with post, so the scroll runs after this callback returns and not during
            // it.
            binding.rcvReserve.post {
                scrollToTop()
            }
        }

        // Exactly one of the list and the empty view is visible: an empty result shows only the
        // empty view.
        binding.rcvReserve.isVisible = !list.isEmpty()
        binding.llEmptyView.isVisible = list.isEmpty()
    }

    private fun scrollToTop() {
        binding.rcvReserve.scrollToPosition(0)
    }

    private fun showLoading(uiState: UiState.Loading) {
        // A refresh replaces the list with the shimmer. Any other load shows the footer only when
        // it is not silent.
        if (uiState.isRefresh) {
            binding.rcvReserve.hide()
            binding.llEmptyView.hide()
            val shimmerView = binding.shimmeringView
            shimmerView.show()
            shimmerView.startShimmer()
        } else {
            if (uiState.isFirstTime) {
                reserveAdapter.setLoading(true)
            }
        }
    }

    private fun setupReserveButton() {
        binding.btnReserve.setOnClick {
            openGuidePage()
        }
    }

    private fun setupRecyclerView() {
        val adapter = ReserveChargingAdapter { position, item ->
            onItemClick(position, item)
        }

        binding.rcvReserve.apply {
            this.adapter = adapter
            addItemDecoration(
                RecyclerViewVerticalSpacing(
                    requireContext(),
                    R.dimen.dimen12dp,
                    R.dimen.dimen0dp
                )
            )
            // The layout manager must already be set, for example from the layout file, or the
            // non-null assertion throws.
            endlessScrollListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    viewModel.getReserveChargingList(false, false)
                }
            }
            addOnScrollListener(endlessScrollListener)
        }
    }

    private fun onItemClick(position: Int, item: ReserveCharging) {
        navigateToDetail(item)
    }

    //region Support UI
    private fun updateRefreshState(isRefresh: Boolean) {
        if (isRefresh) {
            updateViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            binding.shimmeringView?.let {
                it.visibility = View.GONE
                it.stopShimmer()
            }
        } else {
            reserveAdapter.setLoading(false)
        }
    }
    //endregion

    //region Clear references
    override fun onDestroyView() {
        // Runs before super, while the binding is still reachable, so the scroll listener can be
        // removed from the recycler view.
        clearFragmentResultListener("KEY_REQUEST_RELOAD_LIST")
        binding.rcvReserve.removeOnScrollListener(endlessScrollListener)
        super.onDestroyView()
    }
    //endregion
}
