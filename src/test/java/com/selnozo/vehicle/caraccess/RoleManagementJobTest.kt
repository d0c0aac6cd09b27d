package com.selnozo.vehicle.caraccess

import android.view.View
import android.hardware.biometrics.BiometricManager
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.vehicle.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import com.selnozo.companion.feature.account.R as AccountR

/**
 * Role management (job 64) through the real app against the local backend: from the Account
 * tab's Role management row, the owner of the VF8 sees the car's users with their roles, is
 * refused a malformed address, the owner's own and one of no account, invites lan.tran@example.com
 * as secondary driver by e-mail (confirmed with the account's password), is shown the invite's
 * verification code, and the invite's details show her as pending driver with that code; back on
 * the car's users she is listed, the owner removes her (with the password again), and the car has
 * no secondary driver again.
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
    fun theOwnerInvitesADriverAndRemovesHer() {
        val shell = real.main()
        real.accountRow(shell, real.app.getString(AccountR.string.feature_name_role_management))
        val roles = real.show(RoleManagementActivity::class.java, real.next())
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
        // The invite's details: the pending driver with the code; back on the car's users, she is
        // listed, and the owner removes her (again with the account's password).
        real.shows(screen, "Lan Tran", real.app.getString(R.string.common_role_pending_driver), code)
        real.back(roles)
        real.shows(screen, "Lan Tran", real.app.getString(R.string.common_btn_remove))
        real.click(screen, real.app.getString(R.string.common_btn_remove))
        // The dialog's title and its button read the same: the button is the second.
        val remove = real.app.getString(R.string.CA20803_remove_driver)
        real.later("the removal is to be confirmed") { runCatching { real.viewsWithText(real.dialog(), remove).size == 2 }.getOrDefault(false) }
        real.finger(real.viewsWithText(real.dialog(), remove).last())
        password()
        real.shows(screen, notAssigned)
        real.later("the backend has removed her") { users() == listOf("driver@example.com") }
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
