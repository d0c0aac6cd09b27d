/*
 * Holds one shared lambda that renders ShowWallpaperContent from the padding and view model state
 * it is given.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.screen

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import com.selnozo.companion.feature.account.presentation.wallpaper.viewmodel.WallpaperViewModel

/**
 * Object này giữ lambda nội dung của WallpaperScreen.
 */
object ComposableSingletonsWallpaperScreen {

    /**
     * As a property of an object, it is created once and the same instance is reused on every
     * call.
     */
    val wallpaperScreenLambda: @Composable (PaddingValues, WallpaperViewModel.State) -> Unit = {
            paddingValues, state ->
        ShowWallpaperContent(
            innerPadding = paddingValues,
            state = state
        )
    }
}
