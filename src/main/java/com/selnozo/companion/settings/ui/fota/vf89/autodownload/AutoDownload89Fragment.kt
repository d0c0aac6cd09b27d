/*
 * Shows two switch rows, tagged for Wi-Fi and for LTE, that together select one
 * ReferDownloadMethodType89 for automatic software download. Each toggle combines the touched
 * switch with the other switch's state into one method and hands it to the view model. The chosen
 * method and the expected switch state are held in pendingStateChange until a response settles
 * them. Three streams drive the rows: the method LiveData sets both switches, the FOTA-enabled
 * LiveData enables or disables the rows, and the remote response relay feeds
 * handleRemoteItemResponse. That handler shows progress, then either reconciles the switches or
 * shows a snackbar or dialog for the outcome.
 */
package com.selnozo.companion.settings.ui.fota.vf89.autodownload

import com.selnozo.companion.remotecontrolskit.manager.RemoteEventHandler
import javax.inject.Inject
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.ItemCustomAdapter
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.extensions.findByTag
import com.selnozo.companion.core.extensions.indexOfByTag
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.extensions.toJson2
import com.selnozo.companion.core.extensions.updateItem
import com.selnozo.companion.core.logger.firebase.FLogKey
import com.selnozo.companion.core.utils.ItemCustomUtils
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import com.selnozo.companion.settings.ui.fota.fe34.autodownload.StateWillChange
import com.selnozo.companion.vehiclekit.data.persistent.model.vehicle.ReferDownloadMethodType89
import com.selnozo.settings.R
import com.selnozo.settings.databinding.FragmentAutoDownload89Binding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

/**
 * Hilt-injected settings screen. The recycler adapter is installed before any observer runs, and
 * every later step finds the two rows in the adapter's current list by their tags.
 */
@AndroidEntryPoint
class AutoDownload89Fragment :
    Hilt_AutoDownload89Fragment<FragmentAutoDownload89Binding>(FragmentAutoDownload89Binding::inflate) {
    @Inject
    lateinit var remoteEventHandler: RemoteEventHandler

    /**
     * Latest car-not-woken-up request, kept while the overlay permission check runs. It is cleared
     * when the please-wait snackbar is handled, when the permission is denied, or when any other
     * response reaches the second block of handleRemoteItemResponse.
     */
    private var carNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    // Requested download method and the expected switch state, kept until the result arrives.
    private var pendingStateChange: Pair<ReferDownloadMethodType89, StateWillChange>? = null

    private val autoDownloadViewModel: AutoDownload89ViewModel by viewModels()
    /**
     * Overrides the base fragment's hook so that it works with this screen's view model.
     */
    override fun getViewModel(): BaseViewModel? = autoDownloadViewModel

    /**
     * Casts the RecyclerView's adapter on every access. It can only be used after
     * setupRecyclerView has installed an ItemCustomAdapter, otherwise the cast throws.
     */
    private val adapter
        get() = viewBinding.rcvListItem.adapter as ItemCustomAdapter

    /**
     * Must run after setupRecyclerView, because every observer here reaches the rows through the
     * adapter getter.
     */
    private fun observeViewModel() {
        // The rows are submitted before any observer is registered, so the tag lookups made from
        // the observers have rows to find.
        val items = buildItems()
        adapter.submitList(items)

        // Every emitted method, including null, resets both switches to match it through
        // updateItemStates.
        autoDownloadViewModel.methodTypeLiveData.observe(viewLifecycleOwner) {
            handleDownloadMethodChange(it)
        }

        // This flag is the only shown path that turns the switches on and makes the rows usable
        // after buildItems created them hidden and disabled.
        autoDownloadViewModel.fotaEnabledLiveData.observe(viewLifecycleOwner) {
            updateWifiOnlyAndLteItems(it)
        }

        // Remote responses are handled on the main thread, because the handler touches views,
        // snackbars and dialogs.
        autoDownloadViewModel
            .responseRelay
            .composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext { remoteItemResponses ->
                handleRemoteItemResponse(remoteItemResponses)
            }
    }

    /**
     * Thin pass-through, so the LiveData observer and response handling share one way of syncing
     * the switches.
     */
    private fun handleDownloadMethodChange(referDownloadMethodType: ReferDownloadMethodType89?) {
        updateItemStates(referDownloadMethodType)
    }

    /**
     * Both rows get a visible switch, and their enabled and clickable flags follow the FOTA flag.
     * For example, false leaves both switches shown but greyed out, and taps on them are ignored.
     */
    private fun updateWifiOnlyAndLteItems(isFotaEnabled: Boolean) {
        adapter.currentList.findByTag(TAG_AUTO_DOWNLOAD_WIFI_ONLY)?.let { wifiOnly ->
            wifiOnly.setEnableSwitch(true)
            wifiOnly.setEnable(isFotaEnabled)
            wifiOnly.isClickable = isFotaEnabled
            refreshItem(wifiOnly)
        }

        adapter.currentList.findByTag(TAG_AUTO_DOWNLOAD_LTE)?.let { lte ->
            lte.setEnableSwitch(true)
            lte.setEnable(isFotaEnabled)
            lte.isClickable = isFotaEnabled
            refreshItem(lte)
        }
    }

    /**
     * Runs up to four when-blocks in order over one response: progress for FOTA_CONFIG, early
     * exits, reconciliation on success, then error messages. The early return in the second block
     * means NotSupportFeature and CarNotWokenUpRequest never reach the success or error blocks.
     */
    private fun handleRemoteItemResponse(responses: RemoteItemResponses) {
        when (responses.controlItem) {
            RemoteItem.FOTA_CONFIG -> {
                if (responses is RemoteItemResponses.Loading) {
                    // The progress dialog uses the timeout carried by the Loading response itself.
                    showProgress(ProgressType.ProgressDialogWithTimeout(responses.timeoutCommand))
                } else {
                    // Any non-loading FOTA_CONFIG response ends the progress state, whether it
                    // succeeded or failed.
                    applyViewModelState(ViewModelState.Idle)
                    if (responses is RemoteItemResponses.Errors ||
                        responses is RemoteItemResponses.Initialized
                    ) {
                        // On an error or Initialized response the switches are redrawn from the
                        // last known method. This reverses the switch the toggle handlers flipped
                        // before the result was known.
                        updateItemStates(autoDownloadViewModel.methodTypeLiveData.value)
                    }
                }
            }

            else -> {

            }
        }

        when (responses) {
            is RemoteItemResponses.Errors.NotSupportFeature -> {
                // Only the not-supported message is shown, and the method returns.
                // pendingStateChange is left as it was.
                showFragmentSnackBarRes(
                    R.string.msg_error_remote_control_not_supported,
                    SnackbarType.Failed
                )
                return
            }

            is RemoteItemResponses.CarNotWokenUpRequest -> {
                // Stored first, so that showPleaseWaitSnackbar can read startTime and waitTime
                // when the permission callback runs.
                carNotWokenUpRequest = responses
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = {
                        showPleaseWaitSnackbar()
                    },
                    onDenied = {
                        clearPendingCarRequest()
                    }
                )
                // Stops here so this wake-up request is neither treated as an error nor cleared by
                // the else branch below.
                return
            }

            else -> {
                // Any other response drops a stored wake-up request, so a late permission callback
                // finds nothing to show.
                carNotWokenUpRequest = null
            }
        }

        when (responses) {
            is RemoteItemResponses.Success -> {
                // Clears any earlier failure or please-wait snackbar once a FOTA_CONFIG or
                // FOTA_CONTROL success arrives.
                dismissFragmentSnackBar()
                when (responses.controlItem) {
                    RemoteItem.FOTA_CONFIG,
                    RemoteItem.FOTA_CONTROL -> {

                        Timber.d("LOG_REMOTE_FOTA: RemoteItemResponses.Success: ${responses.controlItem.toJson2()}")
                        // The success or failure outcome of comparing the current method with the
                        // pending one is only logged. Both branches then clear the pending change
                        // and resync the switches.
                        val referDownloadMethodType =
                            autoDownloadViewModel.methodTypeLiveData.value
                        Timber.d("LOG_REMOTE_FOTA: referDownloadMethodType: ${referDownloadMethodType?.toJson2()}")
                        if (referDownloadMethodType != null &&
                            referDownloadMethodType == pendingStateChange?.first
                        ) {
                            Timber.d("LOG_REMOTE_FOTA: RemoteItemResponses.Success -> is Success")
                        } else {
                            Timber.d("LOG_REMOTE_FOTA: RemoteItemResponses.Success -> is Failure")
                        }
                        // Cleared here so a later error response cannot report a failure for a
                        // request that already succeeded.
                        pendingStateChange = null
                        // Redraws the switches from the method the view model now holds, not from
                        // what the user toggled.
                        updateItemStates(referDownloadMethodType)
                    }

                    else -> {

                    }
                }
            }

            else -> {

            }
        }
        when (responses) {
            is RemoteItemResponses.Errors -> {
                // Every error subtype reaches this block, whichever remote item it belongs to.
                Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${responses.controlItem.name}: $responses")
                // Each error subtype maps to its own message. The first matching branch wins, so
                // subtypes listed earlier take precedence over the catch-all else.
                when (responses) {
                    is RemoteItemResponses.Errors.NotActivated -> {
                        // Only this error offers an action: its positive button calls
                        // openActivation.
                        showFragmentSnackBar(
                            messageResId = R.string.CA10001_error01,
                            type = SnackbarType.Failed,
                            positiveTextResId = R.string.CA10001_activate,
                            onPositiveButtonClicked = { openActivation() },
                        )
                    }

                    is RemoteItemResponses.Errors.DrivingMode -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error02,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.LostConnection -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_cant_use_remote_control_lost_connection,
                            snackBarType = SnackbarType.Failed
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
                            messageRes = R.string.CA10001_error04,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.InService -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error09,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.NotMatchedProfile -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error05,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.LockTimeByOwner,
                    is RemoteItemResponses.Errors.LockTimeByDriver,
                        -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error06,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                        // Some errors use a dismissible dialog with a single OK button instead of
                        // a snackbar, sharing one title resource and differing only in content
                        // text.
                        OptionsDialogFragment.show(
                            fragmentManager = childFragmentManager,
                            cancelable = true,
                            optionsTitleRes = R.string.CA10001_error_title,
                            optionsContentRes = R.string.CA10001_error10,
                            optionsPositiveRes = R.string.common_btn_ok
                        )
                    }

                    is RemoteItemResponses.Errors.HaventLearntKey -> {
                        OptionsDialogFragment.show(
                            fragmentManager = childFragmentManager,
                            cancelable = true,
                            optionsTitleRes = R.string.CA10001_error_title,
                            optionsContentRes = R.string.CA10001_error12,
                            optionsPositiveRes = R.string.common_btn_ok
                        )
                    }

                    is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error13,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.WindowNotClosed -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error14,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.SunroofNotClosed -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error15,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.EcallActive -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error16,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.Handbrake -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error17,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error18,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.VehicleIsRunning -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error19,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                        OptionsDialogFragment.show(
                            fragmentManager = childFragmentManager,
                            cancelable = true,
                            optionsTitleRes = R.string.CA10001_error_title,
                            optionsContentRes = R.string.CA10001_error20,
                            optionsPositiveRes = R.string.common_btn_ok
                        )
                    }

                    is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                        OptionsDialogFragment.show(
                            fragmentManager = childFragmentManager,
                            cancelable = true,
                            optionsTitleRes = R.string.CA10001_error_title,
                            optionsContentRes = R.string.CA10001_error21,
                            optionsPositiveRes = R.string.common_btn_ok
                        )
                    }

                    is RemoteItemResponses.Errors.NotSecured -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error22,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.Others -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error08,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.CustomDriverControlling -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error23,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.ValetModeOn -> {
                        showFragmentSnackBarRes(
                            messageRes = R.string.CA10001_error24,
                            snackBarType = SnackbarType.Failed
                        )
                    }

                    is RemoteItemResponses.Errors.OnlyControlledFromCar,
                    is RemoteItemResponses.Errors.CarNotWokenUpError,
                    is RemoteItemResponses.Errors.Timeout,
                        -> {
                        // For these three errors no message of their own is shown. A failure
                        // message appears only if the method did not reach the requested one.
                        showFailureIfStateNotChanged(autoDownloadViewModel.methodTypeLiveData.value)
                    }

                    else -> {
                        // Any error subtype not listed above falls back to the same check.
                        showFailureIfStateNotChanged(autoDownloadViewModel.methodTypeLiveData.value)
                    }
                }
            }

            else -> {

            }
        }
    }

    /**
     * Remaining wait = startTime + waitTime - now, in milliseconds. For example, a start of
     * 10_000, a wait of 30_000 and a current time of 25_000 give a 15_000 ms snackbar. If the
     * result is zero or less, no snackbar is shown, but the request is still cleared.
     */
    private fun showPleaseWaitSnackbar() {
        carNotWokenUpRequest?.let {
            val duration = it.startTime + it.waitTime - System.currentTimeMillis()
            if (duration > 0) {
                showFragmentSnackBar(
                    messageResId = R.string.CA10001_please_wait_request_handle,
                    type = SnackbarType.Normal,
                    durationMs = duration)
            }
            carNotWokenUpRequest = null
        }
    }

    /**
     * Called when the overlay permission is denied, so no please-wait snackbar is ever shown for
     * this request.
     */
    private fun clearPendingCarRequest() {
        carNotWokenUpRequest = null
    }

    /**
     * Action of the NotActivated snackbar, navigating through iNavigator with the fragment's
     * context.
     */
    private fun openActivation() {
        iNavigator.navigateToLocation(requireContext())
    }

    /**
     * Combines the new LTE state with the Wi-Fi switch: on with Wi-Fi gives WIFI_LTE, on alone
     * gives LTE, off with Wi-Fi gives WIFI, and off alone gives OFF. The pending change records
     * the method and whether the user was turning the switch on.
     */
    private fun onLteSwitchChanged(
        isChecked: Boolean,
        itemCustom: ItemCustom
    ) {
        // Read before anything is changed, so it reflects the other switch as currently drawn.
        val isWifiOnly = isWifiOnlyEnabled()
        if (isChecked) {
            val method = if (isWifiOnly) {
                ReferDownloadMethodType89.WIFI_LTE
            } else {
                ReferDownloadMethodType89.LTE
            }
            // Recorded before the view model is called, so responses handled later can compare the
            // resulting method against it.
            pendingStateChange = method to StateWillChange(
                state = isChecked,
            )
            // The cellular analytics event fires only when LTE ends up as the sole method, not for
            // WIFI_LTE.
            if (method == ReferDownloadMethodType89.LTE) {
                fLog.logEvent(FLogKey.AutoDownloadCellular)
            }
            autoDownloadViewModel.setMethodType(method)
            // The switch is flipped at once. If the request fails, the error and Initialized paths
            // restore it through updateItemStates.
            itemCustom.setSwitchIsChecked(true)
        } else {
            if (isWifiOnly) {
                pendingStateChange = ReferDownloadMethodType89.WIFI to StateWillChange(
                    state = isChecked,
                )
                autoDownloadViewModel.setMethodType(ReferDownloadMethodType89.WIFI)
                itemCustom.setSwitchIsChecked(false)
            } else {
                pendingStateChange = ReferDownloadMethodType89.OFF to StateWillChange(
                    state = isChecked,
                )
                autoDownloadViewModel.setMethodType(ReferDownloadMethodType89.OFF)
                itemCustom.setSwitchIsChecked(false)
            }
        }
        refreshItem(itemCustom)
    }

    /**
     * Mirror of the LTE handler: on with LTE gives WIFI_LTE, on alone gives WIFI, off with LTE
     * gives LTE, and off alone gives OFF.
     */
    private fun onWifiSwitchChanged(
        isChecked: Boolean,
        itemCustom: ItemCustom
    ) {
        val isLteEnabled = isLteEnabled()
        if (isChecked) {
            val method = if (isLteEnabled) {
                ReferDownloadMethodType89.WIFI_LTE
            } else {
                ReferDownloadMethodType89.WIFI
            }
            pendingStateChange = method to StateWillChange(
                state = isChecked,
            )
            // The Wi-Fi analytics event fires only when Wi-Fi ends up as the sole method.
            if (method == ReferDownloadMethodType89.WIFI) {
                fLog.logEvent(FLogKey.AutoDownloadWifi)
            }
            autoDownloadViewModel.setMethodType(method)
            itemCustom.setSwitchIsChecked(true)
        } else {
            if (isLteEnabled) {
                pendingStateChange = ReferDownloadMethodType89.LTE to StateWillChange(
                    state = isChecked,
                )
                autoDownloadViewModel.setMethodType(ReferDownloadMethodType89.LTE)
                itemCustom.setSwitchIsChecked(false)
            } else {
                pendingStateChange = ReferDownloadMethodType89.OFF to StateWillChange(
                    state = isChecked,
                )
                autoDownloadViewModel.setMethodType(ReferDownloadMethodType89.OFF)
                itemCustom.setSwitchIsChecked(false)
            }
        }
        refreshItem(itemCustom)
    }

    /**
     * Reads the switch state from the adapter's current list, so it reflects what is drawn. A
     * missing row counts as off.
     */
    private fun isLteEnabled(): Boolean {
        return adapter.currentList.findByTag(TAG_AUTO_DOWNLOAD_LTE)?.isSwitchIsChecked ?: false
    }

    /**
     * Same lookup for the Wi-Fi row, also defaulting to off when the row is absent.
     */
    private fun isWifiOnlyEnabled(): Boolean {
        return adapter.currentList.findByTag(TAG_AUTO_DOWNLOAD_WIFI_ONLY)?.isSwitchIsChecked
            ?: false
    }

    /**
     * Both rows start with a hidden switch, disabled and not clickable, until fotaEnabledLiveData
     * emits. The top and bottom backgrounds group them as one card, with a separator only under
     * the first row.
     */
    private fun buildItems(): List<ItemCustom> {
        return arrayListOf<ItemCustom>().apply {
            add(
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_AUTO_DOWNLOAD_WIFI_ONLY,
                    title = getString(R.string.CA20403_auto_download_over),
                    enableSwitch = false,
                    loadingToChange = true,
                    backgroundItem = R.attr.defaultCustomItemTopBackground,
                    enableSeparateView = true,
                    isEnable = false,
                    isClickable = false
                )
            )
            add(
                ItemCustomUtils.createItemCustom(
                    itemTag = TAG_AUTO_DOWNLOAD_LTE,
                    title = getString(R.string.CA20403_auto_switch_network),
                    enableSwitch = false,
                    loadingToChange = true,
                    backgroundItem = R.attr.defaultCustomItemBottomBackground,
                    enableSeparateView = false,
                    isEnable = false,
                    isClickable = false
                )
            )
        }
    }

    /**
     * Each of the four helpers changes and redraws a row only when its switch differs from the
     * target. A null row is ignored.
     */
    private fun disableLteItem(item: ItemCustom?) {
        if (item?.isSwitchIsChecked == true) {
            item.setSwitchIsChecked(false)
            refreshItem(item)
        }
    }

    private fun disableWifiItem(item: ItemCustom?) {
        if (item?.isSwitchIsChecked == true) {
            item.setSwitchIsChecked(false)
            refreshItem(item)
        }
    }

    /**
     * Same pattern, turning the switch on only when it is currently off.
     */
    private fun enableLteItem(item: ItemCustom?) {
        if (item?.isSwitchIsChecked == false) {
            item.setSwitchIsChecked(true)
            refreshItem(item)
        }
    }

    private fun enableWifiItem(item: ItemCustom?) {
        if (item?.isSwitchIsChecked == false) {
            item.setSwitchIsChecked(true)
            refreshItem(item)
        }
    }

    /**
     * No pull-to-refresh on this screen, only a titled toolbar.
     */
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_vehicle_software_update)
            .build()
    }

    /**
     * The adapter must exist before observeViewModel, which submits the rows and registers the
     * observers.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeViewModel()
    }

    /**
     * The adapter reports every switch toggle or click through one callback that takes a position,
     * the new checked state and the row.
     */
    private fun setupRecyclerView() {
        viewBinding.rcvListItem.adapter = ItemCustomAdapter(
            callbackOnSwitchCheckAndClick = { position, isCheck, item ->
                handleItemToggled(position, isCheck, item)
            }
        )
    }

    /**
     * Dispatches by row tag. Rows with any other tag are ignored.
     */
    private fun handleItemToggled(
        position: Int,
        isChecked: Boolean,
        itemCustom: ItemCustom
    ) {
        Timber.d("isChecked: $isChecked")
        when (itemCustom.itemTag) {
            TAG_AUTO_DOWNLOAD_WIFI_ONLY -> {
                onWifiSwitchChanged(isChecked, itemCustom)
            }
            TAG_AUTO_DOWNLOAD_LTE -> {
                onLteSwitchChanged(isChecked, itemCustom)
            }
        }
    }

    /**
     * Reports a failure only when a change is pending and the current method differs from the
     * requested one. For example, a pending (WIFI_LTE, on) with a current LTE shows the turn-on
     * failure and clears the pending change. A current WIFI_LTE shows nothing and leaves it
     * pending.
     */
    private fun showFailureIfStateNotChanged(
        referDownloadMethodTypeCurrent: ReferDownloadMethodType89?
    ) {
        Timber.d("showErrorWhenNotChangeStatusAutoDownload")
        pendingStateChange?.let { (referDownloadMethodTypeRequestSaved, stateWillChange) ->
            if (referDownloadMethodTypeRequestSaved != null &&
                referDownloadMethodTypeCurrent != referDownloadMethodTypeRequestSaved &&
                stateWillChange != null
            ) {
                Timber.d("LOG_REMOTE_FOTA: referDownloadMethodTypeCurrent: ${referDownloadMethodTypeCurrent?.name}")
                Timber.d("LOG_REMOTE_FOTA: referDownloadMethodTypeRequestSaved: ${referDownloadMethodTypeRequestSaved.name}")
                Timber.d("LOG_REMOTE_FOTA: stateWillChange: $stateWillChange")
                pendingStateChange = null
                // The message follows the direction of the user's toggle, not the method value.
                if (stateWillChange.state) {
                    showFragmentSnackBarRes(
                        messageRes = R.string.CA20403_failed_turn_on,
                        snackBarType = SnackbarType.Failed
                    )
                } else {
                    showFragmentSnackBarRes(
                        messageRes = R.string.CA20403_failed_turn_off,
                        snackBarType = SnackbarType.Failed
                    )
                }
            }
        }
    }

    /**
     * Maps a method to the two switches: WIFI gives Wi-Fi on and LTE off, WIFI_LTE gives both on,
     * LTE gives Wi-Fi off and LTE on, and OFF or null gives both off. Only rows whose state
     * actually changes are redrawn.
     */
    private fun updateItemStates(referDownloadMethodType: ReferDownloadMethodType89?) {
        val wifiItem = adapter.currentList.findByTag(TAG_AUTO_DOWNLOAD_WIFI_ONLY)
        val lteItem = adapter.currentList.findByTag(TAG_AUTO_DOWNLOAD_LTE)
        when (referDownloadMethodType) {
            ReferDownloadMethodType89.WIFI -> {
                enableWifiItem(wifiItem)
                disableLteItem(lteItem)
            }

            ReferDownloadMethodType89.WIFI_LTE -> {
                enableWifiItem(wifiItem)
                enableLteItem(lteItem)
            }

            ReferDownloadMethodType89.LTE -> {
                disableWifiItem(wifiItem)
                enableLteItem(lteItem)
            }

            ReferDownloadMethodType89.OFF,
            null,
                -> {
                disableWifiItem(wifiItem)
                disableLteItem(lteItem)
            }
        }
    }

    /**
     * Passes the row to updateItem on the adapter's current list, then finds its position by tag
     * and redraws only that row. If no row has that tag, nothing is notified.
     */
    private fun refreshItem(newItem: ItemCustom) {
        val items = adapter.currentList
        items.updateItem(newItem)
        val position = items.indexOfByTag(newItem)
        if (position != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * These tags are the only way rows are found and toggles are dispatched, so they must match
     * the tags used in buildItems.
     */
    companion object {
        private const val TAG_AUTO_DOWNLOAD_WIFI_ONLY = "tag_auto_download_wifi_only"
        private const val TAG_AUTO_DOWNLOAD_LTE = "tag_auto_download_lte"
    }
}
