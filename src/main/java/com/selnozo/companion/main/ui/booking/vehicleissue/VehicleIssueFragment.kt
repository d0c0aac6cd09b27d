/*
 * Shows the services and optional service detail handed to this screen through its arguments. The
 * fragment builds the list adapter and divider first. It then passes its arguments to the view
 * model and observes two LiveData streams: the service list is pushed into the adapter, and the
 * detail goes to a detail view that stays hidden while it is null. Observation is tied to the view
 * lifecycle, so updates stop when the view is destroyed.
 */
package com.selnozo.companion.main.ui.booking.vehicleissue

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.confirmstep.adapter.ConfirmedServiceAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentVehicleIssueBinding
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

@AndroidEntryPoint
class VehicleIssueFragment :
    Hilt_VehicleIssueFragment<FragmentVehicleIssueBinding>(FragmentVehicleIssueBinding::inflate) {

    val viewModel: VehicleIssueViewModel by viewModels()

    /**
     * Hands the same instance to the base class, so the base and this fragment share one view
     * model.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.CA70108_vehicle_issue)
            .build()
    }

    /**
     * The order matters: initData reads the adapter through serviceAdapter, and that cast only
     * succeeds after setupRecyclerView has installed it.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        initData()
    }

    private val vehicleIssueViewModel
        get() = viewModel

    /**
     * Re-reads the adapter from the view on each access; the cast fails if no
     * ConfirmedServiceAdapter has been set on rvService.
     */
    private val serviceAdapter
        get() = viewBinding.rvService.adapter as ConfirmedServiceAdapter

    private fun initData() {
        vehicleIssueViewModel.setArguments(arguments)

        // Read once here so the observer reuses this adapter rather than resolving the binding on
        // every emission.
        val serviceAdapter = serviceAdapter
        vehicleIssueViewModel.getServicesData().observe(viewLifecycleOwner) {
            serviceAdapter.replaceItems(it)
        }
        vehicleIssueViewModel.getServiceDetailData().observe(viewLifecycleOwner) {
            showServiceDetail(it)
        }
    }

    private fun setupRecyclerView() = with(viewBinding) {
        rvService.adapter = ConfirmedServiceAdapter(rvService.context)
        val dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt()
        val dividerColor = ContextCompat.getColor(rvService.context, R.color.white_op_16)
        val start = rvService.context.getDimensionPixels(R.dimen.dimen24dp)
        val end = rvService.context.getDimensionPixels(R.dimen.dimen24dp)
        rvService.addItemDecoration(
            InsetDividerDecoration(
                height = dividerHeight,
                dividerColor = dividerColor,
                orientation = LinearLayoutManager.VERTICAL,
                start = start,
                end = end
            )
        )
    }

    private fun showServiceDetail(serviceDetail: ServiceDetail?) = with(viewBinding) {
        serviceDetailView.setServiceDetail(serviceDetail)
        // A null detail is still passed to the view before the view is hidden.
        serviceDetailView.isVisible = serviceDetail != null
    }

    companion object
}
