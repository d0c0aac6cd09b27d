package com.selnozo.companion.main.newui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.view.View
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncActivity
import com.selnozo.companion.settings.FotaActivity
import com.selnozo.companion.shopping.trackorder.CarOrderActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.manager.BuildConfigManagerImpl
import com.selnozo.companionapp.navigation.AppNavigator
import com.selnozo.companionapp.navigation.HostNavigationActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

/**
 * Jobs of the signed-in driver that the main shell's entries open, from the first start through
 * the real app against the local backend: calendar sync (job 19), the car's instalment contract
 * (35), car orders (48) and a FOTA check (60).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServicesJobsTest {

    private val real = RealApp()
    private val navigator by lazy { AppNavigator(AppSharedPreference.getInstance(real.app), BuildConfigManagerImpl()) }

    @After
    fun tearDown() = real.stop()

    /**
     * Signs in, opens the main shell (its tabs animate without end) and waits until Home shows the
     * account's car; then opens [activity] as the shell's entry [open] does, and returns its window.
     */
    private fun <T : Activity> fromShell(activity: Class<T>, open: (Context) -> Unit): View {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        var home = emptyList<String>()
        try {
            real.later("Home shows the account's car") {
                home = shell.supportFragmentManager.findFragmentByTag("f0")?.view?.let(real::texts).orEmpty()
                "VF 8" in home
            }
        } catch (timeout: AssertionError) {
            throw AssertionError("${timeout.message}; Home showed $home")
        }
        while (shadowOf(real.app).nextStartedActivity != null) continue
        open(shell)
        return real.show(activity, real.next()).window.decorView
    }

    @Test
    fun calendarSyncSwitchedOnAndOffIsTheAccountsSetting() {
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val screen = fromShell(CalendarSyncActivity::class.java, navigator::navigateToProfileEdit)
        val synced = { real.backend.personalization.calendarSettings["driver@example.com"]?.get("syncCalendar") }
        real.shows(screen, "Feature name calendar sync")
        // The switch's change is sent 1.5 s after the last tap.
        real.clickBeside(screen, "Feature name calendar sync")
        real.later("calendar sync is on") { synced() == true }
        real.clickBeside(screen, "Feature name calendar sync")
        real.later("calendar sync is off") { synced() == false }
    }

    @Test
    fun theInstalmentContractOfTheCarIsShown() {
        val screen = fromShell(HostNavigationActivity::class.java, navigator::openContractDetail)
        real.shows(screen, "RLLV8A1B2PH000001", "Common overdue")
    }

    @Test
    fun theCarOrdersAreListedAndOneOpensItsTracking() {
        val screen = fromShell(CarOrderActivity::class.java) { navigator.navigateToCarOrder(it, null) }
        real.shows(screen, "SO-2025-0001", "Payment pending", "VF 7")
        real.click(screen, "SO-2025-0001")
        real.later("the order's tracking replaces the list") { "From vf" !in real.texts(screen) }
        real.shows(screen, "Payment pending")
    }

    @Test
    fun aFotaCheckShowsTheUpdateForTheCar() {
        val screen = fromShell(FotaActivity::class.java, navigator::navigateToContactUs)
        real.later("the update is shown") { real.texts(screen).any { "Faster charging planner" in it } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
