/*
 * Shows a map toolbar that switches between a search header and a routing header, each inflated
 * from a ViewStub the first time it is shown. The stub inflate listeners bind each header and wire
 * its callbacks. The show and hide methods slide a header in or out with view-property animations,
 * and the show methods record the current header in headerState. Two value animators then move
 * that header by a fraction of its height. Status-bar icon lightness is stored in isLight and
 * applied to the activity only while the observed lifecycle is resumed. Routing waypoints and the
 * routing UI state are republished as StateFlows.
 */
package com.selnozo.companion.feature.navigation.widget

import com.selnozo.companion.feature.navigation.uiprototype.PlaceCategory
import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import androidx.core.animation.addListener
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.selnozo.companion.core.base.storage.AppSharedPreference
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.MarginItemDecoration
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.getActivity
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.getStatusBarHeight
import com.selnozo.companion.core.extensions.setLightStatusBarIcons
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.withAlpha
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.LayoutRoutingHeaderBinding
import com.selnozo.companion.feature.navigation.databinding.LayoutSearchingHeaderBinding
import com.selnozo.companion.feature.navigation.databinding.ToolbarMapLayoutInternalBinding
import com.selnozo.companion.feature.navigation.presentation.adapter.SimpleAdapter
import com.selnozo.companion.feature.navigation.presentation.adapter.SimpleViewItem
import com.selnozo.companion.feature.navigation.presentation.mapbs.data.BSRoutingDetailData
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.RoutingType
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.model.MapLocationCategory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

/**
 * setup() runs from init and reads appPrefs, so it relies on the generated Hilt base class
 * injecting fields in its constructor, which runs before this class's init block.
 */
@AndroidEntryPoint
class ToolbarMap @JvmOverloads constructor(context: Context, attrs: AttributeSet) : Hilt_ToolbarMap(context, attrs), DefaultLifecycleObserver {
    @Inject
    lateinit var configManager: BuildConfigManager

    @Inject
    lateinit var appPrefs: AppSharedPreference
    /**
     * Set by setShowGLFilter. While true, updateSearchHeaderOffset and
     * applyTransparentSearchHeader only force dark icons and return early.
     */
    private var showGlFilter = false

    /**
     * The last requested icon lightness, kept even while paused so setResume(true) can push it to
     * the activity again.
     */
    private var isLight = false
    private var isResumed = false

    private var onClickGlFilter: (() -> Unit)? = null
    private var onClickBackButton: (() -> Unit)? = null
    private var onClickAddStop: (() -> Unit)? = null
    private var onClickChangeVehicle: (() -> Unit)? = null
    private var onClickLayoutSearch: ((View) -> Unit)? = null
    private var onClickClearButton: (() -> Unit)? = null

    private var filterActivated = false

    /**
     * Vertical distance the searching header moves when fully hidden. For example, at density 2.0
     * with a 48px status bar it is 96*2 + 48 = 240px.
     */
    private var searchHeaderHeight = 0F
    /**
     * Starts at 92dp plus the status bar height. hideRoutingHeader replaces it with the routing
     * root's measured height, and later header-bar animations use that value.
     */
    private var routingHeaderHeight = 0F
    private var searchingBinding: LayoutSearchingHeaderBinding? = null
    private var routingBinding: LayoutRoutingHeaderBinding? = null
    private var locationChipsAdapter: SimpleAdapter? = null
    /**
     * True while the header bar counts as shown; it starts true. The show animator sets it true
     * and the hide animator sets it false when each ends. Because Animator.cancel() also fires end
     * listeners, a cancelled animation flips the flag too.
     */
    private var animateHeaderBar = true
    private var isMultiple = false
    private var switchVehicleButtonVisible = false
    /**
     * Chooses which header updateHeaderTranslation moves. It changes only when a show animation
     * ends: 3 after showSearchingHeader, 6 after showRoutingHeader.
     */
    private var headerState = 3 /* STATE_SEARCHING*/

    /**
     * Cached route input, so data set before the routing header exists is applied when
     * onRoutingHeaderInflated calls updateRoutingHeader.
     */
    private val routingLocations = mutableListOf<MapLocation>()
    private var routingType: RoutingType? = null

    /**
     * Animates the hidden fraction from 1 to 0. For example, at 0.5 with a 240px search height,
     * the searching header sits at translationY -120.
     */
    private val showHeaderBarAnimator by lazy {
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { updateHeaderTranslation(it.animatedValue as Float) }
            addListener(onEnd = { animateHeaderBar = true })
        }
    }

    private val hideHeaderBarAnimator by lazy {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 300
            interpolator = FastOutSlowInInterpolator()
            addUpdateListener { updateHeaderTranslation(it.animatedValue as Float) }
            addListener(onEnd = { animateHeaderBar = false })
        }
    }

    /**
     * Filled only through routingView.onWayPointsChanged, so it stays empty until the routing
     * header has been inflated.
     */
    private val wayPointsState = MutableStateFlow<List<MapLocation>>(emptyList())
    val wayPointsFlow: StateFlow<List<MapLocation>> = wayPointsState
    /**
     * Builds a new adapter each call. inflateSearchingHeader attaches whichever adapter exists at
     * that moment, so this must be called before the searching header is first shown. Until it is
     * called, setPlaceCategories does nothing.
     */
    fun setOnItemClickedListener(onItemClicked: (SimpleViewItem) -> Unit) {
        locationChipsAdapter = SimpleAdapter { onItemClicked(it as SimpleViewItem) }
    }

    fun setMultipleSelection(isMultiple: Boolean) {
        this.isMultiple = isMultiple
        updateClearButton()
    }

    /**
     * Shows the change-vehicle button only when all three hold: the switch is enabled, multiple
     * selection is on, and the search text is blank. A missing header or null text makes the
     * comparison false, so the button is hidden.
     */
    private fun updateClearButton() {
        if (switchVehicleButtonVisible && isMultiple && searchingBinding?.searchEdit?.text?.isBlank() == true) {
            searchingBinding?.changeVehicleButton?.show()
        } else {
            searchingBinding?.changeVehicleButton?.gone()
        }
    }

    fun setPlaceCategories(placeCategory: ArrayList<PlaceCategory>) {
        locationChipsAdapter?.submitList(SimpleViewItem.fromPlacesCategories(placeCategory))
    }

    private val routeUiState = MutableStateFlow<RoutingHeaderView.UiState>(RoutingHeaderView.UiState.None)
    val routeUiStateFlow: StateFlow<RoutingHeaderView.UiState> = routeUiState

    init {
        setup()
    }

    private fun setup() {
        // Adds the internal layout's views directly to this view, which gives access to both
        // ViewStubs.
        val rootView = ToolbarMapLayoutInternalBinding.inflate(LayoutInflater.from(context), this)

        // Registered before any inflation. ViewStub.inflate() calls these synchronously, so the
        // bindings are set as soon as inflate() returns, and the inflate helpers rely on that.
        rootView.searchingHeaderStub.setOnInflateListener { stub, inflated ->
            onSearchingHeaderInflated(stub, inflated)
        }
        rootView.routingHeaderStub.setOnInflateListener { stub, inflated ->
            onRoutingHeaderInflated(stub, inflated)
        }

        val statusBarHeight = context.getStatusBarHeight()
        searchHeaderHeight = DimensionUtils.dpToPx(96f) + statusBarHeight
        routingHeaderHeight = DimensionUtils.dpToPx(92f) + statusBarHeight

        // The dark-mode preference is read here, but its value is not used.
        appPrefs.getBooleanSafely("map_scheme_dark_mode")
    }

    /**
     * Syncs the icons with any initial text, then keeps them in sync on every edit, including
     * edits made by setSearchingText.
     */
    private fun onSearchingHeaderInflated(stub: ViewStub, inflated: View) {
        searchingBinding = LayoutSearchingHeaderBinding.bind(inflated)
        updateSearchIcons(searchingBinding?.searchEdit?.text)
        searchingBinding?.searchEdit?.doOnTextChanged { text, _, _, _ ->
            updateSearchIcons(text)
        }
    }

    /**
     * Blank text shows the start and mic icons and hides the clear button; any other text does the
     * reverse. The change-vehicle button is then re-evaluated because it depends on blank text.
     * showCloseButton and the similar methods can override these icons until the next text change.
     */
    private fun updateSearchIcons(text: CharSequence?) {
        searchingBinding?.let {
            if (text.isNullOrBlank()) {
                it.startIcon.show()
                it.micIcon.show()
                it.clearButton.gone()
            } else {
                it.startIcon.gone()
                it.clearButton.show()
                it.micIcon.gone()
            }
        }
        updateClearButton()
    }

    /**
     * value 0 leaves the header in place and 1 moves it up by its full height. Only the header
     * matching headerState moves; any other state moves nothing.
     */
    private fun updateHeaderTranslation(value: Float) {
        when (headerState) {
            3 /* STATE_SEARCHING*/ -> {
                var translateValue = value * searchHeaderHeight
                searchingBinding?.root?.translationY = -translateValue
            }

            6 /* STATE_ROUTING*/ -> {
                var translateValue = value * routingHeaderHeight
                routingBinding?.root?.translationY = -translateValue
            }
        }
    }

    /**
     * Returns the routing height only while the routing layout is VISIBLE. Otherwise it returns
     * the search height, even if the searching header is hidden or was never inflated.
     */
    val currentHeight: Float
        get() {
            return if (routingBinding?.routingHeaderLayout?.visibility == VISIBLE) {
                routingHeaderHeight
            } else {
                searchHeaderHeight
            }
        }

    /**
     * Falls back to Idle before the routing header exists, while routeUiStateFlow starts at None.
     */
    val routeHeaderUiState: RoutingHeaderView.UiState
        get() = routingBinding?.routingView?.uiState ?: RoutingHeaderView.UiState.Idle

    /**
     * The estimate view is visible only in the Editing state, and every state is forwarded to
     * routeUiState. The cached route is pushed last, once the callbacks are wired.
     */
    private fun onRoutingHeaderInflated(stub: ViewStub, inflated: View) {
        routingBinding = LayoutRoutingHeaderBinding.bind(inflated).apply {
            done.setOnClickListener { routingView.finishEditing() }
            routingView.onUiStateChanged = { state ->
                estimateView.isVisible = state == RoutingHeaderView.UiState.Editing
                routeUiState.value = state
            }
            routingView.onAddStopTapped = { onClickAddStop?.invoke() }
            routingView.onWayPointsChanged = { wayPoints ->
                wayPointsState.value = wayPoints
            }
        }
        updateRoutingHeader()
    }

    private fun updateRoutingHeader() {
        routingBinding?.routingView?.setRouteData(routingType, routingLocations)
    }

    /**
     * When the dark-mode preference is true, icons are forced to dark regardless of the argument.
     */
    fun setBrightness(isLight: Boolean) {
        if (appPrefs.getBooleanSafely("map_scheme_dark_mode")) {
            setLight(false)
        } else {
            setLight(isLight)
        }
    }

    fun addStop(place: MapLocation) {
        routingBinding?.routingView?.addStop(place)
    }

    /**
     * Copies the locations into the cache, so later changes to the caller's list have no effect.
     * Existing stops are cleared unless a stopover is being added. The view updates at once only
     * if the routing header is already inflated.
     */
    fun setRouteData(
        routingLocation: List<MapLocation>,
        routingType: RoutingType?,
        addingStopover: Boolean,
    ) {
        routingLocations.clear()
        routingLocations.addAll(routingLocation)
        this.routingType = routingType
        if (!addingStopover) {
            routingBinding?.routingView?.clearStops()
        }
        updateRoutingHeader()
    }

    fun setSwitchVehicleButtonVisible(switchVehicleButtonVisible: Boolean) {
        this.switchVehicleButtonVisible = switchVehicleButtonVisible
        updateClearButton()
    }

    fun clearRouteStops() {
        routingBinding?.routingView?.clearStops()
    }

    /**
     * Slides the container up by searchHeaderHeight and sets it GONE when the slide ends.
     * headerState is left unchanged, and the call does nothing before inflation.
     */
    fun hideSearchingHeader() {
        searchingBinding?.container?.animate()
            ?.translationY(-searchHeaderHeight)
            ?.setDuration(300)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    searchingBinding?.container?.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })?.start()
    }

    fun hideRoutingHeader() {
        // A routing binding that exists but has not been laid out reports height 0. The elvis
        // keeps the old value only when the header was never inflated.
        routingHeaderHeight = routingBinding?.root?.height?.toFloat() ?: routingHeaderHeight
        routingBinding?.routingHeaderLayout?.animate()
            ?.translationY(-routingHeaderHeight)
            ?.setDuration(300)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    routingBinding?.routingHeaderLayout?.visibility = GONE
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })?.start()
    }

    /**
     * Only one inflation is possible, because a ViewStub leaves the hierarchy after inflating;
     * hence the null check. The container becomes VISIBLE when the slide starts, and headerState
     * becomes searching only when it ends.
     */
    fun showSearchingHeader() {
        val isNotInflated = searchingBinding == null
        if (isNotInflated) {
            inflateSearchingHeader()
        }
        searchingBinding?.container?.animate()
            ?.translationY(0F)
            ?.setDuration(300)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    headerState = 3
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    searchingBinding?.container?.visibility = VISIBLE
                }
            })?.start()
    }

    /**
     * Besides switching headerState at the end, the header forces dark status-bar icons once it is
     * fully shown.
     */
    fun showRoutingHeader(duration: Long = 300) {
        if (routingBinding == null) {
            inflateRoutingHeader()
        }
        routingBinding?.routingHeaderLayout?.animate()
            ?.translationY(0F)
            ?.setDuration(duration)
            ?.setInterpolator(FastOutSlowInInterpolator())
            ?.setListener(object : AnimatorListener {
                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    headerState = 6 /* STATE_ROUTING*/
                    setLight(false)
                }

                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {
                    routingBinding?.routingHeaderLayout?.visibility = VISIBLE
                }
            })?.start()
    }

    /**
     * The stub's inflate listener has set searchingBinding by the time the following lines run.
     * The status bar height is added to the layout's own top padding, which is correct only
     * because this runs once.
     */
    private fun inflateSearchingHeader() {
        val stub: ViewStub = findViewById(R.id.view_stub_searching_header)
        stub.inflate()
        searchingBinding?.container?.let {
            it.setPadding(it.paddingStart, it.context.getStatusBarHeight() + it.paddingTop, it.paddingEnd, it.paddingBottom)
        }
        // Each listener reads its callback field at click time, so the click setters still take
        // effect when called after inflation.
        searchingBinding?.searchLayout?.setOnClickListener {
            onClickLayoutSearch?.invoke(it)
        }
        searchingBinding?.clearButton?.apply {
            expandTouchArea()
            setOnClickListener {
                onClickClearButton?.invoke()
            }
        }
        searchingBinding?.locationChips?.apply {
            val itemSpan = context.getDimensionPixels(R.dimen.dimen4dp)
            addItemDecoration(MarginItemDecoration(itemSpan, 0, itemSpan, 0, 0))
            adapter = locationChipsAdapter
        }

        searchingBinding?.changeVehicleButton?.apply {
            expandTouchArea(9f, 9f, 9f, 9f)
            setOnClickListener {
                onClickChangeVehicle?.invoke()
            }
        }
        searchingBinding?.filterButton?.setOnClickListener { onClickGlFilter?.invoke() }
    }

    /**
     * Same pattern as inflateSearchingHeader: the inflate listener binds the routing views first,
     * then status-bar padding and the back button are set up.
     */
    private fun inflateRoutingHeader() {
        val stub: ViewStub = findViewById(R.id.view_stub_routing_header)
        stub.inflate()
        routingBinding?.routingHeaderLayout?.let {
            it.setPadding(it.paddingStart, it.context.getStatusBarHeight() + it.paddingTop, it.paddingEnd, it.paddingBottom)
        }
        routingBinding?.backButton?.apply {
            expandTouchArea()
            setOnClickListener {
                onClickBackButton?.invoke()
            }
        }
    }

    /**
     * Marks the view paused so setLight stops touching the activity; it keeps only isLight.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        setResume(false)
        Timber.i("[HERE-606] ===> ToolbarMap is pause")
    }

    /**
     * Resuming reapplies the stored isLight to the activity's status bar.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        setResume(true)
        Timber.i("[HERE-606] ===> ToolbarMap is resume with isLight = $isLight")
    }

    /**
     * This must be called for isResumed to ever become true; without it, setLight never changes
     * the status bar.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
    }

    fun setOnClickGLFilterListener(listener: () -> Unit) {
        this.onClickGlFilter = listener
    }

    fun setOnClickBackButtonListener(listener: () -> Unit) {
        this.onClickBackButton = listener
    }

    fun setOnClickAddStopListener(listener: () -> Unit) {
        this.onClickAddStop = listener
    }

    /**
     * Updates the button only if the searching header already exists; the stored flag is not
     * applied later.
     */
    fun setFilterActivated(value: Boolean) {
        this.filterActivated = value
        searchingBinding?.filterButton?.isActivated = value
    }

    /**
     * True shows the filter button, hides the chips and applies the opaque header. False does the
     * reverse with the transparent header. The flag is stored first because
     * applyTransparentSearchHeader reads it.
     */
    private fun setShowGLFilter(isGlEvStation: Boolean) {
        this.showGlFilter = isGlEvStation
        if (isGlEvStation) {
            searchingBinding?.filterButton?.show()
            applyOpaqueSearchHeader()
            searchingBinding?.locationChips?.gone()
        } else {
            searchingBinding?.filterButton?.gone()
            searchingBinding?.locationChips?.show()
            applyTransparentSearchHeader()
        }
    }

    fun setOnClickChangeVehicleListener(listener: () -> Unit) {
        this.onClickChangeVehicle = listener
    }

    fun setOnClickLayoutSearchListener(listener: (View) -> Unit) {
        this.onClickLayoutSearch = listener
    }

    fun setOnClickClearButtonListener(listener: () -> Unit) {
        this.onClickClearButton = listener
    }

    /**
     * Replaces the top padding, including the status-bar padding added at inflation. Headers not
     * yet inflated are unaffected.
     */
    fun setPaddingTopChild(paddingTop: Int) {
        searchingBinding?.container?.setPaddingTop(paddingTop)
        routingBinding?.routingHeaderLayout?.setPaddingTop(paddingTop)
    }

    fun getSearchingText(): CharSequence? {
        return searchingBinding?.searchEdit?.text
    }

    /**
     * The category that enables the filter depends on the build: EV_CHARGING_STATION for a
     * domestic build, GL_EV_CHARGING_STATION otherwise. A null category never matches, so the
     * transparent header is applied. setText then triggers the text watcher, which refreshes the
     * icons.
     */
    fun setSearchingText(text: String?, category: MapLocationCategory? = null) {
        setShowGLFilter(
            if (configManager.isDomesticBuild()) {
                category == MapLocationCategory.EV_CHARGING_STATION
            } else {
                category == MapLocationCategory.GL_EV_CHARGING_STATION
            },
        )
        searchingBinding?.searchEdit?.setText(text)
    }

    /**
     * The background alpha rises linearly from 0 at offset 0.8 to 255 at offset 1. For example,
     * offset 0.9 gives 255*0.1/0.2 = 127.5. Below full alpha, the dark search and chip backgrounds
     * and light icons are applied. At exactly 255 only the container color changes.
     */
    fun updateSearchHeaderOffset(offset: Float) {
        if (showGlFilter) {
            setBrightness(false)
            return
        }
        searchingBinding?.apply {
            val alphaValue = 255 * (offset - 0.8f) / (1f - 0.8f)
            container.setBackgroundColor(
                resources.getColor(R.color.dark_map_color, context.theme)
                    .withAlpha(alphaValue),
            )
            if (alphaValue < 255.0f) {
                searchLayout.setBackgroundResource(R.drawable.fragment_map_bg_search_round_dark)
                locationChipsAdapter?.setBackgroundResId(R.drawable.bg_location_chip_dark)
                setBrightness(true)
            }
        }
    }

    /**
     * Always ends with dark icons, and unlike the transparent variant it does not check
     * showGlFilter.
     */
    fun applyOpaqueSearchHeader() {
        searchingBinding?.apply {
            container.setBackgroundColor(
                resources.getColor(R.color.dark_map_color, context.theme),
            )
            searchLayout.setBackgroundResource(R.drawable.fragment_map_bg_search_round)
            locationChipsAdapter?.setBackgroundResId(R.drawable.bg_location_chip_trans)
        }
        setBrightness(false)
    }

    /**
     * While the filter mode is on, only dark icons are applied and the backgrounds stay as they
     * are.
     */
    fun applyTransparentSearchHeader() {
        if (showGlFilter) {
            setBrightness(false)
            return
        }
        searchingBinding?.apply {
            container.setBackgroundColor(
                resources.getColor(R.color.transparent, context.theme),
            )
            searchLayout.setBackgroundResource(R.drawable.fragment_map_bg_search_round_dark)
            locationChipsAdapter?.setBackgroundResId(R.drawable.bg_location_chip_dark)
        }
        setBrightness(true)
    }

    fun showLocationChips() {
        searchingBinding?.locationChips?.show()

        searchingBinding?.fakeBackIcon?.gone()
    }

    fun showFakeBackIcon() {
        searchingBinding?.locationChips?.gone()
        searchingBinding?.fakeBackIcon?.show()
    }

    // Header controls the map layout states switch: the clear button closes, the start icon is the menu.
    fun showCloseButton() = searchingBinding?.clearButton?.show()
    fun hideCloseButton() = searchingBinding?.clearButton?.gone()
    fun showMenuButton() = searchingBinding?.startIcon?.show()
    fun hideMenuButton() = searchingBinding?.startIcon?.gone()
    /**
     * Hides the filter button only until setShowGLFilter(true) shows it again.
     */
    fun hideDetailActions() = searchingBinding?.filterButton?.gone()

    /**
     * The same estimate view is overwritten by showRoutingDetail.
     */
    fun setDuration(seconds: Long) {
        routingBinding?.estimate?.text = MapUtils.formatDuration(context, seconds)
    }

    /**
     * Returns early if the bar is already shown and no hide is running, or if a show is already
     * running. Otherwise any running hide is cancelled, and its end listener sets the flag false.
     * The show then always starts from value 1.
     */
    fun startShowHeaderBar() {
        if ((animateHeaderBar && !hideHeaderBarAnimator.isStarted) || showHeaderBarAnimator.isStarted) {
            return
        }
        if (hideHeaderBarAnimator.isStarted) {
            hideHeaderBarAnimator.cancel()
        }
        showHeaderBarAnimator.start()
    }

    /**
     * Mirror of startShowHeaderBar: returns early if the bar is already hidden with no show
     * running, or if a hide is running. Otherwise it cancels a running show and starts hiding from
     * 0.
     */
    fun startHideHeaderBar() {
        if ((!animateHeaderBar && !showHeaderBarAnimator.isStarted) || hideHeaderBarAnimator.isStarted) {
            return
        }
        if (showHeaderBarAnimator.isStarted) {
            showHeaderBarAnimator.cancel()
        }
        hideHeaderBarAnimator.start()
    }

    /**
     * The value is always stored, but it reaches the activity only while resumed; otherwise
     * setResume(true) applies it later.
     */
    private fun setLight(light: Boolean) {
        this.isLight = light

        if (isResumed) {
            context.getActivity()?.setLightStatusBarIcons(isLight)
        }
    }

    private fun setResume(resume: Boolean) {
        this.isResumed = resume
        if (resume) {
            context.getActivity()?.setLightStatusBarIcons(isLight)
        }
    }

    /**
     * The duration and distance are joined as "time (distance)" for the total-trip string. The
     * estimate is hidden when the formatted distance is empty. This does nothing before the
     * routing header is inflated.
     */
    fun showRoutingDetail(data: BSRoutingDetailData) {
        val timeTrip = MapUtils.formatDuration(context, data.durationInSeconds)
        val distance = TextUtils.formatDistance(context, data.lengthInMeters)
        val timeDistanceTxt = "$timeTrip ($distance)"

        routingBinding?.estimate?.apply {
            visibility = if (distance.isNotEmpty()) VISIBLE else GONE
            setLocalize(
                R.string.CA50406_total_trip_hmin,
                timeDistanceTxt,
            )
        }
    }
}
