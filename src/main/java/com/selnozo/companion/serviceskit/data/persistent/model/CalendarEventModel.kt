/*
 * Gson shape of one calendar event: start and end timestamps, text fields, a recurrence rule,
 * flags held as Int, and its reminders. Every field is optional, and reminders default to an empty
 * list.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import com.google.gson.annotations.SerializedName

/**
 * allDay is read from either allDAy or allDay, but Gson writes it back under allDAy.
 */
data class CalendarEventModel(
    @SerializedName("dtstart")
    var startTimestamp: Long? = null,
    @SerializedName("dtend")
    var endTimestamp: Long? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("eventTimezone")
    var eventTimeZone: String? = null,
    @SerializedName("eventLocation")
    var eventLocation: String? = null,
    @SerializedName("rrule")
    var rrule: String? = null,
    @SerializedName("availability")
    var availability: Int? = null,
    @SerializedName(value = "allDAy", alternate = ["allDay"])
    var allDay: Int? = null,
    @SerializedName("hasAlarm")
    var hasAlarm: Int? = null,
    @SerializedName("event_reminders")
    var eventReminders: List<EventReminder> = emptyList()
)
