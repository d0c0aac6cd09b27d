/*
 * Runs a non-cancelable remote park-in dialog where the user holds a button to keep the vehicle
 * moving. Button presses, releases, door-lock taps and close taps go to the view model as UiAction
 * values. The view model's uiState drives the countdown summary and the door-dependent buttons,
 * and its destinations flow drives button release, status dialogs and error messages.
 * counterOnResume, parkInPressed and lastMessageResId are shared between the press handler and the
 * countdown renderer, so the summary text depends on when the button was last pressed. The
 * positioning provider is initialised in onViewCreated before any listener or collector is bound.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin

import com.selnozo.companion.core.base.BaseViewModel
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.setPressedStateListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.DialogRemoteParkingBinding
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin.RemoteParkingInDialogViewModel.UiAction
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkin.RemoteParkingInDialogViewModel.UiDestination
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import vn.selnozo.charginguikit.extension.dismissSafely

/**
 * Hilt injects the positioning provider and navigator, and the generated base inflates
 * DialogRemoteParkingBinding.
 */
@AndroidEntryPoint
class RemoteParkingInDialogFragment :
    Hilt_RemoteParkingInDialogFragment<DialogRemoteParkingBinding>(
        DialogRemoteParkingBinding::inflate
    ) {
    /**
     * The view model is scoped to this fragment, and getViewModel hands the same instance to the
     * base class.
     */
    val viewModel by viewModels<RemoteParkingInDialogViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    @Inject
    lateinit var appNavigator: INavigator

    /**
     * Session counter value captured when the hold starts. It is null while the button is not
     * held, and handleSessionCounterMs measures 3-second periods from it.
     */
    private var counterOnResume: Long? = null
    /**
     * True only after startParkIn reported in range for the current press, so ParkInReleased is
     * sent at most once for each accepted press.
     */
    private var parkInPressed = false
    /**
     * Message shown at the last countdown tick, reused on ticks that fall between 3-second
     * boundaries.
     */
    private var lastMessageResId: Int? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Bound to the child fragment manager and the view lifecycle rather than the fragment
        // lifecycle.
        herePositioningProvider.init(childFragmentManager, viewLifecycleOwner.lifecycle)

        // Renders the current counter at once, so the summary is filled before the collectors
        // below deliver their first values.
        showInitialSessionCounter()
        bindActions()
        bindState()
        bindDestination()
    }

    private fun bindActions() {
        // The pressed-state listener passes an Int to handleParkIn, where 0 means released and any
        // other value means held.
        binding.btnAction.setPressedStateListener(::handleParkIn)
        binding.btnAction2.setDebouncedClickListener { viewModel.onAction(UiAction.LockDoor) }
        // The view model is told about the close before the dialog is dismissed, so the action is
        // sent even though the view goes away.
        binding.btnClose.setOnClickListener {
            viewModel.onAction(UiAction.CloseDialogTapped)
            dismissSafely()
        }
    }

    private fun bindState() {
        // Each collector runs in the view lifecycle scope and is cancelled when the view is
        // destroyed. Every uiState emission re-renders the summary.
        viewModel.uiState
            .map { it.sessionCounterMs }
            .onEach { handleSessionCounterMs(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Door status switches which action button is visible: the park-in button when locked and
        // the lock button when unlocked.
        viewModel.uiState
            .map { it.isDoorLocked }
            .onEach { handleDoorStatus(isLocked = it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Three independent collectors share destinations: one releases the button, one shows status
     * dialogs, and one shows remote control errors.
     */
    private fun bindDestination() {
        // Remote control results and status events that can show a dialog release the button
        viewModel.destinations
            .filterIsInstance<UiDestination.Event>()
            .filter {
                // Every remote control result releases the button, but a status event releases it
                // only when canShowDialog is true, the same condition that lets
                // handleADASRemoteStatusEvent show its dialog.
                it is UiDestination.Event.RPRemoteControl ||
                    (it as? UiDestination.Event.ADASRemoteStatusEvent)?.status?.canShowDialog() == true
            }
            .onEach { handleButtonRelease(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // Status events are passed on unfiltered here, and handleADASRemoteStatusEvent repeats the
        // canShowDialog check itself.
        viewModel.destinations
            .filterIsInstance<UiDestination.Event.ADASRemoteStatusEvent>()
            .onEach { handleADASRemoteStatusEvent(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        // The delay suspends only this collector, so each result is handled at least 30 ms after
        // it arrives, while the release collector above runs without that wait.
        viewModel.destinations
            .filterIsInstance<UiDestination.Event.RPRemoteControl>()
            .onEach { delay(30) }
            .onEach { handleRPRemoteControl(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handleADASRemoteStatusEvent(
        event: UiDestination.Event.ADASRemoteStatusEvent
    ) {
        val status = event.status
        // Events that cannot show a dialog are ignored here, even though they still reach this
        // method.
        if(!status.canShowDialog()) return
        // While a status dialog with this tag is attached, later status events are dropped instead
        // of stacking another dialog.
        if (childFragmentManager.findFragmentByTag(ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG) != null) {
            return
        }
        // Title precedence is parking completed, then out of range, then exitSession. A null from
        // exitSession counts as false through the == true checks.
        OptionsDialogFragment.show(
            fm = childFragmentManager,
            isCancelable = false,
            titleMessage = when {
                status.isParkingCompleted -> R.string.CA30502_youre_all_set
                status.isOutOfRange -> R.string.CA30503_out_of_summon
                else ->
                    if (status.exitSession() == true) {
                        R.string.CA20101_auto_park_cancelled
                    } else {
                        R.string.CA20101_cant_start_auto_park
                    }
            },
            description =
                when {
                    status.isParkingCompleted -> requireContext().getString(
                        R.string.CA20101_vehicle_parked_remotely,
                    )

                    // The description is formatted with the safety radius rounded to whole metres,
                    // so 14.6 gives "15m". A null getDescRes leaves the description null.
                    status is DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit ->
                        status.getDescRes()?.let { descRes ->
                            String.format(
                                requireContext().getString(descRes),
                                "${viewModel.safetyRadiusInMeters.roundToInt()}m",
                            )
                        }

                    else ->
                        status.getDescRes()?.let { descRes ->
                            String.format(
                                requireContext().getString(descRes),
                                requireContext().getString(R.string.feature_name_auto_park),
                            )
                        }
                },
            buttonTextRes =
                if (status.isParkingCompleted) {
                    R.string.common_btn_done
                } else {
                    R.string.common_btn_ok
                },
            iconRes =
                when {
                    // Icon choice: success for completion, a red close icon when the session
                    // exits, and no icon otherwise.
                    status.isParkingCompleted -> R.drawable.ic_success
                    status.exitSession() == true ->
                        R.drawable.ic_close_red
                    else -> null
                },
            onPositiveButtonClicked = {
                if (status.exitSession() == true) {
                    viewModel.onAction(UiAction.CloseDialogTapped)
                    dismissSafely()
                }
            },
            tag = ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG
        )
    }

    /**
     * Simulates a release by running the release path with 0, then clears the button's pressed
     * visual state.
     */
    private fun handleButtonRelease(event: UiDestination.Event) {
        handleParkIn(0)
        binding.btnAction.isPressed = false
    }

    private fun handleDoorStatus(isLocked: Boolean) {
        // The label tv1 is shown and hidden together with the park-in button.
        binding.btnAction.isVisible = isLocked
        binding.tv1.isVisible = isLocked
        binding.btnAction2.isVisible = !isLocked
    }

    /**
     * On release, the reference counter is cleared and the summary is redrawn. On hold,
     * startParkIn decides which action is sent.
     */
    private fun handleParkIn(state: Int) {
        // 0 means the button was released, anything else that it is held
        if (state == 0) {
            // With no reference counter, the summary falls back to the vehicle-moving message on
            // the next render.
            counterOnResume = null
            // Redraws immediately instead of waiting for the next counter emission.
            handleSessionCounterMs(viewModel.uiState.value.sessionCounterMs)

            // A press that was rejected or undecided sends no ParkInReleased.
            if (parkInPressed) {
                parkInPressed = false
                viewModel.onAction(UiAction.ParkInReleased)
            }
        } else {
            // Captured before startParkIn so the alternating message counts from the moment of
            // this press.
            counterOnResume = viewModel.uiState.value.sessionCounterMs
            // startParkIn returns a nullable Boolean: true for in range, false for out of range,
            // and null for neither.
            val inRange =
                viewModel.startParkIn(
                    fragment = this,
                    herePositioningProvider = herePositioningProvider,
                    safetyRadiusInMeters = viewModel.safetyRadiusInMeters,
                )
            when (inRange) {
                true -> {
                    parkInPressed = true
                    viewModel.onAction(UiAction.ParkInPressed)
                }

                false -> {
                    parkInPressed = false
                    viewModel.onAction(UiAction.OutOfRangeTrigger)
                }

                // On null, no action is sent and the press is not marked, so a later release sends
                // nothing.
                null -> parkInPressed = false
            }
        }
    }

    /**
     * Maps each remote control error response to user feedback. The log line includes the control
     * item name and the full response.
     */
    private fun handleRPRemoteControl(event: UiDestination.Event.RPRemoteControl) {
        Timber.d(
            "DRIVING_ASSIST_LOGS: handleRPRemoteControl: Errors: ${event.resp.controlItem.name}: ${event.resp}",
        )

        // Most errors show a failure snackbar. Authentication, key-learning and the two
        // request-conflict errors show a cancelable OK dialog instead. OnlyControlledFromCar shows
        // nothing. LockTimeByOwner and LockTimeByDriver share one message. RemoteParkingError and
        // any unlisted error show the generic message with the code as two or more lowercase hex
        // digits, so an errorCode of 10 gives "0x0a". NotActivated adds an action that navigates
        // through appNavigator.
        when (val errors = event.resp) {
            is RemoteItemResponses.Errors.NotSupportFeature ->
                showFragmentSnackBarRes(
                    R.string.msg_error_remote_control_not_supported,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.NotActivated ->
                showFragmentSnackBarWithDefaults(
                    messageResId = R.string.CA10001_error01,
                    actionTextResId = R.string.CA10001_activate,
                    type = SnackbarType.Failed,
                    onActionClick = { appNavigator.navigateToLocation(requireContext()) },
                )

            is RemoteItemResponses.Errors.DrivingMode ->
                showFragmentSnackBarRes(
                    R.string.CA30201_control_climate_must_in_park,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.LostConnection ->
                showFragmentSnackBarRes(
                    R.string.CA10001_cant_use_remote_control_lost_connection,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.LowBatteryHV ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error03,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.LowBatteryLV ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error11,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.InFota ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error04,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.InService ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error09,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.NotMatchedProfile ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error05,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.LockTimeByOwner ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error06,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.LockTimeByDriver ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error06,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse ->
                showFragmentSnackBarRes(
                    R.string.CA10001_technical_issue_try_again,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound ->
                showFragmentSnackBarRes(
                    R.string.CA10001_esim_not_found,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error_too_many_sms,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.BcmAuthenticationFailed ->
                OptionsDialogFragment
                    .show(
                        fm = childFragmentManager,
                        isCancelable = true,
                        titleMessage = R.string.CA10001_error_title,
                        descriptionRes = R.string.CA10001_error10,
                        buttonTextRes = R.string.common_btn_ok,
                    )

            is RemoteItemResponses.Errors.HaventLearntKey ->
                OptionsDialogFragment
                    .show(
                        fm = childFragmentManager,
                        isCancelable = true,
                        titleMessage = R.string.CA10001_error_title,
                        descriptionRes = R.string.CA10001_error12,
                        buttonTextRes = R.string.common_btn_ok,
                    )

            is RemoteItemResponses.Errors.DoorNotClosedAndLocked ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error13,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.WindowNotClosed ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error14,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.SunroofNotClosed ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error15,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.EcallActive ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error16,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.Handbrake ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error17,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.CarStateNotCorrect ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error18,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.VehicleIsRunning ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error19,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.CannotReqSTATTerminal ->
                OptionsDialogFragment
                    .show(
                        fm = childFragmentManager,
                        isCancelable = true,
                        titleMessage = R.string.CA10001_error_title,
                        descriptionRes = R.string.CA10001_error20,
                        buttonTextRes = R.string.common_btn_ok,
                    )

            is RemoteItemResponses.Errors.CannotReqClimateKeepOn ->
                OptionsDialogFragment
                    .show(
                        fm = childFragmentManager,
                        isCancelable = true,
                        titleMessage = R.string.CA10001_error_title,
                        descriptionRes = R.string.CA10001_error21,
                        buttonTextRes = R.string.common_btn_ok,
                    )

            is RemoteItemResponses.Errors.NotSecured ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error22,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.Others ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error08,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.Timeout ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error00,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.OnlyControlledFromCar -> Unit

            is RemoteItemResponses.Errors.RemoteParkingError ->
                showFragmentSnackBarText(
                    requireContext().getString(
                        R.string.CA10001_error_other,
                        String.format("0x%02x", errors.errorCode),
                    ),
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.CustomDriverControlling ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error23,
                    SnackbarType.Failed,
                )

            is RemoteItemResponses.Errors.ValetModeOn ->
                showFragmentSnackBarRes(
                    R.string.CA10001_error24,
                    SnackbarType.Failed,
                )

            else ->
                showFragmentSnackBarText(
                    requireContext().getString(
                        R.string.CA10001_error_other,
                        String.format("0x%02x", errors.errorCode),
                    ),
                    SnackbarType.Failed,
                )
        }
    }

    /**
     * The countdown is minutes and seconds from milliseconds: 125_000 ms gives 125000/60000 = 2
     * and 125000/1000 % 60 = 5, so "02:05".
     */
    private fun handleSessionCounterMs(counterMs: Long) {
        val timeCountdown =
            "%02d:%02d".format(counterMs / 60_000, counterMs / 1_000 % 60)

        Timber.d("DRIVING_ASSIST_LOGS#handleSessionCounterMs: counterOnResume = $counterOnResume, counterMs = $counterMs")
        // The message changes only when the elapsed time is an exact multiple of 3_000 ms. With
        // counterOnResume 200_000, a counter of 197_000 gives a difference of 3000 and period 1,
        // so "release the button". A counter of 194_000 gives period 2, so "vehicle is moving". A
        // counter of 195_500 keeps the previous message.
        val messageResId =
            when {
                // An exact 240_000 ms value shows the car-is-in message and takes precedence over
                // the hold state.
                counterMs == 240_000L -> R.string.CA20101_car_is_in

                // While the button is not held, the vehicle-moving message is always shown.
                counterOnResume == null -> R.string.CA20101_vehicle_is_moving
                (counterOnResume!! - counterMs) % 3_000L == 0L -> {
                    // Alternate between "Vehicle is moving" and "Release the button" every 3 seconds
                    val secondsElapsed = (counterOnResume!! - counterMs) / 3_000

                    // At the moment of the press the difference is 0, so period 0 selects the
                    // vehicle-moving message.
                    if (secondsElapsed % 2 == 0L) {
                        R.string.CA20101_vehicle_is_moving
                    } else {
                        R.string.CA20101_release_the_button
                    }
                }

                else -> lastMessageResId
            }
        // Stored even when null, so a null carries over to later in-between ticks until a boundary
        // or branch sets a message.
        lastMessageResId = messageResId
        // A null message leaves the current summary text unchanged.
        messageResId?.let {
            // The chosen string receives the countdown as its format argument.
            binding.tvSummary.text = requireContext().getString(messageResId, timeCountdown)
        }
    }

    /**
     * Uses the same renderer as the collector, so the first frame follows the same message rules.
     */
    private fun showInitialSessionCounter() {
        handleSessionCounterMs(viewModel.uiState.value.sessionCounterMs)
    }

    companion object {
        private const val ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG = "ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG"

        /**
         * The dialog is made non-cancelable before showing, so in this code it closes only through
         * the close button or a session-ending status dialog.
         */
        fun show(fm: FragmentManager): RemoteParkingInDialogFragment =
            RemoteParkingInDialogFragment().apply {
                isCancelable = false
                show(fm, TAG)
            }

        /**
         * Tag under which the dialog is added to the given fragment manager.
         */
        private const val TAG = "RemoteParkingInDialogFragment"
    }
}
