/*
 * Sealed set of developer destinations. Each object's route string is the key that NavHost
 * registers and navigates by, so the strings must differ.
 */
package com.selnozo.companion.feature.account.presentation.developer.navigator

import androidx.compose.runtime.Immutable

sealed class DeveloperRoute(
    val route: String,
) {
    @Immutable
    object DeveloperOptions : DeveloperRoute("developer-options")

    @Immutable
    object SearchNotificationCategories : DeveloperRoute("search-notification-categories")
}
