package com.selnozo.companion.map

import com.selnozo.companion.map.filter.FilterChargingStationActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The Map tab with the driver's car (job 21) and the charging-station filter it opens (job 23),
 * after sign-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class MapScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun theMapTabOpensWithTheCar() {
        val main = real.main()
        assertTrue(real.texts(main).toString(), real.texts(main).isNotEmpty())
    }

    @Test
    fun theStationFilterShowsItsOptions() {
        val main = real.main()
        val intent = FilterChargingStationActivity.createFilterContract().createIntent(main, Unit)
        val filter = real.show(FilterChargingStationActivity::class.java, intent)
        assertTrue(real.texts(filter).toString(), real.texts(filter).isNotEmpty())
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
