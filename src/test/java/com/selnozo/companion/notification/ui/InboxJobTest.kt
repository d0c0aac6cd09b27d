package com.selnozo.companion.notification.ui

import android.app.NotificationManager
import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.RemoteMessage
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.survey.SurveyActivity
import com.selnozo.companion.notification.R as NotificationR
import com.selnozo.companion.notificationkit.service.FCMService
import com.selnozo.companion.services.R as ServicesR
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.NotificationNavigatorActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast

/**
 * The notification inbox (job 58) from the first start against the local backend: two messages
 * pushed through FCM are posted to the tray once each; Home's bell opens the account's messages,
 * both pushes among them; a push tapped goes through NotificationNavigatorActivity, which starts
 * Splash over the message it names, and that message opens. A message held down is deleted.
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

    /**
     * The service survey (job 57) answered from the inbox that Home's bell opens: the Transaction
     * tab's "Service survey", its message's "Fill out survey", the first question rated 8 on its
     * scale, the second answered in words; Done sends both answers, which the survey host records,
     * and the app says it is done and goes back to the main shell.
     */
    @Test
    fun theServiceSurveyFromTheInboxIsAnswered() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        while (shadowOf(real.app).nextStartedActivity != null) continue
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "Transaction")
        real.click(inbox, "Transaction")
        real.shows(inbox, "Service survey")
        real.click(inbox, "Service survey")
        real.shows(inbox, "Fill out survey")
        real.click(inbox, "Fill out survey")
        val survey = real.show(SurveyActivity::class.java, real.next()).window.decorView
        real.shows(survey, "How satisfied are you with the service?", "Next (1/2)")
        fun views(view: View): List<View> = listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()
        val shown = { id: Int -> views(survey).first { it.id == id && it.isShown } }
        // A tap on the rating bar at the eighth of its ten marks, once the bar is laid out.
        real.later("the rating bar is laid out") { shown(ServicesR.id.seekBarRating).let { it.width > 0 && !it.isLayoutRequested } }
        val rating = shown(ServicesR.id.seekBarRating)
        val x = rating.paddingLeft + (rating.width - rating.paddingLeft - rating.paddingRight) * 7 / 9f
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            MotionEvent.obtain(0, 0, action, x, rating.height / 2f, 0).also { rating.dispatchTouchEvent(it); it.recycle() }
        }
        real.shows(survey, real.app.getString(ServicesR.string.common_btn_agree))
        real.click(survey, "Next (1/2)")
        real.shows(survey, "What could we do better?", "Done")
        real.type(shown(ServicesR.id.viewInputAnswer), "Shorter waiting time")
        real.click(survey, "Done")
        real.later("the answers reach the survey") { "SV-1" in real.backend.surveys.answers }
        assertEquals("""[{"questionId":"Q1","answer1":"8"},{"questionId":"Q2","answer1":"Shorter waiting time"}]""", real.backend.surveys.answers["SV-1"].toString())
        assertEquals(listOf(real.app.getString(ServicesR.string.common_msg_successfully)), real.texts(ShadowToast.getLatestToast().view!!))
        assertEquals(NewMainActivity::class.java.name, real.next().component?.className)
    }

    /**
     * A message deleted from the inbox (job 58): held down, it is selected, and the bar that slides
     * in reads Delete; the dialog's Delete takes it off the list and out of the backend's inbox.
     */
    @Test
    fun aMessageHeldDownIsDeleted() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        val id = real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "CCAR_PROMOTIONS", "Winter check-up", "Book your car's winter check-up")["notificationID"]!!
        while (shadowOf(real.app).nextStartedActivity != null) continue
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "From SelnoZo", "Winter check-up")
        real.click(inbox, "From SelnoZo")
        val title = real.viewWithText(inbox, "Winter check-up")
        hold(title) { (title.parent as View).findViewById<View>(NotificationR.id.cb_delete).isShown }
        val delete = real.app.getString(NotificationR.string.common_btn_delete)
        Thread.sleep(600)
        real.click(inbox, delete)
        real.shows(real.dialog(), real.app.getString(NotificationR.string.CA10601_messages_delete_message_dialog_title))
        Thread.sleep(600)
        real.click(real.dialog(), delete)
        real.later("the message leaves the list") { "Winter check-up" !in real.texts(inbox) }
        assertTrue(real.backend.received.any { it.method == "DELETE" && it.path!!.endsWith("notimgmt/users/app") && id in it.body.clone().readUtf8() })
        assertTrue(real.backend.notifications.inbox("driver@example.com").none { it["notificationID"].asString == id })
    }

    /**
     * A message opened from the inbox (job 58) is read: the backend has it seen, and back on the
     * list its title turns from the unread white to the read grey.
     */
    @Test
    fun aMessageOpenedFromTheInboxReadsReadBackOnTheList() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        val id = real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "CCAR_PROMOTIONS", "Winter check-up", "Book your car's winter check-up")["notificationID"]!!
        while (shadowOf(real.app).nextStartedActivity != null) continue
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val activity = real.show(NotificationActivity::class.java, real.next())
        val inbox = activity.window.decorView
        real.shows(inbox, "From SelnoZo", "Winter check-up")
        real.click(inbox, "From SelnoZo")
        val grey = real.app.getColor(NotificationR.color.dark_text_secondary)
        real.later("the message shows unread") { real.viewWithText(inbox, "Winter check-up").let { it.isShown && it.currentTextColor != grey } }
        real.click(inbox, "Winter check-up")
        real.later("the message is seen") { real.backend.notifications.inbox("driver@example.com").single { it["notificationID"].asString == id }["status"].asBoolean }
        real.back(activity)
        real.shows(inbox, "Winter check-up")
        real.later("the message reads read") { real.viewWithText(inbox, "Winter check-up").currentTextColor == grey }
    }

    /**
     * Select all, then leaving delete mode unselects all (job 58): the next page that a scroll
     * down loads comes in unselected, and a message held down and deleted afterwards is the only
     * one that leaves the backend's inbox.
     */
    @Test
    fun aMessageDeletedAfterSelectAllWasLeftIsTheOnlyOneDeleted() {
        val shell = real.main()
        val home = { shell.supportFragmentManager.findFragmentByTag("f0")!!.requireView() }
        real.later("Home shows the account's car") { "VF 8" in real.texts(home()) }
        for (n in 1..10) real.backend.notifications.send("driver@example.com", "FROM_SELNOZO", "CCAR_PROMOTIONS", "Offer $n", "Charging offer number $n")
        val before = real.backend.notifications.inbox("driver@example.com").size
        while (shadowOf(real.app).nextStartedActivity != null) continue
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.clickCompose(home(), "notification")
        val inbox = real.show(NotificationActivity::class.java, real.next()).window.decorView
        real.shows(inbox, "From SelnoZo")
        real.click(inbox, "From SelnoZo")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        real.later("the offers are listed") { real.texts(inbox).any { it.startsWith("Offer ") } }
        val offer = real.texts(inbox).first { it.startsWith("Offer ") }
        val title = real.viewWithText(inbox, offer)
        hold(title) { (title.parent as View).findViewById<View>(NotificationR.id.cb_delete).isShown }
        Thread.sleep(600)
        real.tap(inbox, NotificationR.id.imv_icon_end_toolbar)
        real.later("every message is selected") { (title.parent as View).findViewById<CheckBox>(NotificationR.id.cb_delete).isChecked }
        real.arrow(inbox)
        real.later("delete mode is left") { !(title.parent as View).findViewById<View>(NotificationR.id.cb_delete).isShown }
        val list = generateSequence(title as View) { it.parent as? View }.filterIsInstance<RecyclerView>().first()
        real.later("the next page is loaded") {
            real.drag(list, -list.height / 2f, fling = false)
            real.backend.received.any { it.path!!.contains("pageIndex=1") }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.later("the next page's offers are listed") { real.texts(inbox).any { it.startsWith("Offer ") } }
        val chosen = real.texts(inbox).first { it.startsWith("Offer ") }
        val picked = real.viewWithText(inbox, chosen)
        hold(picked) { (picked.parent as View).findViewById<View>(NotificationR.id.cb_delete).isShown }
        val delete = real.app.getString(NotificationR.string.common_btn_delete)
        Thread.sleep(600)
        real.click(inbox, delete)
        Thread.sleep(600)
        real.click(real.dialog(), delete)
        real.later("the message leaves the list") { chosen !in real.texts(inbox) }
        assertEquals(before - 1, real.backend.notifications.inbox("driver@example.com").size)
    }

    /** A finger held on [view] until the screen shows that it took the long press ([taken]), then lifted. */
    private fun hold(view: View, taken: () -> Boolean) {
        // The page it is on slides in first (a frame's draw moves the pager's scroll, which Robolectric doesn't draw).
        var last: List<Int>? = null
        real.later("the message stands still in sight") {
            generateSequence(view.parent) { it.parent }.filterIsInstance<View>().forEach { it.computeScroll() }
            val now = IntArray(2).also(view::getLocationInWindow).toList()
            (now == last && view.getGlobalVisibleRect(Rect())).also { last = now }
        }
        val at = IntArray(2).also(view::getLocationInWindow)
        val down = SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
        event(MotionEvent.ACTION_DOWN).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        real.later("the long press is taken", taken)
        event(MotionEvent.ACTION_UP).also { view.rootView.dispatchTouchEvent(it); it.recycle() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
