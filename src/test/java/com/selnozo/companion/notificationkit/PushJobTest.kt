package com.selnozo.companion.notificationkit

import android.app.NotificationManager
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.selnozo.companion.notificationkit.service.FCMService
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A push (job 58): a message handed to the FCM service by a signed-in user's phone is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class PushJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aPushIsShown() {
        real.signIn()
        val service = Robolectric.setupService(FCMService::class.java)
        service.onMessageReceived(
            RemoteMessage.Builder("fcm").setData(
                mapOf("notificationID" to "N1", "categoryID" to "PROMOTION", "content" to "Charging offer", "body" to "20% off public charging")
            ).build()
        )
        val notifications = shadowOf(real.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        real.until("the push is shown") {
            notifications.allNotifications.any { shadowOf(it).contentTitle == "Charging offer" }
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
