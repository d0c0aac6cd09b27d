/*
 * Gson shape of one calendar account, giving the account name, its owner and its type, and
 * carrying that calendar's events as CalendarEventModel items, which default to an empty list.
 */
package com.selnozo.companion.serviceskit.data.persistent.model

import com.google.gson.annotations.SerializedName

data class CalendarSyncModel(
    @SerializedName("account_name")
    var accountName: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("ownerAccount")
    var ownerAccount: String? = null,
    @SerializedName("account_type")
    var accountType: String? = null,
    @SerializedName("calendar_events")
    var calendarEvents: List<CalendarEventModel> = emptyList()
)
