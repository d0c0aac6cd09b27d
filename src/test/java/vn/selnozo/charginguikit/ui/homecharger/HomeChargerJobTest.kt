package vn.selnozo.charginguikit.ui.homecharger

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import vn.selnozo.charginguikit.R

/**
 * Job 34, the home charger, through the real app against the local backend: the Shopping tab's
 * Home charger card lists the account's charger, which is charging; its detail shows the car with its gun and every
 * charging row, and stops it, and then,
 * idle, offers no stop but its More menu, whose About reads the charger's firmware and sends the
 * update to the version its model is offered; the list's Add new charger then reads its fields' titles, sends the
 * serial number and the name as such, and opens the connect screen, whose Connect to Bluetooth asks for the permissions.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class HomeChargerJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The charger's detail, opened from the list's See details. */
    private fun detail(list: View): HomeChargerDetailActivity {
        while (shadowOf(real.app).nextStartedActivity != null) continue
        real.click(list, "See details")
        return real.show(HomeChargerDetailActivity::class.java, real.next())
    }

    @Test
    fun aChargingChargerIsStoppedThenItsAboutReadsItsFirmwareAndSendsTheUpdate() {
        val list = real.fromShell(HomeChargerActivity::class.java) { shell ->
            real.finger(shell.findViewById(com.selnozo.companion.main.R.id.tab_shopping))
            val shopping = { shell.supportFragmentManager.findFragmentByTag("f2")!!.requireView() }
            val card = real.app.getString(R.string.CA80000_home_charger)
            // The cards are below the account's orders and the car models: the list is dragged on to its end.
            real.later("Shopping shows the orders and the car models") { real.texts(shopping()).containsAll(listOf("VEHICLE ORDER", "DISCOVER SELNOZO")) }
            real.drag(shopping(), -1500f)
            real.later("Shopping shows the home charger") { card in real.listTexts(shopping()) }
            // The tab syncs its data once it is in front (an action that would replace a tap's).
            real.later("the Shopping tab is in front") { shell.supportFragmentManager.findFragmentByTag("f2")!!.isResumed }
            val resumed = System.currentTimeMillis()
            real.later("the tab settles") { System.currentTimeMillis() - resumed > 1000 }
            real.clickCompose(shopping(), card)
        }
        real.shows(list, "Sạc tại nhà", "See details")

        val charging = detail(list)
        real.shows(charging.window.decorView, "Stop charging")
        // The car's picture and, while it charges, its gun each have a size.
        val sized = { id: Int -> charging.findViewById<View>(id).let { it.isShown && it.width > 0 && it.height > 0 } }
        real.later("the car and its gun show") { sized(R.id.iv_car) && sized(R.id.v_gun_is_charging) }
        // Every charging row shows, none kept in a box of its own to scroll: the page scrolls on to the last.
        val chargingRows = listOf(R.string.CA90202_charging_info, R.string.CA21602_starting_time, R.string.CA90202_current_amperage_1, R.string.CA90202_energy_1,
            R.string.CA90202_charger_details, R.string.CA90202_charger_name_1, R.string.CA90202_connection_status, R.string.CA90202_activity_status).map(real.app::getString)
        real.shows(charging.window.decorView, *chargingRows.toTypedArray())
        val rcv = charging.findViewById<RecyclerView>(R.id.rcv_charger)
        assertFalse("the list scrolls in itself", rcv.canScrollVertically(1) || rcv.canScrollVertically(-1))
        real.drag(charging.findViewById(R.id.svContainer), -400f)
        val last = real.viewWithText(charging.window.decorView, chargingRows.last())
        real.later("the last row comes whole in sight") { android.graphics.Rect().let { last.getGlobalVisibleRect(it) && it.height() == last.height } }
        real.click(charging.window.decorView, "Stop charging")
        real.later("the charge is stopped") { runCatching { "OK" in real.texts(real.dialog()) }.getOrDefault(false) }
        assertTrue(real.backend.received.any { it.method == "POST" && it.path!!.endsWith("charging/transactions/1.0/HC-000001/stop") })
        real.click(real.dialog(), "OK")
        real.giveBack(charging, real.activityOf(list.findViewById(android.R.id.content)))

        val idle = detail(list).window.decorView
        real.shows(idle, "Ready to use")
        // Its state's name and description each have size, one apart from the other.
        val (name, des) = listOf("Ready to use", real.app.getString(R.string.CA90201_start_charging_to)).map { android.graphics.Rect().also(real.viewWithText(idle, it)::getGlobalVisibleRect) }
        assertTrue("$name $des", !name.isEmpty && !des.isEmpty && !android.graphics.Rect.intersects(name, des))
        // Nor its charging info.
        assertFalse(real.texts(idle).toString(), real.texts(idle).any { it in listOf("Stop charging", real.app.getString(R.string.CA21602_starting_time)) })
        real.tap(idle, R.id.imv_icon_end_toolbar)
        real.shows(idle, "About this charger")
        real.click(idle, "About this charger")
        // The version it runs and its last update, and the version its model is offered.
        real.shows(idle, "1.0.4", "Last update", "1.1.0", "Update")
        // The offered version's release date is the list's last row, below it: no second "Available version".
        val rows = generateSequence<View>(real.viewWithText(idle, "1.1.0")) { it.parent as? View }.first { it is RecyclerView }
        real.drag(rows, -800f)
        real.later("the list ends on the release date") { real.texts(rows).last() == "Release date" }
        assertEquals(real.texts(rows).toString(), 1, real.texts(rows).count { it == "Available version" })
        real.click(idle, "Update")
        val update = real.backend.received.single { it.method == "PUT" && it.path!!.endsWith("charging/firmwares/1.0/update/HC-000001") }
        assertEquals("1.1.0", JsonParser.parseString(update.body.clone().readUtf8()).asJsonObject["firmware_version"].asString)
        // It runs the new version: nothing more to update.
        real.later("the update is done") { "Update" !in real.texts(idle) && "1.0.4" !in real.texts(idle) }

        // The list's Add new charger: the serial number's field above the friendly name's, each sent as its own.
        real.click(list, real.app.getString(R.string.CA90101_add_new_charger))
        val titles = listOf(R.string.CA90303_serial_number, R.string.CA90102_friendly_name).map(real.app::getString)
        real.shows(list, *titles.toTypedArray())
        val (serial, friendly) = titles.map { title -> generateSequence<View>(real.viewWithText(list, title)) { it.parent as? View }.first { it is CustomEditTextItem } }
        assertTrue("the serial number comes first", IntArray(2).also(serial::getLocationInWindow)[1] < IntArray(2).also(friendly::getLocationInWindow)[1])
        real.type(serial, "HC-000002")
        real.type(friendly, "Garage")
        real.click(list, real.app.getString(R.string.common_btn_add))
        val onboard = { real.backend.received.firstOrNull { it.method == "POST" && it.path!!.endsWith("charging/station/1.0/onboard") } }
        real.later("the charger is onboarded") { onboard() != null }
        val sent = JsonParser.parseString(onboard()!!.body.clone().readUtf8()).asJsonObject
        assertEquals(listOf("HC-000002", "Garage"), listOf("identifier", "friendly_name").map { sent[it].asString })
        // Its connect screen offers the connection from the start, and the tap asks for the permissions.
        val connect = real.show(HomeChargerConnectActivity::class.java, real.next()).window.decorView
        real.click(connect, real.app.getString(R.string.CA90104_connect_to_bluetooth))
        assertEquals(ShadowActivity::class.java.name, real.next().component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
