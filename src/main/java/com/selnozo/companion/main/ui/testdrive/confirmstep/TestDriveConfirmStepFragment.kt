/*
 * Shows the last step of test-drive booking. It fills the layout with the vehicle, province,
 * address, time, contact and note from TestDriveConfirmStepViewModel, and passes the user's edits
 * back through that view model's setters. Header actions call the parent
 * TestDriveScheduleFragment's handleBack one to three times so an earlier choice can be changed. A
 * scheduledFlow value shows a success snackbar, then returns to the schedule screen or opens the
 * appointment dashboard. A reschedule event asks for confirmation before scheduleAppointment runs.
 */
package com.selnozo.companion.main.ui.testdrive.confirmstep

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showActivitySnackBarWithDefaults
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.booking.schedule.ScheduleServiceFragmentDirections
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepFragment
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.main.ui.testdrive.schedule.TestDriveScheduleFragment
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTestDriveConfirmStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

@AndroidEntryPoint
class TestDriveConfirmStepFragment : Hilt_TestDriveConfirmStepFragment<FragmentTestDriveConfirmStepBinding>(FragmentTestDriveConfirmStepBinding::inflate) {

    companion object {

        /**
         * Builds the fragment without an arguments bundle; what it displays comes from the view
         * model's observed values.
         */
        fun newInstance(): TestDriveConfirmStepFragment {
            return TestDriveConfirmStepFragment()
        }
    }

    private val viewModel: TestDriveConfirmStepViewModel by viewModels()

    /**
     * Gives the base step class this same instance, typed as BaseTestDriveStepViewModel, so shared
     * step logic works on it.
     */
    override fun getViewModel(): BaseTestDriveStepViewModel = viewModel

    /**
     * Only wires listeners here; the shown values are set by the observers registered in
     * observeViewModel.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
    }

    override fun observeViewModel() {
        // Keeps the base class's observers before adding this step's own.
        super.observeViewModel()

        viewModel.vehicle.observeNonNullOnce(this) {
            binding.tvVehicle.text = it?.name
            Glide.with(requireContext()).load(it?.imageUrl).into(binding.imgVehicle)
        }

        // A null or empty district hides both the province text and its header together.
        viewModel.province.observeNonNullOnce(this) {
            binding.tvProvince.text = it?.district
            binding.tvProvince.visibility = if (it?.district.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.headerViewProvince.visibility = if (it?.district.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        viewModel.address.observeNonNullOnce(this) {
            binding.locationConfirmationView.setLocationInfo(it)
        }

        viewModel.extraInfo.observeNonNullOnce(this) {
            binding.timeConfirmationView.setTimeInfo(it!!.time)
        }

        viewModel.contact.observeNonNullOnce(this) {
            // The contact view receives the view model's market along with the contact.
            binding.contactView.setContact(it, viewModel.market)
        }

        viewModel.note.observeNonNullOnce(this) {
            binding.etNote.setText(it)
        }

        viewModel.scheduledFlow.observeNonNullOnce(this) {
            showBookingResult(it)
        }

        viewModel.contactError.observeNonNullOnce(this) {
            showFailedSnackbar(it)
        }

        // With no delegate, a scheduleDone value has no effect.
        viewModel.scheduleDone.observeNonNullOnce(this) {
            getDelegate()?.onScheduleReset()
        }

        viewModel.rescheduleEvent.observeNonNullOnce(this) {
            showRescheduleDialog()
        }

        // drop(1) skips the first value the flow emits, so only later consent changes toggle the
        // checkbox. It is hidden only when the value is true; false or null leaves it visible.
        viewModel.consentStatusView.asFlow()
            .drop(1)
            .onEach { checked -> binding.cbTerm.setVisibleOrGone(checked != true) }
            .launchIn(lifecycleScope)
    }

    fun onFlowSelected(flow: TestDriveScheduleFlow) {
        viewModel.confirmSchedule(flow)
    }

    fun onFlowUpdated(flow: TestDriveScheduleFlow) {
        // Nothing to do on the confirm step.
    }

    /**
     * The view model takes the flow first, then the delegate goes back. Without a delegate, only
     * the update happens.
     */
    fun onFlowConfirmed(flow: TestDriveScheduleFlow) {
        viewModel.applyFlowUpdate(flow)
        getDelegate()?.onScheduleBack()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    private fun navigateToServiceSchedule(flow: TestDriveScheduleFlow) {
        // popBackStack with inclusive false returns true when testDriveScheduleFragment is in the
        // back stack and everything above it was popped. A null parent or controller yields false.
        val isShown = parentFragment?.findNavController()?.popBackStack(R.id.testDriveScheduleFragment, false) ?: false
        if (isShown) {
            return
        }
        // If that screen was not found, this opens the appointment dashboard. Any exception, for
        // example an action not valid from the current destination, is printed and back handling
        // runs instead.
        try {
            val directions = ScheduleServiceFragmentDirections.toAppointmentDashboard()
            parentFragment?.findNavController()?.navigate(directions)
        } catch (e: Exception) {
            e.printStackTrace()
            onBackPressed()
        }
    }

    /**
     * Clears vehicle info in the view model; nothing else is done on submit.
     */
    fun onSubmit() {
        viewModel.clearVehicleInfo()
    }

    private fun setupListeners() {
        binding.contactView.setFragment(this)
        binding.contactView.setOnContactChangedListener {
            viewModel.setContact(it)
        }
        // Header actions step back a different number of times: vehicle three, province and
        // location two, time one.
        binding.headerViewVehicle.setActionClickListener {
            closeScheduleThrice()
        }
        binding.headerViewProvince.setActionClickListener {
            closeScheduleTwice()
        }
        binding.locationConfirmationView.setHeaderActionClickListener {
            closeScheduleTwice()
        }
        binding.timeConfirmationView.setHeaderActionClickListener {
            closeSchedule()
        }
        binding.headerViewNote.setActionClickListener {
            openNoteDialog()
        }
        // A tap opens the dialog only while the field is empty. With text present the tap does
        // nothing here, and the note header action opens the dialog instead.
        binding.etNote.setOnClickListener {
            val etNote = it as EditText
            if (etNote.text.isEmpty()) {
                openNoteDialog()
            }
        }
        // Every check change is sent straight to the view model as the consent status.
        binding.cbTerm.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setConsentStatus(isChecked)
        }
    }

    /**
     * Each call goes to the parent's handleBack(false). If the parent is not a
     * TestDriveScheduleFragment, the safe cast turns all three calls into no-ops.
     */
    private fun closeScheduleThrice() {
        (parentFragment as? TestDriveScheduleFragment)?.handleBack(false)
        (parentFragment as? TestDriveScheduleFragment)?.handleBack(false)
        (parentFragment as? TestDriveScheduleFragment)?.handleBack(false)
    }

    private fun closeSchedule() {
        (parentFragment as? TestDriveScheduleFragment)?.handleBack(false)
    }

    private fun closeScheduleTwice() {
        (parentFragment as? TestDriveScheduleFragment)?.handleBack(false)
        (parentFragment as? TestDriveScheduleFragment)?.handleBack(false)
    }

    private fun showRescheduleDialog() {
        // Only the second action, confirm, runs scheduleAppointment. Cancel or dismissing the
        // cancelable dialog schedules nothing.
        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = true,
            title = R.string.CA70104_confirm_to_reschedule,
            textResId = R.string.CA70104_your_previous_appointment,
            childActionTitle1 = R.string.common_btn_cancel,
            childActionTitle2 = R.string.common_btn_confirm,
            childResIDActionButton2 = {
                viewModel.scheduleAppointment()
            }
        )
    }

    /**
     * isCreate picks the message: true shows the booked text, false the rescheduled text.
     * Navigation follows in both cases.
     */
    private fun showBookingResult(flow: TestDriveScheduleFlow) {
        requireActivity().showActivitySnackBarWithDefaults(
            message = if (flow.isCreate) R.string.CA70800_test_drive_booked else R.string.CA70104_rescheduled_successfully,
            type = SnackbarType.Success
        )
        navigateToServiceSchedule(flow)
    }

    private fun openNoteDialog() {
        // The current field text seeds the dialog, and a saved note is passed to
        // viewModel.setNote.
        val noteContent = binding.etNote.text.toString()
        EditNoteDialogFragment.newInstance(noteContent)
            .setNoteListener { note -> viewModel.setNote(note) }
            .showDialog(childFragmentManager)
    }
}
