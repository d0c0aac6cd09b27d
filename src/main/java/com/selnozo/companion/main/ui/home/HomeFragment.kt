/*
 * Renders the home screen and routes its taps, using four view models whose LiveData and Rx relays
 * are observed against the view lifecycle. onContentViewCreated wires click listeners first, then
 * starts the one-time data load and registers the child view models, then subscribes all
 * observers. HomeViewModel picks the overall layout (vehicle, no-car or error), while the
 * vehicle-info, remote-control and vehicle-function models fill their own widgets, and
 * remote-control state is forwarded into the vehicle-function model. Remote command responses
 * become progress flags, snackbars or dialogs. The last distance validities and temperature are
 * cached in fields so a unit change can re-render without new data.
 */
package com.selnozo.companion.main.ui.home

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ShareCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import com.selnozo.companion.authenticationkit.ui.termprivacy.TermAndConditionDialogFragment
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.GuideUserOwnerShipType
import com.selnozo.companion.core.base.ui.widget.NoInternetBanner
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissSnackBar
import com.selnozo.companion.core.base.ui.widget.showSnackbar
import com.selnozo.companion.core.base.ui.widget.showSnackbarMessage
import com.selnozo.companion.core.base.ui.widget.showSnackbarText
import com.selnozo.companion.core.extensions.findDelegate
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.setVisibleOrGone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.statusBarHeight
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.validity.Validity
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.managers.BuildConfigManager
import com.selnozo.companion.core.managers.IAccountAuthenticator
import com.selnozo.companion.core.managers.NetworkState
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.DataPrivacyType
import com.selnozo.companion.core.utils.localehelper.ILocaleManager
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.widget.Co2BannerInfoBottomSheetFragment
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentHomeBinding
import com.selnozo.companion.main.ui.MainActivity
import com.selnozo.companion.main.ui.MainDelegate
import com.selnozo.companion.main.ui.home.model.HomeLayoutState
import com.selnozo.companion.main.ui.home.model.VehicleFunction
import com.selnozo.companion.main.widget.vehiclefunction.NestedScrollViewOverScrollDecorAdapter
import com.selnozo.companion.notification.ui.thermal.dialog.ThermalRunawayDialogFragment
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.shoppingKit.data.model.CarOrderStatus
import com.selnozo.companion.unitconverter.models.Distance
import com.selnozo.companion.unitconverter.models.Temperature
import com.selnozo.companion.unitconverter.models.ThousandSeparator
import com.selnozo.companion.unitconverter.models.Unit as ConverterUnit
import com.selnozo.companion.vehiclekit.data.persistent.model.homeState.VehicleStatusText
import dagger.hilt.android.AndroidEntryPoint
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import timber.log.Timber
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate) {

    @Inject
    lateinit var accountAuthenticator: IAccountAuthenticator

    @Inject
    lateinit var buildConfigManager: BuildConfigManager

    @Inject
    lateinit var localeManager: ILocaleManager

    /**
     * Registration has to happen before the fragment is created, which is why this is a field
     * initializer. Both the remote-control activation event and the snackbar's activate action
     * pass this launcher to navigateToSettings, so both results come back through
     * onActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onActivityResult)

    private val homeViewModel: HomeViewModel by viewModels()
    private val vehicleInfoViewModel: VehicleInfoViewModel by viewModels()
    private val remoteControlViewModel: RemoteControlViewModel by viewModels()

    private val vehicleFunctionViewModel: VehicleFunctionViewModel by viewModels()
    /**
     * Looked up again on every read rather than stored. Callers use ?. so that a missing delegate
     * skips the action instead of crashing.
     */
    private val mainDelegate: MainDelegate?
        get() = findDelegate(this, MainDelegate::class.java)

    /**
     * Last values received from the view models, kept so onUnitValidity can redraw distances in a
     * new unit. While they are still null, a unit change skips that widget.
     */
    private var bottomValidity: Validity<Double>? = null
    private var vehicleInfoValidity: Validity<Int>? = null
    /**
     * Measured height of the wallpaper image, filled in by the post callback in setupViews. It
     * stays 0 until that layout pass, so an overscroll before then stretches the image to the
     * offset alone.
     */
    private var wallpaperHeight = 0
    /**
     * Holds a wake-up request while the overlay-permission check is pending. Any later response
     * that is not such a request clears it, so a late onGranted callback finds null and shows
     * nothing.
     */
    private var carNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    // Status bar height, used as top padding
    private val deviceWidth by lazy {
        // Lazy, so requireContext runs on the first read, after attach, and not at construction,
        // when no context exists yet.
        val statusBar = requireContext().statusBarHeight
        return@lazy statusBar
    }

    companion object {
        fun newInstance(): HomeFragment = HomeFragment()
    }

    /**
     * No back button and a disabled toolbar configuration, with the car switch turned on; the
     * fragment draws its own homeToolbar instead.
     */
    override fun createToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setEnabled(false)
            .setCarSwitch(true)
            .build()
    /**
     * Only homeViewModel is returned here; the other three view models are attached through
     * addViewModel in setupViewModels.
     */
    override fun getViewModel(): BaseViewModel = homeViewModel
    /**
     * Latest temperature from vehicleFunctionViewModel. If the temperature unit changes before any
     * emission, 0.0 is pushed back.
     */
    private var currentTemperature: Double = 0.0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags analytics logs with the stored user email, using an empty string when the
        // preference is missing.
        fLog.setUsername(
            appSharedPreference.getString("current_user_email") ?: ""
        )
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Order matters: listeners exist before data is requested, and observers are added last,
        // so each emission finds fully wired views.
        setupViews()
        setupViewModels()
        setupObservers()
    }

    override fun onNetworkState(networkState: NetworkState) {
        // Returns quietly when the view is gone or the layout has no banner, since this callback
        // can arrive outside the view's lifetime.
        val noInternet = this.view?.findViewById<NoInternetBanner>(R.id.noInternetBanner) ?: return
        if (networkState == NetworkState.AVAILABLE) {
            noInternet.isVisible = false
            // With connectivity, the hidden banner no longer covers the status bar, so the toolbar
            // takes the status bar height as padding. The no-car view gets 64dp plus that height.
            viewBinding.homeToolbar.setPaddingTop(deviceWidth)
            viewBinding.homeNoCarView.setPaddingTop(
                noInternet.context.getDimensionPixels(R.dimen.dimen64dp) + noInternet.context.statusBarHeight,
            )
        } else {
            // The visible banner already carries the status bar padding (see setupViews), so the
            // toolbar drops its own padding and the no-car view keeps only the 64dp.
            noInternet.isVisible = true
            viewBinding.homeToolbar.setPaddingTop(0)
            viewBinding.homeNoCarView.setPaddingTop(
                noInternet.context.getDimensionPixels(R.dimen.dimen64dp)
            )
        }
    }

    /**
     * Re-renders the cached values in the new unit instead of waiting for fresh data from the view
     * models.
     */
    override fun onUnitValidity(changedUnit: ConverterUnit) {
        super.onUnitValidity(changedUnit)
        if (changedUnit is Distance) {
            bottomValidity?.let {
                viewBinding.homeBottomView.updateDistance(it)
            }
            vehicleInfoValidity?.let {
                viewBinding.vehicleInfoView.setRemainingDistance(it)
            }
        } else if (changedUnit is ThousandSeparator) {
            bottomValidity?.let {
                viewBinding.homeBottomView.updateDistance(it)
            }
            vehicleInfoValidity?.let {
                viewBinding.vehicleInfoView.setRemainingDistance(it)
            }
            if (homeViewModel.showBannerTemperature) {
                viewBinding.bannerWidget.setOdometer(homeViewModel.getBannerTemperature().value ?: 0.0)
            }
        } else if (changedUnit is Temperature) {
            // Temperature is not formatted here; the cached raw value is sent back so the view
            // model can re-emit its functions in the new unit.
            vehicleFunctionViewModel.updateTemperature(currentTemperature)
        }
    }

    private fun setupViews() {
        // The banner sits under the status bar, so it is padded by the status bar height to keep
        // its text visible.
        viewBinding.noInternetBanner.setPaddingTop(deviceWidth)
        viewBinding.homeToolbar.setUp(requireActivity())
        viewBinding.homeToolbar.setOnClickLayoutUserListener {
            fLog.logEvent(FLogKey.SelnozoId)
            iNavigator.navigateToLogin(requireContext())
        }
        viewBinding.homeToolbar.setOnClickLayoutNotificationListener {
            iNavigator.navigateToNotifications(requireContext())
        }

        val scrollView = viewBinding.scrollView
        // Adds a bounce effect to the scroll view. The listener keeps toolbar overscroll in sync
        // and turns a pull-down at the top into a wallpaper stretch.
        VerticalOverScrollBounceEffectDecorator(NestedScrollViewOverScrollDecorAdapter(scrollView)).apply {
            setOverScrollUpdateListener { _, _, offset ->
                viewBinding.homeToolbar.setOverScrollAllowed(
                    if (offset < 0)
                        true
                    else
                        scrollView.canScrollVertically(-1)
                )
                // A positive offset is a pull-down at the top. For example, wallpaperHeight 600
                // and offset 40.5 give a height of 640.5, which toInt truncates to 640.
                if (offset > 0) {
                    val adjustedOffset = wallpaperHeight + offset
                    viewBinding.imgWallpaper.updateLayoutParams<RelativeLayout.LayoutParams> {
                        height = adjustedOffset.toInt()
                    }
                } else {
                    // On release or upward bounce, fresh MATCH_PARENT by WRAP_CONTENT params
                    // replace the stretched height. This drops any other rules the old params
                    // held.
                    viewBinding.imgWallpaper.layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        }

        // Moves the wallpaper with the content: scrollY 120 gives translationY -120, so the image
        // scrolls up in step with the page.
        scrollView.setOnScrollChangeListener(View.OnScrollChangeListener { v, _, scrollY, _, _ ->
            val top: Float = scrollY * -1.0f
            viewBinding.imgWallpaper.translationY = top

            // canScrollVertically(-1) is true once the content has moved off the top, which is
            // when toolbar overscroll is allowed.
            viewBinding.homeToolbar.setOverScrollAllowed(v.canScrollVertically(-1))
        })

        // Reads the current status at tap time, not at bind time, so the action matches what the
        // card shows now.
        viewBinding.vehicleInfoView.setOnClickItemListener {
            val currentStatus = vehicleInfoViewModel.getStatusText().value
            fLog.logEvent(FLogKey.VehicleStatus)
            when (currentStatus) {
                VehicleStatusText.Parked, VehicleStatusText.Driving, VehicleStatusText.Rsa -> {
                    // Page position 21 in the main screen. PARKED_MODE_TO_MAP is true only for
                    // Parked, so Driving and Rsa open the same page with false.
                    iNavigator.navigateToMainInPagePosition(
                        requireContext(),
                        21,
                        bundleOf("PARKED_MODE_TO_MAP" to (currentStatus == VehicleStatusText.Parked))
                    )
                }

                // Charging is matched with is because it is a type carrying data; the other
                // statuses are single values compared by equality.
                VehicleStatusText.LowBattery, is VehicleStatusText.Charging -> {
                    fLog.logEvent(FLogKey.BatteryAndCharging)
                    iNavigator.navigateToBatteryAndCharging(requireContext())
                }

                VehicleStatusText.FirmwareAvailable,
                VehicleStatusText.FirmwareUpdating -> {
                    fLog.logEvent(FLogKey.Fota)
                    iNavigator.navigateToRsaService(requireContext())
                }

                VehicleStatusText.TheftWarning -> {
                    // Theft taps go through the view model, which replies on theftNotification;
                    // that observer logs the event and opens the notification detail.
                    vehicleFunctionViewModel.onClickTheftAlertItem()
                }

                VehicleStatusText.CarProblemDetected -> {
                    iNavigator.navigateToSupport(requireContext())
                }

                VehicleStatusText.TirePressureWarning -> {
                    fLog.logEvent(FLogKey.TirePressure)
                    iNavigator.navigateToVehicleDetails(requireContext(), bundleOf())
                }

                VehicleStatusText.ThermalRunawayWarning -> {
                    ThermalRunawayDialogFragment.newInstance().showDialog(childFragmentManager)
                }

                VehicleStatusText.PetModeActivated -> {
                    showPetModeDialog()
                }

                VehicleStatusText.CampModeActivated -> {
                    showCampModeDialog()
                }

                VehicleStatusText.TransferOwnershipPending -> {
                    iNavigator.navigateToSplashInNewTask(requireContext())
                }

                else -> Unit
            }
        }

        // The view reports only the tapped index; the view model maps it to a command.
        with(viewBinding.remoteControlView) {
            setOnClickItemListener { index ->
                remoteControlViewModel.executeControl(index)
            }
        }

        with(viewBinding.vehicleFunctionView) {

            setOnClickItemListener { position ->
                vehicleFunctionViewModel.onItemClicked(position)
            }

            setOnClickMoreInfoListener { position ->
                vehicleFunctionViewModel.onItemSelected(position)
            }

            // Only logged; quick-action changes have no effect here beyond the debug line.
            setOnQuickActionChangedListener { isActive, isActionByUser, position ->
                Timber.d("OnQuickActionChanged position: $position -- isActive: $isActive -- isActionByUser: $isActionByUser")
            }

            setOnRequestSwitchChange { status, position ->
                vehicleFunctionViewModel.onItemToggled(status, position)
            }
        }

        with(viewBinding.homeNoCarView) {
            // These flags are copied once at setup. Later changes in homeViewModel do not reach
            // the view unless setupViews runs again.
            global = homeViewModel.isGlobal
            isGSMEnabled = homeViewModel.isGsmEnabled
            testDriveEnable = homeViewModel.isTestDriveEnable

            onItemBecomeClickListener = {
                iNavigator.navigateToGuide(requireContext(), GuideUserOwnerShipType.A_DRIVER)
            }

            // Restarts from the splash screen in a new task, passing page position 29 as the page
            // to open.
            onItemClaimOwnershipListener = {
                iNavigator.navigateToSplashInNewTask(
                    requireContext(),
                    bundleOf("open_page_position" to 29)
                )
            }

            // A missing title is logged as an empty string; the whole vehicle object goes to the
            // accessories screen in the bundle.
            onClickItemVehicleListener = { vehicle ->
                fLog.logEvent(FLogKey.DiscoverModel, mapOf("model" to (vehicle.title ?: "")))
                iNavigator.navigateToVehicleAccessories(
                    requireContext(),
                    bundleOf("key_discover_no_value" to vehicle)
                )
            }

            // Screen type 32 and the booking id go to either the global or the regional test-drive
            // screen, chosen by the global flag set above.
            onClickItemUpcomingTestDrive = {
                val bundle = bundleOf(
                    "BUNDLE_SCREEN_TYPE" to 32,
                    "BUNDLE_APPOINTMENT_ID" to it.bookingId
                )
                if (global) {
                    iNavigator.navigateToGlTestDrive(requireContext(), bundle)
                } else {
                    iNavigator.navigateToTestDrive(requireContext(), bundle)
                }
            }

            onClickItemBannerListener = {
                fLog.logEvent(FLogKey.NoCarAbout)
                iNavigator.navigateToNotificationSettings(
                    requireContext(),
                    bundleOf("key_banner_info_no_value" to it)
                )
            }

            // For global, this opens booking; otherwise it opens the primary-vehicle screen with
            // false as its flag.
            onClickBookTestDriveListener = {
                if (global)
                    iNavigator.navigateToBookingService(requireContext())
                else
                    iNavigator.navigateToPrimaryVehicle(requireContext(), false)
            }

            // Orders without an id are ignored. isOrderFromDealer, given status and the dealer
            // flag, picks order detail over the car-order screen; both get the same order id key.
            onClickCheckNow = {
                it.id?.let { orderId ->
                    if (CarOrderStatus.isOrderFromDealer(
                            it.status,
                            it.orderFromDealer
                        )
                    ) {
                        iNavigator.navigateToOrderDetail(
                            requireContext(), bundleOf(
                                "KEY_BUNDLE_ORDER_ID" to orderId
                            )
                        )
                    } else {
                        iNavigator.navigateToCarOrder(
                            requireContext(),
                            bundleOf("KEY_BUNDLE_ORDER_ID" to orderId)
                        )
                    }
                }
            }

            onClickBatteryAndChargingListener = {
                homeViewModel.onBatteryClick()
            }

            onRefreshListener = {
                homeViewModel.refresh()
            }
        }

        viewBinding.connectionErrorView.setOnClickRetry {
            homeViewModel.retry()
        }

        viewBinding.chargingStatusView.onClick = {
            iNavigator.navigateToBatteryAndCharging(requireContext())
        }

        // height is 0 before layout, so it is read in a posted runnable that runs after the view
        // has been measured.
        viewBinding.imgWallpaper.post {
            wallpaperHeight =
                viewBinding.imgWallpaper.height
        }

        // Share renders the banner itself to a bitmap; more-info opens the CO2 bottom sheet in the
        // child fragment manager.
        viewBinding.bannerWidget.run {
            setOnClickShareListener {
                shareBanner()
            }
            setOnClickMoreInfoListener {
                val bottomSheet = Co2BannerInfoBottomSheetFragment.newInstance()
                bottomSheet.showSheet(childFragmentManager)
            }
        }

        // Clips the banner's children to the container's outline, so they follow its background
        // shape.
        viewBinding.bannerContainer.clipToOutline = true
    }

    private fun setupViewModels() {
        // Loading runs once per fragment instance. When the view is recreated, for example on
        // return from the back stack, it is skipped, but the child view models are still added
        // again.
        if (isFirstLoad) {
            homeViewModel.getVehicleInfoSnapshot()
            homeViewModel.loadVehicleInfo()
        }
        isFirstLoad = false
        addViewModel(vehicleInfoViewModel)
        addViewModel(remoteControlViewModel)
        addViewModel(vehicleFunctionViewModel)
    }

    /**
     * Declared after its first use, but as a property it is initialised at construction, long
     * before setupViewModels runs.
     */
    private var isFirstLoad = true

    private fun setupObservers() {
        observeHomeState()
        observeVehicleInfo()
        observeVehicleFunction()
        observeRemoteControl()
    }

    private fun observeVehicleInfo() {
        vehicleInfoViewModel.getVehicleName().observe(viewLifecycleOwner) { vehicleName ->
            viewBinding.vehicleInfoView.setVehicleName(vehicleName)
        }
        vehicleInfoViewModel.getBatteryPercent().observe(viewLifecycleOwner) { batteryValidity ->
            viewBinding.vehicleInfoView.setBatteryValue(batteryValidity)
        }
        // The distance is cached before it is displayed so a later unit change can redraw it.
        vehicleInfoViewModel.getRemainingDistance()
            .observe(viewLifecycleOwner) { distance ->
                vehicleInfoValidity = distance
                viewBinding.vehicleInfoView.setRemainingDistance(distance)
            }

        vehicleInfoViewModel.getStatusText().observe(viewLifecycleOwner) { statusText ->
            viewBinding.vehicleInfoView.updateVehicleStatus(statusText)
        }

        vehicleInfoViewModel.getChargingState().observe(viewLifecycleOwner) { chargingState ->
            viewBinding.vehicleInfoView.setChargingState(chargingState)
        }

        // The pair's first value decides visibility; the second is the status text, applied only
        // when the view is shown.
        vehicleInfoViewModel.getChargingCompleted().observe(viewLifecycleOwner) {
            viewBinding.chargingStatusView.run {
                if (it.first) {
                    setChargingStatus(it.second)
                    show()
                } else {
                    gone()
                }
            }
        }
    }

    private fun observeVehicleFunction() {
        vehicleFunctionViewModel.functions.observe(viewLifecycleOwner) {
            viewBinding.vehicleFunctionView.setItems(it)
        }

        // Refreshes a single row by index instead of resetting the whole list set above.
        vehicleFunctionViewModel.positionRelay_.composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext { index ->
                Timber.d("LOG_REMOTE_STEPS: observeRemoteControlFeatureEnabled: indexOfItemUpdate = $index")
                viewBinding.vehicleFunctionView.refreshItem(index)
            }

        vehicleFunctionViewModel.itemChanged.observe(viewLifecycleOwner) {
            viewBinding.vehicleFunctionView.refreshQuickAction(it)
        }

        // The event carries the notification whose detail should open; the VehicleStatus log
        // matches the status-card tap path.
        vehicleFunctionViewModel.theftNotification.observe(viewLifecycleOwner) {
            fLog.logEvent(FLogKey.VehicleStatus)
            openNotification(it)
        }

        vehicleFunctionViewModel.charging.observe(viewLifecycleOwner) {
            fLog.logEvent(FLogKey.BatteryAndCharging)
            iNavigator.navigateToBatteryAndCharging(requireContext())
        }

        vehicleFunctionViewModel.openVehicleSettingsEvent.observe(viewLifecycleOwner) {
            iNavigator.navigateToServiceBooking(requireContext())
        }

        // Returns through activityResultLauncher, so a matching result code leads to
        // navigateToTarget.
        vehicleFunctionViewModel.remoteControlActivation.observe(viewLifecycleOwner) {
            iNavigator.navigateToSettings(requireContext(), activityResultLauncher)
        }

        vehicleFunctionViewModel.remoteControl.observe(viewLifecycleOwner) {
            iNavigator.navigateToTerms(requireContext())
        }

        vehicleFunctionViewModel.openVehicleServicesEvent.observe(viewLifecycleOwner) {
            iNavigator.navigateToServiceHistory(requireContext(), bundleOf())
        }

        vehicleFunctionViewModel.tirePressure.observe(viewLifecycleOwner) {
            iNavigator.navigateToVehicleDetails(requireContext(), bundleOf())
        }

        // After the user has agreed once, only a precaution dialog appears before the settings
        // screen. Otherwise the terms dialog comes first, and agreeing stores the flag so the
        // terms are skipped next time.
        vehicleFunctionViewModel.autoParking.observe(viewLifecycleOwner) {
            if (appSharedPreference.getBoolean("agree_driving_assist", false)) {
                OptionsDialogFragment.show(
                    childFragmentManager,
                    isCancelable = true,
                    title = R.string.CA20101_precaution,
                    description = R.string.CA20101_this_feature_should,
                    singleButtonText = R.string.CA20101_ok_got_it,
                    onSingleButtonClick = {
                        openDrivingAssistSettings()
                    }
                )
            } else {
                // The account terms-of-use type is passed only when homeViewModel says so;
                // otherwise privacyType is null.
                TermAndConditionDialogFragment.show(
                    childFragmentManager,
                    privacyType = if (homeViewModel.isAccountTermsOfUse())
                        DataPrivacyType.AccountTermOfUse
                    else null,
                    onAgree = { onDrivingAssistAgreed() }
                )
            }
        }

        vehicleFunctionViewModel.reloadEvent.observe(viewLifecycleOwner) {
            reloadWhenSwipeRefresh()
        }

        vehicleFunctionViewModel.itemClick.observe(viewLifecycleOwner) {
            showFunctionInfoDialog(it)
        }

        vehicleFunctionViewModel.errorMessage.observe(viewLifecycleOwner) {
            showSnackbarMessage(it, SnackbarType.Failed)
        }

        // Only cached. The value is used by onUnitValidity when the temperature unit changes.
        vehicleFunctionViewModel.temperature.observe(viewLifecycleOwner) {
            currentTemperature = it
        }
    }

    private fun observeHomeState() {
        // Chooses which of the top-level sections are visible; see updateLayoutState.
        homeViewModel.getHomeLayoutState().observe(viewLifecycleOwner, ::updateLayoutState)
        homeViewModel.getToolbarTitle().observe(viewLifecycleOwner) {
            viewBinding.homeToolbar.setTitle(it)
        }
        homeViewModel.getToolbarLoggedIn().observe(viewLifecycleOwner) {
            viewBinding.homeToolbar.setBadgeVisible(it)
        }
        homeViewModel.getVehicleNameValidity().observe(viewLifecycleOwner) { validity ->
            viewBinding.homeBottomView.updateVehicleName(validity)
        }
        // Cached before drawing, for the same reason as the vehicle-info distance.
        homeViewModel.getBottomValidity().observe(viewLifecycleOwner) { validity ->
            bottomValidity = validity
            viewBinding.homeBottomView.updateDistance(validity)
        }
        // showBannerTemperature is read on each emission, so the banner hides even when a value
        // arrives. The value is passed to setOdometer.
        homeViewModel.getBannerTemperature().observe(viewLifecycleOwner) { temperature ->
            val bannerView = viewBinding.bannerWidget
            if (homeViewModel.showBannerTemperature) {
                bannerView.show()
                bannerView.setOdometer(temperature)
            } else {
                bannerView.gone()
            }
        }
        // first asks whether to offer stay-logged-in, second whether to set up biometrics. When
        // both are true, biometric setup waits until the first dialog is dismissed, so the two
        // never stack.
        homeViewModel.getLoginPrompt().observe(viewLifecycleOwner) { prompt ->
            if (prompt == null) return@observe
            val showStayFirst = prompt.first
            val showBiometric = prompt.second
            if (showStayFirst) {
                OptionsDialogFragment.show(
                    childFragmentManager,
                    title = R.string.CA10103_5_stay_logged_in_title,
                    description = R.string.CA10103_5_stay_logged_in_body,
                    negativeButtonText = R.string.common_btn_no,
                    positiveButtonText = R.string.common_btn_yes,
                    onPositiveClick = {
                        keepLoggedIn()
                    },
                    onDismiss = {
                        if (showBiometric) setupBiometric()
                    }
                )
            } else if (showBiometric) {
                setupBiometric()
            }
        }

        // The list reaches the no-car view only while it is visible, but the shopping badge is
        // updated on every emission: on for a non-empty list, off for an empty one.
        homeViewModel.getNoCarList().observe(viewLifecycleOwner) {
            if (homeViewModel.isNoCarVisible)
                viewBinding.homeNoCarView.showCarOrders(it)

            updateMainActivityOrder(it.isNotEmpty())
        }
        homeViewModel.getUpcomingList().observe(viewLifecycleOwner) {
            viewBinding.homeNoCarView.showDiscoverVehicles(it)
        }
        homeViewModel.getBannerInfo().observe(viewLifecycleOwner) {
            viewBinding.homeNoCarView.showBanner(it)
        }

        homeViewModel.getUpcomingListLive().observe(viewLifecycleOwner) {
            viewBinding.homeNoCarView.showTestDrives(it)
        }

        // Only an explicit false stops the pull-to-refresh spinner; true and null leave it
        // running.
        homeViewModel.getLoggedOut().observe(viewLifecycleOwner) {
            if (it == false)
                viewBinding.homeNoCarView.stopRefreshing()
        }

        // A null event is ignored; the dialog is shown by the host's delegate, if there is one.
        homeViewModel.getDelegateEvent().observe(viewLifecycleOwner) {
            if (it == null) return@observe
            mainDelegate?.showLocationSharingOffDialog(it)
        }

        // An Activated session with a non-empty id opens battery and charging with that id. Any
        // other session type, or an empty id, opens the page without it.
        homeViewModel.getSessionType().observe(viewLifecycleOwner) {
            val controllingSession = it as? SessionType.Activated
            if (controllingSession != null && controllingSession.id.isNotEmpty()) {
                iNavigator.navigateToBatteryAndCharging(
                    requireContext(),
                    isFromHomePage = true,
                    portalActivateId = controllingSession.id
                )
            } else {
                iNavigator.navigateToBatteryAndCharging(requireContext(), isFromHomePage = true)
            }
        }
    }

    private fun observeRemoteControl() {
        // The list is shown only when it has items and remoteControlVisible is exactly true. The
        // visibility observer below checks the same rule, since either value may change first.
        remoteControlViewModel.getControls().observe(viewLifecycleOwner) {
            viewBinding.remoteControlView.setItems(it)
            viewBinding.remoteControlView.isVisible =
                remoteControlViewModel.remoteControlVisible.value == true && it.isNotEmpty()
        }

        // Row-level refresh for a single control, matching the vehicle-function relay above.
        remoteControlViewModel.getItemChangedRelay().composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext { index ->
                viewBinding.remoteControlView.refreshItem(index)
            }

        // Both observers compute the same rule from the two LiveData values: enabled only when
        // getFeatureEnabled is false and getFeaturesEnabled is true. For example, false and true
        // give true; a null getFeaturesEnabled gives false. Only this observer saves the
        // single-feature status.
        remoteControlViewModel.getFeatureEnabled().observe(viewLifecycleOwner) {
            vehicleFunctionViewModel.updateRemoteControlEnabled(!it && remoteControlViewModel.getFeaturesEnabled().value == true)
            remoteControlViewModel.saveRemoteControlEnabledStatus(it)
        }

        // Also forwards the raw all-features flag, separately from the combined rule above.
        remoteControlViewModel.getFeaturesEnabled().observe(viewLifecycleOwner) {
            vehicleFunctionViewModel.updateRemoteControlEnabled(remoteControlViewModel.getFeatureEnabled().value == false && it)
            vehicleFunctionViewModel.updateAllFeatureEnabledStatus(it)
        }

        remoteControlViewModel.remoteControlVisible.observe(viewLifecycleOwner) {
            viewBinding.remoteControlView.isVisible = it && viewBinding.remoteControlView.hasItems()
        }

        // Valet Mode
        remoteControlViewModel.getValetModeActive().observe(viewLifecycleOwner) {
            // Valet, camp and pet mode each become a TypeOn or TypeOff switch state in the
            // vehicle-function list.
            vehicleFunctionViewModel.setValetModeState(if (it) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
        }

        // Camp Mode
        remoteControlViewModel.getCommonFeatureEnabled().observe(viewLifecycleOwner) {
            vehicleFunctionViewModel.setCampModeState(if (it) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
        }

        // Pet Mode
        remoteControlViewModel.getPetModeActive().observe(viewLifecycleOwner) {
            vehicleFunctionViewModel.setPetModeState(if (it) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
        }

        // Processing runs top to bottom: progress flags per feature, then unsupported features
        // (which stop here), then wake-up requests (which also stop), then success handling, and
        // finally the error messages. Non-error responses end before the error chain.
        remoteControlViewModel.getResponseRelay().composeWithLifecycle().observeOnMain().subscribeSafelyOnNext { response ->
            Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${response.feature.name}: $response")
            // Any response other than Loading clears the control's processing flag, so both
            // success and error stop the spinner.
            val isProcessing = response is RemoteItemResponses.Loading
            when (response.feature) {
                RemoteItem.DOORS -> {
                    remoteControlViewModel.updateControl(
                        "TAG_DOOR",
                        processing = isProcessing,
                    )
                }

                RemoteItem.HOOD -> {
                    remoteControlViewModel.updateControl(
                        "TAG_HOOD",
                        processing = isProcessing,
                    )
                }

                RemoteItem.TRUNK -> {
                    remoteControlViewModel.updateControl(
                        "TAG_TRUNK",
                        processing = isProcessing,
                    )
                }

                RemoteItem.SUNROOF -> {
                    remoteControlViewModel.updateControl(
                        "TAG_SUNROOF",
                        processing = isProcessing,
                    )
                }

                RemoteItem.LID -> {
                    remoteControlViewModel.updateControl(
                        "TAG_LID",
                        processing = isProcessing,
                    )
                }

                RemoteItem.WINDOWS -> {
                    remoteControlViewModel.updateControl(
                        "TAG_VENT",
                        processing = isProcessing,
                    )
                }

                RemoteItem.FLASH -> {
                    remoteControlViewModel.updateControl(
                        "TAG_FLASH",
                        processing = isProcessing,
                    )
                }

                RemoteItem.HORN -> {
                    remoteControlViewModel.updateControl(
                        "TAG_HONK",
                        processing = isProcessing,
                    )
                }

                // When a mode command ends in error, or the status is first initialised, the
                // switch is reset from the mode's current LiveData. Without that, a failed toggle
                // would keep showing the state the user asked for.
                RemoteItem.VALET_MODE_STATUS -> {
                    if (isProcessing.not() && (response is RemoteItemResponses.Errors || response is RemoteItemResponses.Initialized)) {
                        val isOn = remoteControlViewModel.getValetModeActive().value == true

                        vehicleFunctionViewModel.setValetModeState(if (isOn) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
                    }

                }

                RemoteItem.CAMP_MODE_STATUS -> {
                    if (isProcessing.not() && (response is RemoteItemResponses.Errors || response is RemoteItemResponses.Initialized)) {
                        val isOn = remoteControlViewModel.getCommonFeatureEnabled().value == true

                        vehicleFunctionViewModel.setCampModeState(if (isOn) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
                    }
                }

                RemoteItem.PET_MODE_STATUS -> {
                    if (isProcessing.not() && (response is RemoteItemResponses.Errors || response is RemoteItemResponses.Initialized)) {
                        val isOn = remoteControlViewModel.getPetModeActive().value == true

                        vehicleFunctionViewModel.setPetModeState(if (isOn) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff)
                    }
                }

                else -> Unit
            }

            // Handled here and returned, so the NotSupportFeature branch further down is not
            // reached. The three mode features get their own message.
            if (response is RemoteItemResponses.Errors.NotSupportFeature) {
                when (response.feature) {

                    RemoteItem.VALET_MODE_STATUS,
                    RemoteItem.CAMP_MODE_STATUS,
                    RemoteItem.PET_MODE_STATUS -> showSnackbarMessage(R.string.CA30201_feature_can_only, SnackbarType.Failed)

                    else -> showSnackbarMessage(R.string.msg_error_remote_control_not_supported, SnackbarType.Failed)
                }

                return@subscribeSafelyOnNext
            }

            // Keeps the request so the overlay-permission callbacks can read it after the check
            // completes.
            if (response is RemoteItemResponses.CarNotWokenUpRequest) {
                carNotWokenUpRequest = response
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = {
                        carNotWokenUpRequest?.apply {
                            // Remaining wait in milliseconds. For example, startTime 1000,
                            // waitTime 30000 and a current time of 11000 give 20000, so the
                            // snackbar dismisses itself after 20 s. Zero or less means the wait is
                            // already over and nothing is shown.
                            val count = startTime + waitTime - System.currentTimeMillis()
                            if (count > 0) {
                                showSnackbar(
                                    message = R.string.CA10001_please_wait_request_handle,
                                    type = SnackbarType.Normal,
                                    autoDismissTimeMillis = count,
                                    dismissOnTouchOutside = true
                                )
                            }
                            // Cleared after use, so a repeated callback cannot show the snackbar
                            // twice.
                            carNotWokenUpRequest = null
                        }
                    },
                    onDenied = {
                        carNotWokenUpRequest = null
                    }
                )
                return@subscribeSafelyOnNext
            } else {
                // Any other response ends a pending wait, so a callback that arrives later does
                // nothing.
                carNotWokenUpRequest = null
            }

            // Flash and horn get their tag shown for a limited time. Any success also dismisses
            // the current snackbar, such as the wait message above.
            if (response is RemoteItemResponses.Success) {
                when (response.feature) {
                    RemoteItem.FLASH -> remoteControlViewModel.showTagForDuration(
                        "TAG_FLASH"
                    )

                    RemoteItem.HORN -> remoteControlViewModel.showTagForDuration(
                        "TAG_HONK"
                    )

                    else -> Unit
                }
                dismissSnackBar()
            }

            // From here the response is an error, and the chain below picks one message per error
            // type, checked in order.
            if (response !is RemoteItemResponses.Errors) return@subscribeSafelyOnNext

            response.run {
                Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${feature.name}: $response")

                // Every listed feature gets the same activation prompt; its action opens settings
                // through the result launcher.
                if (this is RemoteItemResponses.Errors.NotActivated)
                    when (feature) {

                        RemoteItem.DOORS,
                        RemoteItem.HOOD,
                        RemoteItem.TRUNK,
                        RemoteItem.SUNROOF,
                        RemoteItem.LID,
                        RemoteItem.WINDOWS,
                        RemoteItem.FLASH,
                        RemoteItem.HORN,
                        RemoteItem.VALET_MODE_STATUS,
                        RemoteItem.CAMP_MODE_STATUS,
                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbar(
                                message = R.string.CA10001_error01,
                                action = R.string.CA10001_activate,
                                type = SnackbarType.Failed,
                                onClickAction = ::activateScreen
                            )
                        }

                        else -> Unit
                    }

                else if (this is RemoteItemResponses.Errors.DrivingMode)
                    when (feature) {
                        RemoteItem.DOORS,
                        RemoteItem.HOOD,
                        RemoteItem.TRUNK,
                        RemoteItem.SUNROOF,
                        RemoteItem.LID,
                        RemoteItem.WINDOWS,
                        RemoteItem.FLASH,
                        RemoteItem.HORN,
                        RemoteItem.CAMP_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_error02, SnackbarType.Failed)
                        }

                        RemoteItem.VALET_MODE_STATUS -> {
                            // The message depends on whether valet mode is currently on. Turning
                            // it off asks the user to be in park; turning it on offers a reminder
                            // dialog that calls requestValetMode. A null value shows nothing.
                            when (remoteControlViewModel.getValetModeActive().value) {
                                true -> {
                                    showSnackbarMessage(R.string.CA10001_turn_off_valet_mode_must_in_park, SnackbarType.Failed)
                                }

                                false -> {
                                    OptionsDialogFragment.show(
                                        childFragmentManager,
                                        isCancelable = true,
                                        title = R.string.CA10001_cant_turn_on_valet,
                                        description = R.string.CA10001_the_car_is,
                                        negativeButtonText = R.string.common_btn_cancel,
                                        positiveButtonText = R.string.CA10001_remind_me,
                                        onPositiveClick = {
                                            requestValetMode()
                                        }
                                    )
                                }

                                else -> Unit
                            }
                        }

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_turn_on_pet_mode_must_in_park, SnackbarType.Failed)
                        }

                        else -> Unit
                    }

                else if (this is RemoteItemResponses.Errors.LostConnection)
                    when (feature) {

                        RemoteItem.DOORS,
                        RemoteItem.HOOD,
                        RemoteItem.TRUNK,
                        RemoteItem.SUNROOF,
                        RemoteItem.LID,
                        RemoteItem.WINDOWS,
                        RemoteItem.FLASH,
                        RemoteItem.HORN,
                        RemoteItem.CAMP_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_cant_use_remote_control_lost_connection, SnackbarType.Failed)
                        }

                        RemoteItem.VALET_MODE_STATUS -> {
                            when (remoteControlViewModel.getValetModeActive().value) {
                                true -> {
                                    showSnackbarMessage(R.string.CA10001_cant_off_valet_mode_lost_connect_vehicle, SnackbarType.Failed)
                                }

                                false -> {
                                    showSnackbarMessage(R.string.CA10001_cant_on_valet_mode_lost_connect_vehicle, SnackbarType.Failed)
                                }

                                else -> Unit
                            }
                        }

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_can_used_pet_mode_connect_lost, SnackbarType.Failed)
                        }

                        else -> Unit
                    }

                else if (this is RemoteItemResponses.Errors.LowBatteryHV)
                    when (feature) {

                        RemoteItem.PET_MODE_STATUS -> {
                            when (remoteControlViewModel.getPetModeActive().value) {
                                true -> {
                                    showSnackbarMessage(R.string.CA10001_error03, SnackbarType.Failed)
                                }

                                false -> {
                                    showSnackbarMessage(R.string.CA10001_cant_on_pet_mode_battery_under, SnackbarType.Failed)
                                }

                                else -> Unit
                            }
                        }

                        else -> {
                            showSnackbarMessage(R.string.CA10001_error03, SnackbarType.Failed)
                        }
                    }

                else if (this is RemoteItemResponses.Errors.LowBatteryLV)
                    showSnackbarMessage(R.string.CA10001_error11, SnackbarType.Failed)

                else if (this is RemoteItemResponses.Errors.InFota)
                    when (feature) {

                        RemoteItem.VALET_MODE_STATUS -> {
                            when (remoteControlViewModel.getValetModeActive().value) {
                                true -> {
                                    showSnackbarMessage(R.string.CA10001_error04, SnackbarType.Failed)
                                }

                                false -> {
                                    showSnackbarMessage(R.string.CA10001_cant_on_valet_mode_software_update, SnackbarType.Failed)
                                }

                                else -> Unit
                            }
                        }

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_cant_on_pet_mode_software_update, SnackbarType.Failed)
                        }

                        else -> {
                            showSnackbarMessage(R.string.CA10001_error04, SnackbarType.Failed)
                        }
                    }

                else if (this is RemoteItemResponses.Errors.InService)
                    when (feature) {

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_cant_on_pet_mode_vehicle_in_service, SnackbarType.Failed)
                        }

                        else -> {
                            showSnackbarMessage(R.string.CA10001_error09, SnackbarType.Failed)
                        }
                    }

                else if (this is RemoteItemResponses.Errors.NotMatchedProfile)
                    when (feature) {

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_cant_on_pet_mode_account_not_match, SnackbarType.Failed)
                        }

                        else -> {
                            showSnackbarMessage(R.string.CA10001_error05, SnackbarType.Failed)
                        }
                    }

                else if (this is RemoteItemResponses.Errors.LockTimeByOwner)
                    when (feature) {

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_cant_on_pet_mode_owner_using, SnackbarType.Failed)
                        }

                        else -> {
                            showSnackbarMessage(R.string.CA10001_error06, SnackbarType.Failed)
                        }
                    }

                else if (this is RemoteItemResponses.Errors.LockTimeByDriver)
                    when (feature) {

                        RemoteItem.PET_MODE_STATUS -> {
                            showSnackbarMessage(R.string.CA10001_cant_on_pet_mode_driver_using, SnackbarType.Failed)
                        }

                        else -> {
                            showSnackbarMessage(R.string.CA10001_error06, SnackbarType.Failed)
                        }
                    }

                else if (this is RemoteItemResponses.Errors.OnlyControlledFromCar)
                    when (feature) {

                        RemoteItem.HOOD -> {
                            // A message appears only when the control is currently on. A missing
                            // control, or one that is off, shows nothing.
                            when (remoteControlViewModel.findControl("TAG_HOOD")
                                ?.isOn) {

                                true -> {
                                    showSnackbarMessage(R.string.CA10001_hood_can_closed_from_vehicle, SnackbarType.Normal)
                                }

                                else -> {}
                            }
                        }

                        RemoteItem.TRUNK -> {
                            when (remoteControlViewModel.findControl("TAG_TRUNK")
                                ?.isOn) {

                                true -> {
                                    showSnackbarMessage(R.string.CA10001_trunk_can_closed_from_vehicle, SnackbarType.Normal)
                                }

                                else -> {}
                            }
                        }

                        RemoteItem.LID -> {
                            when (remoteControlViewModel.findControl("TAG_LID")
                                ?.isOn) {

                                true -> {
                                    showSnackbarMessage(R.string.CA10001_charge_lid_closed_from_vehicle, SnackbarType.Normal)
                                }

                                else -> {}
                            }
                        }

                        RemoteItem.CAMP_MODE_STATUS -> {
                            // The hint appears only when camp mode is currently off; true and null
                            // show nothing.
                            when (remoteControlViewModel.getCommonFeatureEnabled().value) {
                                true -> {}

                                false -> {
                                    showSnackbarMessage(R.string.CA10001_camp_mode_on_from_vehicle, SnackbarType.Normal)
                                }

                                else -> Unit
                            }
                        }

                        else -> Unit
                    }

                else if (this is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse)
                    showSnackbarMessage(R.string.CA10001_technical_issue_try_again, SnackbarType.Failed)

                else if (this is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound)
                    showSnackbarMessage(R.string.CA10001_esim_not_found, SnackbarType.Failed)

                else if (this is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent)
                    showSnackbarMessage(R.string.CA10001_error_too_many_sms, SnackbarType.Failed)

                else if (this is RemoteItemResponses.Errors.BcmAuthenticationFailed) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        title = R.string.CA10001_error_title,
                        description = R.string.CA10001_error10,
                        singleButtonText = R.string.common_btn_ok
                    )
                } else if (this is RemoteItemResponses.Errors.HaventLearntKey) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        title = R.string.CA10001_error_title,
                        description = R.string.CA10001_error12,
                        singleButtonText = R.string.common_btn_ok
                    )
                } else if (this is RemoteItemResponses.Errors.DoorNotClosedAndLocked) {
                    showSnackbarMessage(R.string.CA10001_error13, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.WindowNotClosed) {
                    showSnackbarMessage(R.string.CA10001_error14, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.SunroofNotClosed) {
                    showSnackbarMessage(R.string.CA10001_error15, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.EcallActive) {
                    showSnackbarMessage(R.string.CA10001_error16, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.Handbrake) {
                    showSnackbarMessage(R.string.CA10001_error17, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.CarStateNotCorrect) {
                    showSnackbarMessage(R.string.CA10001_error18, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.VehicleIsRunning) {
                    showSnackbarMessage(R.string.CA10001_error19, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.CannotReqSTATTerminal) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        title = R.string.CA10001_error_title,
                        description = R.string.CA10001_error20,
                        singleButtonText = R.string.common_btn_ok
                    )
                } else if (this is RemoteItemResponses.Errors.CannotReqClimateKeepOn) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        title = R.string.CA10001_error_title,
                        description = R.string.CA10001_error21,
                        singleButtonText = R.string.common_btn_ok
                    )
                } else if (this is RemoteItemResponses.Errors.NotSecured) {
                    showSnackbarMessage(R.string.CA10001_error22, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.Others) {
                    showSnackbarMessage(R.string.CA10001_error08, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.Timeout) {
                    showSnackbarMessage(R.string.CA10001_error00, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.NotSupportFeature) {
                    showSnackbarMessage(R.string.msg_error_remote_control_not_supported, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.CustomDriverControlling) {
                    showSnackbarMessage(R.string.CA10001_error23, SnackbarType.Failed)
                } else if (this is RemoteItemResponses.Errors.ValetModeOn) {
                    showSnackbarMessage(R.string.CA10001_error24, SnackbarType.Failed)
                } else {
                    // Unknown errors show the error code as two lowercase hex digits: 10 becomes
                    // 0x0a and 255 becomes 0xff.
                    showSnackbarText(
                        requireContext().getString(
                            R.string.CA10001_error_other,
                            String.format("0x%02x", errorCode)
                        ),
                        SnackbarType.Failed
                    )
                }
            }
        }
    }

    /**
     * The shimmer is hidden on every state, since any layout state means loading has finished.
     */
    private fun updateLayoutState(homeLayoutState: HomeLayoutState) {
        viewBinding.shimmerView.hideShimmer()
        viewBinding.shimmerView.isVisible = false
        // The no-car layout uses the plain app background even when wallpapers are enabled.
        updateWallpaper(isNoCar = homeLayoutState == HomeLayoutState.NoCar)
        when (homeLayoutState) {
            is HomeLayoutState.Success -> {
                // remoteControlView is not touched in the success state; its visibility stays with
                // the remote-control observers, which check both its flag and its items.
                viewBinding.run {
                    vehicleInfoView.show()
                    vehicleFunctionView.show()
                    homeBottomView.show()

                    homeNoCarView.gone()
                    connectionErrorView.gone()
                    bannerWidget.apply {
                        setVisibleOrGone(homeViewModel.showBannerTemperature)
                    }
                }
            }

            is HomeLayoutState.NoCar -> {
                viewBinding.run {
                    vehicleInfoView.gone()
                    remoteControlView.gone()
                    vehicleFunctionView.gone()
                    homeBottomView.gone()

                    homeNoCarView.show()
                    connectionErrorView.gone()
                    bannerWidget.gone()
                }
            }

            is HomeLayoutState.Error -> {
                viewBinding.run {
                    vehicleInfoView.gone()
                    remoteControlView.gone()
                    vehicleFunctionView.gone()
                    homeBottomView.gone()

                    homeNoCarView.gone()
                    connectionErrorView.apply {
                        show()
                        setLocalizedText(
                            R.string.common_connection_error_unstable_title,
                            R.string.common_connection_error_unstable_message
                        )
                    }
                    bannerWidget.gone()
                }
            }
        }
        // Replays the layout animation of layoutContent after the visibility changes above.
        viewBinding.layoutContent.scheduleLayoutAnimation()
    }

    private fun updateWallpaper(isNoCar: Boolean) {
        // Both the disabled-wallpaper and no-car cases use the drawable background, and the
        // wallpaper image is hidden.
        if (!buildConfigManager.isWallpaperEnabled() || isNoCar) {
            viewBinding.contentRoot.setBackgroundColor(Color.TRANSPARENT)
            viewBinding.contentRoot.setBackgroundResource(R.drawable.bg_app_wallpaper_home)
            viewBinding.imgWallpaper.invisible()
        } else {
            // Clears the drawable first so the solid home colour shows behind the wallpaper image.
            viewBinding.contentRoot.setBackgroundResource(0)
            viewBinding.contentRoot.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.color_home_background)
            )
            viewBinding.imgWallpaper.show()
        }
    }

    /**
     * Only a MainActivity host has a shopping badge; any other host ignores the update.
     */
    private fun updateMainActivityOrder(isHaveOrder: Boolean) {
        when (val activity = requireActivity()) {
            is MainActivity -> {
                activity.updateShoppingBadge(isHaveOrder)
            }
        }
    }

    /**
     * Writes the bitmap as a timestamped JPEG in the app's external "share" folder and opens a
     * share chooser with it. The bitmap belongs to this method and is recycled afterwards, so
     * callers must not reuse it.
     */
    private fun shareBitmap(bm: Bitmap) {
        // Deletes earlier share images first, so at most the newest one remains in the folder.
        clearShareCache()
        val shareFolder = requireContext().getExternalFilesDir("share")
        val file = File(shareFolder, "SelnoZo_GreenLife_${System.currentTimeMillis()}.jpg")

        try {
            FileOutputStream(file).use { fOut ->
                // JPEG at quality 80. If writing fails, the error is printed and no share is
                // started.
                bm.compress(Bitmap.CompressFormat.JPEG, 80, fOut)
                fOut.flush()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return
        } finally {
            // Runs on both success and failure, including the early return above.
            bm.recycle()
        }

        // The authority is the package name plus ".fileprovider". It has to match a FileProvider
        // declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(
            requireContext(),
            "${requireContext().applicationContext.packageName}.fileprovider",
            file
        )

        ShareCompat.IntentBuilder(requireContext())
            .setType("image/*")
            .addStream(uri)
            .setText(requireContext().getString(R.string.CA10001_widget_hashtags))
            .startChooser()
    }

    /**
     * Removes only files with the share prefix, leaving other files in the folder. A missing
     * folder or an empty listing does nothing.
     */
    private fun clearShareCache() {
        val shareFolder = requireContext().getExternalFilesDir("share")
        shareFolder?.listFiles()?.takeIf { it.isNotEmpty() }?.forEach {
            if (it.name.startsWith("SelnoZo_GreenLife_")) {
                try {
                    it.delete()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun shareBanner() {
        // Renders the banner view as it looks now; the view must already be laid out.
        shareBitmap(viewBinding.bannerWidget.drawToBitmap())
    }

    private fun openNotification(notification: Notification) {
        iNavigator.navigateToNotificationDetail(requireContext(), notification)
    }

    private fun showCampModeDialog() {
        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = true,
            title = R.string.feature_name_camp_mode,
            description = R.string.CA10001_camp_mode_description,
            singleButtonText = R.string.common_btn_close
        )
    }

    private fun showPetModeDialog() {
        OptionsDialogFragment.show(
            childFragmentManager,
            isCancelable = true,
            title = R.string.feature_name_pet_mode,
            description = R.string.CA10001_pet_mode_description,
            singleButtonText = R.string.common_btn_close
        )
    }

    private fun showFunctionInfoDialog(vehicleFunction: VehicleFunction) {
        // The valet tag gets a fixed description string resolved through the app-locale context.
        // Every other function uses its own description resource.
        if (vehicleFunction.tag == "tag_valet_mode") {
            // Valet description is read from the app-locale context
            val description = requireContext().localized().getString(R.string.CA10001_valet_mode_description)
            OptionsDialogFragment.show(
                childFragmentManager,
                isCancelable = true,
                title = vehicleFunction.title,
                descriptionText = description,
                singleButtonText = R.string.common_btn_close
            )
        } else {
            OptionsDialogFragment.show(
                childFragmentManager,
                isCancelable = true,
                title = vehicleFunction.title,
                description = vehicleFunction.description,
                singleButtonText = R.string.common_btn_close
            )
        }
    }

    private fun openDrivingAssistSettings() {
        iNavigator.navigateToLanguage(requireContext())
    }

    /**
     * Stores the agreement before navigating, so the next auto-parking event goes straight to the
     * precaution dialog.
     */
    private fun onDrivingAssistAgreed() {
        appSharedPreference.put("agree_driving_assist", true)
        iNavigator.navigateToLanguage(requireContext())
    }

    private fun setupBiometric() {
        // Not cancelable. Only an AuthSuccess with a non-null authResult notifies the view model
        // and opens main page position 26; any other result does nothing here.
        accountAuthenticator.authenticate(
            fragment = this,
            typeShowDialog = IAccountAuthenticator.BiometricDialogType.Setup(
                IAccountAuthenticator.AuthenticationMode.Enable
            ),
            cancelable = false,
            callback = {
                if (it is IAccountAuthenticator.VFAuthenticationResult.AuthSuccess && it.authResult != null) {
                    homeViewModel.onAuthSuccess()
                    iNavigator.navigateToMainInPagePosition(requireContext(), 26)
                }
            }
        )
    }

    private fun keepLoggedIn() {
        // Only stores the preference; the dismiss callback of the stay-logged-in dialog decides
        // whether biometric setup follows.
        appSharedPreference.put("keep_me_logged_in", true)
    }

    private fun activateScreen() {
        iNavigator.navigateToSettings(requireContext(), activityResultLauncher)
    }

    private fun onActivityResult(it: ActivityResult) {
        // Only result code 168 leads to navigateToTarget; other codes, including a cancel, are
        // ignored.
        if (it.resultCode == 168) {
            navigateToTarget()
        }
    }

    /**
     * Called from the positive button of the valet dialog shown when valet cannot turn on while
     * driving.
     */
    private fun requestValetMode() {
        remoteControlViewModel.sendValetReminder(requireContext())
    }
}
