/*
 * Shows a vehicle's remote-control screen and turns the view model's streams into UI: a
 * quick-control grid, a board of mode switches, loading spinners, snackbars and dialogs. After the
 * view is created, the fragment subscribes to three groups of view model outputs and wires the
 * views' click and toggle callbacks back into view model methods, so data flows from view model to
 * views and user actions flow back. Every remote command result arrives on one response relay.
 * There it is mirrored into per-item loading state, used to resync mode switches, and finally
 * mapped to a message chosen by response type and control item. A wake-up request is held in
 * pendingRequest while the host activity checks overlay permission, and an activation error can
 * send the user to settings, whose result returns through settingsLauncher to trigger a refresh.
 */
package com.selnozo.companion.main.ui.remotecontrol

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.main.ui.remotecontrol.adapter.RemoteBoardItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentRemoteControlBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt-injected fragment whose generated base receives the binding inflater, so binding exists
 * once the content view is created; apart from pendingRequest and the settings launcher, screen
 * state is read from the view model.
 */
@AndroidEntryPoint
class RemoteControlFragment :
    Hilt_RemoteControlFragment<FragmentRemoteControlBinding>(FragmentRemoteControlBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is the
     * same instance handed to the base class by getViewModel.
     */
    private val viewModel: RemoteControlViewModel by viewModels()
    /**
     * Holds the most recent wake-up request while the overlay permission check is open. It is
     * cleared by a Success, a denied permission, retryPendingRequest, and any response that
     * reaches the else branch of the stage-three switch; a NotSupportFeature response returns
     * before that branch and leaves it unchanged.
     */
    private var pendingRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. Only a result code equal to RESULT_SETTING_CODE triggers a
     * refresh; any other code, including the platform's OK (-1) and canceled (0), is ignored.
     */
    private val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_SETTING_CODE) {
                onRefreshRequested()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged on every onCreate, which also runs when the fragment is recreated after a
        // configuration change or process restore.
        fLog.logEvent(FLogKey.RemoteControl)
    }

    /**
     * Hands the base class the same view model instance this fragment observes.
     */
    override fun getViewModel(): BaseViewModel = viewModel

    /**
     * Shows a back button, the car switcher and the title, with the pull-to-refresh layout turned
     * off; the three prototypes passed to setUnsupportedVehicles are marked unsupported for this
     * screen.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration? {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_remote_control)
            .setCarSwitch(true)
            .setUnsupportedVehicles(PrototypeName.Vfe34, PrototypeName.Vf3, PrototypeName.Vf5)
            .build()
    }

    /**
     * Runs after the content view exists, so binding and viewLifecycleOwner are valid for every
     * observer and listener registered from here.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        observeViewModel()
        setupListeners()
    }

    /**
     * Each of the three groups binds to the lifecycle on its own, so none of them depends on
     * another having been set up first.
     */
    private fun observeViewModel() {
        observeRemoteResponses()
        observeQuickControls()
        observeRemoteBoard()
    }

    /**
     * Each response passes through up to four stages in order. Stage one marks loading on the
     * quick grid, stage two resyncs mode switches, and stage three handles success and the two
     * cases that must not reach the error mapping. Stage four picks a message for errors. An early
     * return in stage three skips stage four.
     */
    private fun observeRemoteResponses() {
        // compose(bindToLifecycle()) ties the subscription to the fragment lifecycle, and
        // observeOnMain delivers on the main thread, which the view, dialog and snackbar calls
        // below need.
        viewModel.getRemoteItemResponseRelay().compose(bindToLifecycle()).observeOnMain().subscribeSafelyOnNext { response ->
            Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${response.controlItem.name}: $response")
            // Computed once and shared by all stages. Example: a Loading response for TRUNK calls
            // updateQuickItem(TAG_TRUNK, isLoading = true), and the next non-Loading response for
            // TRUNK passes false, ending that item's loading state.
            val isLoading = response is RemoteItemResponses.Loading

            // Stage one maps each quick control to its grid tag, with WINDOWS using TAG_VENT and
            // HORN using TAG_HONK. Mode status items and any other control fall through without
            // touching the grid.
            when (response.controlItem) {
                RemoteItem.DOORS -> viewModel.updateQuickItem(TAG_DOOR, isLoading = isLoading)
                RemoteItem.HOOD -> viewModel.updateQuickItem(TAG_HOOD, isLoading = isLoading)
                RemoteItem.TRUNK -> viewModel.updateQuickItem(TAG_TRUNK, isLoading = isLoading)
                RemoteItem.SUNROOF -> viewModel.updateQuickItem(TAG_SUNROOF, isLoading = isLoading)
                RemoteItem.LID -> viewModel.updateQuickItem(TAG_LID, isLoading = isLoading)
                RemoteItem.WINDOWS -> viewModel.updateQuickItem(TAG_VENT, isLoading = isLoading)
                RemoteItem.FLASH -> viewModel.updateQuickItem(TAG_FLASH, isLoading = isLoading)
                RemoteItem.HORN -> viewModel.updateQuickItem(TAG_HONK, isLoading = isLoading)
                else -> Unit
            }

            // Stage two: when a mode status request ends with an error or an Initialized response,
            // the switch is reset from that mode's current active flag, so a failed toggle returns
            // to the last known state. The == true comparison counts a null flag as off.
            when (response.controlItem) {
                RemoteItem.VALET_MODE_STATUS -> {
                    if (!isLoading && (response is RemoteItemResponses.Errors
                                || response is RemoteItemResponses.Initialized)
                    ) {
                        val isActive = viewModel.getValetModeActive().value == true
                        viewModel.updateValetState(
                            if (isActive) StateProcessingView.StateProcessType.TypeOn
                            else StateProcessingView.StateProcessType.TypeOff
                        )
                    }
                }

                // Same resync for camp mode, read from getCampModeActive.
                RemoteItem.CAMP_MODE_STATUS -> {
                    if (!isLoading && (response is RemoteItemResponses.Errors
                                || response is RemoteItemResponses.Initialized)
                    ) {
                        val isActive = viewModel.getCampModeActive().value == true
                        viewModel.updateCampState(
                            if (isActive) StateProcessingView.StateProcessType.TypeOn
                            else StateProcessingView.StateProcessType.TypeOff
                        )
                    }
                }

                // Same resync for pet mode, read from getPetModeActive.
                RemoteItem.PET_MODE_STATUS -> {
                    if (!isLoading && (response is RemoteItemResponses.Errors
                                || response is RemoteItemResponses.Initialized)
                    ) {
                        val isActive = viewModel.getPetModeActive().value == true
                        viewModel.updatePetState(
                            if (isActive) StateProcessingView.StateProcessType.TypeOn
                            else StateProcessingView.StateProcessType.TypeOff
                        )
                    }
                }

                else -> Unit
            }

            // Stage three treats only Success, NotSupportFeature and CarNotWokenUpRequest
            // specially. Every other response clears pendingRequest and continues to stage four.
            when (response) {
                is RemoteItemResponses.Success -> {
                    // A successful command ends any pending wake-up wait.
                    pendingRequest = null
                    when (response.controlItem) {
                        // FLASH and HORN also pulse their grid items; other successes rely on
                        // stage one clearing the loading flag.
                        RemoteItem.FLASH -> viewModel.pulseQuickItem(TAG_FLASH)
                        RemoteItem.HORN -> viewModel.pulseQuickItem(TAG_HONK)
                        else -> Unit
                    }
                    // Removes any failure or wait snackbar that an earlier response left on
                    // screen.
                    dismissFragmentSnackBar()
                }

                is RemoteItemResponses.Errors.NotSupportFeature -> {
                    // The three mode status items get their own not-supported message, and every
                    // other item gets the generic one. The return skips stage four, so this is the
                    // only message shown for this response.
                    val messageRes =  when (response.controlItem) {
                        RemoteItem.VALET_MODE_STATUS,
                        RemoteItem.CAMP_MODE_STATUS,
                        RemoteItem.PET_MODE_STATUS -> R.string.CA30201_feature_can_only
                        else -> R.string.msg_error_remote_control_not_supported
                    }
                    showFragmentSnackBarRes(
                        messageRes = messageRes,
                        snackbarType = SnackbarType.Failed
                    )
                    return@subscribeSafelyOnNext
                }

                is RemoteItemResponses.CarNotWokenUpRequest -> {
                    // Stored before the permission check because the outcome arrives later through
                    // a callback. If the host is not a HiltActivity, the as? cast yields null, no
                    // callback runs, and the request stays stored until a later response clears
                    // it.
                    pendingRequest = response
                    (activity as? HiltActivity)?.checkOverlayPermission(
                        onGranted = { retryPendingRequest() },
                        onDenied = { pendingRequest = null })
                    // Returning here keeps the else branch below from clearing the request that
                    // was just stored.
                    return@subscribeSafelyOnNext
                }

                else -> pendingRequest = null
            }

            // Stage four: each error type picks a message, often by controlItem. Items not listed
            // in an inner when reach else and show nothing. Example: DrivingMode for DOORS shows
            // CA10001_error02, while DrivingMode for PET_MODE_STATUS shows
            // CA10001_turn_on_pet_mode_must_in_park.
            if (response is RemoteItemResponses.Errors) {
                Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${response.controlItem.name}: $response")
                when (response) {
                    is RemoteItemResponses.Errors.NotActivated -> {
                        when (response.controlItem) {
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
                            RemoteItem.PET_MODE_STATUS,
                                -> {
                                // NotActivated for any of the eleven listed items shows a failure
                                // snackbar whose action opens settings; the settings result then
                                // comes back through settingsLauncher and may trigger a refresh.
                                showFragmentSnackBarWithDefaults(
                                    messageRes = R.string.CA10001_error01,
                                    actionTextRes = R.string.CA10001_activate,
                                    snackbarType = SnackbarType.Failed,
                                    onActionClick = { openSettings() }
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.DrivingMode -> {
                        // In driving mode, the quick controls and camp mode share one message,
                        // while valet and pet mode are handled separately below.
                        when (response.controlItem) {
                            RemoteItem.DOORS,
                            RemoteItem.HOOD,
                            RemoteItem.TRUNK,
                            RemoteItem.SUNROOF,
                            RemoteItem.LID,
                            RemoteItem.WINDOWS,
                            RemoteItem.FLASH,
                            RemoteItem.HORN,
                            RemoteItem.CAMP_MODE_STATUS,
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error02,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.VALET_MODE_STATUS -> {
                                // The response depends on the current valet flag: true shows
                                // CA10001_turn_off_valet_mode_must_in_park as a snackbar, and
                                // false opens a dialog instead. A null flag matches neither test
                                // and shows nothing.
                                val isValetModeOn = viewModel.getValetModeActive().value
                                if (isValetModeOn == true) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_turn_off_valet_mode_must_in_park,
                                        snackbarType = SnackbarType.Failed
                                    )
                                } else if (isValetModeOn == false) {
                                    // Only the ok button is given a callback here, and it
                                    // schedules a valet reminder through onRemindLaterClicked.
                                    OptionsDialogFragment.show(
                                        childFragmentManager = childFragmentManager,
                                        closeButtonEnabled = true,
                                        titleRes = R.string.CA10001_cant_turn_on_valet,
                                        messageRes = R.string.CA10001_the_car_is,
                                        cancelRes = R.string.common_btn_cancel,
                                        okRes = R.string.CA10001_remind_me,
                                        onOkClick = { onRemindLaterClicked() }
                                    )
                                }
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_turn_on_pet_mode_must_in_park,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.LostConnection -> {
                        // On lost connection, the quick controls and camp mode share one message;
                        // valet and pet mode get their own wording below.
                        when (response.controlItem) {
                            RemoteItem.DOORS,
                            RemoteItem.HOOD,
                            RemoteItem.TRUNK,
                            RemoteItem.SUNROOF,
                            RemoteItem.LID,
                            RemoteItem.WINDOWS,
                            RemoteItem.FLASH,
                            RemoteItem.HORN,
                            RemoteItem.CAMP_MODE_STATUS,
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_cant_use_remote_control_lost_connection,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.VALET_MODE_STATUS -> {
                                // Picks the off or on wording from the current valet flag; a null
                                // flag shows nothing.
                                val isValetModeOn = viewModel.getValetModeActive().value
                                if (isValetModeOn == true) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_cant_off_valet_mode_lost_connect_vehicle,
                                        snackbarType = SnackbarType.Failed
                                    )
                                } else if (isValetModeOn == false) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_cant_on_valet_mode_lost_connect_vehicle,
                                        snackbarType = SnackbarType.Failed
                                    )
                                }
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_can_used_pet_mode_connect_lost,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.LowBatteryHV -> {
                        // For LowBatteryHV, every listed item except pet mode shows
                        // CA10001_error03.
                        when (response.controlItem) {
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
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error03,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                // With the pet flag true, the shared CA10001_error03 is reused;
                                // with false, the pet-specific battery message is shown; with
                                // null, nothing is shown.
                                val isPetModeOn = viewModel.getPetModeActive().value
                                if (isPetModeOn == true) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_error03,
                                        snackbarType = SnackbarType.Failed
                                    )
                                } else if (isPetModeOn == false) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_cant_on_pet_mode_battery_under,
                                        snackbarType = SnackbarType.Failed
                                    )
                                }
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.LowBatteryLV -> {
                        // LowBatteryLV uses a single message, CA10001_error11, for all eleven
                        // listed items, pet mode included.
                        when (response.controlItem) {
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
                            RemoteItem.PET_MODE_STATUS,
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error11,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.InFota -> {
                        // For InFota, the quick controls and camp mode share CA10001_error04.
                        when (response.controlItem) {
                            RemoteItem.DOORS,
                            RemoteItem.HOOD,
                            RemoteItem.TRUNK,
                            RemoteItem.SUNROOF,
                            RemoteItem.LID,
                            RemoteItem.WINDOWS,
                            RemoteItem.FLASH,
                            RemoteItem.HORN,
                            RemoteItem.CAMP_MODE_STATUS,
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error04,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.VALET_MODE_STATUS -> {
                                // With valet on, the shared CA10001_error04 is reused; with valet
                                // off, the software-update variant is shown; a null flag shows
                                // nothing.
                                val isValetModeOn = viewModel.getValetModeActive().value
                                if (isValetModeOn == true) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_error04,
                                        snackbarType = SnackbarType.Failed
                                    )
                                } else if (isValetModeOn == false) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_cant_on_valet_mode_software_update,
                                        snackbarType = SnackbarType.Failed
                                    )
                                }
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_cant_on_pet_mode_software_update,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.InService -> {
                        // For InService, every listed item except pet mode shows CA10001_error09,
                        // and pet mode gets its own message.
                        when (response.controlItem) {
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
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error09,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_cant_on_pet_mode_vehicle_in_service,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.NotMatchedProfile -> {
                        // For NotMatchedProfile, the same split applies: CA10001_error05 for the
                        // listed items, and a separate message for pet mode.
                        when (response.controlItem) {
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
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error05,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_cant_on_pet_mode_account_not_match,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.LockTimeByOwner -> {
                        // LockTimeByOwner and the LockTimeByDriver branch below share
                        // CA10001_error06 for non-pet items; only the pet mode wording differs
                        // between them.
                        when (response.controlItem) {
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
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error06,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_cant_on_pet_mode_owner_using,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.LockTimeByDriver -> {
                        when (response.controlItem) {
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
                                -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_error06,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            RemoteItem.PET_MODE_STATUS -> {
                                showFragmentSnackBarRes(
                                    messageRes = R.string.CA10001_cant_on_pet_mode_driver_using,
                                    snackbarType = SnackbarType.Failed
                                )
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.OnlyControlledFromCar -> {
                        // OnlyControlledFromCar shows a Normal snackbar, not a Failed one, and
                        // only under a condition. Hood, trunk and lid show it only when their grid
                        // item reports isOn, and camp mode only when its flag is exactly false.
                        // Any other item, a missing grid item, or a null camp flag shows nothing.
                        when (response.controlItem) {
                            RemoteItem.HOOD -> {
                                // A null result, meaning no grid item carries that tag, skips the
                                // message.
                                val hoodItem = viewModel.findQuickItem(TAG_HOOD)
                                if (hoodItem != null && hoodItem.isOn) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_hood_can_closed_from_vehicle,
                                        snackbarType = SnackbarType.Normal
                                    )
                                }
                            }

                            RemoteItem.TRUNK -> {
                                val trunkItem = viewModel.findQuickItem(TAG_TRUNK)
                                if (trunkItem != null && trunkItem.isOn) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_trunk_can_closed_from_vehicle,
                                        snackbarType = SnackbarType.Normal
                                    )
                                }
                            }

                            RemoteItem.LID -> {
                                val lidItem = viewModel.findQuickItem(TAG_LID)
                                if (lidItem != null && lidItem.isOn) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_charge_lid_closed_from_vehicle,
                                        snackbarType = SnackbarType.Normal
                                    )
                                }
                            }

                            RemoteItem.CAMP_MODE_STATUS -> {
                                if (viewModel.getCampModeActive().value == false) {
                                    showFragmentSnackBarRes(
                                        messageRes = R.string.CA10001_camp_mode_on_from_vehicle,
                                        snackbarType = SnackbarType.Normal
                                    )
                                }
                            }

                            else -> Unit
                        }
                    }

                    is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                        // The three CarNotWokenUpError subtypes ignore controlItem and show one
                        // fixed message each.
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_technical_issue_try_again,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_esim_not_found,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error_too_many_sms,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                        // BcmAuthenticationFailed, and HaventLearntKey below, use a modal dialog
                        // with an ok close button instead of a snackbar, whatever the controlItem.
                        OptionsDialogFragment.show(
                            childFragmentManager, true,
                            titleRes = R.string.CA10001_error_title,
                            messageRes = R.string.CA10001_error10,
                            closeRes = R.string.common_btn_ok,
                        )
                    }

                    is RemoteItemResponses.Errors.HaventLearntKey -> {
                        OptionsDialogFragment.show(
                            childFragmentManager, true,
                            titleRes = R.string.CA10001_error_title,
                            messageRes = R.string.CA10001_error12,
                            closeRes = R.string.common_btn_ok,
                        )
                    }

                    is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                        // From here on, each error type maps to one fixed resource regardless of
                        // controlItem. Most use a snackbar, while CannotReqSTATTerminal and
                        // CannotReqClimateKeepOn use a dialog.
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error13,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.WindowNotClosed -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error14,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.SunroofNotClosed -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error15,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.EcallActive -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error16,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.Handbrake -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error17,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error18,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.VehicleIsRunning -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error19,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                        OptionsDialogFragment.show(
                            childFragmentManager, true,
                            titleRes = R.string.CA10001_error_title,
                            messageRes = R.string.CA10001_error20,
                            closeRes = R.string.common_btn_ok,
                        )
                    }

                    is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                        OptionsDialogFragment.show(
                            childFragmentManager, true,
                            titleRes = R.string.CA10001_error_title,
                            messageRes = R.string.CA10001_error21,
                            closeRes = R.string.common_btn_ok,
                        )
                    }

                    is RemoteItemResponses.Errors.NotSecured -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error22,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.Others -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error08,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.Timeout -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error00,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.NotSupportFeature -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.msg_error_remote_control_not_supported,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CustomDriverControlling -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error23,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.ValetModeOn -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error24,
                            snackbarType = SnackbarType.Failed
                        )
                    }

                    else -> {
                        // Any error type not matched above shows generic text with the numeric
                        // code in hex: errorCode 10 formats as 0x0a, 255 as 0xff, and larger
                        // values simply use more digits.
                        showFragmentSnackBarText(
                            message =  requireContext().getString(
                                R.string.CA10001_error_other,
                                String.format("0x%02x", response.errorCode)
                            ), type = SnackbarType.Failed)
                    }
                }
            }
        }
    }

    /**
     * Works out how much of the stored request's wait window remains and shows a wait snackbar,
     * pinned to the top, for that long. The stored request is dropped either way.
     */
    private fun retryPendingRequest() {
        // Returns at once when nothing is stored, for example when a Success already cleared the
        // request before the permission callback ran.
        val request = pendingRequest ?: return
        val now = System.currentTimeMillis()
        // startTime and waitTime are combined with System.currentTimeMillis, so they are
        // milliseconds on the same clock. Example: startTime 10_000, waitTime 30_000 and now
        // 25_000 give remaining 15_000, so the snackbar lasts 15 seconds; at now 45_000, remaining
        // is -5_000 and no snackbar appears.
        val remaining = request.startTime + request.waitTime - now

        if (remaining > 0) {
            showFragmentSnackBarWithDefaults(
                messageRes = R.string.CA10001_please_wait_request_handle,
                duration = remaining,
                snackbarType = SnackbarType.Normal,
                isOnTop = true
            )
        }
        // Cleared even when no snackbar was shown, so a repeated callback finds nothing and
        // returns early.
        pendingRequest = null
    }

    /**
     * requireContext throws if the fragment is no longer attached when the dialog's ok button is
     * handled.
     */
    private fun onRemindLaterClicked() {
        viewModel.scheduleValetReminder(requireContext())
    }

    /**
     * Passing settingsLauncher routes the settings screen's result back to this fragment, where
     * only RESULT_SETTING_CODE triggers a refresh.
     */
    private fun openSettings() {
        iNavigator.navigateToSettings(requireContext(), settingsLauncher)
    }

    /**
     * The quick grid is replaced whenever the item list changes and redrawn row by row when an
     * index arrives. Its items' enabled state follows the doors-locked flag, and it is hidden
     * entirely when no feature is enabled.
     */
    private fun observeQuickControls() {
        viewModel.getQuickRemoteGridItems().observe(viewLifecycleOwner) { items ->
            binding.quickControlGrid.setItems(items)
        }

        // The view model emits the index of a grid item it changed in place; that row is redrawn.
        viewModel.getGridIndexRelay().compose(bindToLifecycle()).observeOnMain().subscribeSafelyOnNext {
            binding.quickControlGrid.updateItem(it)
        }

        // Each emission of the doors-locked flag is passed unchanged as the enabled argument for
        // every quick item, so the grid's enabled state is reapplied on every change.
        viewModel.getDoorsLocked().observe(viewLifecycleOwner) { isEnabled ->
            viewModel.setAllQuickItemsEnabled(isEnabled)
        }

        viewModel.getAnyFeatureEnabled().observe(viewLifecycleOwner) { anyFeatureEnabled ->
            val visibility = if (anyFeatureEnabled) View.VISIBLE else View.GONE
            binding.quickControlGrid.visibility = visibility
        }

        // Push each mode flag into its switch state whenever the flag changes. Together with stage
        // two's resync after errors and Initialized responses, this keeps the switches in line
        // with the flags.
        viewModel.getValetModeActive().observe(viewLifecycleOwner) { viewModel.updateValetState(if (it) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff) }
        viewModel.getCampModeActive().observe(viewLifecycleOwner) { viewModel.updateCampState(if (it) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff) }
        viewModel.getPetModeActive().observe(viewLifecycleOwner) { viewModel.updatePetState(if (it) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff) }
    }

    /**
     * The board follows the grid's pattern: a full list on change, single-row refreshes by index
     * from a relay, plus two selection outputs.
     */
    private fun observeRemoteBoard() {
        viewModel.getRemoteBoardItems().observe(viewLifecycleOwner) {
            binding.remoteBoardView.setItems(it)
        }

        viewModel.getBoardItemChanges().compose(bindToLifecycle()).observeOnMain().subscribeSafelyOnNext {
            Timber.d("LOG_REMOTE_STEPS: observeRemoteControlFeatureEnabled: indexOfItemUpdate = $it")
            binding.remoteBoardView.refreshItem(it)
        }

        // The selected position is handed to the board so that row's quick action is redrawn.
        viewModel.getSelectedBoardPosition().observe(viewLifecycleOwner) {
            binding.remoteBoardView.refreshQuickAction(it)
        }

        // Each emitted selection opens that item's info dialog.
        viewModel.getSelectedBoardItem().observe(viewLifecycleOwner) {
            showItemInfoDialog(it)
        }
    }

    /**
     * Valet mode's text is resolved here from a fixed string resource and passed as message text,
     * while every other item passes its own moreInfo resource id. The tag is compared by string
     * equality, so TAG_VALET must equal the tag the valet board item carries.
     */
    private fun showItemInfoDialog(item: RemoteBoardItem) {
        if (item.tag == TAG_VALET) {
            val description = requireContext().getString(R.string.CA10001_valet_mode_description)
            OptionsDialogFragment.show(
                childFragmentManager, true,
                titleRes = item.title,
                message = description,
                closeRes = R.string.common_btn_close
            )
        } else {
            OptionsDialogFragment.show(
                childFragmentManager, true,
                titleRes = item.title,
                messageRes = item.moreInfo,
                closeRes = R.string.common_btn_close
            )
        }
    }

    /**
     * Grid taps, board more-info taps and board switch requests call view model methods. Plain
     * board item clicks and quick action changes are only logged.
     */
    private fun setupListeners() {
        binding.quickControlGrid.setOnClickItemListener {
            viewModel.onQuickGridItemClick(it)
        }

        binding.remoteBoardView.apply {
            setOnClickItemListener {
                Timber.d("OnClickItemListener position: $it")
            }

            setOnClickMoreInfoListener {
                viewModel.onBoardItemClick(it)
            }

            setOnQuickActionChangedListener { isActive, isActionByUser, position ->
                Timber.d("OnQuickActionChanged position: $position -- isActive: $isActive -- isActionByUser: $isActionByUser")
            }

            // The requested state and row position go to onBoardItemToggle; for valet, camp and
            // pet mode, the shown switch state is set through the mode flag observers and the
            // response resync above.
            setOnRequestSwitchChange { isOn, position ->
                viewModel.onBoardItemToggle(isOn, position)
            }
        }
    }

    /**
     * The TAG_ values are keys for the view model's quick item methods, so they must match the
     * tags its grid items carry; TAG_VALET is compared against board item tags instead.
     */
    companion object {
        /**
         * Compared against the settings screen's result code in settingsLauncher; a refresh runs
         * only on an exact match.
         */
        private const val RESULT_SETTING_CODE = 168

        private const val TAG_DOOR = "TAG_DOOR"
        private const val TAG_HOOD = "TAG_HOOD"
        private const val TAG_TRUNK = "TAG_TRUNK"
        private const val TAG_SUNROOF = "TAG_SUNROOF"
        private const val TAG_LID = "TAG_LID"
        private const val TAG_VENT = "TAG_VENT"
        private const val TAG_FLASH = "TAG_FLASH"
        private const val TAG_HONK = "TAG_HONK"
        private const val TAG_VALET = "tag_valet_mode"
    }
}
