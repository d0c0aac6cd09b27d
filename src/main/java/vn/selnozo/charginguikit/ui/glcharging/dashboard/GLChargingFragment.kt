/*
 * Drives the charging dashboard screen by turning view-model LiveData into view visibility, text
 * and car artwork. It covers charging state, battery, range, remaining time, target charge,
 * schedule, station detail and remote-control responses. Setup runs in three steps: initData
 * pushes the navigation arguments into the view model and binds the menu, initViews wires buttons
 * to view-model actions or navigation, and observeData re-renders on every emission. Several
 * renderers read other LiveData's current value (state, stopChargingEnabled, remainingTime,
 * targetSoc), so whichever source emits last decides the result. Two fields carry state between
 * callbacks: pendingWakeUpRequest and overlayAnimator.
 */
package vn.selnozo.charginguikit.ui.glcharging.dashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewPropertyAnimator
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsStateDialogFragment
import com.selnozo.companion.core.extensions.getThemeColor
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.uiPrototype.base.VehicleType.MarketingName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.currency.formatCurrencyOf
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.core.utils.unitconvert.UnitFormatConfig
import com.selnozo.companion.core.utils.unitconvert.formatFloatFraction
import com.selnozo.companion.core.utils.unitconvert.formatIntegerUnit
import com.selnozo.companion.unitconverter.models.Distance
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber
import vn.selnozo.chargingkit.util.ResourceUtil
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingStationDetailModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentGlChargingBinding
import vn.selnozo.charginguikit.databinding.GlChargingMoreItemBinding
import vn.selnozo.charginguikit.extension.dismissSafely
import vn.selnozo.charginguikit.ui.views.car.CarView
import vn.selnozo.charginguikit.utils.ChargingCountDownProgressDialog
import vn.selnozo.paymentkitui.extension.observe
import vn.selnozo.paymentkitui.extension.observeNonNull
import vn.selnozo.paymentkitui.extension.setVisibleOrGone

/**
 * Hilt-injected fragment that gets its view model and view binding through the generated base
 * class. The binding is inflated with FragmentGlChargingBinding::inflate.
 */
@AndroidEntryPoint
class GLChargingFragment :
    Hilt_GLChargingFragment<GLChargingViewModel, FragmentGlChargingBinding>(FragmentGlChargingBinding::inflate) {
    /**
     * Used only by setUpImgForCar to read the car JSON asset.
     */
    @Inject lateinit var resourceUtil: ResourceUtil

    /**
     * Returns true to the base class's back handling. handleBack in this class finishes the
     * hosting activity whatever navigateUp flag it receives.
     */
    override fun shouldNavigateUpOnBack(): Boolean = true
    /**
     * Holds the latest wake-up request while the overlay-permission check is pending. It is
     * cleared when permission is granted or denied, and by any later response that falls into the
     * general branch of handleRemoteControlError.
     */
    private var pendingWakeUpRequest: RemoteControlResponse.CarNotWokenUpRequest? = null

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. It is handed to appNavigator.navigateToSettings when the
     * user taps the activate action on the NotActivated snackbar.
     */
    private val activityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // 168 is the result code sent back by the activation screen
        if (result.resultCode == 168) {
            // Leaves the dashboard only for that result code; any other result, including a plain
            // back from the settings screen, keeps the user here.
            onBackPressed()
        }
    }

    override fun observeData() {
        super.observeData()
        // The stop-charging layout depends on both stopChargingEnabled and state. Each of the two
        // handlers reads the other's current value, so the layout ends up correct whichever of the
        // two emits last.
        observe(viewModel.stopChargingEnabled, ::setupStopChargingFeatureEnabled)
        observe(viewModel.state, ::initChargingState)
        observe(viewModel.batteryInfo, ::initBatteryInfo)
        observe(viewModel.remainingDistance, ::initRemainingDistance)
        observe(viewModel.remainingTime, ::setupRemainingTime)
        observe(viewModel.scheduleTime, ::setupChargingScheduleTime)
        observe(viewModel.imgCar, ::setUpImgForCar)
        // Every remote-control response, including Loading, goes through
        // setupStopChargingResponse. That method shows progress and routes the response to
        // handleRemoteControlError.
        observeLiveData(viewModel.remoteResponses, ::setupStopChargingResponse)
        // The plug-and-charge menu item is shown or hidden only here. setupMoreMenuItems binds its
        // text and click action but never sets its visibility.
        viewModel.pnCActivated.observeNonNull(viewLifecycleOwner) {
            viewBinding.glChargingMore.glPnc.container showOrGone it
        }
        // Only the first element of the target pair is used. A null first element is later shown
        // as 100%.
        viewModel.targetSoc.observeNonNull(viewLifecycleOwner) {
            updateTargetSoc(it.first)
        }
        viewModel.stationDetail.observeNonNull(viewLifecycleOwner) {
            bindStationDetail(it)
        }
        // Any error emission hides the station cards and the stop layout; the error value itself
        // is ignored.
        viewModel.error.observeNonNull(viewLifecycleOwner) {
            setStationDetailVisible(false)
        }
        // Shows the plug-in timeout dialog for each start-charging error. The dialog can be
        // dismissed by tapping outside it.
        viewModel.startChargingError.observeNonNull(viewLifecycleOwner) {
            OptionsStateDialogFragment.show(
                childFragmentManager,
                isCancelableOutSide = true,
                icon = R.drawable.ic_status_failed,
                title = R.string.CA40101_timed_out,
                message = R.string.CA40101_didnt_plug_in_time,
                positiveButtonText = R.string.common_btn_ok
            )
        }

        // Uses plain observe, so a null vehicle value also triggers a refresh. The menu is rebound
        // and plug-and-charge activation is requested again for each vehicle change.
        viewModel.vehicleInfo.observe(viewLifecycleOwner) {
            refreshContent()
        }
    }

    private fun refreshContent() {
        // Menu visibility depends on per-vehicle feature flags, so the items are rebound before
        // activation is re-queried.
        setupMoreMenuItems()
        viewModel.observePnCActivation()
    }

    private fun initBatteryInfo(batteryInfo: Int?) {
        // A null value keeps whatever was shown last. For example, 80 is displayed as value "80"
        // with unit "%".
        val soc = batteryInfo ?: return
        viewBinding.vValueBattery.setValue(soc.toString(), "%")
    }

    override fun initViews() {
        super.initViews()
        viewBinding.apply {
            // Toggles the station details and turns the arrow. Rotation is set to an absolute 0 or
            // 180 degrees, so repeated taps alternate between the two instead of accumulating.
            chargingStationDetailHeader.setDebouncedClickListener {
                val rotation: Float
                if (stationDetailExpandable.isExpanded()) {
                    stationDetailExpandable.collapse()
                    rotation = 0f
                } else {
                    stationDetailExpandable.expand()
                    rotation = 180f
                }
                ivCollapse.clearAnimation()
                ivCollapse.animate().rotation(rotation).setDuration(300).start()
            }

            btnNearbyChargingStation.setDebouncedClickListener { openStationSearch() }

            btnScanAndCharge.setDebouncedClickListener {
                // The flag is checked again at tap time; initChargingState also uses it to decide
                // whether the button is visible.
                if (viewModel.isScanAndChargeEnabled()) {
                    findNavController().navigate(GLChargingFragmentDirections.toGLScanQrAndInputEvseIDFragment())
                }
            }

            btnStartCharging.setDebouncedClickListener {
                // The start button is visible only in the FindingStation and WaitingAndPluggedIn
                // states; see initChargingState.
                viewModel.startCharge()
            }

            btnStopCharging.setDebouncedClickListener {
                // Stopping is not immediate: stopCharge runs only from the destructive button of
                // the confirmation dialog.
                showStopChargingDialog()
            }

            tvSeePrice.setDebouncedClickListener {
                // viewModel.evseId comes from the navigation arguments. When it is null the tap
                // does nothing.
                val evseId = viewModel.evseId ?: return@setDebouncedClickListener
                iNavigator.navigateToChargerDetail(requireContext(), evseId)
            }
        }
    }

    /**
     * Arguments go first so the view model receives the location pair and EVSE id. The menu is
     * bound here once and rebound on every vehicleInfo emission.
     */
    override fun initData() {
        setupDataFromArguments()
        setupMoreMenuItems()
        enableClipToOutline()
    }

    /**
     * Ends the shimmer placeholder by hiding it in both cases. Hiding also hides the stop layout,
     * but showing never re-shows it; that is left to the state and flag handlers.
     */
    private fun setStationDetailVisible(isShow: Boolean) {
        viewBinding.apply {
            shimmerViewStation.startShimmer()
            shimmerViewStation.gone()
            chargingStationDetail.showOrGone(isShow)
            stationDetail.showOrGone(isShow)
            if (!isShow) {
                layoutStopCharging.gone()
            }
        }
    }

    private fun setupStopChargingFeatureEnabled(isEnabled: Boolean?) {
        // Visible only when the current state is Charging and the flag is exactly true; a null
        // flag counts as false.
        viewBinding.layoutStopCharging setVisibleOrGone viewModel
            .let { it.state.value is GLChargingViewState.Charging && (isEnabled == true) }
    }

    private fun setupStopChargingResponse(response: RemoteControlResponse) {
        // Loading opens the progress dialog supplied by createProgressDialog, a countdown. Every
        // response, Loading included, is then passed to handleRemoteControlError.
        if (response is RemoteControlResponse.Loading) {
            showProgress(ProgressType.ProgressDialog)
        } else {
            applyViewModelState(ViewModelState.Loading(ProgressType.ProgressDialog))
        }
        handleRemoteControlError(response)
    }

    private fun enableClipToOutline() {
        // Clips the nearby-stations overlay's content to its outline, so children cannot draw
        // outside the background shape.
        viewBinding.fragmentStationsNearby.clipToOutline = true
    }

    private fun bindStationDetail(detail: GLChargingStationDetailModel) {
        setStationDetailVisible(true)
        viewBinding.apply {
            ibvSpeed.setValue(detail.chargingPointSpeedText)
            // The physical reference is preferred as the displayed charger id; evseId is used when
            // it is null.
            ibvEvseId.setValue(detail.physicalReference ?: detail.evseId)
            ibvCPO.setValue(detail.cpoName)
            // The credit row is shown only when the credit is not expired, the amount is above
            // zero and a currency is set. A missing credit object counts as expired with 0.0, so
            // the row is hidden. Example: remainingCredit 50.0, isExpire false and a currency unit
            // show 50.0 formatted with that currency's symbol; 0.0 hides the row.
            val isExpire = detail.chargingCredit?.isExpire ?: true
            val creditAmount = detail.chargingCredit?.remainingCredit ?: 0.0
            val creditCurrency = detail.chargingCredit?.unit
            if (!isExpire && creditAmount > 0 && creditCurrency != null) {
                lnChargingCredit.show()
                ibvChargingCredit.setValue(
                    creditAmount.formatCurrencyOf(
                        requireContext(),
                        currencyCode = creditCurrency,
                        isShowCurrencySymbol = true
                    )
                )
            } else {
                lnChargingCredit.gone()
            }
        }
    }

    private fun setupDataFromArguments() {
        // The navArgs delegate reads the fragment's arguments bundle when args is first accessed.
        val args by navArgs<GLChargingFragmentArgs>()
        val evseId = args.evseId
        val locationId = args.locationId
        Timber.d("GLCharging: evseId $evseId locationId $locationId")
        // A null or empty evseId is sent in the pair as an empty string. viewModel.evseId below
        // keeps the raw value, which may be null, and a null value makes the See Price tap do
        // nothing.
        viewModel.locationRelay.accept(
            Pair(
                if (!evseId.isNullOrEmpty()) evseId else "",
                locationId
            )
        )
        viewModel.evseId = evseId
    }

    private fun navigateToChargingOptions() {
        findNavController().navigate(GLChargingFragmentDirections.toChargingTargetDetailFragment())
    }

    /**
     * Runs from initData and from every refreshContent. Each call re-sets texts, icons, visibility
     * and click actions from the view model's current feature flags.
     */
    private fun setupMoreMenuItems() {
        viewBinding.glChargingMore.apply {
            // The target item's label and value are bound in updateTargetSoc, not here; this only
            // wires the tap to the charging options screen.
            glTargetSoc.container.setDebouncedClickListener {
                navigateToChargingOptions()
            }
            glPnc.bindMenuItem(R.string.CA50301_plug_charge, R.drawable.ic_public_charging)
            glPnc.container.setDebouncedClickListener {
                iNavigator.navigateToPublicChargingContract(requireContext())
            }

            glSmartTimer.bindMenuItem(
                R.string.feature_name_smart_timmer,
                R.drawable.ic_smart_timer_white_global
            )
            // Smart timer and charging settings open the same destination, but they are gated by
            // different flags: the vehicle feature flag here and the remote feature flag below.
            if (viewModel.isVehicleFeatureEnabled()) {
                glSmartTimer.container.show()
                glSmartTimer.container.setDebouncedClickListener {
                    findNavController().navigate(
                        GLChargingFragmentDirections.toChargingSetting()
                    )
                }
            } else {
                glSmartTimer.container.gone()
            }

            glSubscriptionPlan.bindMenuItem(
                R.string.CA40701_charging_subscription,
                R.drawable.ic_charging_subscription
            )
            // The navigator receives whether the user is the primary driver; the flag is read at
            // tap time.
            glSubscriptionPlan.container.setDebouncedClickListener {
                iNavigator.navigateToPrimaryVehicle(
                    requireContext(),
                    viewModel.isPrimaryDriver()
                )
            }
            glSubscriptionPlan.container showOrGone viewModel.isChargingSubscriptionEnabled()

            glChargingSetting.bindMenuItem(
                R.string.feature_name_charging_settings,
                R.drawable.ic_charging_setting
            )
            if (viewModel.isRemoteFeatureEnabled()) {
                glChargingSetting.container.show()
                glChargingSetting.container.setDebouncedClickListener {
                    findNavController().navigate(
                        GLChargingFragmentDirections.toChargingSetting()
                    )
                }
            } else {
                glChargingSetting.container.gone()
            }

            glChargingHistory.bindMenuItem(
                R.string.feature_name_charging_history,
                R.drawable.ic_charging_history_gl
            )
            glChargingHistory.container.show()// Always show charging history
            glChargingHistory.container.setDebouncedClickListener {
                findNavController().navigate(
                    GLChargingFragmentDirections.toGlChargingHistoryFragment()
                )
            }
        }
    }

    private fun openStationSearch() {
        // Passes a page position and a deep-link key to the navigator's notification-settings
        // entry point; the receiving screen interprets both.
        val args = bundleOf(
            "open_page_position" to 21,
            "key_deep_link" to "search_charging_station"
        )
        iNavigator.navigateToNotificationSettings(requireContext(), args)
    }

    private fun initChargingState(state: GLChargingViewState?) {
        // A null state is ignored and the previous rendering stays.
        if (state == null) return
        viewBinding.apply {
            // Start is offered only while a station is being found or the car is waiting and
            // plugged in.
            btnStartCharging.showOrGone(
                state is GLChargingViewState.FindingStation ||
                    state is GLChargingViewState.WaitingAndPluggedIn
            )
            btnStartCharging.setTextColor(
                ContextCompat.getColor(
                    btnStartCharging.context,
                    R.color.white
                )
            )
            // Scan-and-charge needs the feature flag and either the Idle or the
            // WaitingAndPluggedIn state.
            btnScanAndCharge.setVisibleOrGone(
                viewModel.isScanAndChargeEnabled() &&
                    (
                        state is GLChargingViewState.Idle ||
                            state is GLChargingViewState.WaitingAndPluggedIn
                        )
            )
            // Same rule as setupStopChargingFeatureEnabled, applied here from the state side.
            layoutStopCharging setVisibleOrGone (
                state is
                    GLChargingViewState.Charging &&
                    (
                        viewModel.stopChargingEnabled.value ==
                            true
                        )
                )
            // bindStationDetail also shows this card, so the card reflects whichever of the two
            // ran last.
            chargingStationDetail.showOrGone(state is GLChargingViewState.FindingStation)
        }
        updateStateMessage(state)
        // Idle fades the nearby-stations overlay in; every other state fades it out and then sets
        // it GONE.
        if (state == GLChargingViewState.Idle) {
            showOverlayAnimated()
        } else {
            hideNearBy()
        }
    }

    private fun initRemainingDistance(distance: Int?) {
        if (distance == null) return
        viewBinding.vValueExpectedRange.apply {
            // The distance is formatted as kilometres without a symbol, parsed back to a Float and
            // re-rendered with no fraction digits. If any step throws, such as an output that is
            // not a plain number, the default placeholder string is shown instead.
            val value = try {
                distance.formatIntegerUnit(context, UnitFormatConfig.NotIncludeSymbol(Distance.Kilometre))
                    .toFloat()
                    .formatFloatFraction(0)
            } catch (e: Exception) {
                requireContext().getString(R.string.common_dot_default)
            }
            setValue(value, CAppUnitConverter.getDistanceSymbol(true))
        }
    }

    /**
     * Reads the current remaining-time pair, treating a missing value as 0 hours and 0 minutes.
     * The target comes from getChargingTarget, unlike updateRemainingTimeText, which uses the
     * targetSoc LiveData with a default of 100. Example: (2, 15) with target 80 formats the
     * multi-hour string with 2, 15 and 80.
     */
    private fun buildRemainingTimeText(): String {
        val remainingTime = viewModel.remainingTime.value
        val targetSoc = viewModel.getChargingTarget()
        return formatRemainingText(
            remainingTime?.first?.toInt() ?: 0,
            remainingTime?.second?.toInt() ?: 0,
            targetSoc
        )
    }

    private fun updateStateMessage(state: GLChargingViewState) {
        // The idle divider is set first for every state; only the Charging branch then replaces it
        // with the running divider.
        setDividerBackground(R.drawable.bg_divider_charging_idle)
        when (state) {
            GLChargingViewState.Fault -> {
                showStateDescription(
                    true,
                    getString(R.string.CA40101_charging_failed_please_try),
                    false,
                    true,
                    false
                )
                viewBinding.vCar.setStateCharging(CarView.CarChargingState.ChargingFail)
            }

            GLChargingViewState.Charging -> {
                showStateDescription(true, buildRemainingTimeText(), true, false, false)
                setDividerBackground(R.drawable.bg_divider_charging_running)
                viewBinding.vCar.setStateCharging(CarView.CarChargingState.Charging)
            }

            GLChargingViewState.Completed -> {
                showStateDescription(
                    true,
                    getString(R.string.CA40101_charging_complete_remove),
                    false,
                    false,
                    false
                )
                viewBinding.vCar.setStateCharging(CarView.CarChargingState.ChargingFull)
            }

            GLChargingViewState.FindingStation -> {
                showStateDescription(
                    true,
                    getString(R.string.CA40101_please_tap_start),
                    false,
                    false,
                    false
                )
                // FindingStation uses the same full-car image as Completed and
                // WaitingAndPluggedIn.
                viewBinding.vCar.setStateCharging(CarView.CarChargingState.ChargingFull)
            }

            GLChargingViewState.WaitingAndPluggedIn -> {
                viewBinding.vCar.setStateCharging(CarView.CarChargingState.ChargingFull)
                // With no schedule time this returns without touching the description, so its
                // previous text and visibility stay. setupChargingScheduleTime fills the
                // description in when a time arrives.
                if (viewModel.scheduleTime.value.isNullOrEmpty()) return
                showStateDescription(
                    true,
                    getString(
                        R.string.CA40101_vehicle_fully_charged_by,
                        TimeUtils.formatUtcString(
                            viewModel.scheduleTime.value ?: "",
                            requireContext()
                        )
                    ),
                    false,
                    false,
                    false
                )
            }

            else -> {
                // Idle and any other unlisted state hide the description and show the non-charging
                // car.
                showStateDescription(false, "", false, false, false)
                viewBinding.vCar.setStateCharging(CarView.CarChargingState.NonCharging)
            }
        }
    }

    /**
     * Pairs the new time with the current target and state, which may still be null if they have
     * not emitted yet.
     */
    private fun setupRemainingTime(time: Pair<Long, Long>?) {
        updateRemainingTimeText(
            time,
            viewModel.targetSoc.value?.first,
            viewModel.state.value
        )
    }

    private fun updateRemainingTimeText(
        remainingTime: Pair<Long, Long>?,
        targetSoc: Int?,
        viewState: GLChargingViewState?
    ) {
        // A null time is ignored, and the text is only written in the Charging state; otherwise
        // the description keeps what updateStateMessage set.
        if (remainingTime == null) return
        if (viewState is GLChargingViewState.Charging) {
            // A null target counts as 100. Example: (0, 45) with no target gives the minutes-only
            // string with 45 and 100.
            viewBinding.tvAutoChargeStateContent.text =
                formatRemainingText(
                    remainingTime.first.toInt(),
                    remainingTime.second.toInt(),
                    targetSoc ?: 100
                )
        }
    }

    private fun updateTargetSoc(targetSoc: Int?) {
        // A null target is shown as "100%".
        val text = "${targetSoc ?: 100}%"
        viewBinding.glChargingMore.glTargetSoc.apply {
            // Rebinding resets the label text before ":" is appended, so repeated updates do not
            // stack colons.
            bindMenuItem(
                R.string.CA40101_charging_targe,
                R.drawable.ic_charging_target
            )
            tvName.append(":")
            tvValue.text = text
            tvValue.show()
        }
        // The remaining-time sentence embeds the target, so it is rebuilt with the new value.
        updateRemainingTimeText(
            viewModel.remainingTime.value,
            targetSoc,
            viewModel.state.value
        )
    }

    private fun setDividerBackground(bg: Int) {
        // Both dividers always share the same background.
        viewBinding.vChargingDivider1.setBackgroundResource(bg)
        viewBinding.vChargingDivider2.setBackgroundResource(bg)
    }

    private fun setUpImgForCar(vehicle: MarketingName?) {
        // The asset is read again on every vehicle emission; a null or empty read leaves the car
        // view unchanged.
        val stringJson = resourceUtil.readAsset("json/vfe_ev.json")
        if (stringJson.isNullOrEmpty()) return
        val jsonObj = JSONObject(stringJson)
        try {
            // Several marketing names map to their own key, two names share one key, and any other
            // value, including null, falls back to a default key. A missing key throws
            // JSONException, which is caught and printed, and the car view keeps its previous
            // data.
            val dataJson = when (vehicle) {
                MarketingName.VF9 -> jsonObj.getJSONObject("vf9")
                MarketingName.VF8, MarketingName.VF7 -> jsonObj.getJSONObject(
                    "vfe35"
                )

                MarketingName.VF6 -> jsonObj.getJSONObject("vf6")
                MarketingName.VF5 -> jsonObj.getJSONObject("vf5")
                MarketingName.VF3 -> jsonObj.getJSONObject("vf3")

                else -> jsonObj.getJSONObject("vfe34")
            }

            viewBinding.vCar.setupData(dataJson.toString())
        } catch (jsonException: JSONException) {
            jsonException.printStackTrace()
        }
    }

    private fun showStateDescription(
        isShow: Boolean,
        desc: String,
        isCharging: Boolean,
        isStateFail: Boolean,
        isStateComplete: Boolean = false
    ) {
        // The charging battery icon follows isCharging, while the description block follows
        // isShow.
        viewBinding.icBatteryStateCharging setVisibleOrGone isCharging
        viewBinding.llDescStateOfAutocharging showOrGone isShow
        viewBinding.tvAutoChargeStateContent.apply {
            text = desc
            // Fail or complete text uses the completed colour; any other text uses the theme's
            // primary text colour.
            when (isStateFail || isStateComplete) {
                true -> {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.color_charging_completed))
                }

                false -> setTextColor(
                    getThemeColor(
                        requireContext(),
                        android.R.attr.textColorPrimary
                    )
                )
            }
        }
    }

    /**
     * Sets a More-menu row's label and icon from resource ids and leaves its click action and
     * visibility unchanged.
     */
    private fun GlChargingMoreItemBinding.bindMenuItem(nameId: Int, iconId: Int) {
        this.tvName.setText(nameId)
        this.icon.setImageResource(iconId)
    }

    override fun onToolbarIconEnd() {
        findNavController().navigate(GLChargingFragmentDirections.toChargingNavGraph())
    }

    private fun showStopChargingDialog() {
        // Any OptionsDialogFragment already attached under this tag is dismissed before a new
        // confirmation is shown.
        val existingDialog = childFragmentManager
            .findFragmentByTag("TAG_DIALOG_REMOTE_STOP_CHARGING") as? OptionsDialogFragment
        existingDialog?.dismissSafely()
        OptionsDialogFragment.show(
            childFragmentManager,
            title = R.string.CA40101_stop_charging_now,
            messageText = getString(R.string.CA40101_to_resume_charging),
            negativeButtonText = R.string.common_btn_cancel,
            destructiveButtonText = R.string.CA40101_stop_charging,
            isVerticalButtons = false,
            onDestructiveClickListener = { viewModel.stopCharge() }
        )
    }

    private fun setupChargingScheduleTime(time: String?) {
        // Acts only in the WaitingAndPluggedIn state; a null or empty time leaves the description
        // as it is.
        if (viewModel.state.value == GLChargingViewState.WaitingAndPluggedIn) {
            if (time.isNullOrEmpty()) return
            showStateDescription(
                true,
                getString(
                    R.string.CA40101_vehicle_fully_charged_by,
                    TimeUtils.formatUtcString(time, requireContext())
                ),
                false,
                false,
                false
            )
        }
    }

    private fun formatRemainingText(hours: Int, minutes: Int, targetSoc: Int): String {
        // More than one hour uses the string with hours, minutes and target; exactly one hour
        // drops the hours argument; zero or negative hours show minutes only. Example: (1, 20, 90)
        // gives the one-hour string with 20 and 90. String.format uses the default locale.
        return when {
            hours > 1 -> {
                String.format(getString(R.string.CA40101_time_left_to_reach), hours, minutes, targetSoc)
            }

            hours == 1 -> {
                String.format(
                    getString(R.string.CA40101_one_hour_left_to_reach),
                    minutes,
                    targetSoc
                )
            }

            else -> {
                String.format(getString(R.string.CA40101_min_left_to_reach), minutes, targetSoc)
            }
        }
    }

    private fun showOverlayAnimated() {
        val overlay = viewBinding.fragmentStationsNearby
        // Cancelling comes before show() because cancelling an Animator also delivers its end
        // callback, and that callback would set the overlay GONE. show() afterwards undoes that.
        overlayAnimator?.cancel()
        overlay.show()
        overlay.clearAnimation()
        overlay.alpha = 0f
        // View.animate() returns the same animator object each time, so setListener(null) removes
        // the GONE listener left by hideNearBy. The fade starts on its own with no start() call.
        overlay.animate()
            .setDuration(300)
            .alpha(1f)
            .setListener(null)
    }

    private fun hideNearBy() {
        val overlay = viewBinding.fragmentStationsNearby
        overlay.clearAnimation()
        // The animator is kept so showOverlayAnimated can cancel a fade-out still in progress. The
        // overlay becomes GONE only when the fade finishes.
        overlayAnimator = overlay.animate()
            .setDuration(300)
            .alpha(0f)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    overlay.visibility = View.GONE
                }
            })
    }

    override fun handleBack(navigateUp: Boolean) {
        // Finishes the whole hosting activity instead of popping the back stack.
        activity?.finish()
    }

    override fun onDestroyView() {
        // Clears the overlay's animation before calling the base implementation.
        viewBinding.fragmentStationsNearby.clearAnimation()
        super.onDestroyView()
    }

    /**
     * Last fade-out animator from hideNearBy; it stays null until the first fade-out.
     */
    private var overlayAnimator: ViewPropertyAnimator? = null

    private fun handleRemoteControlError(errors: RemoteControlResponse) {
        when (errors) {
            is RemoteControlResponse.Errors.NotSupportFeature -> showFragmentSnackBarRes(
                R.string.msg_error_remote_control_not_supported,
                mType = SnackbarType.Failed
            )

            is RemoteControlResponse.CarNotWokenUpRequest -> {
                // The request is stored so the permission callbacks can read it, and later
                // responses can clear it first. If the activity is not a HiltActivity, no check
                // runs and the request stays pending.
                pendingWakeUpRequest = errors
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = {
                        pendingWakeUpRequest?.let { wakeUpRequest ->
                            val leftMillis =
                                wakeUpRequest.startTime + wakeUpRequest.waitTime - System.currentTimeMillis()
                            // Remaining wait = startTime + waitTime - now. Example: start 10 000
                            // ms, wait 30 000 ms, now 25 000 ms gives 15 000 ms of snackbar. At or
                            // after 40 000 ms no snackbar is shown.
                            if (leftMillis > 0) {
                                showFragmentSnackBar(
                                    messageResId = R.string.CA10001_please_wait_request_handle,
                                    type = SnackbarType.Normal,
                                    durationMs = leftMillis
                                )
                            }
                            pendingWakeUpRequest = null
                        }
                    },
                    onDenied = {
                        pendingWakeUpRequest = null
                    }
                )
            }

            else -> {
                // Any other response cancels a pending wake-up. Success also dismisses the
                // snackbar currently shown, such as the wait message.
                pendingWakeUpRequest = null
                if (errors is RemoteControlResponse.Success) {
                    dismissFragmentSnackBar()
                }
                // Each specific error subtype maps to its own snackbar or dialog. Kotlin picks the
                // first matching branch, so the general Errors branch must stay after all
                // subtypes. That branch shows errorCode as two-digit lowercase hex, for example 26
                // as "0x1a". Responses that are not errors, such as Success, reach the empty else
                // and show nothing.
                when (errors) {
                    is RemoteControlResponse.Errors.NotActivated -> showFragmentSnackBar(
                        messageResId = R.string.CA10001_error01,
                        type = SnackbarType.Failed,
                        actionTextResId = R.string.CA10001_activate,
                        onActionButtonClicked = {
                            appNavigator.navigateToSettings(
                                requireContext(),
                                activityLauncher
                            )
                        }
                    )

                    is RemoteControlResponse.Errors.DrivingMode -> showFragmentSnackBarRes(
                        R.string.CA10001_error02,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.LostConnection -> showFragmentSnackBarRes(
                        R.string.CA10001_cant_use_remote_control_lost_connection,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.LowBatteryHV -> showFragmentSnackBarRes(
                        R.string.CA10001_error03,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.LowBatteryLV -> showFragmentSnackBarRes(
                        R.string.CA10001_error11,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.InFota -> showFragmentSnackBarRes(
                        R.string.CA10001_error04,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.InService -> showFragmentSnackBarRes(
                        R.string.CA10001_error09,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.NotMatchedProfile -> showFragmentSnackBarRes(
                        R.string.CA10001_error05,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.LockTimeByOwner, is RemoteControlResponse.Errors.LockTimeByDriver ->
                        showFragmentSnackBarRes(
                            R.string.CA10001_error06,
                            mType = SnackbarType.Failed
                        )

                    is RemoteControlResponse.Errors.CarNotWokenUpError.NoResponse ->
                        showFragmentSnackBarRes(
                            R.string.CA10001_technical_issue_try_again,
                            mType = SnackbarType.Failed
                        )

                    is RemoteControlResponse.Errors.CarNotWokenUpError.EsimNotFound ->
                        showFragmentSnackBarRes(
                            R.string.CA10001_esim_not_found,
                            mType = SnackbarType.Failed
                        )

                    is RemoteControlResponse.Errors.CarNotWokenUpError.TooMuchSmsSent ->
                        showFragmentSnackBarRes(
                            R.string.CA10001_error_too_many_sms,
                            mType = SnackbarType.Failed
                        )

                    is RemoteControlResponse.Errors.BcmAuthenticationFailed -> OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelableOutSide = true,
                        title = R.string.CA10001_error_title,
                        message = R.string.CA10001_error10,
                        positiveButtonText = R.string.common_btn_ok
                    )

                    is RemoteControlResponse.Errors.HaventLearntKey -> OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelableOutSide = true,
                        title = R.string.CA10001_error_title,
                        message = R.string.CA10001_error12,
                        positiveButtonText = R.string.common_btn_ok
                    )

                    is RemoteControlResponse.Errors.DoorNotClosedAndLocked -> showFragmentSnackBarRes(
                        R.string.CA10001_error13,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.WindowNotClosed -> showFragmentSnackBarRes(
                        R.string.CA10001_error14,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.SunroofNotClosed -> showFragmentSnackBarRes(
                        R.string.CA10001_error15,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.EcallActive -> showFragmentSnackBarRes(
                        R.string.CA10001_error16,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.Handbrake -> showFragmentSnackBarRes(
                        R.string.CA10001_error17,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.CarStateNotCorrect -> showFragmentSnackBarRes(
                        R.string.CA10001_error18,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.VehicleIsRunning -> showFragmentSnackBarRes(
                        R.string.CA10001_error19,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.CannotReqSTATTerminal ->
                        OptionsDialogFragment.show(
                            childFragmentManager,
                            isCancelableOutSide = true,
                            title = R.string.CA10001_error_title,
                            message = R.string.CA10001_error20,
                            positiveButtonText = R.string.common_btn_ok
                        )

                    is RemoteControlResponse.Errors.CannotReqClimateKeepOn ->
                        OptionsDialogFragment.show(
                            childFragmentManager,
                            isCancelableOutSide = true,
                            title = R.string.CA10001_error_title,
                            message = R.string.CA10001_error21,
                            positiveButtonText = R.string.common_btn_ok
                        )

                    is RemoteControlResponse.Errors.NotSecured -> showFragmentSnackBarRes(
                        R.string.CA10001_error22,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.Others -> showFragmentSnackBarRes(
                        R.string.CA10001_error08,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.Timeout -> showFragmentSnackBarRes(
                        R.string.CA10001_error00,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.NotSupportFeature -> showFragmentSnackBarRes(
                        R.string.msg_error_remote_control_not_supported,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.CustomDriverControlling -> showFragmentSnackBarRes(
                        R.string.CA10001_error23,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors.ValetModeOn -> showFragmentSnackBarRes(
                        R.string.CA10001_error24,
                        mType = SnackbarType.Failed
                    )

                    is RemoteControlResponse.Errors -> showFragmentSnackBarText(
                        requireContext().getString(
                            R.string.CA10001_error_other,
                            String.format("0x%02x", errors.errorCode)
                        ),
                        type = SnackbarType.Failed
                    )

                    else -> {
                    }
                }
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        // Toolbar with a back button, no pull-to-refresh, a more icon as the menu icon, the screen
        // title and the car switcher enabled.
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(hasRefreshLayout = false)
            .setMenuIcon(R.drawable.ic_view_more)
            .setTitleRes(R.string.feature_name_battery_and_charging)
            .setCarSwitch(true)
            .build()
    }

    /**
     * The progress dialog is a countdown built from the timeout the base class supplies.
     */
    override fun createProgressDialog(timeout: Long): ProgressDialog = ChargingCountDownProgressDialog(timeout)
    override fun displayError(error: ViewModelState.Error) {
        // Only error code "40014" gets the charge-point dialog. Both its OK button and cancel call
        // handleBack, which finishes the activity; every other code falls through to the base
        // handling.
        if (error.code == "40014") {
            OptionsDialogFragment.show(
                fragmentManager = childFragmentManager,
                isCancelableOutSide = true,
                title = R.string.CA40101_cant_start_charging,
                message = R.string.CA40101_chargepoint_not_available_select,
                positiveButtonText = R.string.common_btn_ok,
                onPositiveClickListener = { handleBack() },
                onCancelListener = { handleBack() }
            )
        } else {
            super.displayError(error)
        }
    }

    companion object
}
