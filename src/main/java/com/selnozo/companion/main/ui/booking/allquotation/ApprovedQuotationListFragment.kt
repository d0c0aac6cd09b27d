/*
 * Shows a list of approved quotations with a formatted total, and opens a tapped quotation's URL
 * in a custom tab. Observers on the view model's quotationsWithTotal and actionResult are
 * registered in onCreate. When the content view is ready, the recycler view is built and the
 * arguments bundle is passed to the view model to load. Each quotation/total pair is drawn through
 * the adapter and the total views. A row tap sends only its position to the view model, and any
 * URL that comes back on actionResult is opened.
 */
package com.selnozo.companion.main.ui.booking.allquotation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.base.ui.widget.swipe.ItemTouchHelperCallback
import com.selnozo.companion.core.base.ui.widget.swipe.ItemTouchHelperExtension
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.openCustomTab
import com.selnozo.companion.core.extensions.toUrl
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.main.ui.booking.allquotation.listadapter.QuotationListAdapter
import com.selnozo.companion.serviceskit.domain.model.Quotation
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentApprovedQuotationListBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class ApprovedQuotationListFragment :
    Hilt_ApprovedQuotationListFragment<FragmentApprovedQuotationListBinding>(
        FragmentApprovedQuotationListBinding::inflate
    ) {

    /**
     * Set only in setupRecyclerView, so showApprovedQuotations throws
     * UninitializedPropertyAccessException if data is delivered before the recycler view has been
     * set up.
     */
    private lateinit var mQuotationListAdapter: QuotationListAdapter
    private val viewModel: ApprovedQuotationListViewModel by viewModels()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment itself, not the view lifecycle, owns these observers, so they are
        // registered once per fragment instance rather than once per created view.
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder().setEnabled(true).setHasRefreshLayout(false)
            .setTitleRes(R.string.CA70109_approved_quotations).build()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must be created before loading starts, so that the results have somewhere to
        // go when they arrive.
        setupRecyclerView()
        loadQuotations()
    }

    private fun loadQuotations() {
        // The raw arguments bundle, possibly null, is handed over unparsed; reading the quotations
        // and total from it is the view model's job.
        viewModel.loadQuotations(arguments)
    }

    private fun setupRecyclerView() {
        viewBinding.rvQuotation.apply {
            mQuotationListAdapter = QuotationListAdapter(::onQuotationSelected)
            adapter = mQuotationListAdapter

            // roundToInt keeps the divider a whole number of pixels, so a 1.5 px result becomes 2.
            val dividerHeightPx = DimensionUtils.dpToPx(0.5f).roundToInt()
            val dividerColor = ContextCompat.getColor(context, R.color.white_op_16)
            val dividerStartMargin = context.getDimensionPixels(R.dimen.dimen48dp)
            val dividerEndMargin = context.getDimensionPixels(R.dimen.dimen16dp)
            addItemDecoration(
                InsetDividerDecoration(
                    dividerHeightPx,
                    dividerColor,
                    inset = 1,
                    insetStart = dividerStartMargin,
                    insetEnd = dividerEndMargin
                )
            )

            // Adds swipe handling to the rows through the custom ItemTouchHelper extension and
            // callback.
            ItemTouchHelperExtension(ItemTouchHelperCallback()).attachToRecyclerView(this)
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            quotationsWithTotal.observeNonNullOnce(
                this@ApprovedQuotationListFragment,
                ::onApprovedDataChanged
            )
            actionResult.observeNonNullOnce(this@ApprovedQuotationListFragment, ::openQuotation)
        }
    }

    private fun onApprovedDataChanged(data: Pair<List<Quotation>, Double?>) {
        // A null total is shown as a zero amount rather than leaving the total text blank.
        showApprovedQuotations(data.first, data.second ?: 0.0)
    }

    private fun showApprovedQuotations(
        approvedQuotations: List<Quotation>?, totalApprovedAmount: Double
    ) {
        mQuotationListAdapter.submitList(approvedQuotations)

        val formattedTotal = totalApprovedAmount.formatCurrencyOf(requireContext())
        viewBinding.tvTotal.text = formattedTotal
        // These visibility changes happen on every update, whatever the list size, so an empty
        // list still shows the data and total layouts and keeps the empty layout hidden.
        viewBinding.layoutTotal.visibility = View.VISIBLE
        viewBinding.layoutData.visibility = View.VISIBLE
        viewBinding.layoutEmpty.visibility = View.GONE
    }

    private fun onQuotationSelected(position: Int) {
        // Only the adapter position is passed on, and any URL to open comes back through
        // actionResult to openQuotation.
        viewModel.onClickItem(position)
    }

    private fun openQuotation(quotationUrl: String) {
        // The string is converted with toUrl before being handed to the custom tab launcher.
        requireContext().openCustomTab(quotationUrl.toUrl())
    }

    companion object
}
