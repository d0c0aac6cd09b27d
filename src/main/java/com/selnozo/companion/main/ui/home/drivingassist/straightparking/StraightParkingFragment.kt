/*
 * Runs a hold-to-move straight parking screen, where forward and reverse buttons report press and
 * release states to the view model and a gear carousel mirrors the vehicle gear. A press plays
 * animations on four Lottie views and calls startAssist with the positioning provider and current
 * distance. Only a true result marks the button as held and sends the pressed action, so a later
 * release sends its released action only after an accepted press. The view model's destinations
 * are split into three collectors: one forces both buttons released, one shows an ADAS status
 * dialog, and one maps remote control errors to snackbars or dialogs.
 */
package com.selnozo.companion.main.ui.home.drivingassist.straightparking

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieAnimationView
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.lm.CarouselLayoutManager
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.extensions.setPressedStateListener
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentStraightParkingBinding
import com.selnozo.companion.main.ui.home.drivingassist.adapter.GearPositionItemAdapter
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import timber.log.Timber
import kotlin.math.roundToInt

/**
 * Hilt injects herePositioningProvider when the fragment attaches, so the field is set before
 * onContentViewCreated calls init on it.
 */
@AndroidEntryPoint
class StraightParkingFragment :
    Hilt_StraightParkingFragment<FragmentStraightParkingBinding>(FragmentStraightParkingBinding::inflate) {

    /**
     * Scoped to this fragment, so the view model outlives view recreation but not the fragment
     * itself.
     */
    private val viewModelLazy by viewModels<StraightParkingViewModel>()

    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    /**
     * Filled by setupViews with the two left and two right animation views; both press handlers
     * animate or reset all four together.
     */
    private val animationViews = mutableListOf<LottieAnimationView>()
    /**
     * Becomes true only when a press made startAssist return true, and false on any other press
     * result; the release paths check it before sending a released action.
     */
    private var isButtonHeld = false
    private val gearAdapter = GearPositionItemAdapter()
    /**
     * The list order fixes the carousel positions: R is 0, P is 1 and D is 2; handleGearStatus
     * scrolls to indexOf in this list.
     */
    private val gearStatuses = listOf(GearStatus.R, GearStatus.P, GearStatus.D)

    override fun getViewModel(): StraightParkingViewModel = viewModelLazy

    override fun shouldNavigateUpOnBack() = true

    override fun createDefaultToolbarConfiguration() =
        ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_straight_parking)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()

    /**
     * The view model gets BackPressTapped before the base class performs the back navigation.
     */
    override fun handleBack(navigateUp: Boolean) {
        viewModelLazy.sendAction(StraightParkingViewModel.UiAction.BackPressTapped)
        super.handleBack(navigateUp)
    }

    override fun onDestroy() {
        // The same action is sent on destroy, so the view model also hears it when the fragment
        // goes away without a back press; after a back press it is sent on both paths.
        viewModelLazy.sendAction(StraightParkingViewModel.UiAction.BackPressTapped)
        super.onDestroy()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // Initialised first because both press handlers pass this provider to startAssist; it is
        // bound to the view lifecycle, not the fragment's.
        herePositioningProvider.init(childFragmentManager, viewLifecycleOwner.lifecycle)
        setupViews()
        bindActions()
        bindState()
        bindDestination()
    }

    private fun bindActions() {
        // The listener hands an Int state to the handlers, where 0 means released and any other
        // value is treated as pressed.
        viewBinding.btnForward.setPressedStateListener(::handleForward)
        viewBinding.btnReverse.setPressedStateListener(::handleReverse)
        // Cancel goes through handleBack, so it sends BackPressTapped just like the toolbar or
        // system back.
        viewBinding.btnCancel.setOnClickListener { handleBack() }
    }

    private fun bindState() {
        // Only the gear field of the UI state is used, and collection runs in the view lifecycle
        // scope, so it stops when the view is destroyed.
        viewModelLazy.getUiState()
            .map { it.gearStatus }
            .onEach { handleGearStatus(it) }
            .launchIn(androidViewLifecycleScope)
    }

    private fun setupViews() {
        animationViews.apply {
            add(viewBinding.imgLeft1)
            add(viewBinding.imgLeft2)
            add(viewBinding.imgRight1)
            add(viewBinding.imgRight2)
        }
        viewBinding.viewGear.apply {
            setAdapter(gearAdapter)
            // User scrolling is off, so the carousel moves only when handleGearStatus scrolls it.
            setIsScrollingEnabled(false)
            setFlat(true)
            setIsScalable(true)
            setInfinite(true)
            setAlpha(true)
            setNoOfVisibleItemsInHalfSide(1)
            setItemSelectListener(object : CarouselLayoutManager.OnSelected {
                override fun onItemSelected(position: Int) {
                    Timber.d("CarouselLayoutManager: $position")
                }
            })
        }
        // Items are set after the adapter is attached; the list is fixed, so carousel positions
        // never change.
        gearAdapter.setItems(gearStatuses)
    }

    private fun bindDestination() {
        // Any remote control result, or an ADAS status whose status can show a dialog, forces both
        // buttons back to released; a null status fails the safe-call check and is dropped.
        viewModelLazy.getDestinations()
            .filterIsInstance<StraightParkingViewModel.UiDestination.Event>()
            .filter { it is StraightParkingViewModel.UiDestination.Event.RPRemoteControl || (it is StraightParkingViewModel.UiDestination.Event.ADASRemoteStatusEvent && it.status?.canShowDialog() == true) }
            .onEach { handleButtonRelease(it) }
            .launchIn(androidViewLifecycleScope)

        // Every ADAS status event reaches the dialog handler, which applies its own canShowDialog
        // check, so a dialog-worthy status both releases the buttons and opens the dialog.
        viewModelLazy.getDestinations()
            .filterIsInstance<StraightParkingViewModel.UiDestination.Event.ADASRemoteStatusEvent>()
            .onEach { dest -> handleADASRemoteStatusEvent(dest) }
            .launchIn(androidViewLifecycleScope)

        // Each chain collects the destinations flow separately, so a remote control result can be
        // handled by both the release chain and this error chain.
        viewModelLazy.getDestinations()
            .filterIsInstance<StraightParkingViewModel.UiDestination.Event.RPRemoteControl>()
            .onEach { dest -> handleRPRemoteControl(dest) }
            .launchIn(androidViewLifecycleScope)
    }

    private fun handleADASRemoteStatusEvent(dest: StraightParkingViewModel.UiDestination.Event.ADASRemoteStatusEvent) {
        val adasRemoteEvent = dest.status
        // The tag lookup keeps a second status dialog from stacking on one already shown; a new
        // status is dropped while that dialog is open.
        if (adasRemoteEvent.canShowDialog() && childFragmentManager.findFragmentByTag("ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG") == null) {
            // The first matching case wins: out of range beats an exit-session status, and any
            // other status gets the cannot-start title.
            val title = when {
                adasRemoteEvent.isOutOfRange -> R.string.CA30503_out_of_summon
                adasRemoteEvent.exitSession() == true -> R.string.CA30502_strait_parking_cancelled
                else -> R.string.CA30502_cant_start_straight_parking
            }
            // A distance-exceeds-limit status fills the description with the measured distance;
            // every other status fills it with the feature name.
            val isDistanceLimit =
                adasRemoteEvent is DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit
            // getDescRes may be null, in which case the dialog is shown with no message.
            val desc = adasRemoteEvent.getDescRes()?.let { remoteDesc ->
                requireContext().getString(remoteDesc).let { desc ->
                    if (isDistanceLimit) {
                        // The distance is rounded and suffixed with m, so 12.6 becomes "13m"
                        // inside the format string.
                        String.format(desc, "${viewModelLazy.getDistance().roundToInt()}m")
                    } else {
                        String.format(desc, requireContext().getString(R.string.feature_name_straight_parking))
                    }
                }
            }

            // Not cancelable, so only the OK button closes it; a red close icon appears only for
            // an exit-session status where parking did not complete.
            OptionsDialogFragment.show(
                childFragmentManager = childFragmentManager,
                isCancelable = false,
                titleRes = title,
                message = desc,
                topIconRes = if (!adasRemoteEvent.isParkingCompleted && adasRemoteEvent.exitSession() == true) {
                    R.drawable.ic_close_red
                } else null,
                positiveTextRes = R.string.common_btn_ok,
                onPositiveClicked = {
                    if (adasRemoteEvent.exitSession() == true) {
                        // exitSession returns a nullable Boolean, so null is treated as false and
                        // the dialog just closes without leaving the screen.
                        handleBack()
                    }
                },
                tag = "ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG"
            )
        }
    }

    /**
     * Clears the pressed look on both buttons and runs both release handlers; each of them sends
     * its released action only if isButtonHeld passes its check.
     */
    private fun handleButtonRelease(it: StraightParkingViewModel.UiDestination.Event) {
        viewBinding.btnForward.isPressed = false
        viewBinding.btnReverse.isPressed = false
        handleForward(0)
        handleReverse(0)
    }

    // A state of 0 means the button was released.
    private fun handleForward(action: Int) {
        if (action == 0) {
            // Resource id 0 leaves the four views without a drawable, which stops the moving-arrow
            // look on release even when no press was accepted.
            animationViews.forEach { it.setImageResource(STATE_RESET_IMAGE) }
            // A release that follows a rejected or unanswered press sends nothing, because
            // isButtonHeld is false then.
            if (!isButtonHeld) return
            viewModelLazy.sendAction(StraightParkingViewModel.UiAction.ForwardReleased)
        } else {
            // The animation starts before startAssist answers, so it plays even when the press is
            // then rejected.
            animationViews.forEach { speedImage ->
                speedImage.setAnimation(R.raw.ic_forwarding)
                speedImage.playAnimation()
            }
            // startAssist returns a nullable Boolean: true accepts the press, false reports out of
            // range and null rejects it with no action sent.
            when (viewModelLazy.startAssist(this, herePositioningProvider, viewModelLazy.getDistance())) {
                true -> {
                    isButtonHeld = true
                    viewModelLazy.sendAction(StraightParkingViewModel.UiAction.ForwardPressed)
                }

                false -> {
                    isButtonHeld = false
                    // The view model is told the press failed on range, while the button stays
                    // released in state.
                    viewModelLazy.sendAction(StraightParkingViewModel.UiAction.OutOfRangeTrigger)
                }

                null -> {
                    // No action is sent here; isButtonHeld stays false, so the later release is
                    // silent too.
                    isButtonHeld = false
                }
            }
        }
    }

    // A state of 0 means the button was released.
    private fun handleReverse(action: Int) {
        // Mirrors handleForward with the backwarding animation and the reverse actions; both share
        // isButtonHeld.
        if (action == 0) {
            animationViews.forEach { it.setImageResource(STATE_RESET_IMAGE) }
            if (!isButtonHeld) return
            viewModelLazy.sendAction(StraightParkingViewModel.UiAction.ReverseReleased)
        } else {
            animationViews.forEach { speedImage ->
                speedImage.setAnimation(R.raw.ic_backwarding)
                speedImage.playAnimation()
            }
            // The same three-way result as the forward press: true holds, false reports out of
            // range and null only clears the flag.
            when (viewModelLazy.startAssist(this, herePositioningProvider, viewModelLazy.getDistance())) {
                true -> {
                    isButtonHeld = true
                    viewModelLazy.sendAction(StraightParkingViewModel.UiAction.ReversePressed)
                }

                false -> {
                    isButtonHeld = false
                    viewModelLazy.sendAction(StraightParkingViewModel.UiAction.OutOfRangeTrigger)
                }

                null -> {
                    isButtonHeld = false
                }
            }
        }
    }

    private fun handleGearStatus(gearStatus: GearStatus?) {
        // Only R and D are shown as themselves; null and every other status show P, so an unknown
        // gear shows position 1.
        val gear = when (gearStatus) {
            GearStatus.R -> GearStatus.R
            GearStatus.D -> GearStatus.D
            else -> GearStatus.P
        }
        // Posting runs the scroll from the view's message queue rather than inside the flow
        // collection.
        viewBinding.viewGear.post {
            viewBinding.viewGear.smoothScrollToPosition(gearStatuses.indexOf(gear))
        }
    }

    private fun handleRPRemoteControl(
        destination: StraightParkingViewModel.UiDestination.Event.RPRemoteControl
    ) {
        // The response is an error subtype of RemoteItemResponses, and each branch below picks the
        // message and widget for one subtype.
        val errors = destination.response
        Timber.d("LOG_REMOTE_STEPS: handleRPRemoteControl: ${errors.controlItem.name}: $errors")
        Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${errors.controlItem.name}: $errors")
        // Most errors show a failed snackbar; four show a cancelable OK dialog,
        // OnlyControlledFromCar shows nothing, and both lock-time errors share one message.
        when (errors) {
            is RemoteItemResponses.Errors.NotSupportFeature -> showFragmentSnackBarRes(
                R.string.msg_error_remote_control_not_supported,
                type = SnackbarType.Failed
            )

            is RemoteItemResponses.Errors.NotActivated -> showFragmentSnackBarWithDefaults(
                R.string.CA10001_error01,
                buttonTextRes = R.string.CA10001_activate,
                clickListener = { iNavigator.navigateToLocation(requireContext()) },
                snackbarType = SnackbarType.Failed
            )

            is RemoteItemResponses.Errors.DrivingMode -> {
                showFragmentSnackBarRes(R.string.CA30201_control_climate_must_in_park, type = SnackbarType.Failed)
            }

            is RemoteItemResponses.Errors.LostConnection -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_cant_use_remote_control_lost_connection,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LowBatteryHV -> showFragmentSnackBarRes(R.string.CA10001_error03, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.LowBatteryLV -> showFragmentSnackBarRes(R.string.CA10001_error11, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.InFota -> showFragmentSnackBarRes(R.string.CA10001_error04, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.InService -> showFragmentSnackBarRes(R.string.CA10001_error09, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.NotMatchedProfile -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error05,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LockTimeByOwner,
            is RemoteItemResponses.Errors.LockTimeByDriver,
            -> showFragmentSnackBarRes(R.string.CA10001_error06, type = SnackbarType.Failed)

            is RemoteItemResponses.Errors.OnlyControlledFromCar -> Unit
            is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_technical_issue_try_again,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_esim_not_found,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error_too_many_sms,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                // These dialogs can be dismissed by tapping outside and have no click action,
                // unlike the ADAS status dialog.
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    titleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error10,
                    positiveTextRes = R.string.common_btn_ok,
                )
            }

            is RemoteItemResponses.Errors.HaventLearntKey -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    titleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error12,
                    positiveTextRes = R.string.common_btn_ok,
                )
            }

            is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error13,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.WindowNotClosed -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error14,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.SunroofNotClosed -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error15,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.EcallActive -> showFragmentSnackBarRes(R.string.CA10001_error16, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.Handbrake -> showFragmentSnackBarRes(R.string.CA10001_error17, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.CarStateNotCorrect -> showFragmentSnackBarRes(R.string.CA10001_error18, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.VehicleIsRunning -> showFragmentSnackBarRes(R.string.CA10001_error19, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    titleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error20,
                    positiveTextRes = R.string.common_btn_ok
                )
            }

            is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    titleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error21,
                    positiveTextRes = R.string.common_btn_ok
                )
            }

            is RemoteItemResponses.Errors.NotSecured -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error22,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.Others -> showFragmentSnackBarRes(R.string.CA10001_error08, type = SnackbarType.Failed)

            is RemoteItemResponses.Errors.Timeout -> showFragmentSnackBarRes(R.string.CA10001_error00, type = SnackbarType.Failed)
            is RemoteItemResponses.Errors.RemoteParkingError -> {
                // The error code is printed as two-digit lowercase hex, so code 10 shows as 0x0a
                // in the message.
                showFragmentSnackBarText(
                    requireContext().getString(
                        R.string.CA10001_error_other,
                        String.format("0x%02x", errors.errorCode)
                    ),
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CustomDriverControlling -> {showFragmentSnackBarRes(
                R.string.CA10001_error23,
                type = SnackbarType.Failed
            ) }

            is RemoteItemResponses.Errors.ValetModeOn -> {
                showFragmentSnackBarRes(
                    R.string.CA10001_error24,
                    type = SnackbarType.Failed
                )
            }

            else -> showFragmentSnackBarText(
                requireContext().getString(
                    R.string.CA10001_error_other,
                    String.format("0x%02x", errors.errorCode)
                ),
                type = SnackbarType.Failed
            )
        }
    }

    companion object {
        /**
         * Passed to setImageResource to reset the animation views on release.
         */
        private const val STATE_RESET_IMAGE = 0
    }
}
