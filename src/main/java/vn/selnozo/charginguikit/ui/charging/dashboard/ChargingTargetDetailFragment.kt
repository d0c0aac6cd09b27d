/*
 * Shows the car's battery level and lets the user pick a charging target from 50 to 100 percent in
 * ten-percent steps, then reports the outcome of the remote command that sets it. The view model
 * feeds four streams. SOC and charging state drive the battery view, a feature-status Triple
 * decides whether the seek bar is editable, and an Rx relay delivers RemoteControlResponse values.
 * Pressing save sends the seek-bar step times ten through setTargetSoc, and the answer returns on
 * the relay to handleRemoteControlResponse, which shows a progress dialog, snackbar or dialog. A
 * car wake-up request is held in a field across the overlay-permission check, and the settings
 * launcher's result code decides what happens after activation.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler
import javax.inject.Inject
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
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
import com.selnozo.companion.core.extensions.addTo
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import dagger.hilt.android.AndroidEntryPoint
import vn.selnozo.chargingkitapi.models.ChargingState
import vn.selnozo.chargingkitapi.models.RemoteControlResponse
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentSetChargingTargetBinding
import vn.selnozo.paymentkitui.extension.observe

@AndroidEntryPoint
class ChargingTargetDetailFragment :
    Hilt_ChargingTargetDetailFragment<ChargingTargetDetailViewModel, FragmentSetChargingTargetBinding>(
        FragmentSetChargingTargetBinding::inflate
    ) {
    /**
     * Holds a wake-up request only between receiving CarNotWokenUpRequest and the
     * overlay-permission outcome. showWakeUpWaitMessage, clearPendingWakeUpRequest and any later
     * response that is not a wake-up request reset it to null.
     */
    private var pendingCarNotWokenUpRequest: RemoteControlResponse.CarNotWokenUpRequest? = null

    @Inject
    lateinit var fcmManager: RemoteEventHandler

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created. navigateToActivation launches it and onSettingsResult
     * receives the result.
     */
    private val settingsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        onSettingsResult(result)
    }

    /**
     * The toolbar has a back button and the charging-target title, with no refresh layout and no
     * menu.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.CA40101_set_charging_target)
            .setShowMenu(false)
            .build()
    }

    override fun observeData() {
        // A null SOC is ignored by setupSoc, so the battery view keeps its last value.
        observe(viewModel.socLiveData, ::setupSoc)
        // Remote command responses are delivered on the main thread, and the subscription is kept
        // in disposables together with the fragment's other Rx subscriptions.
        viewModel.relayObservable.observeOnMain()
            .subscribeSafelyOnNext(::setupTargetSocResponse)
            .addTo(disposables)
        viewModel.chargingStateLiveData.observe(
            viewLifecycleOwner
        ) { value: ChargingState ->
            this.applyChargingStatus(
                value
            )
        }
        // The Triple carries the charging-limit flag, the remote-control flag and the current
        // target SOC, in that order, as applyTargetSocState unpacks it.
        viewModel.featureStatusLiveData.observe(
            viewLifecycleOwner
        ) { value: Triple<Boolean, Boolean, Int> ->
            applyTargetSocState(
                value
            )
        }
    }

    override fun initViews() {
        viewBinding.apply {
            // Save sends the seek-bar position, not the label text, so the clamped step value is
            // what reaches the view model.
            btnSave.setOnClickListener { view: View ->
                onConfirmClick(
                    viewBinding,
                    view
                )
            }

            // The seek bar works in steps of ten percent, so progress 7 means 70%. Positions below
            // 5 steps snap to 5 (50%) and positions above 10 snap to 10 (100%), so the label and
            // the save check only see 50 to 100. fromUser is not checked, so progress set by
            // applyTargetSocState is clamped the same way.
            sbTarget.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    var progress = progress
                    val positionInPercentAdjusted10 = progress * 10
                    // Assigning a different progress fires this listener again, and that second
                    // call, with 5 or 10, takes the else branch. For example, a drag to 3 gives
                    // 30, snaps to 5, and the label shows 50.
                    if (positionInPercentAdjusted10 < 50) {
                        progress = 5
                        seekBar?.progress = progress
                        // Show message for minimum charging target
                        if (viewModel.featureStatusLiveData.value?.second == true) {
                            showFragmentSnackBarText(
                                this@ChargingTargetDetailFragment,
                                requireContext().getString(R.string.CA40101_minimum_charging_target)
                                    .format("50"), SnackbarType.Failed
                            )
                        }
                        progress = 50
                    } else if (positionInPercentAdjusted10 > 100) {
                        progress = 10
                        seekBar?.progress = progress
                        progress = 100
                    } else {
                        seekBar?.progress = progress
                        progress = positionInPercentAdjusted10
                    }
                    viewBinding.tvTargetSoc.text = progress.toString()
                    // Save is enabled only when the shown value differs from the view model's
                    // current target. For example, 70 against a stored 70 keeps it disabled.
                    viewBinding.btnSave.isEnabled = progress != viewModel.getTargetSocValue()
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {
                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {
                }
            })
        }
    }

    override fun initBinding() {
        super.initBinding()
        viewBinding.apply {
            vBattery.apply {
                setBatteryResource(R.drawable.img_battery_for_mask)
                // Each progress value the battery view reports is truncated to an Int and moves
                // the percentage label.
                onProgressChange = {
                    updateBatteryProgressLabel(it.toInt())
                }
            }
        }
    }

    private fun updateBatteryProgressLabel(value: Int) {
        viewBinding.apply {
            tvBatteryValue.text = "$value%"
            val layoutParams = tvBatteryValue.layoutParams as ConstraintLayout.LayoutParams
            // The label's vertical bias follows the value as a fraction: 40 gives 0.4 and 100
            // gives 1.0. The params are assigned back so the layout picks up the change.
            layoutParams.verticalBias = value / 100f
            tvBatteryValue.layoutParams = layoutParams
        }
    }

    /**
     * Renders the feature-status Triple. The seek bar is editable only when no charging limit
     * applies and remote control is on. Otherwise it is dimmed and disabled, and the user is told
     * why.
     */
    private fun applyTargetSocState(value: Triple<Boolean, Boolean, Int>) {
        val isChargingLimit = value.first
        val isRemoteControlOn = value.second
        val soc = value.third

        viewBinding.apply {
            // Integer division drops the units digit, so a SOC of 75 sets 7 steps. The seek-bar
            // listener labels that 70, and the next line then puts 75 back.
            sbTarget.progress = soc / 10
            tvTargetSoc.text = soc.toString()

            if (!isChargingLimit && isRemoteControlOn) {
                llChargingTarget.alpha = 1f
                sbTarget.alpha = 1f
                sbTarget.isEnabled = true
                // Progress is read back after the listener's clamping, so 75 (7 steps, 70) enables
                // save while 80 (8 steps, 80) does not. A SOC of 30 reads back as 5 steps, so 50
                // is compared with 30.
                btnSave.isEnabled = sbTarget.progress * 10 != soc
            } else {
                llChargingTarget.alpha = 0.6f
                sbTarget.alpha = 0.6f
                sbTarget.isEnabled = false
                btnSave.isEnabled = false
                // This runs on every blocked emission, so each new feature-status value with a
                // limit, or with remote control off, shows the dialog or snackbar again.
                showChargingLimitDialog(isChargingLimit, isRemoteControlOn)
            }
        }
    }

    private fun applyChargingStatus(state: ChargingState) {
        viewBinding.apply {
            // Only ChargingState.Charging turns the charging indicator on, and every other state
            // turns it off.
            vBattery.setChargingStatus(state == ChargingState.Charging)
        }
    }

    private fun setupTargetSocResponse(value: RemoteControlResponse) = handleRemoteControlResponse(value)

    /**
     * Loading shows a progress dialog bounded by the command's timeout. Every other response
     * resets the state to Idle before its message is chosen.
     */
    private fun handleRemoteControlResponse(remoteControlResponse: RemoteControlResponse) {
        if (remoteControlResponse is RemoteControlResponse.Loading) {
            showProgress(ProgressType.ProgressDialogWithTimeout(remoteControlResponse.timeoutCommand))
        } else {
            applyViewModelState(ViewModelState.Idle)
        }

        val notSupportedFeature = remoteControlResponse is RemoteControlResponse.Errors.NotSupportFeature
        // NotSupportFeature is checked first, ahead of the wake-up branch and all Errors branches.
        when {
            notSupportedFeature -> showFragmentSnackBarRes(
                this,
                R.string.msg_error_remote_control_not_supported,
                snackbarType = SnackbarType.Failed
            )

            remoteControlResponse is RemoteControlResponse.CarNotWokenUpRequest -> {
                // The request is stored before asking for overlay permission because the callbacks
                // run later and read it from the field. If the activity is not a HiltActivity, no
                // callback runs and the request stays stored until another response clears it.
                pendingCarNotWokenUpRequest = remoteControlResponse
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = {
                        showWakeUpWaitMessage()
                    },
                    onDenied = {
                        clearPendingWakeUpRequest()
                    }
                )
            }
            else -> {
                // Any other response, Loading included, drops a pending wake-up request.
                pendingCarNotWokenUpRequest = null
                if (remoteControlResponse is RemoteControlResponse.Success) {
                    // The current snackbar is dismissed first so the success message replaces
                    // whatever is showing.
                    dismissFragmentSnackBar(this@ChargingTargetDetailFragment)
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA40101_charging_target_set,
                        snackbarType = SnackbarType.Success
                    )
                }
                // Success is handled by the separate if above. This chain matches at most one
                // error subtype, and its order matters because the last branch catches any
                // remaining Errors.
                if (remoteControlResponse is RemoteControlResponse.Errors.NotActivated) {
                    showFragmentSnackBar(
                        messageResId = R.string.CA10001_error01,
                        actionTextResId = R.string.CA10001_activate,
                        type = SnackbarType.Failed,
                        onActionButtonClicked = { navigateToActivation() }
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.DrivingMode) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error02,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.LostConnection) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_cant_use_remote_control_lost_connection,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.LowBatteryHV) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error03,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.LowBatteryLV) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error11,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.InFota) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error04,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.InService) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error09,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.NotMatchedProfile) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error05,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.LockTimeByOwner) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error06,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.LockTimeByDriver) {
                    // LockTimeByOwner and LockTimeByDriver share the same message.
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error06,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CarNotWokenUpError.NoResponse) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_technical_issue_try_again,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CarNotWokenUpError.EsimNotFound) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_esim_not_found,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CarNotWokenUpError.TooMuchSmsSent) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error_too_many_sms,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.BcmAuthenticationFailed) {
                    // These four errors use a cancelable OK dialog instead of a snackbar:
                    // BcmAuthenticationFailed, HaventLearntKey, CannotReqSTATTerminal and
                    // CannotReqClimateKeepOn.
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleRes = R.string.CA10001_error_title,
                        messageRes = R.string.CA10001_error10,
                        positiveButtonRes = R.string.common_btn_ok
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.HaventLearntKey) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleRes = R.string.CA10001_error_title,
                        messageRes = R.string.CA10001_error12,
                        positiveButtonRes = R.string.common_btn_ok
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.DoorNotClosedAndLocked) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error13,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.WindowNotClosed) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error14,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.SunroofNotClosed) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error15,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.EcallActive) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error16,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.Handbrake) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error17,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CarStateNotCorrect) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error18,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.VehicleIsRunning) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error19,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CannotReqSTATTerminal) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleRes = R.string.CA10001_error_title,
                        messageRes = R.string.CA10001_error20,
                        positiveButtonRes = R.string.common_btn_ok
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CannotReqClimateKeepOn) {
                    OptionsDialogFragment.show(
                        childFragmentManager,
                        isCancelable = true,
                        titleRes = R.string.CA10001_error_title,
                        messageRes = R.string.CA10001_error21,
                        positiveButtonRes = R.string.common_btn_ok
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.NotSecured) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error22,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.Others) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error08,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (notSupportedFeature) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.msg_error_remote_control_not_supported,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.CustomDriverControlling) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error23,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors.ValetModeOn) {
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA10001_error24,
                        snackbarType = SnackbarType.Failed
                    )
                } else if (remoteControlResponse is RemoteControlResponse.Errors) {
                    // This is the fallback for any Errors subtype not matched above. Responses
                    // that are neither Success nor Errors show nothing in this branch.
                    showFragmentSnackBarRes(
                        this,
                        R.string.CA40101_failed_to_set,
                        snackbarType = SnackbarType.Failed
                    )
                }
            }
        }
    }

    private fun showWakeUpWaitMessage() {
        // This runs only from the overlay-permission granted callback. The remaining wait is start
        // time plus wait time minus now: a request started at 1000 with a 30000 ms wait, read at
        // 11000, leaves 20000 ms.
        pendingCarNotWokenUpRequest?.let { request ->
            val waitTimeMillis = request.startTime + request.waitTime - System.currentTimeMillis()
            // The message stays for the rest of the wait; if it has already elapsed, none is shown.
            if (waitTimeMillis > 0) {
                showFragmentSnackBar(
                    messageResId = R.string.CA10001_please_wait_request_handle,
                    type = SnackbarType.Normal,
                    durationMs = waitTimeMillis
                )
            }
            // The request is cleared after use so a later permission callback cannot show the
            // message twice.
            pendingCarNotWokenUpRequest = null
        }
    }

    private fun clearPendingWakeUpRequest() {
        pendingCarNotWokenUpRequest = null
    }

    /**
     * Opens settings through the launcher so that the result code reaches onSettingsResult.
     */
    private fun navigateToActivation() = appNavigator.navigateToSettings(requireContext(), settingsLauncher)

    /**
     * Show charging limit dialog
     * @param isChargingLimited : Boolean
     * @param isFeatureEnabled : Boolean
     */
    private fun showChargingLimitDialog(isChargingLimited: Boolean, isFeatureEnabled: Boolean) {
        // A charging limit takes priority: the lock dialog is shown and the remote-control
        // snackbar is skipped even when the feature is also off.
        if (isChargingLimited) {
            OptionsDialogFragment.show(
                childFragmentManager,
                title = getString(R.string.common_feature_temporarily_lock),
                message = getString(R.string.CA40101_feature_not_available_payment),
                positiveButtonRes = R.string.common_btn_close,
                imageRes = R.drawable.ic_dialog_feature_locked,
                onPositiveClick = { requestRemoteControlRetry() }
            )
        } else if (!isFeatureEnabled) {
            // When called from applyTargetSocState, this branch runs exactly when no limit applies
            // and remote control is off.
            showFragmentSnackBarText(
                this@ChargingTargetDetailFragment,
                getString(R.string.CA30201_feature_can_only), snackbarType = SnackbarType.Failed
            )
        }
    }

    /**
     * Closing the locked-feature dialog leaves the screen through onBackPressed and sends no
     * command.
     */
    private fun requestRemoteControlRetry() {
        onBackPressed()
    }

    private fun onSettingsResult(result: ActivityResult) {
        // Result code 168 moves on with navigateToTarget, and 170 asks the view model to observe
        // the target SOC feature status again. Any other code, cancellation included, is ignored.
        when (result.resultCode) {
            168 -> {
                navigateToTarget()
            }

            170 -> {
                viewModel.observeStatusTargetSocFeature()
            }
        }
    }

    private fun onConfirmClick(viewBinding: FragmentSetChargingTargetBinding, view: View) {
        // Seek-bar steps become a percentage here, so 7 steps sends 70.
        viewModel.setTargetSoc(viewBinding.sbTarget.progress * 10)
    }

    private fun setupSoc(value: Int?) {
        value?.let {
            viewBinding.vBattery.animateProgressTo(it)
        }
    }
}
