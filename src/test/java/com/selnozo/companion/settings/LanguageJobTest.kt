package com.selnozo.companion.settings

import com.google.gson.JsonParser
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Language (job 6): in the settings, the languages are listed and the one chosen is sent to the
 * account. (Chosen before sign-in, Tiếng Việt is sent at sign-in as vi_VN in a run of its own.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class LanguageJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The languages the app has sent to the account, in order. */
    private fun languagesSent() = real.backend.received.filter { it.method == "PUT" && it.path!!.endsWith("account/language") }
        .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject["language"].asString }

    @Test
    fun theLanguageChosenInTheSettingsIsSent() {
        real.signIn()
        val settings = real.show(SettingActivity::class.java)
        real.click(settings, "Language")
        real.until("the languages are listed") { "Tiếng Việt" in real.texts(settings) }
        val before = languagesSent().size
        real.click(settings, "Tiếng Việt")
        real.until("the choice is sent") { languagesSent().drop(before).any { it.startsWith("vi") } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
