/*
 * Gson request body whose integer scheduleInstall is serialized under the capitalized JSON key
 * Time.
 */
package com.selnozo.companion.vehiclekit.domain.request

import com.google.gson.annotations.SerializedName

class ScheduleInstallRequest constructor(
    @SerializedName("Time")
    private var scheduleInstall: Int
)
