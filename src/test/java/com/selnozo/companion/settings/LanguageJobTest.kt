package com.selnozo.companion.settings

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonParser
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Language (job 6): in the settings, the languages are listed and the one chosen is sent to the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class LanguageJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** The account's language as the backend holds it. */
    private fun accountLanguage(): String? {
        val token = AppSharedPreference.getInstance(real.app).getString2("token")
        val request = Request.Builder().url(real.backend.url() + "ccarusermgnt/api/v1/auth0/account/profile")
            .header("Authorization", "Bearer $token").build()
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()) }
            .asJsonObject["data"].asJsonObject["lang"]?.takeUnless { it.isJsonNull }?.asString
    }

    /** The list row that holds [label]: the view that takes the tap. */
    private fun row(label: View): View {
        val item = generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
        return all(item).first { it.hasOnClickListeners() }
    }

    @Test
    fun theLanguageChosenInTheSettingsIsSent() {
        real.signIn()
        val settings = real.show(SettingActivity::class.java)
        row(real.viewWithText(settings.window.decorView, "Language")).performClick()
        real.until("the languages are listed") { "Tiếng Việt" in real.texts(settings) }
        row(real.viewWithText(settings.window.decorView, "Tiếng Việt")).performClick()
        real.until("the choice is sent") { accountLanguage()?.startsWith("vi") == true }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
