/*
 * Shows the confirmation step of the booking flow inside a parent ScheduleServiceFragment.
 * onBeforeObserve wires the view listeners, and observeViewModel copies ConfirmStepViewModel
 * LiveData into the views. Each section's header action steps the parent back one, two or three
 * times to reach the step that edits it. The parent's flow callbacks drive the view model: a
 * created flow submits, a changed flow moves back and continues, and a reset clears the state.
 * Outcomes arrive as events that open a result dialog, a failure snackbar or a reschedule
 * confirmation, or send the delegate back.
 */
package com.selnozo.companion.main.ui.booking.confirmstep

import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.EditLicensePlateDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.main.ui.booking.confirmstep.adapter.ConfirmedServiceAdapter
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceFragment
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceFragmentDirections
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentConfirmStepBinding
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.roundToInt

/**
 * The binding is inflated through FragmentConfirmStepBinding::inflate and reached as viewBinding
 * once the view exists.
 */
@AndroidEntryPoint
class ConfirmStepFragment : Hilt_ConfirmStepFragment<FragmentConfirmStepBinding>(FragmentConfirmStepBinding::inflate) {
    companion object {
        fun newInstance() = ConfirmStepFragment()
    }

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    private val confirmViewModel: ConfirmStepViewModel by viewModels()

    /**
     * Both getViewModel and stepViewModel return confirmViewModel, so the base class and the step
     * logic share one instance.
     */
    override fun getViewModel(): BaseViewModel = stepViewModel

    override val stepViewModel: BaseStepViewModel
        get() = confirmViewModel

    // Navigation helpers for header back actions
    private fun navigateBackOnce() {
        (parentFragment as ScheduleServiceFragment?)?.let { it.onBackPressed() }
    }

    /**
     * Each step casts parentFragment again. A null parent makes every step do nothing, while a
     * parent of another type makes the cast throw.
     */
    private fun navigateBackTwice() {
        (parentFragment as ScheduleServiceFragment?)?.let { it.onBackPressed() }
        (parentFragment as ScheduleServiceFragment?)?.let { it.onBackPressed() }
    }

    /**
     * The service list and service type headers use this, so both return three steps back.
     */
    private fun navigateBackThrice() {
        (parentFragment as ScheduleServiceFragment?)?.let { it.onBackPressed() }
        (parentFragment as ScheduleServiceFragment?)?.let { it.onBackPressed() }
        (parentFragment as ScheduleServiceFragment?)?.let { it.onBackPressed() }
    }

    /**
     * The cast only works after onBeforeObserve has set the adapter; calling it earlier fails.
     */
    private fun confirmedAdapter(): ConfirmedServiceAdapter {
        return viewBinding.rvService.adapter as ConfirmedServiceAdapter
    }

    /**
     * The dialog starts from the field's current text. The result goes to the view model, and the
     * field is updated later by the licensePlate observer.
     */
    private fun showLicensePlateDialog() {
        EditLicensePlateDialogFragment.newInstance(viewBinding.etLicensePlate.text.toString())
            .setListener {
                confirmViewModel.setLicensePlate(it)
            }
            .showDialog(childFragmentManager)
    }

    /**
     * A null or unmatched type leaves the label as it was.
     */
    private fun updateServiceTypeLabel(serviceType: Service.Type?) {
        when (serviceType) {
            Service.Type.MobileService -> {
                viewBinding.tvServiceType.setText(R.string.CA70104_mobile_service)
            }

            Service.Type.ServiceCenter -> {
                viewBinding.tvServiceType.setText(R.string.CA70101_booking_service_center)
            }

            else -> {
            }
        }
    }

    protected fun navigateToAppointmentDashboard() {
        // Passing false keeps the dashboard entry when popping back to it. The "== true" check
        // also treats a missing controller as not popped.
        val popped = parentFragment?.findNavController()?.popBackStack(R.id.appointmentDashboardFragment, false) == true
        if (!popped) {
            // Only used when no dashboard entry was on the back stack, so a fresh one is pushed.
            val action = ScheduleServiceFragmentDirections.toAppointmentDashboard()
            parentFragment?.findNavController()?.navigate(action)
        }
    }

    /**
     * Only the positive button retries the booking. Cancel simply closes the dialog.
     */
    private fun showRescheduleDialog() {
        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = true,
            titleRes = R.string.CA70104_confirm_to_reschedule,
            message = R.string.CA70104_your_previous_appointment,
            negativeBtn = R.string.common_btn_cancel,
            positiveBtn = R.string.common_btn_confirm,
            onPositiveButtonClick = {
                confirmViewModel.scheduleAppointment()
            }
        )
    }

    /**
     * Every create flow and a duplicate share the "well received" title. A reschedule changes only
     * the title, and the message stays the same.
     */
    private fun showScheduleResultDialog(flow: ScheduleFlow) {
        val (title, message) = when (flow) {
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                R.string.CA70104_schedule_well_received to R.string.CA70104_weve_received_service_request_vn
            }
            is ScheduleFlow.ServiceReschedule -> {
                R.string.CA70104_rescheduled_successfully to R.string.CA70104_weve_received_service_request_vn
            }
        }
        // The negative button opens the hotlines. Dismissing the dialog moves on to the
        // appointment dashboard.
        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = true,
            titleRes = title,
            message = message,
            negativeBtn = R.string.common_call_selnozo,
            positiveBtn = R.string.common_btn_close,
            iconRes = R.drawable.ic_success,
            onNegativeButtonClick = {
                confirmViewModel.getHotlines().openHotlines(childFragmentManager, requireContext())
            },
            onDismiss = {
                navigateToAppointmentDashboard()
            }
        )
    }

    /**
     * The toolbar is disabled and there is no pull-to-refresh on this step.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    override fun onBeforeObserve() {
        // License plate: the header action and a tap on the empty field both open the edit dialog.
        viewBinding.headerViewLicensePlate.setActionClickListener {
            showLicensePlateDialog()
        }

        viewBinding.etLicensePlate.setOnClickListener {
            // A tap only opens the dialog while the field is empty. After that, the header action
            // is the way to edit it.
            if ((it as EditText).text.isEmpty()) {
                showLicensePlateDialog()
            }
        }

        // contact information
        viewBinding.contactView.apply {
            setFragment(this@ConfirmStepFragment)
            setOnContactChangedListener {
                confirmViewModel.setContact(it)
            }
        }

        // service list
        viewBinding.headerViewService.apply {
            setActionClickListener {
                navigateBackThrice()
            }
        }

        viewBinding.rvService.apply {
            adapter = ConfirmedServiceAdapter(context)
            // roundToInt turns the fractional pixel size into a whole pixel thickness, so 1.5 px
            // becomes 2.
            val lineThickness = DimensionUtils.dpToPx(0.5f).roundToInt()
            val lineColor = ContextCompat.getColor(context, R.color.white_op_16)
            val marginStart = context.getDimensionPixels(R.dimen.dimen24dp)
            val marginEnd = context.getDimensionPixels(R.dimen.dimen24dp)

            // The divider is inset by 24dp on both sides of each vertical item boundary.
            addItemDecoration(
                InsetDividerDecoration(
                    dividerThickness = lineThickness,
                    dividerColor = lineColor,
                    orientation = RecyclerView.VERTICAL,
                    marginStart = marginStart,
                    marginEnd = marginEnd
                )
            )
        }

        // service information
        viewBinding.serviceDetailView.apply {
            setFragment(this@ConfirmStepFragment)
            setOnServiceDetailChangedListener {
                confirmViewModel.setServiceDetail(it)
            }
        }

        // service type
        viewBinding.headerViewServiceType.apply {
            setActionClickListener {
                navigateBackThrice()
            }
        }

        // Location information
        viewBinding.locationConfirmationView.apply {
            // The location section returns two steps back and the time section one, while service
            // sections return three.
            setHeaderActionClickListener { navigateBackTwice() }
        }
        // Time information
        viewBinding.timeConfirmationView.apply {
            setHeaderActionClickListener { navigateBackOnce() }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        confirmViewModel.apply {
            // A null list is ignored, so the adapter keeps its previous items.
            services.observe(viewLifecycleOwner) { services ->
                if (services != null) {
                    confirmedAdapter().replaceItems(services)
                }
            }

            primaryLiveData.observe(viewLifecycleOwner) { serviceType ->
                updateServiceTypeLabel(serviceType as? Service.Type)
            }

            serviceDetail.observe(viewLifecycleOwner) { serviceDetail ->
                viewBinding.serviceDetailView.setServiceDetail(serviceDetail)
                // The view is hidden when the detail is null or hasContent reports nothing to
                // show.
                viewBinding.serviceDetailView.isVisible = serviceDetail?.hasContent() ?: false
            }
            schedule.observe(viewLifecycleOwner) { schedule ->
                if (schedule != null) {
                    viewBinding.locationConfirmationView.setLocationInfo(schedule)
                }
            }
            timeSlot.observe(viewLifecycleOwner) { timeSlot ->
                if (timeSlot != null) {
                    viewBinding.timeConfirmationView.setTimeInfo(timeSlot.time)
                }
            }

            contact.observe(viewLifecycleOwner) { contact ->
                viewBinding.contactView.setContact(contact!!, confirmViewModel.getMarket())
            }

            licensePlate.observe(viewLifecycleOwner) { licensePlate ->
                viewBinding.etLicensePlate.setText(licensePlate)
            }

            // The event carries the ScheduleFlow that picks the result dialog's title.
            serviceTypeEvent.observe(viewLifecycleOwner) { event ->
                event?.let {
                    showScheduleResultDialog(it)
                }
            }

            errorEvent.observe(viewLifecycleOwner) { error ->
                error?.let {
                    showFailureSnackbar(it)
                }
            }

            // Does nothing when no delegate is attached.
            successEvent.observe(viewLifecycleOwner) {
                scheduleServiceDelegate?.onBack()
            }
            // Leads to a reschedule confirmation whose positive button calls scheduleAppointment
            // again.
            expiredEvent.observe(viewLifecycleOwner) {
                showRescheduleDialog()
            }
        }
    }

    override fun onFlowCreated(flow: ScheduleFlow) {
        // A created flow is submitted straight away, with no extra input from this screen.
        confirmViewModel.submit(flow)
    }

    override fun onFlowReset() {
        confirmViewModel.reset()
    }

    /**
     * Updates are ignored; only create, change and reset reach the view model.
     */
    override fun onFlowUpdated(flow: ScheduleFlow) {
    }

    override fun onFlowChanged(flow: ScheduleFlow) {
        // The view model steps back before the delegate continues, so it has already moved when
        // the flow advances.
        confirmViewModel.moveToPreviousStep(flow)
        scheduleServiceDelegate?.onContinue()
    }
}
