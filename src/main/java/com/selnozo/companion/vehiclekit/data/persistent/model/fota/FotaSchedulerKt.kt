/*
 * Converts lists of FotaScheduler to and from JSON with Gson. Both functions catch any exception
 * and return an empty list or an empty string instead.
 */
@file:JvmName("FotaSchedulerKt")

package com.selnozo.companion.vehiclekit.data.persistent.model.fota

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun String.parseSchedules(): ArrayList<FotaScheduler> {
    try {
        // The anonymous TypeToken keeps the generic element type, so Gson builds FotaScheduler
        // objects rather than maps; input that parses to null also falls back to an empty list.
        val itemType = object : TypeToken<List<FotaScheduler>>() {}.type
        return Gson().fromJson(this, itemType) ?: arrayListOf()
    } catch (e: Exception) {
        return arrayListOf()
    }
}

fun ArrayList<FotaScheduler>.serializeSchedules(): String {
    try {
        val itemType = object : TypeToken<ArrayList<FotaScheduler>>() {}.type
        return Gson().toJson(this, itemType)
    } catch (e: Exception) {
        return ""
    }
}
