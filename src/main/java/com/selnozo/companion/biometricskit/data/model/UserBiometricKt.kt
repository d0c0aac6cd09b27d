/*
 * Converts UserBiometric lists to and from JSON with Gson. Both directions swallow any exception:
 * parsing falls back to an empty list, and serializing falls back to an empty string.
 */
@file:JvmName("UserBiometricKt")

package com.selnozo.companion.biometricskit.data.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

fun String?.parseUserBiometrics(): ArrayList<UserBiometric> = try {
    val type = object : TypeToken<List<UserBiometric>>() {}.type
    // Gson yields null for null or empty input, so this fallback applies there too.
    Gson().fromJson(this, type) ?: ArrayList()
} catch (e: Exception) {
    ArrayList()
}

fun ArrayList<UserBiometric>?.serializeUserBiometrics(): String = try {
    val type = object : TypeToken<ArrayList<UserBiometric>>() {}.type
    Gson().toJson(this, type)
} catch (e: Exception) {
    ""
}
