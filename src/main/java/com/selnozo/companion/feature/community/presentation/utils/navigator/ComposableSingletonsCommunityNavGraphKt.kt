/*
 * Supplies the screen content for each community destination as a stored lambda typed like a
 * Navigation Compose destination's content, with an AnimatedContentScope receiver and the
 * back-stack entry as its argument. Each lambda, when composed, obtains its screen's view model
 * from Hilt and passes it to that screen. The home screen takes no view model, and the search
 * screen is composed through a Crossfade wrapper. Public getters hand out the stored lambdas, so
 * nothing here holds state beyond those instances.
 */
package com.selnozo.companion.feature.community.presentation.utils.navigator

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import com.selnozo.companion.feature.community.presentation.home.HomeScreen
import com.selnozo.companion.feature.community.presentation.launching.OnboardScreen
import com.selnozo.companion.feature.community.presentation.launching.OnboardViewModel
import com.selnozo.companion.feature.community.presentation.launching.TermsScreen
import com.selnozo.companion.feature.community.presentation.launching.TermsViewModel
import com.selnozo.companion.feature.community.presentation.notification.NotificationScreen
import com.selnozo.companion.feature.community.presentation.notification.NotificationViewModel
import com.selnozo.companion.feature.community.presentation.post.CreateCommentScreen
import com.selnozo.companion.feature.community.presentation.post.CreateCommentViewModel
import com.selnozo.companion.feature.community.presentation.post.CreatePostViewModel
import com.selnozo.companion.feature.community.presentation.post.CreatePostScreen
import com.selnozo.companion.feature.community.presentation.post.PostDetailScreen
import com.selnozo.companion.feature.community.presentation.post.PostDetailViewModel
import com.selnozo.companion.feature.community.presentation.post.SearchPostScreen
import com.selnozo.companion.feature.community.presentation.post.SearchPostViewModel
import com.selnozo.companion.feature.community.presentation.topic.TopicDetailScreen
import com.selnozo.companion.feature.community.presentation.topic.TopicDetailViewModel
import com.selnozo.companion.feature.community.presentation.topic.TopicListScreen
import com.selnozo.companion.feature.community.presentation.topic.TopicListViewModel

// Shared composable content for the destinations of the community navigation graph.
internal object ComposableSingletonsCommunityNavGraphKt {
  /**
   * The back-stack entry is never read here, so the terms screen gets all its input from its view
   * model. Every other destination lambda in this object has the same shape and likewise ignores
   * the entry.
   */
  private val termsComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        // hiltViewModel with no owner argument uses the current LocalViewModelStoreOwner, which
        // inside a navigation destination is the back-stack entry. The view model therefore lives
        // until that entry leaves the back stack, and a fresh navigation to the route gets a new
        // instance.
        val viewModel: TermsViewModel = hiltViewModel<TermsViewModel>()
        TermsScreen(viewModel)
      }

  private val onboardComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: OnboardViewModel = hiltViewModel<OnboardViewModel>()
        OnboardScreen(viewModel)
      }

  private val homeComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        // No view model is obtained here, so whatever state the home screen needs is resolved
        // inside HomeScreen itself.
        HomeScreen()
      }

  private val notificationComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: NotificationViewModel = hiltViewModel<NotificationViewModel>()
        NotificationScreen(viewModel)
      }

  /**
   * Receives the Crossfade target state, which is the search route string, and ignores it. It
   * lacks the AnimatedContentScope receiver of the destination type, so it is reached only through
   * searchPostRouteComposable.
   */
  private val searchPostComposable: @Composable (String) -> Unit =
      @Composable
      fun(route: String) {
        val viewModel: SearchPostViewModel = hiltViewModel<SearchPostViewModel>()
        SearchPostScreen(viewModel)
      }

  private val searchPostRouteComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        // The target state is the fixed search route string, so Crossfade hands that same string
        // to searchPostComposable on every composition of this destination.
        Crossfade(targetState = CommunityRoute.SearchPost.route,
            content = searchPostComposable)
      }

  private val postDetailComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: PostDetailViewModel = hiltViewModel<PostDetailViewModel>()
        PostDetailScreen(viewModel)
      }

  private val createPostComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: CreatePostViewModel = hiltViewModel<CreatePostViewModel>()
        // The create-post destination pairs CreatePostViewModel with CreatorScreen, so a change to
        // either one affects this route.
        CreatePostScreen(viewModel)
      }

  private val createCommentComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: CreateCommentViewModel = hiltViewModel<CreateCommentViewModel>()
        CreateCommentScreen(viewModel)
      }

  private val topicListComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: TopicListViewModel = hiltViewModel<TopicListViewModel>()
        TopicListScreen(viewModel)
      }

  private val topicDetailComposable: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      @Composable
      fun AnimatedContentScope.(it: NavBackStackEntry) {
        val viewModel: TopicDetailViewModel = hiltViewModel<TopicDetailViewModel>()
        TopicDetailScreen(viewModel)
      }

  /**
   * Each getter returns its stored val, so every call yields the same lambda instance for the
   * lifetime of this object rather than building a new one per call.
   */
  fun getTermsComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = termsComposable

  fun getOnboardComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = onboardComposable

  fun getHomeComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = homeComposable

  fun getNotificationComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      notificationComposable

  /**
   * Returns the Crossfade wrapper, not searchPostComposable, because only the wrapper matches the
   * destination content type these getters return.
   */
  fun getSearchPostRouteComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      searchPostRouteComposable

  fun getPostDetailComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      postDetailComposable

  fun getCreatePostComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      createPostComposable

  fun getCreateCommentComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      createCommentComposable

  fun getTopicListComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      topicListComposable

  fun getTopicDetailComposable(): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      topicDetailComposable
}
