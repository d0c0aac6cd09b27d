/*
 * Hosts the wallpaper flow in a NavHost that opens on the wallpaper list and registers two
 * destinations: the list and a preview keyed by a wallpaperId path segment. The controller is read
 * from LocalNavHostController, so one must be provided above this composable. Each destination
 * lists the other as its sibling route.
 */
package com.selnozo.companion.feature.account.presentation.wallpaper.navigator

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.navArgument
import com.selnozo.companion.corecompose.extensions.composableWithAnimation
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.feature.account.presentation.wallpaper.screen.WallpaperPreviewScreen
import com.selnozo.companion.feature.account.presentation.wallpaper.screen.WallpaperScreen

@Composable
fun WallpaperNavGraph() {
    val navController = LocalNavHostController.current

    NavHost(
        navController = navController,
        startDestination = WallpaperRoute.ListWallpaper.route,
    ) {
        // Both destinations are added inside this builder, and the start destination's route must
        // be among them or the graph cannot be built.
        buildNavGraph(this)
    }
}

private fun buildNavGraph(builder: NavGraphBuilder) {
    addListWallpaperDestination(builder)
    addPreviewWallpaperDestination(builder)
}

private fun addListWallpaperDestination(builder: NavGraphBuilder) {
    builder.composableWithAnimation(
        route = WallpaperRoute.ListWallpaper.route,
        siblingRoutes = listOf(
            WallpaperRoute.PreviewWallpaper.route
        )
    ) {
        WallpaperScreen()
    }
}

private fun addPreviewWallpaperDestination(builder: NavGraphBuilder) {
    // The {wallpaperId} placeholder is declared as a string argument, so a path such as
    // wallpaper/abc lands here rather than on the list route.
    builder.composableWithAnimation(
        route = WallpaperRoute.PreviewWallpaper.route,
        arguments = listOf(navArgument("wallpaperId") { type = NavType.StringType }),
        siblingRoutes = listOf(
            WallpaperRoute.ListWallpaper.route
        )
    ) {
        WallpaperPreviewScreen()
    }
}
