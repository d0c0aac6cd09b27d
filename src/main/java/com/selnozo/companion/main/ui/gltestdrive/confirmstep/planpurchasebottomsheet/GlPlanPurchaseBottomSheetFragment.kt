/*
 * Bottom sheet that lists PlanPurchase options and returns the one the user taps. prepareContent
 * sets the title resource, adds inset dividers and attaches the adapter. onContentReady passes the
 * navigation arguments to the view model. The plans observer registered in onCreate loads each
 * list it receives into both items and the adapter. A tap toggles that plan's isSelect, refreshes
 * the rows by payload, publishes the plan as a fragment result under REQUEST_KEY and closes the
 * sheet.
 */
package com.selnozo.companion.main.ui.gltestdrive.confirmstep.planpurchasebottomsheet

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlPlanPurchaseBottomSheetBinding
import com.selnozo.companion.serviceskit.domain.model.gltestdrive.PlanPurchase
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt
import timber.log.Timber

@AndroidEntryPoint
class GlPlanPurchaseBottomSheetFragment :
    Hilt_GlPlanPurchaseBottomSheetFragment<FragmentGlPlanPurchaseBottomSheetBinding>(
        FragmentGlPlanPurchaseBottomSheetBinding::inflate
    ) {

    private val viewModel: GlPlanPurchaseViewModel by viewModels()
    private val args by navArgs<GlPlanPurchaseBottomSheetFragmentArgs>()
    private var onItemClick: ((PlanPurchase) -> Unit)? = null
    /**
     * This is lateinit, so it must be assigned in prepareContent before the plans observer
     * delivers a list, or onItemsLoaded throws.
     */
    lateinit var adapter: GlPlanPurchaseAdapter
    /**
     * Holds the same PlanPurchase objects the adapter shows, in the same order, so a click
     * position indexes straight into it.
     */
    private var items = ArrayList<PlanPurchase>()

    override fun prepareContent() {
        localizeResId = R.string.CA70804_planning_to_purchase

        binding.recyclerView.apply {
            // The half-dp divider thickness is rounded to a whole pixel count, with 24dp insets on
            // both sides.
            val dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt()
            val color = ContextCompat.getColor(requireContext(), R.color.white_op_16)
            val marginStart = requireContext().getDimensionPixels(R.dimen.dimen24dp)
            val marginEnd = requireContext().getDimensionPixels(R.dimen.dimen24dp)

            addItemDecoration(
                InsetDividerDecoration(
                    dividerHeight,
                    color,
                    LinearLayoutManager.VERTICAL,
                    marginStart,
                    marginEnd
                )
            )
        }

        adapter = GlPlanPurchaseAdapter(::onItemSelected)
        binding.recyclerView.adapter = adapter
    }

    override fun onContentReady() {
        viewModel.updatePlanSelection(args.planPurchase, args.listPlanPurchase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeItems()
    }

    private fun observeItems() {
        // The observer is registered in onCreate with the fragment itself as lifecycle owner, not
        // the view lifecycle.
        viewModel.plans.observeNonNullOnce(this) { planItems ->
            Timber.d("111111111111111111")
            onItemsLoaded(planItems)
        }
    }

    private fun onItemsLoaded(list: List<PlanPurchase>) {
        // Clearing first keeps items from accumulating entries when a later list arrives.
        items.clear()
        items.addAll(list)
        adapter.submitList(list)
    }

    private fun onItemSelected(index: Int) {
        Timber.d("---> :position: $index")
        // Positions outside the list, such as -1 or one equal to items.size, do nothing, so no
        // result is sent and the sheet stays open.
        if (index in 0..items.lastIndex) {
            // Toggles the flag, so tapping a plan already marked selected returns it with isSelect
            // false.
            items[index].isSelect = !items[index].isSelect
            adapter.updateSelection(items)
            onItemClick?.invoke(items[index])
            // bundleOf accepts only types a Bundle can hold, so PlanPurchase must be one of them,
            // such as Parcelable.
            setFragmentResult(
                REQUEST_KEY, bundleOf(
                    KEY_RESULT to items[index]
                )
            )
            // The sheet closes after one tap, so each opening yields at most one result.
            findNavController().navigateUp()
        }
    }

    companion object {
        /**
         * These keys are private, so a listener in another class must repeat the same literal
         * strings.
         */
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val KEY_RESULT = "KEY_RESULT"
    }
}
