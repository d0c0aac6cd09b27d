/*
 * Shows a theft-alert push notification as a dialog and lets the user act on it. newInstance puts
 * the FcmNotification into the arguments, and onViewCreated forwards them to
 * TheftAlertDialogViewModel. The fragment subscribes in onCreate to the view model's observables
 * for notification text, image bundle, license plate, trigger time, location, loading state,
 * remote-config visibility and remote-control responses, and each one updates a single part of the
 * binding. Remote responses drive the progress dialog, error snackbars, option dialogs and an
 * overlay-permission check. A pending car-not-woken-up request is kept in carNotWokenUpRequest
 * until showPleaseWait or clearPendingRequest consumes it. HEREManager runs from onCreate to
 * onDestroy.
 */
package com.selnozo.companion.notification.ui.theftalert.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.navigation.INavigator
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.getDeclaringClassName
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.styleSpannable
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.managers.localized
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getLocale
import com.selnozo.companion.core.utils.notification.FcmNotification
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.notification.TheftAlertState
import com.selnozo.companion.core.utils.progress.ProgressDialog
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.DialogFragmentTheftAlertBinding
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt injects appNavigator and hereManager before onCreate runs, so both lateinit fields are set
 * by the time onCreate calls hereManager.start().
 */
@AndroidEntryPoint
class TheftAlertDialogFragment :
    Hilt_TheftAlertDialogFragment<DialogFragmentTheftAlertBinding>(
        DialogFragmentTheftAlertBinding::inflate
    ) {

    @Inject
    lateinit var appNavigator: INavigator

    @Inject
    lateinit var hereManager: HEREManager

    /**
     * Scoped to this fragment, so the view model, its observables and its notification field are
     * kept across view re-creation while the fragment instance lives.
     */
    private val viewModel by viewModels<TheftAlertDialogViewModel>()

    /**
     * Holds the dialog created by setProgressVisible(true), so that a later false value or
     * onDestroyView can dismiss the same instance.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Holds the last CarNotWokenUpRequest while the overlay-permission check is pending.
     * onRemoteResponse sets it, and showPleaseWait, clearPendingRequest or any other response type
     * resets it to null.
     */
    private var carNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    /**
     * Observers are registered here rather than in onViewCreated, with the fragment as lifecycle
     * owner. They therefore stay attached for the whole fragment lifecycle instead of being
     * re-added each time the view is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hereManager.start()
        observeViewModel()
    }

    /**
     * Stops the manager before super.onDestroy, the reverse of onCreate, which starts it after
     * super.
     */
    override fun onDestroy() {
        hereManager.stop()
        super.onDestroy()
    }

    /**
     * Clears the view model's disposables and dismisses any progress dialog while the view still
     * exists, so no response handler reaches a destroyed binding through those subscriptions.
     */
    override fun onDestroyView() {
        viewModel.clearDisposables()
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    /**
     * Views are wired before the arguments are loaded, so any value the view model publishes while
     * loading finds its buttons and text views ready.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        loadArguments()
    }

    private fun loadArguments() {
        viewModel.loadArguments(arguments)
    }

    /**
     * The close icon gets a larger touch area. The see-detail and close buttons forward to the
     * view model or to dismiss, and only btnClose uses the debounced listener.
     */
    private fun setupViews() = binding.run {
        closeImageButton.apply {
            expandTouchArea()
            setOnClickListener(::onDismissClicked)
        }
        seeDetailButton.setOnClickListener(::onActionClicked)
        btnClose.setDebouncedClickListener(::onCloseButtonClicked)
    }

    private fun onDismissClicked(view: View) {
        dismiss()
    }

    /**
     * Only asks the view model to act. The resulting navigation and dismissal happen later,
     * through sameVehicleLiveData and onActionFinished.
     */
    private fun onActionClicked(view: View) {
        viewModel.onClickToSeeDetail()
    }

    private fun onCloseButtonClicked(view: View) {
        dismiss()
    }

    /**
     * LiveData delivers values only while the owner is at least started, which comes after
     * onViewCreated, so the plain observe handlers below can use binding.
     */
    private fun observeViewModel() {
        viewModel.run {
            notificationLiveDataValue.observeNonNullOnce(this@TheftAlertDialogFragment) { notification ->
                onNotificationChanged(notification)
            }

            imageBundleLiveDataValue.observe(this@TheftAlertDialogFragment) { imageBundle ->
                onImageBundleChanged(imageBundle)
            }

            // The location observable feeds the license-plate row. The status observable, a few
            // lines below, feeds the location row.
            locationLiveData.observe(this@TheftAlertDialogFragment, ::showLicensePlate)
            alertStateLiveData.observe(this@TheftAlertDialogFragment, ::showTriggeredTime)
            statusLiveData.observeNonNullOnce(this@TheftAlertDialogFragment, ::showLocation)
            sameVehicleLiveData.observeNonNullOnce(this@TheftAlertDialogFragment, ::onActionFinished)
            loadingLiveData.observeNonNullOnce(this@TheftAlertDialogFragment, ::setProgressVisible)
            // Remote responses come from a relay rather than LiveData. observeOnMain is applied
            // before the handler because every branch in onRemoteResponse touches views or shows
            // fragments.
            responseRelay.composeWithLifecycle()
                .observeOnMain()
                .subscribeSafelyOnNext {
                    onRemoteResponse(it)
                }
            remoteConfigLiveData.observeNonNullOnce(this@TheftAlertDialogFragment, ::setImageVisible)
        }
    }

    /**
     * Only an Activated alert fills the title and body. A Deactivated alert closes the dialog, and
     * every other state leaves the current text unchanged.
     */
    private fun onNotificationChanged(notification: Notification) = binding.run {
        when (notification.theftAlertState) {
            TheftAlertState.Activated -> {
                titleText.setText(notification.title)
                messageText.setText(notification.body)
            }
            TheftAlertState.Deactivated -> dismiss()
            else -> Unit
        }
    }

    private fun onImageBundleChanged(imageBundle: TheftAlertImageBundle?) {
        binding.imageBundleView.setImageBundle(imageBundle)
    }

    /**
     * Runs three checks in order. First, progress is shown or hidden only for the alarm-status
     * item: Loading shows a dialog with the command's timeout, and any other response hides it.
     * Second, a CarNotWokenUpRequest is stored, the overlay-permission check runs, and the method
     * returns early, so no snackbar follows. Third, Success dismisses any snackbar and each error
     * type is mapped to a message.
     */
    private fun onRemoteResponse(response: RemoteItemResponses) {
        Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${response.controlItem.name}: $response")
        when (response.controlItem) {
            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                when (response) {
                    is RemoteItemResponses.Loading -> showProgress(ProgressType.ProgressDialogWithTimeout(response.timeoutCommand))
                    else -> hideProgress(ViewModelState.Idle)
                }
            }
            else -> Unit
        }
        // Any response other than a wake-up request clears the stored one. A permission callback
        // that arrives later then finds null and shows nothing.
        when (response) {
            is RemoteItemResponses.CarNotWokenUpRequest -> {
                carNotWokenUpRequest = response
                (activity as? HiltActivity)?.checkOverlayPermission(
                    onGranted = ::showPleaseWait,
                    onDenied = ::clearPendingRequest
                )
                return
            }
            else -> carNotWokenUpRequest = null
        }

        // Many error branches below react only when the item is ANTI_THIEF_DETECTION_ALARM_STATUS
        // and do nothing for other items. The wake-up errors and everything from
        // BcmAuthenticationFailed onward are shown for any item.
        when (response) {
            is RemoteItemResponses.Success -> dismissFragmentSnackBar()
            is RemoteItemResponses.Errors -> {
                Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${response.controlItem.name}: $response")
                when (response) {
                    is RemoteItemResponses.Errors.NotActivated -> {
                        when (response.controlItem) {
                            // NotActivated is the only error whose snackbar carries an action, and
                            // that action calls openActivation.
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> showFragmentSnackBarWithDefaults(
                                resId = R.string.CA10001_error01,
                                type = SnackbarType.Failed,
                                actionResId = R.string.CA10001_activate,
                                actionCallback = ::openActivation
                            )
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.DrivingMode -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error02, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.LostConnection -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(
                                    R.string.CA10001_cant_use_remote_control_lost_connection,
                                    SnackbarType.Failed
                                )
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.LowBatteryHV -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error03, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.LowBatteryLV -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error11, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.InFota -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error04, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.InService -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error09, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.NotMatchedProfile -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error05, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.LockTimeByOwner -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error06, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.LockTimeByDriver -> {
                        when (response.controlItem) {
                            RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS ->
                                showFragmentSnackBarRes(R.string.CA10001_error06, SnackbarType.Failed)
                            else -> Unit
                        }
                    }
                    is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse ->
                        showFragmentSnackBarRes(R.string.CA10001_technical_issue_try_again, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound ->
                        showFragmentSnackBarRes(R.string.CA10001_esim_not_found, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent ->
                        showFragmentSnackBarRes(R.string.CA10001_error_too_many_sms, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.BcmAuthenticationFailed -> OptionsDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        isCancelable = true,
                        title = R.string.CA10001_error_title,
                        message = R.string.CA10001_error10,
                        positiveLabel = R.string.common_btn_ok
                    )
                    is RemoteItemResponses.Errors.HaventLearntKey -> OptionsDialogFragment.show(
                        fragmentManager = childFragmentManager,
                        isCancelable = true,
                        title = R.string.CA10001_error_title,
                        message = R.string.CA10001_error12,
                        positiveLabel = R.string.common_btn_ok
                    )
                    is RemoteItemResponses.Errors.DoorNotClosedAndLocked ->
                        showFragmentSnackBarRes(R.string.CA10001_error13, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.WindowNotClosed ->
                        showFragmentSnackBarRes(R.string.CA10001_error14, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.SunroofNotClosed ->
                        showFragmentSnackBarRes(R.string.CA10001_error15, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.EcallActive ->
                        showFragmentSnackBarRes(R.string.CA10001_error16, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.Handbrake ->
                        showFragmentSnackBarRes(R.string.CA10001_error17, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.CarStateNotCorrect ->
                        showFragmentSnackBarRes(R.string.CA10001_error18, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.VehicleIsRunning ->
                        showFragmentSnackBarRes(R.string.CA10001_error19, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.CannotReqSTATTerminal ->
                        OptionsDialogFragment.show(
                            fragmentManager = childFragmentManager,
                            isCancelable = true,
                            title = R.string.CA10001_error_title,
                            message = R.string.CA10001_error20,
                            positiveLabel = R.string.common_btn_ok
                        )
                    is RemoteItemResponses.Errors.CannotReqClimateKeepOn ->
                        OptionsDialogFragment.show(
                            fragmentManager = childFragmentManager,
                            isCancelable = true,
                            title = R.string.CA10001_error_title,
                            message = R.string.CA10001_error21,
                            positiveLabel = R.string.common_btn_ok
                        )
                    is RemoteItemResponses.Errors.NotSecured ->
                        showFragmentSnackBarRes(R.string.CA10001_error22, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.Others ->
                        showFragmentSnackBarRes(R.string.CA10001_error08, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.Timeout ->
                        showFragmentSnackBarRes(R.string.CA10001_error00, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.NotSupportFeature ->
                        showFragmentSnackBarRes(R.string.msg_error_remote_control_not_supported, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.CustomDriverControlling ->
                        showFragmentSnackBarRes(R.string.CA10001_error23, SnackbarType.Failed)
                    is RemoteItemResponses.Errors.ValetModeOn ->
                        showFragmentSnackBarRes(R.string.CA10001_error24, SnackbarType.Failed)
                    else -> {
                        // Any error type not listed above is shown with its code formatted as two
                        // lowercase hex digits. For example, errorCode 26 becomes "0x1a", and
                        // errorCode 5 becomes "0x05".
                        showFragmentSnackBarText(
                            message = requireContext().localized().getString(
                                R.string.CA10001_error_other,
                                String.format("0x%02x", response.errorCode)
                            ),
                            type = SnackbarType.Failed
                        )
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Does nothing when the view model holds no notification. Otherwise it opens the detail screen
     * for that notification.
     */
    private fun openNotification() {
        viewModel.notification?.let { appNavigator.navigateToNotificationDetail(requireContext(), it) }
    }

    /**
     * Used only as the action of the NotActivated snackbar, and it opens the location screen
     * through the navigator.
     */
    private fun openActivation() {
        appNavigator.navigateToLocation(requireContext())
    }

    /**
     * Called when the overlay permission is granted. The countdown length is the time left until
     * startTime + waitTime. For example, startTime 10000, waitTime 30000 and a current time of
     * 25000 give a 15000 countdown. A current time of 45000 gives a negative value, and no
     * snackbar is shown.
     */
    private fun showPleaseWait() {
        carNotWokenUpRequest?.run {
            // Time left until the pending wake-up request is expected to be handled
            val duration = (startTime + waitTime) - System.currentTimeMillis()
            if (duration > 0) {
                showFragmentSnackBarWithDefaults(
                    resId = R.string.CA10001_please_wait_request_handle,
                    type = SnackbarType.Normal,
                    duration = duration,
                    showCountdown = true
                )
            }
            // Cleared whether or not a snackbar was shown, so each stored request produces at most
            // one countdown.
            carNotWokenUpRequest = null
        }
    }

    /**
     * Called when the overlay permission is denied. It drops the pending request without showing
     * anything.
     */
    private fun clearPendingRequest() {
        carNotWokenUpRequest = null
    }

    /**
     * Driven by the remote-config observable and shows or hides the image bundle view as a whole,
     * separately from the image data set by onImageBundleChanged.
     */
    private fun setImageVisible(visible: Boolean) {
        binding.imageBundleView.showOrGone(visible)
    }

    /**
     * A null or empty plate hides the whole row. Otherwise the localized label and the plate are
     * joined with a space, and styleSpannable receives the label text, for example label plus "
     * AB123".
     */
    private fun showLicensePlate(licensePlate: String?) = binding.run {
        if (!licensePlate.isNullOrEmpty()) {
            tvLicensePlate.show()
            val title = requireContext().localized()
                .getString(R.string.common_license_plate_colon)
            val value = "$title $licensePlate"
            val spannable =
                SpannableString(value).styleSpannable(title)
            tvLicensePlate.bindData(
                DataTextInformation(109, valueText = spannable)
            )
        } else {
            tvLicensePlate.gone()
        }
    }

    /**
     * The row is always bound, even for a null date. In that case formatRelativeTime receives a
     * null time, and whatever it returns follows the label.
     */
    private fun showTriggeredTime(alertState: Date?) = binding.run {
        val title = requireContext().localized().getString(R.string.CA10602_triggered_time)
        val value = TimeUtils.formatRelativeTime(
            requireContext(),
            alertState?.time,
            requireContext().getLocale()
        )
        val spannable = SpannableString("$title $value")
            .styleSpannable(title)
        timeInfo.bindData(
            DataTextInformation(109, valueText = spannable)
        )
    }

    /**
     * Builds the row as "<localized location label> <location>", and styleSpannable receives the
     * label text. The binding is the same as for the plate and time rows.
     */
    private fun showLocation(location: String) = binding.run {
        val locationTitle =
            requireContext().localized().getString(R.string.CA20301_location)
        val locationDetail = "$locationTitle $location"
        val spannable = SpannableString(locationDetail)
            .styleSpannable(locationTitle)
        locationInfo.bindData(
            DataTextInformation(109, valueText = spannable)
        )
    }

    /**
     * Reached through sameVehicleLiveData after onClickToSeeDetail. It opens the notification
     * detail first and then closes this dialog.
     */
    private fun onActionFinished(actionSucceeded: Boolean) {
        openNotification()
        dismiss()
    }

    /**
     * Each true value creates and shows a new ProgressDialog and overwrites the held reference. A
     * false value dismisses whichever dialog that reference points to.
     */
    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressDialog = ProgressDialog().also { it.show(childFragmentManager, "ProgressDialog") }
        } else {
            progressDialog?.dismiss()
        }
    }

    /**
     * Uses the declaring class name as the fragment tag when showing the dialog on the given
     * manager.
     */
    fun showDialog(fragmentManager: FragmentManager) {
        show(fragmentManager, getDeclaringClassName())
    }

    companion object {

        /**
         * Not cancelable, so the dialog closes only through its buttons, a Deactivated state or
         * onActionFinished. The notification is stored under "notificationData", and loadArguments
         * passes these arguments unchanged to the view model.
         */
        fun newInstance(notification: FcmNotification): TheftAlertDialogFragment {
            return TheftAlertDialogFragment().apply {
                isCancelable = false
                arguments = bundleOf(
                    "notificationData" to notification
                )
            }
        }
    }
}
