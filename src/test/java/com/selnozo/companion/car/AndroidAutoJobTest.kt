package com.selnozo.companion.car

import android.Manifest
import android.content.Intent
import android.content.Context
import android.content.res.Configuration
import androidx.car.app.HandshakeInfo
import androidx.car.app.HostInfo
import androidx.car.app.ICarHost
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import com.selnozo.companion.car.screen.NearbyChargersScreen
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Android Auto (job 25): a user signed in on the phone gets the nearby chargers when the car opens
 * the app, not the prompt to log in on the phone.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class AndroidAutoJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    @Test
    fun aSignedInUserGetsTheNearbyChargers() {
        real.signIn()
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.setupService(VFCarAppService::class.java)
        val session = service.onCreateSession(SessionInfo.DEFAULT_SESSION_INFO)
        // What the car host does as it binds (Session.configure, package-private): a host at the
        // first car app API level, with no host services.
        Session::class.java.getDeclaredMethod(
            "configure", Context::class.java, HandshakeInfo::class.java, HostInfo::class.java, ICarHost::class.java, Configuration::class.java
        ).apply { isAccessible = true }
            .invoke(session, service, HandshakeInfo(HOST, 1), HostInfo(HOST, 0), ICarHost.Default(), service.resources.configuration)
        val screen = session.onCreateScreen(Intent())
        assertTrue("the car opens on ${screen.javaClass.simpleName}", screen is NearbyChargersScreen)
    }

    companion object {
        private const val HOST = "com.google.android.projection.gearhead"

        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
