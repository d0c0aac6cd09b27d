package com.selnozo.companion.feature.home

import android.Manifest
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncActivity
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.settings.FotaActivity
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
 * Jobs of the signed-in driver's car, from the first start through the real app against the local
 * backend: calendar sync (job 19), the car's instalment contract (job 35) and a FOTA check (job 60).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class CarServicesJobsTest {

    private val real = RealApp()
    private val navigator by lazy { AppNavigator(AppSharedPreference.getInstance(real.app), BuildConfigManagerImpl()) }

    @After
    fun tearDown() = real.stop()

    /** Signs in and opens the main shell (its tabs animate without end), whose Home tab loads the account's cars. */
    private fun signIn() {
        val main = real.signIn()
        ShadowChoreographer.setPaused(true)
        val shell = real.show(NewMainActivity::class.java, main)
        real.later("the account's car is shown") { "VF 8" in real.texts(shell) }
    }

    @Test
    fun calendarSyncSwitchedOnAndOffIsTheAccountsSetting() {
        signIn()
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val screen = real.show(CalendarSyncActivity::class.java).window.decorView
        val synced = { real.backend.personalization.calendarSettings["driver@example.com"]?.get("syncCalendar") }
        real.later("the setting is shown") { "Feature name calendar sync" in real.texts(screen) }
        // The switch's change is sent 1.5 s after the last tap.
        real.clickBeside(screen, "Feature name calendar sync")
        real.later("calendar sync is on") { synced() == true }
        real.clickBeside(screen, "Feature name calendar sync")
        real.later("calendar sync is off") { synced() == false }
    }

    @Test
    fun theInstalmentContractOfTheCarIsShown() {
        signIn()
        navigator.openContractDetail(real.app)
        val screen = real.show(HostNavigationActivity::class.java, real.next())
        real.later("the contract is shown") { real.texts(screen).containsAll(listOf("RLLV8A1B2PH000001", "Common overdue")) }
    }

    @Test
    fun aFotaCheckShowsTheUpdateForTheCar() {
        signIn()
        navigator.navigateToContactUs(real.app)
        val screen = real.show(FotaActivity::class.java, real.next())
        real.later("the update is shown") { real.texts(screen).any { "Faster charging planner" in it } }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
