package com.selnozo.companion.feature.community

import android.view.View
import com.selnozo.companion.feature.community.R
import com.selnozo.companion.feature.community.presentation.CommunityActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The community through the app for the signed-in driver (nothing in the app opens it: it is
 * opened from the intent its own code builds, as a notification would): a new member reads the
 * community's terms and agrees (the backend marks them read), chooses a topic on the onboarding
 * (the backend keeps it) and reads the feed of published posts; writes a post (the backend keeps it
 * for review, it shows among the member's posts); deletes it from its own screen (the backend is told,
 * she is back on her posts, which no longer hold it); comments on a published post from the feed (the
 * backend keeps it for the post, it shows under the post).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class CommunityJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private fun asked(path: String, vararg holding: String) =
        real.backend.received.any { it.path!!.endsWith(path) && holding.all(it.body.clone().readUtf8()::contains) }

    @Test
    fun aNewMemberAgreesToTheTermsChoosesATopicAndReadsTheFeed() {
        real.main()
        val screen = real.show(CommunityActivity::class.java, CommunityActivity.createIntent(real.app, null, null)).window.decorView
        real.shows(screen, "Be kind to other members. Share only what you may share. Posts are reviewed before they are published.")
        assertTrue(asked("authenticating/customer/authenticate") && asked("supporting/customer/get-user-state"))
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_006))
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_069))
        real.shows(screen, "EV life", "Road trips", "Care tips", "Charging")
        assertTrue(asked("supporting/customer/mark-term-read"))
        // Confirm takes at least three topics.
        for (topic in listOf("EV life", "Road trips", "Charging")) real.clickCompose(screen, topic)
        real.clickCompose(screen, real.app.getString(R.string.common_btn_confirm))
        // The feed opens at the newest published post, below the topics suggested beside the ones chosen.
        real.shows(screen, "Care tips", "Huong posted in Care tips", "Washing the car in the rain season")
        assertTrue(asked("discussing/customer/select-categories", "cat-trips") && asked("feeding/customer/list-feed"))
    }

    /** The community opened from its intent, its terms read and agreed and three topics chosen: the feed. */
    private fun feed(): View {
        real.main()
        val screen = real.show(CommunityActivity::class.java, CommunityActivity.createIntent(real.app, null, null)).window.decorView
        real.shows(screen, "Be kind to other members. Share only what you may share. Posts are reviewed before they are published.")
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_006))
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_069))
        for (topic in listOf("EV life", "Road trips", "Charging")) real.clickCompose(screen, topic)
        real.clickCompose(screen, real.app.getString(R.string.common_btn_confirm))
        return screen
    }

    /** Opens the feed and writes, from the bar's last icon, the post "Charging on the coast road" under Road trips; returns the screen. */
    private fun writePost(): View {
        val screen = feed()
        real.shows(screen, "Washing the car in the rain season")
        real.clickBeside(screen, real.app.getString(R.string.feature_vf_care_share), last = true)
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_039))
        real.later("the topics sheet opens") { runCatching { real.dialog() }.isSuccess }
        real.clickCompose(real.dialog(), "Road trips")
        real.typeCompose(screen, real.app.getString(R.string.feature_careshare_077), "Charging on the coast road")
        real.typeCompose(screen, real.app.getString(R.string.feature_careshare_029), "Quang Ngai has a fast charger by the sea.")
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_043))
        return screen
    }

    @Test
    fun aMemberWritesAPostThatWaitsForReview() {
        val screen = writePost()
        real.shows(screen, "Charging on the coast road")
        assertTrue(asked("discussing/customer/create-text-post", "Charging on the coast road", "cat-trips") && asked("discussing/customer/list-my-post"))
    }

    @Test
    fun aMemberDeletesHerPostFromItsDetailAndIsBackOnHerPosts() {
        val screen = writePost()
        // Her post, pending review among her posts: its screen (once it has slid in over the list), its actions, Delete, and Delete to confirm.
        real.clickCompose(screen, "Charging on the coast road")
        val feedTab = real.app.getString(R.string.feature_careshare_tab_feed)
        val disclaimer = real.app.getString(R.string.information_disclaimer)
        real.later("the post's screen has slid in") { disclaimer in real.texts(screen) && feedTab !in real.texts(screen) }
        real.clickBeside(screen, real.app.getString(R.string.feature_careshare_022))
        real.later("the post's actions open") { runCatching { real.dialog() }.isSuccess }
        real.clickCompose(real.dialog(), real.app.getString(R.string.feature_careshare_031))
        real.later("the delete is to be confirmed") { real.app.getString(R.string.feature_careshare_051) in real.texts(real.dialog()) }
        real.clickCompose(real.dialog(), real.app.getString(R.string.common_btn_delete))
        // The deleted post's screen gives way to her posts, which no longer hold it.
        real.later("her posts are back in place of the post's screen") { feedTab in real.texts(screen) && disclaimer !in real.texts(screen) }
        assertTrue("Charging on the coast road" !in real.texts(screen))
        assertTrue(asked("discussing/customer/delete-post", "PostID"))
    }

    @Test
    fun aMemberCommentsOnAPublishedPost() {
        val screen = feed()
        real.clickCompose(screen, "Washing the car in the rain season")
        real.shows(screen, real.app.getString(R.string.information_disclaimer))
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_002))
        real.typeCompose(screen, real.app.getString(R.string.feature_careshare_045), "Dry the brakes with a short slow drive.")
        real.clickCompose(screen, real.app.getString(R.string.feature_careshare_043))
        // The comment is listed below the post and its disclaimer.
        real.later("the comment shows under the post") { "Dry the brakes with a short slow drive." in real.listTexts(screen) }
        assertTrue(asked("discussing/customer/add-text-comment", "Dry the brakes with a short slow drive.", "post-3"))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
