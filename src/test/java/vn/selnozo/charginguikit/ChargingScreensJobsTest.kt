package vn.selnozo.charginguikit

import android.Manifest
import android.app.Activity
import android.hardware.biometrics.BiometricManager
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.DecodeCallback
import com.google.zxing.BarcodeFormat
import com.google.gson.JsonObject
import com.google.zxing.Result
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.core.utils.ValueNotificationToBooking
import com.selnozo.companion.core.utils.scanqrcode.QrCodeFragment
import com.selnozo.companion.feature.home.presentation.remotecontrol.RemoteControlJobsTest
import com.selnozo.companion.main.newui.NewMainActivity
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import vn.selnozo.charginguikit.ui.BookChargingStationActivity
import vn.selnozo.charginguikit.ui.batteryleasing.BatteryLeasingActivity
import vn.selnozo.charginguikit.ui.charging.ChargingActivity
import vn.selnozo.charginguikit.ui.notificationsetting.ChargingNotificationSettingActivity

/**
 * The charging jobs through the real app: after sign-in Home's "Battery and charging" card opens
 * the charging dashboard, which shows the charge and range the car reports and then the next ones it reports,
 * and the charging stations nearest the car; a new charging target and the smart timer set from it reach the car;
 * a slot booked at the nearest; a finished session's bill; a problem reported on a session on hold;
 * Home's battery leasing shows the car's contract and its fee history, and changes its plan, free then billed;
 * a charging notification setting is saved and kept;
 * a taxi driver's session started by QR is followed to its end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ChargingScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private lateinit var shell: NewMainActivity

    /** The dashboard, opened from Home's card as a user does. */
    private fun dashboard() = real.fromShell(ChargingActivity::class.java) { shell = it; openDashboard() }

    private fun openDashboard() = real.clickCompose(shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), "Battery and charging")

    /** The dashboard opened again from Home's card. */
    private fun dashboardAgain(): View {
        while (shadowOf(real.app).nextStartedActivity != null) continue
        openDashboard()
        return real.show(ChargingActivity::class.java, real.next()).window.decorView
    }

    @Test
    fun theDashboardShowsTheChargeAndRangeTheCarReports() {
        val charging = dashboard()
        // The stations nearest the car (it stands in Hoan Kiem) are searched while it is idle.
        real.shows(charging, "78", "320", "Trạm sạc Kim Mã", "Trạm sạc Cầu Giấy")
        println("== dashboard: ${real.texts(charging)}")
        // The car's picture, idle: no gun; each value reads on one line with its unit after it.
        real.later("the car shows") { sized(charging, R.id.iv_car) && charging.findViewById<ImageView>(R.id.iv_car).drawable != null }
        assertFalse(charging.findViewById<View>(R.id.iv_gun).isShown || charging.findViewById<View>(R.id.v_gun_is_charging).isShown)
        oneLine(charging, "78", "%")
        oneLine(charging, "320", "km")
        real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("VEHICLE_STATUS_HV_BATTERY_SOC" to "64", "VEHICLE_STATUS_REMAINING_DISTANCE" to "265"))
        real.shows(charging, "64", "265")
    }

    /**
     * The dashboard's "Charging history" row lists the account's two finished sessions (the
     * backend answers the states the history asks for: completed, cancelled, no-show); the latest
     * one's detail shows its bill: the energy charged and the amount.
     */
    /**
     * The dashboard's "Charging target:" row opens the target, which shows the car's charge and its target (100 %); one
     * step down the bar and Save (once the phone is paired from the screen's Activate) sends the car 90 %, which it
     * reports: the screen says it is set, and Back returns to the dashboard, which shows it. While the car charges the
     * dashboard shows its charging icon, the car's picture with its gun charging, and offers "Stop charging"; the tap
     * shows a spinner in its place and reaches the car, which reports that it stopped, and the offer goes. A fault and
     * then a full battery that the car reports show on its gun.
     */
    @Test
    fun aNewChargingTargetAndAStopReachTheCar() {
        val charging = dashboard()
        val row = real.app.getString(R.string.CA40101_charging_targe) + ":"
        real.shows(charging, row, "100%")
        real.click(charging, row)
        val bar = { charging.findViewById<SeekBar>(R.id.sb_target) }
        real.later("the target can be changed") { bar()?.isEnabled == true }
        real.shows(charging, "78%", "100")
        // The bar's arrow key moves it one step (10 %).
        bar().dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT))
        real.shows(charging, "90")
        val save = real.app.getString(R.string.common_btn_save)
        real.click(charging, save)
        real.shows(charging, real.app.getString(R.string.CA10001_error01))
        real.click(charging, real.app.getString(R.string.CA10001_activate))
        RemoteControlJobsTest.pair(real, charging)
        real.click(charging, save)
        real.shows(charging, real.app.getString(R.string.CA40101_charging_target_set), "90")
        val commands = real.backend.remoteControl.commands
        assertEquals(mapOf("CHARGING_STATUS_TARGET_SOC_CONTROL" to "90"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("90", real.backend.vehicles.state("RLLV8A1B2PH000001")["CHARGE_CONTROL_CURRENT_TARGET_SOC"].asString)
        val activity = real.activityOf(bar())
        real.back(activity)
        assertFalse(activity.isFinishing)
        real.shows(charging, row, "90%")

        real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("CHARGING_STATUS_CHARGING_STATUS" to "1"))
        val stop = real.app.getString(R.string.CA40101_stop_charging)
        real.shows(charging, stop)
        // The charging icon shows, with a size.
        val icon = charging.findViewById<View>(R.id.ic_battery_state_charging)
        real.later("the charging icon shows") { icon.isShown && icon.width > 0 && icon.height > 0 }
        // The car's picture shows its gun charging.
        real.later("the car shows charging") { sized(charging, R.id.iv_car) && sized(charging, R.id.v_gun_is_charging) }
        val sent = commands.size
        real.click(charging, stop)
        // While the stop runs, a spinner stands in the button's place.
        val spinner = charging.findViewById<LottieAnimationView>(R.id.loading_stop_charging)
        real.later("a spinner shows") { sized(charging, R.id.loading_stop_charging) && spinner.composition != null && !charging.findViewById<View>(R.id.btn_stop_charging).isShown }
        real.until("the car is told to stop") { commands.size > sent }
        assertEquals(mapOf("CHARGING_STATUS_CHARGING_CONTROL" to "4"), real.backend.gson.fromJson(commands.last()["controls"], Map::class.java))
        assertEquals("SUCCESS", commands.last()["result"].asString)
        real.later("the dashboard shows the car not charging") { real.viewsWithText(charging, stop).isEmpty() && !spinner.isShown }
        assertEquals("0", real.backend.vehicles.state("RLLV8A1B2PH000001")["CHARGING_STATUS_CHARGING_STATUS"].asString)

        // The car reports a charging fault, then a full battery: its gun shows each state.
        val gun = charging.findViewById<ImageView>(R.id.iv_gun)
        fun colour(drawable: Drawable?) = (drawable as? GradientDrawable)?.color?.defaultColor
        for ((status, picture) in listOf("3" to R.drawable.ic_charging_gun_error, "2" to R.drawable.ic_charging_gun_full)) {
            real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("CHARGING_STATUS_CHARGING_STATUS" to status))
            real.later("the gun shows status $status") { sized(charging, R.id.iv_gun) && colour(gun.drawable) == colour(real.app.getDrawable(picture)) }
            assertTrue(sized(charging, R.id.iv_car))
        }
    }

    /** The view [id] on [screen] is shown, with a size. */
    private fun sized(screen: View, id: Int) = screen.findViewById<View>(id).let { it.isShown && it.width > 0 && it.height > 0 }

    /** [value] and [unit] read on one line: at the same top, the value left of the unit. */
    private fun oneLine(screen: View, value: String, unit: String) {
        val (v, u) = listOf(value, unit).map { real.viewWithText(screen, it) }.map { it to IntArray(2).also(it::getLocationOnScreen) }
        assertTrue("\"$value\" at ${v.second.toList()}, \"$unit\" at ${u.second.toList()}", v.second[1] == u.second[1] && v.second[0] + v.first.width <= u.second[0])
    }

    /**
     * The dashboard's smart timer shows its rows' titles; its switch turned on reaches the backend, the car reports
     * its schedule on, and the screen opened again shows it on.
     */
    @Test
    fun theSmartTimerTurnedOnReachesTheCarAndStaysOn() {
        val charging = dashboard()
        val timer = real.app.getString(R.string.feature_name_smart_timmer)
        real.shows(charging, timer)
        real.click(charging, timer)
        val titles = listOf(R.string.CA20401_departure_time, R.string.CA20401_off_peak_hours, R.string.CA20401_off_peak_from, R.string.CA20401_off_peak_to)
        real.shows(charging, *titles.map(real.app::getString).toTypedArray())
        val switch = { charging.findViewById<CompoundButton>(R.id.chargingTimerSwitch) }
        assertFalse(switch().isChecked)
        real.touch(switch())
        real.shows(charging, real.app.getString(R.string.CA10602_smart_timer_set))
        assertTrue(real.backend.received.any { it.path!!.endsWith("charging-schedules") && real.backend.gson.fromJson(it.body.clone().readUtf8(), JsonObject::class.java)["isEnable"].asBoolean })
        assertEquals("1", real.backend.vehicles.state("RLLV8A1B2PH000001")["CHARGING_STATUS_CHARGE_SCHEDULE_CONTROL_STATUS"].asString)

        val again = dashboardAgain()
        real.shows(again, timer)
        real.click(again, timer)
        real.later("the smart timer shows on") { again.findViewById<CompoundButton>(R.id.chargingTimerSwitch)?.isChecked == true }
    }

    /**
     * The VF 5 stands plugged in, waiting for its schedule. Made the primary car from Home's switch-car sheet, its
     * dashboard offers to start the scheduled charge now: the tap reaches the backend for that car, which starts
     * charging, and the dashboard then offers to stop it.
     */
    @Test
    fun aWaitingCarsScheduledChargeIsStartedNow() {
        val charging = real.fromShell(ChargingActivity::class.java) { main ->
            shell = main
            val home = { main.supportFragmentManager.findFragmentByTag("f0")?.view ?: main.window.decorView }
            // Home's buttons ignore taps in the phone's first 600 ms of uptime; a phone has been up longer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            real.clickCompose(home(), "switch car")
            real.later("the switch-car sheet opens") { runCatching { real.dialog() }.isSuccess }
            real.click(real.dialog(), "VF 5")
            real.later("Home shows the VF 5") { "VF 5" in real.texts(home()) && "VF 8" !in real.texts(home()) }
            openDashboard()
        }
        val start = real.app.getString(R.string.CA30503_start)
        real.shows(charging, start)
        real.click(charging, start)
        real.until("the start is received") { real.backend.received.any { it.path!!.endsWith("charging/home-charging") } }
        assertEquals("RLLV5A1B2PH000002", real.backend.received.last { it.path!!.endsWith("charging/home-charging") }.getHeader("X-Vin-Code"))
        real.shows(charging, real.app.getString(R.string.CA40101_stop_charging))
        assertEquals("1", real.backend.vehicles.state("RLLV5A1B2PH000002")["CHARGING_STATUS_CHARGING_STATUS"].asString)
    }

    @Test
    fun theHistoryListsTheFinishedSessions() {
        val charging = dashboard()
        val history = real.app.getString(R.string.feature_name_charging_history)
        real.shows(charging, history)
        real.click(charging, history)
        real.later("the two sessions are listed") { charging.findViewById<RecyclerView>(R.id.rcv_charging_history)?.adapter?.itemCount == 2 }
        real.shows(charging, "Trạm sạc Kim Mã")
        real.finger(charging.findViewById<RecyclerView>(R.id.rcv_charging_history).findViewHolderForAdapterPosition(0)!!.itemView)
        real.shows(charging, "CS-1002", real.app.getString(R.string.CA40201_charging_completed), "19,8 kWh", "76.388 ₫")
        readable(charging, "CS-1002", "19,8 kWh", "76.388 ₫")
    }

    /**
     * A taxi driver's (GSM) charging history, from the toolbar's history icon of Home's "Taxi GSM charging": it lists
     * her finished session, asked of the GSM history, and its detail reads its reference, energy and total.
     */
    @Test
    fun aGsmDriversHistoryListsHerSession() {
        val main = real.signIn("lan.tran@example.com", "Lan#2024")
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        val gsm = real.app.getString(R.string.CA70000_taxi_GSM_charging)
        real.later("Home offers GSM charging") { shell.supportFragmentManager.findFragmentByTag("f0")?.view?.let(real::texts).orEmpty().contains(gsm) }
        real.clickCompose(home(), gsm)
        val charging = real.show(ChargingActivity::class.java, real.next()).window.decorView
        real.later("the terms are shown") { charging.findViewById<View>(R.id.imv_icon_end_toolbar)?.isShown == true }
        real.tap(charging, R.id.imv_icon_end_toolbar)
        real.later("her session is listed") { charging.findViewById<RecyclerView>(R.id.rcv_charging_history)?.adapter?.itemCount == 1 }
        real.shows(charging, "Trạm sạc Cầu Giấy")
        assertTrue(real.backend.received.any { it.requestUrl!!.encodedPath.endsWith("gsm/charging-history") })
        real.finger(charging.findViewById<RecyclerView>(R.id.rcv_charging_history).findViewHolderForAdapterPosition(0)!!.itemView)
        readable(charging, "CS-2001", "24,5 kWh", "94.521 ₫")
    }

    /** Each of [texts] is read on [screen] as a user reads it: scrolled into sight, with a size. */
    private fun readable(screen: View, vararg texts: String) = texts.forEach { text ->
        real.later("\"$text\" is shown") { text in real.texts(screen) }
        val view = real.viewWithText(screen, text)
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val sight = android.graphics.Rect()
        assertTrue("\"$text\" is ${view.width} x ${view.height} px", view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(sight) && sight.height() == view.height)
    }

    /**
     * A slot booked from the dashboard's nearest station: its Book button opens the booking at its
     * second step, the picker is swiped to its second hour (it selects the hour it settles on),
     * its quarter past is chosen, the third step's summary read and confirmed; the backend records
     * the booking, and the outcome's close icon opens it, upcoming.
     */
    @Test
    fun aSlotIsBookedAndShown() {
        val charging = dashboard()
        real.shows(charging, "Trạm sạc Kim Mã")
        val stations = charging.findViewById<RecyclerView>(R.id.rcv_list_charging_station)
        real.finger(stations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_book))
        val booking = real.show(BookChargingStationActivity::class.java, real.next()).window.decorView
        val hours = { booking.findViewById<RecyclerView>(R.id.rcvHours) }
        real.later("the hours are listed") { (hours()?.adapter?.itemCount ?: 0) > 1 && hours().findViewHolderForAdapterPosition(1) != null }
        val hour = (hours().findViewHolderForAdapterPosition(1)!!.itemView as TextView).text.toString()
        // The user reads the screen while the picker brings the chosen hour to its centre (300 ms after the list).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // One hour's width to the left: the next hour comes to the centre.
        swipe(hours(), -hours().findViewHolderForAdapterPosition(1)!!.itemView.width.toFloat())
        real.shows(booking, "$hour:00", "$hour:15")
        // A drag from the first hour warns of the booking's bounds over the quarters: the user waits for it to go.
        real.later("the warning has gone") { real.app.getString(R.string.CA40302_you_can_only) !in real.texts(booking) }
        real.click(booking, "$hour:15")
        real.click(booking, real.app.getString(R.string.common_btn_next))
        real.shows(booking, "Trạm sạc Kim Mã")
        // The summary reads the station, its address, the day, the time and the length, each in its place.
        val day = booking.findViewById<TextView>(R.id.tv_booking_date).text.toString()
        readable(booking, "Trạm sạc Kim Mã", "54 Kim Mã, Ba Đình, Hà Nội", day, "$hour:15 - $hour:30", "15 mins")
        // Each header reads its title and its Edit link.
        readable(booking.findViewById(R.id.headerLocation), real.app.getString(R.string.CA40308_location), real.app.getString(R.string.common_btn_edit))
        readable(booking.findViewById(R.id.headerTime), real.app.getString(R.string.CA70101_date_time), real.app.getString(R.string.common_btn_edit))
        // The user reads the summary: the same button took Next a moment ago (it ignores a tap
        // within 600 ms of the last by the wall clock).
        Thread.sleep(700)
        real.click(booking, real.app.getString(R.string.common_btn_confirm))
        real.until("the booking is made") { real.backend.charging.bookings.any { it["orderStatus"].asInt == 0 } }
        val made = real.backend.charging.bookings.single { it["orderStatus"].asInt == 0 }
        assertEquals("ST-HN-001", made["locationId"].asString)
        assertEquals("$hour:15", java.text.SimpleDateFormat("HH:mm").format(made["bookingTimeFrom"].asLong))
        real.shows(real.dialog(), real.app.getString(R.string.CA40303_charging_station_booked))
        real.tap(real.dialog(), R.id.ivClose)
        real.shows(booking, real.app.getString(R.string.CA70105_upcoming_appointment_title), real.app.getString(R.string.CA40305_booking_successful), "$hour:15 - $hour:30")
    }

    /**
     * A booking begun from the dashboard's nearest station (its second step first): the summary's Location Edit
     * goes back to the first step, its stations and Next, not to the time picker.
     */
    @Test
    fun theSummarysLocationEditOpensTheStations() {
        val charging = dashboard()
        real.shows(charging, "Trạm sạc Kim Mã")
        val stations = charging.findViewById<RecyclerView>(R.id.rcv_list_charging_station)
        real.finger(stations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_book))
        val booking = real.show(BookChargingStationActivity::class.java, real.next()).window.decorView
        real.later("the hours are listed") { (booking.findViewById<RecyclerView>(R.id.rcvHours)?.adapter?.itemCount ?: 0) > 1 }
        real.click(booking, real.app.getString(R.string.common_btn_next))
        real.shows(booking, real.app.getString(R.string.CA40308_location))
        Thread.sleep(700)
        real.click(booking.findViewById(R.id.headerLocation), real.app.getString(R.string.common_btn_edit))
        real.later("the stations are listed") { booking.findViewById<View>(R.id.rv_list_charging_station)?.isShown == true }
        assertFalse(booking.findViewById<View>(R.id.rcvHours)?.isShown == true)
        real.shows(booking, "Trạm sạc Kim Mã", real.app.getString(R.string.common_btn_next))
    }

    /** A booking begun from the dashboard's nearest station: Back on its time picker opens the first step's stations. */
    @Test
    fun backOnTheTimePickerOpensTheStations() {
        val charging = dashboard()
        real.shows(charging, "Trạm sạc Kim Mã")
        val stations = charging.findViewById<RecyclerView>(R.id.rcv_list_charging_station)
        real.finger(stations.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.btn_book))
        val booking = real.show(BookChargingStationActivity::class.java, real.next()).window.decorView
        real.later("the hours are listed") { (booking.findViewById<RecyclerView>(R.id.rcvHours)?.adapter?.itemCount ?: 0) > 1 }
        real.click(booking, real.app.getString(R.string.common_btn_back))
        real.later("the stations are listed") { booking.findViewById<View>(R.id.rv_list_charging_station)?.isShown == true }
        assertFalse(booking.findViewById<View>(R.id.rcvHours)?.isShown == true)
        real.shows(booking, "Trạm sạc Kim Mã", real.app.getString(R.string.common_btn_next))
    }

    /**
     * A problem reported on the account's session on hold (finished with an idle fee): the booking
     * screen opened by the navigator member for a booking notice (GotoUpcoming; nothing in the app
     * passes it for a session on hold, whose fee notice passes GotoBooking, which opens nothing for
     * an order id), its Report, the charging-problem reason and Submit; the backend holds the
     * report as the session's ticket and the detail says it was sent.
     */
    @Test
    fun aProblemIsReportedOnASessionOnHold() {
        val booking = real.fromShell(BookChargingStationActivity::class.java) { shell ->
            real.navigator.navigateToBookingDetail(shell, "CS-1003", ValueNotificationToBooking.GotoUpcoming)
        }
        real.shows(booking, real.app.getString(R.string.on_hold_appointment), real.app.getString(R.string.CA21602_report))
        real.click(booking, real.app.getString(R.string.CA21602_report))
        real.tap(booking, R.id.radioButton2)
        real.tap(booking, R.id.btn_submit)
        real.until("the report is received") { real.backend.charging.bookings.any { it["ticket"] != null } }
        val ticket = real.backend.charging.bookings.single { it["ticket"] != null }
        assertEquals("CS-1003", ticket["id"].asString)
        assertEquals("CHARGING_PROBLEM", ticket.getAsJsonObject("ticket")["reasonType"].asString)
        real.later("the report's outcome shows") { real.dialog().findViewById<View>(R.id.iv_close)?.isShown == true }
        real.tap(real.dialog(), R.id.iv_close)
        real.shows(booking, real.app.getString(R.string.CA70505_your_report_sent), real.app.getString(R.string.CA70501_your_report_submitted))
    }

    /**
     * Home's "Battery leasing" service opens the car's leasing contract: its package and the
     * kilometres travelled this month (the car's odometer less the month's first reading, 580 km);
     * its fee history lists the contract's past months, the kilometres and the fee of each.
     */
    @Test
    fun batteryLeasingShowsTheCarsContractAndItsHistory() {
        val leasing = real.fromShell(BatteryLeasingActivity::class.java) { shell ->
            real.clickCompose(shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), real.app.getString(R.string.feature_name_battery_leasing))
        }
        real.shows(leasing, "Flexible", "580")
        println("== leasing: ${real.texts(leasing)}")
        assertTrue(real.backend.received.any { it.path!!.endsWith("battery-leasing/info") && it.getHeader("X-Vin-Code") == "RLLV8A1B2PH000001" })
        real.click(leasing, real.app.getString(R.string.CA40401_battery_leasing_fee_history))
        real.shows(leasing, "2026", "October", "770 km", "November", "860 km")
        println("== history: ${real.texts(leasing)}")
        assertTrue(real.backend.received.any { it.path!!.endsWith("battery-leasing/history") && it.getHeader("X-Vin-Code") == "RLLV8A1B2PH000001" })
    }

    /**
     * The VF 5's plan (its contract has no bill left to pay) changed from Home's battery leasing: the dashboard's
     * Change plan lists the plans, the fixed one offered; its first change is free, confirmed with the account's
     * password; the month after, when the fixed plan is the car's, the change back to the flexible plan is billed:
     * its fee's bill, 500.000 ₫, is left to pay, and its Pay now asks to confirm that amount; confirmed with the
     * password, the bill's payment reaches the backend and stays unpaid.
     */
    @Test
    fun aPlanChangeIsFreeTheFirstTimeThenBilled() {
        val (shell, home) = real.mainOnVf5()
        fun openLeasing(): View {
            while (shadowOf(real.app).nextStartedActivity != null) continue
            real.clickCompose(home(), real.app.getString(R.string.feature_name_battery_leasing))
            return real.show(BatteryLeasingActivity::class.java, real.next()).window.decorView
        }
        var leasing = openLeasing()
        val changePlan = real.app.getString(R.string.CA80201_change_plan)
        val switchTo = real.app.getString(R.string.CA40401_switch_to_plan)
        fun received(route: String, pack: String) = real.backend.received.any {
            it.path!!.endsWith(route) && it.getHeader("X-Vin-Code") == "RLLV5A1B2PH000002" && pack in it.body.clone().readUtf8()
        }

        real.shows(leasing, "Flexible", changePlan)
        real.click(leasing, changePlan)
        real.shows(leasing, "Fixed 1500 km", switchTo)
        real.click(leasing, switchTo)
        real.shows(real.dialog(), real.app.getString(R.string.CA40701_confirm_to_change_1))
        // The phone has no fingerprint set up: the account's password is asked.
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.click(real.dialog(), real.app.getString(R.string.common_continute))
        real.password()
        real.later("the free change reaches the backend") { received("change-package-free", "BLP-FIXED") }
        // The fixed plan applies from next month; no other change is offered until then.
        val validFrom = real.app.getString(R.string.CA40401_valid_from_value, "")
        real.later("the list shows the change") { real.texts(leasing).any { it.startsWith(validFrom) } && real.viewsWithText(leasing, switchTo).isEmpty() }

        real.backend.charging.monthTurns()
        leasing = openLeasing()
        real.shows(leasing, "Fixed 1500 km", changePlan)
        real.click(leasing, changePlan)
        real.shows(leasing, switchTo)
        real.click(leasing, switchTo)
        real.shows(real.dialog(), real.app.getString(R.string.CA40401_please_note_that))
        real.click(real.dialog(), real.app.getString(R.string.common_continute))
        real.shows(leasing, real.app.getString(R.string.CA40401_flexible_plan), "500.000 ₫", real.app.getString(R.string.common_btn_pay_now))
        assertTrue(received("change-package-paid", "BLP-FLEX"))
        // Its Pay now asks to confirm the fee's amount (an amount, not a price per km).
        real.click(leasing, real.app.getString(R.string.common_btn_pay_now))
        val confirm = real.app.getString(R.string.common_btn_confirm)
        real.later("the confirmation shows the amount and Confirm") {
            ShadowDialog.getShownDialogs().any { it.isShowing && real.texts(it.window!!.decorView).let { texts -> confirm in texts && "500.000 đ" in texts } }
        }
        // Confirmed with the password, the fee's bill is sent to be paid with the saved card; it stays unpaid.
        real.click(ShadowDialog.getShownDialogs().last { it.isShowing }.window!!.decorView, confirm)
        real.password()
        real.later("the payment reaches the backend") {
            real.backend.received.any { it.method == "POST" && it.path!!.endsWith("ccarpayment/api/v2/payments") && "BLC-" in it.body.clone().readUtf8() }
        }
        assertEquals(listOf("ONHOLD"), real.backend.payment.transactions.values.map { it.second })
    }

    /**
     * The charging notification settings, opened by the navigator member that the notification
     * settings' battery row calls (that row shows only under a remote-config flag and a BATTERY
     * section the notification settings here do not have): the session-start notice turned on and
     * saved reaches the backend and is still on when the screen opens again.
     */
    @Test
    fun aChangedNotificationSettingIsKept() {
        fun loaded(screen: View) = real.until("the setting is loaded") { screen.findViewById<View>(R.id.rlContent).isShown }
        lateinit var shell: Activity
        val screen = real.fromShell(ChargingNotificationSettingActivity::class.java) { shell = it; real.navigator.navigateToDashboard(it) }.also(::loaded)
        val sessionStart = screen.findViewById<CompoundButton>(R.id.swSessionStart)
        assertFalse(sessionStart.isChecked)
        real.touch(sessionStart)
        real.tap(screen, R.id.btnSave)
        real.until("the setting is saved") { real.backend.charging.notificationSettings["driver@example.com"] != null }
        assertTrue(real.backend.charging.notificationSettings["driver@example.com"]!!["isEnableChargingStartSession"].asBoolean)

        real.navigator.navigateToDashboard(shell)
        val again = real.show(ChargingNotificationSettingActivity::class.java, real.next()).window.decorView.also(::loaded)
        assertTrue(again.findViewById<CompoundButton>(R.id.swSessionStart).isChecked)
    }

    /**
     * A taxi driver without a car of their own (the account holds a GSM id) starts a session by QR
     * from Home's "Taxi GSM charging": the terms accepted (Next waits for their tick), the camera
     * (allowed) sees the charge point's code, the session runs at that point and is followed until
     * the charger reports its cable unplugged.
     */
    @Test
    fun aSessionStartedByQrIsFollowedToItsEnd() {
        shadowOf(real.app).grantPermissions(Manifest.permission.CAMERA)
        val main = real.signIn("lan.tran@example.com", "Lan#2024")
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        val gsm = real.app.getString(R.string.CA70000_taxi_GSM_charging)
        real.later("Home offers GSM charging") { shell.supportFragmentManager.findFragmentByTag("f0")?.view?.let(real::texts).orEmpty().contains(gsm) }
        real.clickCompose(home(), gsm)
        val charging = real.show(ChargingActivity::class.java, real.next())
        real.until("the terms are read") { charging.findViewById<CheckBox>(R.id.checkbox)?.isEnabled == true }
        val next = real.app.getString(R.string.common_btn_next)
        assertFalse("Next before the terms are ticked", real.viewWithText(charging.window.decorView, next).isEnabled)
        real.touch(charging.findViewById(R.id.checkbox))
        real.click(charging, next)
        // The app's permission screen finds the camera allowed.
        real.show(ShadowActivity::class.java, real.next())
        scan(charging, "QR-ST-HN-001-1")
        val screen = charging.window.decorView
        real.shows(screen, "Trạm sạc Kim Mã", real.app.getString(R.string.CA40801_charging))
        assertEquals("ST-HN-001-E1", real.backend.charging.gsmSessions.single()["chargingPointId"].asString)

        real.backend.charging.unplug("ST-HN-001-E1")
        // While charging, the screen asks for the session every 30 s.
        val stopped = real.app.getString(R.string.CA40801_charging_stopped)
        for (wait in 1..2) try { real.shows(screen, stopped); break } catch (timeout: AssertionError) { if (wait == 2) throw timeout }
    }

    /** Slides a finger [dx] pixels across [view] (a picker's row) and holds it still a moment before lifting it (no fling). */
    private fun swipe(view: View, dx: Float) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + 16L * step, action, view.width / 2f - dx / 2 + dx * minOf(step, 10) / 10, view.height / 2f, 0)
            .also { view.dispatchTouchEvent(it); it.recycle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..20) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 20)
    }

    /** The camera stand-in delivers no frames: the scanner's decode callback gets the code the camera would read. */
    private fun scan(screen: ChargingActivity, code: String) {
        val scanner = screen.supportFragmentManager.fragments.first().childFragmentManager.fragments.first()
        val field = QrCodeFragment::class.java.getDeclaredField("codeScanner").apply { isAccessible = true }
        real.until("the scanner runs") { field.get(scanner) != null }
        val codeScanner = field.get(scanner) as CodeScanner
        (CodeScanner::class.java.getDeclaredField("decodeCallback").apply { isAccessible = true }.get(codeScanner) as DecodeCallback)
            .onDecoded(Result(code, null, null, BarcodeFormat.QR_CODE))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
