/*
 * Provides the NavHostController to composables. Unlike the other locals here, it uses
 * compositionLocalOf, so replacing the controller recomposes only the places that read it.
 */
@file:JvmName("NavHostControllerProviderKt")

package com.selnozo.companion.corecompose.provider

import androidx.compose.runtime.compositionLocalOf
import androidx.navigation.NavHostController

val LocalNavHostController = compositionLocalOf<NavHostController> {
    error("No NavHostController provided.")
}

/*
 * The other names screens read the same locals by.
 */
val LocalNavigationController = LocalNavHostController
val NavHostControllerProvider = LocalNavHostController
val navHostControllerLocal = LocalNavHostController
/**
 * Renamed because both this getter and the one for NavHostControllerProvider would otherwise be
 * named getNavHostControllerProvider.
 */
@get:JvmName("getNavHostControllerProviderLowercase")
val navHostControllerProvider = LocalNavHostController
