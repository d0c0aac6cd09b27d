/*
 * Shows the paged charging history for the charger passed in the host activity's intent. The view
 * model is asked for the first page on the first observeData call, for later pages when the
 * endless scroll listener fires, and again on swipe-to-refresh. Each UiState it emits drives the
 * views: a shimmer on the first load, a loading row for later pages, the list or an empty view on
 * success, and the empty view on an error when nothing is shown.
 */
package vn.selnozo.charginguikit.ui.homecharger.history

import android.os.Bundle
import androidx.core.view.isVisible
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.RecyclerViewVerticalSpacing
import com.selnozo.companion.core.extensions.observeNonNullOnce
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentHomeChargerHistoryBinding

@AndroidEntryPoint
class HomeChargerHistoryFragment :
    Hilt_HomeChargerHistoryFragment<HomeChargerHistoryViewModel, FragmentHomeChargerHistoryBinding>(
        FragmentHomeChargerHistoryBinding::inflate
    ) {

    companion object

    /**
     * Created once per fragment instance, so the same adapter is reused when the view is rebuilt.
     */
    private val adapter: ChargerAdapter by lazy {
        ChargerAdapter()
    }
    /**
     * Stays true until the first observeData call; after that, calls re-emit the current state
     * instead of fetching again.
     */
    private var firstLoad = true
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        viewModel.getChargerHistory(true)
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(true)
            .setTitleRes(R.string.feature_name_charging_history)
            .setShowMenu(false)
            .build()
    }

    override fun initBinding() {
        val rcv = viewBinding.rcvHistory
        rcv.adapter = adapter
        // With no item animator, list submissions and loading-row changes appear without change
        // animations.
        rcv.itemAnimator = null
        rcv.addItemDecoration(
            RecyclerViewVerticalSpacing(
                requireContext(),
                space = R.dimen.dimen0dp,
                bottomPadding = R.dimen.dimen16dp
            )
        )
        // The RecyclerView must already have a layout manager, or the !! throws.
        mEndlessScrollDownListener = object : EndlessScrollDownListener(rcv.layoutManager!!) {
            override fun onLoadMore() {
                viewModel.getChargerHistory(isRefresh = false)
            }
        }
        rcv.addOnScrollListener(mEndlessScrollDownListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setChargerFromIntent(activity?.intent)
        observeUiState()
    }

    override fun observeData() {
        if (firstLoad) {
            firstLoad = false
            viewModel.getChargerHistory(isRefresh = true, isFirstTime = true)
        } else {
            viewModel.reemitUiState()
        }
    }

    private fun observeUiState() {
        viewModel.uiState.observeNonNullOnce(this) {
            handleUiState(it)
        }
    }

    private fun handleUiState(uiState: UiState) {
        // Resetting on every state lets the listener request another page. Because the field is
        // lateinit, a state delivered before initBinding would throw here.
        mEndlessScrollDownListener.reset()
        when (uiState) {
            is UiState.Success<*> -> {
                @Suppress("UNCHECKED_CAST")
                showSuccess(uiState as UiState.Success<List<Any>>)
            }

            is UiState.Error -> {
                showError(uiState)
            }

            is UiState.Loading -> {
                showLoading(uiState)
            }
        }
    }

    private fun showLoading(uiState: UiState.Loading) {
        // Only the first load swaps the list and the empty view for the shimmer. Later page loads
        // show the adapter's loading row, and refresh loads change nothing here.
        if (uiState.isFirstTime) {
            viewBinding.rcvHistory.isVisible = false
            viewBinding.viewEmpty.isVisible = false
            viewBinding.shimmeringView.apply {
                isVisible = true
                start()
            }
        } else if (!uiState.isRefresh && !uiState.isRefresh) {
            adapter.setLoading(true)
        }
    }

    private fun onLoadFinished(isRefresh: Boolean) {
        // After a refresh, the shimmer from the first load is stopped and hidden; after a page
        // load, the loading row is removed.
        if (isRefresh) {
            applyViewModelState(ViewModelState.Loading(ProgressType.SwipeRefresh))
            viewBinding.shimmeringView.apply {
                isVisible = false
                stop()
            }
        } else {
            adapter.setLoading(false)
        }
    }


    private fun showError(uiState: UiState.Error) {
        // The additionData of both Success and Error must be a Boolean refresh flag, otherwise this cast
        // throws.
        onLoadFinished(uiState.additionData as Boolean)
        // An error keeps any rows already shown and reveals the empty view only when the adapter
        // holds nothing.
        if (adapter.itemCount == 0) {
            viewBinding.viewEmpty.isVisible = true
        }
    }

    private fun showSuccess(uiState: UiState.Success<List<Any>>) {
        onLoadFinished(uiState.additionData as Boolean)
        val list = uiState.data.orEmpty()
        // submitList replaces the adapter's whole list, so this list has to hold every page loaded
        // so far.
        adapter.submitList(list)
        val isEmpty = list.isEmpty()
        viewBinding.rcvHistory.isVisible = !isEmpty
        viewBinding.viewEmpty.isVisible = isEmpty
    }


}
