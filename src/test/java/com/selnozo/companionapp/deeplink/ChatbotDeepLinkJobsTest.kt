package com.selnozo.companionapp.deeplink

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.settings.ui.chatbot.ChatbotActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.R
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A link in the chatbot's page, for the signed-in driver, through the app: the Account tab's
 * chatbot button opens the chatbot, whose page hands its link (capp://feature/...) to the platform;
 * the platform gives it to the app's link entry, which dispatches it by its URI to the chatbot
 * link navigator, which opens its feature.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ChatbotDeepLinkJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Opens the chatbot from the Account tab and taps [link] in its page; returns what the link leads to. */
    private fun follow(link: String): Intent {
        val shell = real.main()
        real.finger(shell.findViewById(R.id.tab_account))
        real.tap(shell.window.decorView, R.id.btnChatbot)
        val chatbot = real.show(ChatbotActivity::class.java, real.next())
        val page = chatbot.findViewById<WebView>(R.id.webView)
        assertTrue(shadowOf(page).lastLoadedUrl.startsWith(real.backend.url() + "chatbot?access_token=Bearer"))
        val tap = object : WebResourceRequest {
            override fun getUrl() = Uri.parse(link)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, tap)
        // The platform picks the activity whose intent filter takes the link.
        val view = real.next()
        val entry = real.app.packageManager.resolveActivity(view, 0)!!.activityInfo
        assertEquals(DeeplinkDispatchActivity::class.java.name, entry.name)
        real.show(DeeplinkDispatchActivity::class.java, Intent(view).setClassName(real.app, entry.name))
        val navigator = real.next()
        assertEquals(ChatbotDeeplinkNavigatorActivity::class.java.name, navigator.component?.className)
        real.show(ChatbotDeeplinkNavigatorActivity::class.java, navigator)
        return real.next()
    }

    @Test
    fun aChargingStationLinkSearchesTheStationsOnTheMap() {
        val opened = follow("capp://feature/map?function=charging-station")
        assertEquals(NewMainActivity::class.java.name, opened.component?.className)
        val shell = real.show(NewMainActivity::class.java, opened)
        var map: View? = null
        real.later("the Map tab opens") { shell.supportFragmentManager.findFragmentByTag("f1")?.view?.also { map = it } != null }
        real.shows(map!!, "Trạm sạc Kim Mã", "Trạm sạc Cầu Giấy")
        assertTrue(real.backend.received.any { it.path!!.startsWith("/ccarcharging/api/v1/stations/search") })
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
