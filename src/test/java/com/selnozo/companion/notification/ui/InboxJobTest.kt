package com.selnozo.companion.notification.ui

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.notificationkit.service.FCMService
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * The notification inbox (job 58) from the first start against the local backend: two messages
 * pushed through FCM are posted to the tray once each; Home's bell opens the account's messages,
 * both pushes among them; a push tapped goes through NotificationNavigatorActivity, which starts
 * Splash over the message it names, and that message opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class InboxJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theInboxListsBothPushesAndATappedOneOpensItsMessage() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        for ((title, body) in listOf("Winter check-up" to "Book your car's winter check-up", "Weekend charging" to "Free charging this weekend")) {
            val data = real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "CCAR_PROMOTIONS", title, body)
            Robolectric.setupService(FCMService::class.java).onMessageReceived(RemoteMessage.Builder("fcm").setData(data).build())
        }
        val tray = shadowOf(real.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        val posted = { title: String -> tray.allNotifications.filter { shadowOf(it).contentTitle == title } }
        real.later("both pushes are shown") { posted("Winter check-up").isNotEmpty() && posted("Weekend charging").isNotEmpty() }
        assertEquals(listOf("Weekend charging", "Winter check-up"), tray.allNotifications.map { shadowOf(it).contentTitle.toString() }.sorted())

        while (shadowOf(real.app).nextStartedActivity != null) continue
        // The bell ignores taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "Winter check-up", "Book your car's winter check-up", "Weekend charging", "Free charging this weekend")

        real.show(NotificationNavigatorActivity::class.java, shadowOf(posted("Winter check-up").single().contentIntent).savedIntent)
        // No main task is found, so the tap builds the message's stack with Splash on top.
        val started = listOf(real.next(), real.next())
        assertEquals(SplashActivity::class.java.name, started[0].component?.className)
        real.show(SplashActivity::class.java, started[0])
        val message = real.show(NotificationActivity::class.java, started[1]).window.decorView
        real.shows(message, "Winter check-up", "Book your car's winter check-up")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
