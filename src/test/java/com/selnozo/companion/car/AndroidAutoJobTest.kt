package com.selnozo.companion.car

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.location.Location
import android.location.LocationManager
import android.text.SpannableStringBuilder
import androidx.car.app.HandshakeInfo
import androidx.car.app.HostInfo
import androidx.car.app.ICarHost
import androidx.car.app.OnDoneCallback
import androidx.car.app.ScreenManager
import androidx.car.app.Session
import androidx.car.app.SessionInfo
import androidx.car.app.model.CarText
import androidx.car.app.model.Distance
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.PaneTemplate
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.Row
import androidx.lifecycle.Lifecycle
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Android Auto (job 25): a user signed in on the phone, with the phone in central Hà Nội, gets the
 * nearby chargers of the local backend, nearest first, with their distances when the car opens the
 * app (not the prompt to log in on the phone).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class AndroidAutoJobTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    /** A row text as the car host shows it: each DistanceSpan's text replaced by its distance. */
    private fun shown(text: CarText): String = SpannableStringBuilder(text.toCharSequence()).apply {
        getSpans(0, length, DistanceSpan::class.java).forEach { span ->
            val unit = mapOf(Distance.UNIT_METERS to "m", Distance.UNIT_KILOMETERS to "km", Distance.UNIT_KILOMETERS_P1 to "km")
            replace(getSpanStart(span), getSpanEnd(span), "%.1f %s".format(span.distance.displayDistance, unit[span.distance.displayUnit]))
        }
    }.toString()

    @Test
    fun aSignedInUserGetsTheNearbyChargersWithTheirDistancesAndAChargersPorts() {
        real.signIn()
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val service = Robolectric.setupService(VFCarAppService::class.java)
        val session = service.onCreateSession(SessionInfo.DEFAULT_SESSION_INFO)
        // What the car host does as it binds (package-private in Session): a host at the first car
        // app API level with no host services; the session is created, its first screen pushed,
        // and the session started.
        Session::class.java.getDeclaredMethod(
            "configure", Context::class.java, HandshakeInfo::class.java, HostInfo::class.java, ICarHost::class.java, Configuration::class.java
        ).apply { isAccessible = true }
            .invoke(session, service, HandshakeInfo(HOST, 1), HostInfo(HOST, 0), ICarHost.Default(), service.resources.configuration)
        val lifecycle = Session::class.java.getDeclaredMethod("handleLifecycleEvent", Lifecycle.Event::class.java).apply { isAccessible = true }
        lifecycle.invoke(session, Lifecycle.Event.ON_CREATE)
        val screens = session.carContext.getCarService(ScreenManager::class.java)
        screens.push(session.onCreateScreen(Intent()))
        // The phone is in central Hà Nội (Robolectric keeps a location manager per context).
        val locations = session.carContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).simulateLocation(Location(LocationManager.FUSED_PROVIDER).apply { latitude = 21.0285; longitude = 105.8542 })
        lifecycle.invoke(session, Lifecycle.Event.ON_START)

        var rows = emptyList<Row>()
        real.until("the car shows the nearby chargers") {
            rows = (screens.top.onGetTemplate() as? PlaceListMapTemplate)?.itemList?.items.orEmpty().filterIsInstance<Row>()
            rows.isNotEmpty()
        }
        assertEquals(
            listOf("Trạm sạc Kim Mã" to "4.2 km", "Trạm sạc Cầu Giấy" to "6.7 km"),
            rows.take(2).map { it.title.toString().trim() to shown(it.texts[0]).substringBefore(" · ") },
        )
        // The first charger tapped: its detail names its charging ports, as many free of how many.
        rows[0].onClickDelegate!!.sendClick(object : OnDoneCallback {})
        real.until("the car shows the charger's detail") { screens.top.onGetTemplate() is PaneTemplate }
        val ports = (screens.top.onGetTemplate() as PaneTemplate).pane.rows.last().texts[0].toString()
        assertTrue(ports, Regex("\\d+x \\d+kW \\(\\d+/\\d+\\).*").matches(ports))
    }

    companion object {
        private const val HOST = "com.google.android.projection.gearhead"

        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
