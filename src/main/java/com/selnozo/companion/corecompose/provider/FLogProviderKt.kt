/*
 * Exposes an FLog logger to composables through a static composition local that throws when it is
 * read without a provider.
 */
@file:JvmName("FLogProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf
import com.selnozo.companion.core.logger.firebase.FLog

val LocalFLog = staticCompositionLocalOf<FLog> {
    error("No FLog provided.")
}
