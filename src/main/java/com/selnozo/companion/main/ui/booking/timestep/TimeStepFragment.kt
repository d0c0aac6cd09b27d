/*
 * Shows the booking step where the user picks a date and then a time slot, and passes those
 * choices to TimeStepViewModel. onBeforeObserve wires the date header, the date text,
 * pull-to-refresh, the AM/PM tabs and a two-page pager whose adapter reports slot taps back to the
 * view model. observeViewModel then pushes the view model's selected date, slot pages and selected
 * slot back into those views. The base step's flow callbacks are forwarded to the view model, and
 * the move back to the previous step is delayed.
 */
package com.selnozo.companion.main.ui.booking.timestep

import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.ui.booking.BaseStepFragment
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.main.ui.booking.timestep.adapter.TimeSlotPageAdapter
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentTimeStepBinding
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class TimeStepFragment :
    Hilt_TimeStepFragment<FragmentTimeStepBinding>(
        FragmentTimeStepBinding::inflate
    ) {
    private val timeStepViewModel: TimeStepViewModel by viewModels()

    /**
     * Casts on every access, so it only works after onBeforeObserve has set the adapter; reading
     * it earlier would throw.
     */
    private val timeSlotAdapter
        get() = binding.vpTimeSlot.adapter as TimeSlotPageAdapter

    companion object {
        fun newInstance() = TimeStepFragment()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    override fun getBaseViewModel(): BaseViewModel = stepViewModel

    override fun onBeforeObserve() {
        binding.headerViewDate.setActionClickListener { showDatePicker() }
        binding.tvDate.setDebouncedClickListener { showDatePicker() }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once instead of waiting for getTimeSlot to finish.
            binding.swipeRefreshLayout.isRefreshing = false
            timeStepViewModel.getTimeSlot()
        }
        // Tab index maps directly to the pager page: 0 for morning slots and 1 for the rest,
        // matching indexOfSlot.
        binding.tabAmPm.setOnSelectedTabListener { index ->
            binding.tabAmPm.setSelectedTabPosition(index)
            binding.vpTimeSlot.setCurrentItem(index, true)
        }
        binding.vpTimeSlot.apply {
            // Swiping is turned off, so pages change only through the tabs or a selected slot.
            isUserInputEnabled = false
            adapter = TimeSlotPageAdapter { timeSlot ->
                timeStepViewModel.setSelectedTimeSlot(timeSlot)
            }
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        timeStepViewModel.primaryLiveData.observe(viewLifecycleOwner) {
            showAdvanceBookingNotice()
        }
        timeStepViewModel.getSelectedDate().observe(viewLifecycleOwner) { selectedDate ->
            showSelectedDate(selectedDate ?: return@observe)
        }
        timeStepViewModel.getTimeSlots().observe(viewLifecycleOwner) { availableDates ->
            timeSlotAdapter.setTimeSlotPages(availableDates)
        }
        timeStepViewModel.getSelectedTimeSlot().observe(viewLifecycleOwner) { timeSlot ->
            selectTimeSlot(timeSlot)
        }
    }

    override fun onFlowCreated(flow: ScheduleFlow) {
        timeStepViewModel.saveSelectedTime(flow)
    }

    override fun onFlowReset() {
        timeStepViewModel.resetTimeStep()
    }

    override fun onFlowUpdated(flow: ScheduleFlow) {
        timeStepViewModel.moveToNextStep(flow)
    }

    override fun onFlowChanged(flow: ScheduleFlow) {
        // The backward move runs 300 ms later, posted through the pager's view.
        binding.vpTimeSlot.postDelayed({
            timeStepViewModel.moveToPreviousStep(flow)
        }, 300)
    }

    private fun showDatePicker() {
        val selectableDateMillis = timeStepViewModel.getAvailableDateMillis()
        val now = Date()
        // The picker window runs from the start of today to the end of the day 30 days ahead; for
        // example, opening it on the 1st of a 31-day month allows dates through the end of the
        // 31st. Within that window, the validator also limits choices to the dates in
        // selectableDateMillis.
        val startTimeMillis = TimeUtils.startOfDay(TimeUtils.getLocalCalendar(now))
        val endTimeMillis =
            TimeUtils.endOfDay(TimeUtils.getLocalCalendar(now).apply {
                add(Calendar.DAY_OF_MONTH, 30)
            })
        val calendarConstraints = VsmCalendarConstraints.Builder().apply {
            setDateValidator(TimeSlotDatePickerValidator(startTimeMillis.timeInMillis, endTimeMillis.timeInMillis, selectableDateMillis))
            setStart(startTimeMillis.timeInMillis)
            setEnd(endTimeMillis.timeInMillis)
        }
        // If no date is currently selected, no picker is shown, even though the constraints have
        // already been built.
        val selectedDate = timeStepViewModel.getSelectedDate().value ?: return
        VsmDatePicker.Builder.datePicker()
            .setSelection(TimeUtils.getLocalCalendar(selectedDate))
            .setCalendarConstraints(calendarConstraints.build())
            .addOnPositiveButtonClickListener { calendar ->
                val date = calendar.time
                timeStepViewModel.setSelectedDate(date)
                // Picking a date both stores it and reloads the slots for that date.
                timeStepViewModel.getTimeSlot()
            }.build().show(childFragmentManager)
    }

    private fun showSelectedDate(selectedDate: Date) {
        binding.tvDate.text = CAppUnitConverter.formatLongDate(selectedDate, requireContext().getAppLocale())
    }

    private fun selectTimeSlot(selectedTimeSlot: TimeSlot?) {
        timeSlotAdapter.setSelectedTimeSlot(selectedTimeSlot)
        // A null slot gives -1, so the tabs and pager stay where they are, while the adapter still
        // receives the null selection.
        val selectedIndex = indexOfSlot(selectedTimeSlot)
        if (selectedIndex != -1) {
            // Passing false moves the tab and page without animation when a selection is restored.
            binding.tabAmPm.setSelectedTabPosition(selectedIndex, false)
            binding.vpTimeSlot.setCurrentItem(selectedIndex, false)
        }
    }

    private fun indexOfSlot(selectedTimeSlot: TimeSlot?): Int {
        if (selectedTimeSlot == null) {
            return -1
        }
        return if (selectedTimeSlot.isMorning()) 0 else 1
    }

    private fun showAdvanceBookingNotice() {
        binding.tvWarning.setText(R.string.CA70103_need_schedule_advance_4_hours)
    }

    /**
     * Lets callers outside the fragment trigger the same slot reload used by pull-to-refresh and
     * the date picker.
     */
    fun refreshTimeSlots() {
        timeStepViewModel.getTimeSlot()
    }

    /**
     * Exposes the same TimeStepViewModel instance as the step view model, which getBaseViewModel
     * also returns.
     */
    override val stepViewModel: BaseStepViewModel get() = timeStepViewModel
}
