/*
 * Lists five layout modes as singleton objects and declares a private composition local for them.
 * Its default throws, so any read needs a provider.
 */
package com.selnozo.companion.corecompose.ui

import androidx.compose.runtime.compositionLocalOf

sealed class UiMode {
    object TabletLandscape : UiMode()
    object TabletPortrait : UiMode()
    object PhoneLandscape : UiMode()
    object PhonePortrait : UiMode()
    object DualMode : UiMode()
}

private val LocalUiMode = compositionLocalOf<UiMode> { error("No UiMode found!") }
