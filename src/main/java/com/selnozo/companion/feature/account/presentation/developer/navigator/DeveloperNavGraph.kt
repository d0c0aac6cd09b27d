/*
 * Hosts the developer screens in a Compose navigation graph with two routes and opens on the
 * options screen. The controller comes from LocalNavHostController, so this must be called where
 * that local is provided.
 */
package com.selnozo.companion.feature.account.presentation.developer.navigator

import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.NavHost
import com.selnozo.companion.corecompose.extensions.composableWithAnimation
import com.selnozo.companion.corecompose.provider.LocalNavHostController
import com.selnozo.companion.feature.account.presentation.developer.screen.DeveloperOptionsScreen
import com.selnozo.companion.feature.account.presentation.developer.screen.SearchNotificationCategoriesScreen

@Composable
fun DeveloperNavGraph() {
    NavHost(
        navController = LocalNavHostController.current,
        startDestination = DeveloperRoute.DeveloperOptions.route,
        builder = { buildNavGraph() },
    )
}

/**
 * Registers both routes; the order here does not set the start screen, which NavHost sets through
 * startDestination.
 */
private fun NavGraphBuilder.buildNavGraph() {

    addDeveloperOptionsRoute()

    addSearchNotificationCategoriesRoute()

}

private fun NavGraphBuilder.addDeveloperOptionsRoute() {
    // Each route lists the other as related, so the two screens are linked both ways when passed
    // to composableWithAnimation.
    composableWithAnimation(route = DeveloperRoute.DeveloperOptions.route,
        relatedRoutes = listOf(DeveloperRoute.SearchNotificationCategories.route),
        content = {
            DeveloperOptionsScreen()
        })
}


private fun NavGraphBuilder.addSearchNotificationCategoriesRoute() {
    composableWithAnimation(route = DeveloperRoute.SearchNotificationCategories.route,
        relatedRoutes = listOf(DeveloperRoute.DeveloperOptions.route),
        content = {
            SearchNotificationCategoriesScreen()
        })
}
