package com.selnozo.vehicle.campaign

import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.vehicle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The recall-campaign list through the real app against the local backend: after signing in (the
 * main shell loads the account's cars), the list of the selected car shows its campaigns with
 * their category and status, and a tapped campaign opens its detail. No screen of the app opens
 * the list, so it is opened directly on its graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RecallCampaignJobTest {

    private val real = RealApp()

    @After
    fun stop() = real.stop()

    private fun openCampaigns(): HiltActivity = Robolectric.buildActivity(HiltActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction()
            .replace(android.R.id.content, NavHostFragment.create(R.navigation.campaign_navigation)).commitNow()
    }

    private fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /** The screen the campaign graph shows now. */
    private fun HiltActivity.list() =
        supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().single().childFragmentManager.fragments.lastOrNull()

    @Test
    fun theCarsCampaignsAreListedAndOneOpensInTheDetail() {
        val intent = real.signIn("driver@example.com", "Driver#2024")
        // The main shell's screens animate without end, so its frames are held while it is open.
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(NewMainActivity::class.java, intent).setup()
        // The list loads once, for the car selected when it opens: it is left and opened again
        // once the main shell has loaded the account's cars.
        val first = openCampaigns()
        real.until("the account's cars are loaded") { (first.list() as? CampaignListFragment)?.vehicleInfoManager?.vin != null }
        first.finish()
        main.pause().stop().destroy()
        ShadowChoreographer.setPaused(false)

        val screen = openCampaigns()
        val rows = screen.findViewById<RecyclerView>(R.id.rcv_campaign_list)!!
        real.until("the car's campaigns are listed") { rows.adapter?.itemCount == 2 }
        // The rows are laid out as a frame would.
        screen.window.decorView.apply { measure(exactly(1080), exactly(1920)); layout(0, 0, 1080, 1920) }
        val texts = real.texts(screen)
        assertTrue(texts.containsAll(listOf("Rear camera software update", "Recall", "Active", "Others", "Resolved")))

        // The row, not its text, takes the tap.
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { "Rear camera software update" in real.texts(it) }.performClick()
        real.until("the detail opens") { screen.list() is CampaignDetailFragment }
        val detail = real.texts(screen)
        assertTrue(detail.containsAll(listOf("The rear camera image may freeze.", "RLLV8A1B2PH000001", "60 days", "Recall", "Active")))
        assertFalse("Seat belt reminder check" in detail)
        assertEquals(1, detail.count { it == "Rear camera software update" })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
