/*
 * Shows the detail screen for one theft-alert notification, with its title, time and message, a
 * license plate line, the triggered time, an address line, a small map with a car marker, an image
 * bundle, and a button that asks the view model to stop the alarm. The fragment registers its
 * LiveData observers and its remote-response subscription once, in onCreate. The view model is
 * initialized from the fragment arguments on the first view creation only. Map view lifecycle
 * calls are forwarded from the fragment, and the HERE manager is started in onCreate and stopped
 * in onDestroy. Remote-control responses are turned into a progress dialog, snackbars or dialogs.
 */
package com.selnozo.companion.notification.ui.theftalert.detail

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.here.sdk.gestures.GestureType
import com.here.sdk.mapview.MapScheme
import com.selnozo.companion.core.base.ProgressType
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.activity.HiltActivity
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.SnackbarType
import com.selnozo.companion.core.base.ui.widget.dismissFragmentSnackBar
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarRes
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarText
import com.selnozo.companion.core.base.ui.widget.showFragmentSnackBarWithDefaults
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.highlightText
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.extensions.observeOnMain
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.subscribeSafelyOnNext
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.manager.HEREManager
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.tracking.TrackingActivity
import com.selnozo.companion.map.tracking.model.TrackingTheftAlert
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentTheftAlertDetailBinding
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItem
import com.selnozo.companion.remotecontrolskit.persitent.model.info.common.RemoteItemResponses
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Open so a subclass can swap in different labels, a different navigation target or a different
 * view model through the protected hooks below.
 */
@AndroidEntryPoint
open class TheftAlertDetailFragment :
    Hilt_TheftAlertDetailFragment<FragmentTheftAlertDetailBinding>(FragmentTheftAlertDetailBinding::inflate) {

    /**
     * Lazily created, fragment-scoped view model. setupViews and the stop button use it directly,
     * while everything else goes through getFragmentViewModel.
     */
    private val viewModelLazy: TheftAlertDetailViewModel by viewModels()

    /**
     * Returns the view model held by the base class when it is a TheftAlertDetailViewModel, and
     * otherwise falls back to viewModelLazy. Observers and navigation read from the same instance
     * either way.
     */
    fun getFragmentViewModel(): TheftAlertDetailViewModel = getViewModel() as? TheftAlertDetailViewModel ?: viewModelLazy

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration =
        ToolbarConfiguration.Builder()
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setTitleRes(R.string.feature_name_theft_alert)
            .build()

    /**
     * Owns the map helpers used below (destroy, gesture setup, camera moves). Created per fragment
     * instance and reused across view recreations.
     */
    private val mapViewManager = HereMapViewManager()
    /**
     * Set to false after the first loadInitialData call, so a later view recreation for the same
     * fragment instance does not call initialize again.
     */
    private var isFirstLoad = true
    @Inject
    lateinit var hereManager: HEREManager
    /**
     * Holds the latest car-not-woken-up request while the overlay permission check runs. The
     * onGranted callback reads it from here rather than from its capture, so any later response
     * can cancel the wait by nulling it.
     */
    private var pendingCarNotWokenUpRequest: RemoteItemResponses.CarNotWokenUpRequest? = null

    /**
     * The map view is destroyed before super so that viewBinding.mapView can still be reached.
     */
    override fun onDestroyView() {
        mapViewManager.destroyMapView(viewBinding.mapView)
        super.onDestroyView()
    }

    /**
     * Paired with hereManager.start in onCreate, so the manager runs for the whole fragment
     * instance, across view recreations.
     */
    override fun onDestroy() {
        super.onDestroy()
        hereManager.stop()
    }

    /**
     * Forwards the pause to the map view, which does not follow the fragment lifecycle on its own.
     */
    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    /**
     * Forwards the resume to the map view, which does not follow the fragment lifecycle on its
     * own.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    /**
     * Observers are registered here, with the fragment as lifecycle owner, so each one is added
     * once per fragment instance and not again on every view recreation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hereManager.start()
        observeViewModel()
    }

    /**
     * The views must be set up before the data load, because loading can publish values whose map
     * and marker handling assume mapView has already had onCreate.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(savedInstanceState)
        loadInitialData()
    }

    /**
     * Falls back to a default string resource when the notification has no title. Subclasses may
     * override this.
     */
    protected open fun getNotificationTitle(notification: Notification): String =
        notification.title ?: getString(R.string.common_dot_default)

    /**
     * Falls back to the same default resource when the notification has no body.
     */
    protected open fun getNotificationDescription(notification: Notification): String =
        notification.body ?: getString(R.string.common_dot_default)

    protected open fun getLocationLabel(): String =
        getString(R.string.CA20301_location)

    /**
     * Unlike the other label getters, this one is private, so subclasses cannot change it.
     */
    private fun getLicensePlateLabel(): String =
        getString(R.string.common_license_plate_colon)

    protected open fun getTriggeredTimeLabel(): String =
        getString(R.string.CA10602_triggered_time)

    /**
     * Passes the view model's current notification as the navigation argument to the images
     * destination.
     */
    protected open fun navigateToAlertDetails() {
        findNavController().navigate(
            TheftAlertDetailFragmentDirections.toTheftAlertImages(getFragmentViewModel().currentNotification)
        )
    }

    /**
     * Prepares the image bundle, the map card, the map scene and gestures, and the stop button.
     * savedInstanceState is handed on to the map view's own onCreate.
     */
    private fun setupViews(savedInstanceState: Bundle?) = viewBinding.run {
        // Whether the image bundle is visible depends only on the remote feature flag. Its see-all
        // listener is attached in either case.
        if (viewModelLazy.isRemoteFeatureEnabled()) {
            imvBundleView.show()
        } else {
            imvBundleView.gone()
        }
        imvBundleView.setOnClickSeeAllListener { navigateToAlertDetails() }

        // The map card is hidden entirely when navigation is not supported, but the map view below
        // is still created and its scene loaded.
        cardViewMap.showOrGone(getFragmentViewModel().isNavigationSupported())
        mapView.apply {
            onCreate(savedInstanceState)
            // Scene loading completes asynchronously. On error only a log line is written, and no
            // marker or gesture setup happens.
            mapScene.loadScene(MapScheme.NORMAL_DAY) { error ->
                if (error != null) {
                    Timber.e("onMapLoadError: %s", error)
                } else {
                    Timber.d("onMapLoadComplete")
                    // A location may already have arrived before the scene finished loading. It is
                    // re-applied here so the marker appears either way, and the location observer
                    // covers the opposite order.
                    getFragmentViewModel().getLocationLiveData().value?.let(::updateMapMarker)
                    // Hands the gesture list from getAllowedGestures to the map manager once the
                    // scene is ready.
                    mapViewManager.disableGestures(this, getAllowedGestures())
                }
            }
            // Any tap on the map opens full tracking. openTracking does nothing while no location
            // is known yet.
            gestures.setTapListener {
                openTracking()
            }
        }

        // The debounced listener keeps quick repeated taps from sending more than one stop
        // request.
        btnStopTheft.setDebouncedClickListener {
            viewModelLazy.stopAlarm()
        }
    }

    private fun openTracking() {
        // Returns quietly when the location LiveData holds no value yet, so no tracking screen
        // opens without coordinates.
        val location = getFragmentViewModel().getLocationLiveData().value ?: return
        startActivity(
            TrackingActivity.createIntent(requireContext(), TrackingTheftAlert(location))
        )
    }

    /**
     * Five gesture types. Single tap is not in the list; taps are handled by the tap listener in
     * setupViews.
     */
    private fun getAllowedGestures(): List<GestureType> = listOf(
        GestureType.DOUBLE_TAP,
        GestureType.PAN,
        GestureType.PINCH_ROTATE,
        GestureType.TWO_FINGER_PAN,
        GestureType.TWO_FINGER_TAP
    )

    /**
     * Called both from the location observer and from the scene-load callback, so the same
     * location can be drawn twice.
     */
    private fun updateMapMarker(mapLocation: MapLocation) {
        // createMapMarker may return null, and then no marker is added, but the camera below still
        // moves to the location.
        MapUtils.createMapMarker(
            context = requireContext(),
            mapLocation = mapLocation,
            drawableResId = R.drawable.ic_map_car,
        )?.apply {
            coordinates = mapLocation.coordinates
            addMapMarker(viewBinding.mapView.mapScene)
        }

        // Centers the camera on the location at the fixed distance of 10000.0, whatever a marker
        // was created.
        viewBinding.mapView.apply {
            mapViewManager.lookAtLocation(
                mapView = this,
                mapLocation = mapLocation,
                distance = 10000.0,
            )
        }
    }

    /**
     * Binds each view model stream to its views, then subscribes to remote-control responses for
     * the alarm command. Every branch writes to viewBinding.
     */
    private fun observeViewModel() {
        getFragmentViewModel().getNotificationLiveData().observeNonNullOnce(this) {
            viewBinding.tvTitle.text = getNotificationTitle(it)
            // The notification timestamp goes through TimeUtils.toDate and is then formatted by
            // the app's unit converter.
            viewBinding.tvNotificationTime.text =
                CAppUnitConverter.formatDateTime(TimeUtils.toDate(it.timestamp))
            viewBinding.tvMessage.text = getNotificationDescription(it)
        }

        // Each emission replaces the image set shown in the bundle view.
        getFragmentViewModel().theftAlertImage.observe(this) {
            viewBinding.imvBundleView.setImageBundle(it)
        }

        // The status stream carries the license plate text shown in tvLicensePlate.
        getFragmentViewModel().status.observe(this) {
            // Null or empty hides the row and stops, so the label is never shown without a value.
            if (it.isNullOrEmpty()) {
                viewBinding.tvLicensePlate.gone()
                return@observe
            }

            // The text is the label, a space and the value, and highlightText marks the label
            // part. For example, label "Plate:" with value "AB1" gives "Plate: AB1", with "Plate:"
            // highlighted.
            viewBinding.tvLicensePlate.show()
            val uiModel = DataTextInformation(
                109,
                spannableStringContent = SpannableString("${getLicensePlateLabel()} $it").highlightText(getLicensePlateLabel()),
            )
            viewBinding.tvLicensePlate.bindData(uiModel)
        }

        // A null date is not filtered out. it?.time passes null on to formatRelativeTime.
        getFragmentViewModel().getDateLiveData().observe(this) {
            // The relative time uses the context's current locale, not the system default.
            val formattedTimeTriggered = TimeUtils.formatRelativeTime(
                context = requireContext(),
                time = it?.time,
                locale = requireContext().currentLocale(),
            )

            val uiModel = DataTextInformation(
                109,
                spannableStringContent = SpannableString("${getTriggeredTimeLabel()} $formattedTimeTriggered").highlightText(
                    getTriggeredTimeLabel()
                ),
            )
            viewBinding.tvTime.bindData(uiModel)
        }

        // The address row follows the same label, space, value and highlight pattern as the
        // license plate, with the location label.
        getFragmentViewModel().address.observeNonNullOnce(this) {
            val uiModel = DataTextInformation(
                109,
                spannableStringContent = SpannableString("${getLocationLabel()} $it").highlightText(getLocationLabel()),
            )
            viewBinding.tvLocation.bindData(uiModel)
        }

        // This draws the marker when the location arrives after the map scene has loaded. The
        // scene-load callback covers the other order.
        getFragmentViewModel().getLocationLiveData().observeNonNullOnce(this) {
            updateMapMarker(it)
        }

        // The subscription is bound to the fragment lifecycle by composeWithLifecycle, and results
        // are delivered on the main thread before any view is touched.
        getFragmentViewModel().getResponseRelay()
            .composeWithLifecycle()
            .observeOnMain()
            .subscribeSafelyOnNext { responses ->
                Timber.d("LOG_REMOTE_STEPS: remoteControlResponseLiveData: ${responses.controlItem.name}: $responses")
                // Progress handling applies only to the anti-theft alarm item. Loading opens a
                // timed progress dialog, and any other response for that item returns the screen
                // to Idle.
                when (responses.controlItem) {
                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                        when (responses) {
                            is RemoteItemResponses.Loading -> showProgress(
                                ProgressType.ProgressDialogWithTimeout(
                                    millisecond = responses.timeoutCommand,
                                )
                            )
                            else -> applyViewModelState(ViewModelState.Idle)
                        }
                    }

                    else -> Unit
                }
                // A car-not-woken-up request leads to an overlay permission check through the host
                // activity. It does nothing if the host is not a HiltActivity.
                if (responses is RemoteItemResponses.CarNotWokenUpRequest) {
                    pendingCarNotWokenUpRequest = responses
                    (activity as? HiltActivity)?.checkOverlayPermission(
                        onGranted = {
                            pendingCarNotWokenUpRequest?.let { request ->
                                val elapsed = System.currentTimeMillis() - request.startTime
                                // The remaining wait is the request's waitTime minus the time
                                // already passed since startTime. With waitTime 30000 and 12000 ms
                                // elapsed, the overlay snackbar shows for 18000 ms; at 31000 ms
                                // elapsed, remaining is -1000 and nothing is shown.
                                val remaining = request.waitTime - elapsed
                                if (remaining > 0) {
                                    this@TheftAlertDetailFragment.showFragmentSnackBarWithDefaults(
                                        textResId = R.string.CA10001_please_wait_request_handle,
                                        snackBarType = SnackbarType.Normal,
                                        durationMillis = remaining,
                                        isOverlay = true,
                                    )
                                }
                                // Cleared after use, so a repeated grant callback cannot show the
                                // same wait message twice.
                                pendingCarNotWokenUpRequest = null
                            }
                        },
                        onDenied = {
                            pendingCarNotWokenUpRequest = null
                        }
                    )
                } else {
                    // Any response other than a wake-up request ends the pending wait. A
                    // permission grant that arrives later then finds null and shows nothing.
                    pendingCarNotWokenUpRequest = null
                    // Success only dismisses whatever snackbar the fragment is showing, such as
                    // the wait message above.
                    if (responses is RemoteItemResponses.Success) {
                        dismissFragmentSnackBar()
                    }
                    if (responses is RemoteItemResponses.Errors) {
                        Timber.d("LOG_REMOTE_STEPS: Remote control: Errors: ${responses.controlItem.name}: $responses")
                        // Some error branches check that the item is the anti-theft alarm and do
                        // nothing for other items. The wake-up, door, window and later branches
                        // react to any item.
                        when (responses) {
                            is RemoteItemResponses.Errors.NotActivated -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        // NotActivated is the only error snackbar with an action,
                                        // and the action goes through the navigator's
                                        // navigateToLocation with the current context.
                                        this@TheftAlertDetailFragment.showFragmentSnackBarWithDefaults(textResId = R.string.CA10001_error01,
                                            actionTextResId = R.string.CA10001_activate,
                                            snackBarType = SnackbarType.Failed,
                                            action = {
                                                iNavigator.navigateToLocation(requireContext())
                                            })
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.DrivingMode -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error02, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.LostConnection -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_cant_use_remote_control_lost_connection, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.LowBatteryHV -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error03, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.LowBatteryLV -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error11, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.InFota -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error04, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.InService -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error09, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.NotMatchedProfile -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error05, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.LockTimeByOwner -> {
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error06, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.LockTimeByDriver -> {
                                // LockTimeByDriver uses the same message resource as
                                // LockTimeByOwner.
                                when (responses.controlItem) {
                                    RemoteItem.ANTI_THIEF_DETECTION_ALARM_STATUS -> {
                                        this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error06, SnackbarType.Failed)
                                    }

                                    else -> Unit
                                }
                            }

                            is RemoteItemResponses.Errors.CarNotWokenUpError.NoResponse -> {
                                // The three car-not-woken-up failures are shown for any control
                                // item.
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_technical_issue_try_again, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.CarNotWokenUpError.EsimNotFound -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_esim_not_found, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.CarNotWokenUpError.TooMuchSmsSent -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error_too_many_sms, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.BcmAuthenticationFailed -> {
                                // These errors use a cancelable dialog hosted in
                                // childFragmentManager, with a single OK button, instead of a
                                // snackbar.
                                OptionsDialogFragment.show(
                                    fragmentManager = childFragmentManager,
                                    isCancelable = true,
                                    titleRes = R.string.CA10001_error_title,
                                    descriptionRes = R.string.CA10001_error10,
                                    neutralButtonTextRes = R.string.common_btn_ok,
                                )
                            }

                            is RemoteItemResponses.Errors.HaventLearntKey -> {
                                OptionsDialogFragment.show(
                                    fragmentManager = childFragmentManager,
                                    isCancelable = true,
                                    titleRes = R.string.CA10001_error_title,
                                    descriptionRes = R.string.CA10001_error12,
                                    neutralButtonTextRes = R.string.common_btn_ok,
                                )
                            }

                            is RemoteItemResponses.Errors.DoorNotClosedAndLocked -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error13, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.WindowNotClosed -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error14, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.SunroofNotClosed -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error15, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.EcallActive -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error16, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.Handbrake -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error17, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.CarStateNotCorrect -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error18, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.VehicleIsRunning -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error19, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.CannotReqSTATTerminal -> {
                                OptionsDialogFragment.show(
                                    fragmentManager = childFragmentManager,
                                    isCancelable = true,
                                    titleRes = R.string.CA10001_error_title,
                                    descriptionRes = R.string.CA10001_error20,
                                    neutralButtonTextRes = R.string.common_btn_ok,
                                )
                            }

                            is RemoteItemResponses.Errors.CannotReqClimateKeepOn -> {
                                OptionsDialogFragment.show(
                                    fragmentManager = childFragmentManager,
                                    isCancelable = true,
                                    titleRes = R.string.CA10001_error_title,
                                    descriptionRes = R.string.CA10001_error21,
                                    neutralButtonTextRes = R.string.common_btn_ok,
                                )
                            }

                            is RemoteItemResponses.Errors.NotSecured -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error22, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.Others -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error08, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.Timeout -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error00, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.NotSupportFeature -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.msg_error_remote_control_not_supported, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.CustomDriverControlling -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error23, SnackbarType.Failed)
                            }

                            is RemoteItemResponses.Errors.ValetModeOn -> {
                                this@TheftAlertDetailFragment.showFragmentSnackBarRes(R.string.CA10001_error24, SnackbarType.Failed)
                            }

                            else -> {
                                // Any other error shows the generic message with the error code as
                                // two or more lowercase hex digits. For example, errorCode 10
                                // becomes "0x0a" and 300 becomes "0x12c".
                                this@TheftAlertDetailFragment.showFragmentSnackBarText(
                                    requireContext().getString(
                                        R.string.CA10001_error_other,
                                        "0x%02x".format(responses.errorCode),
                                    ),
                                    SnackbarType.Failed,
                                )
                            }
                        }

                    }

                }
            }
    }

    /**
     * On the first view creation, the view model is initialized from the fragment arguments. On
     * later recreations of the view, clearLiveData is called instead of initialize.
     */
    private fun loadInitialData() {
        if (!isFirstLoad) {
            getFragmentViewModel().clearLiveData()
            return
        }
        // The flag is flipped before initialize runs, so it stays false even if initialize throws.
        isFirstLoad = false
        getFragmentViewModel().initialize(arguments)
    }
}
