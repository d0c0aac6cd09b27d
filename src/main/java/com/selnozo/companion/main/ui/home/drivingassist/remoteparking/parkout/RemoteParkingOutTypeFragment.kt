/*
 * Runs the hold-to-move screen that pulls a parked car out remotely. The navigation argument picks
 * a RemoteDirectionType, and that choice fixes the park-out mode, the allowed direction and which
 * way-out and arrow views are shown. Holding btnAction sends ParkOutPressed to the view model only
 * when checkWithinRange returns true. Releasing it sends ParkOutReleased only after such a press,
 * with the flags buttonPressed, parkOutPressed and prepareCompleted carrying state between
 * presses, releases and view-model events. uiState feeds the toolbar countdown and the gear
 * carousel, while uiDestination events release a held button, show ADAS status dialogs, mark
 * preparation as done or turn remote-control errors into snackbars and dialogs.
 */
package com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout

import android.animation.AnimatorSet
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.recyclerview.CarouselRecyclerview
import com.selnozo.companion.core.base.ui.widget.showActionSnackBar
import com.selnozo.companion.core.base.ui.widget.showSnackBar
import com.selnozo.companion.core.base.ui.widget.showSnackBarText
import com.selnozo.companion.core.extensions.setPressedStateListener
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.animator.Fade
import com.selnozo.companion.core.utils.animator.RenderEngine
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq.ParkOutDirection
import com.selnozo.companion.drivingassistKit.persitent.model.RPJsonControlReq.ParkOutMode
import com.selnozo.companion.drivingassistKit.persitent.model.event.DrivingAssistEvents
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.FragmentRemoteParkingOutTypeBinding
import com.selnozo.companion.main.ui.home.drivingassist.adapter.GearPositionItemAdapter
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.RemoteParkingOutTypeViewModel.UiAction
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.RemoteParkingOutTypeViewModel.UiDestination
import com.selnozo.companion.main.ui.home.drivingassist.remoteparking.parkout.model.RemoteDirectionType
import com.selnozo.companion.map.HEREPositioningProvider
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.GearStatus
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt fragment whose view binding is inflated by the generated base class; both injected fields
 * are used from onContentViewCreated onward.
 */
@AndroidEntryPoint
class RemoteParkingOutTypeFragment :
    Hilt_RemoteParkingOutTypeFragment<FragmentRemoteParkingOutTypeBinding>(
        FragmentRemoteParkingOutTypeBinding::inflate
    ) {

    /**
     * Initialised once per view in onContentViewCreated and passed to checkWithinRange on every
     * press of btnAction.
     */
    @Inject
    lateinit var herePositioningProvider: HEREPositioningProvider

    /**
     * Plays the way-out AnimatorSets on each pass of the replay loop started in
     * updateDirectionViews.
     */
    @Inject
    lateinit var renderEngine: RenderEngine

    /**
     * Replay coroutine launched by updateDirectionViews; it is cancelled before each rebuild and
     * in onDestroyView, so only one loop plays at a time.
     */
    private var animationJob: Job? = null
    /**
     * Shared state: updateDirectionViews clears and refills it, and the replay loop copies it to
     * an array on each pass.
     */
    private val animators = mutableListOf<AnimatorSet>()
    private val gearAdapter = GearPositionItemAdapter()
    /**
     * This order fixes both the carousel items and the index that scrollToGearPosition scrolls to:
     * R is 0, P is 1 and D is 2.
     */
    private val gearStatuses = listOf(GearStatus.R, GearStatus.P, GearStatus.D)

    private val parkOutViewModel: RemoteParkingOutTypeViewModel by viewModels()
    private val args: RemoteParkingOutTypeFragmentArgs by navArgs()

    /**
     * Both colours are resolved through requireContext on every read, so they can only be read
     * while the fragment is attached.
     */
    private val whiteColor: Int get() = ContextCompat.getColor(requireContext(), R.color.white)
    private val blueColor: Int get() = ContextCompat.getColor(requireContext(), R.color.colorButtonBlue)
    /**
     * Recomputed on each read by indexing the enum entries with the navigation argument; 0 gives
     * the first declared entry, and a value outside the entries throws IndexOutOfBoundsException.
     */
    private val directionType: RemoteDirectionType
        get() = RemoteDirectionType.entries[args.directionArg]
    /**
     * Set once PrepareCompleted arrives and never cleared; updateParkOutState uses it to choose
     * between the preparing text and the ready texts.
     */
    private var prepareCompleted = false
    /**
     * True while btnAction reports a nonzero pressed state; onButtonReleaseEvent does nothing
     * unless it is set.
     */
    private var buttonPressed = false
    /**
     * True only when the last press passed the range check and dispatched ParkOutPressed; the
     * release path sends ParkOutReleased only then, so a press that never started sends no
     * release.
     */
    private var parkOutPressed = false

    override fun shouldNavigateUpOnBack(): Boolean = true

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.feature_name_remote_parking_assist)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun getViewModel(): RemoteParkingOutTypeViewModel = parkOutViewModel

    /**
     * Tells the view model about the back action before the base class performs the navigation.
     */
    override fun handleBack(navigateUp: Boolean) {
        parkOutViewModel.dispatch(UiAction.BackPressTapped)
        super.handleBack(navigateUp)
    }

    /**
     * Sends BackPressTapped on destruction as well, independent of whether handleBack ran.
     */
    override fun onDestroy() {
        parkOutViewModel.dispatch(UiAction.BackPressTapped)
        super.onDestroy()
    }

    /**
     * Stops the animation replay before the view is torn down, so no animator is played against
     * views that are gone.
     */
    override fun onDestroyView() {
        animationJob?.cancel()
        super.onDestroyView()
    }

    /**
     * Order matters: the positioning provider is ready before any press can reach
     * checkWithinRange, and the views exist before the flow collectors start calling handlers that
     * touch them.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        // The provider is tied to the view lifecycle, not the fragment lifecycle, so it follows
        // each recreated view.
        herePositioningProvider.init(childFragmentManager, viewLifecycleOwner.lifecycle)
        setupViews()
        bindActions()
        bindState()
        bindDestinations()
    }

    /**
     * The toolbar back arrow asks for confirmation first; the dialog cannot be dismissed, and only
     * the positive button leaves the screen through handleBack.
     */
    private fun onNavigationClicked(view: View) {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            isCancelable = false,
            headerTitleRes = R.string.CA30502_stop_remote_parking,
            messageRes = R.string.CA30502_the_remote_parking,
            positiveButtonRes = R.string.common_btn_ok,
            negativeButtonRes = R.string.common_btn_no,
            onPositiveClicked = this@RemoteParkingOutTypeFragment::onStopConfirmed
        )
    }

    private fun onStopConfirmed() {
        handleBack()
    }

    private fun bindActions() {
        viewBinding.btnLeft.setOnClickListener(this@RemoteParkingOutTypeFragment::onLeftDirectionClicked)
        viewBinding.btnRight.setOnClickListener(this@RemoteParkingOutTypeFragment::onRightDirectionClicked)
        // The pressed-state listener passes an Int; updateParkOutState treats 0 as released and
        // any other value as pressed.
        viewBinding.btnAction.setPressedStateListener { state ->
            updateParkOutState(state)
        }
        viewBinding.btnCancel.setOnClickListener(this@RemoteParkingOutTypeFragment::onCancelClicked)
        // getToolbar may return null, in which case the back arrow gets no confirmation listener.
        getToolbar()?.setNavigationOnClickListener(this@RemoteParkingOutTypeFragment::onNavigationClicked)
    }

    private fun onLeftDirectionClicked(view: View) {
        setDirectionSelected(false)
    }

    private fun onRightDirectionClicked(view: View) {
        setDirectionSelected(true)
    }

    /**
     * Same confirmation pattern as the toolbar arrow, with cancel texts; only the positive button
     * leaves through handleBack.
     */
    private fun onCancelClicked(view: View) {
        OptionsDialogFragment.show(
            childFragmentManager = childFragmentManager,
            isCancelable = false,
            headerTitleRes = R.string.CA30502_cancel_remote_parking,
            messageRes = R.string.CA30502_sure_cancel_remote_packing,
            positiveButtonRes = R.string.CA20803_yes_cancel_it,
            negativeButtonRes = R.string.common_btn_no,
            onPositiveClicked = this@RemoteParkingOutTypeFragment::onCancelConfirmed
        )
    }

    private fun onCancelConfirmed() {
        handleBack()
    }

    private fun bindDestinations() {
        // Only statuses whose canShowDialog is true reach the dialog; all collectors here are
        // bound to the view lifecycle scope and stop with the view.
        parkOutViewModel.uiDestination.filterIsInstance<UiDestination.Event.ADASRemoteStatusEvent>()
            .filter { ev -> ev.status.canShowDialog() }
            .onEach { ev ->
                handleAdasRemoteStatus(ev)
            }.launchIn(androidViewLifecycleScope)

        // This matches every Event subtype, including the ADAS status and remote-control events,
        // so each such event also releases a held button in addition to its own handler.
        parkOutViewModel.uiDestination.filterIsInstance<UiDestination.Event>().onEach { ev ->
            handleButtonEvent(ev)
        }.launchIn(androidViewLifecycleScope)

        parkOutViewModel.uiDestination.filterIsInstance<UiDestination.PrepareCompleted>().onEach { ev ->
            handlePrepareCompleted(ev)
        }.launchIn(androidViewLifecycleScope)

        // Remote-control errors arrive here and also through the generic Event collector above, so
        // a held button is released when an error is shown.
        parkOutViewModel.uiDestination.filterIsInstance<UiDestination.Event.RPRemoteControl>()
            .onEach { ev ->
                handleRemoteControl(ev)
            }.launchIn(androidViewLifecycleScope)
    }

    internal suspend fun handleAdasRemoteStatus(event: UiDestination.Event.ADASRemoteStatusEvent) {
        showAdasRemoteStatusDialog(event)
    }

    internal suspend fun handleButtonEvent(event: UiDestination.Event) {
        onButtonReleaseEvent(event)
    }

    internal suspend fun handlePrepareCompleted(event: UiDestination.PrepareCompleted) {
        onPrepareCompleted(event)
    }

    /**
     * Forces the release path when a view-model event arrives while the button is held:
     * ParkOutReleased is sent if the press had started, and the button's pressed look is then
     * cleared.
     */
    private fun onButtonReleaseEvent(event: UiDestination.Event) {
        if (buttonPressed) {
            updateParkOutState(0)
            viewBinding.btnAction.isPressed = false
        }
    }

    internal suspend fun handleRemoteControl(event: UiDestination.Event.RPRemoteControl) {
        showRemoteControlError(event)
    }

    private fun bindState() {
        // map does not drop repeated values, so each handler runs on every uiState emission even
        // when its field is unchanged.
        parkOutViewModel.uiState.map { it.sessionCounterMs }.onEach { counter ->
            handleCountdown(counter)
        }.launchIn(androidViewLifecycleScope)

        parkOutViewModel.uiState.map { it.gearStatus }.onEach { gearStatus ->
            handleGearStatus(gearStatus)
        }.launchIn(androidViewLifecycleScope)
    }

    internal suspend fun handleGearStatus(status: GearStatus?) {
        scrollToGear(status)
    }

    private fun scrollToGear(status: GearStatus?) {
        // Folds null and any other gear status into P, so the carousel always lands on one of the
        // three listed items.
        val gearStatus = when (status) {
            GearStatus.R -> GearStatus.R
            GearStatus.P -> GearStatus.P
            GearStatus.D -> GearStatus.D
            else -> GearStatus.P
        }
        // post defers the scroll until the carousel has handled its pending layout, which matters
        // on the first emission right after setup.
        viewBinding.viewGear.post { scrollToGearPosition(gearStatus) }
    }

    private fun scrollToGearPosition(gearStatus: GearStatus) {
        // Example: GearStatus.D gives index 2; indexOf cannot return -1 here because scrollToGear
        // only passes listed statuses.
        val position = gearStatuses.indexOf(gearStatus)
        viewBinding.viewGear.smoothScrollToPosition(position)
    }

    internal suspend fun handleCountdown(millis: Long) {
        onCountdownTick(millis)
    }

    private fun showCountdown(millis: Long) {
        // Minutes come from whole 60,000 ms blocks and seconds from the remainder: 125,000 becomes
        // "02:05". Minutes are not capped, so 3,600,000 becomes "60:00".
        val remainingTime = "%02d:%02d".format(millis / 60_000, millis / 1_000 % 60)
        getToolbar()?.apply {
            setTextIconEnd(remainingTime)
            // The colour resource comes from another module's R class, not this module's.
            setTextIconEndColor(vn.selnozo.charginguikit.R.color.color_timeout_booking)
            setVisibilityTextIconEnd(View.VISIBLE)
        }
    }

    private fun setupViews() {
        // Starts with the right direction selected; this already builds the direction views once,
        // and the final call below rebuilds them, cancelling the first loop.
        setDirectionSelected(true)
        // The countdown stays hidden until the first counter value arrives through bindState.
        hideToolbarTimer()
        viewBinding.viewGear.apply {
            adapter = gearAdapter
            setIsScrollingEnabled(false)
            setFlat(true)
            setIsScalable(true)
            setInfinite(true)
            setAlpha(true)
            setNoOfVisibleItemsInHalfSide(1)
            setItemSelectListener(object : CarouselRecyclerview.ItemSelectListener {
                override fun onItemSelected(lastSelectedPos: Int, pos: Int) {
                }
            })
        }

        // The adapter gets the same list that scrollToGearPosition indexes, so the scroll
        // positions match the items.
        gearAdapter.setItems(gearStatuses)

        // Perpendicular gets its own prompt, and the other three types share a single
        // press-and-hold prompt.
        viewBinding.tvState.text = when (directionType) {
            RemoteDirectionType.Perpendicular -> requireContext().getString(R.string.CA30502_choose_direction_and)
            RemoteDirectionType.AngleLeft, RemoteDirectionType.AngleRight, RemoteDirectionType.Parallel -> requireContext()
                .getString(R.string.CA30502_press_and_hold_start)
        }

        updateDirectionViews()
    }

    /**
     * Rebuilds the visibility, car image and way-out animations for the current directionType and
     * rightSelected. Each visible way-out view adds one AnimatorSet, so at most one is collected
     * per call.
     */
    private fun updateDirectionViews() {
        // Cancels the old loop before the shared list is cleared, so the loop never plays a
        // half-rebuilt list.
        animationJob?.cancel()
        animators.clear()
        val wayoutLeft = viewBinding.imgWayoutLeft
        val wayoutRight = viewBinding.imgWayoutRight

        // The 12dp dimension in pixels is passed to both Fade animations as their radius.
        val animRadius = resources.getDimension(R.dimen.dimen12dp)

        viewBinding.viewWayoutLeft.apply {
            // Example: Perpendicular with right selected shows the left way-out and the right
            // arrow, and with left selected it shows the right way-out and the left arrow.
            // AngleRight and Parallel behave like right, and AngleLeft behaves like left.
            isVisible = directionType == RemoteDirectionType.AngleRight ||
                    directionType == RemoteDirectionType.Parallel ||
                    (directionType == RemoteDirectionType.Perpendicular && rightSelected)
            if (isVisible) {
                animators.add(Fade.InLeft(wayoutLeft, animRadius).createAnimatorSet())
            }
        }

        viewBinding.viewWayoutRight.apply {
            isVisible = directionType == RemoteDirectionType.AngleLeft ||
                    (directionType == RemoteDirectionType.Perpendicular && !rightSelected)
            if (isVisible) {
                animators.add(Fade.InRight(wayoutRight, animRadius).createAnimatorSet())
            }
        }
        viewBinding.apply {
            imgDirectionLeft.isVisible = directionType == RemoteDirectionType.AngleLeft ||
                    (directionType == RemoteDirectionType.Perpendicular && !rightSelected)

            imgDirectionRight.isVisible = directionType == RemoteDirectionType.AngleRight ||
                    directionType == RemoteDirectionType.Parallel ||
                    (directionType == RemoteDirectionType.Perpendicular && rightSelected)
        }

        // Each direction type supplies its own car drawable through its imgCar property.
        viewBinding.imgCar.setImageResource(directionType.imgCar)

        // The direction picker is only shown for Perpendicular; the other types have a fixed
        // direction set in updateParkOutState.
        viewBinding.llBtnLeft.isVisible = directionType == RemoteDirectionType.Perpendicular
        viewBinding.llBtnRight.isVisible = directionType == RemoteDirectionType.Perpendicular

        // Replays the collected way-out animations once per second
        animationJob = viewLifecycleOwner.lifecycleScope.launch {
            // Runs up to 1000 passes, each playing the collected animators with a 700 ms duration
            // and then waiting 1000 ms; cancellation ends it earlier.
            repeat(1000) {
                // toTypedArray takes a copy on each pass, so the array reflects the list as it is
                // at the start of that pass.
                renderEngine.playAnimators(animators.toTypedArray(), duration = 700L)
                delay(1000)
            }
        }
    }

    private fun showAdasRemoteStatusDialog(event: UiDestination.Event.ADASRemoteStatusEvent) {
        val status = event.status
        if (status.canShowDialog()) {
            // The tag lookup stops a second status dialog from stacking while one is still shown;
            // any status arriving meanwhile is dropped.
            if (childFragmentManager.findFragmentByTag(
                    ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG
                ) == null
            ) {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = false,
                    headerTitleRes = when {
                        // The title is chosen in a fixed order: parking completed first, then out
                        // of range, then exitSession() being true, and otherwise the fallback.
                        status.isParkingCompleted -> R.string.CA30502_youre_all_set
                        status.isOutOfRange -> R.string.CA30503_out_of_summon
                        status.exitSession() == true -> R.string.CA30502_auto_exit_cancelled
                        else -> R.string.CA30502_cant_start_auto_exit
                    },
                    messageText = when {
                        status.isParkingCompleted -> requireContext().getString(R.string.CA30502_vehicle_left_parking)
                        // For the distance-limit status, the rounded limit fills the description:
                        // a distanceLimit of 7.6 gives "8m".
                        status is DrivingAssistEvents.ADASRemoteStatus.CAppSelfCheck.DistanceExceedsLimit -> status.getDescRes()?.let { descRes ->
                            requireContext().getString(descRes)
                                .format("${parkOutViewModel.distanceLimit.roundToInt()}m")
                        }

                        else -> status.getDescRes()?.let { descRes ->
                            requireContext().getString(descRes).format(
                                requireContext().getString(R.string.feature_name_auto_exit)
                            )
                        }
                    },
                    buttonRes = when {
                        status.isParkingCompleted -> R.string.common_btn_done
                        else -> R.string.common_btn_ok
                    },
                    onButtonClicked = { handleAdasStatusDialogConfirmed(status) },
                    iconRes = when {
                        status.isParkingCompleted -> R.drawable.ic_success
                        // Only completed parking and session-ending statuses get an icon; the
                        // others pass null.
                        status.exitSession() == true -> R.drawable.ic_close_red
                        else -> null
                    },
                    tag = ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG
                )
            }
        }
    }


    /**
     * Only exitSession() being true triggers handleBack; false or null keeps the user on this
     * screen after the dialog closes.
     */
    private fun handleAdasStatusDialogConfirmed(event: DrivingAssistEvents.ADASRemoteStatus) {
        if (event.exitSession() == true) {
            handleBack()
        }
    }

    /**
     * Handles both edges of the hold gesture: state 0 releases and restores the UI, and any other
     * value presses, locks the direction and runs the range check. It is also called with 0 from
     * onButtonReleaseEvent.
     */
    internal fun updateParkOutState(state: Int) {
        // Both angled types share ParkOutMode.Angled, with the side carried only by direction.
        val parkoutMode = when (directionType) {
            RemoteDirectionType.AngleLeft, RemoteDirectionType.AngleRight -> ParkOutMode.Angled
            RemoteDirectionType.Parallel -> ParkOutMode.Parallel
            RemoteDirectionType.Perpendicular -> ParkOutMode.Perpendicular
        }
        // Parallel always goes Left, and Perpendicular follows rightSelected.
        val direction = when {
            directionType == RemoteDirectionType.AngleLeft -> ParkOutDirection.Left
            directionType == RemoteDirectionType.AngleRight -> ParkOutDirection.Right
            directionType == RemoteDirectionType.Perpendicular && !rightSelected -> ParkOutDirection.Left
            directionType == RemoteDirectionType.Perpendicular && rightSelected -> ParkOutDirection.Right
            directionType == RemoteDirectionType.Parallel -> ParkOutDirection.Left
            else -> null
        }
        // Release path: the direction buttons are re-enabled and restored to full opacity before
        // any action is sent.
        if (state == 0) {
            buttonPressed = false
            viewBinding.btnLeft.isEnabled = true
            viewBinding.llBtnLeft.alpha = 1f
            viewBinding.btnRight.isEnabled = true
            viewBinding.llBtnRight.alpha = 1f
            // Shows the ready text after PrepareCompleted, and the preparing text before it.
            viewBinding.tvState.text = if (prepareCompleted) requireContext().getString(R.string.CA30502_the_car_is) else requireContext().getString(
                R.string.CA30502_preparing
            )
            // Stopping and resetting progress to 0 leaves the arrows at their first frame until
            // the next press.
            viewBinding.imgDirectionLeft.run {
                cancelAnimation()
                progress = 0f
            }
            viewBinding.imgDirectionRight.run {
                cancelAnimation()
                progress = 0f
            }

            // With no started press there is nothing to release, so no action is sent.
            if (!parkOutPressed) return

            parkOutViewModel.dispatch(
                UiAction.ParkOutReleased(
                    parkoutMode,
                    direction
                )
            )

        } else {
            // Press path: the direction buttons are disabled so the direction cannot change while
            // the car is moving.
            buttonPressed = true
            viewBinding.btnLeft.isEnabled = false
            // The selected side stays at full opacity and the other is dimmed to 0.5; for
            // non-Perpendicular types both containers are hidden anyway.
            viewBinding.llBtnLeft.alpha = if (!rightSelected) 1f else 0.5f
            viewBinding.btnRight.isEnabled = false
            viewBinding.llBtnRight.alpha = if (rightSelected) 1f else 0.5f

            // Before PrepareCompleted the user sees the preparing text even while holding;
            // onPrepareCompleted switches it to the release text if the button is still held.
            viewBinding.tvState.text = if (prepareCompleted) requireContext().getString(R.string.CA30502_release_the_button) else requireContext().getString(
                R.string.CA30502_preparing
            )
            viewBinding.imgDirectionLeft.playAnimation()
            viewBinding.imgDirectionRight.playAnimation()
            // The nullable result has three outcomes: true starts the park-out, false reports out
            // of range, and null sends nothing.
            when (parkOutViewModel.checkWithinRange(
                this@RemoteParkingOutTypeFragment,
                herePositioningProvider, parkOutViewModel.distanceLimit
            )) {
                true -> {
                    parkOutPressed = true
                    parkOutViewModel.dispatch(
                        UiAction.ParkOutPressed(
                            parkoutMode,
                            direction
                        )
                    )
                }

                false -> {
                    // Clearing parkOutPressed here means the later release sends no
                    // ParkOutReleased.
                    parkOutPressed = false
                    parkOutViewModel.dispatch(UiAction.OutOfRangeTrigger)
                }

                else -> {
                    // A null range result neither starts the park-out nor reports out of range.
                    parkOutPressed = false
                }
            }
        }
    }

    /**
     * Updates the text immediately if the button is already held, so the prompt does not wait for
     * the next press or release.
     */
    private fun onPrepareCompleted(event: UiDestination.PrepareCompleted) {
        prepareCompleted = true
        viewBinding.tvState.text = if (buttonPressed) requireContext().getString(R.string.CA30502_release_the_button) else requireContext().getString(
            R.string.CA30502_the_car_is
        )
    }

    /**
     * Maps each RemoteItemResponses error to user feedback: most get a failed snackbar, four get a
     * cancelable dialog, NotActivated gets an action snackbar, and unlisted types show the raw
     * code.
     */
    private fun showRemoteControlError(event: UiDestination.Event.RPRemoteControl) {
        val error = event.errors
        Timber.d("TESSST: fragment: error: ${event.errors}")
        Timber.d("LOG_REMOTE_STEPS: handleRPRemoteControl: ${error.controlItem.name}: $error")
        Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${error.controlItem.name}: $error")
        when (error) {
            is RemoteItemResponses.Errors.NotSupportFeature -> {
                showSnackBar(
                    messageRes = R.string.msg_error_remote_control_not_supported,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.NotActivated -> {
                // The snackbar action runs navigateToActivation.
                showActionSnackBar(
                    messageRes = R.string.CA10001_error01,
                    type = SnackbarType.Failed,
                    actionTextRes = R.string.CA10001_activate,
                    onActionCallback = this@RemoteParkingOutTypeFragment::navigateToActivation
                )
            }

            is RemoteItemResponses.Errors.DrivingMode -> {
                showSnackBar(
                    messageRes = R.string.CA30201_control_climate_must_in_park,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LostConnection -> {
                showSnackBar(
                    messageRes = R.string.CA10001_cant_use_remote_control_lost_connection,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LowBatteryHV -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error03,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LowBatteryLV -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error11,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.InFota -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error04,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.InService -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error09,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.NotMatchedProfile -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error05,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.LockTimeByOwner -> {
                showSnackBar(messageRes = R.string.CA10001_error06, type = SnackbarType.Failed)
            }

            is RemoteItemResponses.Errors.LockTimeByDriver -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error06,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                showSnackBar(
                    messageRes = R.string.CA10001_technical_issue_try_again,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                showSnackBar(
                    messageRes = R.string.CA10001_esim_not_found,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error_too_many_sms,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                // This error and three others below use a cancelable dialog instead of a snackbar,
                // all with the shared error title and an OK button.
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    headerTitleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error10,
                    buttonRes = R.string.common_btn_ok
                )
            }

            is RemoteItemResponses.Errors.HaventLearntKey -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    headerTitleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error12,
                    buttonRes = R.string.common_btn_ok
                )
            }

            is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error13,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.WindowNotClosed -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error14,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.SunroofNotClosed -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error15,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.EcallActive -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error16,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.Handbrake -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error17,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error18,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.VehicleIsRunning -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error19,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    headerTitleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error20,
                    buttonRes = R.string.common_btn_ok
                )
            }

            is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                OptionsDialogFragment.show(
                    childFragmentManager = childFragmentManager,
                    isCancelable = true,
                    headerTitleRes = R.string.CA10001_error_title,
                    messageRes = R.string.CA10001_error21,
                    buttonRes = R.string.common_btn_ok
                )
            }

            is RemoteItemResponses.Errors.NotSecured -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error22,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.Others -> {
                showSnackBar(messageRes = R.string.CA10001_error08, type = SnackbarType.Failed)
            }

            is RemoteItemResponses.Errors.Timeout -> {
                showSnackBar(messageRes = R.string.CA10001_error00, type = SnackbarType.Failed)
            }

            is RemoteItemResponses.Errors.OnlyControlledFromCar -> {
            }

            is RemoteItemResponses.Errors.RemoteParkingError -> {
                // The error code is formatted as two-digit lowercase hex and inserted into a
                // generic message: code 10 shows "0x0a".
                showSnackBarText(
                    messageText = requireContext().getString(
                        R.string.CA10001_error_other,
                        String.format("0x%02x", error.errorCode)
                    ),
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.CustomDriverControlling -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error23,
                    type = SnackbarType.Failed
                )
            }

            is RemoteItemResponses.Errors.ValetModeOn -> {
                showSnackBar(
                    messageRes = R.string.CA10001_error24,
                    type = SnackbarType.Failed
                )
            }

            else -> {
                // Any error type not listed above falls back to the same generic hex-code message.
                showSnackBarText(
                    messageText = requireContext().getString(
                        R.string.CA10001_error_other,
                        String.format("0x%02x", error.errorCode)
                    ),
                    type = SnackbarType.Failed
                )
            }
        }
    }

    /**
     * Action for the NotActivated snackbar; it hands the context to iNavigator.navigateToLocation.
     */
    private fun navigateToActivation() {
        iNavigator.navigateToLocation(requireContext())
    }

    /**
     * The timer is hidden only when the counter exactly equals PARKING_DISTANCE_EXCEEDS_DELAY;
     * every other value, larger or smaller, is shown as a countdown.
     */
    private fun onCountdownTick(counterMillis: Long) {
        if (counterMillis == PARKING_DISTANCE_EXCEEDS_DELAY) hideToolbarTimer()
        else showCountdown(counterMillis)
    }

    /**
     * With no toolbar, nothing is hidden.
     */
    private fun hideToolbarTimer() {
        getToolbar()?.setVisibilityTextIconEnd(View.GONE)
    }

    /**
     * Starts false, but setupViews sets it to true through setDirectionSelected before
     * updateDirectionViews or updateParkOutState first read it.
     */
    private var rightSelected = false
    /**
     * The selected button is tinted blue and activated, and the other is tinted white; the
     * direction views and animations are then rebuilt for the new side.
     */
    private fun setDirectionSelected(isRightSelected: Boolean) {
        rightSelected = isRightSelected
        val leftBtnColor = if (rightSelected) whiteColor else blueColor
        val rightBtnColor = if (rightSelected) blueColor else whiteColor
        viewBinding.run {
            btnLeft.isActivated = !rightSelected
            btnLeft.setColorFilter(leftBtnColor)
            btnRight.isActivated = rightSelected
            btnRight.setColorFilter(rightBtnColor)
        }
        updateDirectionViews()
    }

    companion object {
        /**
         * Looked up in showAdasRemoteStatusDialog to detect an ADAS status dialog that is already
         * showing.
         */
        private const val ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG = "ADAS_REMOTE_STATUS_ERROR_DIALOG_TAG"

        // Countdown value at which the toolbar timer is hidden
        private const val PARKING_DISTANCE_EXCEEDS_DELAY = 240000L
    }
}
