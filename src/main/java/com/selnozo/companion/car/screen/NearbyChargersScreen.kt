/*
 * Shows nearby charging stations on a map-with-list car template and keeps the list fresh as the
 * car moves. Location fixes arrive through onLocationChanged and are pushed into locationFlow by
 * fetchData. The pipeline built in init drops nulls and throttles, and flatMapLatest swaps to a
 * new repository stream for each location, cancelling the previous one. Each result is stored in
 * stationsValidity and followed by invalidate, so onGetTemplate rebuilds the rows from that shared
 * state. Filter and language changes launch a separate stream directly rather than going through
 * locationFlow.
 */
package com.selnozo.companion.car.screen

import android.graphics.Color
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import androidx.car.app.CarContext
import androidx.car.app.Screen
import androidx.car.app.model.Action
import androidx.car.app.model.ActionStrip
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.CarIconSpan
import androidx.car.app.model.CarLocation
import androidx.car.app.model.DistanceSpan
import androidx.car.app.model.ForegroundCarColorSpan
import androidx.car.app.model.ItemList
import androidx.car.app.model.Metadata
import androidx.car.app.model.OnContentRefreshListener
import androidx.car.app.model.Place
import androidx.car.app.model.PlaceListMapTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import androidx.car.app.versioning.CarAppApiLevels
import androidx.core.graphics.drawable.IconCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.car.LanguageCallback
import com.selnozo.companion.car.R
import com.selnozo.companion.car.data.model.Coordinate
import com.selnozo.companion.car.data.model.station.Station
import com.selnozo.companion.car.data.repository.StationsRepository
import com.selnozo.companion.car.data.storage.LocalConfigs
import com.selnozo.companion.car.utils.StationUtils
import com.selnozo.companion.car.utils.createDistance
import com.selnozo.companion.car.utils.getConstraintLimit
import com.selnozo.companion.car.utils.haversineDistance
import com.selnozo.companion.car.utils.isAppDrivenRefreshSupported
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.extensions.throttle
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.managers.getLocalizedContext
import java.time.Duration
import java.time.Instant
import kotlin.math.min
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

@OptIn(ExperimentalCoroutinesApi::class)
class NearbyChargersScreen(
  ctx: CarContext,
  private val preference: AppSharedPreference,
  private val repository: StationsRepository,
) : Screen(ctx),
  MapDelegate, OnContentRefreshListener,
  DefaultLifecycleObserver,
  LanguageCallback {
  /**
   * Holds the most recent station list from a stream; it is reset to Invalid when a stream fails.
   */
  private var stationsValidity: Validity<List<Station>> = Validity.Invalid

  /**
   * Minimum gap between redraws caused by movement alone, which update the anchor and row
   * distances without refetching.
   */
  private val refreshInterval = Duration.ofSeconds(15)

  private var lastRefreshTime: Instant? = null

  /**
   * Set when a station stream fails; onGetTemplate checks it only when no station list is
   * available.
   */
  private var loadFailed = false

  /**
   * Caps the number of rows at 25, whatever limit the host reports.
   */
  private val maxStations = min(carContext.getConstraintLimit(2), 25)

  /**
   * Has no replay, so an emitted value only reaches the collector started in init.
   */
  private val locationFlow = MutableSharedFlow<Location?>()

  private var locationTimedOut = false

  override fun onLocationChanged(location: Location) {
    // An identical fix is ignored, so it neither redraws nor refetches.
    if (currentLocation?.latitude == location.latitude && currentLocation?.longitude == location.longitude) {
      return
    }
    val oldLocation = currentLocation
    currentLocation = location
    // The first fix fetches at once and returns, because there is no earlier coordinate to measure
    // movement from.
    if (oldLocation == null) {
      fetchData()
      return
    }
    val now = Instant.now()
    val lastRefresh = lastRefreshTime
    // For example, if the last redraw was 20 s ago, 20 s exceeds 15 s, so the screen redraws and
    // the timer restarts.
    if (lastRefresh == null || Duration.between(lastRefresh, now) > refreshInterval) {
      lastRefreshTime = now
      invalidate()
    }
    // Distance is measured from the coordinate of the last query, not from the previous fix; with
    // no query yet it is 0, so no movement refetch happens.
    val coordinate = lastCoordinate
    val distance = if (coordinate == null) {
      0.0
    } else {
      haversineDistance(coordinate.latitude, coordinate.longitude, location.latitude, location.longitude)
    }
    val lastFetch = lastStationsFetchTime
    // All three conditions must hold. For example, with the last fetch 40 s ago (more than 30 s)
    // and a distance of 600 (more than 500), a refetch is sent.
    if (autoRefreshEnabled && (lastFetch == null || Duration.between(lastFetch, now) > moveRefreshTimeInterval) && distance > moveRefreshDistance) {
      fetchData()
    }
  }

  /**
   * Does not query directly; it sends the location through the throttled, switch-latest pipeline
   * built in init.
   */
  private fun fetchData(): Job = lifecycleScope.launch { locationFlow.emit(currentLocation) }

  private fun createStationsFlow(location: Location): Flow<List<Station>> {
    // The query point is recorded when the flow is built, before any result arrives, so movement
    // is measured from it even if the load fails.
    lastCoordinate = Coordinate(location.latitude, location.longitude)
    return repository.getStations(location.latitude, location.longitude, getFilter())
      .onEach { stations ->
        Timber.d("[AA-279] ===> stations: ${stations.size}, thread = ${Thread.currentThread().name}")
        stationsValidity = Validity.Valid(stations)
        lastStationsFetchTime = Instant.now()
        // A successful load also counts as a redraw, so onLocationChanged waits another 15 s
        // before its own invalidate.
        lastRefreshTime = Instant.now()
        invalidate()
      }.catch {
        loadFailed = true
        stationsValidity = Validity.Invalid
        invalidate()
      }
  }

  private fun getFilter() = LocalConfigs.filter

  private fun openChargerDetail(station: Station) {
    screenManager.push(
      ChargerDetailScreen(carContext, station, currentLocation),
    )
  }

  private fun openFilterScreen() {
    screenManager.pushForResult(
      FilterScreen(
        carContext,
        preference,
        repository,
      ),
    ) { result ->
      if (result is LocalConfigs.Filter) {
        // This stream is launched outside the locationFlow pipeline, so flatMapLatest does not
        // cancel it, and it does not cancel the pipeline's stream.
        currentLocation?.let {
          createStationsFlow(it).launchIn(lifecycleScope)
        }
      }
    }
  }

  private fun buildStationRow(station: Station): Row {
    val rowBuilder = Row.Builder()

    val titleBuilder = SpannableStringBuilder()

    with(titleBuilder) {
      // An ultra-fast connector takes priority over a medium-power one when choosing the icon.
      val drawableId =
        if (station.hasUltraFastConnector()) {
          R.drawable.ic_super_fast_charging_item
        } else if (station.hasMediumPowerConnector()) {
          R.drawable.ic_fast_charging_item
        } else {
          R.drawable.ic_charging_item
        }
      val image = IconCompat.createWithResource(carContext, drawableId)
      val icon = CarIcon.Builder(image).setTint(CarColor.createCustom(Color.WHITE, Color.WHITE)).build()
      // The single space is the placeholder character that CarIconSpan draws as the icon.
      append(
        " ",
        CarIconSpan.create(icon),
        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
      )
      append(" ")
      append(station.stationName ?: carContext.getLocalizedContext().getString(R.string.common_unknown))
      rowBuilder.setTitle(this)
    }

    val textBuilder = SpannableStringBuilder()

    with(textBuilder) {
    val location = currentLocation
      if (location != null) {
        // The "distance" text is only a carrier for the DistanceSpan, which the host renders as a
        // formatted distance; without a location the text starts with the separator.
        append(
          "distance",
          DistanceSpan.create(haversineDistance(location.latitude, location.longitude, station.latitude, station.longitude).createDistance(3)),
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
      }
      append(" · ")
      append(
        StationUtils.getStatusText(carContext, station),
        ForegroundCarColorSpan.create(StationUtils.getStationColor(station)),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
      )
      rowBuilder.addText(this)
    }

    // The Place metadata gives the host a map pin for each row, using the station's marker.
    rowBuilder
      .setMetadata(
        Metadata.Builder()
          .setPlace(
            Place.Builder(CarLocation.create(station.latitude, station.longitude))
              .setMarker(StationUtils.buildPlaceMarker(station))
              .build(),
          )
          .build(),
      )
      .setOnClickListener {
        openChargerDetail(station)
      }

    return rowBuilder.build()
  }

  private fun buildActionStrip(): ActionStrip {
    val actionStripBuilder = ActionStrip.Builder()

    with(actionStripBuilder) {
      val filterButton = Action.Builder()
        .setIcon(
          CarIcon.Builder(IconCompat.createWithResource(carContext, R.drawable.ic_filter))
            .setTint(if (getFilter() != LocalConfigs.Filter.Disabled) CarColor.BLUE else CarColor.DEFAULT)
            .build(),
        )
        .setOnClickListener {
          openFilterScreen()
        }
        .build()

      addAction(filterButton)
    }

    return actionStripBuilder.build()
  }

  /**
   * Host-requested refresh; the listener is registered only on API level 5 and up.
   */
  override fun onContentRefreshRequested() { fetchData() }

  override fun onLanguageChanged() {
    // Before the first fix there is nothing to query.
    if (currentLocation == null) return
    createStationsFlow(currentLocation!!).launchIn(lifecycleScope)
  }

  /**
   * Content is chosen in this order: the station list when one is available, then the load-failure
   * message, then the location-timeout message, otherwise a loading state.
   */
  override fun onGetTemplate(): Template {
    val builder = PlaceListMapTemplate.Builder()
      .setTitle(carContext.getLocalizedContext().getString(getFilter().mapScreenTitle))
      .setHeaderAction(Action.APP_ICON)
      .setActionStrip(buildActionStrip())
      .setCurrentLocationEnabled(true)
    if (carContext.carAppApiLevel >= CarAppApiLevels.LEVEL_5) {
      builder.setOnContentRefreshListener(this)
    }
    currentLocation?.let {
      builder.setAnchor(
        Place.Builder(CarLocation.create(it.latitude, it.longitude)).build(),
      )
    }
    val stations = stationsValidity.valueOrNull
    if (stations != null) {
      // Rows are cut to maxStations before they are built, so markers never exceed that limit.
      val rows = stations.take(maxStations).map { buildStationRow(it) }
      builder.setItemList(
        ItemList.Builder().run {
          rows.forEach(::addItem)
          // The message is shown only when the loaded list is empty.
          setNoItemsMessage(carContext.getLocalizedContext().getString(R.string.msg_aacp_no_nearby_station))
          build()
        },
      )?.let {
        return builder.build()
      }
    }
    if (loadFailed) {
      builder.setItemList(
        ItemList.Builder().run {
          setNoItemsMessage(carContext.getLocalizedContext().getString(R.string.msg_aacp_not_load_charging_station))
          build()
        },
      )
    } else if (locationTimedOut) {
      builder.setItemList(
        ItemList.Builder().run {
          setNoItemsMessage(carContext.getLocalizedContext().getString(R.string.msg_aacp_failed_detect_location))
          build()
        },
      )
    } else {
      builder.setLoading(true)
    }
    return builder.build()
  }

  companion object

  /**
   * Gates the movement-based refetch in onLocationChanged.
   */
  private val autoRefreshEnabled = carContext.isAppDrivenRefreshSupported
  private val moveRefreshTimeInterval = Duration.ofSeconds(30)
  /**
   * Compared against the value returned by haversineDistance.
   */
  private val moveRefreshDistance = 500
  private var lastStationsFetchTime: Instant? = null
  private var lastCoordinate: Coordinate? = null
  private var currentLocation: Location? = null

  /**
   * Property initializers run in declaration order before this block, so locationFlow and the
   * fields above are ready when the pipeline is built.
   */
  init {
    lifecycle.addObserver(this)
    setMarker("map")
    locationFlow.filterNotNull()
      .throttle(3000)
      .flatMapLatest { createStationsFlow(it) }
      .launchIn(lifecycleScope)
    locationTimedOut = false
    // Show the location failure message if no location has arrived within 5 seconds.
    Handler(Looper.getMainLooper()).postDelayed({
      if (currentLocation == null) {
        locationTimedOut = true
        invalidate()
      }
    }, 5_000)
    // currentLocation is still null here, so filterNotNull drops this emission; the first real
    // query comes from onLocationChanged.
    fetchData()
  }
}
