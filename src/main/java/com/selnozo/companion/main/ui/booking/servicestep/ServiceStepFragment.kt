/*
 * Drives the service-selection step of a booking flow: it forwards taps from the service list, the
 * detail input, the location view and the service-type view to ServiceStepViewModel, and renders
 * that view model's LiveData back into those views. List changes arrive as positions and are
 * applied with adapter payloads, so only the affected part of a row is rebound. Other view model
 * events open the sub-service sheet, the service-type sheet, the change-location confirmation or
 * failure snackbars. The base class's flow callbacks become confirm, next-step and previous-step
 * calls, and going back also tries to prefill the user's location.
 */
package com.selnozo.companion.main.ui.booking.servicestep

import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.booking.servicestep.adapter.service.ServiceAdapter
import com.selnozo.companion.main.ui.booking.servicestep.selectsubservicedialog.SelectSubServiceBottomSheetDialog
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentServiceStepBinding
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ServiceStepFragment :
    Hilt_ServiceStepFragment<FragmentServiceStepBinding>(FragmentServiceStepBinding::inflate) {

    companion object {
        fun newInstance(): ServiceStepFragment {
            return ServiceStepFragment()
        }
    }

    /**
     * Scoped to this fragment and exposed through both stepViewModel and getViewModel, so the base
     * class and this fragment work on the same instance.
     */
    private val serviceStepViewModel by viewModels<ServiceStepViewModel>()
    override fun getViewModel(): BaseViewModel = stepViewModel
    override val stepViewModel: BaseStepViewModel
        get() = serviceStepViewModel

    /**
     * Registered as a property initializer because the AndroidX result API requires registration
     * before the fragment is created. When the result is not a success, the current province stays
     * as it was.
     */
    private val selectProvinceLauncher =
        registerForActivityResult(AddressListActivity.SelectProvinceActivityResultContract()) { (isSuccess, location) ->
            if (isSuccess) serviceStepViewModel.setProvince(location)
        }

    override fun getToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()

    private fun prefillLocation(flow: ScheduleFlow) {
        // Runs only on the second step while no province is chosen yet, so a province the user
        // already picked is never overwritten. ServiceCreate detects the location with no
        // coordinates. MapCreate passes the service center's latitude and longitude, which are
        // both null when serviceCenter is null. Other flows do nothing.
        if (serviceStepViewModel.isSecondStep && serviceStepViewModel.provinceLiveData.value == null) {
            when (flow) {
                is ScheduleFlow.ServiceCreate -> serviceStepViewModel.detectUserLocation()

                is ScheduleFlow.MapCreate -> {
                    val latLng = flow.serviceCenter
                    serviceStepViewModel.detectUserLocation(latLng?.latitude, latLng?.longitude)
                }

                else -> {
                    //Nothing to do
                }
            }
        }
    }

    private fun setUserLocationEnabled(enabled: Boolean) {
        viewBinding.userLocationView.isEnabled = enabled
    }

    private fun setServiceTypeEnabled(enabled: Boolean) {
        viewBinding.serviceTypeView.isEnabled = enabled
    }

    /**
     * The cast depends on onBeforeObserve having installed a ServiceAdapter. The observers that
     * call this are registered after it.
     */
    private fun serviceAdapter() =
        viewBinding.rvService.adapter as ServiceAdapter

    private fun showSelectServiceMessage() {
        // The snackbar is shown through the parent fragment; without a parent, nothing is shown.
        parentFragment?.showFragmentSnackBarRes(
            R.string.CA70101_please_choose_service,
            SnackbarType.Failed
        )
    }

    private fun showSelectProvinceMessage() {
        parentFragment?.showFragmentSnackBarRes(
            R.string.CA70101_please_select_province,
            SnackbarType.Failed
        )
    }

    /**
     * Either button resets the selection. OK passes shouldChangeLocation = true and Cancel passes
     * false, so the view model decides what to keep.
     */
    private fun showChangeLocationDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.CA70101_confirm_change_location_title,
            messageRes = R.string.CA70101_confirm_change_location_message,
            btnOkRes = R.string.common_continute,
            btnCancelRes = R.string.common_btn_cancel,
            iconRes = R.drawable.ic_warning,
            okListener = {
                serviceStepViewModel.resetSelection(shouldChangeLocation = true)
            },
            cancelListener = {
                serviceStepViewModel.resetSelection(shouldChangeLocation = false)
            }
        )
    }

    private fun showServiceTypeDialog(selectedType: Service.Type?) {
        ServiceTypeBottomSheetDialog.newInstance(selectedType) {
            serviceStepViewModel.setServiceType(it)
        }.showDialog(childFragmentManager)
    }

    /**
     * position and expandPosition are not used by the sheet; they are handed back unchanged with
     * its result so the view model updates the row that opened it.
     */
    private fun showSubServiceDialog(position: Int, expandPosition: Int, service: Service) {
        SelectSubServiceBottomSheetDialog.newInstance(
            service.name,
            service.subServices
        ).setListener {
            serviceStepViewModel.updateSelectedServices(position, expandPosition, it)
        }.showDialog(childFragmentManager)
    }

    //Public function
    fun selectServiceCenter() {
        serviceStepViewModel.selectServiceCenterType()
    }

    override fun onBeforeObserve() {
        viewBinding.apply {
            rvService.apply {
                // Four callbacks in order: toggle a service, expand it, toggle a sub-item, and
                // open a sub-service list. The second and fourth also log the add-details event.
                adapter = ServiceAdapter({
                    serviceStepViewModel.toggleService(it)
                }, {
                    fLog.logEvent(
                        FLogKey.ServiceBookingAddDetails
                    )
                    serviceStepViewModel.expandService(it)
                }, { position, subItem ->
                    serviceStepViewModel.toggleSubService(position, subItem)
                }, { position, updatedSubItem ->
                    fLog.logEvent(
                        FLogKey.ServiceBookingAddDetails
                    )
                    serviceStepViewModel.openSubServiceList(position, updatedSubItem)
                })
                // Spacing between rows comes from the dimen12dp resource, converted to pixels for
                // this device.
                addItemDecoration(
                    MarginItemDecoration(
                        0,
                        0,
                        0,
                        resources.getDimensionPixelSize(R.dimen.dimen12dp),
                        1
                    )
                )
            }

            serviceDetailView.apply {
                // The detail view receives this fragment and reports each edit through the
                // listener below, which logs it and stores it in the view model.
                setFragment(this@ServiceStepFragment)
                setOnServiceDetailChangedListener {
                    fLog.logEvent(
                        FLogKey.ServiceAddDetails
                    )
                    serviceStepViewModel.setServiceDetail(it)
                }
            }

            userLocationView.apply {
                // Starts disabled; the locationChangeable observer enables it later.
                isEnabled = false
                setOnClickListener {
                    val location = serviceStepViewModel.provinceLiveData.value
                    // The current province, possibly null, is passed so the picker can start from
                    // it; the result comes back through selectProvinceLauncher.
                    selectProvinceLauncher.launch(location)
                }
            }
            serviceTypeView.apply {
                // Starts disabled; the locationWarning observer enables it later. A tap only asks
                // the view model, which answers through serviceTypeEvent.
                isEnabled = false
                setHeader(R.string.CA70101_service_type)
                setOnClickListener {
                    serviceStepViewModel.requestServiceType()
                }
            }
        }
    }

    override fun observeViewModel() {
        // The super call runs first so the base class's own observers are registered before this
        // step's observers.
        super.observeViewModel()
        serviceStepViewModel.servicesLiveData.observe(viewLifecycleOwner) {
            serviceAdapter().submitItems(it)
        }
        serviceStepViewModel.serviceDetail.observe(viewLifecycleOwner) {
            viewBinding.serviceDetailView.setServiceDetail(it)
        }
        serviceStepViewModel.primaryLiveData.observe(viewLifecycleOwner) {
            // The cast expects primaryLiveData to hold a Service.Type or null.
            viewBinding.serviceTypeView.serviceType = it as Service.Type?
        }
        serviceStepViewModel.provinceLiveData.observe(viewLifecycleOwner) {
            viewBinding.userLocationView.setUserLocation(it)
        }
        serviceStepViewModel.noProvinceEvent.observe(viewLifecycleOwner) {
            showSelectProvinceMessage()
        }
        serviceStepViewModel.typeMissingEvent.observe(viewLifecycleOwner) {
            // Scrolls to the bottom of the form before showing the choose-service message.
            viewBinding.scrollView.fullScroll(View.FOCUS_DOWN)
            showSelectServiceMessage()
        }
        //Handle select item/sub-item
        serviceStepViewModel.deselectedPosition.observe(viewLifecycleOwner) { position ->
            serviceAdapter().notifyItemChanged(
                position,
                ServiceAdapter.Payload.SelectedItem
            )
        }
        // Each position update is sent with a payload, so the adapter refreshes only the
        // selection, expansion or sub-item state of that row instead of rebinding it whole.
        serviceStepViewModel.expandedPosition.observe(viewLifecycleOwner) { position ->
            serviceAdapter().notifyItemChanged(
                position,
                ServiceAdapter.Payload.Expanded
            )
        }
        // first is the row position and second is the sub-item, which travels inside the payload.
        serviceStepViewModel.selectionChanged.observe(viewLifecycleOwner) {
            val position = it.first
            val selectedSubItem = it.second
            serviceAdapter().notifyItemChanged(
                position,
                ServiceAdapter.Payload.SelectedSubItem(selectedSubItem)
            )
        }
        // The triple is unpacked as position, expand position and the service whose sub-services
        // fill the sheet.
        serviceStepViewModel.expandEvent.observe(viewLifecycleOwner) {
            showSubServiceDialog(it.first, it.second, it.third)
        }
        //Handle user location event
        serviceStepViewModel.locationChangeable.observe(viewLifecycleOwner) { enabled ->
            setUserLocationEnabled(enabled)
        }
        // Values from locationWarning enable or disable the service-type view, not the location
        // view.
        serviceStepViewModel.locationWarning.observe(viewLifecycleOwner) { enabled ->
            setServiceTypeEnabled(enabled)
        }
        // A selection that is no longer valid makes the user choose between changing location and
        // keeping the current choice.
        serviceStepViewModel.invalidSelectionEvent.observe(viewLifecycleOwner) {
            showChangeLocationDialog()
        }
        //Handle service type event
        serviceStepViewModel.serviceTypeEvent.observe(viewLifecycleOwner) {
            // The currently selected type, possibly null, is passed so the sheet can preselect it;
            // the picked type goes back through setServiceType.
            showServiceTypeDialog(it)
        }
    }

    /**
     * A newly created flow only confirms the current selection in the view model.
     */
    override fun onFlowCreated(flow: ScheduleFlow) {
        serviceStepViewModel.confirmSelection(flow)
    }

    /** Reloads the stored selection, dropping unsaved changes, when the schedule screen resets. */
    fun reload() = serviceStepViewModel.resetSelection(shouldChangeLocation = false)

    /**
     * A reset flow needs no work in this step; reload handles resetting the screen.
     */
    override fun onFlowReset() {
        //Nothing to do
    }

    /**
     * An updated flow advances the view model to the next step.
     */
    override fun onFlowUpdated(flow: ScheduleFlow) {
        serviceStepViewModel.moveToNextStep(flow)
    }

    override fun onFlowChanged(flow: ScheduleFlow) {
        // Posted to run after 300 ms. The view model first moves back a step and then checks
        // isSecondStep for prefilling. When the fragment has no view at call time, nothing is
        // posted.
        view?.postDelayed({
            serviceStepViewModel.moveToPreviousStep(flow)
            prefillLocation(flow)
        }, 300L)
    }
}
