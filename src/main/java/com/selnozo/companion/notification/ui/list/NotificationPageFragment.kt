/*
 * Shows one page of notifications for a group type, with swipe-to-refresh, paging on scroll, swipe
 * actions on rows, multi-selection and a delete confirmation dialog. The view model owns the list,
 * selection and mode state. The fragment forwards user actions to it and renders the LiveData it
 * exposes, and it passes mode and selection changes to a host delegate found when the fragment
 * attaches. Observers are registered in onCreate, but their handlers use the adapter and scroll
 * listener built in setupViews, so values must reach them only after the content view is created.
 * Subclasses can swap the view model, the texts, the empty icon and the selection flag.
 */
package com.selnozo.companion.notification.ui.list

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.UiState
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.swipe.ItemTouchHelperCallback
import com.selnozo.companion.core.base.ui.widget.swipe.ItemTouchHelperExtension
import com.selnozo.companion.core.extensions.findListener
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setOnGestureEndListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentNotificationPageBinding
import com.selnozo.companion.notification.ui.list.listadapter.NotificationListAdapter
import com.selnozo.companion.notificationkit.extensions.cancelByIds
import com.selnozo.companion.notificationkit.model.GroupType
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
open class NotificationPageFragment :
    Hilt_NotificationPageFragment<FragmentNotificationPageBinding>(
        FragmentNotificationPageBinding::inflate,
    ) {

    /**
     * Callbacks to the host screen. The instance comes from findListener in onAttach and may be
     * null, so every call goes through a safe call.
     */
    interface NotificationListDelegate {
        fun setDeleteMode(deleteMode: Boolean)
        fun onNotificationOpened(notification: Notification)
        fun setSelectAll(selectAll: Boolean)
        fun setEmptyVisible(show: Boolean)
        fun resetSelection()
    }

    companion object {
        private const val KEY_GROUP_TYPE = "KEY_GROUP_TYPE"

        /**
         * Stores only the group type's string value; the view model reads it back through
         * initFromArguments on the first load. The result is always the base class, never a
         * subclass.
         */
        fun newInstance(groupType: GroupType): NotificationPageFragment {
            val bundle = Bundle().apply {
                putString(KEY_GROUP_TYPE, groupType.value)
            }
            return NotificationPageFragment().apply { arguments = bundle }
        }
    }

    private val viewModelLazy: NotificationPageViewModel by viewModels()

    /**
     * Open so a subclass can supply another view model; getViewModel returns this same instance,
     * so the base class and this fragment share one view model.
     */
    protected open val pageViewModel: NotificationPageViewModel get() = viewModelLazy

    override fun getViewModel(): BaseViewModel = pageViewModel

    protected open val deleteDialogTitle: Int
        get() = R.string.CA10601_messages_delete_message_dialog_title

    protected open val deleteDialogContent: Int
        get() = R.string.CA10601_messages_delete_message_dialog_content

    protected open val errorText: Int
        get() = R.string.CA10601_messages_error

    protected open val emptyText: Int
        get() = R.string.CA10601_no_message_description

    protected open val emptyIcon: Drawable?
        get() = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.ic_no_message,
        )

    /**
     * Read once when the adapter is built in setupViews, so an override must return a fixed value.
     */
    protected open val isSelectionEnabled: Boolean
        get() = false

    /**
     * Lives on the fragment rather than the view, so a recreated view skips the initial fetch and
     * only asks the view model to re-emit its list state.
     */
    private var isFirstLoad = true
    /**
     * Written in onStop and used once in showSuccess, then cleared, so a later success does not
     * jump back to an old position.
     */
    private var savedLayoutState: Parcelable? = null
    /**
     * Kept so a swiped-open row can be closed after it is marked as read.
     */
    private var itemTouchHelper: ItemTouchHelperExtension? = null
    private var delegate: NotificationListDelegate? = null

    private lateinit var notificationAdapter: NotificationListAdapter
    private lateinit var endlessScrollListener: EndlessScrollDownListener

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder().setEnabled(false).setHasRefreshLayout(false).build()

    override fun onToolbarIconEnd() {
        pageViewModel.toggleSelectAll()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        delegate = findListener(this, NotificationListDelegate::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onStop() {
        // Captured before super.onStop while the binding's RecyclerView still exists.
        savedLayoutState = viewBinding.rvNotification.layoutManager?.onSaveInstanceState()
        super.onStop()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadInitialData()
    }

    fun setDeleteMode(deleteMode: Boolean) {
        pageViewModel.setDeleteMode(deleteMode)
    }

    fun deleteSelected() {
        if (pageViewModel.hasSelection()) {
            showDeleteDialog()
        }
    }

    fun search(query: String) {
        pageViewModel.onSearchQuery(query)
    }

    protected open fun observeViewModel() {
        pageViewModel.notificationListState.observeNonNullOnce(this) { state ->
            if (state !is UiState.Loading) endlessScrollListener.setLoaded()
            when (state) {
                is UiState.Loading -> showLoading(state)
                is UiState.Success<*> -> showSuccess(state)
                is UiState.Error -> showError(state)
            }
        }
        pageViewModel.deleteMode.observeNonNullOnce(this) {
            delegate?.setDeleteMode(it)
            notificationAdapter.setDeleteMode(it)
        }
        pageViewModel.selectedIds.observeNonNullOnce(this) { notificationAdapter.setSelectedItems(it) }

        // Emitted after a row's swipe-delete action (onDeleteItemListener to
        // onNotificationDetail), so the dialog deletes that one notification.
        pageViewModel.notificationDetail.observeNonNullOnce(this) { showDeleteDialog(it) }
        pageViewModel.selectedNotification.observeNonNullOnce(this) {
            // Removes the matching system notification by id before the host is told. When the
            // fragment has no context, cancelling is skipped but the delegate is still called.
            context?.let { context -> context.cancelByIds(arrayOf(it.notificationId!!)) }
            delegate?.onNotificationOpened(it)
        }
        pageViewModel.selectAll.observeNonNullOnce(this) { delegate?.setSelectAll(it) }
        pageViewModel.selectionActive.observeNonNullOnce(this) { delegate?.setEmptyVisible(it) }
        pageViewModel.readNotifications.observeNonNullOnce(this) {
            notificationAdapter.refreshItem(it)
            // Marking a row read refreshes only that row and closes any row left swiped open.
            itemTouchHelper?.closeOpened()
        }
    }

    private fun showError(uiState: UiState.Error) {
        Timber.d(uiState.exception)
        showFragmentSnackBarRes(errorText, SnackbarType.Failed)
        // additionData carries the refresh flag, as it does in showSuccess.
        finishRefresh(uiState.additionData as Boolean)
        // The empty text appears only when nothing is listed, so a failed page load keeps the rows
        // already shown.
        if (notificationAdapter.itemCount == 0) {
            viewBinding.tvEmptyList.visibility = View.VISIBLE
            viewBinding.swipeRefreshLayout.background = null
        }
    }

    private fun showSuccess(uiState: UiState.Success<*>) {
        val isRefresh = uiState.additionData as Boolean
        finishRefresh(isRefresh)
        val data = uiState.data as List<Notification>
        // A fresh mutable copy is submitted. The scroll to the top runs in the commit callback,
        // after the diff is applied, so a refresh lands on the first new item rather than the old
        // first row.
        notificationAdapter.submitList(data.toMutableList()) {
            if (isRefresh) {
                viewBinding.rvNotification.scrollToPosition(0)
            }
        }
        // Restore the scroll position saved in onStop once the list is shown again
        savedLayoutState?.let {
            // Posted so the state is restored after the new list has been laid out; restoring
            // earlier could be overwritten by that layout pass.
            viewBinding.rvNotification.post {
                viewBinding.rvNotification.layoutManager?.onRestoreInstanceState(savedLayoutState)
                savedLayoutState = null
            }
        }
        // An empty result hides the list and shows the empty text and icon set in setupViews; a
        // non-empty one restores the list background.
        if (data.isEmpty()) {
            viewBinding.swipeRefreshLayout.background = null
            viewBinding.rvNotification.visibility = View.GONE
            viewBinding.tvEmptyList.visibility = View.VISIBLE
        } else {
            viewBinding.swipeRefreshLayout.setBackgroundResource(R.drawable.bg_recycle_view)
            viewBinding.rvNotification.visibility = View.VISIBLE
            viewBinding.tvEmptyList.visibility = View.GONE
        }
    }

    private fun showLoading(uiState: UiState.Loading) {
        val isFirstTime = uiState.isFirstTime
        // First load shows the shimmer in place of both the list and the empty text. Later loads
        // show the pull spinner for a refresh, or the adapter's loading row for a next page.
        if (isFirstTime) {
            viewBinding.swipeRefreshLayout.isRefreshing = false
            viewBinding.rvNotification.visibility = View.GONE
            viewBinding.tvEmptyList.visibility = View.GONE
            viewBinding.swipeRefreshLayout.setBackgroundResource(R.drawable.bg_recycle_view)
            viewBinding.shimmerView.run {
                visibility = View.VISIBLE
                startShimmer()
            }
        } else {
            val isRefresh = uiState.isRefresh
            if (isRefresh) {
                viewBinding.swipeRefreshLayout.isRefreshing = true
            } else if (!uiState.isRefresh) {
                notificationAdapter.setLoading(true)
            }
        }
    }

    /**
     * With no notification, as called from deleteSelected, the view model deletes what is
     * selected. With one, from a swipe, it deletes that item.
     */
    private fun showDeleteDialog(notification: Notification? = null) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = deleteDialogTitle,
            message = deleteDialogContent,
            cancelText = R.string.common_btn_cancel,
            okText = R.string.common_btn_delete,
            onOkClick = { pageViewModel.deleteNotifications(notification, requireContext()) },
        )
    }

    /**
     * Clears every loading indicator (spinner, shimmer and the adapter's loading row) whichever
     * kind started it.
     */
    private fun finishRefresh(isRefresh: Boolean) {
        viewBinding.swipeRefreshLayout.isRefreshing = false
        viewBinding.shimmerView.run {
            visibility = View.GONE
            stopShimmer()
        }
        notificationAdapter.setLoading(false)
    }

    private fun fetchNotifications(isRefresh: Boolean, isFirstTime: Boolean) {
        // While a query is active, both refresh and paging go through search, so loading more does
        // not mix plain results into search results.
        if (pageViewModel.isSearching()) {
            pageViewModel.searchNotification(isRefresh, isFirstTime)
        } else {
            pageViewModel.loadNotifications(isRefresh, isFirstTime)
        }
    }

    private fun loadInitialData() {
        // On a recreated view the data is already held by the view model, so nothing is fetched
        // again.
        if (!isFirstLoad) {
            pageViewModel.refreshListState()
            return
        }
        isFirstLoad = false
        pageViewModel.initFromArguments(arguments)
        fetchNotifications(true, true)
    }

    private fun setupViews() {
        viewBinding.swipeRefreshLayout.apply {
            setOnGestureEndListener(onGestureEnd = { delegate?.resetSelection() })
            setOnRefreshListener {
                // Pulling to refresh leaves delete mode first, then reloads from the first page
                // without the shimmer.
                pageViewModel.setDeleteMode(false)
                fetchNotifications(true, false)
            }
        }
        viewBinding.rvNotification.apply {
            notificationAdapter = NotificationListAdapter(
                isSelectionEnabled,
                pageViewModel.getMarket(),
                onClickItemListener = {
                    pageViewModel.onItemClick(it)
                },
                onLongClickItemListener = {
                    delegate?.resetSelection()
                    pageViewModel.onItemLongPress(it)
                },
                onSelectItemListener = {
                    pageViewModel.toggleSelection(it)
                },
                onDeleteItemListener = {
                    pageViewModel.onNotificationDetail(it)
                },
                onMarkItemListener = {
                    pageViewModel.markItemAsRead(it)
                },
            )
            adapter = notificationAdapter

            // With no item animator, refreshItem and submitted lists redraw rows without change
            // animations.
            itemAnimator = null
            // Requires the layout manager to be set on the RecyclerView before this runs; none is
            // set in this code.
            endlessScrollListener = object : EndlessScrollDownListener(layoutManager!!) {
                override fun onLoadMore() {
                    fetchNotifications(isRefresh = false, isFirstTime = false)
                }
            }
            addOnScrollListener(endlessScrollListener)
            // The divider is 0.5dp rounded to whole pixels, so at a density of 2 it is 1px thick;
            // the two dimension arguments are 48dp and 16dp converted to pixels.
            addItemDecoration(
                InsetDividerDecoration(
                    DimensionUtils.dpToPx(0.5f).roundToInt(),
                    ContextCompat.getColor(context, R.color.white_op_16),
                    1,
                    context.getDimensionPixels(R.dimen.dimen48dp),
                    context.getDimensionPixels(R.dimen.dimen16dp),
                ),
            )
            itemTouchHelper = ItemTouchHelperExtension(
                callback = ItemTouchHelperCallback(),
            )
            itemTouchHelper?.attachToRecyclerView(this)
            // Both the refresh layout and the list report the end of a gesture, so the host
            // selection is reset whichever of them received it.
            this.setOnGestureEndListener(onGestureEnd = { delegate?.resetSelection() })
        }
        viewBinding.tvEmptyList.run {
            setText(emptyText)
            // The icon is placed above the text at its intrinsic size; a null emptyIcon leaves the
            // text without an icon.
            setCompoundDrawablesRelativeWithIntrinsicBounds(null, emptyIcon, null, null)
        }
    }
}
