/*
 * Shows the work orders passed in the navigation arguments as a divided list, with the sum of
 * their estimated costs shown as a total. Tapping an item that has a URL opens it through
 * WorkOrderHelper. Each time the content view is created, the views are set up again and the
 * retained adapter is reattached. Items are pushed to the adapter only on the first content view
 * after onCreate, which initialLoadPending tracks. Arguments are parsed through
 * GlAuthorizedWorkOrdersFragmentArgs and must contain the work order array.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.WorkOrderHelper
import com.selnozo.companion.main.ui.gl_booking.detail.processing.work_order.list.adapter.WorkOrdersAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlAuthorizedWorkOrderListBinding
import com.selnozo.companion.serviceskit.domain.model.global.service.detail.WorkOrderModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GlAuthorizedWorkOrdersFragment :
    Hilt_GlAuthorizedWorkOrdersFragment<FragmentGlAuthorizedWorkOrderListBinding>(::inflateBinding) {

    /**
     * Kept across view recreations so the same adapter, with the items it already holds, is
     * attached to each new RecyclerView.
     */
    private var workOrdersAdapter: WorkOrdersAdapter? = null
    /**
     * Set in onCreate and cleared before the first initData call, so items are loaded once per
     * fragment instance and not on every view recreation.
     */
    private var initialLoadPending = true

    private val viewModelLazy = viewModels<AuthorizedWorkOrdersViewModel>()

    private fun createDivider(): InsetDividerDecoration =
        InsetDividerDecoration(1, ContextCompat.getColor(requireContext(), R.color.colorDivider))

    /**
     * Returns whatever adapter the RecyclerView holds, which is null until setupViews assigns one.
     */
    private fun getAdapter() = viewBinding.recyclerWorkOrders.adapter as WorkOrdersAdapter?

    private val authorizedWorkOrdersViewModel: AuthorizedWorkOrdersViewModel
        get() = viewModelLazy.value

    /**
     * Parses the arguments on every call and throws IllegalArgumentException if the workOrders
     * entry is missing or null.
     */
    private fun readWorkOrders(): List<WorkOrderModel> {
        val args = GlAuthorizedWorkOrdersFragmentArgs.fromBundle(requireArguments())
        return args.workOrders.toList()
    }

    private fun initData() {
        // The launch is dispatched on the main thread, so setItems runs after onContentViewCreated
        // returns, when setupViews has already attached the adapter.
        MainScope().launch {
            getAdapter()?.setItems(readWorkOrders())
        }
    }

    private fun setupViews() {
        viewBinding.run {
            // For example, estimated costs 10.5 and 4.5 give "15.0", and an empty list gives
            // "0.0"; Double.toString does the formatting.
            textTotalAmount.text = readWorkOrders().sumOf { it.estimateCost.toDouble() }.toString()
            recyclerWorkOrders.run {
                // Builds the adapter only once; later views reuse it, which keeps items loaded by
                // the single initData call.
                if (workOrdersAdapter == null) {
                    workOrdersAdapter = WorkOrdersAdapter(object : WorkOrdersAdapter.ItemListener {
                        override fun onWorkOrderClick(data: WorkOrderModel) {
                            data.url?.let {
                                WorkOrderHelper.openUrl(
                                    this@GlAuthorizedWorkOrdersFragment,
                                    it
                                )
                            }
                        }
                    })
                }

                adapter = workOrdersAdapter
                addItemDecoration(createDivider())
            }
        }
    }

    /**
     * No pull-to-refresh, since the list only comes from the arguments.
     */
    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasRefreshLayout(false)
        .setEnabled(true)
        .setTitleRes(R.string.CA70109_authorized_work_order)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.initialLoadPending = true
    }

    override fun getViewModel() = authorizedWorkOrdersViewModel

    /**
     * setupViews must run before initData so that getAdapter finds the attached adapter.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()

        // initial data request
        if (initialLoadPending) {
            initialLoadPending = false
            initData()
        }
    }

    companion object {
        /**
         * Passed to the base class constructor to create the view binding.
         */
        private fun inflateBinding(layoutInflater: LayoutInflater) =
            FragmentGlAuthorizedWorkOrderListBinding.inflate(layoutInflater)
    }
}
