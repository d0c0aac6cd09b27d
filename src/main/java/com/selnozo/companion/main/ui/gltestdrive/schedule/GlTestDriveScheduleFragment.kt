/*
 * Runs a multi-step test-drive booking flow in a ViewPager, with a step indicator, back and next
 * buttons, and a countdown shown in the toolbar. Observers on the view model's LiveData are
 * registered in onCreate. Once the view exists, the pager and its adapter are built, and only then
 * are the fragment arguments handed to the view model. Child step pages call back through the
 * delegate methods to record vehicle, location and time choices and to enable the next button. The
 * pager adapter receives the current index and schedule flow on each step change. A session
 * timeout opens a dialog that cannot be cancelled, and two error codes open a dialog that sends
 * the pager back to index 2.
 */
package com.selnozo.companion.main.ui.gltestdrive.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.gltestdrive.schedule.adapter.GlTestDriveSchedulePagerAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlTestDriveScheduleBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.floor
import timber.log.Timber

@AndroidEntryPoint
class GlTestDriveScheduleFragment :
    Hilt_GlTestDriveScheduleFragment<FragmentGlTestDriveScheduleBinding>(FragmentGlTestDriveScheduleBinding::inflate),
    BaseGlTestDriveStepFragment.GlTestDriveScheduleDelegate {
    /**
     * Scoped to this fragment. Child pages reach the same instance through getViewModel.
     */
    private val scheduleViewModel by viewModels<GlTestDriveScheduleViewModel>()

    /**
     * Stays null until setupViewPager runs, so every use goes through a safe call and adapter
     * updates are skipped before then.
     */
    private var pagerAdapter: GlTestDriveSchedulePagerAdapter? = null

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setHasRefreshLayout(false)
        .setEnabled(true)
        .setTitleRes(R.string.CA10001_book_a_test_drive)
        .build()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered with the fragment as owner instead of the view lifecycle, so this happens
        // once per fragment instance.
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The adapter must exist before the arguments load, because the stepState observer
        // forwards the flow to pagerAdapter.
        setupViewPager()
        postLoadArguments()
    }

    /**
     * Posts loading of the arguments to the pager's message queue.
     */
    private fun postLoadArguments() {
        // Deferred through the pager's queue so initFromArguments runs after the pager and adapter
        // set up just before it are attached.
        viewBinding.vpContent.post { loadScheduleArguments() }
    }

    private fun loadScheduleArguments() {
        scheduleViewModel.initFromArguments(arguments)
    }

    /**
     * Initializes the ViewPager, its adapter and the page listener.
     * Up to four off-screen pages are kept alive.
     */
    @Suppress("DEPRECATION")
    private fun setupViewPager() {
        // The toolbar's end text shows the countdown. Its colour is set once here, and its
        // visibility follows the selected page.
        getToolbar()?.setTextIconEndColor(R.color.color_timeout_booking)

        viewBinding.vpContent.apply {
            // Keeps up to four pages on each side alive, so step pages keep their state when the
            // user moves back and forth.
            setOffscreenPageLimit(4)

            pagerAdapter = GlTestDriveSchedulePagerAdapter(childFragmentManager)
            adapter = pagerAdapter

            addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int,
                    ) {
                    }

                    override fun onPageSelected(position: Int) {
                        viewBinding.stepView.setCurrentStep(position)
                        // The first page has no in-pager back step, so the back button is hidden
                        // there.
                        viewBinding.btnBack.visibility = if (position > 0) View.VISIBLE else View.GONE
                        viewBinding.btnNext.setText(scheduleViewModel.stepButtonText(position))

                        // The countdown is shown only from index 3 on. For example, position 2
                        // hides it and position 3 shows it.
                        getToolbar()?.setVisibilityTextIconEnd(if (position < 3) View.GONE else View.VISIBLE)
                    }

                    override fun onPageScrollStateChanged(state: Int) {
                    }
                },
            )
        }

        viewBinding.btnBack.setOnClickListener {
            onBackButtonClicked(it)
        }

        viewBinding.btnNext.setOnClickListener {
            onNextButtonClicked(it)
        }
    }

    private fun onBackButtonClicked(view: View) {
        requestGoBack()
    }

    private fun onNextButtonClicked(view: View) {
        goToNextStep()
    }

    private fun observeViewModel() {
        // Moves the pager to the emitted index first, then lets the adapter apply the flow for
        // that same index.
        scheduleViewModel.stepState.observeNonNullOnce(this) { (currentIndex, scheduleFlow) ->
            viewBinding.vpContent.setCurrentItem(currentIndex)
            pagerAdapter?.applyScheduleFlowAlt(currentIndex, scheduleFlow)
        }

        scheduleViewModel.remainingSeconds.observeNonNullOnce(this) { sessionTime ->
            updateToolbarDuration(sessionTime)
        }

        scheduleViewModel.sessionExpired.observeNonNullOnce(this) { isTimeout ->
            onSessionTimeoutChanged(isTimeout)
        }

        scheduleViewModel.selectionErrors.observeNonNullOnce(this) { stepList ->
            onStepsChanged(stepList)
        }
    }

    private fun updateToolbarDuration(second: Int) {
        val duration = formatDuration(second)
        getToolbar()?.setTextIconEnd(duration)
    }

    // Formats seconds as mm:ss
    private fun formatDuration(second: Int): String {
        // Worked example: 125 seconds gives floor(2.083) = 2 minutes and 125 % 60 = 5 seconds, so
        // the result is "02:05". Minutes above 99 print with three digits.
        val minutes = floor(second / 60.0).toInt()
        val seconds = second % 60

        return "${String.format("%02d", minutes)}:${String.format("%02d", seconds)}"
    }

    private fun onSessionTimeoutChanged(isTimeout: Boolean) {
        // The dialog opens for any emitted value, true or false.
        showSessionTimeoutDialog()
    }

    private fun onStepsChanged(stepList: Set<Int>) {
        pagerAdapter?.notifySteps(stepList)
    }

    private fun requestGoBack() {
        onBackPressed()
    }

    private fun goToNextStep() {
        // The adapter receives the index of the page being left along with the view model's
        // current flow, and decides from these how to advance.
        val currentIndex = viewBinding.vpContent.currentItem
        val nextScheduleFlow = scheduleViewModel.currentFlow

        pagerAdapter?.applyScheduleFlowChange(currentIndex, nextScheduleFlow)
    }

    private fun resetToSecondStep() {
        // Jumps straight to pager index 2 and asks the adapter to refresh its time step, so a new
        // slot can be picked.
        viewBinding.vpContent.setCurrentItem(2)
        pagerAdapter?.refreshTimeStep()
    }

    private fun showLeaveDialog(callFromNavigate: Boolean) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = R.string.common_leave_page,
            messageRes = R.string.CA70402_changes_you_made_lost,
            secondaryButtonTextRes = R.string.CA50405_yes_leave_page,
            primaryButtonTextRes = R.string.CA50405_no_stay_here,
            onSecondaryButtonClick = {
                leaveAfterConfirm(callFromNavigate)
            },
        )
    }

    private fun leaveAfterConfirm(callFromNavigate: Boolean) {
        // Calls the base handleBack directly, skipping this class's override, so a confirmed leave
        // neither re-opens the dialog nor steps back a page.
        super.handleBack(callFromNavigate)
    }

    private fun showMessageDialog(title: Int, message: Int) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            titleRes = title,
            messageRes = message,
            primaryButtonTextRes = R.string.CA10001_i_got_it,
            iconRes = R.drawable.ic_close_red,
            onPrimaryButtonClick = {
                onMessageDialogConfirmed()
            },
        )
    }

    private fun onMessageDialogConfirmed() {
        resetToSecondStep()
    }

    private fun showSessionTimeoutDialog() {
        // Not cancelable, so the user has to choose. Close or Cancel leaves the flow, and Continue
        // restarts the timer session.
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            isCancelable = false,
            titleRes = R.string.CA40303_your_session_timed,
            messageRes = R.string.CA70804_do_you_want,
            secondaryButtonTextRes = R.string.common_btn_cancel,
            primaryButtonTextRes = R.string.common_continute,
            iconRes = R.drawable.ic_close_red,
            onCloseClick = {
                onLeaveConfirmedNoNavigate()
            },
            onSecondaryButtonClick = {
                onStayCancelled()
            },
            onPrimaryButtonClick = {
                onTimeoutCancelled()
            },
        )
    }

    private fun onLeaveConfirmedNoNavigate() {
        // Uses the base back handling with the navigate flag false, bypassing the leave
        // confirmation.
        super.handleBack(false)
    }

    private fun onStayCancelled() {
        super.handleBack(false)
    }

    private fun onTimeoutCancelled() {
        scheduleViewModel.startTimerSession()
    }

    override fun displayError(error: ViewModelState.Error) {
        // Only these two codes get the message dialog that resets to index 2. Every other code
        // goes to the base display.
        when (error.code) {
            "400401" -> {
                Timber.d("displayError: $error")
                showMessageDialog(
                    R.string.CA70103_your_timeslot_you,
                    R.string.CA70103_please_select_another,
                )
            }

            "400405" -> {
                showMessageDialog(
                    R.string.CA70104_failed_to_schedule,
                    R.string.dialog_reserve_time_slot_limit_booking_message,
                )
            }

            else -> super.displayError(error)
        }
    }

    // region GlTestDriveScheduleDelegate methods
    override fun getViewModel(): BaseViewModel = scheduleViewModel

    override fun onNext() {
        // Moving forward stops the session timer, and stepping back through onBack starts it
        // again.
        scheduleViewModel.stopTimerSession()
    }

    override fun onBack() {
        scheduleViewModel.startTimerSession()
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        viewBinding.btnNext.isEnabled = isEnabled
    }

    override fun selectVehicle(vehicleInfo: TestDriveInfo.Vehicle) {
        scheduleViewModel.onVehicleSelected(vehicleInfo)
        // Records the selection first, then marks the page currently shown as the current step.
        scheduleViewModel.setCurrentStep(viewBinding.vpContent.currentItem)
    }

    override fun selectTime(timeInfo: TestDriveInfo.Time) {
        scheduleViewModel.onTimeSelected(timeInfo)
        scheduleViewModel.setCurrentStep(viewBinding.vpContent.currentItem)
    }
    // endregion GlTestDriveScheduleDelegate methods

    override fun handleBack(callFromNavigate: Boolean) {
        // Navigate-up always asks for confirmation. Otherwise back steps one page inside the
        // pager, and on the first page it asks to leave. For example, at index 2 a system back
        // moves to index 1 and re-applies the flow there.
        when {
            callFromNavigate -> showLeaveDialog(true)
            viewBinding.vpContent.currentItem > 0 -> {
                // The index is decremented before applyScheduleFlow runs, so the adapter receives
                // the page now being shown.
                viewBinding.vpContent.currentItem = viewBinding.vpContent.currentItem - 1

                pagerAdapter?.applyScheduleFlow(
                    viewBinding.vpContent.currentItem,
                    scheduleViewModel.currentFlow,
                )
            }

            else -> showLeaveDialog(false)
        }
    }

    override fun selectLocation(locationInfo: TestDriveInfo.GlLocation) {
        scheduleViewModel.onLocationSelected(locationInfo)
        // Same order as the vehicle and time selections: store the choice, then record the visible
        // pager index as the current step.
        scheduleViewModel.setCurrentStep(viewBinding.vpContent.currentItem)
    }

    companion object
}
