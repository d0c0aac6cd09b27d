/*
 * Drives the booking step where the user picks a day and a time slot, keeping the chosen date,
 * that day's slots split into two groups, and the chosen slot in LiveData for the screen.
 * getAvailableDates asks the booking manager for a 30-day window, reduces the answer to distinct
 * UTC-midnight days, picks a default day for the schedule flow, and then chains into
 * getTimeSlotFlow, which loads that one day's slots and selects one. For a reschedule, the
 * appointment's own slot is inserted and preselected at most once. saveSelectedTime merges the
 * chosen day with the slot's hour and minute, then either reserves it through the manager or posts
 * it straight as the step's result.
 */
package com.selnozo.companion.main.ui.booking.timestep

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.emitOnError
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.main.ui.booking.BaseStepViewModel
import com.selnozo.companion.serviceskit.domain.model.Appointment
import com.selnozo.companion.serviceskit.domain.model.BookingServiceInfo
import com.selnozo.companion.serviceskit.domain.model.ScheduleFlow
import com.selnozo.companion.serviceskit.domain.model.Service
import com.selnozo.companion.serviceskit.domain.model.TimeSlot
import com.selnozo.companion.serviceskit.manager.IBookingServiceManager
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class TimeStepViewModel @Inject constructor(
    bookingServiceManager: IBookingServiceManager
) : BaseStepViewModel(bookingServiceManager) {

    /**
     * These flags are never cleared here, not even by resetTimeStep, so each one takes effect at
     * most once per instance of this ViewModel.
     */
    private var hasInsertedRescheduleSlot = false
    /**
     * Set by pickTimeSlot, while hasInsertedRescheduleSlot is set by insertRescheduleSlotIfNeeded;
     * both checks also need isTheFirstTimeStart.
     */
    private var hasPickedRescheduleSlot = false

    // region live data
    private val selectedDate = MutableLiveData<Date?>()  // đảm bảo là 00:00:00#000 timezone user
    /**
     * Always either empty or the two lists from mapToTimeSlotsGroupedByPeriod: index 0 holds the
     * morning slots and index 1 holds all the others.
     */
    private val availableDates = MutableLiveData<List<List<TimeSlot>>>()
    /**
     * Whether this is null decides the value pushed to mutableSecondaryLiveData each time a
     * selection is made.
     */
    private val selectedTimeSlot = MutableLiveData<TimeSlot?>()
    // endregion

    // region raw data
    // The flow of the last step move, and whether this step was entered for the first time
    // (the step counter reads 1 after the first move, as in the location step).
    private val scheduleFlow: ScheduleFlow get() = flow
    private val isTheFirstTimeStart: Boolean get() = isSecondStep
    /**
     * Lets the base class's trackFlow be chained as an extension on any flow here.
     */
    private fun <T> Flow<T>.trackFlow(progressType: ProgressType) = trackFlow(this, progressType)
    /**
     * Cleared and refilled in place by updateAvailableDates. getDefaultDate reads its first entry,
     * and getAvailableDateMillis hands out a converted copy.
     */
    private var availableDateMillis = arrayListOf<Long>()  // đảm bảo là 00:00:00#000 timezone UTC
    // endregion

    // =======================================JOBS===========================================================================================

    private fun getTimeSlotFlow(): Flow<Pair<List<List<TimeSlot>>, TimeSlot?>> {
        // Each missing input (service ids, type, location or selected date) short-circuits to one
        // emission of no slots and no selection, so collectors still post an empty state.
        val serviceIds = getServiceIds() ?: return flowOf(Pair(emptyList(), null))
        val serviceType = getServiceType() ?: return flowOf(Pair(emptyList(), null))
        val locationInfo = getServiceLocation() ?: return flowOf(Pair(emptyList(), null))
        // The selected day's midnight is passed as both the start and the end of the request.
        val (startTimeMillis, endTimeMillis) = toTimeRange(selectedDate.value) ?: return flowOf(Pair(emptyList(), null))

        return bookingServiceManager.scheduleAppointment(
            scheduleFlow, serviceType, serviceIds, locationInfo, startTimeMillis, endTimeMillis
        )
            .map {
                // The inserted reschedule slot only changes what is displayed. pickTimeSlot gets
                // the list as the manager returned it and, on the first reschedule entry, builds
                // its own TimeSlot from the appointment.
                val newSchedule = insertRescheduleSlotIfNeeded(it, scheduleFlow, isTheFirstTimeStart)
                val allTimeSlots = mapToTimeSlotsGroupedByPeriod(newSchedule)
                val selectedTimeSlot = pickTimeSlot(it, scheduleFlow, isTheFirstTimeStart)
                allTimeSlots to selectedTimeSlot
            }
            .emitOnError(Pair(emptyList(), null), ::handleError)  // api lỗi cũng hold giao diện
    }

    /**
     * Splits the slots in one pass and keeps the input order inside each group. The result always
     * has exactly two entries, even for empty input.
     */
    private fun mapToTimeSlotsGroupedByPeriod(timeSlots: List<TimeSlot>): ArrayList<List<TimeSlot>> {
        val morning = arrayListOf<TimeSlot>()
        val afternoon = arrayListOf<TimeSlot>()

        timeSlots.forEach {
            if (it.isMorning()) {
                morning.add(it)
            } else {
                afternoon.add(it)
            }
        }
        return arrayListOf(morning, afternoon)
    }

    // =======================================SIDE EFFECTS===================================================================================

    private fun updateAvailableDates(availableDateMillis: List<Long>?) {
        // A null list falls back to 30 generated days. An empty list is kept as empty, so
        // getDefaultDate then uses its per-type fallback.
        if (availableDateMillis != null) {
            this.availableDateMillis.clear()
            this.availableDateMillis.addAll(availableDateMillis)
        } else {
            // mặc định là sau 1 tháng
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
            this.availableDateMillis.clear()
            // Each step adds a day before reading the calendar, so 1 maps to tomorrow's UTC
            // midnight and 30 to the midnight 30 days on.
            this.availableDateMillis.addAll((1..30).map {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                calendar.timeInMillis
            })
        }
    }

    /**
     * Create and duplicate flows always take the default day from availableDateMillis. A
     * reschedule sets the appointment's day only on the first entry and otherwise keeps the
     * current selection, as it also does when the appointment has no date.
     */
    private fun updateSelectedDate(serviceType: Service.Type?, scheduleFlow: ScheduleFlow, isTheFirstTimeStart: Boolean) {
        when (scheduleFlow) {
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                this.selectedDate.value = availableDateMillis.getDefaultDate(serviceType)
            }
            is ScheduleFlow.ServiceReschedule -> {
                if (isTheFirstTimeStart) {
                    scheduleFlow.appointment.appointmentDate?.let {
                        val newTime = Calendar.getInstance()
                        newTime.time = it
                        newTime.set(Calendar.HOUR_OF_DAY, 0)
                        newTime.set(Calendar.MINUTE, 0)
                        // The time fields are zeroed in the device time zone.
                        newTime.set(Calendar.SECOND, 0)  // cho timeslot day có cùng time in mills so khi set

                        this.selectedDate.value = newTime.time
                    }
                }
            }
        }
    }

    /**
     * Re-reads the service type from the manager so the primary LiveData matches the current
     * booking.
     */
    private fun updateServiceType() {
        mutablePrimaryLiveData.value = bookingServiceManager.getServiceInfo()?.type
    }

    /**
     * Returns true at the first difference, checked in this order: service type, service ids,
     * center name for service-center types, latitude and then longitude for mobile types, and last
     * the time already stored in the manager against newTimeSlot. The appointment's own date is
     * never compared.
     */
    private fun isAppointmentChanged(appointment: Appointment, newTimeSlot: Date): Boolean {
        // check service
        val service = bookingServiceManager.getServiceInfo()
        if (service?.type != appointment.serviceType) {
            return true
        }
        if (!Service.CREATOR.sameServiceIds(service?.items, appointment.services)) {
            return true
        }
        // check location
        val location = bookingServiceManager.getLocationInfo()
        // A null service type skips both location checks.
        if (service?.type?.isServiceCenter == true &&
            location?.center?.name != appointment.serviceCenter?.name) {
            return true
        }
        if (service?.type?.isMobileService == true &&  // mobile service will check
            location?.serviceLatitude != appointment.latitude) {
            return true
        }
        if (service?.type?.isMobileService == true &&
            location?.serviceLongitude != appointment.longitude) {
            return true
        }
        // check timeslot
        if (bookingServiceManager.getTimeInfo()?.time?.time != newTimeSlot.time) {
            return true
        }
        return false
    }

    /**
     * Runs the request on IO behind a progress dialog. Every emitted value goes to
     * dismissAppointment before the Time event is posted. On an error, handleError is called and
     * no event is posted.
     */
    private fun reserveTimeSlot(time: Date) {
        viewModelScope.launch {
            bookingServiceManager.getAppointmentAvailableSlots(time, scheduleFlow)
                .flowOn(Dispatchers.IO)
                .onStart { showLoading(ProgressType.ProgressDialog) }
                .onCompletion { hideLoading() }
                .catch { handleError(it) }
                .collect {
                    bookingServiceManager.dismissAppointment(it)
                    secondarySingleEvent.postValue(BookingServiceInfo.Time(time))
                }
        }
    }

    // =======================================MUTATORS=======================================================================================

    fun getTimeSlot() {
        // Reloads slots for the current selectedDate, for example after setSelectedDate. postValue
        // lets the results arrive from any thread.
        getTimeSlotFlow()
            .trackFlow(ProgressType.ProgressDialog)
            .onEach { result ->
                availableDates.postValue(result.first)
                selectedTimeSlot.postValue(result.second)
                // Next is enabled exactly when a slot was picked.
                mutableSecondaryLiveData.postValue(result.second != null)
            }
            .launchIn(viewModelScope)
    }

    fun getTimeSlots(): LiveData<List<List<TimeSlot>>> {
        return availableDates
    }

    /**
     * Insert [ScheduleFlow.ServiceReschedule.appointment] slot if needed
     */
    private fun insertRescheduleSlotIfNeeded(
        availableTimeSlots: List<TimeSlot>,
        scheduleFlow: ScheduleFlow,
        isTheFirstTimeStart: Boolean
    ): List<TimeSlot> {
        // Create and duplicate flows pass the list through unchanged.
        return when (scheduleFlow) {
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                availableTimeSlots
            }
            is ScheduleFlow.ServiceReschedule -> {
                // Acts only on the first entry and only until an insert has happened. It requires
                // the appointment's start time to be set, because the non-null assertions below
                // throw otherwise.
                val shouldInsertRescheduleSlot = isTheFirstTimeStart && !hasInsertedRescheduleSlot
                if (shouldInsertRescheduleSlot) {
                    val appointment = scheduleFlow.appointment
                    val slots = availableTimeSlots

                    // 1. Nếu list đã chứa slot trùng thì trả về luôn
                    val found = slots.find { it.startTime.timeInMillis == appointment.startTime }
                    // Matching is by exact millis. A match returns early without setting the flag,
                    // so a later emission on the first entry can still insert.
                    if (found != null) return slots

                    // 2. Tạo TimeSlot từ appointment
                    val rescheduleSlot = TimeSlot(appointment.startTime!!)

                    // 3. Tìm vị trí insert (theo thời gian)
                    val insertIndex = slots.indexOfFirst {
                        // Keeps an ascending list ascending. With slots at 9:00, 10:00 and 11:00
                        // and an appointment at 10:30, the index is 2, giving 9:00, 10:00, 10:30,
                        // 11:00. An appointment after every slot gives -1, and the slot is
                        // appended.
                        it.startTime.timeInMillis > appointment.startTime!!
                    }

                    // 4. Nếu không có slot nào lớn hơn → add vào cuối
                    val newList = slots.toMutableList()
                    if (insertIndex == -1) {
                        newList.add(rescheduleSlot)
                    } else {
                        newList.add(insertIndex, rescheduleSlot)
                    }

                    hasInsertedRescheduleSlot = true
                    newList
                } else {
                    availableTimeSlots
                }
            }
        }
    }

    /**
     * Uses the synchronous setter, so it must run on the main thread.
     */
    private fun updateNextEnabled() {
        mutableSecondaryLiveData.value = selectedTimeSlot.value != null
    }

    /**
     * Lấy ngày duy nhất theo timezone user
     */
    private fun List<TimeSlot>.distinctDays(): List<Long> {
        // Keeps the first slot of each calendar day, in input order. The day key comes from the
        // year and day of year of the slot's own Calendar.
        val seen = mutableSetOf<String>()
        return map { timeSlot ->
            val year = timeSlot.startTime.get(Calendar.YEAR)
            val day = timeSlot.startTime.get(Calendar.DAY_OF_YEAR)
            val key = "$year$day"

            if (seen.add(key)) {
                timeSlot
            } else {
                null
            }
        }.filterNotNull().let { filtered ->
            val calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            filtered.map { timeSlot ->
                val date = timeSlot.startTime
                // clear() is needed because one Calendar is reused. It zeroes every field, so only
                // year, month and day are set and the result is that date's 00:00 UTC. For
                // example, a slot at 09:30 on the 5th gives the 5th at 00:00 UTC.
                calendar.clear()
                calendar.set(Calendar.YEAR, date.get(Calendar.YEAR))
                calendar.set(Calendar.MONTH, date.get(Calendar.MONTH))
                calendar.set(Calendar.DAY_OF_MONTH, date.get(Calendar.DAY_OF_MONTH))
                calendar.timeInMillis
            }
        }
    }

    /**
     * Load các ngày khả dụng, chọn ngày, chọn timeslot theo [ScheduleFlow] chạy lần đầu
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun getAvailableDates() {
        // Missing inputs end the call silently, with no loading shown and no LiveData changed.
        val serviceIds = getServiceIds() ?: return
        val serviceType = bookingServiceManager.getServiceInfo()?.type ?: return
        val locationInfo = getServiceLocation() ?: return

        // 1 tháng
        val calendarNow = Calendar.getInstance()
        calendarNow[Calendar.HOUR_OF_DAY] = 0
        calendarNow[Calendar.MINUTE] = 0
        calendarNow[Calendar.SECOND] = 0
        calendarNow[Calendar.MILLISECOND] = 0
        // The window runs from local midnight today to local midnight 30 days later. DAY_OF_YEAR
        // addition rolls over into the next year.
        val startOnDayTimeStamp = calendarNow.timeInMillis
        val calenderForecast = Calendar.getInstance().also { it.timeInMillis = startOnDayTimeStamp }
        calenderForecast.add(Calendar.DAY_OF_YEAR, 30)
        val endOnDayTimeStamp = calenderForecast.timeInMillis

        bookingServiceManager.scheduleAppointment(
            scheduleFlow, serviceType, serviceIds, locationInfo, startOnDayTimeStamp, endOnDayTimeStamp
        )
            .map {
                it.distinctDays()
            }
            .emitOnError(emptyList())  // api lỗi cũng hold giao diện
            .onEach {
                // The work is switched to Main because updateSelectedDate uses the synchronous
                // LiveData setter. It also has to finish before flatMapLatest calls
                // getTimeSlotFlow, which reads selectedDate.value right away.
                withContext(Dispatchers.Main) {
                    updateAvailableDates(it)  // chi tiết từng date
                    updateSelectedDate(serviceType, scheduleFlow, isTheFirstTimeStart)
                }
            }
            .flatMapLatest { getTimeSlotFlow() }
            .onEach {
                // flatMapLatest cancels an older day's slot request when a newer date list
                // arrives, so only the latest result is posted here.
                availableDates.postValue(it.first)  // ds hiện tại
                selectedTimeSlot.postValue(it.second)
                mutableSecondaryLiveData.postValue(it.second != null)
            }
            .trackFlow(ProgressType.ProgressDialog)
            .launchIn(viewModelScope)
    }

    /**
     * A non-empty list yields its first day. When the list is empty, a service center falls back
     * to tomorrow's local midnight, and a mobile service falls back to the local midnight of the
     * day twelve hours from now.
     */
    private fun List<Long>.getDefaultDate(serviceType: Service.Type?): Date {
        return if (isNotEmpty()) {
            TimeUtils.getLocalCalendar(Date(first())).time
        } else {
            when (serviceType) {
                Service.Type.ServiceCenter -> {
                    val calendar = Calendar.getInstance()
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    calendar.add(Calendar.DATE, 1)  // ngày mai
                    calendar.time
                }
                Service.Type.MobileService -> {
                    val calendar = Calendar.getInstance()
                    // At 11:00 this lands at 23:00 today, so the result is today's midnight. At
                    // 13:00 it lands at 01:00 tomorrow, so the result is tomorrow's midnight.
                    calendar.add(Calendar.HOUR_OF_DAY, 12)  // cách 12 tiếng
                    calendar.set(Calendar.HOUR_OF_DAY, 0)
                    calendar.set(Calendar.MINUTE, 0)
                    calendar.set(Calendar.SECOND, 0)
                    calendar.set(Calendar.MILLISECOND, 0)
                    calendar.time
                }
                else -> {
                    TimeUtils.getLocalCalendar(Date(first())).time
                }
            }
        }
    }

    /**
     * Chọn timeslot
     *
     * @param availableTimeSlots list timeslot được chọn trong ngày
     * @param scheduleFlow flow
     * @param isTheFirstTimeStart chỉ chạy lần đầu tiên
     */
    private fun pickTimeSlot(
        availableTimeSlots: List<TimeSlot>,
        scheduleFlow: ScheduleFlow,
        isTheFirstTimeStart: Boolean
    ): TimeSlot? {
        // Create and duplicate flows take the first slot, or null when the day has none.
        return when (scheduleFlow) {
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                // trong danh sách thời gian rảnh thì đầu tiên
                availableTimeSlots.firstOrNull()
            }
            is ScheduleFlow.ServiceReschedule -> {
                val shouldPickRescheduleSlot = isTheFirstTimeStart && !hasPickedRescheduleSlot
                if (shouldPickRescheduleSlot) {
                    // The flag is set before returning, so later emissions on the same entry fall
                    // back to the first slot.
                    hasPickedRescheduleSlot = true
                    TimeSlot(scheduleFlow.appointment.startTime!!)
                } else {
                    availableTimeSlots.firstOrNull()
                }
            }
        }
    }

    /**
     * Lấy vị trí để kiểm tra lịch
     */
    private fun getServiceLocation(): BookingServiceInfo.Location? {
        return bookingServiceManager.getLocationInfo()
    }

    /**
     * Lấy loại dịch vụ để kiểm tra lịch
     */
    private fun getServiceType(): Service.Type? {
        return bookingServiceManager.getServiceInfo()?.type
    }

    /**
     * Lấy service id để kiểm tra lịch
     */
    private fun getServiceIds(): Array<Int>? {
        // Returns null without service info or items. An empty item list gives an empty array, and
        // the request still goes out.
        return bookingServiceManager.getServiceInfo()?.items?.map { it.serviceId }?.toTypedArray()
    }

    // Start and end of the range are both the selected date's time
    private fun toTimeRange(selectedDate: Date?): Pair<Long, Long>? {
        if (selectedDate == null) {
            return null
        }
        return selectedDate.time to selectedDate.time
    }

    /**
     * Keeps the selected day and replaces only its hour and minute with those read from the slot's
     * start Calendar. A midnight date combined with a 14:30 slot gives 14:30 on that day. Seconds
     * and milliseconds come from the date.
     */
    private fun combineSelectedDateTime(): Date? {
        val selectedDate = selectedDate.value
        val selectedTimeSlot = selectedTimeSlot.value
        return if (selectedDate != null && selectedTimeSlot != null) {
            TimeUtils.getLocalCalendar(selectedDate).apply {
                set(Calendar.HOUR_OF_DAY, selectedTimeSlot.startTime.get(Calendar.HOUR_OF_DAY))
                set(Calendar.MINUTE, selectedTimeSlot.startTime.get(Calendar.MINUTE))
            }.time
        } else {
            null
        }
    }

    // =======================================ACCESSORS======================================================================================

    fun getSelectedDate(): LiveData<Date?> {
        return selectedDate
    }

    fun getSelectedTimeSlot(): LiveData<TimeSlot?> {
        return selectedTimeSlot
    }

    //    step 3
    fun saveSelectedTime(scheduleFlow: ScheduleFlow) {
        // Nothing happens unless both a date and a slot are selected.
        val timeSlot = combineSelectedDateTime() ?: return

        when (scheduleFlow) {
            is ScheduleFlow.ServiceCreate,
            is ScheduleFlow.MapCreate,
            is ScheduleFlow.VehicleAlertCreate,
            is ScheduleFlow.MaintenanceCreate,
            is ScheduleFlow.ServiceDuplicate -> {
                // When the manager already holds this exact time, the reservation is skipped and
                // the result is posted directly.
                if (bookingServiceManager.getTimeInfo()?.time?.time != timeSlot.time) {
                    reserveTimeSlot(timeSlot)
                } else {
                    // nếu startDate đã tồn tại trong booking
                    secondarySingleEvent.postValue(BookingServiceInfo.Time(timeSlot))
                }
            }
            is ScheduleFlow.ServiceReschedule -> {
                // Reserves again if any part of the booking differs from the appointment. If
                // nothing differs, it passes null to dismissAppointment and posts the time.
                if (isAppointmentChanged(scheduleFlow.appointment, timeSlot)) {
                    reserveTimeSlot(timeSlot)
                } else {
                    bookingServiceManager.dismissAppointment(null)
                    secondarySingleEvent.postValue(BookingServiceInfo.Time(timeSlot))
                }
            }
        }
    }

    /**
     * Does nothing on the first step. Otherwise it resets the base step, picks the default day
     * using the service-center rule, and clears the slots, the selection and the pending event.
     */
    fun resetTimeStep() {
        if (isFirstStep) {
            return
        }
        resetStep()
        selectedDate.value = availableDateMillis.getDefaultDate(Service.Type.ServiceCenter)
        availableDates.value = emptyList()
        selectedTimeSlot.value = null
        // Clears the value so the last posted Time is not left in secondarySingleEvent.
        secondarySingleEvent.value = null
    }

    /**
     * Only stores the day, normalised to the start of the local day. Slots for it load when
     * getTimeSlot runs.
     */
    fun setSelectedDate(selectedDate: Date) {
        // data cắm của list là dạng 00:00:00#000+7 nên không được cập nhật +7 -> +0
        // data của lịch là dạng 00:00:00#000 +0 nên muốn search ra ngày phải để dạng +7
        val selected = TimeUtils.startOfDay(TimeUtils.getLocalCalendar(selectedDate))

        this.selectedDate.value = selected.time
    }

    /**
     * Enables next together with the new selection.
     */
    fun setSelectedTimeSlot(timeSlot: TimeSlot) {
        selectedTimeSlot.value = timeSlot
        mutableSecondaryLiveData.value = selectedTimeSlot.value != null
    }

    /**
     * Only a reschedule on its first entry triggers a load here. The next-enabled state is set
     * from the current selection now and updated again when the load posts its result.
     */
    override fun moveToNextStep(scheduleFlow: ScheduleFlow) {
        super.moveToNextStep(scheduleFlow)
        if (isTheFirstTimeStart && scheduleFlow is ScheduleFlow.ServiceReschedule) {
            getAvailableDates()
        }
        updateNextEnabled()
    }

    /**
     * On the first entry of any flow, refreshes the service type before reloading the dates and
     * slots.
     */
    override fun moveToPreviousStep(scheduleFlow: ScheduleFlow) {
        super.moveToPreviousStep(scheduleFlow)
        if (isTheFirstTimeStart) {
            updateServiceType()  // phục vụ cho quay lại thời gian theo giờ
            getAvailableDates()
        }
        updateNextEnabled()
    }

    /**
     * Converts each stored UTC midnight to the start of that day in local time. The stored list is
     * not modified.
     */
    fun getAvailableDateMillis(): ArrayList<Long> {
        return availableDateMillis.map {
            TimeUtils.startOfDay(TimeUtils.getLocalCalendar(Date(it))).timeInMillis
        }.toArrayList()
    }
}
