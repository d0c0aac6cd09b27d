/*
 * Resolves string resources in composables using the app-chosen locale held in a MutableState, not
 * the device configuration. getString and getStringFormatted each copy the current configuration,
 * set the locale from LocalLocale, build a configuration context and read the resource from it.
 * All other functions here only forward to those two. Reading the state's value subscribes the
 * caller, so assigning a new Locale recomposes each caller with the new language.
 */
@file:JvmName("LocaleProviderKt")

package com.selnozo.companion.corecompose.provider

import android.content.res.Configuration
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

/**
 * Holds a MutableState rather than a Locale, so a language change is made by assigning its value,
 * not by providing a new object.
 */
val LocalLocale = staticCompositionLocalOf<MutableState<Locale>> {
    error("No Locale provided.")
}

@Composable
fun getString(@StringRes id: Int): String {
    val locale = LocalLocale.current.value
    val configuration = Configuration(LocalConfiguration.current)
    val context = LocalContext.current
    // This changes a copy of the LocalConfiguration object before a localized context is
    // built from it.
    configuration.setLocale(locale)
    // createConfigurationContext builds a new Context on every call, and so on every recomposition
    // of the caller.
    val localizedContext = context.createConfigurationContext(configuration)
    return localizedContext.resources.getString(id)
}

@Composable
fun getStringFormatted(
    @StringRes id: Int,
    vararg formatArgs: Any?,
): String {
    val locale = LocalLocale.current.value
    val configuration = Configuration(LocalConfiguration.current)
    val context = LocalContext.current
    configuration.setLocale(locale)
    val localizedContext = context.createConfigurationContext(configuration)
    return localizedContext.resources.getString(id, *formatArgs)
}

/*
 * The other names screens read a localized string by; all resolve through [getString] or
 * [getStringFormatted], so they follow the app language.
 */
@Composable
fun localizedString(@StringRes id: Int, vararg formatArgs: Any?): String = getStringFormatted(id, *formatArgs)

@Composable
fun localeStringResource(@StringRes id: Int): String = getString(id)

@Composable
fun localizedStringResource(@StringRes id: Int): String = getString(id)

/**
 * The getter is renamed on the JVM because its default name would clash with the top-level
 * getString(Int) in this file.
 */
val Int.string: String
    @Composable @JvmName("getStringOfReceiver") get() = getString(this)

@Composable
fun Int.stringFormatted(vararg formatArgs: Any?): String = getStringFormatted(this, *formatArgs)

@Composable
fun Int.toActualString(vararg formatArgs: Any?): String = getStringFormatted(this, *formatArgs)
