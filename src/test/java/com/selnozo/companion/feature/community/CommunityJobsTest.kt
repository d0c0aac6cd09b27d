package com.selnozo.companion.feature.community

import android.app.Application
import android.os.Looper
import com.selnozo.companion.core.base.BaseViewModel_MembersInjector
import com.selnozo.companion.core.managers.AppErrorManager
import com.selnozo.companion.corecompose.BaseComposeViewModel
import com.selnozo.companion.feature.community.data.common.CommunityUserProviderImpl
import com.selnozo.companion.feature.community.data.repository.CommunityRepositoryImpl
import com.selnozo.companion.feature.community.data.repository.CommunityRepositoryMock
import com.selnozo.companion.feature.community.data.source.UploadGCP
import com.selnozo.companion.feature.community.di.module.ApiModule
import com.selnozo.companion.feature.community.di.module.RepositoryModule
import com.selnozo.companion.feature.community.di.module.VFCommunityModule
import com.selnozo.companion.feature.community.di.utils.CommunityTokenInterceptor
import com.selnozo.companion.feature.community.domain.usecases.GetListFeedUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetListSuggestedTopicUseCase
import com.selnozo.companion.feature.community.domain.usecases.GetUserStateUseCase
import com.selnozo.companion.feature.community.domain.usecases.LikePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.MarkAsReadMessageUseCase
import com.selnozo.companion.feature.community.domain.usecases.SavePostUseCase
import com.selnozo.companion.feature.community.domain.usecases.UnSavePostUseCase
import com.selnozo.companion.feature.community.presentation.CommunityViewModel
import com.selnozo.companion.feature.community.presentation.home.feed.FeedEvent
import com.selnozo.companion.feature.community.presentation.home.feed.FeedState
import com.selnozo.companion.feature.community.presentation.home.feed.FeedViewModel
import com.selnozo.companion.feature.community.presentation.utils.navigator.CommunityRoute
import com.selnozo.companion.testing.AppNetwork
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The community job through its view models, joined with the feature's own network module against
 * the local backend: opening community authenticates the member and starts a new member at the
 * terms, and the home feed lists the published posts newest first with the suggested topics.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunityJobsTest {

    private val app = AppNetwork()

    @After
    fun tearDown() = app.backend.stop()

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The view state that screens collect; the view model keeps it to itself. */
    @Suppress("UNCHECKED_CAST")
    private fun <S> BaseComposeViewModel<S, *, *>.current(): S? =
        (BaseComposeViewModel::class.java.getDeclaredField("_viewState").apply { isAccessible = true }.get(this) as StateFlow<S?>).value

    @Test
    fun aNewMemberStartsAtTheTermsAndTheFeedListsThePublishedPostsWithSuggestedTopics() {
        val user = CommunityUserProviderImpl()
        val token = CommunityTokenInterceptor(user)
        val logging = Interceptor { it.proceed(it.request()) }
        val network = VFCommunityModule()
        val client = network.provideOkHttpClient(network.provideHostSelectionInterceptor(app.remoteConfig), logging, token, app.buildConfig)
        val api = ApiModule().provideCommunityApi(network.provideRetrofit(app.gson, client, app.prefs))
        val repository = RepositoryModule().provideCommunityRepository(
            CommunityRepositoryImpl(
                api, UploadGCP(Dispatchers.IO, logging, token), app.prefs, user,
                CommunityRepositoryMock(app.context, app.gson, app.prefs), app.buildConfig
            )
        )

        val entry = CommunityViewModel(GetUserStateUseCase(Dispatchers.IO, repository), MarkAsReadMessageUseCase(repository))
        BaseViewModel_MembersInjector.injectAppErrorManager(entry, AppErrorManager(app.context))
        entry.handleIntent(postId = null, notificationId = null, isTriggerNotification = false)
        idleUntil { entry.state !is CommunityViewModel.State.Loading }
        assertEquals(CommunityRoute.Terms.route, (entry.state as CommunityViewModel.State.Success).route)

        val feed = FeedViewModel(
            GetListFeedUseCase(Dispatchers.IO, repository), GetListSuggestedTopicUseCase(Dispatchers.IO, repository),
            LikePostUseCase(repository), SavePostUseCase(repository), UnSavePostUseCase(repository)
        )
        feed.sendEvent(FeedEvent.GetFeed)
        idleUntil { feed.current() is FeedState.Success }
        val shown = feed.current() as FeedState.Success
        assertEquals(listOf("post-3", "post-2", "post-1"), shown.posts.map { it.id })
        assertEquals(listOf("Care tips", "Road trips", "EV life"), shown.posts.map { it.topic?.title })
        assertEquals("Minh", shown.posts[1].user?.name)
        assertEquals(listOf("EV life", "Road trips", "Care tips"), shown.topics.map { it.title })
        assertTrue(shown.isLastPositionEmpty)
    }
}
