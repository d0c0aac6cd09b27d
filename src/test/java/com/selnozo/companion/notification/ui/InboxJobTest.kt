package com.selnozo.companion.notification.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.notificationkit.service.FCMService
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity
import java.time.Duration
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The notification inbox (job 58) from the first start against the local backend: Home's bell
 * opens the account's messages, among them one just pushed through FCM; the push, tapped, opens
 * its detail through NotificationNavigatorActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class InboxJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theInboxListsTheMessagesAndAPushedOneOpens() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        val data = real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "CCAR_PROMOTIONS", "Charging offer", "20% off public charging")
        Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage.Builder("fcm").setData(data).build())
        val tray = shadowOf(real.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        real.later("the push is shown") { tray.allNotifications.any { shadowOf(it).contentTitle == "Charging offer" } }

        while (shadowOf(real.app).nextStartedActivity != null) continue
        // The bell ignores taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "Xe đã khóa", "Charging offer", "20% off public charging")

        val push = tray.allNotifications.first { shadowOf(it).contentTitle == "Charging offer" }
        real.show(NotificationNavigatorActivity::class.java, shadowOf(push.contentIntent).savedIntent)
        val detail = real.show(NotificationActivity::class.java, generateSequence { shadowOf(real.app).nextStartedActivity }
            .first { it.component?.className == NotificationActivity::class.java.name }).window.decorView
        real.shows(detail, "Charging offer", "20% off public charging")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
