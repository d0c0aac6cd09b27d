/*
 * Shows the referral history as a scrolling list with an empty state. bindData sets up the
 * RecyclerView, a divider, the adapter and a scroll listener that asks the view model for more
 * near the end, then observes the view model's list and error LiveData. Each list goes through
 * onListChanged, which replaces all rows or shows the empty view. onDestroyView removes the scroll
 * listener.
 */
package com.selnozo.companion.shopping.referral.history.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.recyclerview.EndlessScrollDownListener
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentReferralHistoryBinding
import com.selnozo.companion.shopping.referral.history.viewmodel.ReferralHistoryViewModel
import com.selnozo.companion.shoppingKit.domain.model.ReferralHistoryModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

@AndroidEntryPoint
class ReferralHistoryFragment :
    Hilt_ReferralHistoryFragment<FragmentReferralHistoryBinding>(
        FragmentReferralHistoryBinding::inflate
    ) {
    /**
     * Returns the delegated property, so the view model is created on first access even though it
     * is declared further down.
     */
    override fun getViewModel(): BaseViewModel = viewModelLazy

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA20101_referral_history)
            .build()
    }

    private val viewModelLazy: ReferralHistoryViewModel by viewModels()
    /**
     * Assigned in bindData before the observers are registered, so onListChanged can call reset on
     * it safely.
     */
    private lateinit var mEndlessScrollDownListener: EndlessScrollDownListener

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        bindData()
    }

    private fun bindData() {
        binding.rcvReferralHistory.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            addItemDecoration(
                createDividerDecoration()
            )
            adapter = ReferralHistoryAdapter()

            if (layoutManager != null) {
                // onLoadMore only forwards the request; the loaded entries come back through the
                // list LiveData.
                mEndlessScrollDownListener = object : EndlessScrollDownListener(layoutManager as LinearLayoutManager) {
                    override fun onLoadMore() {
                        viewModelLazy.loadNextPage()
                    }
                }
                addOnScrollListener(mEndlessScrollDownListener)
            }
        }

        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the
        // handlers never touch a dead binding.
        viewModelLazy.getReferralsLiveDataData().observe(viewLifecycleOwner) {
            onListChanged(this, it)
        }
        viewModelLazy.getErrorLiveData().observe(viewLifecycleOwner) {
            showLoadError(this, it)
        }
    }

    /*----------------------------------------------------------
            Event handlers
     ----------------------------------------------------------*/
    private fun onListChanged(fragment: ReferralHistoryFragment, list: List<ReferralHistoryModel>?) {
        // Restarts the listener's load-more tracking each time a new list arrives.
        fragment.mEndlessScrollDownListener.reset()
        // submitData suspends, so it runs in a coroutine tied to the view lifecycle.
        fragment.androidViewLifecycleScope.launch {
            if (list!!.isNotEmpty()) {
                fragment.binding.viewEmpty.gone()
                fragment.binding.rcvReferralHistory.show()
                // PagingData.from wraps the whole list as one static page, so each emission
                // replaces every row, and DiffUtil keeps unchanged ones.
                fragment.adapterOf().submitData(PagingData.from(list))
            } else {
                // An empty list hides the RecyclerView but leaves the adapter's old data in it.
                fragment.binding.viewEmpty.show()
                fragment.binding.rcvReferralHistory.gone()
            }
        }
    }

    private fun showLoadError(fragment: ReferralHistoryFragment, errorMessage: String) {
        // Always shows the fixed service-unavailable string; the text of errorMessage is not
        // displayed.
        fragment.showFragmentSnackBarRes(
            R.string.msg_service_unavailable,
            SnackbarType.Failed
        )
    }

    /*----------------------------------------------------------
            Internal utilities
     ----------------------------------------------------------*/
    private fun createDividerDecoration(): InsetDividerDecoration {
        // 0.5dp is rounded to whole pixels: at density 2 that is 1px, and at density 3 the 1.5
        // rounds up to 2px.
        val dividerSize = DimensionUtils.dpToPx(0.5f).roundToInt()
        val dividerColor = ContextCompat.getColor(requireContext(), com.selnozo.companion.core.R.color.white_op_16)

        // The same 16dp inset on both sides keeps the line short of each edge.
        val paddingStart = requireContext().getDimensionPixels(com.selnozo.companion.core.R.dimen.dimen16dp)
        val paddingEnd = requireContext().getDimensionPixels(com.selnozo.companion.core.R.dimen.dimen16dp)

        return InsetDividerDecoration(
            dividerSize,
            dividerColor,
            paddingStart = paddingStart,
            paddingEnd = paddingEnd
        )
    }

    private fun adapterOf(): ReferralHistoryAdapter {
        // The cast depends on bindData having set this adapter.
        return binding.rcvReferralHistory.adapter as ReferralHistoryAdapter
    }

    override fun onDestroyView() {
        // Removed before super, so the listener, which holds this fragment, does not stay attached
        // to the old RecyclerView.
        binding.rcvReferralHistory.clearOnScrollListeners()
        super.onDestroyView()
    }

}
