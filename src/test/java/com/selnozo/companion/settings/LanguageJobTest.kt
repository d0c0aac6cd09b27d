package com.selnozo.companion.settings

import android.content.res.Configuration
import android.view.View
import com.google.gson.JsonParser
import com.selnozo.companion.authentication.R as AuthenticationR
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.launching.ui.LaunchingActivity
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.R
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import java.util.Locale

/**
 * Language (job 6): in the settings, the languages are listed and the one chosen is sent to the
 * account, and the Account tab and (after Sign out) the login screen read in it; chosen on the login screen before
 * sign-in, the sign-in sends it, and the login screen and Home read in it until English is chosen again in the settings.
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

    /** The Account tab's General settings row, tapped on [shell]; returns the settings' window. */
    private fun generalSettings(shell: NewMainActivity): View {
        real.accountRow(shell, shell.getString(R.string.feature_name_general_setting))
        return real.show(SettingActivity::class.java, real.next()).window.decorView
    }

    @Test
    fun theLanguageChosenInTheSettingsIsSentAndTheAppReadsInIt() {
        val main = real.main()
        val settings = generalSettings(main)
        real.shows(settings, "Language")
        real.click(settings, "Language")
        real.until("the languages are listed") { "Tiếng Việt" in real.texts(settings) }
        val before = languagesSent().size
        real.click(settings, "Tiếng Việt")
        real.until("the choice is sent") { languagesSent().drop(before).any { it.startsWith("vi") } }
        // The Account tab's rows read in it, and after Sign out so do the welcome and login screens.
        val account = main.supportFragmentManager.findFragmentByTag("f3")!!.requireView()
        real.later("the Account tab reads in Vietnamese") {
            real.listTexts(account).containsAll(listOf("Khuyến mãi", "Phương thức thanh toán", "Cài đặt chung", "Đăng xuất"))
        }
        real.clickInList(account, "Đăng xuất")
        val welcome = real.show(AuthenActivity::class.java, real.next())
        real.click(welcome, "Đăng nhập")
        real.shows(welcome.window.decorView, "Ngôn ngữ", "Email", "Mật khẩu", "Quên mật khẩu?", "Đăng ký")
    }

    @Test
    fun theLanguageChosenBeforeSignInIsSentAtSignInAndTheAppReadsInIt() {
        real.show(SplashActivity::class.java)
        real.click(real.show(LaunchingActivity::class.java, real.next()), "Done")
        val welcome = real.show(AuthenActivity::class.java, real.next())
        real.click(welcome, "Log in")
        real.tap(welcome.window.decorView, AuthenticationR.id.tv_lang)
        real.until("the languages are offered") { "Tiếng Việt" in real.texts(real.dialog()) }
        real.click(real.dialog(), "Tiếng Việt")
        // The login screen starts again in the language chosen, and reads in it.
        val login = real.show(AuthenActivity::class.java, real.next())
        real.type(login.findViewById(AuthenticationR.id.etEmail), "driver@example.com")
        real.type(login.findViewById(AuthenticationR.id.etPassword), "Driver#2024")
        real.click(login, "Đăng nhập")
        real.until("the language chosen is sent") { languagesSent().any { it.startsWith("vi") } }
        // Home's cards read in it too; with English chosen again in the settings, in English.
        ShadowChoreographer.setPaused(true)
        val main = real.show(NewMainActivity::class.java, real.next())
        val shell = main.window.decorView
        real.shows(shell, "Cửa xe", "Điều hòa", "Pin và sạc")
        val settings = generalSettings(main)
        real.shows(settings, "Ngôn ngữ")
        real.click(settings, "Ngôn ngữ")
        val english = real.app.createConfigurationContext(Configuration().apply { setLocale(Locale("vi")) }).getString(AuthenticationR.string.CA20502_en)
        real.shows(settings, english)
        real.click(settings, english)
        real.finger(main.findViewById(R.id.tab_home))
        real.shows(shell, "Doors", "Climate", "Battery and charging")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
