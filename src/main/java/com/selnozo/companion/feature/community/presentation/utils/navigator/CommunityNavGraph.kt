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

import androidx.hilt.navigation.compose.hiltViewModel
import com.selnozo.companion.corecompose.extensions.addComposableRoute
import com.selnozo.companion.feature.community.presentation.home.HomeScreen
import com.selnozo.companion.feature.community.presentation.launching.OnboardScreen
import com.selnozo.companion.feature.community.presentation.launching.TermsScreen
import com.selnozo.companion.feature.community.presentation.notification.NotificationScreen
import com.selnozo.companion.feature.community.presentation.post.CreateCommentScreen
import com.selnozo.companion.feature.community.presentation.post.CreatePostScreen
import com.selnozo.companion.feature.community.presentation.post.PostDetailScreen
import com.selnozo.companion.feature.community.presentation.post.SearchPostScreen
import com.selnozo.companion.feature.community.presentation.topic.TopicDetailScreen
import com.selnozo.companion.feature.community.presentation.topic.TopicListScreen
import com.selnozo.companion.corecompose.provider.navHostControllerProvider

private fun addTerms(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Terms.route,
        fromRoutes = listOf(CommunityRoute.Onboard.route, CommunityRoute.Home.route)
    ) {
        TermsScreen(hiltViewModel())
    }
}

private fun addOnboard(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Onboard.route,
        fromRoutes = listOf(CommunityRoute.Home.route),
    ) {
        OnboardScreen(hiltViewModel())
    }
}

private fun addHome(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Home.route,
        fromRoutes = listOf(CommunityRoute.PostDetail.route, CommunityRoute.TopicList.route)
    ) {
        HomeScreen()
    }
}

private fun addNotification(builder: NavGraphBuilder){
    builder.addComposableRoute(
        route = CommunityRoute.Notification.route,
        fromRoutes = listOf(CommunityRoute.Home.route, CommunityRoute.PostDetail.route)
    ) {
        NotificationScreen()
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
        // The back stack entry's arguments reach the view model as its SavedStateHandle.
        PostDetailScreen(hiltViewModel())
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
        CreatePostScreen(hiltViewModel())
    }
}

private fun addSearchPost(builder: NavGraphBuilder){
    builder.composable(
        route = CommunityRoute.SearchPost.route
    ) {
        SearchPostScreen(hiltViewModel())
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
        CreateCommentScreen(hiltViewModel())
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
        TopicListScreen(hiltViewModel())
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
        TopicDetailScreen(hiltViewModel())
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
