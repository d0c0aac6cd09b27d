/*
 * Shows one of two view-stub layouts, picked by primaryLiveData, and keeps them in step with
 * LocationStepViewModel. The province and district pickers run as activity-result launchers that
 * report back to the view model, and observers push selection changes into the labels. Wizard flow
 * callbacks go straight to the view model. Both stub bindings live only as long as the view.
 */
package com.selnozo.companion.main.ui.booking.locationstep

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.booking.locationstep.adapter.ServiceCenterAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentLocationStepBinding
import com.selnozo.companion.services.databinding.LayoutMobileServiceLocationBinding
import com.selnozo.companion.services.databinding.LayoutServiceCenterLocationBinding
import com.selnozo.companion.serviceskit.domain.model.District
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import dagger.hilt.android.AndroidEntryPoint

/**
 * Second step of the booking wizard: the service centre list for a visit, or the pick-up location
 * for a mobile service. The view stub of the chosen service type is inflated once.
 */
@AndroidEntryPoint
class LocationStepFragment :
    Hilt_LocationStepFragment<FragmentLocationStepBinding>(FragmentLocationStepBinding::inflate) {
    private val locationStepViewModel: LocationStepViewModel by viewModels()
    /**
     * Null until the stub is first inflated and again after onDestroyView. Observers use ?. and
     * drop updates that arrive before inflation, which is why showServiceCenters seeds the labels
     * from current values.
     */
    private var serviceCenterBinding: LayoutServiceCenterLocationBinding? = null
    private var mobileServiceBinding: LayoutMobileServiceLocationBinding? = null
    /**
     * Created with the fragment rather than the view, so it survives view recreation and is
     * attached again to each newly inflated RecyclerView.
     */
    private val serviceCenterAdapter = ServiceCenterAdapter(
        onItemClickListener = { position -> locationStepViewModel.onServiceCenterSelected(position) },
        onFavoriteClickListener = { position -> locationStepViewModel.onServiceCenterClick(position) }
    )
    /**
     * Registered as a property so registration happens before the fragment starts, which
     * registerForActivityResult requires. A failed or cancelled pick (isSuccess false) leaves the
     * selection unchanged.
     */
    private val provinceLauncher = registerForActivityResult(AddressListActivity.SelectProvinceActivityResultContract()) { (isSuccess, province) ->
        if (isSuccess) locationStepViewModel.onProvinceSelected(province)
    }
    private val districtLauncher = registerForActivityResult(AddressListActivity.SelectDistrictActivityResultContract()) { (isSuccess, district) ->
        if (isSuccess) locationStepViewModel.onDistrictSelected(district)
    }

    companion object {
        fun newInstance() = LocationStepFragment()
    }

    override val stepViewModel: BaseStepViewModel get() = locationStepViewModel

    override fun getBaseViewModel(): BaseViewModel = locationStepViewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Any type other than MobileService, null included, shows the service centre list.
        locationStepViewModel.primaryLiveData.observe(viewLifecycleOwner) { type ->
            if (type == Service.Type.MobileService) showMobileService() else showServiceCenters()
        }
        locationStepViewModel.serviceCenters.observe(viewLifecycleOwner) { centers ->
            serviceCenterAdapter.submitList(centers)
        }
        locationStepViewModel.selectedServiceCenter.observe(viewLifecycleOwner) { center ->
            serviceCenterAdapter.setSelectedCenter(center)
        }
        locationStepViewModel.selectedLocation.observe(viewLifecycleOwner) { location ->
            mobileServiceBinding?.tvLocation?.text = location?.address
        }
        // Shows the selected province's district field, or the placeholder string when no province
        // is set.
        locationStepViewModel.selectedProvince.observe(viewLifecycleOwner) { province ->
            serviceCenterBinding?.tvCity?.text = province?.district ?: getString(R.string.CA70110_province_city)
        }
        locationStepViewModel.selectedDistrict.observe(viewLifecycleOwner) { district ->
            serviceCenterBinding?.tvDistrict?.text = district?.district ?: getString(R.string.CA40316_select_district_town)
        }
    }

    private fun showServiceCenters() {
        // Reuses the kept binding because a ViewStub can be inflated only once. A second inflate()
        // would throw.
        val stubBinding = serviceCenterBinding ?: LayoutServiceCenterLocationBinding.bind(
            binding.viewStubServiceCenterLocation.inflate()
        ).also { inflated ->
            serviceCenterBinding = inflated
            inflated.rvServiceCenter.layoutManager = LinearLayoutManager(requireContext())
            inflated.rvServiceCenter.adapter = serviceCenterAdapter
            inflated.tvCity.text = locationStepViewModel.selectedProvince.value?.district ?: getString(R.string.CA70110_province_city)
            inflated.tvDistrict.text = locationStepViewModel.selectedDistrict.value?.district ?: getString(R.string.CA40316_select_district_town)
            inflated.tvCity.setDebouncedClickListener { provinceLauncher.launch(locationStepViewModel.selectedProvince.value) }
            // Districts are listed per province, so with no province chosen the province picker opens first.
            inflated.tvDistrict.setDebouncedClickListener {
                // The province's street field serves as the ID the district picker is given. With
                // no district chosen yet, an empty District() goes in as the current selection.
                val provinceId = locationStepViewModel.selectedProvince.value?.street
                if (provinceId == null) provinceLauncher.launch(null)
                else districtLauncher.launch((locationStepViewModel.selectedDistrict.value ?: District()) to provinceId)
            }
            inflated.swipeRefreshLayout.setOnRefreshListener {
                // The spinner stops at once instead of waiting for the load. getServiceCenters
                // then refetches.
                inflated.swipeRefreshLayout.isRefreshing = false
                locationStepViewModel.getServiceCenters()
            }
        }
        stubBinding.root.visibility = android.view.View.VISIBLE
        mobileServiceBinding?.root?.visibility = android.view.View.GONE
        // Runs on every switch to this layout, not only the first inflation, so each showing
        // refetches the centres.
        locationStepViewModel.getServiceCenters()
    }

    private fun showMobileService() {
        val stubBinding = mobileServiceBinding ?: LayoutMobileServiceLocationBinding.bind(
            binding.viewStubMobileServiceLocation.inflate()
        ).also { mobileServiceBinding = it }
        stubBinding.root.visibility = android.view.View.VISIBLE
        // Only one layout is visible at a time. The other stays inflated but hidden.
        serviceCenterBinding?.root?.visibility = android.view.View.GONE
    }

    /**
     * Wizard callbacks map as follows: created runs onNextClicked, reset clears the selection,
     * updated moves forward, and changed moves back.
     */
    override fun onFlowCreated(flow: ScheduleFlow) {
        locationStepViewModel.onNextClicked(flow)
    }

    override fun onFlowReset() {
        locationStepViewModel.clearSelection()
    }

    override fun onFlowUpdated(flow: ScheduleFlow) {
        locationStepViewModel.moveToNextStep(flow)
    }

    override fun onFlowChanged(flow: ScheduleFlow) {
        locationStepViewModel.moveToPreviousStep(flow)
    }

    override fun onDestroyView() {
        // Cleared before super so the bindings stop referencing the destroyed views. A new view
        // inflates its stubs again.
        serviceCenterBinding = null
        mobileServiceBinding = null
        super.onDestroyView()
    }
}
