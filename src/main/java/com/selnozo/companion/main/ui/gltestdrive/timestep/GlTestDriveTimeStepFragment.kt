/*
 * This fragment lets the user pick a test-drive date within the next 30 days and then a morning or
 * afternoon time slot, while GlTestDriveTimeStepViewModel holds the loading and selection state.
 * The view model's LiveData drives the screen: the chosen date fills the date text, slot groups
 * fill the pager adapter, and the selected slot moves the adapter highlight and the AM/PM tab. The
 * host must call setScheduleFlow before the availability result arrives, because the available
 * branch uses scheduleFlow with !!. That result either submits the selection or removes the
 * rejected slot from the adapter.
 */
package com.selnozo.companion.main.ui.gltestdrive.timestep

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.time.TimeSlotDatePickerValidator
import com.selnozo.companion.main.ui.booking.timestep.adapter.TimeSlotPageAdapter
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.FragmentGlTestDriveTimeStepBinding
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.eldarex.uikit.datepicker.VsmCalendarConstraints
import com.eldarex.uikit.datepicker.VsmDatePicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class GlTestDriveTimeStepFragment : Hilt_GlTestDriveTimeStepFragment<FragmentGlTestDriveTimeStepBinding>(
    FragmentGlTestDriveTimeStepBinding::inflate
) {
    companion object {
        fun newInstance() = GlTestDriveTimeStepFragment()
    }

    /**
     * Scoped to this fragment by viewModels(); getStepViewModel and getViewModel both return it as
     * the base step type.
     */
    private val viewModel: GlTestDriveTimeStepViewModel by viewModels()

    /**
     * Set only by setScheduleFlow; the slotAvailability observer dereferences it with !!, so it
     * throws if availability reports true before the flow is set.
     */
    private var scheduleFlow: TestDriveScheduleFlow? = null
    private var timeSlotAdapter: TimeSlotPageAdapter? = null
    /**
     * Mirrors selectedTimeSlotLive so that a slot reported unavailable can later be removed from
     * the adapter.
     */
    private var selectedTimeSlot: TimeSlot? = null

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setEnabled(false)
            .build()
    }

    fun getStepViewModel(): BaseGlTestDriveStepViewModel = viewModel

    override fun bindObservers() {
        super.bindObservers()

        viewModel.selectedDateLive.observeNonNullOnce(this) { date ->
            showSelectedDate(date)
        }

        viewModel.timeSlotGroups.observeNonNullOnce(this) { slots ->
            timeSlotAdapter?.setTimeSlotPages(slots)
        }

        // Uses plain observe because a null slot is meaningful: it clears the adapter highlight,
        // and its index of -1 leaves the tab and page where they are.
        viewModel.selectedTimeSlotLive.observe(this) { slot ->
            selectedTimeSlot = slot
            showSelectedTimeSlot(slot)
        }

        // When true, the current selection is submitted with the stored flow; when false, an error
        // snackbar appears and the last selected slot is dropped from the pages.
        viewModel.slotAvailability.observeNonNullOnce(this) { available ->
            if (available) {
                viewModel.submitSelection(scheduleFlow!!)
                return@observeNonNullOnce
            }

            showFailedSnackbar(R.string.CA70803_time_slot_no) // Timeslot is unavailable

            timeSlotAdapter?.removeUnavailableTimeSlot(selectedTimeSlot)
        }
    }

    override fun getViewModel(): BaseGlTestDriveStepViewModel = viewModel

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
    }

    private fun setupViews() {
        with(viewBinding) {
            // The format argument is passed as the string "24".
            tvWarning.text = getString(R.string.CA70103_need_schedule_advance_24_hours, "24")

            hvDate.setActionClickListener { showDatePicker() }
            tvDate.setDebouncedClickListener { showDatePicker() }

            swipeRefreshLayout.apply {
                setOnRefreshListener {
                    // The spinner is cleared at once, so it never waits for the reload, which runs
                    // with needCallAPILoadNewTimeSlot set to false.
                    viewBinding.swipeRefreshLayout.isRefreshing = false
                    viewModel.loadTimeSlots(needCallAPILoadNewTimeSlot = false)
                }
            }

            // Each tab selection is copied to the pager with a smooth scroll; tab 0 maps to page 0
            // and tab 1 to page 1.
            tabAmPm.setOnSelectedTabListener { position ->
                tabAmPm.setSelectedTabPosition(position)
                vpTimeSlot.setCurrentItem(position, true)
            }

            vpTimeSlot.apply {
                // With swiping disabled, the page changes only through the tab listener or
                // showSelectedTimeSlot.
                isUserInputEnabled = false

                timeSlotAdapter = TimeSlotPageAdapter { timeSlot ->
                    viewModel.selectTimeSlot(timeSlot)
                }

                adapter = timeSlotAdapter
            }
        }
    }

    private fun showDatePicker() {
        val availableDates = viewModel.availableDates

        val constraintsBuilder = VsmCalendarConstraints.Builder().apply {
            with(Date()) {
                // The window runs from the start of today to the end of the day 30 days later, in
                // the local calendar; for 1 June it ends at the end of 1 July.
                val startDate = TimeUtils.startOfDay(TimeUtils.getLocalCalendar(this))
                val endDate = TimeUtils.endOfDay(
                    TimeUtils.getLocalCalendar(this).apply { add(Calendar.DAY_OF_MONTH, 30) })

                setDateValidator(
                    TimeSlotDatePickerValidator(
                        startPoint = startDate.timeInMillis,
                        endPoint = endDate.timeInMillis,
                        unavailableDates = availableDates
                    )
                )

                setStart(startDate.timeInMillis)
                setEnd(endDate.timeInMillis)
            }
        }

        val datePicker = VsmDatePicker.Builder.datePicker().setCalendarConstraints(constraintsBuilder.build()).apply {
            addOnPositiveButtonClickListener {
                // The click payload is cast to Calendar, and its millis are stored before slots
                // are reloaded with the default loadTimeSlots arguments.
                viewModel.setSelectedDate((it as Calendar).timeInMillis)
                viewModel.loadTimeSlots()
            }

            // Preselects the date already chosen, if there is one, so reopening the picker shows
            // it.
            viewModel.selectedDateLive.value?.let { selectedDate ->
                val calendarDate = Calendar.getInstance()
                    .apply { timeInMillis = selectedDate.time }
                setSelection(calendarDate)
            }
        }.build()

        datePicker.show(childFragmentManager)
    }

    private fun showSelectedDate(selectedDate: Date) {
        // FULL style in the app locale gives the long form, with weekday, month name, day and
        // year.
        val formattedDate = DateFormat.getDateInstance(DateFormat.FULL, requireContext().getLocale())
            .format(selectedDate)
        viewBinding.tvDate.text = formattedDate
    }

    private fun showSelectedTimeSlot(selectedTimeSlot: TimeSlot?) {
        timeSlotAdapter?.setSelectedTimeSlot(selectedTimeSlot)

        val pos = indexOfTimeSlot(selectedTimeSlot)
        if (pos != -1) {
            viewBinding.tabAmPm.setSelectedTabPosition(pos, false)
            viewBinding.vpTimeSlot.setCurrentItem(pos, false)
        }
    }

    // Tab index of the slot: 0 for AM, 1 for PM, -1 when nothing is selected
    private fun indexOfTimeSlot(selectedTimeSlot: TimeSlot?): Int {
        if (selectedTimeSlot == null) {
            return -1
        }
        // Any slot that is not morning goes to index 1, the PM page, matching the order of the
        // tabs and pager pages.
        return if (!selectedTimeSlot.isMorning()) 1 else 0
    }

    /* ****************************  PUBLIC *********************************/

    fun setScheduleFlow(flow: TestDriveScheduleFlow) {
        scheduleFlow = flow

        // The result comes back through the slotAvailability observer registered in bindObservers.
        viewModel.checkAvailableTimeSlot()
    }

    fun resetSchedule() {
        viewModel.resetSchedule()
    }

    fun applySchedule(flow: TestDriveScheduleFlow) {
        viewModel.advanceFlow(flow)
    }

    fun loadScheduleDelayed(flow: TestDriveScheduleFlow) {
        // The update is posted 300 ms later on the pager view, so the view binding must exist when
        // this is called.
        viewBinding.vpTimeSlot.postDelayed({
            viewModel.updateFlow(flow)
        }, 300)
    }

    fun refreshSlots() {
        // Does the same reload as pull-to-refresh, with needCallAPILoadNewTimeSlot set to false.
        viewModel.loadTimeSlots(needCallAPILoadNewTimeSlot = false)
    }
}
