/*
 * Shows a charging station's details in a map bottom sheet. setupMapBS attaches the
 * BottomSheetBehavior, its slide and state callbacks, and the mediator. bindData then fills the
 * sheet from a BSPlaceDetailData: first from the MapLocation, then from a cached ChargingStation,
 * then from a station fetched through the use case and stored in stationCache by location id. show
 * and hide move the sheet between collapsed and hidden, report each step to the mediator, and add
 * or remove the locale listener. hide also cancels a fetch that is still running. Sliding the
 * sheet changes the top corner radius of one shared background drawable.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setColorOfSubstring
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.toArrayList
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.gallery.GalleryManager
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsChargingStationLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.model.MapLocation
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.chargingkitapi.usecase.GetChargingStationListInfo
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min

/**
 * Bottom-sheet detail view for a charging station.
 */
@AndroidEntryPoint
class ChargingStationDetailView(
    context: Context,
    attrs: AttributeSet?,
) : Hilt_ChargingStationDetailView(context, attrs),
    MapBSViewBase,
    VFLocale.OnLanguageChangeListener {

    /**
     * Used only by loadStationDetails, which asks it for the station behind a single location id.
     */
    @Inject
    lateinit var getChargingStationUseCase: GetChargingStationListInfo

    /**
     * All child views are reached through this binding, which is inflated into this view.
     */
    private val binding = customViewInflate(BsChargingStationLayoutInternalBinding::inflate)
    private var mediator: IMapBSMediator? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var action: ChargingStationDetailAction? = null
    /**
     * Set by bindData and read later by click handlers, bindDuration, bindArrival and
     * loadStationDetails.
     */
    private var placeDetailData: BSPlaceDetailData? = null
    /**
     * Holds the station fetch that is in progress, so a new bindData or hide can cancel it.
     */
    private var disposable: Disposable? = null
    /**
     * The full top corner radius, shared by applyCornerRadius and applyPeekCorners.
     */
    private val backgroundCornerRadius by lazy { context.getDimensionPixels(R.dimen.dimen20dp).toFloat() }
    /**
     * A single drawable is reused, and it is assigned again as the background after each change to
     * its corners.
     */
    private val backgroundDrawable: GradientDrawable by lazy {
        GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            this.setColor(ContextCompat.getColor(context, R.color.dark_map_color))
        }
    }
    /**
     * Read from resources on every access, both when the behavior is created and in show.
     */
    private val peekHeight: Int
        get() = context.getDimensionPixels(R.dimen.peek_charging_station_detail_height)

    // Charging stations already fetched, keyed by location id.
    private val stationCache: MutableMap<String, ChargingStation> = mutableMapOf()

    override val view: View get() = this

    /**
     * Stays null until the first bindData, so the click handlers and loadStationDetails do nothing
     * before that.
     */
    private val mapLocation get() = placeDetailData?.selectedPlace

    /**
     * The listeners are set up once here. They read action and placeDetailData when clicked, so
     * they work even though both are set later.
     */
    init {
        bindClickListeners()
    }

    /**
     * Updates only the favorite button, without loading the station again.
     */
    fun updateSelection(mapLocation: MapLocation) {
        bindSelected(mapLocation)
    }

    /**
     * placeDetailData must be stored first because the bind calls after it read it. The title and
     * address from the MapLocation stay on screen until bindStation replaces them with the
     * station's own values.
     */
    fun bindData(data: BSPlaceDetailData) {
        placeDetailData = data
        bindTitle(data.selectedPlace.title)
        bindAddress(data.selectedPlace.address)
        bindSelected(data.selectedPlace)
        bindDuration()
        bindArrival()
        loadStationDetails()
        // Resets the scroll so that a newly selected place is shown from the top.
        binding.scrollView.scrollTo(0, 0)
    }

    /**
     * peekType is not used. The peek height is set again before collapsing, and the collapse then
     * runs the state callback, which makes the sheet non-hideable.
     */
    override fun show(peekType: BSPeekHeightType) {
        VFLocale.sharedInstance.addListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_COLLAPSED)
        bottomSheetBehavior?.peekHeight = peekHeight
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    /**
     * Only the duration is bound again, because it is the only text formatted with the localized
     * context.
     */
    override fun onLanguageChanged(locale: Locale) {
        bindDuration()
    }

    override fun isShowing(): Boolean {
        return bottomSheetBehavior == null || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    /**
     * isHideable has to be switched back on before the state is set to hidden, because collapsing
     * turned it off.
     */
    override fun hide() {
        VFLocale.sharedInstance.removeListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        // Cancelling here stops a late fetch result from binding into a hidden sheet.
        disposable?.dispose()
        disposable = null
    }

    override fun setupMapBS(
        mediator: IMapBSMediator?,
        mapBSAction: MapBSAction?,
        peekType: BSPeekHeightType,
    ) {
        VFLocale.sharedInstance.addListener(this)
        // Only the charging-station part of mapBSAction is kept, so buttons do nothing if that
        // part is null.
        action = mapBSAction?.chargingStationDetailAction
        bottomSheetBehavior = BottomSheetBehavior.from(this).apply {
            peekHeight = this@ChargingStationDetailView.peekHeight
        }
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The mediator field is assigned after this callback is registered, so events that
                // come before that are not forwarded.
                this@ChargingStationDetailView.mediator?.onSlideOffset(slideOffset)
                applyCornerRadius(slideOffset)
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@ChargingStationDetailView.mediator?.onViewStateChanged(
                    this@ChargingStationDetailView,
                    newState,
                )
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> clearCornerRadius()

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Once collapsed, the sheet cannot be swiped away. Only hide turns hiding
                        // back on.
                        bottomSheetBehavior?.isHideable = false
                        applyPeekCorners()
                    }

                    // Restores the rounded corners so the sheet is shaped correctly the next time
                    // it peeks.
                    BottomSheetBehavior.STATE_HIDDEN -> applyPeekCorners()
                }
            }
        })

        this.mediator = mediator
        this.mediator?.onViewRegistered(this)
        // The mediator is told about the expanded state right away, even though the behavior's own
        // state is not changed here.
        this.mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun bindClickListeners() {
        binding.btnFavorite.setOnClickListener {
            // Unlike the other buttons, this one passes mapLocation even when it is null.
            action?.onFavoriteClicked(mapLocation)
        }
        binding.btnShare.setOnClickListener {
            mapLocation?.let { action?.onLocationShared(it) }
        }
        binding.btnGetDirections.setOnClickListener {
            placeDetailData?.let { action?.onRouteToLocation(it.selectedPlace, DepartureExtra()) }
        }
        binding.btnWhat3words.setOnClickListener {
            placeDetailData?.selectedPlace?.words?.let {
                action?.onCoordinatesSelected(it)
            }
        }
        binding.btnInfo.setOnClickListener {
            // The info button does something only after a station for the selected location is in
            // stationCache, either from a fetch or from an earlier visit.
            val station = mapLocation?.id?.let { stationCache[it] } ?: return@setOnClickListener
            action?.showStationInfo(station)
        }
        // The images are posted to GalleryManager under a new identifier, and only that identifier
        // goes to the action, which uses it to look up the data.
        binding.viewChargingStationImages.onOpenGallery = { gallery ->
            val identifier = GalleryManager.nextIdentifier()
            GalleryManager.postData(identifier, GalleryManager.Data(gallery = gallery.toArrayList()))
            action?.openGallery(identifier)
        }
    }

    /**
     * Corners stay at full radius up to an offset of 0.8 and then shrink in a straight line. For
     * example, with a radius of 20 and an offset of 0.9, the result is 20 − 20·0.1/0.2 = 10. At an
     * offset of 1.0 the radius is about 0. At offsets below 0.8 the formula gives more than 20,
     * and min caps it at 20.
     */
    private fun applyCornerRadius(offset: Float) {
        val radius = min(
            backgroundCornerRadius - backgroundCornerRadius * (offset - 0.8f) / 0.19999999f,
            backgroundCornerRadius,
        )
        // The array holds x and y radii in pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so only the top edge is rounded.
        backgroundDrawable.cornerRadii = floatArrayOf(
            radius,
            radius,
            radius,
            radius,
            0f,
            0f,
            0f,
            0f,
        )
        binding.root.background = backgroundDrawable
    }

    private fun clearCornerRadius() {
        // Setting cornerRadius makes every corner square while the sheet is fully expanded.
        backgroundDrawable.cornerRadius = 0f
        binding.root.background = backgroundDrawable
    }

    private fun applyPeekCorners() {
        backgroundDrawable.cornerRadii = floatArrayOf(
            backgroundCornerRadius,
            backgroundCornerRadius,
            backgroundCornerRadius,
            backgroundCornerRadius,
            0f,
            0f,
            0f,
            0f,
        )
        binding.root.background = backgroundDrawable
    }

    private fun bindTitle(title: String?) {
        binding.tvTitle.text = title
    }

    private fun bindAddress(address: String?) {
        binding.tvAddress.text = address
    }

    private fun bindSelected(mapLocation: MapLocation) {
        binding.btnFavorite.isSelected = mapLocation.isFavorite
    }

    private fun bindDuration() {
        // Both values are required. If either one is missing, the text from the previous binding
        // stays.
        val meters = placeDetailData?.estLengthInMeters ?: return
        val seconds = placeDetailData?.estDurationInSecs ?: return
        val duration = MapUtils.formatDuration(context.localized(), seconds)
        binding.tvDurationDistance.text = duration
        // For example, if the duration reads "12 min", the text becomes "12 min (3 km)", and only
        // the part in brackets is recoloured. The recolour finds that part by matching the text.
        val distance = " (${TextUtils.formatDistance(context, meters)})"
        binding.tvDurationDistance.append(distance)
        binding.tvDurationDistance.setColorOfSubstring(
            substring = distance,
            color = R.color.white_op_60,
        )
    }

    private fun bindArrival() {
        val remainingPercent = placeDetailData?.estRemainEnergy ?: return
        // A remaining energy of 0 shows the need-to-charge message. Any other value is inserted
        // into the arrival string as a percentage.
        if (remainingPercent == 0) {
            binding.tvEnergyRemaining.setLocalize(R.string.CA50201_need_to_charge)
        } else {
            binding.tvEnergyRemaining.setLocalize(
                R.string.CA50301_arrived_at,
                remainingPercent,
            )
        }
    }

    /**
     * Shows the cached [ChargingStation] for the selected [MapLocation] right away,
     * then fetches its latest details.
     */
    private fun loadStationDetails() {
        // Clears everything left over from the previous station before the new one is loaded.
        binding.viewChargingStationPlugs.bindStation(null)
        binding.viewChargingStationImages.gone()
        binding.viewStatus.tvEvseStatus.text = "--"
        binding.viewStatus.tvParking.text = "--"

        // If there is no id, the placeholders and the MapLocation title and address stay as they
        // are.
        val id = mapLocation?.id ?: return
        // A cached station is shown right away, and the fetch below then refreshes it.
        stationCache[id]?.let { cached ->
            Timber.d("[ChargingStationDetailView] charging station -> ${cached.stationName}")
            bindStation(cached)
        }

        // Cancels any earlier fetch so that an older response cannot overwrite the newly selected
        // place.
        disposable?.dispose()
        disposable = getChargingStationUseCase.invoke(listOf(id))
            .observeOnMain()
            .onErrorReturnItem(emptyList())
            .doOnSuccess { stations ->
                val station = stations.firstOrNull()
                if (station == null) {
                    Timber.d("[ChargingStationDetailView] service center not found with acmeId = $id")
                    return@doOnSuccess
                }
                // The cache is updated before binding, which also makes the info button usable.
                stationCache[id] = station
                bindStation(station)
            }
            .subscribe()
    }

    private fun bindStation(station: ChargingStation) {
        bindTitle(station.stationName)
        bindAddress(station.stationAddress)
        bindStatus(station)
        bindPlugs(station)
        bindImages(station)
    }

    private fun bindImages(station: ChargingStation) {
        val images = station.images
        // A null list or an empty list both hide the images view. An empty list is still passed to
        // setImages.
        if (images == null) {
            binding.viewChargingStationImages.gone()
        } else {
            binding.viewChargingStationImages.visibility =
                if (images.isNotEmpty()) View.VISIBLE else View.GONE
            binding.viewChargingStationImages.setImages(images)
        }
    }

    private fun bindStatus(station: ChargingStation) {
        with(binding) {
            // The private-station label appears only when the station is not public.
            tvPrivateStation.visibility = if (station.isPublic) View.GONE else View.VISIBLE
            with(viewStatus) {
                // Maps the station's depot status to a status that supplies both the label text
                // and its colour.
                val status = MapLocation.EvStationStatus.fromDepotStatus(station.depotStatus)
                tvEvseStatus.setLocalize(status.textResId)
                tvEvseStatus.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        status.textColor,
                    ),
                )
                val parkingText =
                    if (station.isFreeParking) R.string.CA50301_free_parking else R.string.CA50302_paid_parking
                tvParking.setLocalize(parkingText)
            }
            // The opening-hours row is shown only when the station has a working time description.
            station.workingTimeDescription?.let {
                binding.tvOpen.text = it
                viewOpen.show()
            } ?: run {
                viewOpen.gone()
            }
        }
    }

    private fun bindPlugs(station: ChargingStation) {
        binding.viewChargingStationPlugs.bindStation(station)
    }
}
