/*
 * Defines the wallpaper route strings; the preview route carries a {wallpaperId} placeholder that
 * createRoute fills in.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.navigator

import androidx.compose.runtime.Immutable

sealed class WallpaperRoute(val route: String) {
    @Immutable
    object ListWallpaper : WallpaperRoute("wallpaper")

    @Immutable
    object PreviewWallpaper : WallpaperRoute("wallpaper/{wallpaperId}") {
        /**
         * For id "42" this yields "wallpaper/42", which matches the preview pattern.
         */
        fun createRoute(wallpaperId: String): String = "wallpaper/$wallpaperId"
    }
}
