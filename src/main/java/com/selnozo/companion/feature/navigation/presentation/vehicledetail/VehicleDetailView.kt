/*
 * Bottom-sheet view that shows a vehicle on the map: its title, its speed while driving, the last
 * update time, the distance to it, an address looked up only when parked, and buttons that forward
 * to a VehicleDetailAction. setupMapBS must run first; it attaches the BottomSheetBehavior,
 * registers with the mediator and subscribes to language changes, and show and hide then add and
 * remove that subscription. bindData routes new data through the vehicleData setter and the update
 * helpers, and one disposable holds the running address search.
 */
package com.selnozo.companion.feature.navigation.presentation.vehicledetail

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.here.sdk.core.GeoCoordinates
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.formatStringResWithArg
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.styleSpannable
import com.selnozo.companion.core.extensions.subscribeSafelyOnSuccess
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.toLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatFloatWithConfig
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsVehicleDetailLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSVehicleDetailData
import com.selnozo.companion.map.extensions.rxSearchAround
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.unitconverter.models.Speed
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.MapVehicleStatus
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class VehicleDetailView(context: Context, attrs: AttributeSet?) :
  MapBSViewBase, VFLocale.OnLanguageChangeListener, Hilt_VehicleDetailView(context, attrs) {
  private var mediator: IMapBSMediator? = null
  /**
   * Null until setupMapBS, so show and hide leave the sheet state alone before then.
   */
  private var behavior: BottomSheetBehavior<*>? = null
  private var action: VehicleDetailAction? = null
  @Inject
  lateinit var hereManager: HEREManager
  private val binding: BsVehicleDetailLayoutInternalBinding

  init {
    binding = customViewInflate(BsVehicleDetailLayoutInternalBinding::inflate)
    setupClickListeners()
  }

  private val locationManager: VFLocale
    get() = VFLocale.sharedInstance

  /**
   * The speed line appears only when a non-blank speed is given and the status says not parked; a
   * null status hides it too.
   */
  private fun updateSpeed(speed: String?, vehicleStatus: MapVehicleStatus?) {
    // Show speed only when the vehicle is not parked and speed is not blank
    val isDriving =
      speed.isNullOrBlank().not() && vehicleStatus != null && vehicleStatus.isParked.not()
    if (isDriving) {
      // A numeric string such as "42.5" is formatted from km/h with one decimal and the unit
      // symbol; a non-numeric one makes toFloat throw, and getOrElse then shows the raw text
      // through the km/h resource.
      val speedValue =
        runCatching {
          speed?.toFloat()?.let {
            it.formatFloatWithConfig(
              UnitFormatConfig.IncludeSymbol(
                inputUnit = Speed.KilometresPerHour,
                fractionDigits = 1,
              )
            )
          }.orEmpty()
        }.getOrElse {
          context.formatStringResWithArg(R.string.common_speed_km_h_value, speed.orEmpty())
        }

      with(binding.speed) {
        val speedPrefix = context.localized().getString(R.string.CA50101_speed)
        val speedText = "%s %s".format(speedPrefix, speedValue)
        val spannable = SpannableString(speedText)

        text = spannable.styleSpannable(
          context,
          R.color.dark_text_primary,
          speedValue,
          boldSpan = true,
          colorSpan = true,
        )

        show()
      }
    } else {
      binding.speed.gone()
    }
  }

  private fun updateTitle(title: Int?) {
    if (title != null) {
      binding.title.show()
      binding.title.setLocalize(title)
    } else {
      binding.title.gone()
    }
  }

  private fun setupClickListeners() {
    binding.getDirectionsButton.setOnClickListener {
      action?.getDirections()
    }

    binding.seePhotosButton.setOnClickListener {
      action?.seePhotos()
    }

    binding.shareButton.setOnClickListener {
      action?.share()
    }

    binding.what3wordsButton.setOnClickListener {
      // The tap is dropped when there is no data or its coordinate string is null.
      action?.onCoordinatesSelected(vehicleData?.coordinatesAsString ?: return@setOnClickListener)
    }
  }

  /**
   * Only an expanded sheet is hidden; any other state, including having no behavior yet, leads to
   * show().
   */
  fun collapseOrHideInternal() {
    if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED) {
      hide()
    } else {
      show()
    }
  }

  private var vehicleData: BSVehicleDetailData? = null
    set(value) {
      // Compared before overwriting so updateAddress can keep the shown address when the vehicle
      // has not moved; two null coordinates also count as the same.
      val isTheSameGeo = value?.geoCoordinates == field?.geoCoordinates
      field = value
      updateAddress(isTheSameGeo)
    }

  private fun updateAddress(isTheSameGeo: Boolean) {
    // Missing status or coordinates hide the address row without a lookup.
    val vehicleStatus = vehicleData?.vehicleStatus ?: run {
      binding.addressLayout.gone()
      return
    }
    val geoCoordinates = vehicleData?.geoCoordinates ?: run {
      binding.addressLayout.gone()
      return
    }
    // Only show address when car is parked
    if (vehicleStatus.isParked.not()) {
      // A moving vehicle cancels any pending lookup so a late result cannot reveal the address
      // again.
      disposable?.dispose()
      binding.addressLayout.gone()
      return
    }
    // Same coordinates keep the current address unless the text is still empty, in which case the
    // search runs again.
    if (isTheSameGeo && binding.address.text.isNotEmpty()) return

    // Cancelling first keeps at most one search alive, so an older result cannot overwrite the
    // address for newer coordinates.
    disposable?.dispose()
    disposable = hereManager.createSearchEngine().rxSearchAround(geoCoordinates)
      .observeOnMain()
      .subscribeSafelyOnSuccess { searchResult ->
        val address = searchResult.places?.firstOrNull()?.address
        // Only the first place's address is used; no places or no address hides the row.
        if (address != null) {
          binding.addressLayout.show()
          binding.address.text = address
        } else {
          binding.addressLayout.gone()
        }
      }
  }

  fun bindData(item: BSVehicleDetailData?) {
    // Goes through the setter first, which runs the address update; the other helpers take values
    // from item, so a null item hides the title, speed, share button and actions row.
    vehicleData = item
    // title
    updateTitle(item?.bsTitle)
    // speed
    updateSpeed(item?.bsSpeed, item?.vehicleStatus)
    // last updated
    updateLastUpdated(item?.bsLastConnected)
    // distance to last known location
    updateDistance(item?.bsDistanceToVehicle)
    // actions
    updateActions(
      isBtnDirectionVisible = item?.isBtnDirectionVisible,
      isBtnSeePhotosVisible = item?.isBtnSeePhotosVisible,
      isParked = item?.vehicleStatus?.isParked == true
    )
    updateShareButton(item?.isBtnShareVisible, item?.geoCoordinates)
  }

  private var disposable: Disposable? = null

  /**
   * Share shows only when the flag is true and coordinates exist; a null flag counts as false.
   */
  private fun updateShareButton(isBtnShareVisible: Boolean?, geoCoordinates: GeoCoordinates?) {
    binding.shareButton.setVisibility(
      if (isBtnShareVisible == true && geoCoordinates != null) View.VISIBLE else View.GONE
    )
  }

  private fun updateDistance(distance: Double?) {
    val distanceValue = TextUtils.formatDistance(context, distance)
    val distancePrefix =
      context.localized().getString(R.string.CA50404_distance_to_last_known) // "Distance to last known"
    // A blank formatted distance is replaced by the localized unknown word, both in the sentence
    // and in the part passed for styling.
    val text =
      if (distanceValue.isBlank()) "%s %s".format(
        distancePrefix,
        context.localized().getString(R.string.common_unknown)
      )
      else "%s %s".format(distancePrefix, distanceValue)
    with(binding.distance) {
      val spannable = SpannableString(text)
      val style = spannable.styleSpannable(
        context,
        R.color.dark_text_primary,
        distanceValue.ifBlank { context.localized().getString(R.string.common_unknown) },
        boldSpan = true,
        colorSpan = true,
      )
      setText(style)
      show()
    }
  }

  private fun updateLastUpdated(bsLastConnected: Long?) {
    // A timestamp that toDate maps to null shows the localized unknown word; otherwise it is
    // formatted as a long date-time in the localized locale.
    val bsDate = TimeUtils.toDate(bsLastConnected)
    val bsLastConnected =
      bsDate?.let { CAppUnitConverter.formatLongDateTime(it, context.localized().toLocale()) }
        ?: context.localized().getString(R.string.common_unknown)
    with(binding.lastUpdated) {
      // The formatted time fills the placeholder of the data-updated string, and the same text is
      // passed as the part to style.
      val arg = context.localized().getString(R.string.CA30201_data_updated, bsLastConnected)
      val spannable = SpannableString(arg)
      setText(
        spannable.styleSpannable(
          context,
          R.color.dark_text_primary,
          bsLastConnected,
          boldSpan = true,
          colorSpan = true,
        )
      )
    }
  }

  /**
   * The actions row reads back the visibility of the two buttons just set, so those calls must
   * come first; directions off and photos on while moving leaves both buttons and the row gone.
   */
  private fun updateActions(
    isBtnDirectionVisible: Boolean?,
    isBtnSeePhotosVisible: Boolean?,
    isParked: Boolean
  ) {
    binding.getDirectionsButton.setVisibility(
      if (isBtnDirectionVisible == true) View.VISIBLE else View.GONE
    )
    // See photos should only visible if the vehicle is parked.
    binding.seePhotosButton.setVisibility(
      if (isBtnSeePhotosVisible == true && isParked) View.VISIBLE else View.GONE
    )
    // show viewAction if any of the button is visible
    binding.actionLayout.setVisibility(
      if (binding.getDirectionsButton.getVisibility() == View.VISIBLE ||
        binding.seePhotosButton.getVisibility() == View.VISIBLE
      ) View.VISIBLE
      else View.GONE
    )
  }

  /**
   * Reruns only the locale-dependent lines from the stored data; the title and address keep their
   * current text.
   */
  override fun onLanguageChanged(locale: Locale) {
    vehicleData?.let {
      updateSpeed(it.bsSpeed, it.vehicleStatus)
      updateDistance(it.bsDistanceToVehicle)
      updateLastUpdated(it.bsLastConnected)
    }
  }

  override fun isShowing(): Boolean {
    return behavior == null || behavior?.state == BottomSheetBehavior.STATE_HIDDEN
  }

  override val view: View get() {
    return this
  }

  /**
   * Removes the language listener, which show adds back, and ends by cancelling any running
   * address search.
   */
  override fun hide() {
    locationManager.removeListener(this)
    mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)
    // BottomSheetBehavior does not hide a sheet that is not hideable.
    behavior?.isHideable = true
    behavior?.state = BottomSheetBehavior.STATE_HIDDEN
    disposable?.dispose()
  }

  override fun setupMapBS(
    mediator: IMapBSMediator?,
    mapBSAction: MapBSAction?,
    peekType: BSPeekHeightType
  ) {
    action = mapBSAction?.vehicleDetailAction
    locationManager.addListener(this)
    // BottomSheetBehavior.from throws if this view's layout params do not carry a
    // BottomSheetBehavior, so the view must sit in a CoordinatorLayout set up for it.
    behavior = (BottomSheetBehavior.from(this)).apply {
      state = BottomSheetBehavior.STATE_EXPANDED
      addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
          // Reads the mediator field when the callback fires, so it works even though the field is
          // assigned after the behavior is built.
          this@VehicleDetailView.mediator?.onViewStateChanged(this@VehicleDetailView, newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
          // Not used
        }
      })
    }
    this.mediator = mediator
    // Registration comes before the expanded request, so the mediator already knows this view when
    // it receives onNextState.
    mediator?.onViewRegistered(this)
    mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
  }

  override fun show(peekType: BSPeekHeightType) {
    locationManager.addListener(this)
    mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
    behavior?.state = BottomSheetBehavior.STATE_EXPANDED
  }

}
