/*
 * Runs a multi-step service-booking wizard in a ViewPager2 whose pages come from
 * ScheduleServicePagerAdapter, and acts as the delegate that those step pages call when the user
 * picks a service, location or time. Each pick is stored in the view model along with the current
 * page index. The view model then answers through stepEvent, which moves the pager and refreshes
 * that step's flow. A session countdown arrives through pageIndex and is shown as mm:ss in the
 * toolbar, and timerExpired opens a timeout dialog. Swiping is disabled, so page changes come from
 * the Back and Next buttons, back handling and view-model events.
 */
package com.selnozo.companion.main.ui.booking.schedule

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.main.ui.booking.BaseStepFragment
import com.selnozo.companion.main.ui.booking.schedule.adapter.ScheduleServicePagerAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentScheduleServiceBinding
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.floor
import timber.log.Timber

@AndroidEntryPoint
class ScheduleServiceFragment :
    Hilt_ScheduleServiceFragment<FragmentScheduleServiceBinding>(FragmentScheduleServiceBinding::inflate),
    BaseStepFragment.ScheduleServiceDelegate {

    companion object

    private val viewModel: ScheduleServiceViewModel by viewModels()
    /**
     * Keeps the chrome in step with the visible page: the step indicator follows it, Back shows
     * from page 1 on, and the Next label comes from the view model. The toolbar end text holding
     * the countdown is hidden on positions 0 to 2 and shown from 3, so position 2 gives GONE and
     * position 3 gives VISIBLE.
     */
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.stepView.setCurrentStep(position)
            binding.btnBack.isVisible = position > 0
            binding.btnNext.setText(viewModel.nextButtonTextRes(position))
            getToolbar()?.setVisibilityTextIconEnd(
                if (position < 3) View.GONE else View.VISIBLE
            )
        }
    }

    /**
     * Each selection callback stores the value first and then asks the view model to advance from
     * the current page, so the next step sees the new value.
     */
    override fun onServiceSelected(serviceInfo: BookingServiceInfo.Service) {
        viewModel.setService(serviceInfo)
        viewModel.goToNextStep(binding.vpContent.currentItem)
    }

    override fun onLocationSelected(locationInfo: BookingServiceInfo.Location) {
        viewModel.setLocation(locationInfo)
        viewModel.goToNextStep(binding.vpContent.currentItem)
    }

    override fun onTimeSelected(timeInfo: BookingServiceInfo.Time) {
        viewModel.setTime(timeInfo)
        viewModel.goToNextStep(binding.vpContent.currentItem)
    }

    override fun setNextEnabled(isEnabled: Boolean) {
        binding.btnNext.isEnabled = isEnabled
    }

    /**
     * Reloads the service page in the adapter, then resets the service center type in the view
     * model.
     */
    override fun onReset() {
        getPagerAdapter().reloadServiceStep()
        viewModel.setServiceCenterType()
    }

    override fun onBack() {
        viewModel.stopTimerSession()
    }

    override fun onContinue() {
        viewModel.startTimerSession()
    }

    /**
     * Known server codes get their own dialog, whose confirm button returns the user to the time
     * step through goToConfirmStep. Any other code falls through to the base handling.
     */
    override fun displayError(error: ViewModelState.Error) {
        when (error.code) {
            // Selected time slot is no longer available
            "400401" -> {
                Timber.e("displayError: $error")
                showErrorDialog(
                    R.string.CA70103_your_timeslot_you,
                    R.string.CA70103_please_select_another
                )
            }

            // Booking limit for the time slot reached
            "400405" -> {
                showErrorDialog(
                    R.string.CA70104_failed_to_schedule,
                    R.string.dialog_reserve_time_slot_limit_booking_message
                )
            }

            else -> super.displayError(error)
        }
    }

    private fun getPagerAdapter(): ScheduleServicePagerAdapter =
        binding.vpContent.adapter as ScheduleServicePagerAdapter

    /**
     * Turns a count of seconds into zero-padded minutes and seconds. For example, 125 gives
     * floor(2.08) = 2 and remainder 5, which prints as "02:05". Minutes are not capped, so 6000
     * gives "100:00".
     */
    private fun formatDuration(duration: Int): String {
        val minutes = floor(duration.toDouble() / 60).toInt()
        val minutesString = String.format("%02d", minutes)
        val seconds = duration.rem(60)
        val secondString = String.format("%02d", seconds)
        return "$minutesString:$secondString"
    }

    private fun setupViews() {
        getToolbar()?.setTextIconEndColor(R.color.color_timeout_booking)
        binding.vpContent.apply {
            adapter = ScheduleServicePagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle)
            // Keeps up to four pages on each side of the current one alive, so step fragments keep
            // their state while the user moves between steps.
            offscreenPageLimit = 4
            isUserInputEnabled = false
            registerOnPageChangeCallback(pageChangeCallback)
        }
        binding.btnBack.setOnClickListener { navigateBack() }
        binding.btnNext.setOnClickListener { submitCurrentStep() }
    }

    private fun observeViewModel() {
        // Null events are ignored. The pager moves first, so the refresh applies to the page that
        // is now current.
        viewModel.stepEvent.observe(viewLifecycleOwner) { event ->
            val (stepIndex, flow) = event ?: return@observe
            binding.vpContent.currentItem = stepIndex
            getPagerAdapter().refreshStepFlow(stepIndex, flow)
        }

        // Each value is treated as a number of seconds and shown as mm:ss in the toolbar end text.
        viewModel.pageIndex.observe(viewLifecycleOwner) { duration ->
            val value = formatDuration(duration = duration)
            getToolbar()?.setTextIconEnd(value)
        }

        viewModel.timerExpired.observe(viewLifecycleOwner) {
            showSessionTimeoutDialog()
        }

        // A null list is treated as empty, so the adapter always gets a list.
        viewModel.invalidPages.observe(viewLifecycleOwner) { invalidPages ->
            getPagerAdapter().applyStepUpdates(invalidPages.orEmpty())
        }
    }

    private fun navigateBack() {
        onBackPressed()
    }

    private fun submitCurrentStep() {
        // Next does not advance by itself: it hands the current page and flow to the adapter, and
        // advancing follows later through the selection callbacks.
        getPagerAdapter().bindFlowToStep(binding.vpContent.currentItem, viewModel.getFlow())
    }

    /**
     * Jumps to page index 2 and reloads the time step, so after a slot error the user can pick
     * another time.
     */
    private fun goToConfirmStep() {
        binding.vpContent.setCurrentItem(2)
        getPagerAdapter().refreshTimeStep()
    }

    override fun onStart() {
        super.onStart()
        // setupViews has already registered this callback, so removing it first keeps it from
        // being added twice. A second copy would run onPageSelected twice for each page change.
        binding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.vpContent.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onStop() {
        super.onStop()
        binding.vpContent.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    /**
     * Navigate-up always asks for confirmation. Otherwise back steps one page down and reapplies
     * the flow to the new page, for example from page 2 to page 1. On page 0 it asks before
     * leaving.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (navigateUp) {
            showLeaveConfirmation {
                super.handleBack(true)
            }
        } else if (binding.vpContent.currentItem > 0) {
            binding.vpContent.currentItem -= 1
            getPagerAdapter().applyStepFlow(
                binding.vpContent.currentItem,
                viewModel.getFlow()
            )
        } else {
            showLeaveConfirmation {
                super.handleBack(false)
            }
        }
    }

    /**
     * onLeave is attached only to the negative "yes, leave" button, so leaving always goes through
     * this dialog.
     */
    private fun showLeaveConfirmation(onLeave: (() -> Unit)) {
        OptionsDialogFragment.Companion.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.common_leave_page,
            messageRes = R.string.CA70402_changes_you_made_lost,
            negativeTextRes = R.string.CA50405_yes_leave_page,
            positiveTextRes = R.string.CA50405_no_stay_here,
            negativeClickListener = onLeave
        )
    }

    private fun showErrorDialog(titleRes: Int, messageRes: Int) {
        OptionsDialogFragment.Companion.show(
            fragmentManager = childFragmentManager,
            titleRes = titleRes,
            messageRes = messageRes,
            positiveTextRes = R.string.CA10001_i_got_it,
            negativeDrawableRes = R.drawable.ic_close_red,
            positiveClickListener = {
                goToConfirmStep()
            }
        )
    }

    /**
     * The dialog cannot be cancelled. Cancel and dismissal both leave through the base back
     * handling, while Continue stops the timer session.
     */
    private fun showSessionTimeoutDialog() {
        val titleRes = R.string.CA40303_your_session_timed
        val messageRes = R.string.CA70804_do_you_want
        val negativeTextRes = R.string.common_btn_cancel
        val positiveTextRes = R.string.common_continute
        val negativeDrawableRes = R.drawable.ic_close_red
        OptionsDialogFragment.Companion.show(
            fragmentManager = childFragmentManager,
            titleRes = titleRes,
            messageRes = messageRes,
            positiveTextRes = positiveTextRes,
            negativeTextRes = negativeTextRes,
            negativeDrawableRes = negativeDrawableRes,
            cancelable = false,
            negativeClickListener = { super.handleBack(false) },
            dismissedListener = { super.handleBack(false) },
            positiveClickListener = { viewModel.stopTimerSession() }
        )
    }

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun provideViewModel(): BaseViewModel = viewModel

    /**
     * setupViews must run before observeViewModel, because the observers cast and use the pager
     * adapter that setupViews installs.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        loadArgumentsDeferred()
        observeViewModel()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_service_booking)
            .build()

    private fun loadArgumentsDeferred() {
        // Posting delays reading the arguments until the pager is attached and the observers are
        // registered, so the first events from the view model are not missed.
        binding.vpContent.post {
            viewModel.initFromArguments(arguments)
        }
    }
}
