package com.selnozo.companion.notification.ui.theftalert

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import com.here.sdk.mapview.MapScene
import com.here.sdk.mapview.MapView
import com.selnozo.companion.map.tracking.TrackingActivity
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.ui.NotificationActivity
import com.selnozo.companion.notification.ui.theftalert.detail.TheftAlertDetailFragment
import com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertDialogFragment
import com.selnozo.companion.notification.ui.theftalert.dialog.TheftAlertDialogViewModel
import com.selnozo.companion.notification.ui.theftalert.images.adapter.TheftAlertImageAdapter
import com.selnozo.companion.notificationkit.service.FCMService
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Job 20's theft alert through the real app against the local backend: when the car reports its
 * anti-theft alarm, Home's status says so, and tapping it opens the active alert's detail, whose
 * photos are the ones the car took (the alert's grouped history); See all lists them, and their
 * select mode's close icon ends it there. The same alert pushed through
 * FCM shows its dialog over Home, with the photos that the car's next push brings; each push posts
 * one tray notification, whose tap leads back to the alert, and the alert opens the detail, whose
 * map opens the tracking map with the car and the rescue sheet.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class TheftAlertJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The car reports its theft alarm, and the user taps the status that Home shows for it. */
    private fun alertFromHome(): View = real.fromShell(NotificationActivity::class.java) { shell ->
        val status = "Theft alarm triggered"
        real.backend.vehicles.report("RLLV8A1B2PH000001", mapOf("VEHICLE_WARNINGS_ANTI_THIEF_DECTECTION_ALARM_STATUS" to "1"))
        real.shows(shell.window.decorView, status)
        real.clickCompose(shell.window.decorView, status)
    }

    @Test
    fun theAlarmOnHomeOpensTheAlertWithItsPhotos() {
        val screen = alertFromHome()
        real.shows(screen, "Theft alert", "A door of VF 8 was opened while the car was locked.")
        val detail = FragmentManager.findFragment<TheftAlertDetailFragment>(screen.findViewById(R.id.imv_bundle_view))
        real.later("the alert's photos") {
            detail.getFragmentViewModel().theftAlertImage.value?.files?.values?.mapNotNull { it.loadingToken?.url }?.sorted() ==
                listOf("front", "rear").map { real.backend.url() + "images/theft/te-1-$it.jpg" }
        }
        // The first, the front camera's photo, comes from the stand-in and shows at its shape (64x36).
        val photo = screen.findViewById<View>(R.id.imv_car_0).findViewById<ImageView>(R.id.imv_image)
        real.later("the front photo shows") {
            real.backend.received.any { it.path == "/images/theft/te-1-front.jpg" } && photo.drawable != null && photo.height > 0 && photo.width * 36 == photo.height * 64
        }
        // See all lists the photos; Select puts them in select mode, whose close icon ends it on the photos.
        real.click(screen, real.app.getString(R.string.notification_see_all))
        val photos = real.app.getString(R.string.CA60204_theft_alert_photos)
        real.later("the photos are listed") { photos in real.texts(screen) && (screen.findViewById<RecyclerView>(R.id.rv_images)?.childCount ?: 0) > 0 }
        real.click(screen, real.app.getString(R.string.CA60203_select))
        real.shows(screen, real.app.getString(R.string.CA60203_count_selected, 0))
        real.arrow(screen)
        real.shows(screen, photos, real.app.getString(R.string.CA60203_select))
        assertTrue(screen.findViewById<RecyclerView>(R.id.rv_images).isShown)
    }

    /**
     * The car has taken a third shot whose photo it has not sent yet, so the backend sends that
     * bundle without files: See all still lists all three shots.
     */
    @Test
    fun aShotWhosePhotoIsNotInYetIsListedWithTheOthersUnderSeeAll() {
        real.backend.data.getAsJsonArray("theftEvents")[0].asJsonObject.getAsJsonArray("history").add(JsonObject().apply {
            addProperty("id", "TH-4")
            addProperty("camera", "RIGHT_IMAGE_ON_CAR")
            addProperty("bundleImageID", "Bundle 3")
        })
        val screen = alertFromHome()
        val seeAll = real.app.getString(R.string.notification_see_all)
        real.shows(screen, "Theft alert", seeAll)
        real.click(screen, seeAll)
        val photos = real.app.getString(R.string.CA60204_theft_alert_photos)
        real.later("the three shots are listed") {
            photos in real.texts(screen) &&
                (screen.findViewById<RecyclerView>(R.id.rv_images)?.adapter as? TheftAlertImageAdapter)?.currentList?.map { it.name } == listOf("Bundle 1", "Bundle 2", "Bundle 3")
        }
    }

    @Test
    fun thePushedAlertShowsWithItsPhotosAndOneTrayNotificationThatOpensTheDetail() {
        val shell = real.main()
        real.later("Home shows the car") { "VF 8" in shell.supportFragmentManager.findFragmentByTag("f0")?.view?.let(real::texts).orEmpty() }
        val fcm = Robolectric.setupService(FCMService::class.java)
        fun push(state: String) = fcm.onMessageReceived(
            RemoteMessage.Builder("fcm").setData(real.backend.notifications.sendTheftAlert("driver@example.com", "RLLV8A1B2PH000001", state)).build()
        )
        push("THEFT_ALERT_ACTIVATED")

        var dialog: TheftAlertDialogFragment? = null
        real.later("the alert's dialog shows") {
            dialog = shell.supportFragmentManager.fragments.filterIsInstance<TheftAlertDialogFragment>().singleOrNull()
            dialog?.lifecycle?.currentState == Lifecycle.State.RESUMED
        }
        real.shows(dialog!!.requireDialog().window!!.decorView, "Theft alert", "A door of VF 8 was opened while the car was locked.")
        val tray = shadowOf(real.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        assertEquals(
            listOf("Theft alert" to "A door of VF 8 was opened while the car was locked."),
            tray.allNotifications.map { shadowOf(it).contentTitle to shadowOf(it).contentText }
        )
        // The car's photos come in a push of their own.
        push("THEFT_ALERT_UPDATE")
        val alert = ViewModelProvider(dialog!!)[TheftAlertDialogViewModel::class.java]
        real.later("the alert's photos") {
            alert.imageBundleLiveDataValue.value?.files?.values?.mapNotNull { it.loadingToken?.url }?.sorted() ==
                listOf("front", "rear").map { real.backend.url() + "images/theft/te-1-$it.jpg" }
        }
        assertEquals(2, tray.allNotifications.size)

        // The tray's tap brings the app back to the alert (the inbox screen it passes through
        // closes on a theft alert); the alert's "see detail" opens the detail.
        real.show(NotificationNavigatorActivity::class.java, shadowOf(tray.allNotifications.first().contentIntent).savedIntent)
        val passed = real.show(NotificationActivity::class.java, generateSequence { shadowOf(real.app).nextStartedActivity }
            .first { it.component?.className == NotificationActivity::class.java.name })
        assertEquals(true, passed.isFinishing)
        real.tap(dialog!!.requireDialog().window!!.decorView, R.id.btn_see_detail)
        val detail = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(detail, "Theft alert", "A door of VF 8 was opened while the car was locked.")

        // The detail's map opens the tracking map: the car on it, and the rescue sheet below.
        real.tap(detail, R.id.map_view)
        val tracking = real.show(TrackingActivity::class.java, real.next()).window.decorView
        val map = tracking.findViewById<MapView>(R.id.map_view)
        real.later("the car shows on the map") { (MapScene::class.java.getDeclaredField("markers3d").apply { isAccessible = true }.get(map.mapScene) as List<*>).isNotEmpty() }
        real.shows(tracking, real.app.getString(R.string.CA20001_customer_service_hotline), real.app.getString(R.string.common_phone_number))
    }

    /**
     * The alert opened from the inbox that Home's bell opens: the Vehicle tab's "Cảnh báo trộm"
     * opens its message, whose See all lists the alert's photos.
     */
    @Test
    fun theAlertOpenedFromTheInboxListsItsPhotosUnderSeeAll() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        while (shadowOf(real.app).nextStartedActivity != null) continue
        // The bell ignores taps in the phone's first 600 ms of uptime; a phone has been up longer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "Vehicle")
        real.click(inbox, "Vehicle")
        real.shows(inbox, "Cảnh báo trộm")
        real.click(inbox, "Cảnh báo trộm")
        val seeAll = real.app.getString(R.string.notification_see_all)
        real.shows(inbox, seeAll)
        real.click(inbox, seeAll)
        val photos = real.app.getString(R.string.CA60204_theft_alert_photos)
        real.later("the photos are listed") { photos in real.texts(inbox) && (inbox.findViewById<RecyclerView>(R.id.rv_images)?.childCount ?: 0) > 0 }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
