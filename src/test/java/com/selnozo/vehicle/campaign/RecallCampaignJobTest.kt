package com.selnozo.vehicle.campaign

import android.widget.ImageView
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.vehicle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The recall-campaign list through the real app against the local backend: after signing in (the
 * main shell loads the account's cars), the list of the selected car shows its campaigns with
 * their category and status, and a tapped campaign opens its detail; a filter set shows on its
 * icon, back from a detail too. No screen of the app opens the list, so it is opened directly on
 * its graph (its host the activity's navigation fragment, which takes Back).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RecallCampaignJobTest {

    private val real = RealApp()

    @After
    fun stop() = real.stop()

    private fun openCampaigns(): HiltActivity = Robolectric.buildActivity(HiltActivity::class.java).setup().get().also {
        val host = NavHostFragment.create(R.navigation.campaign_navigation)
        it.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, host).setPrimaryNavigationFragment(host).commitNow()
    }

    @Test
    fun theCarsCampaignsAreListedAndOneOpensInTheDetail() {
        // The main shell loads the account's cars; the list is of the selected one.
        real.shows(real.main().window.decorView, "VF 8")
        val screen = openCampaigns().window.decorView
        real.shows(screen, "Rear camera software update", "Recall", "Active", "Seat belt reminder check", "Others", "Resolved")

        real.click(screen, "Rear camera software update")
        real.shows(screen, "The rear camera image may freeze.", "RLLV8A1B2PH000001", "60 days", "Recall", "Active")
        val detail = real.texts(screen)
        assertFalse("Seat belt reminder check" in detail)
        assertEquals(1, detail.count { it == "Rear camera software update" })
    }

    @Test
    fun aFilterSetStillShowsOnItsIconBackFromADetail() {
        real.shows(real.main().window.decorView, "VF 8")
        val campaigns = openCampaigns()
        val screen = campaigns.window.decorView
        real.shows(screen, "Seat belt reminder check")
        // Others left out: the recall stays alone, and the filter's icon turns blue.
        real.tap(screen, R.id.btnFilter)
        real.click(real.dialog(), real.app.getString(R.string.CA70402_others))
        real.click(real.dialog(), real.app.getString(R.string.common_btn_confirm))
        real.later("the recall alone") { "Seat belt reminder check" !in real.texts(screen) }
        real.click(screen, "Rear camera software update")
        real.shows(screen, "The rear camera image may freeze.")
        real.back(campaigns)
        real.shows(screen, "Rear camera software update")
        assertFalse("Seat belt reminder check" in real.texts(screen))
        val icon = screen.findViewById<ImageView>(R.id.btnFilter).drawable
        assertEquals(R.drawable.ic_filter_blue, icon?.let { shadowOf(it).createdFromResId })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
