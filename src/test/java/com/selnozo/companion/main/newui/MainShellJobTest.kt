package com.selnozo.companion.main.newui

import android.view.View
import android.view.ViewGroup
import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailView
import com.selnozo.companion.main.R
import com.selnozo.companion.map.MapScreensJobsTest
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Signed in through the login screen, the main shell opens and every tab sees the account's car
 * and user that sign-in loaded: Home shows the selected car's name, the charge it reports and the
 * next one it reports, then the Map, Shopping and Account tabs show what they hold (Shopping: the
 * account's order and the car models; Account: the user's name, points and rows). Back on Home
 * asks before the app ends: No stays, Yes leaves.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class MainShellJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun signedInTheTabsShowTheAccountsCarAndUser() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)

        /** Moves the paused clock (the tabs animate without end) until the tab's page shows what [done] wants. */
        fun page(tab: Int, what: String, done: (List<String>) -> Boolean): List<String> {
            if (tab > 0) real.finger(shell.findViewById(tab))
            var texts = emptyList<String>()
            try {
                real.later(what) {
                    val index = shell.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).currentItem
                    texts = shell.supportFragmentManager.findFragmentByTag("f$index")?.view?.let(real::texts).orEmpty()
                    done(texts)
                }
            } catch (timeout: AssertionError) {
                throw AssertionError("${timeout.message}: $texts")
            }
            return texts
        }

        page(0, "Home shows the car and what it reports") { "VF 8" in it && "12.450 km" in it && "320" in it }
        real.clickCompose(shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), "320")
        page(0, "a tap on the range shows the charge") { "78" in it && "%" in it }
        real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("VEHICLE_STATUS_HV_BATTERY_SOC" to "80"))
        page(0, "the charge the car reports next shows") { "80" in it && "78" !in it }
        page(R.id.tab_map, "the Map tab opens") { true }
        val map = shell.supportFragmentManager.findFragmentByTag("f1")!!.requireView()
        fun shown(v: View): Boolean = v is VehicleDetailView && v.isShown || v is ViewGroup && (0 until v.childCount).any { shown(v.getChildAt(it)) }
        assertTrue("the Map tab shows the car's detail sheet", shown(map))
        // The first visit to the Map shows its tips over the shell, each closed by its button.
        MapScreensJobsTest.tips(real, shell)
        // The account's order (VF 7) and the car models of the catalogue that the backend holds,
        // above the shopping cards: the list is dragged on to its end.
        page(R.id.tab_shopping, "the Shopping tab shows the order and the car models") { "VF 7" in it && "DISCOVER SELNOZO" in it }
        real.drag(shell.supportFragmentManager.findFragmentByTag("f2")!!.requireView(), -1500f)
        page(0, "the Shopping tab shows its packages") { "Driving package" in it }
        page(R.id.tab_account, "Account shows the user and the car") { "Minh Nguyen" in it && "RLLV5A1B2PH000002" in it }
        // The points come after the tab opens; the list shows them below the cars.
        val account = shell.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        var list = emptyList<String>()
        try {
            real.later("the Account list shows the points and its rows") {
                real.listTexts(account).also { list = it }.containsAll(listOf("Vfpoints", "12.000", "Payment method"))
            }
        } finally {
            println("== Account list: $list")
        }
    }

    @Test
    fun backOnHomeAsksBeforeLeavingAndNoStays() {
        val shell = real.main()
        real.later("Home shows the account's car") {
            "VF 8" in shell.supportFragmentManager.findFragmentByTag("f0")?.view?.let(real::texts).orEmpty()
        }
        val asked = real.app.getString(R.string.CA10001_exit_app_dialog_message)
        /** Back on Home, and the dialog that asks before leaving (another than [before]). */
        fun back(before: View?): View {
            real.back(shell)
            var dialog: View? = null
            real.later("leaving is asked") {
                dialog = runCatching { real.dialog() }.getOrNull()?.takeIf { it !== before && asked in real.texts(it) }
                dialog != null
            }
            return dialog!!
        }
        val first = back(null)
        real.click(first, real.app.getString(R.string.common_btn_no))
        assertFalse("No keeps the app open", shell.isFinishing)
        real.click(back(first), real.app.getString(R.string.common_btn_yes))
        assertTrue("Yes leaves the app", shell.isFinishing)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
