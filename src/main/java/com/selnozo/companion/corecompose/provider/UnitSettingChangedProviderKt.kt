/*
 * Formats dates, numbers and distances for composables according to the user's unit settings. Each
 * function reads the Boolean in LocalUnitSettingChanged only to subscribe its caller. Changing
 * that value recomposes every caller, which then calls the converter again. The value itself is
 * only logged.
 */
@file:JvmName("UnitSettingChangedProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import java.math.BigDecimal
import java.util.Date
import timber.log.Timber

val LocalUnitSettingChanged = staticCompositionLocalOf<MutableState<Boolean>> {
    error("No UnitSettingChanged provided.")
}

@Composable
fun formatDate(
    date: Date?,
    placeholder: String = "---",
): String {
    // Reading the state makes this recompose when unit settings change
    val trigger = LocalUnitSettingChanged.current.value
    Timber.d("#convertDate: trigger = $trigger")
    // A null date returns the placeholder without calling the converter, and the state read above
    // still keeps the caller subscribed.
    if (date == null) return placeholder
    return CAppUnitConverter.formatDateWithSetting(date)
}

@Composable
fun formatThousandSeparator(
    input: BigDecimal,
    decimals: Int = 0,
): String {
    val trigger = LocalUnitSettingChanged.current.value
    Timber.d("#convertThousandSeparator: trigger = $trigger")
    return CAppUnitConverter.formatNumberWithSeparator(input, decimals)
}

/**
 * A distance given in kilometres, in the unit the user chose; recomposes when unit settings change.
 */
@Composable
fun formatDistance(distanceInKilometer: Double?, placeholder: String = "---"): String {
    val trigger = LocalUnitSettingChanged.current.value
    Timber.d("#formatDistance: trigger = $trigger")
    // Here the null case and the placeholder are passed on to TextUtils, unlike formatDate, which
    // handles null itself.
    return TextUtils.formatDistanceKm(LocalContext.current, distanceInKilometer, placeholder)
}
