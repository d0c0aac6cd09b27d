/*
 * Drives the time step of a test drive booking: it asks the booking manager for availability over
 * the next 30 days, reduces it to one midnight per day, picks an initial date, then asks for that
 * day's slots and splits them into a morning and an afternoon list for the UI. loadAvailableDates
 * chains both requests, so each new date list starts a fresh slot request and cancels the previous
 * one; loadTimeSlots repeats only the slot request for the currently selected date. In the
 * reschedule flow, the booked slot is inserted into the list and preselected once each, guarded by
 * two flags that stay set for the life of the view model. The chosen date and slot are merged into
 * one Date and posted as TestDriveInfo.Time when saved.
 */
package com.selnozo.companion.main.ui.testdrive.timestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.emitEmptyOnError
import com.selnozo.companion.core.extensions.emitOnError
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.testdrive.schedule.BaseTestDriveStepViewModel
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

@HiltViewModel
class TestDriveTimeStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager
) : BaseTestDriveStepViewModel(testDriveBookingManager) {

    private val _selectedDate = MutableLiveData<Date?>()
    private val _timeSlots = MutableLiveData<List<List<TimeSlot>>>()
    private val _selectedTimeSlot = MutableLiveData<TimeSlot?>()

    /**
     * Day starts in epoch millis; getAvailableDates hands out this same instance, and
     * setAvailableDates clears and refills it in place, so holders of that reference see each
     * update.
     */
    private var availableDates: ArrayList<Long> = ArrayList()
    /**
     * Once true, pickTimeSlot no longer preselects the booked slot and falls back to the first
     * available slot.
     */
    private var initialSlotPicked: Boolean = false
    /**
     * Once true, insertRescheduleSlot passes lists through unchanged; it is set only when an
     * insertion actually happens.
     */
    private var rescheduleSlotAdded: Boolean = false

    /**
     * A non-null list, even an empty one, replaces the contents; only null falls back to generated
     * days.
     */
    private fun setAvailableDates(dates: List<Long>?) {
        if (dates != null) {
            availableDates.clear()
            availableDates.addAll(dates)
        } else {
            // Without known availability, offer the next 30 days
            val calendar = Calendar.getInstance()
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // The shared calendar is advanced before each read, so the entries run from tomorrow's
            // midnight to the midnight 30 days after today, not from today.
            val dummyDays = MutableList(30) { calendar.apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis }
            availableDates.clear()
            availableDates.addAll(dummyDays)
        }
    }

    /**
     * setAvailableDates must run first, because Create takes the first entry of availableDates;
     * Reschedule applies the booked date only on the first start and otherwise leaves the current
     * selection.
     */
    private fun applyInitialDate(flow: TestDriveScheduleFlow, isTheFirstTimeStart: Boolean) {
        when (flow) {
            is TestDriveScheduleFlow.Create -> {
                _selectedDate.value = getInitialDate(availableDates)
            }

            is TestDriveScheduleFlow.Reschedule -> {
                if (!isTheFirstTimeStart) return
                val calendar = Calendar.getInstance().apply {
                    // A null slotTime falls back to epoch 0; only the hour is cleared here, and
                    // toDayRange later truncates the rest to midnight.
                    timeInMillis = flow.appointment.slotTime ?: 0
                    set(Calendar.HOUR_OF_DAY, 0)
                }
                _selectedDate.value = calendar.time
            }
        }
    }

    /**
     * Adds the booked start time when the returned slots lack it, placing it before the first
     * later slot or at the end. Example: slots 10:00, 11:00, 14:00 and a booking at 12:00 give
     * insertIndex 2, so 10:00, 11:00, 12:00, 14:00.
     */
    private fun insertRescheduleSlot(
        availableTimeSlots: List<TimeSlot>,
        flow: TestDriveScheduleFlow,
        isTheFirstTimeStart: Boolean,
    ): List<TimeSlot> {
        return when (flow) {
            is TestDriveScheduleFlow.Create -> {
                availableTimeSlots
            }

            is TestDriveScheduleFlow.Reschedule -> {
                if (!isTheFirstTimeStart || rescheduleSlotAdded) {
                    availableTimeSlots
                } else {
                    val rescheduleInfo = flow.appointment
                    val exists =
                        availableTimeSlots.any { it.startTime.timeInMillis == rescheduleInfo.slotTime }

                    if (exists) {
                        availableTimeSlots
                    } else {
                        // Keep the currently booked slot selectable, in chronological order
                        val slot = TimeSlot(rescheduleInfo.slotTime!!)

                        val updated = availableTimeSlots.toMutableList()
                        val insertIndex = updated.indexOfFirst {
                            it.startTime.timeInMillis > rescheduleInfo.slotTime!!
                        }

                        if (insertIndex == -1) {
                            updated.add(slot)
                        } else {
                            updated.add(insertIndex, slot)
                        }

                        rescheduleSlotAdded = true
                        updated
                    }
                }
            }
        }
    }

    /**
     * Next is enabled exactly while a slot is selected.
     */
    private fun updateNextEnabled() {
        mutableEnabledLiveData.value = _selectedTimeSlot.value != null
    }

    /**
     * Keeps the first slot of each year and day-of-year pair and maps it to that day's midnight in
     * the default time zone. Example: slots at 9:00 and 15:00 on one day and 10:00 on the next
     * give two entries.
     */
    private fun distinctDayMillis(timeSlots: List<TimeSlot>): List<Long> {
        val seen = HashSet<String>()

        val uniqueSlots = timeSlots.filter { slot ->
            seen.add(slot.startTime.get(Calendar.YEAR).toString() + slot.startTime.get(Calendar.DAY_OF_YEAR))
        }

        val calendar = Calendar.getInstance()

        return uniqueSlots.map { slot ->
            val from = slot.startTime

            // clear() zeroes every field, so the reused calendar keeps no time of day from the
            // previous slot.
            calendar.clear()
            calendar.set(Calendar.YEAR, from.get(Calendar.YEAR))
            calendar.set(Calendar.MONTH, from.get(Calendar.MONTH))
            calendar.set(Calendar.DAY_OF_MONTH, from.get(Calendar.DAY_OF_MONTH))

            calendar.timeInMillis
        }
    }

    /**
     * Returns silently without a vehicle or service centre; the range runs from today's midnight
     * to 30 days later.
     */
    private fun loadAvailableDates() {
        val vehicleId = getVehicleId() ?: return
        val serviceCenterCode = getServiceCenterCode() ?: return
        val from = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis

        val to = Calendar.getInstance().apply {
            timeInMillis = from
            add(Calendar.DAY_OF_YEAR, 30)
        }.timeInMillis

        // flatMapLatest cancels any running slot request when new dates arrive, so only the latest
        // date list drives the posted slots.
        trackFlow(getBookingManager().observeAvailability(vehicleId, serviceCenterCode, from, to)
            .map { distinctDayMillis(it) }
            .emitEmptyOnError(emptyList())
            .onEach {
                // applyInitialDate sets LiveData values directly, which requires the main thread;
                // the posts further down can run on any thread.
                withContext(Dispatchers.Main) {
                    setAvailableDates(it)
                    applyInitialDate(getFlow(), isSecondStep())
                }
            }
            .flatMapLatest { createTimeSlotFlow() }
            .onEach { (timeSlots, selectedTimeSlot) ->
                _timeSlots.postValue(timeSlots)
                _selectedTimeSlot.postValue(selectedTimeSlot)

                mutableEnabledLiveData.postValue(selectedTimeSlot != null)
            }, ProgressType.ProgressDialog)
            .launchIn(viewModelScope)
    }

    /**
     * With no dates the fallback is tomorrow's midnight, matching the first day setAvailableDates
     * generates when availability is unknown.
     */
    private fun getInitialDate(dates: List<Long>): Date {
        return if (dates.isNotEmpty()) {
            TimeUtils.getLocalCalendar(Date(dates.first())).time
        } else {
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.apply {
                add(Calendar.DAY_OF_YEAR, 1)
            }.time
        }
    }

    /**
     * Receives the list before insertRescheduleSlot, so the first reschedule pick builds its own
     * TimeSlot from the booked time instead of reusing the inserted one.
     */
    private fun pickTimeSlot(
        availableTimeSlots: List<TimeSlot>,
        flow: TestDriveScheduleFlow,
        isTheFirstTimeStart: Boolean,
    ): TimeSlot? {
        return when (flow) {
            is TestDriveScheduleFlow.Create -> {
                // An empty list yields null, which disables Next.
                availableTimeSlots.firstOrNull()
            }

            is TestDriveScheduleFlow.Reschedule -> {
                if (isTheFirstTimeStart && !initialSlotPicked) {
                    initialSlotPicked = true
                    // The not-null assertion throws if the appointment has no slotTime.
                    val rescheduleTime = flow.appointment.slotTime!!.let(::TimeSlot)
                    rescheduleTime
                } else {
                    availableTimeSlots.firstOrNull()
                }
            }
        }
    }

    private fun getServiceCenterCode(): String? {
        return getBookingManager().getLocation()?.serviceCenter?.name
    }

    /**
     * A null date yields null, which makes createTimeSlotFlow emit an empty result. Example: 14:30
     * on the 5th gives midnight of the 5th to midnight of the 6th.
     */
    private fun Date?.toDayRange(): Pair<Long, Long>? {
        if (this == null) return null
        val date = this.let {
            val calendar = Calendar.getInstance()
            calendar.time = it
            calendar.apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            calendar.time
        }

        // The day range passed to observeAvailability runs from that midnight to the next.
        val nextDay = Calendar.getInstance().apply {
            time = date
            add(Calendar.DAY_OF_YEAR, 1)
        }
        return date.time to nextDay.timeInMillis
    }

    /**
     * Takes year, month and day from the selected date and only hour and minute from the slot;
     * seconds and milliseconds are not taken from the slot.
     */
    private fun getSelectedDateTime(): Date? {
        val selectedDate = _selectedDate.value
        val selectedTime = _selectedTimeSlot.value
        return if (selectedDate == null || selectedTime == null) null
        else {
            TimeUtils.getLocalCalendar(selectedDate).apply {
                set(
                    Calendar.HOUR_OF_DAY,
                    selectedTime.startTime.get(Calendar.HOUR_OF_DAY)
                )
                set(
                    Calendar.MINUTE,
                    selectedTime.startTime.get(Calendar.MINUTE)
                )
            }.time
        }
    }

    private fun getVehicleId(): String? {
        return getBookingManager().getVehicle()?.vehicle?.id
    }

    /**
     * Each missing input yields one empty pair, so collectors clear the lists and disable Next
     * instead of keeping stale slots.
     */
    private fun createTimeSlotFlow(): Flow<Pair<List<List<TimeSlot>>, TimeSlot?>> {
        val vehicleId = getVehicleId()
            ?: return flowOf(
                Pair(
                    emptyList(),
                    null
                )
            )

        val serviceCenterCode = getServiceCenterCode()
            ?: return flowOf(
                Pair(
                    emptyList(),
                    null
                )
            )

        val (from, to) = _selectedDate.value.toDayRange()
            ?: return flowOf(
                Pair(
                    emptyList(),
                    null
                )
            )

        return getBookingManager().observeAvailability(vehicleId, serviceCenterCode, from, to)
            .map {
                // getFlow and isSecondStep are read on each emission, so a flow change between
                // emissions affects later results.
                val filledRescheduleSlot = insertRescheduleSlot(it, getFlow(), isSecondStep())
                val appendedTimeSlots = filledRescheduleSlot.splitByPeriod()
                val selectedTimeSlot = pickTimeSlot(it, getFlow(), isSecondStep())
                appendedTimeSlots to selectedTimeSlot
            }
            .emitOnError(Pair(emptyList(), null)) {
                handleError(it)
            }
    }

    /**
     * Always returns two lists, morning at index 0 and afternoon at index 1, even when either is
     * empty.
     */
    private fun List<TimeSlot>.splitByPeriod(): List<List<TimeSlot>> {
        val morning = arrayListOf<TimeSlot>()
        val afternoon = arrayListOf<TimeSlot>()

        this.forEach { item ->
            if (item.isMorning()) {
                morning.add(item)
            } else {
                afternoon.add(item)
            }
        }
        return arrayListOf(morning, afternoon)
    }

    /**
     * Posts nothing while either the date or the slot is unset.
     */
    fun saveSelectedTime(flow: TestDriveScheduleFlow) {
        getSelectedDateTime()?.let {
            when (flow) {
                is TestDriveScheduleFlow.Create -> {
                    mutableInfoLiveData.postValue(TestDriveInfo.Time(it))
                }

                is TestDriveScheduleFlow.Reschedule -> {
                    mutableInfoLiveData.postValue(TestDriveInfo.Time(it))
                }
            }
        }
    }

    /**
     * Does nothing on the first step; the new date comes from whatever availableDates currently
     * holds.
     */
    fun resetTimeStep() {
        if (isFirstStep()) return

        resetStep()
        _selectedDate.value = getInitialDate(availableDates)
        _timeSlots.value = emptyList()
        _selectedTimeSlot.value = null
        mutableInfoLiveData.value = null
    }

    fun selectDate(selectedDate: Date) {
        // Only records the date; slots for it are fetched when loadTimeSlots or clearTimeSelection
        // runs.
        _selectedDate.value = selectedDate
    }

    fun selectTimeSlot(timeSlot: TimeSlot) {
        _selectedTimeSlot.value = timeSlot
        updateNextEnabled()
    }

    /**
     * Clears the visible slots and selection first, then refetches for the still selected date.
     */
    fun clearTimeSelection() {
        _timeSlots.value = emptyList()
        _selectedTimeSlot.value = null
        mutableInfoLiveData.value = null
        loadTimeSlots()
    }

    /**
     * Dates are loaded here only for a reschedule on the second step, while applyFlowUpdate loads
     * them for any flow on the second step.
     */
    override fun applyFlow(flow: TestDriveScheduleFlow) {
        super.applyFlow(flow)
        if (isSecondStep() && flow is TestDriveScheduleFlow.Reschedule) {
            loadAvailableDates()
        }
        updateNextEnabled()
    }

    override fun applyFlowUpdate(flow: TestDriveScheduleFlow) {
        super.applyFlowUpdate(flow)
        if (isSecondStep()) {
            loadAvailableDates()
        }
        updateNextEnabled()
    }

    fun getAvailableDates(): ArrayList<Long> = availableDates

    fun getSelectedDate(): LiveData<Date?> = _selectedDate

    fun getSelectedTimeSlot(): LiveData<TimeSlot?> = _selectedTimeSlot

    /**
     * Reuses the current selected date without refreshing availableDates; results are posted, so
     * collection may run off the main thread.
     */
    fun loadTimeSlots() {
        trackFlow(createTimeSlotFlow(), ProgressType.ProgressDialog)
            .onEach { (timeSlots, selectedTimeSlot) ->
                _timeSlots.postValue(timeSlots)
                _selectedTimeSlot.postValue(selectedTimeSlot)

                mutableEnabledLiveData.postValue(selectedTimeSlot != null)
            }
            .launchIn(viewModelScope)
    }

    fun getTimeSlots(): LiveData<List<List<TimeSlot>>> = _timeSlots
}
