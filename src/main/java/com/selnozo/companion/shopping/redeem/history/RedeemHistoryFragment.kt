/*
 * Shows the redeem history list in a RecyclerView and opens a filter bottom sheet from the
 * toolbar's end icon. Once the content view exists, the list gets its divider and adapter, then
 * the view model's history LiveData is observed and each emitted list is handed to the adapter.
 * The filter sheet is filled in from the view model's three filter relays, and its callback writes
 * the chosen code and dates back into those relays, turning null into Validity.Invalid.
 */
package com.selnozo.companion.shopping.redeem.history

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.extensions.validity.currentValue
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.FragmentRedeemHistoryBinding
import com.selnozo.companion.shopping.redeem.history.adapter.RedeemHistoryAdapter
import com.selnozo.companion.shopping.redeem.history.filter.RedeemHistoryFilterBSFragment
import com.selnozo.companion.shopping.redeem.history.model.RedeemHistoryModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import kotlin.math.roundToInt

@AndroidEntryPoint
class RedeemHistoryFragment : Hilt_RedeemHistoryFragment<FragmentRedeemHistoryBinding>(
    FragmentRedeemHistoryBinding::inflate,
) {

    /**
     * Scoped to this fragment by viewModels(), so the relays and history outlive configuration
     * changes but not the fragment itself; it is also handed to the base class through
     * getViewModel.
     */
    private val historyViewModel by viewModels<RedeemHistoryViewModel>()

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setMenuIcon(R.drawable.ic_filter_white)
            .setMenuVisibility(View.VISIBLE)
            .setTitleRes(R.string.CA20101_rewards_history)
            .build()
    }

    override fun getViewModel(): BaseViewModel = historyViewModel

    fun setupRecyclerView() =
        with(viewBinding.rvRedeemHistory) {
            val dividerColor = ContextCompat.getColor(requireContext(), R.color.white_op_16)
            // Converted to pixels and rounded to a whole number, so a result of 1.5 becomes 2.
            val dividerThickness = DimensionUtils.dpToPx(0.5f).roundToInt()
            // The same dimen16dp pixel size is paired with itself, so the divider is inset equally
            // from both sides passed to InsetDividerDecoration.
            val dividerInset =
                requireContext().getDimensionPixels(R.dimen.dimen16dp).let { padding ->
                    padding to padding
                }

            addItemDecoration(
                InsetDividerDecoration(
                    dividerThickness,
                    dividerColor,
                    RecyclerView.VERTICAL,
                    dividerInset.first,
                    dividerInset.second,
                ),
            )
            // Item clicks go to a handler that returns Unit and takes no action.
            adapter = RedeemHistoryAdapter(::ignoreItemClick)
        }

    override fun onToolbarIconEnd() {
        super.onToolbarIconEnd()
        // The sheet lives in the child fragment manager and is filled in with the current code and
        // date range; its result lambda forwards the selection to updateFilter.
        RedeemHistoryFilterBSFragment.newInstance(
            childFragmentManager,
            historyViewModel.codeRelay.currentValue(),
            historyViewModel.startDateRelay.currentValue(),
            historyViewModel.endDateRelay.currentValue(),
        ) { code: String?, fromDate: Date?, toDate: Date? ->
            updateFilter(code, fromDate, toDate)
        }
    }

    override fun onContentViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Order matters: submitHistory casts the RecyclerView adapter, and that cast fails if
        // setupRecyclerView has not set it first.
        setupRecyclerView()
        observeHistory()
    }

    private fun observeHistory() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // added again when it is recreated, never submitting to a released binding.
        historyViewModel.getHistoryItems().observe(viewLifecycleOwner) { submitHistory(it) }
    }

    private fun submitHistory(newItems: List<RedeemHistoryModel>) {
        getHistoryAdapter().submitList(newItems)
    }

    /**
     * A non-null cast, so it fails if no adapter is set or the adapter is of another type.
     */
    private fun getHistoryAdapter() =
        viewBinding.rvRedeemHistory.adapter as RedeemHistoryAdapter

    companion object {
        private fun ignoreItemClick(
            position: Int,
            item: RedeemHistoryModel,
        ) = Unit

        /**
         * An extension on the fragment so it can reach historyViewModel. Each argument is mapped
         * on its own: a value becomes Validity.Valid and null becomes Validity.Invalid. For
         * example, code "A1" with no dates gives Valid("A1"), Invalid, Invalid.
         */
        private fun RedeemHistoryFragment.updateFilter(
            code: String?,
            fromDate: Date?,
            toDate: Date?,
        ) {
            // The three accepts are separate emissions, so a subscriber to the relays can briefly
            // see the new code alongside the old dates.
            historyViewModel.codeRelay.accept(
                code?.let { Validity.Valid<String>(it) } ?: Validity.Invalid,
            )

            historyViewModel.startDateRelay.accept(
                fromDate?.let { Validity.Valid<Date>(it) } ?: Validity.Invalid,
            )

            historyViewModel.endDateRelay.accept(
                toDate?.let { Validity.Valid<Date>(it) } ?: Validity.Invalid,
            )
        }

    }
}
