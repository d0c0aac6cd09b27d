/*
 * Shows the detail screen for one emergency-call notification. It reads the `Notification` parcel
 * from the arguments, fills the title, body, date and triggered-time views, and marks the
 * notification as read. It also keeps the metadata latitude and longitude in fields for the HERE
 * map. `bindNotification` runs before `setupMapView`, so the coordinates are already stored when
 * the scene-load callback asks the view model for the car marker. The marker position and the
 * location name come back through LiveData observed in `observeViewModel`. The map view's
 * lifecycle is forwarded by hand in `onPause`, `onResume`, `onSaveInstanceState` and
 * `onDestroyView`, and a tap on the map opens tracking at the marker's location.
 */
package com.selnozo.companion.notification.ui.ecall

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.fragment.app.viewModels
import com.here.sdk.gestures.GestureType
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.highlight
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.notification.Notification
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.map.MapUtils
import com.selnozo.companion.map.extensions.addMapMarker
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.tracking.TrackingActivity
import com.selnozo.companion.map.tracking.model.TrackingECallInfo
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import com.selnozo.companion.notification.R
import com.selnozo.companion.notification.databinding.FragmentEcallBinding
import com.selnozo.companion.notification.ui.ecall.dialogHelper.DialogWhatIsEcallFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class NotificationECallDetailFragment : Hilt_NotificationECallDetailFragment<FragmentEcallBinding>(FragmentEcallBinding::inflate) {
    private val viewModel by viewModels<NotificationEcallDetailViewModel>()
    /**
     * One manager per fragment instance; it moves the camera, disables gestures and destroys the
     * map view.
     */
    private val mapViewManager: HereMapViewManager = HereMapViewManager()

    /**
     * Holds the single marker created for the first emitted location; later locations move this
     * marker instead of adding another.
     */
    private var mapMarker: MapMarker? = null

    /**
     * Set from notification metadata in `bindNotification`; stays null when the key is missing or
     * its text does not parse, e.g. "abc" gives null.
     */
    private var latitude: Double? = null
    private var longitude: Double? = null

    /**
     * The order matters: `bindNotification` stores the coordinates that the scene-load callback
     * registered in `setupMapView` reads.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        viewBinding.setViewModel(viewModel)
        bindNotification()
        setupMapView(savedInstanceState)
        observeViewModel()
    }

    override fun provideViewModel(): BaseViewModel = viewModel

    private fun observeViewModel() {
        // Centres the camera on each emitted location with a distance of 10000.0, then either
        // creates the marker or moves the existing one.
        viewModel.markerLocationLiveData.observeNonNullOnce(viewLifecycleOwner) { markerLocation: MapLocation ->
            this.mapViewManager.lookAtLocation(viewBinding.mapView, markerLocation, 10000.0)
            val marker = mapMarker
            if (marker == null) {
                // `createMapMarker` may yield null (hence `this?`); `mapMarker` then stays null
                // and the next emission tries again.
                mapMarker = MapUtils.createMapMarker(requireContext(), markerLocation, R.drawable.ic_map_car).apply {
                    this?.addMapMarker(viewBinding.mapView.mapScene)
                }
            } else {
                marker.coordinates = markerLocation.toGeoCoordinates()
            }
        }

        // Formats the name into the location template, highlights the location label inside it,
        // and shows the view again because `bindNotification` may have hidden it.
        viewModel.locationNameLiveData.observe(viewLifecycleOwner) { location ->
            val locationRawText = getString(R.string.CA10601_location_value).format(location)
            val haloSpan = SpannableString(locationRawText).highlight(
                getString(R.string.CA20301_location),
            )
            viewBinding.tvLocateRescueVehicle.show()
            viewBinding.tvLocateRescueVehicle.setText(haloSpan)
        }
    }

    private fun setupMapView(savedInstanceState: Bundle?) {
        viewBinding.mapView.apply {
            // The map view must receive `onCreate` (with any saved state) before its scene is
            // loaded.
            onCreate(savedInstanceState)

            // On a load error the callback returns early, so neither a marker request nor the
            // gesture disabling happens.
            mapScene.loadScene(MapScheme.NORMAL_DAY) { error ->
                error?.let {
                    Timber.e("NotificationECallDetailFragment Load map failed: %s", it)
                    return@loadScene
                }

                Timber.d("NotificationECallDetailFragment onMapLoaded -- Init")

                // The marker is requested only when both metadata coordinates parsed; its location
                // arrives through `markerLocationLiveData`.
                if (latitude != null && longitude != null) {
                    viewModel.showCarMarker(latitude!!, longitude!!)
                }

                // Disables the gestures listed in the companion object; single tap is not among
                // them, so the tap listener below still fires.
                mapViewManager.disableGestures(this, gestureTypes)
            }

            gestures.setTapListener {
                openTracking()
            }
        }
    }

    private fun openTracking() {
        // Does nothing until a marker location has been emitted, or when the fragment has no
        // context.
        viewModel.markerLocationLiveData.value?.let { location ->
            context?.let {
                startActivity(
                    TrackingActivity.createIntent(
                        it,
                        TrackingECallInfo(location),
                    ),
                )
            }
        }
    }

    private fun showWhatIsEcall() {
        DialogWhatIsEcallFragment.show(
            childFragmentManager,
            R.string.CA10602_what_is_ecall,
            R.string.CA10602_ecall_is_a,
        )
    }

    private fun bindNotification() {
        // The map card is hidden when navigation is unavailable.
        viewBinding.cardMapView.showOrGone(viewModel.isNavigationAvailable)
        arguments?.let {
            // API 33 and later use the typed overload; older versions use the deprecated one with
            // a safe cast. If either gives null, the method returns and leaves every view and
            // listener unset.
            val notification = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("notificationData", Notification::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("notificationData") as? Notification
            } ?: return

            // The notification is marked read as soon as its detail is bound.
            viewModel.markNotificationAsRead(listOf(notification))
            viewBinding.tvTitle.text = notification.title
            viewBinding.tvDescription.text = notification.body
            notification.metadata?.let { metadata ->
                latitude = metadata["latitude"]?.toDoubleOrNull()
                longitude = metadata["longitude"]?.toDoubleOrNull()
                val vinCode = metadata["vinCode"]

                // Switches the selected vehicle to the notification's vehicle when a different one
                // is current; nothing happens when `getVinCode` returns null.
                viewModel.getVinCode()?.let { currentVinCode ->
                    if (currentVinCode != vinCode) {
                        viewModel.selectVehicle(vinCode.toString())
                    }
                }

                // The location line is hidden when a coordinate is missing or navigation is
                // unavailable; otherwise `searchLocation` fills it through `locationNameLiveData`.
                if (latitude == null || longitude == null || !viewModel.isNavigationAvailable) {
                    viewBinding.tvLocateRescueVehicle.gone()
                } else {
                    viewModel.searchLocation(latitude!!, longitude!!)
                }
            }

            // One timestamp gives the full date-time for `tvDate` and the time-only text used in
            // the triggered-time line.
            val triggeredTime = TimeUtils.toDate(notification.timestamp).also {
                viewBinding.tvDate.text = CAppUnitConverter.formatDateTime(it)
            }.let { CAppUnitConverter.formatTime(it) }

            val triggeredTimeValue = getString(R.string.CA10602_triggered_time_value).format(
                triggeredTime,
            )
            val moreLevelHaloSpan = SpannableString(triggeredTimeValue).highlight(
                getString(R.string.CA10602_triggered_time),
            )

            viewBinding.tvTriggeredTime.text = moreLevelHaloSpan

            // Lets a long body scroll inside its TextView.
            viewBinding.tvDescription.movementMethod = ScrollingMovementMethod()
            viewBinding.tvWhatIsECall.setDebouncedClickListener {
                showWhatIsEcall()
            }
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration = ToolbarConfiguration.Builder()
        .setHasBackButton(true)
        .setHasRefreshLayout(false)
        .setTitleRes(R.string.feature_name_message)
        .build()

    /**
     * The map is destroyed before `super`, while `viewBinding` is still usable.
     */
    override fun onDestroyView() {
        mapViewManager.destroyMapView(viewBinding.mapView)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewBinding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewBinding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saves map state into the bundle that later reaches `mapView.onCreate` in `setupMapView`.
        viewBinding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * Gestures switched off once the map scene has loaded.
         */
        private val gestureTypes = listOf(
            GestureType.DOUBLE_TAP,
            GestureType.PAN,
            GestureType.PINCH_ROTATE,
            GestureType.TWO_FINGER_PAN,
            GestureType.TWO_FINGER_TAP,
        )
    }
}
