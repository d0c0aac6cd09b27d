/*
 * Drives the time-slot step of test drive scheduling. It fetches slots for the current vehicle and
 * service center from the booking manager and drops those starting within the next 24 hours. The
 * remaining slots are cached in rawTimeSlots, reduced to a list of distinct days, filtered to the
 * selected date, sorted, split into morning and afternoon groups, and given a default slot.
 * Reschedule flows use two one-shot flags so the existing appointment's slot is matched only once.
 * stepMutableData tracks whether a slot is selected, and submitSelection publishes the chosen slot
 * as TestDriveInfo.Time.
 */
package com.selnozo.companion.main.ui.gltestdrive.timestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.emitOnError
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.gltestdrive.schedule.BaseGlTestDriveStepViewModel
import com.selnozo.companion.serviceskit.domain.model.TestDriveInfo
import com.selnozo.companion.serviceskit.domain.model.TestDriveScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.manager.ITestDriveBookingManager
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class GlTestDriveTimeStepViewModel @Inject constructor(
    testDriveBookingManager: ITestDriveBookingManager
) : BaseGlTestDriveStepViewModel(testDriveBookingManager) {

    /**
     * Set on every Create filtering pass, but in Reschedule only once the appointment's slot is
     * found; it guards the one-time dealerCode assignment.
     */
    private var initialFilterDone = false
    /**
     * Never cleared here, so only the first qualifying Reschedule pick looks for the appointment's
     * own slot.
     */
    private var initialSlotPicked = false
    /**
     * Slots left after the 24-hour cutoff. Null means not fetched yet; an empty list makes a
     * cached loadTimeSlots call publish nothing.
     */
    private var rawTimeSlots: List<TimeSlot>? = null
    private val _selectedDate = MutableLiveData<Date>()
    private val _timeSlotGroups = MutableLiveData<List<List<TimeSlot>>>()
    private val _selectedTimeSlot = MutableLiveData<TimeSlot?>()
    private val _slotAvailable = MutableLiveData<Boolean>()
    /**
     * A plain list, not LiveData: it is refilled in place, so holders of availableDates see new
     * contents but get no notification.
     */
    private val _availableDates = java.util.ArrayList<Long>()

    private val vehicleId: String?
        get() = bookingManager.getVehicle()?.vehicle?.id

    /**
     * The service center's name is what gets passed as the company id to observeAvailableSlots.
     */
    private val serviceCenterId: String?
        get() = bookingManager.getGlLocation()?.serviceCenter?.name

    val availableDates: java.util.ArrayList<Long> get() = _availableDates

    val timeSlotGroups: LiveData<List<List<TimeSlot>>> = _timeSlotGroups

    val selectedDateLive: LiveData<Date> = _selectedDate

    val selectedTimeSlotLive: LiveData<TimeSlot?> = _selectedTimeSlot

    val slotAvailability: LiveData<Boolean> = _slotAvailable

    private val selectedDateTime: Date?
        get() = _selectedTimeSlot.value?.startTime?.time

    /**
     * Does nothing without a selected slot that has an id. Each availability emission calls
     * resetState first and then publishes the result.
     */
    fun checkAvailableTimeSlot() {
        val slot = _selectedTimeSlot.value ?: return
        val timeSlotId = slot.id ?: return
        bookingManager.observeTimeSlot(timeSlotId)
            .let { trackFlow(it, ProgressType.ProgressDialog) }
            .onEach { isAvailable ->
                resetState()
                // An unavailable slot disables continuing; an available one leaves stepMutableData
                // untouched.
                if (isAvailable.not()) {
                    stepMutableData.value = false
                }
                _slotAvailable.value = isAvailable
            }
            .catch { handleError(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Only a Reschedule flow on the second step reloads; the reload reuses cached slots when
     * present.
     */
    override fun advanceFlow(flow: TestDriveScheduleFlow) {
        super.advanceFlow(flow)
        if (isSecondStep() && flow is TestDriveScheduleFlow.Reschedule) {
            reloadTimeSlots()
        }
        updateContinueEnabled()
    }

    override fun updateFlow(flow: TestDriveScheduleFlow) {
        Timber.d("onStartStep: TimeStep")
        super.updateFlow(flow)
        // Clearing the cache forces loadTimeSlots down the fetching branch.
        rawTimeSlots = null
        reloadTimeSlots()
        updateContinueEnabled()
    }

    fun loadTimeSlots(needCallAPILoadNewTimeSlot: Boolean = false) {
        val fetched = rawTimeSlots
        // The cached branch skips updateSelectedDate, so the date the user picked is kept and the
        // slots are refiltered for it.
        if (fetched != null && !needCallAPILoadNewTimeSlot) {
            if (fetched.isNotEmpty()) {
                // The raw slots have already been fetched, so simply reuse them and redo the filtering
                updateAvailableDates(distinctDays(fetched))
                // Filtering reads _selectedDate.value, so it must be current before this call.
                val filtered = filterTimeSlots(fetched, flow, isSecondStep()).sortedBy { it.startTime }
                val groups = splitByPeriod(filtered)
                val defaultSlot = pickDefaultSlot(filtered, flow, isSecondStep())
                _timeSlotGroups.postValue(groups)
                _selectedTimeSlot.postValue(defaultSlot)
                stepMutableData.postValue(defaultSlot != null)
            }
        } else {
            // Fetching branch: results arrive from timeSlotFlow already grouped, with the default
            // slot chosen.
            timeSlotFlow
                .let { trackFlow(it, ProgressType.ProgressDialog) }
                .onEach { (groups, defaultSlot) ->
                    _timeSlotGroups.postValue(groups)
                    _selectedTimeSlot.postValue(defaultSlot)
                    stepMutableData.postValue(defaultSlot != null)
                }
                .launchIn(viewModelScope)
        }
    }

    private val timeSlotFlow: Flow<Pair<List<List<TimeSlot>>, TimeSlot?>>
        get() {
            // A missing vehicle or service center yields empty groups and no default, which
            // disables continuing.
            val vehicleId = vehicleId ?: return flowOf(emptyList<List<TimeSlot>>() to null)
            val companyId = serviceCenterId ?: return flowOf(emptyList<List<TimeSlot>>() to null)
            // Cutoff is now plus 24 hours. At 10:00 Monday, a 09:00 Tuesday slot is dropped and a
            // 10:00 Tuesday slot is kept, since an equal time passes the check.
            val calendar = Calendar.getInstance().apply { add(Calendar.HOUR, 24) }
            return bookingManager.observeAvailableSlots(vehicleId, companyId)
                .map { slots ->
                    val valid =
                        slots.filter { calendar <= it.startTime }
                            .also {
                                rawTimeSlots = it
                            }
                    val availableDays = distinctDays(valid)
                    updateAvailableDates(availableDays)
                    // Runs before filtering because filterTimeSlots matches slots against
                    // _selectedDate.value.
                    updateSelectedDate(flow, isSecondStep())
                    val filtered = filterTimeSlots(valid, flow, isSecondStep())
                    val sorted = filtered.sortedBy { it.startTime }
                    val groups = splitByPeriod(sorted)
                    val defaultSlot = pickDefaultSlot(sorted, flow, isSecondStep())
                    groups to defaultSlot
                }
                .emitOnError(emptyList<List<TimeSlot>>() to null) { handleError(it) }
        }

    /**
     * Needs a selected slot with both an id and a start time; both flow types post the same Time
     * info.
     */
    fun submitSelection(flow: TestDriveScheduleFlow) {
        val slot = _selectedTimeSlot.value ?: return
        val slotId = slot.id ?: return
        val dateTime = selectedDateTime ?: return
        when (flow) {
            is TestDriveScheduleFlow.Create ->
                infoMutableData.postValue(TestDriveInfo.Time(dateTime, slotId))

            is TestDriveScheduleFlow.Reschedule ->
                infoMutableData.postValue(TestDriveInfo.Time(dateTime, slotId))
        }
    }

    fun resetSchedule() {
        // On the first step this is a no-op.
        if (isFirstStep()) {
            return
        }
        resetStep()
        // Falls back to the first available day, or to tomorrow at midnight when none is known.
        _selectedDate.value = pickDefaultDate(_availableDates)
        _timeSlotGroups.value = emptyList()
        _selectedTimeSlot.value = null
        infoMutableData.value = null
    }

    fun setSelectedDate(timeStamp: Long) {
        _selectedDate.value = Date(timeStamp)
    }

    fun selectTimeSlot(timeSlot: TimeSlot) {
        _selectedTimeSlot.value = timeSlot
        updateContinueEnabled()
    }

    /**
     * Keeps the first slot of each year plus day-of-year key, then turns it into that day's local
     * midnight in input order. For example, slots at 09:00 and 14:00 on one day and 10:00 on the
     * next give two entries.
     */
    private fun distinctDays(timeSlots: List<TimeSlot>): List<Long> {
        val days = HashSet<String>()
        val uniqueSlots =
            timeSlots.filter { days.add("${it.startTime.get(Calendar.YEAR)}${it.startTime.get(Calendar.DAY_OF_YEAR)}") }
        return Calendar.getInstance().run {
            uniqueSlots.map { slot ->
                clear()
                set(Calendar.YEAR, slot.startTime.get(Calendar.YEAR))
                set(Calendar.MONTH, slot.startTime.get(Calendar.MONTH))
                set(Calendar.DATE, slot.startTime.get(Calendar.DATE))
                timeInMillis
            }
        }
    }

    /**
     * Always returns two lists, morning at index 0 and everything else at index 1, each keeping
     * input order.
     */
    private fun splitByPeriod(timeSlots: List<TimeSlot>): ArrayList<List<TimeSlot>> {
        val morning = ArrayList<TimeSlot>()
        val afternoon = ArrayList<TimeSlot>()
        timeSlots.forEach { slot ->
            if (slot.isMorning()) {
                morning.add(slot)
            } else {
                afternoon.add(slot)
            }
        }
        return arrayListOf(morning, afternoon)
    }

    /**
     * Null or empty input just empties the list.
     */
    private fun updateAvailableDates(availableDates: List<Long>?) {
        _availableDates.clear()
        if (!availableDates.isNullOrEmpty()) {
            _availableDates.addAll(availableDates)
        }
    }

    private fun updateSelectedDate(
        flow: TestDriveScheduleFlow,
        isTheFirstTimeStart: Boolean
    ) {
        // Create always resets to the default date. Reschedule does so only when called with
        // isSecondStep() true: it uses the appointment time with HOUR_OF_DAY zeroed, keeping
        // minutes and seconds. A null slotTime becomes 0.
        when (flow) {
            is TestDriveScheduleFlow.Create -> {
                _selectedDate.value = pickDefaultDate(_availableDates)
            }

            is TestDriveScheduleFlow.Reschedule -> {
                if (isTheFirstTimeStart.not()) return
                _selectedDate.value = Calendar.getInstance().apply {
                    timeInMillis = flow.appointment.slotTime ?: 0L
                    set(Calendar.HOUR_OF_DAY, 0)
                }.time
            }
        }
    }

    /**
     * distinctDays entries are already midnights, so the first one is used as is. Tomorrow at
     * 00:00:00.000 is the fallback.
     */
    private fun pickDefaultDate(availableDates: List<Long>): Date =
        if (availableDates.isNotEmpty()) {
            val defaultDate = availableDates.first()
            Calendar.getInstance().apply {
                timeInMillis = Date(defaultDate).time
            }.time
        } else {
            Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
                add(Calendar.DAY_OF_YEAR, 1)
            }.time
        }

    /**
     * Keeps slots that TimeUtils.isSameDateAsSlot places on the selected date; only the Create
     * path passes the slot id to it.
     */
    private fun filterTimeSlots(
        availableTimeSlots: List<TimeSlot>,
        flow: TestDriveScheduleFlow,
        isTheFirstTimeStart: Boolean
    ): List<TimeSlot> {
        return when (flow) {
            is TestDriveScheduleFlow.Create -> {
                val filtered = availableTimeSlots.let { slots ->
                    val set: MutableList<TimeSlot> = mutableListOf()
                    val date = _selectedDate.value
                    val dateOfTimeSlots = slots.toMutableList()
                    dateOfTimeSlots.forEach { slot ->
                        if (
                            TimeUtils.isSameDateAsSlot(
                                currentDate = date,
                                timestampTimeSlot = slot.startTime.timeInMillis,
                                timeSlotId = slot.id
                            )
                        ) {
                            set.add(slot)
                        }
                    }
                    set
                }
                initialFilterDone = true
                filtered
            }

            is TestDriveScheduleFlow.Reschedule -> {
                val validTimeSlots = availableTimeSlots.let { slots ->
                    val set: MutableList<TimeSlot> = mutableListOf()
                    val date = _selectedDate.value
                    val dateOfTimeSlots = slots.toMutableList()
                    dateOfTimeSlots.forEach { slot ->
                        if (TimeUtils.isSameDateAsSlot(
                                currentDate = date,
                                timestampTimeSlot = slot.startTime.timeInMillis
                            )
                        ) {
                            set.add(slot)
                        }
                    }
                    set
                }
                // Once per view model, the first time this runs with the flag true, the id of the
                // slot whose start equals the appointment time is written into
                // appointment.dealerCode. If no slot matches, it retries on later calls.
                if (isTheFirstTimeStart && !initialFilterDone) {
                    validTimeSlots.firstOrNull { item ->
                        item.startTime.timeInMillis == flow.appointment.slotTime
                    }?.let {
                        initialFilterDone = true
                        flow.appointment.dealerCode = it.id
                    }
                }
                validTimeSlots
            }
        }
    }

    /**
     * Create takes the earliest slot because the input is sorted. Reschedule prefers the slot at
     * the appointment's exact time on its first eligible call and otherwise takes the earliest.
     */
    private fun pickDefaultSlot(
        availableTimeSlots: List<TimeSlot>,
        flow: TestDriveScheduleFlow,
        isTheFirstTimeStart: Boolean
    ): TimeSlot? {
        return when (flow) {
            is TestDriveScheduleFlow.Create ->
                availableTimeSlots.firstOrNull()

            is TestDriveScheduleFlow.Reschedule -> {
                if (isTheFirstTimeStart && !initialSlotPicked) {
                    initialSlotPicked = true
                    availableTimeSlots.find {
                        it.startTime.timeInMillis == flow.appointment.slotTime
                    } ?: availableTimeSlots.firstOrNull()
                } else {
                    availableTimeSlots.firstOrNull()
                }
            }
        }
    }

    /**
     * Uses setValue, so callers must be on the main thread; continuing is enabled exactly when a
     * slot is selected.
     */
    private fun updateContinueEnabled() {
        stepMutableData.value = _selectedTimeSlot.value != null
    }

    private fun reloadTimeSlots() {
        // Uses the default false, so cached slots are reused whenever they exist.
        loadTimeSlots()
    }
}
