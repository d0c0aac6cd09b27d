package com.selnozo.companion.main.ui.complaint

import android.os.Looper
import android.view.View
import com.google.gson.JsonParser
import com.selnozo.companion.main.ui.booking.address.AddressListActivity
import com.selnozo.companion.main.ui.glcomplaint.detail.activity.ComplaintDetailActivity
import com.selnozo.companion.main.ui.helpcenter.HelpCenterActivity
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import vn.selnozo.charginguikit.ui.ChargingStationActivity

/**
 * A support request (VN) through the app: the Account tab's "Support request" row opens the
 * requests; with no car the charging-station topic's station is chosen and cleared again, the car is chosen in the vehicle sheet, New request's topic picker opens, the service-centre topic is chosen with its centre among Hà Nội's, a title and a message written, and the request sent for that car with
 * the account's contact reaches the backend, is listed among the open requests and opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SupportRequestJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aSentSupportRequestIsListedAmongTheOpenOnes() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_support_request))
        val help = real.show(HelpCenterActivity::class.java, real.next())
        val screen = help.window.decorView
        val newRequest = real.app.getString(R.string.CA10006_new_request)
        real.shows(screen, newRequest)
        real.click(screen, newRequest)

        fun vehicle(row: String, item: String) {
            real.click(screen, row)
            real.later("the vehicle sheet is shown") { runCatching { item in real.texts(real.dialog()) }.getOrDefault(false) }
            real.click(real.dialog(), item)
        }
        fun topic(group: String, item: String) {
            real.click(screen, real.app.getString(R.string.CA21801_select_topic))
            // The picker opens once the keyboard has had its 200 ms to close.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            real.later("the topic picker is shown") { runCatching { group in real.texts(real.dialog()) }.getOrDefault(false) }
            // The group of the topic chosen before stands open.
            if (item !in real.texts(real.dialog())) real.click(real.dialog(), group)
            real.click(real.dialog(), item)
            real.shows(screen, item)
        }
        // The form starts on the account's car. With no car it offers the charging-station topic, whose
        // station, chosen among Hà Nội's and then cleared in the choice opened again, leaves the form without one.
        real.shows(screen, real.app.getString(R.string.CA21801_select_topic), "VF 8")
        vehicle("VF 8", real.app.getString(R.string.CA21801_none))
        topic("Ứng dụng", "Trạm sạc")
        val noStation = real.app.getString(R.string.CA21801_select_charging_station)
        real.click(screen, noStation)
        val choice = real.show(ChargingStationActivity::class.java, real.next())
        real.click(choice, real.app.getString(R.string.CA70110_province_city))
        real.shows(choice.window.decorView, "Hà Nội")
        real.click(choice, "Hà Nội")
        real.shows(choice.window.decorView, "Trạm sạc Kim Mã")
        real.click(choice, "Trạm sạc Kim Mã")
        real.giveBack(choice, help)
        real.shows(screen, "Trạm sạc Kim Mã")
        // The row took a tap a moment ago (it ignores a tap within 600 ms of the last by the wall clock).
        Thread.sleep(700)
        real.click(screen, "Trạm sạc Kim Mã")
        val again = real.show(ChargingStationActivity::class.java, real.next())
        real.click(again, real.app.getString(R.string.common_btn_clear))
        real.giveBack(again, help)
        real.later("the form's station is emptied") { real.texts(screen).let { noStation in it && "Trạm sạc Kim Mã" !in it } }
        // The car is chosen in the vehicle sheet, and a topic for it (the service-centre topic offers its centre row first).
        vehicle(real.app.getString(R.string.CA21801_none), "VIN: RLLV8A1B2PH000001")
        real.shows(screen, "VF 8")
        topic("Dịch vụ xe", "Xưởng dịch vụ")
        real.shows(screen, real.app.getString(R.string.CA70110_select_service_center))
        // Its centre choice filters the centres by Province/City, above the list: Hà Nội's alone stay, and one picked fills the row.
        real.click(screen, real.app.getString(R.string.CA70110_select_service_center))
        real.shows(screen, "Xưởng dịch vụ Thủ Đức")
        real.click(screen, real.app.getString(R.string.CA70110_province_city))
        val provinces = real.show(AddressListActivity::class.java, real.next())
        real.shows(provinces.window.decorView, "Hà Nội")
        real.click(provinces, "Hà Nội")
        real.giveBack(provinces, help)
        real.later("the list narrows to Hà Nội's centres") { real.texts(screen).let { "Xưởng dịch vụ Thanh Xuân" in it && "Xưởng dịch vụ Thủ Đức" !in it } }
        real.click(screen, "Xưởng dịch vụ Long Biên")
        real.later("the form's centre row reads it") { "Xưởng dịch vụ Long Biên" in screen.findViewById<View>(R.id.view_service_quality)?.let(real::texts).orEmpty() }
        real.type(screen.findViewById(R.id.edt_add_title), "Brake noise")
        real.tap(screen, R.id.layout_add_service_detail)
        real.later("the detail's dialog opens") { runCatching { real.dialog().findViewById<View>(R.id.inputDetail) }.getOrNull() != null }
        real.type(real.dialog().findViewById(R.id.inputDetail), "Phanh kêu khi dừng")
        real.tap(real.dialog(), R.id.btnAdd)
        real.shows(screen, "Phanh kêu khi dừng")
        real.click(screen, real.app.getString(R.string.CA21801_send_to_selnozo))

        val post = { real.backend.received.firstOrNull { it.method == "POST" && it.path!!.endsWith("api/v2/contact-us") } }
        real.later("the request reaches the backend") { post() != null }
        val sent = JsonParser.parseString(post()!!.body.clone().readUtf8()).asJsonObject
        assertEquals("Brake noise", sent["title"].asString)
        assertEquals(listOf("C_SHOWROOM", "Xưởng dịch vụ Long Biên"), listOf("category", "showroomName").map { sent[it].asString })
        assertEquals("RLLV8A1B2PH000001", sent["vinCode"].asString)
        assertFalse(sent.has("chargingStationCode"))
        // The confirmation as the user sees it: the showing dialog that says the request was sent (the latest
        // dialog shown may be another, such as a progress dialog already dismissed).
        val close = real.app.getString(R.string.common_btn_close)
        val sentTitle = real.app.getString(R.string.CA21801_your_request_sent)
        val confirmation = {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && real.texts(it.window!!.decorView).containsAll(listOf(sentTitle, close)) }?.window?.decorView
        }
        real.later("the request is confirmed") { confirmation() != null }
        real.click(confirmation()!!, close)
        real.shows(screen, "Brake noise", "Phanh kêu khi dừng", real.app.getString(R.string.CA21800_received))
        assertFalse(real.app.getString(R.string.CA21800_no_open_requests) in real.texts(screen))
        // The request opens its detail from the list.
        while (shadowOf(real.app).nextStartedActivity != null) continue
        real.click(screen, "Brake noise")
        val detail = real.show(ComplaintDetailActivity::class.java, real.next()).window.decorView
        real.shows(detail, "Request ID: CS000001", "Brake noise", "Phanh kêu khi dừng", "VF 8 - RLLV8A1B2PH000001", "Service center: Xưởng dịch vụ Long Biên")
    }

    @Test
    fun anEditedRequestKeepsTheContactItWasSentWith() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_support_request))
        val help = real.show(HelpCenterActivity::class.java, real.next())
        val screen = help.window.decorView
        real.click(screen, real.app.getString(R.string.CA10006_new_request))
        real.shows(screen, real.app.getString(R.string.CA21801_select_topic), "VF 8")
        real.click(screen, real.app.getString(R.string.CA21801_select_topic))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        real.later("the topic picker is shown") { runCatching { "Dịch vụ xe" in real.texts(real.dialog()) }.getOrDefault(false) }
        if ("Bảo dưỡng" !in real.texts(real.dialog())) real.click(real.dialog(), "Dịch vụ xe")
        real.click(real.dialog(), "Bảo dưỡng")
        real.shows(screen, "Bảo dưỡng")
        real.type(screen.findViewById(R.id.edt_add_title), "Lịch bảo dưỡng")
        real.tap(screen, R.id.layout_add_service_detail)
        real.later("the detail's dialog opens") { runCatching { real.dialog().findViewById<View>(R.id.inputDetail) }.getOrNull() != null }
        real.type(real.dialog().findViewById(R.id.inputDetail), "Đặt lịch bảo dưỡng định kỳ")
        real.tap(real.dialog(), R.id.btnAdd)
        // The request goes out with another name for the contact than the account's.
        val contact = screen.findViewById<View>(R.id.contact_view)
        real.click(contact, real.app.getString(R.string.common_btn_edit))
        real.later("the contact's dialog opens") { runCatching { real.dialog().findViewById<View>(R.id.edtName) }.getOrNull() != null }
        real.type(real.dialog().findViewById(R.id.edtName), "Trần Thị Bình")
        real.click(real.dialog(), real.app.getString(R.string.common_btn_save))
        real.shows(contact, "Trần Thị Bình")
        real.click(screen, real.app.getString(R.string.CA21801_send_to_selnozo))
        val post = { real.backend.received.firstOrNull { it.method == "POST" && it.path!!.endsWith("api/v2/contact-us") } }
        real.later("the request reaches the backend") { post() != null }
        assertEquals("Trần Thị Bình", JsonParser.parseString(post()!!.body.clone().readUtf8()).asJsonObject["name"].asString)
        val close = real.app.getString(R.string.common_btn_close)
        val sentTitle = real.app.getString(R.string.CA21801_your_request_sent)
        val confirmation = {
            ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && real.texts(it.window!!.decorView).containsAll(listOf(sentTitle, close)) }?.window?.decorView
        }
        real.later("the request is confirmed") { confirmation() != null }
        real.click(confirmation()!!, close)
        // Its edit form, opened from its detail, offers the request's own contact.
        real.shows(screen, "Lịch bảo dưỡng")
        while (shadowOf(real.app).nextStartedActivity != null) continue
        real.click(screen, "Lịch bảo dưỡng")
        val detail = real.show(ComplaintDetailActivity::class.java, real.next()).window.decorView
        real.shows(detail, "Lịch bảo dưỡng")
        real.tap(detail, R.id.btn_edit)
        real.later("the edit form opens") { detail.findViewById<View>(R.id.contact_view)?.isShown == true }
        real.shows(detail.findViewById(R.id.contact_view), "Trần Thị Bình")
    }

    /**
     * The charging-station choice opened again on the form's station (Hà Nội's Kim Mã): the province the user
     * picks there, Hồ Chí Minh, still lists its stations after the phone turns.
     */
    @Test
    fun aStationChoiceKeepsThePickedProvinceWhenThePhoneTurns() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(R.string.feature_name_support_request))
        val help = real.show(HelpCenterActivity::class.java, real.next())
        val screen = help.window.decorView
        real.click(screen, real.app.getString(R.string.CA10006_new_request))
        real.shows(screen, real.app.getString(R.string.CA21801_select_topic), "VF 8")
        real.click(screen, "VF 8")
        real.later("the vehicle sheet is shown") { runCatching { real.app.getString(R.string.CA21801_none) in real.texts(real.dialog()) }.getOrDefault(false) }
        real.click(real.dialog(), real.app.getString(R.string.CA21801_none))
        real.click(screen, real.app.getString(R.string.CA21801_select_topic))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        real.later("the topic picker is shown") { runCatching { "Ứng dụng" in real.texts(real.dialog()) }.getOrDefault(false) }
        if ("Trạm sạc" !in real.texts(real.dialog())) real.click(real.dialog(), "Ứng dụng")
        real.click(real.dialog(), "Trạm sạc")
        real.click(screen, real.app.getString(R.string.CA21801_select_charging_station))
        val choice = real.show(ChargingStationActivity::class.java, real.next())
        real.click(choice, real.app.getString(R.string.CA70110_province_city))
        real.shows(choice.window.decorView, "Hà Nội")
        real.click(choice, "Hà Nội")
        real.shows(choice.window.decorView, "Trạm sạc Kim Mã")
        real.click(choice, "Trạm sạc Kim Mã")
        real.giveBack(choice, help)
        real.shows(screen, "Trạm sạc Kim Mã")
        // The row took a tap a moment ago (it ignores a tap within 600 ms of the last by the wall clock).
        Thread.sleep(700)
        real.click(screen, "Trạm sạc Kim Mã")
        val again = Robolectric.buildActivity(ChargingStationActivity::class.java, real.next()).setup()
        real.click(again.get(), "Hà Nội")
        real.shows(again.get().window.decorView, "Hồ Chí Minh")
        real.click(again.get(), "Hồ Chí Minh")
        real.shows(again.get().window.decorView, "Trạm sạc Quận 1")
        RuntimeEnvironment.setQualifiers("+land")
        // The phone turns: the screen is made anew from its saved state, as the platform does.
        val turned = again.configurationChange().visible().get().window.decorView
        real.shows(turned, "Hồ Chí Minh", "Trạm sạc Quận 1")
        assertFalse("Trạm sạc Kim Mã" in real.texts(turned))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
