package com.selnozo.companion.map

import android.Manifest
import android.content.Intent
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.here.sdk.core.Point2D
import com.here.sdk.mapview.MapView
import com.selnozo.companion.core.R as CoreR
import com.selnozo.companion.core.utils.gallery.GalleryActivity
import com.selnozo.companion.core.utils.permission.ShadowActivity
import com.selnozo.companion.feature.navigation.R as NavR
import com.selnozo.companion.feature.navigation.presentation.listplace.ListPlaceView
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.tooltips.ShowcaseView
import com.selnozo.companion.feature.navigation.presentation.vehicledetail.VehicleDetailView
import com.selnozo.companion.feature.navigation.widget.ToolbarMap
import com.selnozo.companion.main.newui.NewMainActivity
import com.selnozo.companion.main.ui.rsa.RsaActivity
import com.selnozo.companion.map.filter.FilterChargingStationActivity
import com.selnozo.companion.map.picklocation.PickLocationActivity
import com.selnozo.companion.map.search.SearchLocationActivity
import com.selnozo.companion.map.search.recentsearch.RecentSearchFragment
import com.selnozo.companion.map.trip.TripHistoryActivity
import com.selnozo.companion.testing.RealApp
import com.selnozo.companionapp.SelnozoCompanionApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The Map tab's jobs, signed in as driver@example.com (VF8, parked at Hoàn Kiếm) through the login
 * screen and entered from Home's cards or the Map tab: the charging stations near the car listed,
 * filtered (free parking, super fast charging) and one opened; a station made a favourite, listed
 * among the search screen's favourites and removed; favourites removed one after another in the place picker's list;
 * find my car with the car's place and its distance from the phone; the car's sheet, from the
 * map's button, sharing the car's place and giving its what3words address, which the search finds
 * again; a route to a searched place (a charging
 * station, a plain place) planned from the car and sent to it; a route's stops swapped and removed
 * in its header; on a short phone, the map's car, phone and history buttons.
 */
@RunWith(RobolectricTestRunner::class)
// A tall phone's height; the map's buttons on Robolectric's default 470dp screen are tried on their own.
@Config(application = SelnozoCompanionApp::class, shadows = [RealApp.FirebaseInitProvider::class], qualifiers = "h760dp")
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
    fun theStationsNearTheCarAreListedFilteredAndOneOpensItsDetail() {
        val map = mapFrom("Charging stations")
        real.shows(map, "Trạm sạc Kim Mã", "54 Kim Mã, Ba Đình, Hà Nội", "Trạm sạc Cầu Giấy", "120 Xuân Thủy, Cầu Giấy, Hà Nội")
        // A row reads its name, its distance, its address and its heart apart.
        val row = real.rowOf(map, "Trạm sạc Kim Mã", R.id.tv_list_place_icon)
        assertTrue(row.findViewById<TextView>(R.id.tv_list_place_icon).text.endsWith("km"))
        apart(*listOf(R.id.tv_list_place_title, R.id.tv_list_place_icon, R.id.tv_list_place_address, R.id.iv_list_place_fav).map { row.findViewById<View>(it) }.toTypedArray())
        assertTrue(real.backend.received.any { it.path!!.startsWith("/ccarcharging/api/v1/stations/search") })
        // The filter: Paid parking, standard and fast charging unticked on their rows leave free
        // parking and super fast charging, which Cầu Giấy alone offers.
        real.tap(map, NavR.id.ic_filter)
        val filter = real.show(FilterChargingStationActivity::class.java, real.next())
        // The save-filter row reads its title beside its switch, which has a size.
        val save = filter.findViewById<View>(R.id.item_save_filter)
        real.shows(save, real.app.getString(R.string.save_filter_for_next_time))
        val switch = save.findViewById<View>(R.id.itemSwitch)
        assertTrue("the save-filter switch is ${switch.width} x ${switch.height} px", switch.isShown && switch.width > 0 && switch.height > 0)
        listOf(R.id.cb_fee, R.id.cb_normal, R.id.cb_fast).forEach { real.finger(filter.findViewById(it)) }
        assertEquals(listOf(false, false, false, true, true), listOf(R.id.cb_fee, R.id.cb_normal, R.id.cb_fast, R.id.cb_super_fast, R.id.cb_free).map { filter.findViewById<CheckBox>(it).isChecked })
        real.click(filter, "Apply")
        real.giveBack(filter, shell)
        real.comeBack(shell.window.decorView)
        real.later("the list keeps Cầu Giấy alone") { real.texts(map).let { "Trạm sạc Cầu Giấy" in it && "Trạm sạc Kim Mã" !in it } }
        val sent = real.backend.gson.fromJson(real.backend.received.last { it.path!!.startsWith("/ccarcharging/api/v1/stations/search") }.body.clone().readUtf8(), JsonObject::class.java)
        assertEquals(listOf("SUPER_FAST", false, true), listOf(sent["wattageTypes"].asJsonArray.single().asString, sent["parkingFee"].asBoolean, sent["freeParking"].asBoolean))
        real.click(map, "Trạm sạc Cầu Giấy")
        // The detail sheet: the station, its drive from the car and the charge left on arrival.
        placeSheet(map, "Trạm sạc Cầu Giấy", "120 Xuân Thủy, Cầu Giấy, Hà Nội", "11 min (6,7 km)", "Battery at arrival: 76%", "Get directions")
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
    fun aFavouriteRemovedJustBeforeLeavingTheFavouritesLetsTheNextOneBeRemovedToo() {
        // Three places of the account's own, listed below Home and Work; the roadside form's place opens the picker.
        real.backend.map.favorites["driver@example.com"] = listOf("Hồ Gươm", "Văn Miếu", "Lotte Center").mapIndexed { i, title ->
            JsonObject().apply {
                listOf("id" to "FAV-P$i", "hereId" to "here-p$i", "title" to title, "address" to "$title, Hà Nội", "favoriteType" to "OTHER").forEach { (k, v) -> addProperty(k, v) }
                addProperty("lat", 21.03); addProperty("lng", 105.85)
            }
        }.toMutableList()
        val form = real.fromShell(RsaActivity::class.java) { real.clickCompose(it.supportFragmentManager.findFragmentByTag("f0")!!.requireView(), real.app.getString(R.string.feature_name_roadside_assistance)) }
        for (text in listOf(real.app.getString(R.string.CA10006_new_request), "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")) {
            real.shows(form, text)
            real.click(form, text)
        }
        val pick = real.show(PickLocationActivity::class.java, real.next())
        val screen = pick.window.decorView
        real.click(screen, "More")
        fun remove(title: String) {
            real.finger(real.rowOf(screen, title, R.id.imb_more).findViewById(R.id.imb_more))
            real.click(shadowOf(real.app).latestPopupWindow.contentView, real.app.getString(R.string.map_menu_remove))
        }
        real.shows(screen, "Hồ Gươm", "Văn Miếu", "Lotte Center")
        remove("Hồ Gươm")
        // Within its 2 s undo window a favourite's place is opened, and back returns to the list.
        real.click(screen, "Văn Miếu")
        real.later("the list is left") { "Lotte Center" !in real.texts(screen) }
        real.back(pick)
        real.shows(screen, "Lotte Center")
        remove("Lotte Center")
        real.until("the backend keeps Văn Miếu alone") { real.backend.map.favorites["driver@example.com"].orEmpty().map { it["title"].asString } == listOf("Văn Miếu") }
    }

    @Test
    fun aStationMadeAFavouriteFromItsSheetFillsItsHeartAndIsRemovedAgain() {
        val map = mapFrom("Charging stations")
        real.click(map, "Trạm sạc Cầu Giấy")
        val heart = placeSheet(map, "Trạm sạc Cầu Giấy", "Get directions").findViewById<View>(NavR.id.btn_favorite)
        heart.performClick()
        real.until("the backend keeps the favourite") {
            real.backend.map.favorites["driver@example.com"].orEmpty().map { it["title"].asString } == listOf("Trạm sạc Cầu Giấy")
        }
        real.later("the sheet's heart fills") { heart.isSelected }
        // The filled heart tapped again removes the favourite.
        heart.performClick()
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

    @Test
    fun theCarsSheetSharesItsPlaceAndGivesItsThreeWordsWhichTheSearchFinds() {
        val map = mapFrom(null)
        // The map's button that shows the car, once the user allows the location permission.
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        real.tap(map, R.id.btn_center_vehicle)
        real.shows(map, "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
        val sheet = views(map).first { it is VehicleDetailView && it.isShown }
        // See photos opens the parked car's photos: the front one, the stand-in's 64x36 PNG, shows.
        real.finger(sheet.findViewById(NavR.id.btn_see_photos))
        val photos = real.show(GalleryActivity::class.java, real.next())
        real.later("the parked car's front photo is served and shows") {
            val photo = photos.findViewById<RecyclerView>(CoreR.id.rcvGallerySwipe).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(CoreR.id.image)
            real.backend.received.any { it.path == "/images/parked/vf8-front.jpg" } && photo?.isShown == true && photo.width > 0 &&
                (photo.drawable as? BitmapDrawable)?.bitmap?.run { width * 36 == height * 64 } == true
        }
        photos.onBackPressedDispatcher.onBackPressed()
        real.comeBack(shell.window.decorView)
        // Share hands the car's place to the phone's share sheet.
        real.finger(sheet.findViewById(NavR.id.btn_share))
        val share = real.next()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://www.google.com/maps/search/?api=1&query=21.02"))
        // what3words names the car's square in three words.
        real.finger(sheet.findViewById(NavR.id.btn_what3words))
        var words = ""
        real.later("the car's three words show") {
            runCatching { real.dialog().findViewById<TextView>(NavR.id.tv_w3w)?.text?.toString() }.getOrNull()
                ?.let { Regex("/// ([a-z]+\\.[a-z]+\\.[a-z]+)").matchEntire(it)?.groupValues?.get(1) }?.also { words = it } != null
        }
        assertTrue(real.backend.received.any { it.requestUrl!!.encodedPath == "/v3/convert-to-3wa" && it.requestUrl!!.queryParameter("coordinates")!!.startsWith("21.02") })
        // Its toggle offers to learn more, which shows the guide and then offers to hide it.
        val w3w = real.dialog()
        real.click(w3w, real.app.getString(NavR.string.CA20401_learn_more))
        real.shows(w3w, real.app.getString(NavR.string.CA50001_w3w_guide), real.app.getString(NavR.string.CA50001_hide))
        ShadowDialog.getLatestDialog().onBackPressed()
        // Back on the map, the three words typed in the search find the car's square.
        real.tap(map, NavR.id.layout_search)
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.type(search.findViewById(R.id.search_view), words)
        real.shows(search.window.decorView, "///$words", "Hoàn Kiếm, Hà Nội")
        real.click(search, "///$words")
        real.later("the search hands the place back") { search.isFinishing }
        real.giveBack(search, shell)
        real.comeBack(shell.window.decorView)
        placeSheet(map, "///$words", "Hoàn Kiếm, Hà Nội")
        assertTrue(real.backend.received.any { it.requestUrl!!.encodedPath == "/v3/convert-to-coordinates" && it.requestUrl!!.queryParameter("words") == words })
    }

    @Test
    fun aTapOnTheMapHidesTheCarsSheetAndASecondTapBringsItBack() {
        val map = mapFrom(null)
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        real.tap(map, R.id.btn_center_vehicle)
        real.shows(map, "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
        val sheet = views(map).first { it is VehicleDetailView && it.isShown }
        fun inSight() = Rect().let { sheet.isShown && sheet.getGlobalVisibleRect(it) && !it.isEmpty }
        // A tap on the map away from the car shows the whole map; a second one brings the car's sheet back. The map's
        // stand-in is laid out 0 px here, so the taps go to its gestures, where its touches go.
        val mapView = map.findViewById<MapView>(R.id.map_view)
        mapView.gestures.tap(Point2D(1000.0, 1000.0))
        real.later("the car's sheet goes") { !inSight() }
        mapView.gestures.tap(Point2D(1000.0, 1000.0))
        real.later("the car's sheet comes back") { inSight() }
        real.shows(sheet, "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp")
    fun onASmallPhoneTheMapsButtonsShowTheCarCentreOnThePhoneAndOpenTheTrips() {
        // The phone is at Cầu Giấy.
        shadowOf(real.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0362; longitude = 105.7906 })
        val map = mapFrom(null)
        // The car's sheet leaves no room above it: the buttons stand below the search bar, on the sheet.
        real.finger(map.findViewById(R.id.btn_center_vehicle))
        // The user allows the location permission and HERE's positioning.
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        real.show(ShadowActivity::class.java, real.next())
        real.until("HERE asks for consent") { ShadowDialog.getLatestDialog()?.isShowing == true }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_yes))
        real.shows(map, "12 Đinh Tiên Hoàng, Hoàn Kiếm, Hà Nội, Việt Nam")
        real.finger(map.findViewById(R.id.btn_center_device))
        real.later("the map centres on the phone") { Math.abs(map.findViewById<MapView>(R.id.map_view).camera.state.targetCoordinates.latitude - 21.0362) < 1e-6 }
        real.finger(map.findViewById(R.id.btn_vehicle_history))
        real.shows(real.show(TripHistoryActivity::class.java, real.next()).window.decorView, "Noi Bai Airport, Ha Noi")
    }

    /** Types [query] in the search that [open] opens from the map, and picks [title] among the places found. */
    private fun searchAndPick(open: () -> Unit, query: String, title: String) {
        open()
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.type(search.findViewById(R.id.search_view), query)
        real.shows(search.window.decorView, title)
        real.click(search, title)
        real.giveBack(search, shell)
        real.comeBack(shell.window.decorView)
    }

    /** Plans the route from the car to [title], searched as [query] (its sheet showing [sheet]), from the Map tab. */
    private fun routeTo(query: String, title: String, vararg sheet: String): View {
        val map = mapFrom(null)
        searchAndPick({ real.tap(map, com.selnozo.companion.feature.navigation.R.id.layout_search) }, query, title)
        real.click(placeSheet(map, title, *sheet, "Get directions"), "Get directions")
        return map
    }

    /** Sends the route on [map] to the car; returns the route the car received. */
    private fun sendToCar(map: View): JsonObject {
        real.shows(map, "Send to car")
        real.click(map, "Send to car")
        // The snackbar is added to the shell's content, where it waits for a layout pass to slide
        // in (which the paused choreographer never runs): its message is read there.
        real.later("the share is confirmed") { views(shell.window.decorView).any { it is TextView && it.text.toString() == real.app.getString(com.selnozo.companion.feature.navigation.R.string.CA50402_route_shared_to) } }
        return real.backend.map.sharedRoutes.getValue("RLLV8A1B2PH000001")
    }

    /** Searches [query] from the Map tab, opens [title] and sends the route to it (its sheet showing [sheet]) to the car. */
    private fun sendRouteTo(query: String, title: String, vararg sheet: String): JsonObject =
        // The destination is the route's stop and, as the app sends it, its last waypoint too.
        sendToCar(routeTo(query, title, *sheet)).getAsJsonArray("waypoints").last().asJsonObject

    @Test
    fun aRouteToASearchedPlaceIsSentToTheCar() {
        val stop = sendRouteTo("Cau Giay", "SelnoZo Charging Station Cầu Giấy")
        assertEquals("SelnoZo Charging Station Cầu Giấy", stop["title"].asString)
        assertEquals(21.031, stop["latitude"].asDouble, 1e-6)
    }

    @Test
    fun aRouteToASearchedPlaceThatIsNoStationIsSentToTheCar() {
        // The place's sheet reads the battery expected on arrival as a percentage.
        val stop = sendRouteTo("West Lake", "West Lake Hotel", "1 Thanh Niên, Tây Hồ, Hà Nội, Việt Nam", "Battery at arrival: 76%")
        assertEquals("West Lake Hotel", stop["title"].asString)
        assertEquals(21.058, stop["latitude"].asDouble, 1e-6)
    }

    @Test
    fun aSearchTypedAndSentFromTheKeyboardListsThePlacesFound() {
        val map = mapFrom(null)
        real.tap(map, com.selnozo.companion.feature.navigation.R.id.layout_search)
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.type(search.findViewById(R.id.search_view), "West Lake")
        // The keyboard's search key sends the words typed, not a place picked among those found.
        real.editText(search.findViewById(R.id.search_view)).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        real.giveBack(search, shell)
        real.comeBack(shell.window.decorView)
        real.shows(map, "West Lake Hotel")
    }

    @Test
    fun aRoutesHeaderSwapsTwoStopsAndRemovesOne() {
        val map = routeTo("West Lake", "West Lake Hotel", "1 Thanh Niên, Tây Hồ, Hà Nội, Việt Nam")
        // The header comes in once the route is planned.
        var list: RecyclerView? = null
        real.later("the route's header shows") { map.findViewById<RecyclerView>(NavR.id.rv_route)?.also { list = it }?.isShown == true }
        fun rows() = (0 until list!!.childCount).map(list!!::getChildAt).sortedBy(list!!::getChildAdapterPosition)
        fun stops() = rows().drop(1).map { it.findViewById<TextView>(NavR.id.tv_address).text.toString() }
        real.later("the route's header lists its stops") { stops() == listOf("West Lake Hotel") }
        // The first row's + adds a stop, searched as any place and added from its sheet.
        searchAndPick({ real.finger(rows()[0].findViewById(NavR.id.icon_right)) }, "Cau Giay", "SelnoZo Charging Station Cầu Giấy")
        real.shows(map, "Add stop")
        real.click(map, "Add stop")
        real.later("the stop is added") { stops() == listOf("West Lake Hotel", "SelnoZo Charging Station Cầu Giấy", "Add stop") }
        // The add-stop row shows its + and words, and no empty button beside them.
        assertFalse(rows().last().findViewById<View>(NavR.id.icon_right).isShown)
        // The first stop, held by its handle and dragged below the second, takes its place.
        holdAndDrag(rows()[1].findViewById(NavR.id.icon_swap), rows()[2])
        real.later("the two stops are swapped") { stops() == listOf("SelnoZo Charging Station Cầu Giấy", "West Lake Hotel", "Add stop") }
        // The first stop's x removes it (the station, now first); Done plans the route again.
        real.finger(rows()[1].findViewById(NavR.id.icon_right))
        real.later("the first stop is removed") { stops() == listOf("West Lake Hotel", "Add stop") }
        real.finger(map.findViewById(NavR.id.tv_done))
        val route = sendToCar(map).getAsJsonArray("waypoints").map { it.asJsonObject["title"].asString }
        assertEquals("West Lake Hotel", route.last())
        assertFalse("SelnoZo Charging Station Cầu Giấy" in route)
        // The header's back leaves the route for the search bar.
        real.finger(map.findViewById(NavR.id.routing_header_btn_back))
        real.later("the search bar is back") { map.findViewById<View>(NavR.id.layout_search).isShown && !list!!.isShown }
    }

    @Test
    fun aRoutesHeaderReportsItsStopsToTheMapOnceTheRouteIsPlanned() {
        val map = routeTo("West Lake", "West Lake Hotel", "1 Thanh Niên, Tây Hồ, Hà Nội, Việt Nam")
        real.later("the route's header shows") { map.findViewById<RecyclerView>(NavR.id.rv_route)?.isShown == true }
        // The header hands the map the route's start (the car) and its stop, which the map frames.
        val toolbar = map.findViewById<ToolbarMap>(NavR.id.toolbar)
        real.later("the header reports the route's stops") { toolbar.wayPointsFlow.value.map { it.title }.let { it.size == 2 && it.last() == "West Lake Hotel" } }
    }

    /** A finger held on [handle] until it long-presses, then slid past the middle of [to] and lifted. */
    private fun holdAndDrag(handle: View, to: View) {
        // A user waits for the header to stand still (it slides in).
        var last: List<Int>? = null
        real.later("the handle stands still") { IntArray(2).also(handle::getLocationInWindow).toList().let { now -> (now == last).also { last = now } } }
        val from = Rect().also { handle.getGlobalVisibleRect(it) }
        val target = Rect().also { to.getGlobalVisibleRect(it) }
        val start = SystemClock.uptimeMillis()
        val dy = target.bottom - from.centerY() + target.height() / 4f
        fun event(action: Int, y: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, from.exactCenterX(), y, 0)
            .also { handle.rootView.dispatchTouchEvent(it); it.recycle(); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)) }
        event(MotionEvent.ACTION_DOWN, from.exactCenterY())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200L))
        for (step in 1..10) event(MotionEvent.ACTION_MOVE, from.exactCenterY() + dy * step / 10)
        event(MotionEvent.ACTION_UP, from.exactCenterY() + dy)
        // The lifted row settles into its place.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun withTheLocationAllowedEarlierHereAsksForConsentAndTheMapCentresOnThePhone() {
        // The phone is at Cầu Giấy; the location permission was allowed before, HERE's positioning never answered.
        shadowOf(real.app.getSystemService(LocationManager::class.java))
            .simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 21.0362; longitude = 105.7906 })
        shadowOf(real.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val map = mapFrom(null)
        real.finger(map.findViewById(R.id.btn_center_device))
        real.until("HERE asks for consent") { ShadowDialog.getLatestDialog()?.isShowing == true }
        real.click(real.dialog(), real.app.getString(R.string.common_btn_yes))
        real.later("the map centres on the phone") { Math.abs(map.findViewById<MapView>(R.id.map_view).camera.state.targetCoordinates.latitude - 21.0362) < 1e-6 }
    }

    @Test
    fun aHomePlaceSearchedByNameFromTheFavouritesIsKeptAsTheAccountsHome() {
        val map = mapFrom(null)
        real.tap(map, NavR.id.layout_search)
        val search = real.show(SearchLocationActivity::class.java, real.next())
        real.click(search, "More")
        // The Home row, with no place yet, offers to set one: the place is searched by its name.
        real.click(search, real.app.getString(R.string.CA50405_set_home_address))
        val pick = real.show(PickLocationActivity::class.java, real.next())
        real.type(pick.findViewById(R.id.search_view), "West Lake")
        real.shows(pick.window.decorView, "West Lake Hotel")
        real.click(pick, "West Lake Hotel")
        // The stand-in layout lays the map over Done, which takes the tap once the map is ready.
        val done = real.viewWithText(pick.window.decorView, real.app.getString(R.string.common_btn_done))
        real.later("Done is enabled") { done.isEnabled }
        done.performClick()
        real.giveBack(pick, search)
        real.until("the backend keeps the account's Home") {
            real.backend.map.favorites["driver@example.com"].orEmpty().map { it["title"]?.asString to it["favoriteType"]?.asString } == listOf("West Lake Hotel" to "HOME")
        }
    }

    @Test
    fun aPlacePickedFromTheSearchIsListedAmongTheRecentSearches() {
        val map = mapFrom(null)
        searchAndPick({ real.tap(map, NavR.id.layout_search) }, "West Lake", "West Lake Hotel")
        // The search opened again: its recent history lists the place.
        real.tap(map, NavR.id.layout_search)
        val search = real.show(SearchLocationActivity::class.java, real.next())
        // The stand-in layout lays the (empty) results list over the history's button.
        real.later("the history's button shows") { search.findViewById<View>(R.id.btn_recent_history).isShown }
        search.findViewById<View>(R.id.btn_recent_history).performClick()
        // The history's list, scrolled to its end as a user does (its header row stands a screen high).
        real.later("the history lists the place") {
            val list = search.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .firstOrNull { it is RecentSearchFragment }?.view?.let(::views)?.filterIsInstance<RecyclerView>()?.firstOrNull()
            list?.adapter?.itemCount?.takeIf { it > 0 }?.let { list.scrollToPosition(it - 1) }
            list != null && "West Lake Hotel" in real.texts(list)
        }
    }

    companion object {
        /** Each of [views] is in sight and none lies on another. */
        fun apart(vararg views: View) {
            val places = views.map { view -> Rect().also { assertTrue("$view is in sight", view.getGlobalVisibleRect(it) && !it.isEmpty) } }
            for (i in places.indices) for (j in i + 1 until places.size) assertFalse("${views[i]} lies on ${views[j]}", Rect.intersects(places[i], places[j]))
        }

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
