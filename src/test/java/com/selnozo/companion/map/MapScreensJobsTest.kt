package com.selnozo.companion.map

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceView
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.tooltips.ShowcaseView
import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailView
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.map.search.SearchLocationActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The Map tab's jobs, signed in as driver@example.com (VF8, parked at Hoàn Kiếm) through the login
 * screen and entered from Home's cards or the Map tab: the charging stations near the car listed and
 * one opened; a station made a favourite, listed among the search screen's favourites and removed;
 * find my car with the car's place and its distance from the phone; a route to a searched place
 * (a charging station, a plain place) planned from the car and sent to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class])
class MapScreensJobsTest {

    private val real = RealApp()

    @After
    fun tearDown() = real.stop()

    private lateinit var shell: NewMainActivity

    /** Signs in, waits until Home shows the car, taps Home's [card] (else the Map tab); returns the Map tab's page. */
    private fun mapFrom(card: String?): View {
        shell = real.main()
        var home: View? = null
        real.later("Home shows the car") { shell.supportFragmentManager.findFragmentByTag("f0")?.view?.also { home = it }?.let(real::texts).orEmpty().contains("VF 8") }
        if (card != null) real.clickCompose(home!!, card) else real.finger(shell.findViewById(com.selnozo.companion.main.R.id.tab_map))
        var map: View? = null
        real.later("the Map tab opens") { shell.supportFragmentManager.findFragmentByTag("f1")?.view?.also { map = it } != null }
        if (card == null) tips(real, shell)
        return map!!
    }

    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())

    /** The place's sheet on [map] (not the car's or the list's, which stay laid out below it) once it shows [texts]. */
    private fun placeSheet(map: View, vararg texts: String): View {
        var sheet: View? = null
        real.later("a place's sheet shows ${texts.toList()}") {
            sheet = views(map).firstOrNull { it is MapBSViewBase && it !is VehicleDetailView && it !is ListPlaceView && real.texts(it).containsAll(texts.toList()) }
            sheet != null
        }
        return sheet!!
    }

    @Test
    fun theStationsNearTheCarAreListedAndOneOpensItsDetail() {
        val map = mapFrom("Charging stations")
        real.shows(map, "Trạm sạc Kim Mã", "54 Kim Mã, Ba Đình, Hà Nội", "Trạm sạc Cầu Giấy", "120 Xuân Thủy, Cầu Giấy, Hà Nội")
        assertTrue(real.backend.received.any { it.path!!.startsWith("/ccarcharging/api/v1/stations/search") })
        real.click(map, "Trạm sạc Cầu Giấy")
        // The detail sheet: the station, its drive from the car and the charge left on arrival.
        placeSheet(map, "Trạm sạc Cầu Giấy", "120 Xuân Thủy, Cầu Giấy, Hà Nội", "11 min (6,7 km)", "Arrived at 76", "Get directions")
        real.until("the station's location info is asked") { real.backend.received.any { it.path == "/ccarcharging/api/v1/stations/location-info" } }
    }

    @Test
    fun aStationMadeAFavouriteIsListedAmongTheFavouritesAndRemoved() {
        val map = mapFrom("Charging stations")
        real.shows(map, "Trạm sạc Kim Mã")
        // The heart of the first (nearest) row.
        real.tap(map, R.id.iv_list_place_fav)
        real.until("the backend keeps the favourite") {
            real.backend.map.favorites["driver@example.com"].orEmpty().map { it["title"].asString } == listOf("Trạm sạc Kim Mã")
        }
        real.tap(map, com.selnozo.companion.feature.navigation.R.id.layout_search)
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.click(search, "More")
        real.shows(search.window.decorView, "Trạm sạc Kim Mã")
        // Back on the map, the heart tapped again removes it.
        search.finish()
        map.findViewById<View>(R.id.iv_list_place_fav).performClick()
        real.until("the backend drops the favourite") { real.backend.map.favorites["driver@example.com"].orEmpty().isEmpty() }
    }

    @Test
    fun findMyCarShowsWhereTheCarIsAndHowFarFromThePhone() {
        // The phone is at Cầu Giấy, the car parked at Hoàn Kiếm.
        shadowOf(real.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0362; longitude = 105.7906 })
        val map = mapFrom("Find my vehicle")
        // The user allows the location permission and HERE's positioning.
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        real.show(ShadowActivity::class.java, real.next())
        real.until("HERE asks for consent") { ShadowDialog.getLatestDialog()?.isShowing == true }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_yes))
        real.shows(map, "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam", "Distance to last known location 6,7 km")
    }

    /** Searches [query] from the Map tab, opens [title] and sends the route to it (its sheet showing [sheet]) to the car. */
    private fun sendRouteTo(query: String, title: String, vararg sheet: String): JsonObject {
        val map = mapFrom(null)
        map.findViewById<View>(com.selnozo.companion.feature.navigation.R.id.layout_search).performClick()
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.type(search.findViewById(R.id.search_view), query)
        real.shows(search.window.decorView, title)
        real.click(search, title)
        real.giveBack(search, shell)
        real.comeBack(shell.window.decorView)
        real.click(placeSheet(map, title, *sheet, "Get directions"), "Get directions")
        real.shows(map, "Send to car")
        real.click(map, "Send to car")
        // The snackbar is added to the shell's content, where it waits for a layout pass to slide
        // in (which the paused choreographer never runs): its message is read there.
        real.later("the share is confirmed") { views(shell.window.decorView).any { it is TextView && it.text.toString() == real.app.getString(com.selnozo.companion.feature.navigation.R.string.CA50402_route_shared_to) } }
        // The destination is the route's stop and, as the app sends it, its last waypoint too.
        return real.backend.map.sharedRoutes.getValue("RLLV8A1B2PH000001").getAsJsonArray("waypoints").last().asJsonObject
    }

    @Test
    fun aRouteToASearchedPlaceIsSentToTheCar() {
        val stop = sendRouteTo("Cau Giay", "SelnoZo Charging Station Cầu Giấy")
        assertEquals("SelnoZo Charging Station Cầu Giấy", stop["title"].asString)
        assertEquals(21.031, stop["latitude"].asDouble, 1e-6)
    }

    @Test
    fun aRouteToASearchedPlaceThatIsNoStationIsSentToTheCar() {
        val stop = sendRouteTo("West Lake", "West Lake Hotel", "1 Thanh Niên, Tây Hồ, Hà Nội, Việt Nam")
        assertEquals("West Lake Hotel", stop["title"].asString)
        assertEquals(21.058, stop["latitude"].asDouble, 1e-6)
    }

    companion object {
        /** The Map tab, opened from its tab the first time, shows its tips over the screen, one after another, each closed by its button. */
        fun tips(real: RealApp, shell: NewMainActivity) {
            fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } }.orEmpty())
            val tip = { views(shell.window.decorView).firstOrNull { it is ShowcaseView && it.isShown } }
            real.later("the map's tips show") { tip() != null }
            while (tip() != null) real.finger(tip()!!.findViewById(com.selnozo.companion.feature.navigation.R.id.btn_action))
        }

        @JvmStatic
        @BeforeClass
        fun keyStore() = RealApp.keyStore()
    }
}
