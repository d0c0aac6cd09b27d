/*
 * Shows one page of complaints for a group type inside a paged dashboard, with a first-load
 * shimmer, pull-to-refresh and load-more on scroll. The group type travels as a string argument
 * from newInstance and is handed to the view model in onCreate; it then picks the empty-state
 * texts. Every load goes through viewModel.loadComplaints with two flags, and the observed UiState
 * is routed to the shimmer, the swipe spinner or the adapter's loading row. On success or error,
 * additionData tells which of those indicators to stop. Results from the complaint update screen
 * are passed up to the parent dashboard to refresh pages or reset the tab.
 */
package com.selnozo.companion.main.ui.complaint.page

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.complaint.dashboard.ComplaintDashBoardFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintPageBinding
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.Complaint
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class ComplaintPageFragment : Hilt_ComplaintPageFragment<FragmentComplaintPageBinding>({ inflater -> inflateBinding(inflater) }) {
    companion object {

        private fun inflateBinding(inflater: LayoutInflater): FragmentComplaintPageBinding {
            return FragmentComplaintPageBinding.inflate(inflater)
        }

        /**
         * The group type is stored as its label under "KEY_GROUP_TYPE", and onCreate passes this
         * bundle to viewModel.readArguments.
         */
        fun newInstance(groupType: GroupType): ComplaintPageFragment {
            val args = Bundle().apply {
                putString("KEY_GROUP_TYPE", groupType.label)
            }
            return ComplaintPageFragment().apply {
                arguments = args
            }
        }
    }

    interface IViewPageAction {
        fun refreshPages()
        fun resetTab()
    }

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    private val viewModel: ComplaintPageViewModel by viewModels()
    override fun getBaseViewModel(): BaseViewModel = viewModel

    private lateinit var scrollDownListener: EndlessScrollDownListener
    // Registered as a field initializer so the launcher exists before the fragment is created,
    // which the Activity Result API requires.
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onActivityResult(result)
    }

    // Used as the empty-state description; any group type other than Open or Close falls back to
    // the open-requests text.
    private val titleRes: Int
        get() = when (viewModel.getCurrentGroupType()) {
            is GroupType.Open -> {
                R.string.CA21800_all_open_requests
            }
            is GroupType.Close -> {
                R.string.CA21800_all_closed_requests
            }
            else -> {
                R.string.CA21800_all_open_requests
            }
        }
    private val emptyDrawable: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_complaint)

    // Casts on every access, so it is valid only after setupViews installs the adapter and while
    // the view binding is alive.
    private val complaintAdapter: ComplaintAdapter
        get() = binding.rvComplaint.adapter as ComplaintAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read here, before the view exists, so getCurrentGroupType is ready when setupViews looks
        // up the empty-state texts.
        viewModel.readArguments(arguments)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // setupViews must run before observeViewModel because onUiStateChanged uses the lateinit
        // scrollDownListener and the adapter.
        setupViews()
        fetchInitialData()
        observeViewModel()
    }

    override fun onDestroyView() {
        // Removed before super so the binding is still reachable.
        binding.rvComplaint.removeOnScrollListener(scrollDownListener)
        super.onDestroyView()
    }

    fun refresh() {
        fetchData()
    }

    private fun fetchInitialData() {
        fetchData()
    }

    private fun fetchData() {
        // Both the first load and the public refresh pass isFirstTime = true, so showLoading hides
        // the list and shows the shimmer instead of the swipe spinner.
        viewModel.loadComplaints(isRefresh = true, isFirstTime = true)
    }

    private fun setupViews() {
        updateEmptyIcon()

        binding.tvEmptyListTitle.setText(emptyTextRes)
        binding.tvEmptyListDescription.setText(titleRes)

        binding.swipeRefreshLayout.setOnRefreshListener { onRefresh() }

        binding.rvComplaint.apply {
            adapter = ComplaintAdapter { position -> onItemClick(position) }

            // The layout manager must already be set by the layout, or the non-null assertion
            // throws here.
            scrollDownListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    // Both flags false make showLoading add the adapter's loading row rather than
                    // a spinner or shimmer.
                    viewModel.loadComplaints(isRefresh = false, isFirstTime = false)
                }
            }
            addOnScrollListener(scrollDownListener)

            // Half a dp is rounded to whole pixels, for example 0.5 × 2.0 density gives 1 px, and
            // 0.5 × 1.0 gives 0.5, which rounds to 1.
            val size = DimensionUtils.dpToPx(0.5f).roundToInt()
            val color = ContextCompat.getColor(context, R.color.white_op_16)
            val leftPadding = context.getDimensionPixels(R.dimen.dimen16dp)
            val rightPadding = context.getDimensionPixels(R.dimen.dimen16dp)

            addItemDecoration(
                InsetDividerDecoration(
                    size,
                    color,
                    1,
                    leftPadding,
                    rightPadding
                )
            )
        }
    }

    private fun onRefresh() {
        // A pull gesture reloads with isRefresh = true but not first time, so only the swipe
        // spinner shows and the current list stays visible.
        viewModel.loadComplaints(isRefresh = true, isFirstTime = false)
    }

    private fun onItemClick(position: Int) {
        Timber.d("position: $position")
        // Clicks with no adapter position and complaints whose id is null are ignored.
        if (position == RecyclerView.NO_POSITION) return
        val item = complaintAdapter.currentList[position] as Complaint
        val id = item.id ?: return

        iNavigator.navigateToComplaintUpdate(
            requireContext(),
            complaintId = id,
            requestUpdateOrCancel = startActivityLauncher
        )
    }

    private fun observeViewModel() {
        viewModel.uiState.observe(viewLifecycleOwner, ::onUiStateChanged)
    }

    private fun onUiStateChanged(uiState: UiState) {
        scrollDownListener.resetState()
        when (uiState) {
            is UiState.Success<*> -> showSuccess(uiState)
            is UiState.Loading -> showLoading(uiState)
            is UiState.Error -> showError(uiState)
        }
    }

    private fun showError(uiState: UiState.Error) {
        Timber.e(uiState.exception)
        // additionData is expected to be the Boolean refresh flag; true stops the spinner and
        // shimmer, while false removes the adapter's loading row.
        val isRefresh = uiState.additionData as Boolean
        updateRefreshState(isRefresh = isRefresh)

        // The empty view is shown only when nothing has been loaded; otherwise the existing list
        // stays on screen after the failed load.
        if (complaintAdapter.itemCount == 0) {
            binding.llEmptyList.show()
        } else {
            binding.rvComplaint.show()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun showSuccess(uiState: UiState.Success<*>) {
        val isRefresh = uiState.additionData as Boolean
        updateRefreshState(isRefresh = isRefresh)

        val list = uiState.data as List<Complaint>
        // An empty result hides the list and shows the empty view without submitting the empty
        // list to the adapter.
        if (list.isEmpty()) {
            binding.rvComplaint.gone()
            binding.llEmptyList.show()
        } else {
            binding.rvComplaint.show()
            binding.llEmptyList.gone()

            complaintAdapter.submitList(list)

            if (isRefresh) {
                // Deferred with post so the scroll runs on a later pass of the message queue,
                // after the list submitted above has had a chance to apply.
                binding.rvComplaint.post {
                    scrollToTop()
                }
            }
        }
    }

    private fun scrollToTop() {
        binding.rvComplaint.scrollToPosition(0)
    }

    private fun showLoading(uiState: UiState.Loading) {
        // The first load takes over the whole page with the shimmer. Later loads show the swipe
        // spinner when refreshing and the adapter's loading row when paging.
        if (uiState.isFirstTime) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.rvComplaint.visibility = View.GONE
            binding.llEmptyList.visibility = View.GONE
            binding.shimmeringView.run {
                visibility = View.VISIBLE
                startShimmer()
            }
        } else {
            if (uiState.isRefresh) {
                binding.swipeRefreshLayout.isRefreshing = true
            } else {
                if (!uiState.isRefresh) {
                    complaintAdapter.setLoading(true)
                }
            }
        }
    }

    private val emptyTextRes: Int
        get() = when (viewModel.getCurrentGroupType()) {
            is GroupType.Open -> {
                R.string.CA21800_no_open_requests
            }
            is GroupType.Close -> {
                R.string.CA21800_no_close_requests
            }
            else -> {
                R.string.CA21800_no_open_requests
            }
        }

    private fun onActivityResult(result: ActivityResult) {
        // Result code 22 asks the parent to refresh its pages and 23 to reset its tab; other codes
        // are ignored, and a parent that is not ComplaintDashBoardFragment makes the cast throw.
        when (result.resultCode) {
            22 -> {
                (parentFragment as ComplaintDashBoardFragment).refreshPages()
            }

            23 -> {
                (parentFragment as ComplaintDashBoardFragment).resetTab()
            }
        }
    }

    private fun updateEmptyIcon() {
        // In relative order the slots are start, top, end, bottom, so the no-complaint drawable
        // sits above the title text.
        binding.tvEmptyListTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            emptyDrawable,
            null,
            null,
        )
    }

    private fun updateRefreshState(isRefresh: Boolean) {
        // A true flag covers both first loads and swipe refreshes, so it clears the spinner and
        // the shimmer together; paging loads only need the adapter's loading row cleared.
        if (isRefresh) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.shimmeringView.run {
                visibility = View.GONE
                stopShimmer()
            }
        }
        else {
            complaintAdapter.setLoading(false)
        }
    }

}
