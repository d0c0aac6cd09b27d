package com.selnozo.companion.main.newui

import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.addyourcar.AddYourCarGuideActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import vn.selnozo.charginguikit.ui.charging.ChargingActivity
import vn.selnozo.paymentkitui.ui.PaymentActivity
import com.selnozo.companion.services.R as ServicesR
import com.selnozo.companion.vehiclekit.R as VehicleKitR
import vn.selnozo.charginguikit.R as ChargingR
import vn.selnozo.paymentkitui.R as PaymentR

/**
 * Lists and controls that their layouts lay out, used as a signed-in user uses them: Home's
 * switch-car sheet lists the account's two cars and makes the VF 5 the primary one; the car-less
 * account's add-your-car guide (Home's "drive with Selnozo") lists its items; the charging
 * dashboard's history row opens the charging history; the payment methods' add button opens the
 * ways to add a card. The dashboard and payment methods are opened through the navigator calls
 * that Home's charging card and the Account tab's row make.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ListsAndControlsJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theSwitchCarSheetMakesTheVf5ThePrimaryCar() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")?.view ?: shell.window.decorView }
        real.shows(home(), "VF 8")
        // Home's buttons ignore taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "switch car")
        real.later("the switch-car sheet opens") { runCatching { real.dialog() }.isSuccess }
        val sheet = real.dialog()
        // Each row fills its plate and role into their labels.
        real.shows(sheet, "VF 8", "VF 5", real.app.getString(VehicleKitR.string.CA10602_license_plate_number, "51H-678.90"))
        real.click(sheet, "VF 5")
        real.later("the VF 5 is made the primary car") {
            real.backend.received.any { it.path!!.endsWith("set-primary-vehicle") && "RLLV5A1B2PH000002" in it.body.clone().readUtf8() }
        }
        real.later("Home shows the VF 5") { "VF 5" in real.texts(home()) && "VF 8" !in real.texts(home()) }
    }

    @Test
    fun theCarlessAccountsAddYourCarGuideListsItsItems() {
        val signedIn = real.signIn("lan.tran@example.com", "Lan#2024")
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, signedIn)
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        val drive = shell.getString(R.string.CA10001_drive_with_selnozo)
        real.later("Home offers to drive with Selnozo") { drive in real.listTexts(home()) }
        real.clickCompose(home(), drive)
        val guide = real.show(AddYourCarGuideActivity::class.java, real.next())
        val list = guide.findViewById<RecyclerView>(ServicesR.id.rcv_content)
        real.later("the guide lists its items") { list.adapter!!.itemCount > 0 && list.childCount == list.adapter!!.itemCount }
        // One bullet a line of the guide.
        assertEquals(3, list.adapter!!.itemCount)
        real.shows(list, "Access and control a SelnoZo car as its driver", "Once added, the car shows on Home")
    }

    @Test
    fun theChargingDashboardsHistoryRowOpensTheHistory() {
        val screen = real.fromShell(ChargingActivity::class.java) { real.navigator.navigateToCharging(it) }
        val history = screen.context.getString(ChargingR.string.feature_name_charging_history)
        real.shows(screen, history)
        val row = real.viewWithText(screen, history)
        assertTrue("the history row has a size", row.width > 0 && row.height > 0)
        real.click(screen, history)
        real.later("the charging history opens") { screen.findViewById<View>(ChargingR.id.rcv_charging_history) != null }
    }

    @Test
    fun theAddCardButtonOpensTheWaysToAddACard() {
        val screen = real.fromShell(PaymentActivity::class.java) { real.navigator.navigateToPaymentMethods(it, null, false, null) }
        val add = screen.findViewById<ImageView>(PaymentR.id.ivAddMethod)
        real.later("the add button is shown") { add.isShown && add.width > 0 && add.height > 0 }
        assertNotNull("the add button shows an image", add.drawable)
        real.finger(add)
        val addCard = screen.context.getString(PaymentR.string.CA20702_add_creditdebit_card)
        real.shows(screen, addCard)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
