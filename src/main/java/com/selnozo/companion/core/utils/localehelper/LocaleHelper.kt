/*
 * Reads the first locale of a Context's resource configuration, falling back to
 * Locales.currentLocale() when the context is null or no locale comes back; every other function
 * returns that same locale, or its language code, under another name.
 */
package com.selnozo.companion.core.utils.localehelper

import android.content.Context
import java.util.Locale

/** The locale the context's resources are configured with, i.e. the app language applied to it. */
fun Context?.getLocale(): Locale = this?.resources?.configuration?.locales?.get(0) ?: Locales.currentLocale()

/**
 * JvmName is needed because this function and the getLocale extension would both compile to a
 * static getLocale(Context).
 */
@JvmName("getLocaleOfContext")
fun getLocale(context: Context?) = context.getLocale()

fun Context?.currentLocale() = getLocale()

@JvmName("currentLocaleOfContext")
fun currentLocale(context: Context?) = context.getLocale()

/**
 * Without the JvmName, this getter would compile to getCurrentLocale(Context), which is the same
 * JVM signature as the getCurrentLocale extension below.
 */
val Context?.currentLocale: Locale @JvmName("currentLocaleProperty") get() = getLocale()

fun Context?.getAppLocale() = getLocale()

@JvmName("getAppLocaleOfContext")
fun getAppLocale(context: Context?) = context.getLocale()

fun Context?.getCurrentLocale() = getLocale()

@JvmName("getCurrentLocaleOfContext")
fun getCurrentLocale(context: Context?) = context.getLocale()

fun Context?.localeOf() = getLocale()

val Context?.localeOf: Locale @JvmName("localeOfProperty") get() = getLocale()

fun Context?.appLocale() = getLocale()

@JvmName("appLocaleOfContext")
fun appLocale(context: Context?) = context.getLocale()

fun Context?.getAppLanguage(): String = getLocale().language

fun Context?.getCurrentAppLocale() = getLocale()

fun Context?.getLanguageCode(): String = getLocale().language

fun Context?.getLocaleOf() = getLocale()

fun Context?.resolveLocale() = getLocale()

fun Context?.toLocale() = getLocale()
