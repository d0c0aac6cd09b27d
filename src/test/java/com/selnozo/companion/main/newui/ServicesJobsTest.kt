package com.selnozo.companion.main.newui

import android.Manifest
import android.view.View
import com.selnozo.companion.feature.home.presentation.calendarsync.CalendarSyncActivity
import com.selnozo.companion.main.ui.userguide.UserGuideActivity
import com.selnozo.companion.services.R as ServicesR
import com.selnozo.companion.shopping.trackorder.CarOrderActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import com.selnozo.companionapp.navigation.HostNavigationActivity
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Jobs of the signed-in driver that the main shell's entries open, from the first start through
 * the real app against the local backend: calendar sync (job 19), the car's instalment contract
 * (35), car orders (48), the owner's manual searched (56). (The service survey, job 57, is
 * InboxJobTest's, from the bell's inbox; FOTA, job 60, is HomeDashboardJobsTest's, from Home's row.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class ServicesJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun calendarSyncSwitchedOnAndOffIsTheAccountsSetting() {
        shadowOf(real.app).grantPermissions(Manifest.permission.READ_CALENDAR)
        val screen = real.fromShell(CalendarSyncActivity::class.java, real.navigator::navigateToProfileEdit)
        val synced = { real.backend.personalization.calendarSettings["driver@example.com"]?.get("syncCalendar") }
        real.shows(screen, "Calendar sync")
        // The switch's change is sent 1.5 s after the last tap.
        real.clickBeside(screen, "Calendar sync")
        real.later("calendar sync is on") { synced() == true }
        real.clickBeside(screen, "Calendar sync")
        real.later("calendar sync is off") { synced() == false }
    }

    @Test
    fun theInstalmentContractOfTheCarIsShown() {
        val screen = real.fromShell(HostNavigationActivity::class.java, real.navigator::openContractDetail)
        real.shows(screen, "RLLV8A1B2PH000001", "Overdue")
        real.later("the notice gives the hotline") { real.texts(screen).any { "SelnoZo hotline 1900 555588" in it } }
    }

    @Test
    fun theCarOrdersAreListedAndOneOpensItsTracking() {
        val screen = real.fromShell(CarOrderActivity::class.java) { real.navigator.navigateToCarOrder(it, null) }
        real.shows(screen, "SO-2025-0001", "Payment pending", "VF 7")
        real.click(screen, "SO-2025-0001")
        real.later("the order's tracking replaces the list") { "From SelnoZo" !in real.texts(screen) }
        real.shows(screen, "Payment pending")
    }

    @Test
    fun theOwnersManualIsSearched() {
        val screen = real.fromShell(UserGuideActivity::class.java) { real.navigator.navigateToUserGuide(it, null) }
        real.shows(screen, "Charging", "Driver assistance", "Warning lights")
        screen.findViewById<View>(ServicesR.id.search_view).performClick()
        real.later("the search field opens") { screen.findViewById<View>(ServicesR.id.rcvUserGuideSearch) != null }
        real.type(screen.findViewById(ServicesR.id.search_view), "cruise")
        real.shows(screen, "Adaptive cruise control")
        real.type(screen.findViewById(ServicesR.id.search_view), "sunroof")
        real.shows(screen, real.app.getString(ServicesR.string.common_sorry_no_results))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
