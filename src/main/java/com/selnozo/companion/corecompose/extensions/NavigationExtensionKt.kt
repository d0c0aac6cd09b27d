/*
 * Registers Navigation Compose destinations whose enter, exit, pop-enter and pop-exit transitions
 * are a horizontal 300 ms slide, but only when the other destination in the transition has a route
 * in a caller-supplied list. The two named wrappers feed their route lists into
 * composableWithSlide, which passes one private helper to each transition slot. Forward navigation
 * moves toward Start and popping moves toward End, so the same route list drives both directions.
 */
package com.selnozo.companion.corecompose.extensions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * A null result from a helper sets no slide for that transition. With transitionRoute = ["home"],
 * arriving from "home" slides in, but leaving for an unlisted route does not.
 */
fun NavGraphBuilder.composableWithSlide(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    deepLinks: List<NavDeepLink> = emptyList(),
    transitionRoute: List<String> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // Enter and pop-enter test where navigation came from, while exit and pop-exit test where it
    // goes.
    composable(
        route = route,
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = {
            enterTransitionStart(transitionRoute, this)
        },
        exitTransition = {
            exitTransitionStart(transitionRoute, this)
        },
        popEnterTransition = {
            enterTransitionEnd(transitionRoute, this)
        },
        popExitTransition = {
            exitTransitionEnd(transitionRoute, this)
        },
        content = content
    )
}

/**
 * [composableWithSlide] under the name the account screens use; both route lists name the
 * destinations it slides between.
 */
fun NavGraphBuilder.composableWithAnimation(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    relatedRoutes: List<String> = emptyList(),
    siblingRoutes: List<String> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composableWithSlide(
    route = route,
    arguments = arguments,
    transitionRoute = relatedRoutes + siblingRoutes,
    content = content
)

/**
 * [composableWithSlide] under the name the community graph uses; fromRoutes names the destinations
 * it slides between.
 */
fun NavGraphBuilder.addComposableRoute(
    route: String,
    arguments: List<NamedNavArgument> = emptyList(),
    fromRoutes: List<String> = emptyList(),
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) = composableWithSlide(route = route, arguments = arguments, transitionRoute = fromRoutes, content = content)

/**
 * Slides this screen in toward Start when it is reached going forward from a listed route.
 */
private fun enterTransitionStart(
    transitionRoute: List<String>,
    animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
) =
    if (transitionRoute.contains(animatedContentTransitionScope.initialState.destination.route)) {
        animatedContentTransitionScope.slideIntoContainer(
            AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300)
        )
    } else null

/**
 * Slides this screen out toward Start when going forward to a listed route. The check uses
 * targetState, the destination being entered.
 */
private fun exitTransitionStart(
    transitionRoute: List<String>,
    animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
) =
    if (transitionRoute.contains(animatedContentTransitionScope.targetState.destination.route)) {
        animatedContentTransitionScope.slideOutOfContainer(
            AnimatedContentTransitionScope.SlideDirection.Start, animationSpec = tween(300)
        )
    } else null

/**
 * Pop-enter case: returning back to this screen from a listed route slides it in toward End, the
 * reverse of the forward motion.
 */
private fun enterTransitionEnd(
    transitionRoute: List<String>,
    animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
) =
    if (transitionRoute.contains(animatedContentTransitionScope.initialState.destination.route)) {
        animatedContentTransitionScope.slideIntoContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(300)
        )
    } else null

/**
 * Pop-exit case: popping this screen off toward a listed route slides it out toward End.
 */
private fun exitTransitionEnd(
    transitionRoute: List<String>,
    animatedContentTransitionScope: AnimatedContentTransitionScope<NavBackStackEntry>
) =
    if (transitionRoute.contains(animatedContentTransitionScope.targetState.destination.route)) {
        animatedContentTransitionScope.slideOutOfContainer(
            towards = AnimatedContentTransitionScope.SlideDirection.End,
            animationSpec = tween(300)
        )
    } else null
