/*
 * Exposes a NewMainDelegate to composables; it must be provided above any reader, or the read
 * throws.
 */
@file:JvmName("NewMainDelegateProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.staticCompositionLocalOf
import com.selnozo.companion.core.utils.NewMainDelegate

val LocalNewMainDelegate =
    staticCompositionLocalOf<NewMainDelegate> {
        error("No NewMainDelegate provided.")
    }
