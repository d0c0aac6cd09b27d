package com.selnozo.companion.core.base.storage

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun AppSharedPreference.resetLoginAttempts() {
    // 0L keeps the entry a Long. Reading it with getIntSafely would fail and return the default.
    put("failed_login_count", 0)
    put("login_block_start_time", 0L)
}


fun AppSharedPreference.hasRequestedPermission(permission: String): Boolean {
    return getBooleanSafely("permission_requested_$permission", false)
}

fun AppSharedPreference.markPermissionRequested(permission: String) {
    putBoolean("permission_requested_$permission", true)
}

/**
 * All vincode-to-sid pairs live in one JSON map under a single key. Returns null if the key or the
 * pair is absent.
 */
fun AppSharedPreference.getSidForVincode(vincode: String): String? {
    val json = getStringSafely("hashmap_vincode_sid")
    val gson = Gson()
    val type = object : TypeToken<HashMap<String, String>>() {}.type
    val map: HashMap<String, String>? = json?.let { gson.fromJson(it, type) }
    return map?.get(vincode)
}

/**
 * Rewrites the whole map and replaces any earlier sid for this vincode.
 */
fun AppSharedPreference.saveVincodeSid(vincode: String, sid: String) {
    val prefs = this
    val gson = Gson()
    val json = prefs.getStringSafely("hashmap_vincode_sid")
    val type = object : TypeToken<HashMap<String, String>>() {}.type
    val map: HashMap<String, String> = if (json != null) gson.fromJson(json, type) else HashMap()
    map[vincode] = sid
    prefs.put("hashmap_vincode_sid", gson.toJson(map))
}

/**
 * Whether the data consent of the vehicle with this VIN is known to be confirmed, so that it need
 * not be fetched again.
 */
fun AppSharedPreference.isConsentFetched(vin: String): Boolean {
    return getBooleanSafely("consent_confirmed_$vin", false)
}

fun AppSharedPreference.storeConsentFlag(vin: String, confirmed: Boolean) {
    putBoolean("consent_confirmed_$vin", confirmed)
}

fun AppSharedPreference.saveConsentConfirmed(vin: String, confirmed: Boolean) {
    storeConsentFlag(vin, confirmed)
}
