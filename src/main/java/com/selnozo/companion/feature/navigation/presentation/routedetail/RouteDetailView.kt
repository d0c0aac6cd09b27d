/*
 * A bottom-sheet view that shows a computed route: a duration and distance title, a subtitle, a
 * step list built from the departure and stopovers, an ETA and charging summary, and share, start
 * and book buttons, or an error panel when routing failed. setupMapBS has to run first: it stores
 * the action callbacks, wires the button listeners, attaches to the sheet's BottomSheetBehavior
 * and registers with the mediator, and until then the peek, show and hide calls leave the sheet
 * itself untouched. bindRoutingData keeps the latest data, which the find-my-car, vehicle-type and
 * language-change paths read later. Sheet state changes go to the mediator and switch the
 * background between the rounded and the square drawable.
 */
package com.selnozo.companion.feature.navigation.presentation.routedetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.here.sdk.routing.RoutingError
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getAppLocale
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsRouteDetailLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.adapter.SimpleAdapter
import com.selnozo.companion.feature.navigation.presentation.adapter.SimpleViewItem
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType.ROUTING_FIND_MY_CAR
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType.ROUTING_WITH_STATION
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingStopover
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.map.model.StopOver
import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import vn.selnozo.chargingkitapi.models.ChargingStation

@AndroidEntryPoint
class RouteDetailView(context: Context, attrs: AttributeSet?) :
  Hilt_RouteDetailView(context, attrs), MapBSViewBase, VFLocale.OnLanguageChangeListener {

  /**
   * Read only when data is bound or buttons are updated, never from init.
   */
  @Inject lateinit var buildConfigManager: BuildConfigManager
  /**
   * Stays null until setupMapBS, so every use goes through a safe call.
   */
  private var bottomSheetBehavior: BottomSheetBehavior<RouteDetailView>? = null
  private val binding: BsRouteDetailLayoutInternalBinding =
    customViewInflate(BsRouteDetailLayoutInternalBinding::inflate)

  /**
   * Assigned at the end of setupMapBS, after the sheet callback that reads it has been attached.
   */
  private var mediator: IMapBSMediator? = null
  private var routingDetailAction: RoutingDetailAction? = null
  private var routingDetailData: BSRoutingDetailData? = null

  /**
   * The cast holds because init installs a SimpleAdapter on rvSbs through setupStepAdapter.
   */
  private val stepByStepAdapter: SimpleAdapter
    get() = binding.rvSbs.adapter as SimpleAdapter

  override val view: View
    get() = this

  /**
   * Runs after the binding initializer above it, since Kotlin runs property initializers and init
   * blocks in the order they are written, so the binding exists when the adapter is set.
   */
  init {
    val paddingHorizontal = context.getDimensionPixels(R.dimen.dimen16dp)
    setPaddingRelative(paddingHorizontal, 0, paddingHorizontal, 0)
    orientation = LinearLayout.VERTICAL
    setupStepAdapter()
  }

  // region UI
  private fun updateSubTitle(subTitle: Int?) {
    subTitle?.let {
      binding.subTitle.setLocalize(it)
    }
  }

  private fun updateDurationAndDistance(durationInSeconds: Long?, lengthInMeters: Double?) {
    // If either value is missing the previous title is kept rather than cleared.
    if (durationInSeconds == null || lengthInMeters == null) return
    val formattedDuration = MapUtils.formatDuration(context.localized(), durationInSeconds)
    val formattedDistance = TextUtils.formatDistance(context, lengthInMeters)
    // The title reads as the formatted duration followed by the distance in parentheses.
    val durationAndDistance = String.format("%s (%s)", formattedDuration, formattedDistance)
    binding.title.text = durationAndDistance
  }

  private fun showRouteDetail(data: BSRoutingDetailData) {
    binding.errorLayout.gone()
    binding.topLayout.show()
    // The action row is hidden in find-my-car mode; this reads routingDetailData, which
    // bindRoutingData assigns before calling here.
    binding.bottomLayout.isVisible = !isFindMyCarMode()
    // Divider and ETA row are hidden first, and updateDividerVisibility below shows them again
    // only when share-to-car applies.
    binding.divide.gone()
    binding.etaStations.gone()
    updateDurationAndDistance(data.durationInSeconds, data.lengthInMeters)
    updateSubTitle(data.subTitle)
    updateShareToCarVisibility()
    updateDividerVisibility()
    updateStepList(data.departure, data.arrival, data.routingStopover, data.durationInSeconds)
    updateBookButton(data.departureExtra?.serviceCenter, data.departureExtra?.chargingStation)
    updateBookButtonText(data.departureExtra?.hasBookingEVS)
  }

  private fun showRouteError(data: BSRoutingDetailData) {
    binding.apply {
      topLayout.gone()
      bottomLayout.gone()
      // Hidden first so that only the two errors handled below show the second line, and text from
      // an earlier error does not stay visible.
      errorEvText.gone()
      errorLayout.show()
    }
    when (data.routingError) {
      RoutingError.INVALID_PARAMETER -> {
        binding.errorText.setLocalize(R.string.CA50402_get_direction_failed)
        binding.errorEvText.setLocalize(R.string.CA50402_unable_locate_vehicle)
        binding.errorEvText.show()
      }

      RoutingError.NO_REACHABLE_CHARGING_STATION_FOUND -> {
        binding.errorText.setLocalize(R.string.CA50202_cant_show_routes)
        binding.errorEvText.setLocalize(R.string.CA50202_car_battery_is)
        binding.errorEvText.show()
      }

      else -> {
        binding.errorText.setLocalize(R.string.CA50202_cant_find_a)
      }
    }
  }

  /**
   * Null and false both lead to the plain book label.
   */
  private fun updateBookButtonText(hasBookingEVS: Boolean?) {
    if (hasBookingEVS == true) {
      binding.btnBook.setLocalize(R.string.common_reschedule)
    } else {
      binding.btnBook.setLocalize(R.string.common_book)
    }
  }

  private fun updateBookButton(serviceCenter: BaseServiceBookingCenter?, chargingStation: ChargingStation?) {
    // A service center takes precedence; a charging station is offered only when no service center
    // is present or that booking feature is off, and only if its stationId is not blank.
    if (serviceCenter != null && buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_SERVICE)) {
      binding.btnBook.show()
      binding.btnBook.setOnClickListener {
        // The lambda captures the center passed in now, so a later binding must replace the
        // listener.
        routingDetailAction?.onServiceCenterSelected(serviceCenter)
      }
    } else if (
      buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_CHARGING)
      && chargingStation != null
      && !chargingStation.stationId.isNullOrBlank()
    ) {
      binding.btnBook.show()
      binding.btnBook.setOnClickListener {
        routingDetailAction?.onChargingStationSelected(chargingStation)
      }
    } else {
      binding.btnBook.gone()
      // The listener is cleared too, so a hidden button cannot fire a callback captured by an
      // earlier binding.
      binding.btnBook.setOnClickListener(null)
    }
  }

  private fun applyPeekHeight(peekType: BSPeekHeightType) {
    bottomSheetBehavior?.setPeekHeight(getPeekHeight(peekType))
    // The find-my-car sheet keeps its peek height and cannot be dragged.
    bottomSheetBehavior?.isDraggable = !(peekType == ROUTING_FIND_MY_CAR)
  }

  private fun updateShareToCarVisibility() {
    binding.shareToCar.apply {
      // Same three conditions as updateDividerVisibility, so the share button, divider and ETA row
      // appear together.
      visibility = if (isSupportedVehicleType()
        && !isFindMyCarMode()
        && isShareRouteToCarEnabled()
      ) View.VISIBLE else View.GONE
    }
  }

  private fun updateStepList(departure: StopOver?, arrival: StopOver?, bsRoutingStopover: BSRoutingStopover?, durationInSeconds: Long?) {
    // Without both ends the list is left as it was, and submitList is not called.
    departure ?: return
    arrival ?: return
    val list: MutableList<SimpleViewItem> = mutableListOf()
    list.add(SimpleViewItem.fromStopOver(departure))
    bsRoutingStopover?.let {
      // A missing duration gives an ETA of the current time.
      val eta: Long = durationInSeconds ?: 0L
      updateEta(eta)
      updateStopoverInfo(bsRoutingStopover, arrival)
      // Stopovers keep their order after the departure; OTHERS items use the short row, every
      // other category the full row.
      for (item in it.stopOvers) {
        list.add(
          if(item.category == MapLocationCategory.OTHERS) { SimpleViewItem.fromStopOver(item) }
          else SimpleViewItem.fromStopOverFull(item)
        )
      }
    }
    // The arrival is never added as a row here; it is used only for the battery level in
    // updateStopoverInfo.
    stepByStepAdapter.submitList(list)
  }

  private fun updateDividerVisibility() {
    if (isSupportedVehicleType() && !isFindMyCarMode() && isShareRouteToCarEnabled()) {
      binding.divide.show()
      binding.etaStations.show()
    } else {
      binding.divide.gone()
      binding.etaStations.gone()
    }
  }

  private fun getPeekHeight(peekType: BSPeekHeightType): Int {
    val peekHeight = when (peekType) {
      ROUTING_WITH_STATION -> R.dimen.peek_route_detail_with_station
      ROUTING_FIND_MY_CAR -> R.dimen.peek_route_detail_find_my_car
      else -> R.dimen.peek_route_detail_with_other_stop
    }
    return context.getDimensionPixels(peekHeight)
  }

  private fun setupStepAdapter() {
    binding.rvSbs.adapter =
      SimpleAdapter { item ->
        // Items report a (position, location) pair when a stopover is picked
        if (item is Pair<*, *>) {
          val position = item.first
          val station = item.second
          if (position is Int && station is MapLocation) {
            routingDetailAction?.onStopoverChanged(position, station)
          }
        }
      }
  }

  private fun updateStopoverInfo(bsRoutingStopOver: BSRoutingStopover?, arrival: StopOver?) {
    val totalTime = MapUtils.formatDuration(context, bsRoutingStopOver?.durationChargingInSecs)
    // For example stopovers of station, other, station give a count of 2, so the stations label
    // shows 2 and the total charging time is displayed.
    val chargingStationCount = bsRoutingStopOver?.stopOvers?.count {
      it.category == MapLocationCategory.EV_CHARGING_STATION
    } ?: 0
    // With no charging stops the row instead shows the estimated battery level at arrival,
    // defaulting to 0 when the arrival or its level is missing.
    if (chargingStationCount == 0) {
      binding.distanceNumStation.gone()
      binding.chargingIcon.setImageResource(R.drawable.ic_map_battery_white)
      binding.timeCharging
        .setLocalize(R.string.CA50301_arrived_at, arrival?.estBatteryLevelArrival ?: 0)
    } else {
      binding.distanceNumStation.show()
      binding.distanceNumStation.setLocalize(R.string.CA50202_stations, chargingStationCount)
      binding.chargingIcon.setImageResource(R.drawable.ic_stations)
      binding.timeCharging.setUnlocalize(totalTime)
    }
  }

  private fun updateEta(eta: Long) {
    binding.onRoadIcon.setImageResource(R.drawable.ic_map_clock_white)
    val calendar: Calendar = Calendar.getInstance()
    // The ETA is the current time plus the route duration, for example 3600 seconds at 10:00 gives
    // 11:00.
    calendar.add(Calendar.SECOND, eta.toInt())
    val arrivedTime: Long = calendar.timeInMillis
    val etaValue = TimeUtils.formatShortDateTime(arrivedTime, getAppLocale(context))
    val eta = String.format("ETA: $etaValue")
    binding.timeOnRoad.text = eta
  }

  // endregion

  // region Background
  private fun setDefaultBackground() {
    // Used while collapsed or hidden; the square drawable is used only while expanded.
    binding.root.setBackgroundResource(R.drawable.fragment_map_bg_bs)
  }

  private fun setSquareBackground() {
    binding.root.setBackgroundResource(R.drawable.fragment_map_bg_bs_square)
  }

  // endregion

  private fun isFindMyCarMode(): Boolean {
    return routingDetailData?.peekType == ROUTING_FIND_MY_CAR
  }

  private fun isShareRouteToCarEnabled(): Boolean {
    return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_SHARE_ROUTE_TO_CAR)
  }

  private fun isSupportedVehicleType(): Boolean {
    // A null data object or vehicle type yields false through the comparison with true.
    return routingDetailData?.vehicleType?.let {
      it.isVfe34() || it.isVf6() || it.isVf7() || it.isVf8() || it.isVf9()
    } == true
  }

  // region MapBSViewBase
  fun bindRoutingData(data: BSRoutingDetailData) {
    // Stored before either branch, since the helpers they call read it.
    routingDetailData = data
    if (data.isRoutingError)
      showRouteError(data)
    else
      showRouteDetail(data)
  }

  override fun show(peekType: BSPeekHeightType) {
    // Subscribes again because hide removes the listener.
    VFLocale.sharedInstance.addListener(this)
    // The mediator is told about the collapse before the behavior is moved, then the peek height
    // for the requested type is applied.
    mediator?.onNextState(this, STATE_COLLAPSED)
    bottomSheetBehavior?.state = STATE_COLLAPSED
    applyPeekHeight(peekType)
  }

  override fun onLanguageChanged(locale: Locale) {
    // Only the title is refreshed on a language change; the other texts keep what they had.
    routingDetailData?.run {
      updateDurationAndDistance(this.durationInSeconds, this.lengthInMeters)
    }
  }

  override fun isShowing(): Boolean {
    return bottomSheetBehavior == null || bottomSheetBehavior?.state == STATE_HIDDEN
  }

  override fun hide() {
    VFLocale.sharedInstance.removeListener(this)
    mediator?.onNextState(this, STATE_HIDDEN)
    // BottomSheetBehavior only goes to STATE_HIDDEN while hideable, so the flag is set first; the
    // callback turns it off again when the sheet expands or collapses.
    bottomSheetBehavior?.isHideable = true
    bottomSheetBehavior?.state = STATE_HIDDEN
  }

  override fun setupMapBS(mediator: IMapBSMediator?, mapBSAction: MapBSAction?, peekType: BSPeekHeightType) {
    VFLocale.sharedInstance.addListener(this)
    routingDetailAction = mapBSAction?.routingDetailAction
    binding.shareToCar.setOnClickListener {
      // The listeners read routingDetailAction from mapBSAction at click time, not the stored
      // field.
      mapBSAction?.routingDetailAction?.onSendToVehicleClicked()
    }
    binding.start.setOnClickListener {
      mapBSAction?.routingDetailAction?.onOpenGoogleMapsClicked()
    }
    binding.share.setOnClickListener {
      mapBSAction?.routingDetailAction?.onShareRouteClicked()
    }
    // BottomSheetBehavior.from needs this view's layout params to carry a BottomSheetBehavior,
    // which means its parent must be a CoordinatorLayout.
    bottomSheetBehavior = BottomSheetBehavior.from(this)
    bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
      override fun onSlide(bottomSheet: View, slideOffset: Float) {
      }

      override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Reads the mediator field on each callback, so it sees the assignment made after this
        // callback is attached.
        this@RouteDetailView.mediator?.onViewStateChanged(this@RouteDetailView, newState)
        when (newState) {
          STATE_EXPANDED -> {
            // Turning hideable off while expanded or collapsed keeps a swipe from dismissing the
            // sheet; only hide enables it.
            this@RouteDetailView.bottomSheetBehavior?.isHideable = false
            setSquareBackground()
          }
          STATE_HIDDEN -> setDefaultBackground()
          STATE_COLLAPSED -> {
            this@RouteDetailView.bottomSheetBehavior?.isHideable = false
            setDefaultBackground()
          }
        }
      }
    })
    this.mediator = mediator
    // Register first, then request the collapsed state and apply the peek height for the type
    // passed in.
    this.mediator?.onViewRegistered(this)
    this.mediator?.onNextState(this, STATE_COLLAPSED)
    applyPeekHeight(peekType)
  }

  // endregion
}
