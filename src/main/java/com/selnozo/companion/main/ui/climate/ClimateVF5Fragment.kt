/*
 * Shows and controls a vehicle's remote climate settings: an AC switch, a front defrost switch, a
 * driver temperature seek bar and a wind animation whose speed follows the fan level. User input
 * goes to ClimateVF5ViewModel setters, and LiveData observers write the ViewModel's state back
 * into the views. Results of remote commands arrive through the ViewModel's response relay. They
 * either put a control back to the ViewModel's stored value or show a snackbar or dialog.
 * pendingCarNotWokenUpRequest is the one piece of shared mutable state: response handling sets it,
 * and the overlay permission callbacks consume or drop it.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType.Failed
import com.selnozo.companion.core.base.ui.widget.SnackbarType.Normal
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType.TypeOff
import com.selnozo.companion.core.base.ui.widget.StateProcessingView.StateProcessType.TypeOn
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVF5FanSpeed
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVf5Binding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt-injected screen whose layout binding is inflated through
 * FragmentClimateVf5Binding::inflate. Its view work starts in onContentViewCreated and its wind
 * animation is paused in onDestroyView.
 */
@AndroidEntryPoint
open class ClimateVF5Fragment : Hilt_ClimateVF5Fragment<FragmentClimateVf5Binding>(FragmentClimateVf5Binding::inflate) {

    /**
     * Holds the last car wake-up request while the overlay permission check runs, so the granted
     * callback can still read its timing. Any other response type clears it.
     */
    private var pendingCarNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    /**
     * Makes the back action navigate up instead of using the default back handling.
     */
    override fun shouldNavigateUpOnBack(): Boolean = true

    /** ViewModel injected by Hilt via viewModels() */
    private val viewModelLazy: ClimateVF5ViewModel by viewModels()

    /**
     * Single access point to the injected ViewModel, used by every handler and observer below.
     */
    private val climateViewModel: ClimateVF5ViewModel
        get() = viewModelLazy

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. Every result is routed to handleActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            handleActivityResult(it)
        }

    // Wind animation drawable
    private val windDrawableLazy = lazy { createWindDrawable() }
    /**
     * Delegates to windDrawableLazy, so the drawable is built on first use by setupListeners,
     * updateFanSpeed or onDestroyView.
     */
    private val windDrawable by windDrawableLazy

    /**
     * Uses the layout's own toolbar with a back button and a car switch, disables the refresh
     * layout and lists Vf3 as unsupported.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setCustomToolbar(R.id.customToolBar)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(true)
            .setUnsupportedVehicles(PrototypeName.Vf3)
            .setTitleRes(R.string.feature_name_climate)
            .build()
    }

    /**
     * Exposes the climate ViewModel to the base fragment through the BaseViewModel type.
     */
    override fun getViewModel(): BaseViewModel {
        return climateViewModel
    }

    /**
     * Pauses the looping Lottie drawable before the view is torn down, so it stops advancing
     * frames for a view that no longer exists.
     */
    override fun onDestroyView() {
        // Clean up wind animation resources
        windDrawable.pauseAnimation()
        super.onDestroyView()
    }

    /**
     * Creates the looping wind animation drawable.
     */
    private fun createWindDrawable(): LottieDrawable {
        val drawable = LottieDrawable()
        // The drawable starts without a composition; updateFanSpeed loads one only when the fan is
        // on and the temperature is in range.
        drawable.setComposition(null)
        drawable.setImagesAssetsFolder("images")
        // Speed 0 keeps the drawable still until updateFanSpeed sets a speed derived from the fan
        // level.
        drawable.setSpeed(0.0f)
        // A repeat count of -1 is Lottie's infinite repeat, so once a composition is set the wind
        // keeps looping.
        drawable.setRepeatCount(-1)
        // Lets the animation run even when system animations are turned off in the device
        // settings.
        drawable.setIgnoreDisabledSystemAnimations(true)
        // Playback is started here, so a later resumeAnimation in updateFanSpeed has a running
        // drawable to continue.
        drawable.playAnimation()
        return drawable
    }

    /**
     * Styles the seek bar first, then subscribes to remote responses, then binds the widgets and
     * registers the LiveData observers.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupProgressBar()
        observeRemoteResponses()
        setupListeners()
    }

    private fun observeRemoteResponses() {
        // The relay stream passes through composeWithLifecycle and observeOnMain before each
        // response reaches handleRemoteResponse.
        climateViewModel.getResponseRelay().composeWithLifecycle().observeOnMain()
            .subscribeSafelyOnNext {
                handleRemoteResponse(it)
            }
    }

    /**
     * Works in three steps. First, for the three climate items, an Errors or Initialized response
     * puts that control back to the ViewModel's stored value, so a failed or reset command does
     * not leave the user's change on screen. Next, the response type is checked for early exits.
     * Last, a Success dismisses the snackbar, or an Errors response is mapped to a message.
     */
    private fun handleRemoteResponse(it: RemoteItemResponses) {
        // True only for Loading responses; any other response counts as finished.
        val processing = it is RemoteItemResponses.Loading
        when (it.controlItem) {
            RemoteItem.CLIMATE_AC_STATUS -> {
                if (!processing && (it is RemoteItemResponses.Errors || it is RemoteItemResponses.Initialized)) {
                    viewBinding.climateAcState.setCurrentState(
                        if (climateViewModel.acSwitchMode.value == ClimateSwitchMode.On) TypeOn else TypeOff
                    )
                }
            }

            RemoteItem.CLIMATE_DRIVER_TEMP -> {
                if (!processing && (it is RemoteItemResponses.Errors || it is RemoteItemResponses.Initialized)) {
                    // Falls back to defaultTemp when the ViewModel has no level. For example, a
                    // null level gives 7, which becomes progress 6.
                    val desired = climateViewModel.driverAcLevel.value ?: defaultTemp()
                    viewBinding.driverTempSeekBar.setProgress(tempToProgress(desired))
                }
            }

            RemoteItem.CLIMATE_FRONT_DEFROST -> {
                if (!processing && (it is RemoteItemResponses.Errors || it is RemoteItemResponses.Initialized)) {
                    viewBinding.frontDefrostState.setCurrentState(
                        if (climateViewModel.frontDefrostMode.value == ClimateSwitchMode.On) TypeOn else TypeOff
                    )
                }
            }

            else -> {}
        }
        // NotSupportFeature and CarNotWokenUpRequest return here, so the Success and Errors steps
        // below never run for them. Every other response clears any pending wake-up request.
        when (it) {
            is RemoteItemResponses.Errors.NotSupportFeature -> {
                showFragmentSnackBarRes(R.string.msg_error_remote_control_not_supported, type = Failed)
                return
            }

            is RemoteItemResponses.CarNotWokenUpRequest -> {
                // Stored before asking for the overlay permission, because retryPendingRequest
                // reads it in the granted callback.
                pendingCarNotWokenUpRequest = it
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = { retryPendingRequest() },
                    onDenied = { clearPendingRequest() }
                )
                return
            }

            else -> {
                pendingCarNotWokenUpRequest = null
            }
        }
        // A successful command removes whatever failure snackbar is still showing.
        if (it is RemoteItemResponses.Success) {
            dismissFragmentSnackBar()
        }

        if (it is RemoteItemResponses.Errors) {
            // Logs the control item name and the full response for each error before a message is
            // chosen.
            Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${it.controlItem.name}: $it")
            // Most errors map to a fixed failure snackbar string. BcmAuthenticationFailed,
            // HaventLearntKey, CannotReqSTATTerminal and CannotReqClimateKeepOn instead show a
            // one-button dialog in the child fragment manager.
            when (it) {
                is RemoteItemResponses.Errors.NotActivated -> {
                    showFragmentSnackBarWithDefaults(
                        textRes = R.string.CA10001_error01,
                        type = Failed,
                        button1TextRes = R.string.CA10001_activate,
                        button1Action = ::openSettingsNavigation
                    )
                }

                is RemoteItemResponses.Errors.DrivingMode -> {
                    showFragmentSnackBarRes(
                        R.string.CA30201_control_climate_must_in_park,
                        type = Failed
                    )
                }

                is RemoteItemResponses.Errors.LostConnection -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_cant_use_remote_control_lost_connection,
                        type = Failed
                    )
                }

                is RemoteItemResponses.Errors.LowBatteryHV -> {
                    showFragmentSnackBarRes(R.string.CA10001_error03, type = Failed)
                }

                is RemoteItemResponses.Errors.LowBatteryLV -> {
                    showFragmentSnackBarRes(R.string.CA10001_error11, type = Failed)
                }

                is RemoteItemResponses.Errors.InFota -> {
                    showFragmentSnackBarRes(R.string.CA10001_error04, type = Failed)
                }

                is RemoteItemResponses.Errors.InService -> {
                    showFragmentSnackBarRes(R.string.CA10001_error09, type = Failed)
                }

                is RemoteItemResponses.Errors.NotMatchedProfile -> {
                    showFragmentSnackBarRes(R.string.CA10001_error05, type = Failed)
                }

                is RemoteItemResponses.Errors.LockTimeByOwner -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error06,
                        type = Failed
                    )
                }

                is RemoteItemResponses.Errors.LockTimeByDriver -> {
                    // Uses the same message as LockTimeByOwner.
                    showFragmentSnackBarRes(R.string.CA10001_error06, type = Failed)
                }

                is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_technical_issue_try_again,
                        type = Failed
                    )
                }

                is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                    showFragmentSnackBarRes(R.string.CA10001_esim_not_found, type = Failed)
                }

                is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                    showFragmentSnackBarRes(R.string.CA10001_error_too_many_sms, type = Failed)
                }

                is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        true,
                        titleRes = R.string.CA10001_error_title,
                        contentRes = R.string.CA10001_error10,
                        button1TextRes = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.HaventLearntKey -> {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        true,
                        titleRes = R.string.CA10001_error_title,
                        contentRes = R.string.CA10001_error12,
                        button1TextRes = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                    showFragmentSnackBarRes(R.string.CA10001_error13, type = Failed)
                }

                is RemoteItemResponses.Errors.WindowNotClosed -> {
                    showFragmentSnackBarRes(R.string.CA10001_error14, type = Failed)
                }

                is RemoteItemResponses.Errors.SunroofNotClosed -> {
                    showFragmentSnackBarRes(R.string.CA10001_error15, type = Failed)
                }

                is RemoteItemResponses.Errors.EcallActive -> {
                    showFragmentSnackBarRes(R.string.CA10001_error16, type = Failed)
                }

                is RemoteItemResponses.Errors.Handbrake -> {
                    showFragmentSnackBarRes(R.string.CA10001_error17, type = Failed)
                }

                is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                    showFragmentSnackBarRes(R.string.CA10001_error18, type = Failed)
                }

                is RemoteItemResponses.Errors.VehicleIsRunning -> {
                    showFragmentSnackBarRes(R.string.CA10001_error19, type = Failed)
                }

                is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        true,
                        titleRes = R.string.CA10001_error_title,
                        contentRes = R.string.CA10001_error20,
                        button1TextRes = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        true,
                        titleRes = R.string.CA10001_error_title,
                        contentRes = R.string.CA10001_error21,
                        button1TextRes = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.NotSecured -> {
                    showFragmentSnackBarRes(R.string.CA10001_error22, type = Failed)
                }

                is RemoteItemResponses.Errors.Others -> {
                    showFragmentSnackBarRes(R.string.CA10001_error08, type = Failed)
                }

                is RemoteItemResponses.Errors.Timeout -> {
                    showFragmentSnackBarRes(R.string.CA10001_error00, type = Failed)
                }

                is RemoteItemResponses.Errors.NotSupportFeature -> {
                    showFragmentSnackBarRes(R.string.msg_error_remote_control_not_supported, type = Failed)
                }

                is RemoteItemResponses.Errors.CustomDriverControlling -> {
                    showFragmentSnackBarRes(R.string.CA10001_error23, type = Failed)
                }

                is RemoteItemResponses.Errors.ValetModeOn -> {
                    showFragmentSnackBarRes(R.string.CA10001_error24, type = Failed)
                }

                is RemoteItemResponses.Errors.OnlyControlledFromCar ->
                    showFragmentSnackBarRes(R.string.CA30201_feature_can_only, type = Failed)

                else -> {
                    // Any other error shows its code in lowercase hex with at least two digits.
                    // For example, errorCode 26 prints as 0x1a and 300 prints as 0x12c.
                    showFragmentSnackBarText(
                        requireContext().getString(R.string.CA10001_error_other, String.format("0x%02x", it.errorCode)),
                        Failed
                    )
                }
            }
        }
    }

    /**
     * Does nothing when no request is pending. The countdown is the time left until startTime plus
     * waitTime. For example, with startTime 10000, waitTime 30000 and a current time of 25000, the
     * snackbar counts down 15000 ms. If that time has already passed, nothing is shown. The
     * pending request is cleared in both cases.
     */
    private fun retryPendingRequest() {
        pendingCarNotWokenUpRequest?.let { request ->
            val remainingMs = (request.startTime + request.waitTime) - System.currentTimeMillis()
            if (remainingMs > 0) {
                showFragmentSnackBarWithDefaults(
                    textRes = R.string.CA10001_please_wait_request_handle,
                    countdownMs = remainingMs,
                    type = Normal,
                    hasCloseButton = true,
                )
            }
            pendingCarNotWokenUpRequest = null
        }
    }

    /**
     * Runs when the overlay permission is denied; it drops the request without showing anything.
     */
    private fun clearPendingRequest() {
        pendingCarNotWokenUpRequest = null
    }

    /**
     * Passes the launcher along, so the result of the settings screen comes back to
     * handleActivityResult.
     */
    private fun openSettingsNavigation() {
        iNavigator.navigateToSettings(requireContext(), activityResultLauncher)
    }

    private fun handleActivityResult(it: ActivityResult?) {
        // Only a result code of 168 leads to navigateToTarget. A null result or any other code is
        // ignored.
        if (it?.resultCode == 168) {
            navigateToTarget()
        }
    }

    private fun setupProgressBar() {
        viewBinding.driverTempSeekBar.apply {
            // Removes the seek bar's horizontal padding and keeps its top and bottom padding as
            // they are.
            setPadding(
                0,
                paddingTop,
                0,
                paddingBottom
            )
            // The blue-to-red gradient marks the active part of the track, and a transparent
            // drawable is used for the rest.
            setBackgroundProgressActive(R.drawable.bg_gradient_seekbar_blue_red)
            setBackgroundProgressDefault(R.drawable.progress_drawable_seekbar_transparent)
        }
    }

    /**
     * Update the LastUpdated Text View when [isOutdated]
     */
    private fun updateLastUpdatedVisibility(isOutdated: Boolean?) {
        viewBinding.lastUpdatedText.run {
            // Both null and false hide the text; only true shows it.
            if (isOutdated == true) show() else gone()
        }
    }

    /**
     * Update the UI with the updated status
     * @param isNoCar : The original signal from the ViewModel to tell the app that there isn't a car in the user profile
     * If the user doesn't have the car, all controls are reset to their empty state, otherwise mapping the current status.
     */
    private fun updateAll(isNoCar: Boolean) {
        // All data
        val remoteAcOn = climateViewModel.remoteAcOn.value
        // Every value is read once up front, and the no-car branch ignores them.
        val fanSpeed = climateViewModel.fanSpeed.value
        val acSwitchMode = climateViewModel.acSwitchMode.value
        val frontDefrostMode = climateViewModel.frontDefrostMode.value
        val driverLevel = climateViewModel.driverAcLevel.value
        val lastUpdatedTime = climateViewModel.lastUpdatedTime.value
        // With a car, each view is filled from the ViewModel's current values.
        if (!isNoCar) {
            updateLastUpdated(lastUpdatedTime)
            updateFanSpeed(fanSpeed, driverLevel)
            updatePairState(remoteAcOn)
            updateAcSwitch(acSwitchMode)
            updateFrontDefrostSwitch(frontDefrostMode)
            updateDriverTemp(driverLevel)
        } else {
            // Without a car, each control gets an empty state. Invalid fan speed hides the wind,
            // Invalid switch modes show TypeOff, and a null temperature falls back to the default
            // of 7.
            updateLastUpdated(null)
            updateFanSpeed(ClimateVF5FanSpeed.Invalid, null)
            updatePairState(false)
            updateAcSwitch(ClimateSwitchMode.Invalid)
            updateFrontDefrostSwitch(ClimateSwitchMode.Invalid)
            updateDriverTemp(null)
        }
    }

    private fun setupListeners() {
        viewBinding.run {
            // The view gets the shared Lottie drawable and also runs the view animation returned
            // by createWindPulse.
            windAnimation.setImageDrawable(windDrawable)
            windAnimation.startAnimation(createWindPulse())

            driverTempSeekBar.setOnSeekBarChangeListener(object :
                SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                // The level is sent only when the user releases the thumb, not on every progress
                // change. For example, progress 9 sends 10, and a null seek bar sends null.
                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                    climateViewModel.setDriverAcLevel(seekBar?.progress?.let { progressToTemp(it) })
                }
            })

            climateAcState.setOnRequestSwitchChange {
                // Switch requests go to the ViewModel; the view state is corrected later by the
                // observers or by handleRemoteResponse.
                climateViewModel.setAirConditioner(it)
            }

            frontDefrostState.setOnRequestSwitchChange {
                climateViewModel.setFrontDefrost(it)
            }
            // emptyState refreshes every control at once through updateAll.
            climateViewModel.emptyState.observe(viewLifecycleOwner) { isNoCar ->
                updateAll(isNoCar)
            }
            climateViewModel.remoteAcOn.observe(viewLifecycleOwner) {
                updatePairState(it)
            }
            climateViewModel.fanSpeed.observe(viewLifecycleOwner) {
                // The wind animation depends on both fan speed and driver level, so this observer
                // passes in the current level.
                updateFanSpeed(it, climateViewModel.driverAcLevel.value)
            }
            climateViewModel.acSwitchMode.observe(viewLifecycleOwner) {
                updateAcSwitch(it)
            }
            climateViewModel.frontDefrostMode.observe(viewLifecycleOwner) {
                updateFrontDefrostSwitch(it)
            }
            climateViewModel.driverAcLevel.observe(viewLifecycleOwner) {
                updateDriverTemp(it)
                // A temperature change re-evaluates the wind animation too, since the 1..16 range
                // decides whether it shows.
                updateFanSpeed(climateViewModel.fanSpeed.value, it)
            }
            climateViewModel.lastUpdatedTime.observe(viewLifecycleOwner) {
                updateLastUpdated(it)
            }
            climateViewModel.outdated.observe(viewLifecycleOwner) {
                updateLastUpdatedVisibility(it)
            }
            // Registered only while nothing else observes acEnabled; the observer stays, so later
            // acEnabled changes reach enableControls too.
            climateViewModel.acEnabled.observeNonNullOnce(viewLifecycleOwner) {
                enableControls(it)
            }
        }
    }

    /**
     * Update the lastUpdated text CA30201_data_updated with the timeMillis
     * If timeMillis is null, show CA30201_no_data
     */
    private fun updateLastUpdated(timeMillis: Long?) {
        viewBinding.run {
            // A known time shows the data-updated string filled with a locale-aware relative time.
            // A null time shows the no-data string.
            if (timeMillis != null) {
                lastUpdatedText.text = String.format(
                    requireContext().getString(R.string.CA30201_data_updated),
                    TimeUtils.formatRelativeTime(requireContext(), timeMillis, getLocale(requireContext()))
                )
            } else {
                lastUpdatedText.text = requireContext().getString(
                    R.string.CA30201_no_data
                )
            }
        }
    }

    /**
     * Enable or disable all controls
     */
    private fun enableControls(isEnable: Boolean) {
        // All three controls are enabled or disabled together.
        viewBinding.run {
            climateAcState.isEnabled = isEnable
            driverTempSeekBar.isEnabled = isEnable
            frontDefrostState.isEnabled = isEnable
            // The active gradient is set again after every change to the enabled state.
            driverTempSeekBar.setBackgroundProgressActive(R.drawable.bg_gradient_seekbar_blue_red)
        }
    }

    /**
     * Update the UI when the Pair status changed
     * @param isPair : Pair status
     */
    private fun updatePairState(isPair: Boolean?) {
        // Every branch, including null, sets the three controls to full opacity.
        viewBinding.run {
            when (isPair) {
                false -> {
                    climateAcState.alpha = 1f
                    driverTempSeekBar.alpha = 1f
                    frontDefrostState.alpha = 1f
                }

                true -> {
                    climateAcState.alpha = 1f
                    driverTempSeekBar.alpha = 1f
                    frontDefrostState.alpha = 1f
                }

                else -> {
                    climateAcState.alpha = 1f
                    driverTempSeekBar.alpha = 1f
                    frontDefrostState.alpha = 1f
                }
            }
        }
    }

    /**
     * Update the fan speed according to the [fanSpeed] value.
     * Shows or hides the wind animation based on the speed value.
     */
    private fun updateFanSpeed(fanSpeed: ClimateVF5FanSpeed?, driverTemp: Int?) {
        // Null, Invalid and Off all stop the wind. The Lottie playback is cancelled, the view's
        // pulse animation is cleared, the view is hidden, and the method returns before any
        // composition is loaded.
        if (fanSpeed == null || fanSpeed == ClimateVF5FanSpeed.Invalid || fanSpeed == ClimateVF5FanSpeed.Off) {
            // Hide the wind animation when speed is invalid or off
            windDrawable.cancelAnimation()
            viewBinding.windAnimation.clearAnimation()
            viewBinding.windAnimation.gone()
            return
        }

        // Get the appropriate animation resource based on driver temperature
        // The wind animation is only shown for driver temperatures 1..16
        val resId = when {
            // Only driver temperatures 1 to 16 pick the white air-blow animation. For example, the
            // default 7 qualifies, while 17 or null gives no resource and hides the view in the
            // branch below.
            driverTemp != null && driverTemp in 1..16 -> R.raw.air_blow_white
            else -> null
        }
        resId?.let {
            // Update the Lottie composition based on temperature state
            val result = LottieCompositionFactory.fromRawResSync(requireContext(), it)
            windDrawable.setComposition(result.value)
            // Scale the animation speed with the fan level: 1x plus up to 3x at Level8
            val animationSpeed = fanSpeed.value.toFloat() / ClimateVF5FanSpeed.Level8.value * 3.0f + 1.0f
            windDrawable.setSpeed(animationSpeed)
            windDrawable.setIgnoreDisabledSystemAnimations(true)

            // Resume the animation if the drawable is visible, otherwise start it
            if (windDrawable.isVisible()) {
                windDrawable.resumeAnimation()
            } else {
                windDrawable.playAnimation()
            }

            // Restart the alpha pulse cleared while the fan was off, then show the wind animation view
            if (viewBinding.windAnimation.animation == null) {
                viewBinding.windAnimation.startAnimation(createWindPulse())
            }
            viewBinding.windAnimation.show()
        } ?: run {
            // Hide the wind animation view
            viewBinding.windAnimation.gone()
        }
    }

    /**
     * update the AC-Switch UI as the AC [state]
     */
    private fun updateAcSwitch(state: ClimateSwitchMode?) {
        // Null and Invalid both show TypeOff, like Off.
        viewBinding.run {
            when (state) {
                ClimateSwitchMode.On -> climateAcState.setCurrentState(TypeOn)
                ClimateSwitchMode.Off -> climateAcState.setCurrentState(TypeOff)
                else -> climateAcState.setCurrentState(TypeOff)
            }
        }
    }

    /**
     * update the FrontDefrost-Switch UI as the FrontDefrost [state]
     */
    private fun updateFrontDefrostSwitch(state: ClimateSwitchMode?) {
        // Null and Invalid both show TypeOff, like Off.
        viewBinding.run {
            when (state) {
                ClimateSwitchMode.On -> frontDefrostState.setCurrentState(TypeOn)
                ClimateSwitchMode.Off -> frontDefrostState.setCurrentState(TypeOff)
                else -> frontDefrostState.setCurrentState(TypeOff)
            }
        }
    }

    /**
     * Update the Driver Temperature seek bar, falling back to the default temperature
     */
    private fun updateDriverTemp(temp: Int?) {
        viewBinding.driverTempSeekBar.apply {
            // For example, a null temperature gives 7, which becomes progress 6.
            val desired = temp ?: defaultTemp()
            setProgress(tempToProgress(desired))
        }
    }

    /**
     * Progress is the temperature minus 1, so progress 0 means temperature 1. progressToTemp is
     * the exact inverse.
     */
    private fun tempToProgress(temp: Int): Int {
        return temp - 1
    }

    private fun progressToTemp(progress: Int): Int {
        return progress + 1
    }

    /**
     * Used by both updateDriverTemp and handleRemoteResponse when the ViewModel has no driver
     * level.
     */
    private fun defaultTemp(): Int {
        return 7
    }
}
