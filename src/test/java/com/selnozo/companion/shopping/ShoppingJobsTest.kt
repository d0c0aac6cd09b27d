package com.selnozo.companion.shopping

import android.content.Intent
import android.os.Looper
import android.view.View
import com.selnozo.companion.notification.ui.NotificationActivity
import com.selnozo.companion.shopping.trackorder.CarOrderActivity
import com.selnozo.companion.shopping.accessories.AccessoriesActivity
import com.selnozo.companion.shopping.referral.main.ReferralActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Shopping jobs of the signed-in driver through the app against the local backend: the Shopping
 * tab's accessories card opens the store and My orders, whose pages sign in to the store's site
 * with the account's token (the store's addresses come from the remote-config stand-in), and the
 * store's back arrow returns to the accessories' rows; the referral programme (nothing in the app
 * opens it: opened from its own intent, as the platform would) shows the account's referral detail,
 * and its history lists the backend's referrals.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ShoppingJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theReferralProgrammeShowsTheAccountsDetailAndHistory() {
        real.main()
        val screen = real.show(ReferralActivity::class.java, Intent(real.app, ReferralActivity::class.java)).window.decorView
        real.shows(screen, "REF-USER-1", real.backend.url() + "referral/REF-USER-1", "500")
        assertTrue(real.backend.received.any { it.path!!.endsWith("capp/referrals/detail") })

        real.click(screen, real.app.getString(R.string.CA20101_referral_history))
        real.shows(screen, "Lan Tran", "Signed up", " +500")
        assertTrue(real.backend.received.any { it.requestUrl!!.encodedPath.endsWith("capp/referrals/history") })
    }

    /** The phone turned on the referral programme: the screen comes back with the account's detail, and its history still opens. */
    @Test
    fun theReferralProgrammeStillWorksAfterThePhoneTurns() {
        real.main()
        val referral = Robolectric.buildActivity(ReferralActivity::class.java, Intent(real.app, ReferralActivity::class.java)).setup()
        real.shows(referral.get().window.decorView, "REF-USER-1")
        RuntimeEnvironment.setQualifiers("+land")
        // The phone turns: the screen is made anew from its saved state, as the platform does.
        val screen = referral.configurationChange().visible().get().window.decorView
        real.shows(screen, "REF-USER-1", "500")
        real.click(screen, real.app.getString(R.string.CA20101_referral_history))
        real.shows(screen, "Lan Tran", "Signed up", " +500")
    }

    /** Signs in, taps the Shopping tab's accessories card and there the row [row]; returns the accessories' window. */
    private fun accessories(row: Int): View {
        val screen = real.fromShell(AccessoriesActivity::class.java) { shell ->
            real.finger(shell.findViewById(com.selnozo.companion.main.R.id.tab_shopping))
            val shopping = { shell.supportFragmentManager.findFragmentByTag("f2")!!.requireView() }
            val card = real.app.getString(R.string.CA80000_vehicle_accessories)
            real.later("Shopping shows the accessories") { card in real.listTexts(shopping()) }
            // The tab syncs its data once it is in front (an action that would replace a tap's).
            real.later("the Shopping tab is in front") { shell.supportFragmentManager.findFragmentByTag("f2")!!.isResumed }
            val resumed = System.currentTimeMillis()
            real.later("the tab settles") { System.currentTimeMillis() - resumed > 1000 }
            // The cards are below the account's orders and the car models: the list is dragged on to its end.
            real.later("Shopping shows the orders and the car models") { real.texts(shopping()).containsAll(listOf("VEHICLE ORDER", "DISCOVER SELNOZO")) }
            real.drag(shopping(), -1500f)
            real.clickCompose(shopping(), card)
        }
        val text = real.app.getString(row)
        real.shows(screen, real.app.getString(R.string.CA80300_my_orders))
        // The row, below the title that may read the same.
        real.click(real.viewsWithText(screen, text).last(), text)
        return screen
    }

    /** The store's page that [screen] is asked to load (the WebView loads nothing here). */
    private fun page(screen: View) = shadowOf(screen.findViewById<WebView>(R.id.webView))

    @Test
    fun theAccessoriesStoreSignsInWithTheAccountsToken() {
        val screen = accessories(R.string.feature_name_vehicle_accessories)
        real.later("the store's page is asked") { page(screen).lastLoadedUrl == real.backend.url() + "accessories/login/en_US" }
        assertEquals(real.backend.url() + "accessories/store/vn_en?iframeClient=companion-app", page(screen).lastAdditionalHttpHeaders["return_url"])
        assertTrue(page(screen).lastAdditionalHttpHeaders["token"]!!.isNotBlank())
        real.arrow(screen)
        real.shows(screen, real.app.getString(R.string.CA80300_my_orders))
        assertTrue(screen.findViewById<WebView>(R.id.webView)?.isShown != true)
    }

    @Test
    fun myOrdersOpenTheOrdersPage() {
        val screen = accessories(R.string.CA80300_my_orders)
        real.later("the orders' page is asked") { page(screen).lastLoadedUrl == real.backend.url() + "accessories/login/en_US" }
        assertEquals(real.backend.url() + "accessories/orders/vn_en?iframeClient=companion-app", page(screen).lastAdditionalHttpHeaders["return_url"])
    }

    /**
     * A car-order message of Home's inbox (the VF 5's order, waiting for its contract to be
     * signed) opens the order's tracking on its contract form, which loads the provinces of the
     * master data for the buyer's address and shows the order's owner.
     */
    @Test
    fun theContractFormOfAnOrderWaitingToBeSignedOpensFromItsMessage() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "ORDER_HISTORY_CUSTOMER_INFO_VERIFIED", "Order verified",
            "Your details are verified", mapOf("orderId" to "ORD-3", "status" to "WAIT_TO_SIGN_CONTACT"))
        while (shadowOf(real.app).nextStartedActivity != null) continue
        // The bell ignores taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "Order verified")
        real.click(inbox, "From SelnoZo")
        real.click(inbox, "Order verified")
        real.tap(inbox, R.id.btnGotoOrderTracking)
        val orders = real.show(CarOrderActivity::class.java, real.next())
        val screen = orders.window.decorView
        // The tracking slides to the contract's page with the order's status; the form asks for the buyer's place once
        // the contract is to be signed there.
        real.shows(screen, "Waiting to sign the contract", "Signature date")
        real.tap(screen, R.id.radSignAtMyLocation)
        real.later("the contract form shows") { screen.findViewById<View>(R.id.fieldCity)?.isShown == true }
        real.later("the provinces are loaded") { real.backend.received.any { it.path!!.endsWith("geographical/get-list-province") } }
        real.shows(screen, "Minh Nguyen", "0901234567")
        assertTrue(screen.findViewById<View>(R.id.fieldCity).width > 0)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
