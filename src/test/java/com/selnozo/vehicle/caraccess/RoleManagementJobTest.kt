package com.selnozo.vehicle.caraccess

import android.graphics.Rect
import android.view.View
import android.widget.TextView
import android.hardware.biometrics.BiometricManager
import androidx.viewpager.widget.ViewPager
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.selnozo.companion.authentication.ui.AuthenActivity
import com.selnozo.companion.authenticationkit.data.manager.IUserManager
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.vehicle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import com.selnozo.companion.authentication.R as AuthR
import com.selnozo.companion.feature.account.R as AccountR

/**
 * Role management (job 64) through the real app against the local backend: from the Account
 * tab's Role management row, the owner of the VF8 sees the car's users with their roles, is
 * refused a malformed address, the owner's own and one of no account, invites lan.tran@example.com
 * as secondary driver by e-mail (confirmed with the account's password), is shown the invite's
 * verification code, and the invite's details show her as pending driver with that code; back on
 * the car's users she is listed as pending, the owner cancels the request, and the car has no
 * secondary driver again. Invited, Lan signs in, sees the invitation and accepts it with the code
 * typed on the pad; both see her as secondary driver, and the owner removes her on her details,
 * back to the car's users read anew; rejected instead, the invite leaves the car without her. The
 * owner asks to transfer the car to her (Back on the address
 * goes back to the car's details; a malformed address refused on the form): the request is sent,
 * shown apart from its Cancel request bar, and cancelled.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RoleManagementJobTest {

    private val real = RealApp()
    private val vf8 = "RLLV8A1B2PH000001"

    @After
    fun tearDown() = real.stop()

    private fun users() = real.backend.vehicles.byVin.getValue(vf8).getAsJsonArray("users").map { it.asJsonObject["email"].asString }

    @Test
    fun theOwnerInvitesADriverAndCancelsTheRequest() {
        val roles = openRoles(real.main())
        val screen = roles.window.decorView
        val notAssigned = real.app.getString(R.string.CA20800_not_assigned)
        real.shows(screen, "Minh Nguyen", notAssigned)

        // The phone has no fingerprint set up: the account's password is asked.
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.click(screen, real.app.getString(R.string.common_btn_add))
        // A malformed address is refused on the form; the owner's own and one of no account by the backend.
        invite(screen, "lan.tran@", confirmed = false)
        real.later("the address is refused") { real.texts(screen).any { "is invalid" in it } }
        invite(screen, "driver@example.com")
        real.shows(screen, real.app.getString(R.string.CA20807_you_entered_your_add_other))
        invite(screen, "nobody@example.com")
        real.later("the add fails") { runCatching { real.texts(real.dialog()) }.getOrNull()?.contains(real.app.getString(R.string.CA20807_cannot_add_driver)) == true }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_close))
        real.shows(screen, notAssigned)
        real.click(screen, real.app.getString(R.string.common_btn_add))
        invite(screen, "lan.tran@example.com")

        val invites = real.backend.drivers.invites
        real.later("the invite is sent") { invites.isNotEmpty() }
        assertEquals(listOf("driver@example.com", "lan.tran@example.com"), users())
        val code = invites.single()["code"].asString
        real.later("the verification code is shown") { runCatching { real.texts(real.dialog()) }.getOrNull()?.any { code in it } == true }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_close))
        // The invite's details: the pending driver with the code.
        real.shows(screen, "Lan Tran", real.app.getString(R.string.common_role_pending_driver), code)
        real.back(roles)
        // Back on the car's users she is pending (not yet a driver), with her code, and the owner cancels the request.
        real.shows(screen, "Lan Tran\n" + real.app.getString(R.string.CA20800_verification_code_value, code), real.app.getString(R.string.common_btn_cancel))
        assertFalse(real.app.getString(R.string.common_btn_remove) in real.texts(screen))
        real.click(screen, real.app.getString(R.string.common_btn_cancel))
        real.click(real.dialog(), real.app.getString(R.string.CA20803_yes_cancel_it))
        real.shows(screen, notAssigned)
        real.later("the backend has removed her") { users() == listOf("driver@example.com") }
    }

    @Test
    fun theInvitedDriverAcceptsWithTheCodeAndIsRemoved() {
        var shell = real.main()
        var roles = openRoles(shell)
        var screen = roles.window.decorView
        val invite = inviteLan(roles)
        val code = invite["code"].asString
        real.back(roles)
        real.shows(screen, real.app.getString(R.string.common_role_seconday_driver), "Lan Tran\n" + real.app.getString(R.string.CA20800_verification_code_value, code), real.app.getString(R.string.common_btn_cancel))

        // Lan signs in: the invitation is hers to accept, with the code typed on the pad.
        shell = signInAs(shell, "lan.tran@example.com", "Lan#2024")
        roles = openRoles(shell, "lan.tran@example.com")
        screen = roles.window.decorView
        val you = real.app.getString(R.string.CA20800_role_of_you)
        real.shows(screen, "${real.app.getString(R.string.common_role_pending_driver)} $you", "Lan Tran")
        real.click(screen, real.app.getString(R.string.CA20800_accept))
        real.later("the code pad") { runCatching { real.dialog().findViewById<View>(R.id.btn0) }.getOrNull() != null }
        val pad = real.dialog()
        val keys = listOf(R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9)
        code.forEach { real.tap(pad, keys[it - '0']) }
        real.later("the backend records her approval") { invite["status"].asString == "APPROVED" }
        val sent = real.backend.received.single { it.method == "PUT" && it.path!!.endsWith("user-vehicle/driver/approval-status") }
        assertEquals(code, JsonParser.parseString(sent.body.clone().readUtf8()).asJsonObject["code"].asString)
        assertEquals(listOf("SECONDARY_DRIVER"), roleOf("lan.tran@example.com"))
        // Her details read secondary driver; back on the car's users, so does her row.
        real.shows(screen, real.app.getString(R.string.CA20803_activation_time))
        real.back(roles)
        real.shows(screen, "${real.app.getString(R.string.common_role_seconday_driver)} $you", "Lan Tran")

        // The owner sees her as secondary driver and removes her on her details (with the password).
        shell = signInAs(shell, "driver@example.com", "Driver#2024")
        screen = openRoles(shell).window.decorView
        real.shows(screen, real.app.getString(R.string.common_role_seconday_driver), "Lan Tran", real.app.getString(R.string.common_btn_remove))
        real.click(screen, "Lan Tran")
        real.shows(screen, real.app.getString(R.string.CA20803_activation_time))
        real.click(screen, real.app.getString(R.string.common_btn_remove))
        // The dialog's title and its button read the same: the button is the second.
        val remove = real.app.getString(R.string.CA20803_remove_driver)
        real.later("the removal is to be confirmed") { runCatching { real.viewsWithText(real.dialog(), remove).size == 2 }.getOrDefault(false) }
        real.finger(real.viewsWithText(real.dialog(), remove).last())
        password()
        // Back on the car's users, read anew: no secondary driver.
        real.shows(screen, real.app.getString(R.string.CA20800_not_assigned))
        real.later("the backend has removed her") { users() == listOf("driver@example.com") }
    }

    @Test
    fun theInvitedDriverRejectsTheRequest() {
        var shell = real.main()
        inviteLan(openRoles(shell))

        // Lan rejects the invitation on her details: the screen closes, and the car is no longer hers.
        shell = signInAs(shell, "lan.tran@example.com", "Lan#2024")
        val hers = openRoles(shell, "lan.tran@example.com")
        real.shows(hers.window.decorView, "Lan Tran")
        real.click(hers.window.decorView, "Lan Tran")
        real.click(hers.window.decorView, real.app.getString(R.string.CA20803_reject_request))
        val yes = real.app.getString(R.string.CA20803_yes_reject)
        real.later("the rejection is to be confirmed") { runCatching { yes in real.texts(real.dialog()) }.getOrDefault(false) }
        real.click(real.dialog(), yes)
        real.later("the screen closes") { hers.isFinishing }
        assertEquals(listOf(real.app.getString(R.string.CA20101_request_rejected)), real.texts(ShadowToast.getLatestToast().view!!))
        assertEquals(emptyList<Any>(), real.backend.vehicles.of("lan.tran@example.com"))

        // The owner reads no secondary driver again.
        shell = signInAs(shell, "driver@example.com", "Driver#2024")
        real.shows(openRoles(shell).window.decorView, real.app.getString(R.string.CA20800_not_assigned))
        assertEquals(listOf("driver@example.com"), users())
    }

    @Test
    fun theOwnerAsksToTransferTheCarAndCancels() {
        val screen = openRoles(real.main()).window.decorView
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // Transfer stands once the car's users are read.
        real.shows(screen, real.app.getString(R.string.CA20101_transfer))
        real.click(screen, real.app.getString(R.string.CA20101_transfer))
        password()
        real.later("what a transfer means") { runCatching { real.texts(real.dialog()) }.getOrNull()?.contains(real.app.getString(R.string.common_got_it)) == true }
        real.click(real.dialog(), real.app.getString(R.string.common_got_it))
        // The car's details, then the new owner's address, then the confirmation: Next reads its word on each page.
        val next = real.app.getString(R.string.common_btn_next)
        real.shows(screen, "RLLV8A1B2PH000001", next)
        real.click(screen, next)
        // Back on the address goes one page back, to the car's details, within the transfer.
        val pager = screen.findViewById<ViewPager>(R.id.vp_content)
        real.later("the address page") { pager.currentItem == 1 }
        real.click(screen, real.app.getString(R.string.common_btn_back))
        real.later("the car's details again") { pager.isShown && pager.currentItem == 0 }
        real.click(screen, next)
        real.later("the address page again") { pager.currentItem == 1 }
        // A malformed address is refused on the form, which stays on the address.
        val email = screen.findViewById<View>(R.id.inputEmail)
        real.finger(real.editText(email))
        real.type(email, "lan.tran@example")
        real.click(screen, next)
        real.shows(email, "Email is invalid")
        // The field reads its title, its value and its error from top to bottom.
        val rows = listOf(real.viewWithText(email, real.app.getString(R.string.CA20501_email)), real.editText(email), real.viewWithText(email, "Email is invalid"))
            .map { view -> IntArray(2).also(view::getLocationOnScreen).let { it[1] until it[1] + view.height } }
        rows.zipWithNext().forEach { (above, below) -> assertTrue("$above is not above $below", above.last < below.first) }
        // The field spans its form's width, not only its text's.
        assertEquals("the e-mail field's width", (email.parent as View).width, email.width)
        assertFalse(real.app.getString(R.string.common_btn_confirm) in real.texts(screen))
        real.type(email, "lan.tran@example.com")
        real.click(screen, next)
        // The confirmation's new-owner header reads its title at its row's start and Edit at its end.
        real.shows(screen, real.app.getString(R.string.common_btn_confirm))
        screen.findViewById<View>(R.id.headerOwnerInfo).let { real.spanRow(it.parent as View, it) }
        real.click(screen, real.app.getString(R.string.common_btn_confirm))
        real.click(real.dialog(), real.app.getString(R.string.CA20810_yes_transfer))
        val transfers = real.backend.drivers.transfers
        real.later("the transfer is sent") { transfers.isNotEmpty() }
        assertEquals("lan.tran@example.com", transfers.single()["newOwnerEmail"].asString)
        // The request in progress: its car, its new owner, its expiry and what the owner is to do, apart.
        val request = real.app.getString(R.string.CA20811_transfer_ownership_request)
        real.shows(screen, request, "lan.tran@example.com", real.app.getString(R.string.CA20803_request_expires_on), real.app.getString(R.string.CA20803_cancel_request))
        val info = screen.findViewById<View>(R.id.viewTransferInfo)
        val texts = real.viewsWithText(info, request) + listOf("lan.tran@example.com", real.app.getString(R.string.CA20803_request_expires_on)).map { real.viewWithText(info, it) }
        val boxes = texts.map { view -> IntArray(2).also(view::getLocationOnScreen).let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        boxes.forEachIndexed { i, box -> boxes.drop(i + 1).forEach { other -> assertFalse("$box lies on $other", Rect.intersects(box, other)) } }
        // What the owner is to do, read whole once the request is slid up, above the Cancel request bar.
        real.drag(info.parent as View, -screen.height.toFloat())
        val bar = Rect().also { screen.findViewById<View>(R.id.btnCancel).getGlobalVisibleRect(it) }
        listOf(R.id.tvTitleOwner2, R.id.tvDescOwner2).map { screen.findViewById<View>(it) }.forEach { text ->
            val sight = Rect()
            assertTrue("${(text as TextView).text} is not in whole sight: $sight", text.getGlobalVisibleRect(sight) && sight.height() == text.height && sight.bottom <= bar.top)
        }
        // Cancelled (with the password), the request is recorded as cancelled.
        real.click(screen, real.app.getString(R.string.CA20803_cancel_request))
        real.click(real.dialog(), real.app.getString(R.string.CA20811_yes_cancel))
        password()
        real.later("the cancellation is recorded") { transfers.single()["status"].asString == "CANCELLED" }
        assertEquals(listOf("OWNER", "PRIMARY_DRIVER"), roleOf("driver@example.com"))
    }

    @Test
    fun thePasswordDialogClosesWhenTheScreenIsRecreated() {
        real.signIn()
        accountRead("driver@example.com")
        val roles = Robolectric.buildActivity(RoleManagementActivity::class.java, RoleManagementActivity.createIntent(real.app)).setup()
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        real.shows(roles.get().window.decorView, real.app.getString(R.string.CA20101_transfer))
        real.click(roles.get().window.decorView, real.app.getString(R.string.CA20101_transfer))
        real.later("the password is asked") { runCatching { real.texts(real.dialog()) }.getOrNull()?.contains("Enter password") == true }
        // Turned, the screen is made anew: the dialog made anew has no account to check nor anyone to tell, so it closes.
        roles.recreate()
        assertFalse(ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(AuthR.id.etPassword) != null })
    }

    /** Opens Role management from the Account tab of [shell], signed in as [email]. */
    private fun openRoles(shell: NewMainActivity, email: String = "driver@example.com"): RoleManagementActivity {
        accountRead(email)
        real.accountRow(shell, real.app.getString(AccountR.string.feature_name_role_management))
        return real.show(RoleManagementActivity::class.java, real.next())
    }

    /** Waits until the app holds [email]'s profile, which Role management reads once to offer a manager's actions. */
    private fun accountRead(email: String) {
        val users = real.provider("provideUserManagerProvider").get() as IUserManager
        real.later("the account's profile is read") { users.userRelay.value?.valueOrNull?.displayName == email }
    }

    /** Signs out of [shell] from the Account tab and in again as [email]; returns the new shell. */
    private fun signInAs(shell: NewMainActivity, email: String, password: String): NewMainActivity {
        real.accountRow(shell, real.app.getString(AccountR.string.feature_account_sign_out))
        val login = real.show(AuthenActivity::class.java, real.next())
        real.click(login, "Log in")
        real.type(login.findViewById(AuthR.id.etEmail), email)
        real.type(login.findViewById(AuthR.id.etPassword), password)
        real.click(login, "Log in")
        return real.show(NewMainActivity::class.java, real.next())
    }

    private fun roleOf(email: String) = real.backend.vehicles.byVin.getValue(vf8).getAsJsonArray("users")
        .map { it.asJsonObject }.single { it["email"].asString == email }.getAsJsonArray("roles").map { it.asString }

    /** The owner on [roles] invites Lan (the account's password asked) and closes the code's dialog; returns the invite. */
    private fun inviteLan(roles: RoleManagementActivity): JsonObject {
        Shadow.extract<ShadowBiometricManager>(real.app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // Add stands once the car's users are read.
        real.shows(roles.window.decorView, real.app.getString(R.string.common_btn_add))
        real.click(roles.window.decorView, real.app.getString(R.string.common_btn_add))
        invite(roles.window.decorView, "lan.tran@example.com")
        val invite = real.backend.drivers.invites.let { invites -> real.later("the invite is sent") { invites.isNotEmpty() }; invites.single() }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_close))
        return invite
    }

    /** Types [email] on the add-driver form and adds it, [confirmed] with the account's password. */
    private fun invite(screen: View, email: String, confirmed: Boolean = true) {
        real.later("the add-driver form") { screen.findViewById<View>(R.id.inputEmail) != null }
        real.type(screen.findViewById(R.id.inputEmail), email)
        real.tap(screen, R.id.btnAddDriver)
        if (!confirmed) return
        real.later("the invite is to be confirmed") { runCatching { real.texts(real.dialog()) }.getOrNull()?.contains(real.app.getString(R.string.CA20807_add_driver)) == true }
        real.click(real.dialog(), real.app.getString(R.string.CA20807_add_driver))
        password()
    }

    /** The account's password, asked to confirm a change of the car's users (the phone has no fingerprint set up). */
    private fun password() {
        real.later("the password is asked") { runCatching { real.texts(real.dialog()) }.getOrNull()?.contains("Enter password") == true }
        real.password()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
