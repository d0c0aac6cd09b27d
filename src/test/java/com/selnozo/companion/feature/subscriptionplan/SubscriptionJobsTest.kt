package com.selnozo.companion.feature.subscriptionplan

import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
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

    @Test
    fun theCarsPlanIsListedAndAPlanEnrolledInBecomesTheActiveOne() {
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

        val plans = real.show(SubscriptionPlanV2Activity::class.java, real.next()).window.decorView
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

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
