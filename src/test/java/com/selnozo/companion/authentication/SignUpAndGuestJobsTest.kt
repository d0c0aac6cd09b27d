package com.selnozo.companion.authentication

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.authentication.ui.signup.termandcondition.TermAndConditionsActivity
import com.selnozo.companion.core.base.ui.widget.CustomEditTextItem
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.utils.localehelper.Locales
import com.selnozo.companion.launching.ui.LaunchingActivity
import com.selnozo.companion.main.ui.discover.DiscoverActivity
import com.selnozo.companion.main.ui.guest.GuestModeActivity
import com.selnozo.companion.splash.SplashActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The account entry jobs that need no account, from the first start through the real app and its
 * component against the local backend: sign up (terms, then the VN form), the language before
 * login, the customer-support hotlines and guest mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class SignUpAndGuestJobsTest {

    private val real = RealApp()

    /** VFLocale is one object per process, here per test run: the next test starts in English. */
    @After
    fun stop() {
        VFLocale.getInstance().changeLocale(real.app, Locales.english())
        real.stop()
    }

    /** The first start: Splash opens onboarding, and its Done opens the welcome screen. */
    private fun welcome(): AuthenActivity {
        real.show(SplashActivity::class.java)
        val onboarding = real.show(LaunchingActivity::class.java, real.next())
        real.tap(onboarding.window.decorView, com.selnozo.companion.launching.R.id.tvDone)
        val intent = real.next()
        assertTrue(intent.getBundleExtra("BUNDLE")!!.getBoolean("show_welcome"))
        return real.show(AuthenActivity::class.java, intent)
    }

    /** The screen of the nav host's current destination. */
    private fun screen(activity: FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    private fun shown(view: View): List<View> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shown(view.getChildAt(it)) }
        else -> listOf(view)
    }

    private fun texts(view: View) = shown(view).filterIsInstance<TextView>().map { it.text.toString() }

    /**
     * Waits until [root] shows [text], then clicks the row that holds it: the nearest clickable
     * ancestor, or the clickable part beside the text (a CustomItemView's row view).
     */
    private fun click(root: () -> View, text: String) {
        real.until("\"$text\" is shown") { texts(root()).contains(text) }
        var view: View = shown(root()).filterIsInstance<TextView>().first { it.text.toString() == text }
        while (true) {
            val row = if (view.isClickable) view else (view as? ViewGroup)?.let { group ->
                (0 until group.childCount).map(group::getChildAt).firstOrNull { it.hasOnClickListeners() }
            }
            if (row != null) return real.finger(row)
            view = view.parent as View
        }
    }

    private fun type(field: CustomEditTextItem, text: String) {
        field.getEditText().setText(text)
        ShadowLooper.idleMainLooper()
    }

    /** Welcome → Sign up → the sign-up terms, read and accepted → the VN registration form. */
    private fun acceptSignUpTerms(): TermAndConditionsActivity {
        real.click(welcome(), "Sign up")
        val intent = real.next()
        assertEquals("SIGN_UP", intent.getStringExtra("termAndConditionType"))
        val terms = real.show(TermAndConditionsActivity::class.java, intent)
        val page = screen(terms).requireView()
        val next = page.findViewById<View>(R.id.btnNext)!!
        val agree = page.findViewById<CheckBox>(R.id.checkbox)!!
        // The sign-up terms of the content host, in the app's language.
        real.until("the terms are shown") {
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL?.data?.contains("Account terms of use") == true
        }
        assertFalse("Next before the terms are accepted", next.isEnabled)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1300))
        real.touch(agree)
        assertTrue(agree.isChecked)
        assertTrue(next.isEnabled)
        real.finger(next)
        return terms
    }

    @Test
    fun job7_theSignUpTermsComeFromTheServerAndMustBeAcceptedBeforeTheForm() {
        val terms = acceptSignUpTerms()
        val form = screen(terms)
        assertEquals("VNRegisterFragment", form.javaClass.simpleName)
        assertTrue(texts(form.requireView()).containsAll(listOf("Email", "Full name", "Password", "Confirm password")))
    }

    /** Fills the VN registration form with [email] and sends it; returns the terms activity that hosts it. */
    private fun signUp(email: String): TermAndConditionsActivity {
        val terms = acceptSignUpTerms()
        val form = screen(terms).requireView()
        type(form.findViewById<CustomEditTextItem>(R.id.inputEmail)!!, email)
        type(form.findViewById<CustomEditTextItem>(R.id.inputFullName)!!, "Minh Nguyen")
        type(form.findViewById<CustomEditTextItem>(R.id.inputPassword)!!, "Abcdefg1")
        type(form.findViewById<CustomEditTextItem>(R.id.inputConfirmPassword)!!, "Abcdefg1")
        val submit = form.findViewById<View>(R.id.btnNextSetupPass)!!
        assertTrue(submit.isEnabled)
        real.finger(submit)
        return terms
    }

    @Test
    fun job4_aNewAccountIsRegisteredAndCanThenSignIn() {
        val terms = signUp("minh.nguyen@example.com")

        real.until("the confirm-email screen is shown") { screen(terms).javaClass.simpleName == "ConfirmEmailFragment" }
        real.until("the address is shown") { texts(screen(terms).requireView()).any { "minh.nguyen@example.com" in it } }
        // The account now exists: the sign-in host grants it a token with the chosen password.
        val grant = Request.Builder().url(real.backend.url() + "oauth/token").post(
            "{\"grant_type\":\"password\",\"username\":\"minh.nguyen@example.com\",\"password\":\"Abcdefg1\"}"
                .toRequestBody("application/json".toMediaType())
        ).build()
        OkHttpClient().newCall(grant).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun job4_anEmailThatHasAnAccountIsRefusedOnTheForm() {
        val terms = signUp("driver@example.com")
        real.until("the email is refused") { "This email address is already registered" in texts(terms.window.decorView) }
        assertEquals("VNRegisterFragment", screen(terms).javaClass.simpleName)
    }

    @Test
    fun job4_aPasswordWhoseOnlyLowercaseLetterIsVietnameseMeetsTheRules() {
        val form = screen(acceptSignUpTerms()).requireView()
        type(form.findViewById<CustomEditTextItem>(R.id.inputEmail)!!, "minh.nguyen@example.com")
        val name = form.findViewById<CustomEditTextItem>(R.id.inputFullName)!!
        type(name, "Minh Nguyen")
        // The keyboard's Next moves to the password field, which lists its rules; "ầ" (U+1EA7) is the password's only lowercase letter.
        real.editText(name).onEditorAction(EditorInfo.IME_ACTION_NEXT)
        type(form.findViewById<CustomEditTextItem>(R.id.inputPassword)!!, "ABCDEF\u1EA71")
        real.until("the rules are shown") { "Lowercase letters" in texts(form) }
        val tick = real.rowOf(form, "Lowercase letters", R.id.viewTickRule).findViewById<ImageView>(R.id.viewTickRule)
        assertEquals("the lowercase rule's tick", R.drawable.ic_timeline_state_select_done, shadowOf(tick.drawable).createdFromResId)
        type(form.findViewById<CustomEditTextItem>(R.id.inputConfirmPassword)!!, "ABCDEF\u1EA71")
        assertTrue("Next", form.findViewById<View>(R.id.btnNextSetupPass)!!.isEnabled)
    }

    @Test
    fun job6_theLanguageChosenBeforeLoginIsKeptAndTheScreensFollowIt() {
        val login = welcome()
        real.click(login, "Log in")
        real.click(login, "Language")
        click({ ShadowDialog.getLatestDialog().window!!.decorView }, "Tiếng Việt")

        // The screen restarts in the chosen language, which is kept for the next start.
        val restarted = real.next()
        assertEquals(AuthenActivity::class.java.name, restarted.component?.className)
        assertEquals("vi", VFLocale.getInstance().languageCode)
        val again = real.show(AuthenActivity::class.java, restarted)
        assertEquals("vi", again.resources.configuration.locales[0].language)
        // What the servers send follows it: the hotlines come in Vietnamese.
        screen(again).findNavController().navigate(R.id.customerSupportInfoFragment)
        real.until("the hotlines are shown in Vietnamese") {
            texts(again.window.decorView).contains("Tổng đài chăm sóc khách hàng")
        }
    }

    @Test
    fun job8_theCustomerSupportHotlinesAreListedBeforeLogin() {
        val login = welcome()
        real.click(login, "Log in")
        // No view of the tree leads here: the graph's destination is opened as its host would.
        screen(login).findNavController().navigate(R.id.customerSupportInfoFragment)
        click({ login.window.decorView }, "24/7 roadside assistance")
        real.until("the section opens") { texts(login.window.decorView).any { "1900 0001" in it } }
        val shown = texts(login.window.decorView)
        assertTrue(shown.toString(), shown.contains("Customer care hotline"))
        assertTrue(shown.toString(), shown.any { "1900 0001" in it && "support@example.com" in it })
        assertFalse(shown.toString(), shown.any { "1900 0000" in it })
        real.back(login)
        real.until("back leads to the login form") { texts(login.window.decorView).let { "Forgot password?" in it && "Customer care hotline" !in it } }
    }

    @Test
    fun job9_guestModeListsTheModelsOfTheGuestCatalogue() {
        real.click(welcome(), "Guest mode")
        val intent = real.next()
        assertEquals(GuestModeActivity::class.java.name, intent.component?.className)
        val guest = real.show(GuestModeActivity::class.java, intent)
        click({ guest.window.decorView }, "VF 8")
        assertTrue(texts(guest.window.decorView).contains("VF 5"))
        // A model opens its discover page: its variants' tabs, note and features, and its image from the catalogue's host.
        val discover = real.next()
        assertEquals(DiscoverActivity::class.java.name, discover.component?.className)
        val page = real.show(DiscoverActivity::class.java, discover).window.decorView
        real.shows(page, "VF 8", "Eco", "Plus", "Prices include the battery.", "Range", "Power", "Seats")
        real.later("the image is fetched") { real.backend.received.any { it.path == "/guest_mode/images/vf8-eco.png" } }
        // Explore stands below the toolbar and opens the model's order page.
        fun top(id: Int) = IntArray(2).also(page.findViewById<View>(id)::getLocationInWindow)[1]
        assertTrue(top(R.id.btnExploreNow) >= top(R.id.customToolBar) + page.findViewById<View>(R.id.customToolBar).height)
        real.tap(page, R.id.btnExploreNow)
        assertEquals("https://shop.example/vf8", real.next().dataString)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
