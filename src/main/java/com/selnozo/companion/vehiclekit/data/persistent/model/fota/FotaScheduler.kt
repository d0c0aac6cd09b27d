/*
 * Immutable record tying a schedule time to a campaign, a user email and a VIN.
 */
package com.selnozo.companion.vehiclekit.data.persistent.model.fota

class FotaScheduler(
    val userEmailAddress: String,
    val campaignId: String,
    val vinCode: String,
    val scheduleTime: Long
)
