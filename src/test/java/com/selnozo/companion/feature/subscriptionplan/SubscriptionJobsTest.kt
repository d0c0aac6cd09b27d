package com.selnozo.companion.feature.subscriptionplan

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selnozo.companion.feature.subscriptionplan.ui.SubscriptionPlanV2Activity
import com.selnozo.companion.notification.ui.NotificationActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.R
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Charging subscription plans (job 44), reached in VN only from a subscription message: Home's bell
 * opens the inbox, the message's button the plans of the account's car (the VF 8: ElectrifyAmerica's
 * Pass+); enrolled in (its confirmation naming no missing plan), with the account's password
 * asked, the plan reaches the backend and is listed as the account's and no longer offered.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SubscriptionJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private fun names(list: RecyclerView) = real.texts(list).filter { it == "Pass+" || it == "Travel" }

    /** The OK of the dialog shown last, if it has one. */
    private fun confirm(): View? = runCatching { real.dialog().findViewById<View>(R.id.btn_ok) }.getOrNull()?.takeIf { it.isShown }

    /** Signs in and opens the plans from a subscription message of Home's inbox; answers the plans' window. */
    private fun plans(): View {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "CCAR_SUBSCRIPTION_EXPIRE", "Subscription ending", "Your plan ends soon")
        while (shadowOf(real.app).nextStartedActivity != null) continue
        // The bell ignores taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "Subscription ending")
        // The message is listed on the inbox's From SelnoZo tab.
        real.click(inbox, "From SelnoZo")
        real.click(inbox, "Subscription ending")
        real.later("the message opens") { inbox.findViewById<View>(R.id.cta)?.isShown == true }
        real.tap(inbox, R.id.cta)
        return real.show(SubscriptionPlanV2Activity::class.java, real.next()).window.decorView
    }

    @Test
    fun theCarsPlanIsListedAndAPlanEnrolledInBecomesTheActiveOne() {
        val plans = plans()
        val offered = { plans.findViewById<RecyclerView>(R.id.rv_plan) }
        real.later("the car's plan is offered") { names(offered()) == listOf("Pass+") }
        real.click(offered(), "Pass+")
        val enroll = real.app.getString(R.string.CA10602_enroll_in)
        real.shows(plans, enroll)
        real.click(plans, enroll)
        real.later("the enrolment is to confirm") { confirm() != null }
        assertFalse(real.texts(real.dialog()).any { "null" in it })
        // The phone has no fingerprint set up: the account's password is asked.
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.finger(confirm()!!)
        real.password()
        real.later("the enrolment reaches the backend") {
            real.backend.received.any { it.path!!.endsWith("subscription/register") && "SUB-EA-PASS" in it.body.clone().readUtf8() }
        }
        real.later("the request is confirmed") { confirm() != null }
        real.finger(confirm()!!)
        real.later("the plan is the account's, no longer offered") {
            names(plans.findViewById(R.id.rv_your_sub)) == listOf("Pass+") && names(offered()).isEmpty()
        }
    }

    /**
     * The account's plan that ends in five days (ElectrifyAmerica's Basic, renewed each month): its
     * auto-renew switch turned off reaches the backend, and "choose next plan" then shows, which
     * offers the operator's other plan (Pass+) to enrol in.
     */
    @Test
    fun anEndingPlansAutoRenewIsTurnedOffAndTheNextPlanChosen() {
        val plans = plans()
        real.later("the account's plan is listed") { "Basic" in real.texts(plans.findViewById<RecyclerView>(R.id.rv_your_sub)) }
        real.click(plans.findViewById<RecyclerView>(R.id.rv_your_sub), "Basic")
        real.shows(plans, real.app.getString(R.string.feature_sota_auto_renew))
        real.tap(plans, R.id.view_auto_renew)
        real.later("the backend keeps the plan's auto-renew off") {
            real.backend.received.filter { it.path!!.endsWith("subscription/auto-renew") }.map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }
                .any { it["subscriptionId"].asString == "SUB-EA-BASIC" && !it["autoRenew"].asBoolean }
        }
        val next = real.app.getString(R.string.CA10602_choose_next_plan)
        real.shows(plans, next)
        real.click(plans, next)
        real.later("the operator's other plan is offered") { names(plans.findViewById(R.id.rv_plan)) == listOf("Pass+") }
        real.click(plans.findViewById<RecyclerView>(R.id.rv_plan), "Pass+")
        real.shows(plans, real.app.getString(R.string.CA10602_enroll_in))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
