/*
 * Shows a bottom sheet with details of one selected map place: its label, address, favourite
 * state, phone button, estimated trip duration and distance, remaining energy and, for service
 * centres, a booking button. showPlaceDetail stores the data and then runs each bind step in turn.
 * The last step may fetch a booking centre from the global or the regional repository and cache it
 * in serviceCenters, keyed by selnozoId. Click handlers read the stored place only when tapped and
 * forward it to the PlaceDetailAction obtained in setupMapBS. show and hide only move the sheet
 * after setupMapBS has set the behaviour and the mediator.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.dialPhone
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeOnIo
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.managers.VFLocale
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.BsPlaceDetailLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.mapbs.BSPeekHeightType
import com.selnozo.companion.feature.navigation.presentation.mapbs.IMapBSMediator
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSAction
import com.selnozo.companion.feature.navigation.presentation.mapbs.MapBSViewBase
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSPlaceDetailData
import com.selnozo.companion.feature.navigation.presentation.model.DepartureExtra
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.model.FavoriteType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import com.selnozo.companion.serviceskit.domain.model.BaseServiceBookingCenter
import com.selnozo.companion.serviceskit.data.repository.BookingServiceRepository
import com.selnozo.companion.serviceskit.data.repository.global.GlServiceBookingRepository
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.Locale
import javax.inject.Inject

/**
 * The injected managers and repositories are lateinit and are read by
 * populateServiceCenterIfNeeded, so showPlaceDetail relies on injection having already happened.
 */
@AndroidEntryPoint
class PlaceDetailView : Hilt_PlaceDetailView, MapBSViewBase, VFLocale.OnLanguageChangeListener {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    @Inject
    lateinit var bookingServiceRepos: BookingServiceRepository

    @Inject
    lateinit var glBookingServiceRepos: GlServiceBookingRepository

    /**
     * Kotlin runs initializers in declaration order, so binding must be declared above the init
     * block that attaches listeners to its views.
     */
    private val binding: BsPlaceDetailLayoutInternalBinding =
        customViewInflate(BsPlaceDetailLayoutInternalBinding::inflate)

    init {
        // The listeners only capture lambdas that read action and placeDetailData when tapped, so
        // they can be bound before either is set; a tap before setupMapBS does nothing because
        // action is still null.
        bindClickListeners()
    }

    private var mediator: IMapBSMediator? = null
    private var bottomSheetBehavior: BottomSheetBehavior<*>? = null
    private var action: PlaceDetailAction? = null
    private var placeDetailData: BSPlaceDetailData? = null
    private var disposable: Disposable? = null
    /**
     * Holds centres only after a lookup succeeds with a non-empty result and is never cleared, so
     * showing the same selnozoId again skips the repository call.
     */
    private val serviceCenters = mutableMapOf<String, BaseServiceBookingCenter>()

    private fun bindClickListeners() {
        binding.run {
            // Unlike the other buttons, favourite forwards even a null location to the action.
            btnFavorite.setOnClickListener { action?.onFavoriteClicked(getMapLocation()) }
            btnShare.setOnClickListener { getMapLocation()?.let { action?.onLocationShared(it) } }
            btnWhat3words.setOnClickListener {
                placeDetailData?.selectedPlace?.words?.let {
                    action?.onCoordinatesSelected(it)
                }
            }
            btnBook.setOnClickListener {
                // Book is made visible only once a centre is cached for this selnozoId, so a
                // missing entry silently ignores the tap.
                val serviceCenter = getMapLocation()?.selnozoId?.let { serviceCenters[it] } ?: return@setOnClickListener
                action?.onServiceCenterSelected(serviceCenter)
            }
            btnDirection.setOnClickListener {
                val mapLocation = getMapLocation() ?: return@setOnClickListener
                // st is null for any place whose selnoZoId has no cached centre, including places
                // that are not service centres.
                val st = mapLocation.selnozoId?.let { serviceCenters[it] }
                action?.onRouteToLocation(mapLocation, DepartureExtra(st))
            }
        }
    }

    private fun bindTitle(mapLocation: MapLocation) = with(binding) {
        tvAddress.text = mapLocation.address
    }

    private fun bindFavorite(mapLocation: MapLocation) = with(binding) {
        btnFavorite.isSelected = mapLocation.isFavorite
    }

    /**
     * Both values must be present, otherwise the line is hidden; the text becomes "duration
     * (distance)", with formatting delegated to MapUtils and TextUtils.
     */
    private fun bindDurationDistance(lengthInMeters: Double?, durationInSecs: Long?) = with(binding.durationDistance) {
        if (lengthInMeters == null || durationInSecs == null) {
            gone()
            return@with
        }
        show()
        val duration = MapUtils.formatDuration(context.localized(), durationInSecs)
        val dist = TextUtils.formatDistance(context, lengthInMeters)
        text = String.format("$duration ($dist)")
    }

    private fun bindPhone(mapLocation: MapLocation) = with(binding.btnPhoneCall) {
        val phone = mapLocation.phoneNumbers
        // A null or empty list hides the button; the click handler dials only the first number.
        if (phone.isNullOrEmpty()) {
            gone()
            return@with
        }
        show()
        setOnClickListener {
            mapLocation.phoneNumbers?.firstOrNull()?.let { phone ->
                context.dialPhone(phone)
            }
        }
    }

    private fun bindEnergy(estEnergy: Int?) = with(binding.energyRemaining) {
        if (estEnergy == null) {
            gone()
            return@with
        }
        show()
        // An energy of 0 selects the need-to-charge message; any other value is put into the
        // arrived-at string.
        text = if (estEnergy == 0) {
            context.getString(R.string.CA50201_need_to_charge)
        } else {
            context.getString(R.string.CA50301_arrived_at, estEnergy)
        }
    }

    private fun bindLabel(mapLocation: MapLocation) = with(binding.title) {
        val type = mapLocation.favoritePlace?.favoriteType
        // Home and Work favourites use localized labels, and every other place shows its raw
        // title.
        if (type == FavoriteType.Home) {
            setLocalize(R.string.CA50401_home)
        } else if (type == FavoriteType.Work) {
            setLocalize(R.string.CA50401_work)
        } else {
            setUnlocalize(mapLocation.title)
        }
    }

    private fun getMapLocation(): MapLocation? = placeDetailData?.selectedPlace

    // The booking button is only offered for service centres that resolve to a bookable centre.
    private fun populateServiceCenterIfNeeded() = with(binding) {
        // Resets the lookup UI to hidden and disposes any earlier lookup, so a late result for the
        // previous place cannot show Book for this one.
        placeHolder.show()
        btnBook.gone()
        placeHolder.gone()
        placeHolder.stopShimmer()
        disposable?.dispose()
        val mapLocation = getMapLocation()
        // Each early exit (not a service centre, booking feature off, no selnozoId) keeps
        // Directions visible and leaves Book hidden.
        if (mapLocation?.category != MapLocationCategory.SERVICE_CENTRE) {
            btnDirection.show()
            return@with
        }
        if (!buildConfigManager.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_SERVICE)) {
            btnDirection.show()
            return@with
        }
        val selnoZoId = getMapLocation()?.selnozoId ?: run {
            btnDirection.show()
            return@with
        }
        // A cache hit shows Book at once, without a repository call.
        val st = serviceCenters[selnoZoId]
        if (st != null) {
            Timber.d("[PlaceDetailView] service center -> selnoZoId = $selnoZoId, id = ${st.baseId}")
            btnBook.show()
            btnDirection.show()
            return@with
        }
        // Global builds use the global booking repository and all other builds use the regional
        // one, with the same selnoZoId.
        disposable = when (buildConfigManager.isGlobalBuild()) {
            true -> glBookingServiceRepos.getBookingBySelnoZoId(selnoZoId)
            false -> bookingServiceRepos.getServicesByIds(selnoZoId)
        }
            .subscribeOnIo()
            .observeOnMain()
            .doOnSubscribe {
                placeHolder.show()
                btnDirection.invisible()
                placeHolder.startShimmer()
            }
            .map<List<BaseServiceBookingCenter>> { it }
            .onErrorReturnItem(emptyList())
            .doOnSuccess {
                placeHolder.gone()
                placeHolder.stopShimmer()
                btnDirection.show()
                if (it.isEmpty()) {
                    Timber.d("[PlaceDetailView] service center not found with selnozoId = $selnoZoId")
                    return@doOnSuccess
                }
                Timber.d("[PlaceDetailView] service center -> selnoZoId = $selnoZoId, id = ${it[0].baseId}")
                // Only the first returned centre is cached and used for booking.
                val serviceCenter = it[0]
                serviceCenters[selnoZoId] = serviceCenter
                btnBook.show()
            }
            .doOnDispose { Timber.d("[PlaceDetailView] getServiceCenterByIds -> onDisposed") }
            .subscribe()
    }

    /**
     * The data is stored before binding because populateServiceCenterIfNeeded and the click
     * handlers read it through getMapLocation.
     */
    fun showPlaceDetail(data: BSPlaceDetailData) {
        Timber.i("hereId = ${data.selectedPlace.id}, category = ${data.selectedPlace.category}")
        placeDetailData = data
        data.run {
            bindLabel(selectedPlace)
            bindTitle(selectedPlace)
            bindFavorite(selectedPlace)
            bindPhone(selectedPlace)
            bindDurationDistance(estLengthInMeters, estDurationInSecs)
            bindEnergy(estRemainEnergy)
            populateServiceCenterIfNeeded()
        }
    }

    /**
     * Only the label and favourite icon are rebound; placeDetailData is left unchanged, so the
     * stored place keeps its earlier favourite fields.
     */
    fun refreshFavoriteState(mapLocation: MapLocation) {
        bindLabel(mapLocation)
        bindFavorite(mapLocation)
    }

    /**
     * Only the duration and distance text is rebuilt with the new locale; the other views keep
     * their current text.
     */
    override fun onLanguageChanged(locale: Locale) {
        placeDetailData?.run {
            bindDurationDistance(estLengthInMeters, estDurationInSecs)
        }
    }

    /**
     * Registers for language changes again and notifies the mediator before the sheet is expanded.
     */
    override fun show(peekType: BSPeekHeightType) {
        VFLocale.sharedInstance.addListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun isShowing(): Boolean {
        return bottomSheetBehavior == null || bottomSheetBehavior?.state == BottomSheetBehavior.STATE_HIDDEN
    }

    override val view: View get() = this

    /**
     * isHideable is set back to true before hiding, because the state callback turns it off on
     * expansion and BottomSheetBehavior will not enter STATE_HIDDEN while it is false; any pending
     * lookup is then disposed.
     */
    override fun hide() {
        VFLocale.sharedInstance.removeListener(this)
        mediator?.onNextState(this, BottomSheetBehavior.STATE_HIDDEN)
        bottomSheetBehavior?.isHideable = true
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_HIDDEN
        disposable?.dispose()
        disposable = null
    }

    override fun setupMapBS(mediator: IMapBSMediator?, mapBSAction: MapBSAction?, peekType: BSPeekHeightType) {
        VFLocale.sharedInstance.addListener(this)
        action = mapBSAction?.run {
            placeDetailAction
        }
        // BottomSheetBehavior.from throws IllegalArgumentException unless this view's layout
        // params carry a BottomSheetBehavior, as in a CoordinatorLayout child.
        bottomSheetBehavior = BottomSheetBehavior.from(this)
        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                this@PlaceDetailView.mediator?.onViewStateChanged(this@PlaceDetailView, newState)
                // Once expanded, the sheet cannot be swiped away; only hide() makes it hideable
                // again.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    bottomSheetBehavior?.isHideable = false
                }
            }

        })
        // The callback reads the mediator only when the state changes, so assigning it after the
        // callback is registered still reaches later events.
        this.mediator = mediator
        mediator?.onViewRegistered(this)
        this.mediator?.onNextState(this, BottomSheetBehavior.STATE_EXPANDED)
    }

}
