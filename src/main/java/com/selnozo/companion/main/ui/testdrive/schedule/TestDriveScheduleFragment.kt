/*
 * Hosts a multi-step test-drive booking wizard in a ViewPager, with a countdown shown in the
 * toolbar. Each step page reports its selection through the delegate callbacks. The fragment
 * stores the selection in the view model and asks it to advance. The view model's page state then
 * moves the pager and passes the updated flow to the adapter. Observers are registered in
 * onCreate, before the view exists, so they reach the adapter only through the nullable
 * pagerAdapter.
 */
package com.selnozo.companion.main.ui.testdrive.schedule

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.main.ui.testdrive.schedule.adapter.TestDriveSchedulePagerAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTestDriveScheduleBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.floor
import timber.log.Timber

@AndroidEntryPoint
class TestDriveScheduleFragment :
    Hilt_TestDriveScheduleFragment<FragmentTestDriveScheduleBinding>(
        FragmentTestDriveScheduleBinding::inflate
    ), BaseTestDriveStepFragment.TestDriveScheduleDelegate {

    /**
     * Scoped to this fragment, so the flow and the timer session last as long as the fragment
     * does.
     */
    private val viewModel: TestDriveScheduleViewModel by viewModels()
    /**
     * Created in setupViewPager; every use goes through ?., so adapter updates that arrive before
     * it exists are dropped.
     */
    private var pagerAdapter: TestDriveSchedulePagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViewPager()
        // The pager and adapter must be set up before the flow is loaded, or the first page state
        // would find no adapter.
        loadArgumentsDeferred()
    }

    override fun onScheduleReset() {
        viewModel.stopTimerSession()
    }

    override fun onScheduleBack() {
        viewModel.startTimerSession()
    }

    override fun setContinueEnabled(isEnabled: Boolean) {
        viewBinding.btnNext.isEnabled = isEnabled
    }

    override fun onLocationSelected(locationInfo: TestDriveInfo.Location) {
        viewModel.updateLocation(locationInfo)
        // Passes the index the user is leaving; the view model decides the next page and publishes
        // it through getPageState.
        viewModel.advancePage(viewBinding.viewPager.currentItem)
    }

    override fun onVehicleSelected(vehicleInfo: TestDriveInfo.Vehicle) {
        viewModel.updateVehicle(vehicleInfo)
        viewModel.advancePage(viewBinding.viewPager.currentItem)
    }

    override fun onTimeSelected(timeInfo: TestDriveInfo.Time) {
        viewModel.updateTime(timeInfo)
        viewModel.advancePage(viewBinding.viewPager.currentItem)
    }

    override fun displayError(error: ViewModelState.Error) {
        // Code 400401 only shows a snackbar and keeps the current page. Code 400405 opens a dialog
        // whose acknowledgement returns the pager to index 2. Any other code falls back to the
        // base handling.
        if (error.code == "400401") {
            Timber.d("displayError: $error")
            showFragmentSnackBarRes(this, R.string.CA40302_time_slot_no_available, SnackbarType.Failed)
        } else if (error.code == "400405") {
            showErrorDialog(R.string.CA70104_failed_to_schedule, R.string.dialog_reserve_time_slot_limit_booking_message)
        } else {
            super.displayError(error)
        }
    }

    /**
     * Going up always asks for confirmation. A plain back steps one page back, or asks to leave
     * when already on index 0.
     */
    override fun handleBack(navigateUp: Boolean) {
        if (navigateUp) {
            showLeaveDialog(true)
        } else if (viewBinding.viewPager.currentItem > 0) {
            // The index is decremented first, so onFlowSubmitted receives the page being returned
            // to, for example 2 when leaving 3.
            viewBinding.viewPager.currentItem -= 1
            pagerAdapter?.onFlowSubmitted(viewBinding.viewPager.currentItem, viewModel.mFlow)
        } else {
            showLeaveDialog(false)
        }
    }

    private fun loadArgumentsDeferred() {
        // Posting defers loadFlow to a later pass of the pager's message queue, after the current
        // view setup has finished.
        viewBinding.viewPager.post {
            viewModel.loadFlow(arguments)
        }
    }

    private fun setupViewPager() {
        getToolbar()?.setTextIconEndColor(R.color.color_timeout_booking)

        // Keeps up to four pages on each side alive, so step pages keep their state as the user
        // moves between them.
        viewBinding.viewPager.offscreenPageLimit = 4
        pagerAdapter = TestDriveSchedulePagerAdapter(childFragmentManager)
        viewBinding.viewPager.adapter = pagerAdapter
        viewBinding.viewPager.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The back button is hidden on index 0, and the toolbar countdown is shown only from
            // index 3 onward.
            override fun onPageSelected(position: Int) {
                viewBinding.stepView.setCurrentStep(position)
                viewBinding.btnBack.visibility =
                    if (position > 0) View.VISIBLE else View.GONE
                viewBinding.btnNext.setText(viewModel.getNextButtonText(position))
                getToolbar()?.setVisibilityTextIconEnd(
                    if (position < 3) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                )
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })

        viewBinding.btnBack.setOnClickListener { handleBack() }
        viewBinding.btnNext.setOnClickListener { submitCurrentStep() }
    }

    private fun observeViewModel() {
        // Each emission carries both the target step and the flow, so the pager and the adapter
        // stay on the same step.
        viewModel.getPageState().observeNonNullOnce(this) { (currentStep, flow) ->
            viewBinding.viewPager.currentItem = currentStep
            pagerAdapter?.onFlowUpdated(currentStep, flow)
        }

        viewModel.getRemainingSeconds().observeNonNullOnce(this) { seconds ->
            getToolbar()?.setTextIconEnd(formatDuration(seconds))
        }

        viewModel.getTimerExpired().observeNonNullOnce(this) {
            showSessionTimeoutDialog()
        }

        viewModel.getInvalidSteps().observeNonNullOnce(this) { steps ->
            pagerAdapter?.refreshSteps(steps)
        }
    }

    /**
     * Example: 125 gives floor(125 / 60.0) = 2 minutes and 125 % 60 = 5 seconds, which formats as
     * "02:05". Values of 6000 or more print three minute digits.
     */
    private fun formatDuration(duration: Int): String {
        val minutes = (floor(duration / 60.toDouble())).toInt()
        val seconds = duration % 60
        return String.format("%02d", minutes).plus(
            ":".plus(String.format("%02d", seconds))
        )
    }

    private fun handleBack() {
        // Goes through the fragment's back dispatch rather than calling handleBack(navigateUp)
        // directly.
        onBackPressed()
    }

    private fun submitCurrentStep() {
        // Next does not move the pager itself. It hands the current index and the view model's
        // flow to the adapter; pages change only through page state, handleBack or the dialogs.
        pagerAdapter?.onFlowChanged(viewBinding.viewPager.currentItem, viewModel.mFlow)
    }

    private fun resetToSecondStep() {
        // The index is zero-based, so this is the third page, the same one the timeout dialog
        // returns to.
        viewBinding.viewPager.currentItem = 2
        pagerAdapter?.hideTimeSlots()
    }

    /**
     * Leaving calls the base handleBack with the same navigateUp value, which skips this class's
     * override so the dialog does not open again.
     */
    private fun showLeaveDialog(navigateUp: Boolean) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = R.string.common_leave_page,
            message = R.string.CA70402_changes_you_made_lost,
            secondaryButtonText = R.string.CA50405_yes_leave_page,
            primaryButtonText = R.string.CA50405_no_stay_here,
            onSecondaryButtonClick = {
                super.handleBack(navigateUp)
            }
        )
    }

    private fun showErrorDialog(title: Int, message: Int) {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            title = title,
            message = message,
            primaryButtonText = R.string.CA10001_i_got_it,
            iconRes = R.drawable.ic_close_red,
            onPrimaryButtonClick = {
                resetToSecondStep()
            }
        )
    }

    /**
     * The dialog cannot be dismissed by cancelling. Close and cancel both leave through the base
     * back handling, while continue returns to the time-slot page.
     */
    private fun showSessionTimeoutDialog() {
        OptionsDialogFragment.show(
            fragmentManager = childFragmentManager,
            isCancelable = false,
            title = R.string.CA40303_your_session_timed,
            message = R.string.CA70804_do_you_want,
            secondaryButtonText = R.string.common_btn_cancel,
            primaryButtonText = R.string.common_continute,
            iconRes = R.drawable.ic_close_red,
            onCloseClick = {
                super.handleBack(false)
            },
            onSecondaryButtonClick = {
                super.handleBack(false)
            },
            onPrimaryButtonClick = {
                // Go back to the time slot step and reload the slots
                viewBinding.viewPager.currentItem = 2
                pagerAdapter?.showTimeSlots()
            }
        )
    }

    override fun createDefaultToolbarConfiguration() = ToolbarConfiguration.Builder()
        .setHasRefreshLayout(false)
        .setEnabled(true)
        .setTitleRes(R.string.CA10001_book_a_test_drive)
        .build()

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun getViewModel(): BaseViewModel = viewModel

    companion object
}
