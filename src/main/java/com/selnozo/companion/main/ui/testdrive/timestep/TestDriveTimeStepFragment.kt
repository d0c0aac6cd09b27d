/*
 * Runs the time step of a test-drive booking: a date label that opens a date picker limited to
 * today through thirty days ahead, and a two-page pager of time slots under a morning/afternoon
 * tab bar. User actions go to the view model, and the fragment draws the selected date, the slot
 * pages and the selected slot that the view model publishes. The adapter is created in setupViews,
 * so adapter calls are null-safe until then. Public methods let the parent screen pass schedule
 * flows in and trigger clears or reloads.
 */
package com.selnozo.companion.main.ui.testdrive.timestep

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.booking.timestep.adapter.TimeSlotPageAdapter
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTestDriveTimeStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class TestDriveTimeStepFragment :
    Hilt_TestDriveTimeStepFragment<FragmentTestDriveTimeStepBinding>(FragmentTestDriveTimeStepBinding::inflate) {

    companion object {
        fun newInstance(): TestDriveTimeStepFragment {
            return TestDriveTimeStepFragment()
        }
    }

    private val viewModel by viewModels<TestDriveTimeStepViewModel>()
    private var timeSlotAdapter: TimeSlotPageAdapter? = null

    /**
     * The base step class gets this screen's view model through this override.
     */
    override fun getViewModel(): BaseTestDriveStepViewModel = viewModel

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.getSelectedDate().observeNonNullOnce(this) { date -> showSelectedDate(date) }

        viewModel.getTimeSlots().observeNonNullOnce(this) { slots ->
            timeSlotAdapter?.setTimeSlotPages(slots)
        }

        // Plain observe lets a null selection through, so clearing the selection also clears the
        // highlight in the adapter.
        viewModel.getSelectedTimeSlot().observe(this) { selectedTimeSlot ->
            selectTimeSlot(selectedTimeSlot)
        }
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        viewBinding.run {
            tvWarning.text = getString(R.string.CA70103_need_schedule_advance_24_hours, "3")

            headerViewDate.setActionClickListener {
                openDatePicker()
            }

            tvDate.setDebouncedClickListener {
                openDatePicker()
            }

            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is hidden at once, and the reload is left to the view model.
                swipeRefreshLayout.isRefreshing = false
                viewModel.loadTimeSlots()
            }

            // Taps move the pager with animation. Swiping is turned off below, so the pager page
            // only changes through the tabs or selectTimeSlot, and the tabs stay in step with it.
            tabAmPm.setOnSelectedTabListener { position ->
                tabAmPm.setSelectedTabPosition(position)
                vpTimeSlot.setCurrentItem(position, true)
            }

            vpTimeSlot.let { pager ->
                pager.isUserInputEnabled = false

                timeSlotAdapter = TimeSlotPageAdapter { slot ->
                    viewModel.selectTimeSlot(slot)
                }

                pager.adapter = timeSlotAdapter
            }
        }
    }

    private fun openDatePicker() {
        val availableDates = viewModel.getAvailableDates()

        val today = Date()
        // Bounds run from the start of today to the end of the day thirty days later. For example,
        // today 10 March gives 10 March 00:00 through the end of 9 April, because Calendar carries
        // the day into the next month.
        val minMillis = TimeUtils.startOfDay(TimeUtils.getLocalCalendar(today)).timeInMillis
        val maxMillis = TimeUtils.getLocalCalendar(today).apply {
            add(Calendar.DAY_OF_MONTH, 30)
        }.let { TimeUtils.endOfDay(it) }.timeInMillis

        // The validator gets the same bounds and the view model's available dates, so which days
        // can be picked is decided there.
        val calendarConstraints =
            VsmCalendarConstraints.Builder()
                .setValidator(TimeSlotDatePickerValidator(minMillis, maxMillis, availableDates))
                .setStart(minMillis)
                .setEnd(maxMillis)
                .build()

        val selectedDate = Calendar.getInstance().apply {
            // The selected date must already be set before the picker opens, or this dereference
            // throws.
            timeInMillis = viewModel.getSelectedDate().value!!.time
        }

        VsmDatePicker.Builder
            .datePicker()
            .setSelection(selectedDate)
            .setCalendarConstraints(calendarConstraints)
            .setOnSelectedListener { selection ->
                viewModel.selectDate(selection.time)
                // Slots are reloaded right after the date changes, so the pages match the new day.
                viewModel.loadTimeSlots()
            }
            .build()
            .show(childFragmentManager)
    }

    private fun showSelectedDate(selectedDate: Date) {
        viewBinding.tvDate.text = CAppUnitConverter.formatLongDate(selectedDate, requireContext().currentLocale())
    }

    private fun selectTimeSlot(selectedTimeSlot: TimeSlot?) {
        timeSlotAdapter?.setSelectedTimeSlot(selectedTimeSlot)
        val position = findTabPosition(selectedTimeSlot)
        if (position != -1) {
            // Without animation, so a selection coming from the model moves the tab and the page
            // straight to the slot's half of the day.
            viewBinding.tabAmPm.setSelectedTabPosition(position, false)
            viewBinding.vpTimeSlot.setCurrentItem(position, false)
        }
    }

    // 0 is the morning tab, 1 the afternoon tab, -1 when nothing is selected
    private fun findTabPosition(selectedTimeSlot: TimeSlot?): Int {
        selectedTimeSlot ?: return -1
        return if (selectedTimeSlot.isMorning()) {
            0
        } else {
            1
        }
    }

    /**
     * Hands the flow to the view model's saveSelectedTime. The similarly named submitScheduleFlow
     * is the method that calls the view model's applyFlow.
     */
    fun applyFlow(scheduleFlow: TestDriveScheduleFlow) {
        viewModel.saveSelectedTime(scheduleFlow)
    }

    fun clearSelection() {
        viewModel.resetTimeStep()
    }

    fun submitScheduleFlow(scheduleFlow: TestDriveScheduleFlow) {
        viewModel.applyFlow(scheduleFlow)
    }

    fun submitFlowDelayed(scheduleFlow: TestDriveScheduleFlow) {
        // The update is posted to the pager's queue and runs on the main thread after 300
        // milliseconds. The view binding must exist when this is called.
        viewBinding.vpTimeSlot.postDelayed({
            viewModel.applyFlowUpdate(scheduleFlow)
        }, 300)
    }

    fun clearSchedule() {
        viewModel.clearTimeSelection()
    }

    fun reloadSlots() {
        viewModel.loadTimeSlots()
    }
}
