package com.selnozo.companion.main.ui.telltales

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.rsa.RsaActivity
import com.selnozo.companion.services.R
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
import org.robolectric.annotation.Config

/**
 * Vehicle alerts (job 21) through the real app against the local backend: Home's vehicle-alert
 * card opens the car's alerts under a header per category; an alert tapped opens its detail, which,
 * with no roadside request under way, offers the hotline (the remote configuration's vf_hotline)
 * in place of roadside assistance, and a tap on it dials the number; the list's bar offers to call roadside
 * assistance; once a roadside request is sent from Home, the bar hides and the alert's detail says its
 * service is booked; the list's rows, the last included, stand apart above the service bar and open.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class VehicleAlertJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun anAlertOpensItsDetailThatCallsTheHotline() {
        lateinit var home: View
        val screen = real.fromShell(TelltalesActivity::class.java) { shell ->
            home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            real.listTexts(home)
            real.clickCompose(home, real.app.getString(R.string.feature_name_vehicle_alert))
        }
        real.shows(screen, "Roadside assistance (1)", "High-voltage battery fault", "Service (2)", "Brake fluid low", real.app.getString(R.string.CA70701_call_roadside_assistance))
        // The row's title and its time each at their own place.
        val title = real.viewWithText(screen, "High-voltage battery fault")
        val time = (title.parent as View).findViewById<TextView>(R.id.tvItemTime)
        val (titleAt, timeAt) = listOf(title, time).map { view -> Rect().also { view.getGlobalVisibleRect(it) } }
        assertTrue("the title at $titleAt and the time \"${time.text}\" at $timeAt lie apart", time.isShown && !titleAt.isEmpty && !timeAt.isEmpty && !Rect.intersects(titleAt, timeAt))
        real.click(screen, "High-voltage battery fault")
        real.shows(screen, "Stop the car in a safe place and call roadside assistance.", real.app.getString(R.string.common_call_selnozo), "1900 555588")
        assertFalse(real.app.getString(R.string.CA10602_btn_goto_roadside_assistance) in real.texts(screen))
        real.click(screen, "1900 555588")
        val dial = real.next()
        assertEquals(Intent.ACTION_DIAL to "tel:1900555588", dial.action to dial.dataString)

        // A rescue requested from Home's roadside assistance: while it is under way the alert says its service is booked.
        real.clickCompose(home, real.app.getString(R.string.feature_name_roadside_assistance))
        val rsa = real.show(RsaActivity::class.java, real.next()).window.decorView
        real.shows(rsa, real.app.getString(R.string.CA10006_new_request))
        real.click(rsa, real.app.getString(R.string.CA10006_new_request))
        real.shows(rsa, "Minh Nguyen")
        real.click(rsa, real.app.getString(R.string.CA21801_send_to_selnozo))
        real.later("the request reaches the backend") { real.backend.rsa.requests.isNotEmpty() }
        real.clickCompose(home, real.app.getString(R.string.feature_name_vehicle_alert))
        val alertsActivity = real.show(TelltalesActivity::class.java, real.next())
        val alerts = alertsActivity.window.decorView
        real.shows(alerts, "High-voltage battery fault")
        // With the rescue under way the bar has nothing to offer: it is hidden, not left with a button that reads nothing.
        val bar = alerts.findViewById<View>(R.id.ll_bs_vehicle_alert_service_btn)
        real.later("the service bar hides, its button reading \"${alerts.findViewById<TextView>(R.id.btnService).text}\"") { !bar.getGlobalVisibleRect(Rect()) }
        real.click(alerts, "High-voltage battery fault")
        val booked = real.app.getString(R.string.CA10602_service_scheduled)
        real.later("the detail says the service is booked") { alerts.findViewById<TextView>(R.id.tvServiceBooked)?.let { it.isShown && it.text == booked } == true }

        // Back on the list, scrolled to its end: every row, the last included, lies whole within the list (which stands
        // above the Service bar, hidden here) and apart from the others, and the last one opens.
        real.back(alertsActivity)
        real.shows(alerts, "High-voltage battery fault")
        real.drag(alerts, -1000f)
        val list = alerts.findViewById<RecyclerView>(R.id.rcvListItem)
        real.later("the list stands at its end") { !list.canScrollVertically(1) }
        val barTop = if (bar.getGlobalVisibleRect(Rect())) IntArray(2).also(bar::getLocationInWindow)[1] else IntArray(2).also(list::getLocationInWindow)[1] + list.height
        val rows = (0 until list.childCount).map { row ->
            listOf(R.id.tvItemTitle, R.id.tvItemTime, R.id.tvItemBooked).mapNotNull { list.getChildAt(row).findViewById<TextView>(it) }.filter { it.isShown }
                .map { text -> IntArray(2).also(text::getLocationInWindow).let { Rect(it[0], it[1], it[0] + text.width, it[1] + text.height) } }
        }
        assertTrue("the rows' texts $rows lie above the bar at $barTop and apart",
            rows.flatten().all { it.bottom <= barTop } && rows.indices.all { i -> rows.indices.all { j -> i == j || rows[i].none { a -> rows[j].any { Rect.intersects(a, it) } } } })
        real.click(alerts, "Washer fluid low")
        real.shows(alerts, "Refill the washer fluid reservoir.")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
