/*
 * Shows one tab's list of complaints for a group type taken from the fragment arguments, switching
 * between a shimmer placeholder, the list and an empty view as UiState values arrive. The view
 * model is asked for complaints when the view is created, on swipe-to-refresh and when the endless
 * scroll listener reaches the end, and each call is tagged with isRefresh and isFirstTime flags.
 * Its pages LiveData drives showLoading, showSuccess and showError. Tapping a row opens the
 * complaint update screen, and result codes 22 and 23 from that screen are passed on to the parent
 * dashboard fragment.
 */
package com.selnozo.companion.main.ui.glcomplaint.page

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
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
import com.selnozo.companion.main.ui.glcomplaint.dashboard.GlComplaintDashBoardFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentComplaintPageBinding
import com.selnozo.companion.serviceskit.data.persistent.model.GroupType
import com.selnozo.companion.serviceskit.data.persistent.model.complaint.GlComplaint
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
internal class GlComplaintPageFragment
    :
    Hilt_GlComplaintPageFragment<FragmentComplaintPageBinding>(FragmentComplaintPageBinding::inflate) {
    // Declares two callbacks for a page host. The result launcher below calls methods with these
    // names on the parent cast to GlComplaintDashBoardFragment, not through this interface.
    interface IViewPageAction {
        fun refreshPages()
        fun reloadAfterSubmit()
    }

    // Assigned in initRecyclerView. That must run before observeViewModel, whose observer calls
    // onLoadCompleted, and before onDestroyView, or the lateinit access throws.
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    // Registered as a field initializer, before the fragment is created, as the Activity Result
    // API requires. Code 22 refreshes the pages, code 23 reloads after a submit, and any other
    // code is ignored. The cast throws if the parent is not a GlComplaintDashBoardFragment.
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                22 -> {
                    (parentFragment as GlComplaintDashBoardFragment).refreshPages()

                }
                23 -> {
                    (parentFragment as GlComplaintDashBoardFragment).reloadAfterSubmit()
                }
            }
        }

    // Any group type other than Close falls back to the open-requests text. setupViews uses this
    // as the empty-view description.
    private val listTitleRes: Int
        get() {
            return when (viewModel.mGroupType) {
                is GroupType.Open -> R.string.CA21800_all_open_requests
                is GroupType.Close -> R.string.CA21800_all_closed_requests
                else -> R.string.CA21800_all_open_requests
            }
        }

    private val emptyMessageRes: Int
        get() = when (viewModel.mGroupType) {
            is GroupType.Open -> R.string.CA21800_no_open_requests
            is GroupType.Close -> R.string.CA21800_no_close_requests
            else -> R.string.CA21800_no_open_requests
        }

    private val emptyIcon: Drawable?
        get() = ContextCompat.getDrawable(requireContext(), R.drawable.ic_no_complaint)

    // Casts on every access, so it is valid only after initRecyclerView has installed a
    // GlComplaintAdapter.
    private val adapter: GlComplaintAdapter
        get() = binding.rvComplaint.adapter as GlComplaintAdapter

    private val viewModel: GlComplaintPageViewModel by viewModels()

    // The base toolbar and refresh layout are turned off because this fragment uses its own
    // swipeRefreshLayout.
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private fun requestComplaints() {
        // isFirstTime = true makes showLoading hide the list and empty view and start the shimmer.
        viewModel.getComplaints(isRefresh = true, isFirstTime = true)
    }

    fun refresh() {
        requestComplaints()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The group type is read here so that emptyMessageRes and listTitleRes can resolve it when
        // setupViews runs.
        viewModel.readArguments(arguments)
    }

    override fun onDestroyView() {
        binding.rvComplaint.removeOnScrollListener(mEndlessScrollDownListener)
        super.onDestroyView()
    }

    // setupViews must come first, because it creates the adapter and scroll listener that the data
    // request and the observer use.
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadInitialData()
        observeViewModel()
    }

    private fun loadInitialData() {
        requestComplaints()
    }

    private fun setupViews() {
        updateEmptyIcon()
        binding.tvEmptyListTitle.setText(emptyMessageRes)
        binding.tvEmptyListDescription.setText(listTitleRes)
        binding.swipeRefreshLayout.setOnRefreshListener {
            // A manual refresh is not a first-time load, so showLoading keeps the list visible and
            // only shows the swipe spinner.
            viewModel.getComplaints(isRefresh = true, isFirstTime = false)
        }
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.rvComplaint.run {
            adapter = GlComplaintAdapter(onClickItemListener = { onItemClick(it) })

            // The RecyclerView must already have a layout manager, or the !! throws.
            mEndlessScrollDownListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    // isRefresh = false makes showLoading flag the adapter as loading instead of
                    // showing a spinner.
                    viewModel.getComplaints(isRefresh = false, isFirstTime = false)
                }
            }
            addOnScrollListener(mEndlessScrollDownListener)
            // The divider thickness is 0.5dp rounded to pixels (at density 2.0 this gives 1px),
            // inset 16dp at the start and the end.
            addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(0.5f).roundToInt(),
                    ContextCompat.getColor(context, R.color.white_op_16),
                    1,
                    inset = context.getDimensionPixels(R.dimen.dimen16dp),
                    insetEnd = context.getDimensionPixels(R.dimen.dimen16dp)
                )
            )
        }
    }

    private fun onItemClick(position: Int) {
        Timber.d("position: ${position}")

        // -1 is RecyclerView.NO_POSITION. An item whose id is null opens nothing.
        if(position==-1) return
        adapter.currentList[position].id?.let { id ->
            iNavigator.navigateToComplaintUpdate(
                context = requireContext(),
                complaintId = id,
                requestUpdateOrCancel = resultLauncher
            )
        }
    }

    private fun observeViewModel() {
        viewModel.pages.observe(viewLifecycleOwner) { uiState ->
            mEndlessScrollDownListener.onLoadCompleted()
            when(uiState){
                is UiState.Success<*> -> showSuccess(uiState)
                is UiState.Loading -> showLoading(uiState)
                is UiState.Error -> showError(uiState)
            }
        }
    }

    private fun showError(uiState: UiState.Error) {
        Timber.d(uiState.exception)
        // additionData must be a Boolean, or the cast throws. true marks a manual or first-time
        // refresh. Items that are already loaded stay visible, and the empty view appears only
        // when the adapter holds nothing.
        val isManualRefresh = uiState.additionData as Boolean
        setRefreshState(isManualRefresh = isManualRefresh)
        if (adapter.itemCount == 0) {
            binding.llEmptyList.show()
        } else {
            binding.rvComplaint.show()
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>) {
        // Unchecked cast. The view model must put a List<GlComplaint> in Success.data.
        val data = uiState.data as List<GlComplaint>
        val isManualRefresh = uiState.additionData as Boolean
        setRefreshState(isManualRefresh = isManualRefresh)
        if (data.isEmpty()) {
            binding.rvComplaint.gone()
            binding.llEmptyList.show()
        } else {
            binding.rvComplaint.show()
            binding.llEmptyList.gone()
            adapter.submitList(data)
            if (isManualRefresh) {
                // post defers the jump to the top until after layout, because submitList may apply
                // the new list asynchronously.
                binding.rvComplaint.post {
                    binding.rvComplaint.scrollToPosition(0)
                }
            }
        }
    }

    private fun showLoading(uiState: UiState.Loading) {
        // For first time loading behavior
        if (uiState.isFirstTime) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.rvComplaint.visibility = View.GONE
            binding.llEmptyList.visibility = View.GONE
            binding.shimmeringView.visibility = View.VISIBLE
            binding.shimmeringView.startShimmer()
            return
        }

        // For manual refresh behavior
        if (uiState.isRefresh) {
            binding.swipeRefreshLayout.isRefreshing = true
            return
        }

        // For scrolling behavior
        if (!uiState.isRefresh) {
            // Reached only for load-more requests. setRefreshState later clears this flag.
            adapter.setLoading(true)
        }
    }

    private fun updateEmptyIcon() {
        binding.tvEmptyListTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            null,
            emptyIcon,
            null,
            null
        )
    }

    // Mirrors showLoading. true stops the swipe spinner and the shimmer. false clears the
    // adapter's loading flag set by a load-more.
    private fun setRefreshState(isManualRefresh: Boolean) {
        if (isManualRefresh) {
            binding.swipeRefreshLayout.isRefreshing = false
            binding.shimmeringView.visibility = View.GONE
            binding.shimmeringView.stopShimmer()
        } else {
            adapter.setLoading(false)
        }
    }

    companion object {
        /**
         * Stores groupType.label under KEY_GROUP_TYPE. This is the argument that onCreate hands to
         * readArguments, so instances should be created through this method.
         */
        fun newInstance(groupType: GroupType): GlComplaintPageFragment {
            Bundle().apply {
                putString("KEY_GROUP_TYPE", groupType.label)
            }.also {
                return GlComplaintPageFragment().apply { arguments = it }
            }
        }
    }
}
