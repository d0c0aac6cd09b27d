package com.selnozo.companion.shopping.trackorder.vehicledeliveryrecord

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.selnozo.companion.authentication.R as AuthR
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.shopping.R
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 26's screens that no screen of the app opens, opened as their host would, after signing in,
 * against the local backend: a car order's delivery record (its document fetched through the
 * order's file link, then confirmed) and the terms dashboard (the account's terms, and the
 * charging ones as the account has a car).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class RecordAndTermsJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private fun host(screen: Fragment): HiltActivity = Robolectric.buildActivity(HiltActivity::class.java).setup().get().also {
        it.supportFragmentManager.beginTransaction().replace(android.R.id.content, screen).commitNow()
    }

    @Test
    fun theDeliveryRecordIsFetchedAndConfirmed() {
        real.signIn()
        val record = VehicleDeliveryRecordFragment().apply { arguments = bundleOf("onlyView" to false, "id" to "ORD-1", "fileId" to "DR-1") }
        val activity = host(record)
        val model = ViewModelProvider(record)[VehicleDeliveryRecordViewModel::class.java]
        real.until("the record's document is fetched") { model.url.value != null }
        real.tap(activity.window.decorView, R.id.btn_confirm)
        real.shows(real.dialog(), "Are you sure you want to confirm?")
        real.click(real.dialog(), "Confirm")
        real.until("the confirmed record closes") { activity.isFinishing }
    }

    @Test
    fun theTermsDashboardListsTheAccountsAndTheCarsTerms() {
        real.shows(real.main().window.decorView, "VF 8")
        val terms = NavHostFragment()
        val screen = host(terms).window.decorView
        terms.navController.graph = terms.navController.navInflater.inflate(AuthR.navigation.term_condition_navigation)
            .apply { setStartDestination(AuthR.id.termAndConditionDashboardFragment) }
        real.shows(screen, "SelnoZo Account Terms and Conditions", "SelnoZo Account Privacy Policy", "Connected Services Privacy Policy", "Charging Service Terms and Conditions")
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
