/*
 * Supplies an INavigator to composables through a static composition local, and a missing provider
 * makes any read throw with the given message.
 */
@file:JvmName("NavigatorProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf
import com.selnozo.companion.core.base.navigation.INavigator

val LocalNavigator = staticCompositionLocalOf<INavigator> {
    error("No INavigator provided.")
}

/** The other name screens read [LocalNavigator] by. */
val navigatorLocal = LocalNavigator
