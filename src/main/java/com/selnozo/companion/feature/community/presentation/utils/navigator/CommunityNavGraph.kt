/*
 * Builds the community feature's navigation graph on a NavHost. Each add function registers one
 * CommunityRoute with its screen, and CommunityNavGraph registers all ten. Most routes go through
 * addComposableRoute with a fromRoutes list. CreatePost and CreateComment use plain composable
 * with their own 300 ms horizontal slides, and SearchPost uses the default transitions. Routes
 * with placeholders declare typed arguments whose names must match the braces in CommunityRoute.
 */
package com.selnozo.companion.feature.community.presentation.utils.navigator

import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.navArgument

import com.selnozo.companion.corecompose.extensions.addComposableRoute
import com.selnozo.companion.corecompose.provider.navHostControllerProvider

private fun addTerms(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Terms.route,
        fromRoutes = listOf(CommunityRoute.Onboard.route, CommunityRoute.Home.route)
    ) {
        TermsPolicyRoute()
    }
}

private fun addOnboard(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Onboard.route,
        fromRoutes = listOf(CommunityRoute.Home.route),
    ) {
        OnboardingRoute()
    }
}

private fun addHome(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Home.route,
        fromRoutes = listOf(CommunityRoute.PostDetail.route, CommunityRoute.TopicList.route)
    ) {
        DashboardRoute()
    }
}

private fun addNotification(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Notification.route,
        fromRoutes = listOf(CommunityRoute.Home.route, CommunityRoute.PostDetail.route)
    ) {
        NotificationRoute()
    }
}

private fun addPostDetail(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.PostDetail.route,
        arguments = listOf(
            navArgument("postId") {
                type = NavType.StringType
            },
            navArgument("IS_GET_MY_POST") {
                type = NavType.BoolType
            }
        ),
        fromRoutes = listOf(
            CommunityRoute.Home.route,
            CommunityRoute.SearchPost.route,
            CommunityRoute.Notification.route,
            CommunityRoute.TopicDetail.route
        )
    ) {
        // The back stack entry's Bundle carries postId and IS_GET_MY_POST to the screen.
        PostDetailRoute(
            arguments = it.arguments
        )
    }
}

private fun addCreatePost(builder: NavGraphBuilder){
    builder.composable(
        route = CommunityRoute.CreatePost.route,
        enterTransition = {
            slideInHorizontally(animationSpec = tween(durationMillis = 300), initialOffsetX = { it })
        },
        popExitTransition = {
            slideOutHorizontally(animationSpec = tween(durationMillis = 300), targetOffsetX = { it })
        }
    ) {
        CreatePostRoute()
    }
}

private fun addSearchPost(builder: NavGraphBuilder){
    builder.composable(
        route = CommunityRoute.SearchPost.route
    ) {
        SearchPostRoute()
    }
}

private fun addCreateComment(builder: NavGraphBuilder){
    builder.composable(
        route = CommunityRoute.CreateComment.route,
        arguments = listOf(
            navArgument("postId") {
                type = NavType.StringType
            },
            navArgument("parentId") {
                type = NavType.StringType
            }
        ),
        enterTransition = {
            slideInHorizontally(animationSpec = tween(durationMillis = 300), initialOffsetX = { it })
        },
        popExitTransition = {
            slideOutHorizontally(animationSpec = tween(durationMillis = 300), targetOffsetX = { it })
        }
    ) {
        CreateCommentRoute()
    }
}

private fun addTopicList(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.TopicList.route,
        fromRoutes = listOf(
            CommunityRoute.Home.route,
            CommunityRoute.TopicDetail.route
        )
    ) {
        TopicListRoute()
    }
}

private fun addTopicDetail(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.TopicDetail.route,
        arguments = listOf(
            navArgument("topicId") {
                type = NavType.StringType
            }
        ),
        fromRoutes = listOf(
            CommunityRoute.TopicList.route
        )
    ) {
        TopicDetailRoute(
            arguments = it.arguments
        )
    }
}

private fun registerDestinations(builder: NavGraphBuilder) {
    addTerms(builder)
    addOnboard(builder)
    addHome(builder)
    addNotification(builder)
    addPostDetail(builder)
    addCreatePost(builder)
    addSearchPost(builder)
    addCreateComment(builder)
    addTopicList(builder)
    addTopicDetail(builder)
}

@Composable
fun CommunityNavGraph(
    startDestination: String
) {
    // The controller is read from the navHostControllerProvider composition local rather than
    // created here.
    val navController = navHostControllerProvider.current
    // startDestination must equal a registered route string, such as CommunityRoute.Home.route, or
    // graph creation fails.
    NavHost(navController, startDestination) {
        registerDestinations(this)
    }
}
