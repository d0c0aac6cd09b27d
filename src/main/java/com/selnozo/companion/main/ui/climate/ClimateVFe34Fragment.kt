/*
 * Shows a vehicle's climate controls (fan speed, AC, driver temperature, front defrost) and sends
 * user changes to ClimateVFe34ViewModel, whose LiveData values are pushed back into the same
 * widgets and a Lottie wind animation. Replies to remote commands arrive on a separate response
 * stream. handleRemoteResponse first refreshes the widget for the affected item, then turns
 * waiting and error replies into snackbars or dialogs. The wind drawable is created lazily, shared
 * by every animation update and paused when the view is destroyed. When there is no vehicle,
 * updateUi puts every widget into a dimmed placeholder state.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVFe34FanSpeed
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVfe34Binding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * A Hilt entry point whose view binding is inflated by the generated base class; the toolbar, view
 * model and navigator below are all that base needs from this class.
 */
@AndroidEntryPoint
class ClimateVFe34Fragment :
    Hilt_ClimateVFe34Fragment<FragmentClimateVfe34Binding>(FragmentClimateVfe34Binding::inflate) {

    /**
     * Holds a wake-up request only between its arrival in handleRemoteResponse and the end of the
     * overlay-permission callbacks. Any other response clears it, so a stale request never raises
     * a late snackbar.
     */
    private var carNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null
    private val climateViewModel by viewModels<ClimateVFe34ViewModel>()
    /**
     * Field-injected by Hilt, so it is usable only after injection; it is read only inside the
     * activation snackbar action, which runs well after that.
     */
    @Inject
    lateinit var appNavigator: INavigator

    override fun shouldNavigateUpOnBack(): Boolean = true

    /**
     * Uses the custom toolbar view from the layout with a back button, no refresh layout and the
     * car switch turned on; the Vf3 prototype is passed as unsupported.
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
     * Hands the climate view model to the base class so shared base behaviour runs against the
     * same instance this fragment observes.
     */
    override fun getViewModel(): BaseViewModel = climateViewModel

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED. It is used by the activation action in the NotActivated
     * error snackbar.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Only result code 168 from that activity leads on to navigateToTarget; every other result
        // is ignored.
        if (it.resultCode == 168) {
            navigateToTarget()
        }
    }

    /**
     * The drawable is built on first use, which happens in setupListeners when it is attached to
     * lvWind. The same instance then serves every later wind update for the life of the fragment.
     */
    private val lottieDrawableLazy by lazy {
        createWindDrawable()
    }
    private val windDrawable get() = lottieDrawableLazy

    /**
     * Order matters: the response stream is subscribed before setupListeners attaches the LiveData
     * observers that may call updateUi straight away.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        observeRemoteResponses()
        setupListeners()
        setupNothing()
    }

    /**
     * The drawable is a fragment field that outlives the view, so its animation is paused before
     * the base class tears the view down.
     */
    override fun onDestroyView() {
        windDrawable.pauseAnimation()
        super.onDestroyView()
    }

    /**
     * Starts with no composition and speed 0 so playAnimation has nothing visible to run.
     * updateWindAnimation later loads the real composition and speed.
     */
    private fun createWindDrawable(): LottieDrawable {
        return LottieDrawable().apply {
            setComposition(null)
            setImagesAssetsFolder("images")
            setSpeed(0f)
            // A repeat count of -1 is Lottie's INFINITE, so the wind loops until it is cancelled
            // or paused.
            setRepeatCount(-1)
            // Makes the wind animate even when the device has system animations turned off.
            setIgnoreDisabledSystemAnimations(true)
            playAnimation()
        }
    }

    /**
     * Responses go through composeWithLifecycle and observeOnMain before reaching
     * handleRemoteResponse, so the handler touches views on the main thread.
     */
    private fun observeRemoteResponses() {
        climateViewModel.getResponseRelay()
            .composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext {
                handleRemoteResponse(it)
            }
    }

    /**
     * Works in two passes. The first refreshes the widget of response.controlItem, except while a
     * command is still loading. The second reacts to the response type: unsupported-feature and
     * wake-up replies return early, Success dismisses any snackbar, and each Errors subtype gets
     * its own message.
     */
    private fun handleRemoteResponse(response: RemoteItemResponses) {
        val isLoading = response is RemoteItemResponses.Loading
        val controlItem = response.controlItem

        // A widget is redrawn from the view model only when a command has settled, either with an
        // error or as Initialized. This rolls a rejected change back to the stored value; during
        // Loading the widget keeps what the user set.
        val showUi =
            !isLoading && (response is RemoteItemResponses.Errors || response is RemoteItemResponses.Initialized)

        when (controlItem) {
            RemoteItem.CLIMATE_AC_STATUS -> {
                if (showUi) {
                    val accVal = climateViewModel.acMode.value
                    val acState = if (accVal == ClimateSwitchMode.On) {
                        StateProcessingView.StateProcessType.TypeOn
                    } else StateProcessingView.StateProcessType.TypeOff
                    viewBinding.stateClimateAC.setCurrentState(acState)
                }
            }
            RemoteItem.CLIMATE_DRIVER_TEMP -> {
                if (showUi) {
                    // A missing driver temperature falls back to 22.0, which defaultDriverTemp
                    // also supplies to updateDriverTemp.
                    val temp = climateViewModel.driverTemp.value ?: defaultDriverTemp()
                    viewBinding.driverTempView.setCurrentTemp(temp.toFloat())
                }
            }
            RemoteItem.CLIMATE_FAN_SPEED -> {
                // The seek bar's loading state tracks every fan-speed response, not only settled
                // ones, so it clears as soon as a non-Loading reply arrives.
                viewBinding.indSeekBar.setLoading(isLoading)
                if (showUi) {
                    val speedVal = climateViewModel.fanSpeed.value
                    // Null, Invalid and Off all draw as level 0; any other speed uses its value,
                    // so a speed whose value is 3 puts the seek bar at 3.
                    val level =
                        if (speedVal == null || speedVal == ClimateVFe34FanSpeed.Invalid || speedVal == ClimateVFe34FanSpeed.Off) 0 else speedVal.value
                    viewBinding.indSeekBar.setProgress(level)
                }
            }
            RemoteItem.CLIMATE_FRONT_DEFROST -> {
                if (showUi) {
                    val defroVal = climateViewModel.frontDefrostMode.value
                    val defrostState = if (defroVal == ClimateSwitchMode.On) {
                        StateProcessingView.StateProcessType.TypeOn
                    } else StateProcessingView.StateProcessType.TypeOff
                    viewBinding.stateFrontDefrost.setCurrentState(defrostState)
                }
            }
            else -> {}
        }

        when (response) {
            is RemoteItemResponses.Errors.NotSupportFeature -> {
                showFragmentSnackBarRes(
                    R.string.msg_error_remote_control_not_supported,
                    SnackbarType.Failed
                )
                return
            }
            is RemoteItemResponses.CarNotWokenUpRequest -> {
                // The request is stored so the permission callbacks read it later. A second
                // request that arrives before they run replaces the first.
                carNotWokenUpRequest = response
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = {
                        carNotWokenUpRequest?.let { request ->
                            val waitingTime =
                                (request.startTime + request.waitTime) - System.currentTimeMillis()
                            // Example: startTime 10000, waitTime 30000 and a current time of 25000
                            // give a 15000 ms app-level snackbar. At a current time of 45000 the
                            // result is negative, so no snackbar is shown, but the request is
                            // still cleared.
                            if (waitingTime > 0) {
                                showFragmentSnackBar(
                                    R.string.CA10001_please_wait_request_handle,
                                    type = SnackbarType.Normal,
                                    durationMs = waitingTime,
                                    isAppLevel = true
                                )
                            }
                            carNotWokenUpRequest = null
                        }
                    },
                    onDenied = {
                        carNotWokenUpRequest = null
                    }
                )
                // Returns so a wake-up request skips the success and error handling below.
                return
            }
            else -> {
                carNotWokenUpRequest = null
            }
        }

        if (response is RemoteItemResponses.Success) {
            // A successful command removes whatever waiting or error snackbar is still showing.
            dismissFragmentSnackBar()
        }

        if (response is RemoteItemResponses.Errors) {
            // Logs the control item and the full error response before the user-facing message is
            // chosen.
            Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${controlItem.name}: ${response}")

            when (response) {
                is RemoteItemResponses.Errors.NotActivated -> {
                    // The only error that offers an action: tapping Activate opens activation
                    // through the launcher, and a result of 168 then leads to navigateToTarget.
                    showFragmentSnackBar(
                        R.string.CA10001_error01,
                        type = SnackbarType.Failed,
                        actionTextResId = R.string.CA10001_activate,
                        onActionButtonClicked = {
                            appNavigator.openActivationForResult(requireContext(), activityResultLauncher)
                        }
                    )
                }
                is RemoteItemResponses.Errors.DrivingMode -> {
                    showFragmentSnackBarRes(
                        R.string.CA30201_control_climate_must_in_park,
                        SnackbarType.Failed,
                    )
                }

                is RemoteItemResponses.Errors.LostConnection -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_cant_use_remote_control_lost_connection,
                        SnackbarType.Failed,
                    )
                }

                is RemoteItemResponses.Errors.LowBatteryHV -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error03,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.LowBatteryLV -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error11,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.InFota -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error04,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.InService -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error09,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.NotMatchedProfile -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error05,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.LockTimeByOwner -> {
                    // LockTimeByOwner and LockTimeByDriver share the same message resource.
                    showFragmentSnackBarRes(
                        R.string.CA10001_error06,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.LockTimeByDriver -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error06,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_technical_issue_try_again,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_esim_not_found,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error_too_many_sms,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                    // Key and terminal problems such as BCM authentication, an unlearned key, STAT
                    // terminal or climate keep-on use a modal OK dialog in the child fragment
                    // manager instead of a snackbar.
                    OptionsDialogFragment.showDialog(
                        childFragmentManager,
                        true,
                        titleId = R.string.CA10001_error_title,
                        messageId = R.string.CA10001_error10,
                        positiveBtnTextId = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.HaventLearntKey -> {
                    OptionsDialogFragment.showDialog(
                        childFragmentManager,
                        true,
                        titleId = R.string.CA10001_error_title,
                        messageId = R.string.CA10001_error12,
                        positiveBtnTextId = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error13,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.WindowNotClosed -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error14,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.SunroofNotClosed -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error15,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.EcallActive -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error16,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.Handbrake -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error17,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error18,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.VehicleIsRunning -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error19,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                    OptionsDialogFragment.showDialog(
                        childFragmentManager,
                        true,
                        titleId = R.string.CA10001_error_title,
                        messageId = R.string.CA10001_error20,
                        positiveBtnTextId = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                    OptionsDialogFragment.showDialog(
                        childFragmentManager,
                        true,
                        titleId = R.string.CA10001_error_title,
                        messageId = R.string.CA10001_error21,
                        positiveBtnTextId = R.string.common_btn_ok
                    )
                }

                is RemoteItemResponses.Errors.NotSecured -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error22,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.Others -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error08,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.Timeout -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error00,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.NotSupportFeature -> {
                    showFragmentSnackBarRes(
                        R.string.msg_error_remote_control_not_supported,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.CustomDriverControlling -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error23,
                        SnackbarType.Failed
                    )
                }

                is RemoteItemResponses.Errors.ValetModeOn -> {
                    showFragmentSnackBarRes(
                        R.string.CA10001_error24,
                        SnackbarType.Failed
                    )
                }

                else -> {
                    // Any Errors subtype not matched above shows a generic message with its error
                    // code in hex. An errorCode of 10 prints "0x0a"; 300 prints "0x12c", since
                    // %02x only pads to two digits.
                    showFragmentSnackBarText(
                        message = requireContext().getString(
                            R.string.CA10001_error_other,
                            String.format("0x%02x", response.errorCode)
                        ),
                        SnackbarType.Failed,
                    )
                }
            }
        }
    }

    private fun defaultDriverTemp(): Float = 22.0f

    /**
     * Only On lights the switch; Off, Invalid and null all draw as off.
     */
    private fun updateAcStatus(state: ClimateSwitchMode?) {
        if (state == ClimateSwitchMode.On) {
            viewBinding.stateClimateAC.setCurrentState(StateProcessingView.StateProcessType.TypeOn)
        } else {
            viewBinding.stateClimateAC.setCurrentState(StateProcessingView.StateProcessType.TypeOff)
        }
    }

    /**
     * A null temperature shows the 22.0 default instead of clearing the view.
     */
    private fun updateDriverTemp(temp: Double?) {
        viewBinding.driverTempView.setCurrentTemp(
            temp?.toFloat() ?: defaultDriverTemp()
        )
    }

    /**
     * Matches the mapping in handleRemoteResponse: no usable speed sets progress to 0; otherwise
     * the speed's value becomes the progress.
     */
    private fun updateFanSpeed(fanSpeed: ClimateVFe34FanSpeed?) {
        when (fanSpeed) {
            null, ClimateVFe34FanSpeed.Invalid, ClimateVFe34FanSpeed.Off -> {
                viewBinding.indSeekBar.setProgress(0)
            }
            else -> {
                viewBinding.indSeekBar.setProgress(fanSpeed.value)
            }
        }
    }

    private fun updateFrontDefrost(state: ClimateSwitchMode?) {
        if (state == ClimateSwitchMode.On) {
            viewBinding.stateFrontDefrost.setCurrentState(StateProcessingView.StateProcessType.TypeOn)
        } else {
            viewBinding.stateFrontDefrost.setCurrentState(StateProcessingView.StateProcessType.TypeOff)
        }
    }

    /**
     * With a timestamp, the data-updated string is filled with a relative time in the app's
     * current locale. Without one, the no-data string is shown.
     */
    private fun updateLastUpdated(time: Long?) {
        if (time != null) {
            val lastUpdatedString = String.format(
                requireContext().getString(R.string.CA30201_data_updated),
                TimeUtils.formatRelativeTime(
                    requireContext(),
                    time,
                    requireContext().getCurrentLocale()
                )
            )
            viewBinding.tvLastUpdated.text = lastUpdatedString
        } else {
            viewBinding.tvLastUpdated.text = requireContext().getString(R.string.CA30201_no_data)
        }
    }

    /**
     * Driven by the noVehicles observer. With a vehicle, every widget is loaded from the view
     * model's current values. Without one, each is forced to an empty state: no update time, wind
     * hidden, controls dimmed, fan at 0, both switches off and the default temperature.
     */
    private fun updateUi(isNoCar: Boolean) {
        val isPair = climateViewModel.featureAvailable.value
        val featureFanAvailable = climateViewModel.fanSpeed.value
        val featureAcAvailable = climateViewModel.acMode.value
        val featureFrontAvailable = climateViewModel.frontDefrostMode.value
        val featureTempAvailable = climateViewModel.driverTemp.value
        val lastUpdateTimeAvailable = climateViewModel.lastUpdatedTime.value
        // isNoCar false is the branch that reads live values; null view-model values still fall
        // back inside each update method.
        if (!isNoCar) {
            updateLastUpdated(lastUpdateTimeAvailable)
            updateWindAnimation(featureFanAvailable, featureTempAvailable)
            updatePairState(
                isPair = isPair
            )
            updateFanSpeed(featureFanAvailable)
            updateAcStatus(featureAcAvailable)
            updateFrontDefrost(featureFrontAvailable)
            updateDriverTemp(featureTempAvailable)
        } else {
            updateLastUpdated(null)
            updateWindAnimation(ClimateVFe34FanSpeed.Invalid, null)
            updatePairState(
                isPair = false
            )
            updateFanSpeed(ClimateVFe34FanSpeed.Invalid)
            updateAcStatus(ClimateSwitchMode.Invalid)
            updateFrontDefrost(ClimateSwitchMode.Invalid)
            updateDriverTemp(null)
        }
    }

    private fun updatePairState(isPair: Boolean?) {
        // Only an explicit true gives full opacity; false and null both dim the four controls to
        // 0.6.
        val alpha = if (isPair == true) 1.0f else 0.6f
        viewBinding.indSeekBar.alpha = alpha
        viewBinding.stateClimateAC.alpha = alpha
        viewBinding.driverTempView.alpha = alpha
        viewBinding.stateFrontDefrost.alpha = alpha
    }

    /**
     * Needs both inputs: fan speed decides whether wind shows and how fast it plays, and driver
     * temperature decides whether the white air-blow composition is used. The two observers below
     * each call this with the other value's current state.
     */
    private fun updateWindAnimation(fanSpeed: ClimateVFe34FanSpeed?, driverTemp: Double?) {
        if (fanSpeed == null || fanSpeed == ClimateVFe34FanSpeed.Invalid || fanSpeed == ClimateVFe34FanSpeed.Off) {
            // Stopping the drawable and clearing the pulse lets the check below start a fresh
            // pulse when wind returns.
            windDrawable.cancelAnimation()
            viewBinding.lvWind.clearAnimation()
            viewBinding.lvWind.gone()
            return
        }

        // Only temperatures from 16 to 30 inclusive pick the white composition. For example, 22.0
        // shows wind, while 31.0 or a null temperature hides it even when the fan is running.
        val rawRes = driverTemp?.let { temp ->
            if (temp.toFloat() in 16f..30f) {
                R.raw.air_blow_white
            } else null
        }

        if (rawRes != null) {
            // Loads the raw composition synchronously on every qualifying call. If loading fails,
            // result.value is null and the drawable gets no composition.
            val result = LottieCompositionFactory.fromRawResSync(requireContext(), rawRes)
            windDrawable.setComposition(result.value)
            // Speed rises linearly from 1.0 at value 0 to 4.0 when the value equals Level8's. A
            // speed at half of Level8's value plays at 0.5 * 3 + 1 = 2.5.
            windDrawable.setSpeed(fanSpeed.value.toFloat() / ClimateVFe34FanSpeed.Level8.value * 3f + 1.0f)
            windDrawable.setIgnoreDisabledSystemAnimations(true)
            // A visible drawable resumes where it stopped; otherwise playback starts from the
            // beginning.
            if (windDrawable.isVisible) {
                windDrawable.resumeAnimation()
            } else {
                windDrawable.playAnimation()
            }
            // The pulse starts only when none is attached, so repeated updates don't restart its
            // fade cycle.
            if (viewBinding.lvWind.animation == null) {
                viewBinding.lvWind.startAnimation(createWindPulse())
            }
            viewBinding.lvWind.show()
        } else {
            viewBinding.lvWind.gone()
        }
    }

    /**
     * Attaches user-input handlers that forward changes to the view model, then LiveData observers
     * scoped to viewLifecycleOwner that write values back to the same widgets.
     */
    private fun setupListeners() {
        // Attaching the drawable here is the first access to lottieDrawableLazy, so the Lottie
        // drawable is created at this point.
        viewBinding.lvWind.setImageDrawable(windDrawable)

        viewBinding.lvWind.startAnimation(createWindPulse())

        viewBinding.indSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // The fan speed is sent only when the drag ends, not on every progress change. A null
            // SeekBar passes null to setFanSpeed.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                climateViewModel.setFanSpeed(seekBar?.progress)
            }
        })
        viewBinding.stateClimateAC.setOnRequestSwitchChange {
            climateViewModel.setAcState(it)
        }
        viewBinding.driverTempView.setOnDataChangeListener {
            climateViewModel.setDriverTemp(it)
        }
        viewBinding.stateFrontDefrost.setOnRequestSwitchChange {
            climateViewModel.setFrontDefrost(it)
        }

        //Observers
        climateViewModel.noVehicles.observe(viewLifecycleOwner) {
            updateUi(it)
        }

        climateViewModel.featureAvailable.observe(viewLifecycleOwner) {
            updatePairState(it)
        }

        // Each fan-speed change refreshes the seek bar and re-evaluates the wind using the current
        // driver temperature.
        climateViewModel.fanSpeed.observe(viewLifecycleOwner) {
            updateFanSpeed(it)
            updateWindAnimation(it, climateViewModel.driverTemp.value)
        }

        climateViewModel.acMode.observe(viewLifecycleOwner) {
            updateAcStatus(it)
        }

        climateViewModel.frontDefrostMode.observe(viewLifecycleOwner) {
            updateFrontDefrost(it)
        }

        // Each temperature change also re-evaluates the wind, since a move outside 16 to 30 hides
        // it even at the same fan speed.
        climateViewModel.driverTemp.observe(viewLifecycleOwner) {
            updateDriverTemp(it)
            updateWindAnimation(climateViewModel.fanSpeed.value, it)
        }

        climateViewModel.lastUpdatedTime.observe(viewLifecycleOwner) {
            updateLastUpdated(it)
        }

        // The last-updated text is shown only while the data is marked outdated.
        climateViewModel.outdated.observe(viewLifecycleOwner) {
            if (it) {
                viewBinding.tvLastUpdated.show()
            } else {
                viewBinding.tvLastUpdated.gone()
            }
        }

        // Uses observeNonNullOnce instead of observe; the enabled flag it delivers is applied to
        // all four controls together.
        climateViewModel.acEnabled.observeNonNullOnce(viewLifecycleOwner) { enabled ->
            viewBinding.indSeekBar.isEnabled = enabled
            viewBinding.stateClimateAC.isEnabled = enabled
            viewBinding.driverTempView.isEnabled = enabled
            viewBinding.stateFrontDefrost.isEnabled = enabled
        }
    }

    private fun setupNothing() {

    }
}

/**
 * The climate screens' wind pulse: alpha between 0.6 and 0.8, 2 s each way, reversing forever.
 */
internal fun createWindPulse(): AlphaAnimation {
    return AlphaAnimation(0.6F, 0.8F).apply {
        duration = 2000
        // REVERSE makes every other repeat fade back from 0.8 to 0.6, so a full bright-and-dim
        // cycle takes 4 seconds.
        repeatCount = Animation.INFINITE
        repeatMode = Animation.REVERSE
    }
}
