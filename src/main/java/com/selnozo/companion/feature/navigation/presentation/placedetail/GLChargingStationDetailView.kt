/*
 * Shows a charging station's details in a map bottom sheet and forwards its button clicks to the
 * GLChargingStationDetailAction taken from MapBSAction. bindPlaceDetail first fills title,
 * address, operator, distance, power and a first availability state from the selected place. It
 * then starts a repository flow whose emissions overwrite the operator, power, authentication
 * methods and availability with live detail. show and hide only move the sheet after setupMapBS
 * has attached the BottomSheetBehavior and the mediator. hide also cancels the running collection
 * and stops the language updates that redraw the distance line.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsGlobalChargingStationLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.globalkit.data.EVStationClient
import com.selnozo.companion.globalkit.model.navigation.DepotStatus
import com.selnozo.companion.globalkit.model.navigation.GLChargingDetail
import com.selnozo.companion.globalkit.model.navigation.GLChargingPoint
import com.selnozo.companion.globalkit.repository.ChargingCreditRepo
import com.selnozo.companion.globalkit.repository.GLChargingStationRepository
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext

/**
 * Acts as its own CoroutineScope and as a language-change listener. Field injection must be
 * complete before the init block runs, because that block reads buildConfigManager and an unset
 * lateinit property would throw.
 */
@AndroidEntryPoint
class GLChargingStationDetailView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_GLChargingStationDetailView(context, attrs), MapBSViewBase, CoroutineScope, VFLocale.OnLanguageChangeListener {
    @Inject
    lateinit var chargingStationRepos: GLChargingStationRepository
    @Inject
    lateinit var chargingCreditRepos: ChargingCreditRepo
    @Inject
    lateinit var evStationClient: EVStationClient
    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    private val binding = customViewInflate(BsGlobalChargingStationLayoutInternalBinding::inflate)

    private var mediator: IMapBSMediator? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    /**
     * Receives every button click; it stays null until setupMapBS, so the safe calls drop any
     * click made before then.
     */
    private var detailAction: GLChargingStationDetailAction? = null

    /**
     * Set only by bindPlaceDetail; mapLocation, the click handlers, the flow's location id and the
     * language listener all read the selected place from here.
     */
    private var placeDetailData: BSPlaceDetailData? = null

    /**
     * Handle to the current station-detail collection; since coroutineContext has no Job, this
     * handle is the only way that collection gets cancelled.
     */
    private var job: Job? = null

    init {
        binding.apply {
            btnFavorite.setOnClickListener(::onNavigateClick)
            btnShare.setOnClickListener(::onRouteClick)
            // The label depends on a build flag, but the click goes to onChargePointClick either
            // way.
            btnSelectChargepoint.setLocalize(
                if (buildConfigManager.isChargepointViewEnabled())
                    R.string.CA50304_view_chargepoint
                else
                    R.string.CA50304_select_chargepoint
            )
            btnSelectChargepoint.setOnClickListener(::onChargePointClick)
            btnGetDirections.setOnClickListener(::onDepartureClick)
            btnWhat3words.setOnClickListener(::onPlaceActionClick)
            btnPromotion.setOnClickListener(::onPromotionClick)

            // Decided once at construction; nothing else here changes this row's visibility.
            viewAuthorizationMethod.isVisible = isAuthorizationFilterEnabled()
        }
    }

    private val localeManager: VFLocale
        get() = VFLocale.sharedInstance

    /**
     * Prefers the charging station's station id and falls back to the place id; null when nothing
     * is bound or neither id is set, which makes onChargePointClick and populateGLChargingStation
     * return without acting.
     */
    private fun getLocationId(): String? {
        return mapLocation?.chargingStation?.stationId ?: mapLocation?.id
    }

    /**
     * Passes mapLocation even when it is null, unlike the other place-based handlers.
     */
    private fun onNavigateClick(v: View) {
        detailAction?.onFavoriteClicked(mapLocation)
    }

    private fun onRouteClick(v: View) {
        mapLocation?.let { detailAction?.onLocationShared(it) }
    }

    private fun onChargePointClick(v: View) {
        val locationId = getLocationId() ?: return
        detailAction?.onLocationSelected(locationId)
    }

    private fun onDepartureClick(v: View) {
        val data = placeDetailData ?: return
        detailAction?.onRouteToLocation(data.selectedPlace, DepartureExtra())
    }

    /**
     * Uses the place's own id, not the station id preferred by getLocationId.
     */
    private fun onPlaceActionClick(v: View) {
        val location = placeDetailData?.selectedPlace ?: return
        val id = location.id ?: return
        detailAction?.onLocationSelected(id)
    }

    private fun onPromotionClick(v: View) {
        detailAction?.onPromotion()
    }

    private val mapLocation: MapLocation?
        get() = placeDetailData?.selectedPlace

    private fun setPromotionVisible(isVisible: Boolean) {
        binding.btnPromotion.isVisible = isVisible
    }

    /**
     * Refreshes only the favorite button's selected state; placeDetailData keeps the earlier
     * location.
     */
    fun onMapLocationChanged(mapLocation: MapLocation) {
        updateSelectedState(mapLocation)
    }

    private fun isAuthorizationFilterEnabled(): Boolean {
        return buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_FILTER_BY_AUTHORIZATION_METHOD)
    }

    /**
     * Cancels any earlier collection first, so emissions for a previously bound place cannot
     * overwrite the new one.
     */
    private fun populateGLChargingStation() {
        job?.cancel()
        job = null
        val locationId = getLocationId() ?: return
        // onStart shows the shimmer, hides the buttons and resets the authentication text before
        // the first emission, and onCompletion undoes that loading state whether the flow ends,
        // fails or is cancelled. catch sits above onEach, so it only logs failures from the
        // repository or onStart; an exception thrown while updating the UI is not caught there.
        job = chargingStationRepos.observeStations(locationId, true)
            .onStart {
                binding.shimmeringView.show()
                binding.shimmeringView.startShimmer()
                binding.viewButton.invisible()
                binding.tvAuthenticationMethodValue.text = "---"
            }
            .catch { error ->
                Timber.e("HERE-248 ${error.localizedMessage}")
            }
            .onEach { chargingDetail ->
                //Update UI with new data
                updateConnectorTypes(chargingDetail)
                // Falls back to the operator name bound from the place when the live detail has
                // none.
                val cpoName = chargingDetail.cpoName ?: mapLocation?.glChargingStation?.cpoName
                updateCpoName(cpoName)
                updateMaxChargeSpeed(chargingDetail.chargingPowerMaxText)
                // A missing count is read as zero. Because isAvailable is derived from the same
                // count, updateAvailability takes its count branch for any positive number and a
                // not-available branch otherwise; for example 3 gives the three-points text in
                // green.
                val availableChargers = chargingDetail.numberEvseAvailable ?: 0
                updateAvailability(availableChargers > 0, availableChargers, chargingDetail)
            }
            .onCompletion {
                //Stop loading indicator
                binding.shimmeringView.gone()
                binding.shimmeringView.stopShimmer()
                binding.viewButton.show()
            }.launchIn(this)
    }

    /**
     * A null list shows the placeholder, while an empty list gives an empty string rather than the
     * placeholder.
     */
    private fun updateConnectorTypes(chargingStation: GLChargingDetail) {
        //Update authentication methods
        val authMethods = chargingStation.authenticationMethod
        val authMethodsTxt = authMethods?.joinToString(", ")
        binding.tvAuthenticationMethodValue.text = authMethodsTxt ?: "---"
    }

    private fun updateCpoName(cpoName: String?) {
        binding.tvCpo.apply {
            // Hidden for null or empty names; the text is still set either way.
            isVisible = cpoName?.isNotEmpty() == true
            text = cpoName
        }
    }

    private fun updateMaxChargeSpeed(maxChargeSpeedText: String?) {
        binding.tvMaxWatt.apply {
            // A null value is formatted as an empty argument and the view is then hidden.
            setLocalize(R.string.common_max_value, maxChargeSpeedText ?: "")
            isVisible = maxChargeSpeedText.isNullOrEmpty().not()
        }
    }

    /**
     * Chooses text and color in priority order: a positive count, then isAvailable, then, with
     * MarketFeatures.NAVIGATION_HERE_EV_SEARCHING off, the depot statuses of the charge points.
     * With that feature on, any station that is not available shows as busy.
     */
    private fun updateAvailability(
        isAvailable: Boolean,
        numberEvseAvailable: Int = 0,
        chargingDetail: GLChargingDetail? = null
    ) {
        binding.tvStatus.apply {
            //indicates number of charge points available
            if (numberEvseAvailable > 0) {
                setLocalize(
                    R.string.CA50301_count_charge_point_available,
                    numberEvseAvailable
                )
                setTextColor(ContextCompat.getColor(context, R.color.color_CA50302_green))
                // Returns from updateAvailability itself, not just from apply, so no later branch
                // can recolor the text.
                return
            }
            if (isAvailable) {
                setLocalize(R.string.CA40101_available)
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_CA50302_green
                    )
                )
            } else if (buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_HERE_EV_SEARCHING).not()) {
                // When called from bindPlaceDetail this is always null, so the initial state there
                // is the unavailable text until the flow delivers detail.
                val chargingPoints = chargingDetail?.chargingPoints
                if (chargingPoints.isNullOrEmpty()) {
                    setLocalize(R.string.CA50302_unavailable)
                    setTextColor(ContextCompat.getColor(context, R.color.color_CA50302_planned))
                    return
                }
                // Only GLChargingPoint entries are grouped; any others are dropped before grouping
                // by depot status.
                val depotStatuses: Map<DepotStatus, List<GLChargingPoint>> =
                    chargingPoints.filterIsInstance<GLChargingPoint>().groupBy { it.depotStatus }
                // The first matching status wins regardless of counts: points [Planned, Busy,
                // Busy] give the busy text because Busy is checked first.
                val (status, colorId) = when {
                    depotStatuses.containsKey(DepotStatus.Busy) ->
                        R.string.CA50304_number_busy to R.color.color_CA50302_orange

                    depotStatuses.containsKey(DepotStatus.OutOfService) ->
                        R.string.CA50302_out_of_servcie to R.color.color_CA50302_semantic

                    depotStatuses.containsKey(DepotStatus.Maintaining) ->
                        R.string.CA50302_maintaining to R.color.color_CA50302_semantic

                    depotStatuses.containsKey(DepotStatus.Planned) ->
                        R.string.CA50302_planned to R.color.color_CA50302_planned

                    else ->
                        R.string.CA50302_unavailable to R.color.color_CA50302_planned
                }
                // Only the busy text takes a number, the size of the Busy group; in the example
                // above that is 2.
                if (status == R.string.CA50304_number_busy) {
                    setLocalize(status, depotStatuses.getValue(DepotStatus.Busy).size)
                } else {
                    setLocalize(status)
                }
                setTextColor(ContextCompat.getColor(context, colorId))
            } else {
                setLocalize(R.string.CA50304_busy)
                setTextColor(ContextCompat.getColor(context, R.color.color_CA50302_orange))
            }
        }
    }

    /**
     * Formats the distance with an unknown-text fallback for null meters and prefixes the
     * localized label and a space. It then passes only the distance part to highlightText, in the
     * primary text color and bold.
     */
    private fun updateDistance(meters: Double?) {
        val distanceString = TextUtils.formatDistance(
            context,
            meters,
            ContextCompat.getString(context, R.string.common_unknown)
        )

        val msg = buildString {
            append(context.localized().getString(R.string.CA50404_distance_vehicle))
            append(" ")
            append(distanceString)
        }
        binding.tvDistance.text = SpannableString(msg)
            .highlightText(
                context,
                distanceString,
                R.color.dark_text_primary,
                isBold = true
            )
    }

    private fun updateAddress(location: MapLocation?) {
        binding.tvTitle.text = location?.title
        binding.tvAddress.text = location?.address
    }

    private fun updateSelectedState(mapLocation: MapLocation) {
        binding.btnFavorite.isSelected = mapLocation.isFavorite
    }

    /**
     * placeDetailData must be set before populateGLChargingStation runs, because getLocationId
     * reads the ids from it.
     */
    fun bindPlaceDetail(data: BSPlaceDetailData) {
        placeDetailData = data

        updateAddress(data.selectedPlace)
        updateCpoName(data.selectedPlace.glChargingStation?.cpoName)
        updateDistance(data.selectedPlace.lengthInMeters)
        updateSelectedState(data.selectedPlace)
        updateMaxChargeSpeed(data.selectedPlace.glChargingStation?.maxChargeSpeedText)
        updateAvailability(data.selectedPlace.glChargingStation?.isAvailable == true)

        // Checked once per bind; the promotion button is not refreshed later if credit changes.
        setPromotionVisible(chargingCreditRepos.hasCredit())
        populateGLChargingStation()
    }

    override fun show(peekType: BSPeekHeightType) {
        // Re-adds the language listener that hide removes; setupMapBS adds it as well.
        localeManager.addListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Only the distance line is redrawn, since its label comes from the localized context; other
     * texts keep their current language.
     */
    override fun onLanguageChanged(locale: Locale) {
        placeDetailData?.let { updateDistance(it.selectedPlace.lengthInMeters) }
    }

    override fun isShowing(): Boolean {
        return bottomSheetBehavior == null || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    override val view: View
        get() = this

    override fun hide() {
        localeManager.removeListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)
        // Must come before the state change: the callback makes the sheet non-hideable once it
        // expands, and BottomSheetBehavior does not enter STATE_HIDDEN while it is not hideable.
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // Cancelling also runs the flow's onCompletion block, which hides the shimmer and shows
        // the buttons again.
        job?.cancel()
        job = null
    }

    override fun setupMapBS(
        mediator: IMapBSMediator?,
        mapBSAction: MapBSAction?,
        peekType: BSPeekHeightType
    ) {
        localeManager.addListener(this)
        detailAction = mapBSAction?.glChargingStationDetailAction

        // Throws unless this view's layout params carry a BottomSheetBehavior, as with a
        // CoordinatorLayout child set up as a bottom sheet.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior?.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Do nothing
            }

            // Reads the mediator field at call time, so the assignment made after this callback
            // still reaches it. Expansion locks the sheet against dismissal until hide enables
            // hiding again.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@GLChargingStationDetailView.mediator?.onViewStateChanged(this@GLChargingStationDetailView, newState)
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.isHideable = false
                }
            }
        })

        this.mediator = mediator
        this.mediator?.onViewRegistered(this)
        // Unlike show, this only notifies the mediator and leaves the behavior's own state
        // untouched.
        this.mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
    }

    /**
     * Main dispatcher with no Job: flow callbacks run on the UI thread, and a collection is not
     * cancelled automatically when the view is detached.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
