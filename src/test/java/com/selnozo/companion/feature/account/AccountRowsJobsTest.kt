package com.selnozo.companion.feature.account

import android.app.Activity
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.RadioButton
import android.widget.TextView
import com.google.gson.JsonParser
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.base.ui.widget.VFSearchView
import com.selnozo.companion.main.ui.faqlist.FaqListActivity
import com.selnozo.companion.main.ui.faqlist.FaqSearchActivity
import com.selnozo.companion.main.ui.helpcenter.HelpCenterActivity
import com.selnozo.companion.main.ui.userguide.UserGuideActivity
import com.selnozo.companion.settings.AboutAppActivity
import com.selnozo.companion.settings.SettingActivity
import com.selnozo.companion.settings.ui.virtualAssistant.VirtualAssistantActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.R
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.HostNavigationActivity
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
import java.time.Duration
import vn.selnozo.paymentkitui.ui.PaymentActivity

/**
 * The Account tab's rows of the signed-in driver, from the first start through the real app
 * against the local backend: General settings' notification switches (general and the car's) kept
 * by the backend and shown as set without an error, and e-mail consent; About app's licences;
 * payment methods with the saved cards (one opened, made primary, deleted), General info's profile (a new name saved), the FAQ by type
 * and searched, the owner's manual (a menu's entries, a search); and the voice assistant's routines: one made with an action chosen
 * from Add action, listed under My routines (the suggestions under Suggest), switched off and
 * deleted, a suggestion's detail, and a city's weather action reopened without current location chosen. Each screen shows
 * what the backend answered (no "Service unavailable").
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class AccountRowsJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** Signs in, opens the Account tab and taps its row [label]; returns the window of the screen it opens. */
    private fun <T : Activity> row(label: Int, screen: Class<T>): View {
        real.accountRow(real.main(), real.app.getString(label))
        return real.show(screen, real.next()).window.decorView
    }

    private fun asked(path: String) = real.backend.received.any { it.path!!.substringBefore('?').endsWith(path) }

    private fun unavailable(screen: View) = real.app.getString(R.string.msg_service_unavailable) in real.texts(screen)

    @Test
    fun theEmailConsentIsTheAccountsOne() {
        val settings = row(R.string.feature_name_general_setting, SettingActivity::class.java)
        real.shows(settings, "Email")
        real.click(settings, "Email")
        real.shows(settings, "Email marketing")
        real.later("the consent is asked") { asked("auth0/account/consent-status") }
        assertFalse(unavailable(settings))
    }

    /** General settings' Notifications row, tapped on [settings], until its switches show. */
    private fun notifications(settings: View) {
        real.shows(settings, "Notifications", "Email")
        // The second "Notifications" is the row under the section of that name.
        real.touch(real.viewsWithText(settings, "Notifications").last())
        // Each row under its section's title.
        real.shows(settings, "Messages from SelnoZo", "Promotions", "Promotions by email", "Messages", "News")
        assertFalse(unavailable(settings))
    }

    /** Whether the switch on the row [title] of [screen] is on. */
    private fun switchedOn(screen: View, title: String): Boolean {
        var row: View = real.viewWithText(screen, title)
        while (row.findViewById<View>(R.id.itemSwitch) == null) row = row.parent as View
        return row.findViewById<StateProcessingView>(R.id.itemSwitch).getStateOfSwitch()
    }

    /** The notification settings sent to the backend: name and value. */
    private fun settingsSent() = real.backend.received.filter { it.method == "POST" && it.path!!.endsWith("noti-settings") }
        .map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject.let { body -> body["settingName"].asString to body["settingValue"].asString } }

    @Test
    fun notificationSwitchesReachTheBackendAndStayAsSet() {
        val settings = row(R.string.feature_name_general_setting, SettingActivity::class.java)
        notifications(settings)
        real.click(settings, "Promotions by email")
        // Its answer is shown (the switch on, the progress dialog closed) before the next tap, as a user waits for it: the
        // backend has the request before the app has the answer, and a tap under that dialog would share it.
        real.later("the backend's answer to the general switch is shown") {
            "Promotions by email" to "true" in settingsSent() && switchedOn(settings, "Promotions by email") &&
                ShadowDialog.getLatestDialog()?.isShowing != true
        }
        // News switched off is answered (the progress dialog it opened closes) with no error, and stays off.
        val before = ShadowDialog.getLatestDialog()
        real.click(settings, "News")
        real.later("the backend's answer to News is shown") {
            "News" to "false" in settingsSent() && ShadowDialog.getLatestDialog().let { it !== before && !it.isShowing }
        }
        assertFalse(unavailable(settings))
        assertFalse(switchedOn(settings, "News"))
        real.click(settings, "VF 8")
        real.shows(settings, "Remote control", "Remote commands", "Battery and charging", "Charging")
        real.click(settings, "Remote commands")
        real.later("the VF8's switch turns off") { !switchedOn(settings, "Remote commands") }
        assertEquals(listOf("Promotions by email" to "true", "News" to "false", "Remote commands" to "false"), settingsSent())

        // Opened again, the screens read them from the backend.
        val again = real.show(SettingActivity::class.java).window.decorView
        notifications(again)
        assertTrue(switchedOn(again, "Promotions by email"))
        assertFalse(switchedOn(again, "News"))
        real.click(again, "VF 8")
        real.shows(again, "Remote commands")
        assertFalse(switchedOn(again, "Remote commands"))
    }

    @Test
    fun theCarsUnderNotificationsShowTheirVinAndRoleEachInItsPlace() {
        val settings = row(R.string.feature_name_general_setting, SettingActivity::class.java)
        notifications(settings)
        val vin = "RLLV8A1B2PH000001"
        val car = real.rowOf(settings, "VF 8", R.id.tv_vin_code)
        assertEquals(real.app.getString(R.string.common_vin_number_value, vin), car.findViewById<TextView>(R.id.tv_vin_code).text.toString())
        assertFalse(vin in car.findViewById<TextView>(R.id.tvRole).text)
    }

    @Test
    fun aboutAppShowsItsLicenceRowWhichOpensTheLicences() {
        val about = row(R.string.feature_name_about_app, AboutAppActivity::class.java)
        real.shows(about, "Open source licenses")
        real.click(about, "Open source licenses")
        // The app's libraries, by name and version.
        real.shows(about, "aboutlibraries-core-android", "11.2.3")
    }

    @Test
    fun paymentMethodsListTheSavedCard() {
        val payment = row(R.string.feature_name_payment_method, PaymentActivity::class.java)
        real.later("the cards are asked") { asked("payments/cards") }
        // The account's saved cards, by their last four digits.
        real.shows(payment, real.app.getString(R.string.feature_name_payment_method), "1111", "4444")
        assertFalse(unavailable(payment))
        val primary = real.app.getString(R.string.CA20705_primary_card)
        fun marked(card: String) = primary in real.texts(real.viewWithText(payment, card).parent as View)
        fun held() = real.backend.payment.cards.filter { it["customerId"].asString == "driver@example.com" }
        assertTrue(marked("1111") && !marked("4444"))
        // The card's row tapped; its details take taps and back a moment after they open.
        fun open(card: String) = real.click(payment, card).also { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }

        // The second card opened and made primary: the stand-in holds it as the default, the list marks it.
        open("4444")
        real.shows(payment, "**** **** **** 4444")
        real.click(payment, real.app.getString(R.string.CA20701_set_as_primary))
        real.shows(payment, real.app.getString(R.string.CA20701_primary_card_set))
        assertEquals(listOf("TKN-DRIVER-2"), held().filter { it["default"].asBoolean }.map { it["tokenNumber"].asString })
        real.back(real.activityOf(real.viewWithText(payment, "**** **** **** 4444")))
        real.later("the list marks it primary") { runCatching { marked("4444") && !marked("1111") }.getOrDefault(false) }

        // Deleted, it leaves the stand-in's cards and the list.
        open("4444")
        real.click(payment, real.app.getString(R.string.CA20701_remove_card))
        // The dialog's title and its button read alike: the button is the last.
        real.touch(real.viewsWithText(real.dialog(), real.app.getString(R.string.CA20705_remove_card)).last())
        real.later("the list no longer shows it") { "4444" !in real.texts(payment) && "1111" in real.texts(payment) }
        assertEquals(listOf("TKN-DRIVER-1"), held().map { it["tokenNumber"].asString })
    }

    /** The primary card switched off: the other card, chosen in the sheet and confirmed, becomes the primary one. */
    @Test
    fun theCardChosenWhenThePrimaryIsSwitchedOffBecomesPrimary() {
        val payment = row(R.string.feature_name_payment_method, PaymentActivity::class.java)
        real.shows(payment, "1111", "4444")
        real.click(payment, "1111")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        real.shows(payment, "**** **** **** 1111")
        real.click(payment, real.app.getString(R.string.CA20701_set_as_primary))
        real.later("the cards to choose from show") { runCatching { "4444" in real.texts(real.dialog()) }.getOrDefault(false) }
        real.click(real.dialog(), "4444")
        real.tap(real.dialog(), R.id.btn_confirm)
        real.later("the backend holds the chosen card as primary") {
            real.backend.payment.cards.filter { it["customerId"].asString == "driver@example.com" && it["default"].asBoolean }
                .map { it["tokenNumber"].asString } == listOf("TKN-DRIVER-2")
        }
    }

    @Test
    fun aNameSavedInGeneralInfoIsTheAccountsName() {
        val profile = row(R.string.feature_name_general_info, HostNavigationActivity::class.java)
        real.shows(profile, "Minh Nguyen")
        real.click(profile, "Minh Nguyen")
        real.later("the name's field shows") { profile.findViewById<View>(R.id.etName)?.isShown == true }
        val name = profile.findViewById<View>(R.id.etName)
        real.type(name, "Minh Anh Nguyen")
        real.editText(name).onEditorAction(EditorInfo.IME_ACTION_DONE)
        real.later("the profile shows the new name") { "Minh Anh Nguyen" in real.texts(profile) }
        assertTrue(real.backend.received.any { it.path!!.endsWith("auth0/account/profile-name") && "Minh Anh Nguyen" in it.body.clone().readUtf8() })
    }

    @Test
    fun aFaqTypeListsItsEntriesAndASearchWithoutMatchSaysSo() {
        val help = row(R.string.feature_name_faqs, HelpCenterActivity::class.java)
        real.shows(help, "Pin")
        real.click(help, "Pin")
        val list = real.show(FaqListActivity::class.java, real.next()).window.decorView
        real.shows(list, "How often is the car serviced?")
        // The question's row opens its answer.
        real.click(list, "How often is the car serviced?")
        real.later("the answer shows") { real.texts(list).any { "Every 12,000 km or 12 months." in it } }
        real.type(list.findViewById(R.id.search_view), "sạc")
        real.shows(list, "Sorry, no results")

        real.type(help.findViewById(R.id.search_view), "serviced")
        real.editText(help.findViewById(R.id.search_view)).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val search = real.show(FaqSearchActivity::class.java, real.next()).window.decorView
        real.shows(search, "How often is the car serviced?")
        assertTrue(asked("api/v1/faq/list"))
    }

    @Test
    fun theOwnersManualShowsAMenusEntriesAndFindsASearch() {
        val manual = row(R.string.feature_name_owner_manual, UserGuideActivity::class.java)
        real.shows(manual, "Charging", "Driver assistance", "Warning lights")
        assertTrue(asked("app/v1/carMenu"))
        real.click(manual, "Warning lights")
        real.shows(manual, "Washer fluid low")
        real.touch(manual.findViewById(R.id.search_view))
        real.later("the search opens") { manual.findViewById<View>(R.id.search_view) is VFSearchView }
        real.type(manual.findViewById(R.id.search_view), "charge")
        // The entry whose text holds the word ("Use the home charger ...").
        real.shows(manual, "Charging at home")
    }

    /** The bodies of the [method] requests to [path] that the backend received. */
    private fun sent(method: String, path: String) = real.backend.received
        .filter { it.method == method && it.path!!.endsWith(path) }.map { JsonParser.parseString(it.body.clone().readUtf8()).asJsonObject }

    @Test
    fun aRoutineMadeWithAnActionIsListedSwitchedOffAndDeleted() {
        val assistant = real.fromShell(VirtualAssistantActivity::class.java, real.navigator::navigateToFaq)
        // My routines' texts, none while a routine's screen is still open (its save is under way).
        val mine = { assistant.findViewById<View>(R.id.rv_routines)?.let { real.texts(it) }.orEmpty() }
        real.shows(assistant, "My routines", "Add new")
        real.click(assistant, "Add new")
        // Its name (touched where it is to read), an action from Add action, then its command after "Hey SelnoZo, ": Save waits for both.
        real.shows(assistant, "Routine name", "When you say")
        assertFalse(real.viewWithText(assistant, "Save").isEnabled)
        real.touch(assistant.findViewById(R.id.tvRoutineName))
        real.type(real.dialog(), "Drive to work")
        // A name field only: no phone field with its dial code.
        assertFalse("+84" in real.texts(real.dialog()))
        real.click(real.dialog(), "Save")
        real.click(assistant, "Add action")
        real.shows(assistant, "Find a route", "Check weather", "Check gold price", "Read news")
        real.tap(real.viewWithText(assistant, "Read news").parent as View, R.id.rootItemView)
        real.shows(assistant, "Electric vehicles")
        real.click(assistant, "Save")
        real.shows(assistant, "Drive to work", "Read news")
        // Check weather, in a city picked from the backend's list.
        real.click(assistant, "Add action")
        real.shows(assistant, "Check weather")
        real.tap(real.viewWithText(assistant, "Check weather").parent as View, R.id.rootItemView)
        real.tapRow(assistant, "Customized location", R.id.rootView)
        real.tapRow(assistant, "Province/City", R.id.rootView)
        real.shows(assistant, "Ha Noi", "Ho Chi Minh City")
        real.click(assistant, "Ha Noi")
        real.shows(assistant, "Ha Noi")
        real.click(assistant, "Save")
        // Both actions are shown whole above Save (on this small screen once the routine scrolls to each).
        val actions = assistant.findViewById<View>(R.id.rv_actions)
        val save = Rect().also { real.viewWithText(assistant, "Save").getGlobalVisibleRect(it) }
        listOf("Read news", "Check weather").forEach { action ->
            real.later("$action is shown whole above Save") { runCatching { real.viewWithText(actions, action) }.getOrNull()?.let { text -> text.requestRectangleOnScreen(Rect(0, 0, text.width, text.height), true); Rect().let { text.getGlobalVisibleRect(it) && it.height() == text.height && it.bottom <= save.top } } == true }
        }
        assertFalse(real.viewWithText(assistant, "Save").isEnabled)
        real.touch(assistant.findViewById(R.id.tvWhenYouSay))
        // The keyboard types after the fixed words: two are too few, and the message says how many it takes.
        real.editText(real.dialog()).append("evening briefing")
        real.click(real.dialog(), "Save")
        real.shows(real.dialog(), "The command word must have 3 to 10 words (2 to 10 for a global command).")
        real.editText(real.dialog()).text.let { it.delete(it.length - "evening briefing".length, it.length) }
        real.editText(real.dialog()).append("news on the way")
        // Save again, a moment after the first tap.
        real.tap(real.dialog(), R.id.btn_save)
        real.shows(assistant, "Hey SelnoZo, news on the way")
        real.click(assistant, "Save")
        real.later("My routines lists it") { "Drive to work" in mine() && "On" in mine() }
        val created = sent("POST", "capp/routines").single()
        assertEquals("CUSTOM", created["type"].asString)
        assertEquals("VA_ACTION_NEWS_SEARCH", created.getAsJsonArray("actions")[0].asJsonObject["name"].asString)
        // The suggestions are under Suggest, not among the user's own.
        assertFalse("Good morning" in mine())
        real.click(assistant, "Suggest")
        real.shows(assistant.findViewById(R.id.rv_recommended), "Good morning", "Going home")
        // The own routine opens, is switched off and saved, and deleted.
        real.click(assistant, "My routines")
        real.click(assistant.findViewById<View>(R.id.rv_routines), "Drive to work")
        real.shows(assistant, "Hey SelnoZo, news on the way", "Read news", "Electric vehicles", "Check weather", "Ha Noi")
        real.touch(assistant.findViewById(R.id.switch_enabled))
        real.click(assistant, "Save")
        real.later("My routines shows it off") { "Drive to work" in mine() && "Off" in mine() }
        assertEquals(listOf(false), sent("PUT", "capp/routines/RT-1").map { it["isEnabled"].asBoolean })
        real.click(assistant.findViewById<View>(R.id.rv_routines), "Drive to work")
        real.shows(assistant, "Hey SelnoZo, news on the way")
        real.tap(assistant, R.id.btnDelete)
        real.click(real.dialog(), "Delete")
        real.later("My routines no longer lists it") { "Drive to work" !in mine() }
        real.later("the backend received its DELETE") { real.backend.received.any { it.method == "DELETE" && it.path!!.endsWith("capp/routines/RT-1") } }
        // A suggestion's detail shows its actions.
        real.click(assistant, "Suggest")
        real.click(assistant.findViewById<View>(R.id.rv_recommended), "Good morning")
        real.shows(assistant, "Check weather", "Read news", "Electric vehicles")
        assertTrue(asked("routines/RT-S1"))
        assertFalse(unavailable(assistant))
    }

    @Test
    fun aWeatherActionInACityOpensWithoutCurrentLocationChosen() {
        val assistant = real.fromShell(VirtualAssistantActivity::class.java, real.navigator::navigateToFaq)
        real.shows(assistant, "Add new")
        real.click(assistant, "Add new")
        real.shows(assistant, "Add action")
        real.click(assistant, "Add action")
        real.shows(assistant, "Check weather")
        real.tap(real.viewWithText(assistant, "Check weather").parent as View, R.id.rootItemView)
        real.tapRow(assistant, "Customized location", R.id.rootView)
        real.tapRow(assistant, "Province/City", R.id.rootView)
        real.shows(assistant, "Ha Noi", "Ho Chi Minh City")
        real.click(assistant, "Ha Noi")
        real.shows(assistant, "Ha Noi")
        real.click(assistant, "Save")
        real.shows(assistant.findViewById<View>(R.id.rv_actions), "Check weather", "Ha Noi")
        real.click(assistant.findViewById<View>(R.id.rv_actions), "Check weather")
        real.shows(assistant, "Current location", "Ha Noi")
        assertFalse(real.rowOf(assistant, "Current location", R.id.itemRadioButton).findViewById<RadioButton>(R.id.itemRadioButton).isChecked)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
