/*
 * Gives composables access to AppSharedPreference through a static composition local that throws
 * when read without a provider.
 */
@file:JvmName("PreferenceProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf
import com.selnozo.companion.core.base.storage.AppSharedPreference

val LocalAppSharedPreference = staticCompositionLocalOf<AppSharedPreference> {
    error("No AppSharedPreference provided.")
}
