/*
 * Loads the charging slots for a location, groups them into quarter-hour slots per local hour, and
 * works out which start slots can hold the chosen duration. It publishes the hour list, one hour's
 * slots, the index of the hour to select and the booking time through LiveData. loadSlots either
 * fetches through GetChargingAvailability or reuses the cached allSlotsState list, then
 * applyLastBooking rebuilds slotList, hourKeys and slotsByHour and calls refreshSelection.
 * refreshSelection and selectDuration run pickSlotForDuration and findBestSlot, which also fill
 * availabilityByKey, the map that isSlotAvailable reads. No slot is picked and no booking time is
 * published until selectDuration has set a duration.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.hadilq.liveevent.LiveEvent
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.extensions.observeOnMain
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.ChargingSlot
import vn.selnozo.chargingkitapi.usecase.GetChargingAvailability
import vn.selnozo.charginguikit.models.BookingTime
import vn.selnozo.charginguikit.utils.DateTimeFormatUtil

/**
 * Injected by Hilt with the availability use case; the plain collections below are rebuilt
 * together and read by most methods, so they must stay consistent with each other.
 */
@HiltViewModel
class BookChargingSecondStepViewModel @Inject constructor(
    private val chargingAvailabilityUseCase: GetChargingAvailability
) : BaseViewModel() {
    /**
     * Slots of the hour currently shown; after buildSlotsByHour each list has four entries, one
     * per quarter, with placeholders where no real slot exists.
     */
    private val slotsLive = MutableLiveData<List<ChargingSlot>>()
    /**
     * Starts as an empty list, so loadSlots can tell whether hours were already loaded.
     */
    private val hoursLive = MutableLiveData<List<String>>(emptyList())
    /**
     * Duration in minutes; while it is null, refreshSelection and publishBookingTime return
     * without doing anything.
     */
    private val durationLive = MutableLiveData<Int>()
    private val bookingTimeLive = MutableLiveData<BookingTime>()
    /**
     * Signalled when the last booking's slot is found but is not available.
     */
    private val unavailableLive = MutableLiveData<Unit>()
    /**
     * One-shot index into hoursState that the view should select, posted by publishSlots.
     */
    private val selectedIndexEvent = LiveEvent<Int>()
    /**
     * Cache of the last response that had at least one available slot, reused by loadSlots unless
     * the load is a swipe refresh.
     */
    private val allSlotsLive = MutableLiveData<List<ChargingSlot>>()

    // To build order slots
    private val slotList = ArrayList<ChargingSlot>()
    /**
     * Local hour keys in slot order, possibly followed by one longer key from buildHourKeys;
     * selectHour indexes into this list.
     */
    private val hourKeys = ArrayList<String>()
    /**
     * Availability per "date fromTime" key as worked out by findBestSlot; it is never cleared, so
     * entries only change when a later walk overwrites them.
     */
    private val availabilityByKey = HashMap<String, Boolean>()
    /**
     * Hour key to its four quarter slots, inserted in the same order as hourKeys.
     */
    private val slotsByHour = LinkedHashMap<String, MutableList<ChargingSlot>>()
    /**
     * True while the today view is active; resolveSelection branches on it.
     */
    private val isTodayLive = MutableLiveData(true)

    // To remember the user choice
    private var selectedHour: String? = null
    /**
     * Current choice; findBestSlot starts from it, so a kept selection moves only when the
     * duration makes its start unavailable.
     */
    private var selectedSlot: ChargingSlot? = null

    val todayState: LiveData<Boolean> = isTodayLive
    val slotsState: LiveData<List<ChargingSlot>> = slotsLive
    val hoursState: LiveData<List<String>> = hoursLive
    val durationState: LiveData<Int> = durationLive
    val unavailableState: LiveData<Unit> = unavailableLive
    val bookingTimeState: LiveData<BookingTime> = bookingTimeLive
    val selectedIndexState: LiveEvent<Int> = selectedIndexEvent
    val allSlotsState: LiveData<List<ChargingSlot>> = allSlotsLive
    /**
     * Twelve durations in minutes: 15, 30, 45 and so on up to 180.
     */
    val durations = (0..11).map { (it.plus(1)) * 15 }

    private fun refreshSelection() {
        // Loads that happen before selectDuration stop here, after the slot tables are already
        // built.
        val durationMinutes = durationLive.value ?: return
        // For example, 90 minutes needs 6 quarter slots.
        val slotsPerDuration: Int = durationMinutes / 15

        hoursLive.postValue(hourKeys)

        // Selected slot by duration
        val selection = pickSlotForDuration(slotList, slotsPerDuration)
        // When no slot fits, the first hour's slots are shown and no selected index is posted.
        if (selection != null) {
            publishSlots(selection, hourKeys, slotsByHour)
        } else {
            val firstHour = hourKeys.firstOrNull()
            if (firstHour != null) slotsLive.postValue(slotsByHour[firstHour] ?: emptyList())
        }
        // A slot already chosen, for example from the last booking, is kept while the pick leaves
        // it in place. Otherwise the picked slot is selected, and null publishes the cleared
        // booking time.
        if (selectedSlot != null && selection == selectedSlot) return

        // No selected slot from last booking
        selectSlot(selection)
    }

    /* -------------------------
       Selection helpers
       ------------------------- */

    private fun buildHourKeys(slots: List<ChargingSlot>): List<String> {
        if (slots.isEmpty()) return emptyList()
        val list = ArrayList<String>()
        // Each slot's UTC date and start time becomes a local hour string; unparseable slots yield
        // "" and are dropped, and distinct keeps first-seen order.
        list.addAll(slots.map {
            val date = DateTimeFormatUtil.parseDateTimeUtc("${it.date} ${it.fromTime}")
            date?.let { slotDate ->
                DateTimeFormatUtil.localHourFormat.format(slotDate)
            } ?: ""
        }.filter { it != "" }.distinct())
        // If the first key is "08" and the first fromTime ends in "30", the key "082" is appended;
        // being longer than two characters, it is never selectable, and buildSlotsByHour stores
        // the later slots of that same hour under it.
        if (slots.first().fromTime.takeLast(2).toInt() != 0) {
            // Add the next hour if the first slot does not start at 00 minute
            list.add(list.first() + "2")
        }
        return list
    }

    /* -------------------------
       Pure helpers
       ------------------------- */

    private fun createEmptySlots(date: String, hourInUtc: String): MutableList<ChargingSlot> {
        val array = arrayListOf<ChargingSlot>()
        // Default all slots are empty for 4 quarters of 1 hour = 60 minutes for 1 hour
        repeat(4) {
            // Positions 0 to 3 get start times made of hourInUtc and 0, 15, 30 or 45, for example
            // "06:0" and "06:15", and are marked false; real slots replace the ones they cover.
            array.add(
                ChargingSlot(
                    false,
                    date,
                    "",
                    "",
                    "$hourInUtc:${(it * 15)}",
                    ""
                )
            )
        }
        return array
    }

    /* -------------------------
       Core selection logic
       ------------------------- */

    private fun publishBookingTime(item: ChargingSlot?) {
        // A null slot clears the booking with -1 in all three fields.
        if (item == null) {
            bookingTimeLive.postValue(BookingTime(-1, -1, -1))
            return
        }

        val durationMinutes = durationLive.value ?: return

        val from = DateTimeFormatUtil.parseDateTimeUtc("${item.date} ${item.fromTime}") ?: return
        // The end is the start plus the duration; for example, 45 minutes adds 2,700,000 ms. A
        // failed parse at either step posts nothing.
        val to = DateTimeFormatUtil.toDate(from.time + durationMinutes * 60_000L) ?: return

        bookingTimeLive.postValue(BookingTime(from.time, to.time, durationMinutes))
    }

    /**
     * Picks the slots and index for the tomorrow view, defaulting to the first hour. If the
     * selected hour is not a tomorrow hour, it takes the first key that isHourSelectable rejects:
     * at 14:10 with keys "14" to "23" and then "00" to "13", that is "00" at index 10. Otherwise
     * it takes the last key when its two leading characters match, else the selected hour's key.
     * An empty hours list throws at first().
     */
    private fun resolveTomorrowSelection(
        isSelectedHourInTomorrow: Boolean,
        hours: List<String>,
        slotsToHourMapper: Map<String, MutableList<ChargingSlot>>,
        selectedHour: String
    ): Pair<List<ChargingSlot>, Int> {
        var outputSlot = slotsToHourMapper[hours.first()]
        var selectedIndex = hours.indexOf(hours.first())
        // The selected hour is not on tomorrow
        if (!isSelectedHourInTomorrow) {
            for (tempSlot in hours) {
                if (isHourSelectable(tempSlot)) continue // if it's selectable, continue looking for the next slot

                // If it's not selectable, return the next slot
                outputSlot = slotsToHourMapper[tempSlot]
                selectedIndex = hours.indexOf(tempSlot)
                break
            }
        } else if (selectedHour == hours.last().take(2)) {
            // The selected hour must be on tomorrow, 00, 01..
            outputSlot = slotsToHourMapper[hours.last()]
            selectedIndex = hours.lastIndex
        } else {
            outputSlot = slotsToHourMapper[selectedHour]
            selectedIndex = hours.indexOf(selectedHour)
        }
        return Pair(outputSlot ?: emptyList(), selectedIndex)
    }

    /**
     * Shows the selected hour when it is listed and falls on the current day of month, else the
     * first hour; a missing map entry yields an empty list.
     */
    private fun resolveTodaySelection(
        isSelectedHourInToday: Boolean,
        hours: List<String>,
        slotsToHourMapper: Map<String, MutableList<ChargingSlot>>,
        selectedHour: String
    ): Pair<List<ChargingSlot>, Int> {
        val outputSlot: List<ChargingSlot>
        val selectedIndex: Int

        // If the selected date is today
        if (isSelectedHourInToday) {
            outputSlot = slotsToHourMapper[selectedHour] ?: emptyList()
            selectedIndex = hours.indexOf(selectedHour)
        } else {
            // If the selected date is not today, fall back to the first hour
            outputSlot = slotsToHourMapper[hours.first()] ?: emptyList()
            selectedIndex = hours.indexOf(hours.first())
        }
        return Pair(outputSlot, selectedIndex)
    }

    /* --------------------------------------------------------
    * Model -> Slots by hour
    * -------------------------------------------------------- */

    // According the last booking slot, mark true for the all next
    // slots and select it by default
    private fun applyLastBooking(
        slots: List<ChargingSlot>,
        lastBookingSlot: ChargingSlot?
    ) {
        // The tables are rebuilt from scratch on every load, so they are cleared before the
        // last-booking pass.
        hourKeys.clear()
        slotsByHour.clear()
        slotList.clear()
        // Each slot with the last booking's date and fromTime is handled; an available match
        // becomes the selection before the tables are built, so refreshSelection keeps it if the
        // pick agrees.
        lastBookingSlot?.let { item ->
            slots.forEach { slot ->
                if (slot.date == item.date && slot.fromTime == item.fromTime) {
                    if (item.isFromLastBooking) {
                        // This runs before the availability check, so the booked slot, made
                        // available here, is then selected.
                        markBookedSlots(item, slots, slot)
                    }
                    // If it's the current selected slot
                    // select it as the default
                    if (slot.availability) {
                        // Set synchronously because resolveSelection reads this value later in
                        // this same call.
                        isTodayLive.value = !isSlotTomorrow(slot)
                        selectSlot(slot)
                    } else {
                        unavailableLive.postValue(Unit)
                    }
                }
            }
        }
        // Order matters: hour keys come from slotList, the hour map needs both, and
        // refreshSelection reads all three.
        slotList.addAll(slots)
        hourKeys.addAll(buildHourKeys(slotList))
        slotsByHour.putAll(buildSlotsByHour(hourKeys, slotList))
        refreshSelection()
    }

    // Marking the slots covered by the last booking available
    private fun markBookedSlots(
        lastBookingSlot: ChargingSlot,
        slots: List<ChargingSlot>,
        mappingSlot: ChargingSlot
    ) {
        // indexOf finds the first slot equal to mappingSlot.
        val start = slots.indexOf(mappingSlot)
        val temp = countBookedSlots(lastBookingSlot)
        // Flags are set on the slot objects themselves, so every list holding them sees the
        // change, including the cached allSlotsState list that loadSlots can pass in. A count of
        // zero or less marks nothing.
        for (i in 0 until temp) {
            if (start + i >= slots.size) break
            slots[start + i].availability = true
        }
    }

    /**
     * Turns the found slot's instant into a local hour key and a day of month, then delegates to
     * the today or tomorrow resolver. Today means only that the day of month equals the device's
     * current one.
     */
    private fun resolveSelection(
        date: Date,
        hours: List<String>,
        slotsToHourMapper: Map<String, MutableList<ChargingSlot>>
    ): Pair<List<ChargingSlot>, Int> {
        val isToday = isTodayLive.value == true
        val selectedHour = DateTimeFormatUtil.localHourFormat.format(date)
        val selectedDate = DateTimeFormatUtil.localDayFormat.format(date).toInt()
        val nowDate = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val isSelectedHourInToday = hours.contains(selectedHour) && nowDate == selectedDate
        val isSelectedHourInTomorrow = hours.contains(selectedHour) && nowDate != selectedDate

        return if (isToday) {
            resolveTodaySelection(isSelectedHourInToday, hours, slotsToHourMapper, selectedHour)
        } else {
            resolveTomorrowSelection(
                isSelectedHourInTomorrow,
                hours,
                slotsToHourMapper,
                selectedHour
            )
        }
    }

    /**
     * Shows the hour containing foundSlot and posts its index; if the time can't be parsed, an
     * empty list is posted and no index.
     */
    private fun publishSlots(
        foundSlot: ChargingSlot,
        hours: List<String>,
        slotsToHourMapper: Map<String, MutableList<ChargingSlot>>
    ) {
        val date = DateTimeFormatUtil.parseDateTimeUtc("${foundSlot.date} ${foundSlot.fromTime}")
            ?: run {
                slotsLive.postValue(emptyList())
                return
            }

        val (output, selectedIndex) = resolveSelection(date, hours, slotsToHourMapper)
        slotsLive.postValue(output)
        selectedIndexEvent.postValue(selectedIndex)
    }

    /**
     * Handles an unavailable slot among the trailing ones that can't hold the duration. Only its
     * own key is marked unavailable, and if it is the current pick, the pick moves through
     * findNextAvailable. The returned flag turns true once a move happened and stays true.
     */
    private fun resolveFoundSlot(
        index: Int,
        slots: List<ChargingSlot>,
        foundSlot: ChargingSlot?,
        dateTime: String,
        needReSelectSlot: Boolean,
        nearestBeforeAvailableSlot: ChargingSlot?
    ): Pair<ChargingSlot?, Boolean> {
        availabilityByKey[dateTime] = false
        var resultSlot = foundSlot
        var needReSelect = needReSelectSlot

        if (resultSlot != null) {
            // The selected slot start slot
            val (nextSlot, shouldReselect) = findNextAvailable(
                foundSlot = resultSlot,
                dateTime = dateTime,
                startFrom = index,
                slots = slots,
                nearestBeforeAvailableSlot = nearestBeforeAvailableSlot
            )
            resultSlot = nextSlot

            // If it's the first selection, and no duration passed
            if (shouldReselect && !needReSelect) {
                needReSelect = true
            }
        }
        return Pair(resultSlot, needReSelect)
    }

    /**
     * Handles any other unavailable slot. With 60 minutes (4 quarters) and an unavailable 10:00
     * slot, the keys for 10:00, 09:45, 09:30 and 09:15 become unavailable, because a one-hour
     * booking starting at any of them would reach 10:00. A pick on one of those starts is moved.
     */
    private fun resolveSlotsBackward(
        index: Int,
        slots: List<ChargingSlot>,
        foundSlot: ChargingSlot?,
        dateTime: String,
        slotsPerDuration: Int,
        needReSelectSlot: Boolean,
        nearestBeforeAvailableSlot: ChargingSlot?
    ): Pair<ChargingSlot?, Boolean> {
        var resultSlot = foundSlot
        var needReSelect = needReSelectSlot

        // An unparseable time leaves the pick and flag unchanged.
        val startDate = DateTimeFormatUtil.parseDateTimeUtc(dateTime) ?: return Pair(foundSlot, needReSelectSlot)
        // Every slot starting within the duration before this unavailable slot is unavailable too
        repeat(slotsPerDuration) { minusQuarter ->
            val format = startDate.time - QUARTER_MS * minusQuarter
            // These keys match those written in findBestSlot only if formatDateTimeUtc yields the
            // same text as date and fromTime joined by a space.
            val formated = DateTimeFormatUtil.formatDateTimeUtc(format)
            availabilityByKey[formated] = false
            // The check uses the incoming foundSlot, while the search passes resultSlot, which may
            // already have moved.
            if (foundSlot != null) {
                val (nextSlot, shouldReselect) = findNextAvailable(
                    foundSlot = resultSlot,
                    dateTime = formated,
                    startFrom = index,
                    slots = slots,
                    nearestBeforeAvailableSlot = nearestBeforeAvailableSlot
                )
                resultSlot = nextSlot
                // If it's the first selection, and no duration passed
                if (shouldReselect && !needReSelectSlot) {
                    needReSelect = true
                    // return@repeat ends only this quarter's iteration; the remaining quarters are
                    // still marked.
                    return@repeat
                }
            }
        }
        return Pair(resultSlot, needReSelect)
    }

    /**
     * Moves the pick only when dateTime is the pick's own key: to the first available slot from
     * startFrom onward, else to the last available slot seen before it, which may be null.
     * shouldReselect reports that the key matched.
     */
    private fun findNextAvailable(
        foundSlot: ChargingSlot?,
        dateTime: String,
        startFrom: Int,
        slots: List<ChargingSlot>,
        nearestBeforeAvailableSlot: ChargingSlot?
    ): Pair<ChargingSlot?, Boolean> {
        var resultSlot = foundSlot
        var shouldReselect = false
        if (foundSlot != null && dateTime == "${foundSlot.date} ${foundSlot.fromTime}") {
            resultSlot = (startFrom until slots.size).map { slots[it] }
                .firstOrNull { it.availability }
                ?: nearestBeforeAvailableSlot
            shouldReselect = true
        }
        return Pair(resultSlot, shouldReselect)
    }

    /**
     * Example: at 14:50, "14" is not selectable and "15" is; at 14:10, both are. Keys longer than
     * two characters never are, and a non-numeric two-character key throws in toInt.
     */
    private fun isHourSelectable(hour: String): Boolean {
        if (hour.length > 2) {
            return false
        }
        val hourInNow = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        val minuteInNow = Calendar.getInstance().get(Calendar.MINUTE)
        return if (hour.toInt() == hourInNow) {
            // The current hour stays selectable until its last quarter starts
            minuteInNow < 45
        } else {
            hour.toInt() > hourInNow
        }
    }

    /**
     * Compares the slot's local day of month with the day of month one day after now; Calendar
     * rolls the month, so on the 31st of a 31-day month, tomorrow is day 1.
     */
    private fun isSlotTomorrow(slot: ChargingSlot): Boolean {
        val date: Any = DateTimeFormatUtil.parseDateTimeUtc("${slot.date} ${slot.fromTime}") ?: false
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        val day = tomorrow.get(Calendar.DAY_OF_MONTH)
        val selectedDay = DateTimeFormatUtil.localDayFormat.format(date)
        return selectedDay.toInt() == day
    }

    /**
     * Works in two passes. First, every key whose two leading characters parse as an hour gets
     * four placeholders dated with the first slot's date. Then each real slot overwrites position
     * minute/15 in its local hour's list, so 10:45 lands at position 3. Slots whose key is missing
     * from the map are dropped.
     */
    private fun buildSlotsByHour(
        hours: List<String>,
        slots: List<ChargingSlot>
    ): Map<String, MutableList<ChargingSlot>> {
        if (slots.isEmpty()) return emptyMap()
        val slotIndexByKeys = LinkedHashMap<String, MutableList<ChargingSlot>>()
        // Generate the hour with empty slots
        hours.filter { hour -> DateTimeFormatUtil.parseLocalDateTime("01/01/2021 ${hour.take(2)}:00") != null }
            .forEach {
                // The key's local hour is turned into a UTC hour through a fixed reference date,
                // so placeholder times are in UTC like the real fromTimes.
                val hourInUtc = DateTimeFormatUtil.hourFormatUtc.format(
                    DateTimeFormatUtil.parseLocalDateTime("01/01/2021 ${it.take(2)}:00")!!
                )
                slotIndexByKeys[it] = createEmptySlots(slots.first().date, hourInUtc)
            }
        // Replace filled slots to empty ones
        for (temp in slots) {
            val date = DateTimeFormatUtil.parseDateTimeUtc("${temp.date} ${temp.fromTime}") ?: continue
            val cal = Calendar.getInstance().apply { time = date }
            val slotPos = cal.get(Calendar.MINUTE) / 15
            val key = DateTimeFormatUtil.localHourFormat.format(date)
            // if the slot belongs to the next day UTC then it belongs to 24 to 1
            val startSlotDate = DateTimeFormatUtil.parseDateTimeUtc("${slots.first().date} ${slots.first().fromTime}")
            // A slot with the first slot's local hour but a different date is stored under the
            // last key, for example "082" when the first slot started at 08:30.
            if (startSlotDate != null &&
                key == DateTimeFormatUtil.localHourFormat.format(startSlotDate) &&
                temp.date != slots.first().date
            ) {
                slotIndexByKeys[hours.last()]?.set(slotPos, temp)
            } else {
                slotIndexByKeys[key]?.set(slotPos, temp)
            }
        }
        return slotIndexByKeys
    }

    /**
     * Reads HH and MM from fromTime and toTime; an end hour below the start hour counts as the
     * next day, so 23:45 to 00:30 gives an end hour of 24, 45 minutes and 3 slots. An earlier end
     * within the same hour gives a negative count.
     */
    private fun countBookedSlots(lastBookingSlot: ChargingSlot): Int {
        val startHour = lastBookingSlot.fromTime.take(2).toInt()
        val startMin = lastBookingSlot.fromTime.takeLast(2).toInt()
        var endHour = lastBookingSlot.toTime.take(2).toInt()
        val endMin = lastBookingSlot.toTime.takeLast(2).toInt()
        if (endHour - startHour < 0) {
            endHour += 24
        }
        val timeDif = ((endHour - startHour) * 60 + endMin - startMin)
        // Convert a duration in minutes to a slot of 15min
        // 90 / 15 = 6, meaning 6 slots of 15 min each
        return (timeDif / 15)
    }

    private fun pickSlotForDuration(
        originalSlots: List<ChargingSlot>,
        slotsPerDuration: Int
    ): ChargingSlot? {
        // No slots means no pick.
        if (originalSlots.isEmpty()) return null

        // The last (slotsPerDuration - 1) slots can't hold the whole duration, treat them as unavailable
        val updatedSlots =
            if (slotsPerDuration - 1 > 0) {
                val formattedSlots =
                    ArrayList<ChargingSlot>()
                // For example, 60 minutes over 96 slots keeps the first 93 and copies the last 3
                // with availability false; the copies leave slotList untouched.
                formattedSlots.addAll(originalSlots.take(originalSlots.size - (slotsPerDuration - 1)))
                formattedSlots.addAll(
                    originalSlots.takeLast(slotsPerDuration - 1).map({ slot ->
                        slot.copy(
                            availability = false
                        )
                    })
                )
                formattedSlots
            } else originalSlots
        return findBestSlot(updatedSlots, slotsPerDuration)
    }

    /**
     * Walks the slots in order, filling availabilityByKey and moving the current pick off any
     * start that the duration makes unavailable. Because the walk goes forward, a key set true is
     * overwritten with false when an unavailable slot lies within one duration after it. With no
     * prior selection, the result is the first slot whose own flag is available.
     */
    private fun findBestSlot(slots: List<ChargingSlot>, slotsPerDuration: Int): ChargingSlot? {
        var needReSelectSlot = false
        var foundSlot: ChargingSlot? = selectedSlot
        var index = 0
        var nearestBeforeAvailableSlot: ChargingSlot? = null
        val takeSlotsCount = slotsPerDuration - 1
        val takeLast = takeSlotsCount > 0
        var defaultSlot: ChargingSlot? = null
        for (slot in slots) {
            val pos = index
            index += 1
            val dateTime = "${slot.date} ${slot.fromTime}"
            if (slot.availability) {
                if (defaultSlot == null) {
                    // At least have the default slot
                    defaultSlot = slot
                }
                availabilityByKey[dateTime] = true
                nearestBeforeAvailableSlot = slot
            } else {
                // If the selection slots belongs to the last slots, disable it
                if (takeLast && slots.takeLast(takeSlotsCount).contains(slot)) {
                    val (newSelection, needReSelect) =
                        resolveFoundSlot(
                            index = pos,
                            slots = slots,
                            foundSlot = foundSlot,
                            dateTime = dateTime,
                            needReSelectSlot = needReSelectSlot,
                            nearestBeforeAvailableSlot = nearestBeforeAvailableSlot
                        )
                    foundSlot = newSelection
                    needReSelectSlot = needReSelect
                } else {
                    val (newSelection, needReSelect) =
                        resolveSlotsBackward(
                            index = pos,
                            slots = slots,
                            foundSlot = foundSlot,
                            dateTime = dateTime,
                            slotsPerDuration = slotsPerDuration,
                            needReSelectSlot = needReSelectSlot,
                            nearestBeforeAvailableSlot = nearestBeforeAvailableSlot
                        )
                    foundSlot = newSelection
                    needReSelectSlot = needReSelect
                }
            }
        }
        // A moved pick posts its hour and index here, which matters for selectDuration because its
        // own path does not call publishSlots.
        if (foundSlot != null && needReSelectSlot) publishSlots(foundSlot, hourKeys, slotsByHour)
        return foundSlot ?: defaultSlot
    }

    /* -------------------------
       Controller / UI
       ------------------------- */

    fun selectHour(index: Int) {
        // Out-of-range indexes are ignored.
        if (index < 0 || hourKeys.size <= index) return

        val temp = hourKeys[index]
        selectedHour = temp  // update the user choice of the selected date

        val list = slotsByHour[temp] ?: emptyList()
        // When the same list is already shown, the day flag is left unchanged too.
        if (slotsLive.value == list) return
        slotsLive.postValue(list)
        // An hour already past, or the extra longer key, switches to the tomorrow view.
        isTodayLive.postValue(isHourSelectable(temp))
    }

    fun selectSlot(item: ChargingSlot?) {
        selectedSlot = item
        publishBookingTime(item)
    }

    fun setAllSlots(slots: List<ChargingSlot>) {
        allSlotsLive.value = slots
    }

    fun selectDuration(duration: Int) {
        // Set synchronously because publishBookingTime and refreshSelection read
        // durationLive.value in this same call.
        durationLive.value = duration
        // For example, 45 minutes gives 3 quarters.
        val selectedSlot = pickSlotForDuration(slotList, duration / 15)
        if (selectedSlot != null) {
            val hour = selectedHour
            if (hour != null) {
                slotsLive.postValue(slotsByHour[hour] ?: emptyList())
            }
            selectSlot(selectedSlot)
        } else {
            // With no fitting slot, refreshSelection shows the first hour and clears both the
            // selection and the booking time.
            refreshSelection()
        }
    }

    fun setToday(isToday: Boolean) {
        // An unchanged value leaves the selection as it is.
        if (isToday == isTodayLive.value) return
        isTodayLive.value = isToday
        refreshSelection()
    }

    fun isSlotAvailable(slot: ChargingSlot): Boolean {
        // Both the worked-out key and the slot's own flag must be true; a slot no walk has reached
        // counts as unavailable.
        return (availabilityByKey["${slot.date} ${slot.fromTime}"]
            ?: false) && slot.availability
    }

    /**
     * With no selection, only a slot whose slot value is null matches.
     */
    fun isSelectedSlot(slot: ChargingSlot): Boolean = selectedSlot?.slot == slot.slot

    /**
     * Stops early when there is no location, or for a progress-dialog load once hours exist.
     * Otherwise it rebuilds from the cached list, or requests fresh slots when there is no cache
     * or the load is a swipe refresh.
     */
    fun loadSlots(
        locationId: String?,
        lastBookingSlot: ChargingSlot?,
        progressType: ProgressType = ProgressType.ProgressDialog
    ) {
        val hours = hoursLive.value
        // hoursLive starts as an empty list, so only already loaded hours stop a progress-dialog
        // load here.
        if (locationId == null || (progressType == ProgressType.ProgressDialog && hours != null && hours.isNotEmpty())) {
            resetState()
            return
        }
        val allSlots = allSlotsState.value
        // A swipe refresh skips the cache and always requests.
        if (allSlots?.isNotEmpty() == true && progressType != ProgressType.SwipeRefresh) {
            applyLastBooking(allSlots, lastBookingSlot)
            resetState()
            return
        }
        val params = GetChargingAvailability.Params(locationId, "15")
        trackSingle(
            chargingAvailabilityUseCase.invoke(params)
                .observeOnMain()
                .doOnSuccess {
                    // An all-unavailable response still builds the tables but doesn't replace the
                    // cache.
                    if (it.any { s -> s.availability }) {
                        allSlotsLive.postValue(it)
                    }
                    applyLastBooking(it, lastBookingSlot)
                },
            progressType,
        )
    }

    /**
     * QUARTER_MS is 15 × 60 × 1000 milliseconds and steps resolveSlotsBackward back one slot at a
     * time.
     */
    companion object {
        // One quarter of an hour in milliseconds
        private const val QUARTER_MS = 900_000
    }
}
