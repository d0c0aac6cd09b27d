package com.selnozo.companion.main.ui.rsa

import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.services.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Roadside assistance (VN) through the app: Home's roadside-assistance card opens the current
 * requests, New request the form for the account's driver at the place the car reports, whose
 * contact is edited; the request sent reaches the backend with that contact, its code shows and
 * its tracking follows with the hotline.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RoadsideAssistanceJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aSentRescueRequestShowsItsCode() {
        val screen = real.fromShell(RsaActivity::class.java) { shell ->
            val home = shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
            real.clickCompose(home, real.app.getString(R.string.feature_name_roadside_assistance))
        }
        val newRequest = real.app.getString(R.string.CA10006_new_request)
        real.shows(screen, newRequest)
        real.click(screen, newRequest)
        // The pick-up place is where the car reports itself.
        real.shows(screen, "Minh Nguyen", "0901234567", "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
        // The contact is edited: the dialog holds the account's name and phone.
        real.click(screen, "Minh Nguyen")
        val contact = real.dialog()
        real.later("the dialog holds the phone") { real.editText(contact.findViewById(CoreR.id.edt2)).text.toString().filter(Char::isDigit) == "901234567" }
        real.type(contact.findViewById(CoreR.id.edt1), "Hoa Pham")
        real.type(contact.findViewById(CoreR.id.edt2), "0912345678")
        real.click(contact, real.app.getString(R.string.common_btn_save))
        real.shows(screen, "Hoa Pham")
        real.click(screen, real.app.getString(R.string.CA21801_send_to_selnozo))

        real.later("the request reaches the backend") { real.backend.rsa.requests.isNotEmpty() }
        val sent = real.backend.rsa.requests.single()
        assertEquals("RLLV8A1B2PH000001", sent["vinCode"].asString)
        assertEquals("Hoa Pham", sent["name"].asString)
        assertEquals("0912345678", sent["phoneNumber"].asString.filterNot(Char::isWhitespace))
        assertEquals("12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam", sent["pickUpLocationNoted"].asString)
        val close = real.app.getString(R.string.common_btn_close)
        real.later("the request is confirmed") { runCatching { real.viewWithText(real.dialog(), close) }.isSuccess }
        real.shows(real.dialog(), "Your reference code is RSA00001. Please keep it for support.")
        real.click(real.dialog(), close)
        // The request's tracking follows, with its code.
        real.shows(screen, real.app.getString(R.string.CA70404_current_request), real.app.getString(R.string.CA70404_roadside_request_sent, "RSA00001"))
        real.later("the tracking offers the hotline") { real.texts(screen).any { "SelnoZo hotline: 1900 555588" in it } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
