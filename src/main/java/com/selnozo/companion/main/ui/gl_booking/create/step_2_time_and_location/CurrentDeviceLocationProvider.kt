/*
 * Gets the device's current location for a caller, asks for location permission first, and sends
 * the user to app settings when permission is refused. requestLocation stores the two callbacks
 * and runs checkPermission. A grant leads to fetchCurrentLocation, whose result, cancellation or
 * failure ends in onResult or onDeny. A refusal shows a dialog whose buttons either call the
 * stored onDeny or open app settings and set settingsOpened. resumePending then retries with the
 * stored callbacks, so the host calls it after returning from settings; clearCallbacks turns that
 * retry into a no-op.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_2_time_and_location

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.extensions.openAppSettings
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.wrapper.support.LocationPermissionSupporter
import com.selnozo.companion.services.R

class CurrentDeviceLocationProvider(
    private val fragment: Fragment
) {

    /*----------------------------------------------------------------------*/

    private var onResult: ((MapLocation) -> Unit)? = null
    private var onDeny: (() -> Unit)? = null
    /**
     * Set only when the settings screen is opened from the dialog. resumePending consumes it, so
     * the retry happens once.
     */
    private var settingsOpened = false

    /**
     * Created on the first fetch; requireContext throws if the fragment is not attached at that
     * point.
     */
    private val lazyClient: Lazy<FusedLocationProviderClient> = lazy {
        LocationServices.getFusedLocationProviderClient(fragment.requireContext())
    }

    /*----------------------------------------------------------------------*/

    fun resumePending() {
        if (settingsOpened) {
            settingsOpened = false

            // Retries only while both callbacks are still stored, so after clearCallbacks nothing
            // happens.
            onResult?.let { successCallback ->
                onDeny?.let { errorCallback ->
                    requestLocation(
                        successCallback,
                        errorCallback
                    )
                }
            }
        }
    }

    /*----------------------------------------------------------------------*/

    fun requestLocation(onResult: (MapLocation) -> Unit, onDeny: () -> Unit = { }) {
        this.onResult = onResult
        this.onDeny = onDeny

        checkPermission {
            fetchCurrentLocation(onResult, onDeny)
        }
    }

    /**
     * True only when both coarse and fine location are granted; either one alone returns false.
     */
    fun hasLocationPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            fragment.requireContext(),
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) ==
            PackageManager.PERMISSION_GRANTED) &&
            (
                ContextCompat.checkSelfPermission(
                    fragment.requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) ==
                    PackageManager.PERMISSION_GRANTED
                )
    }

    fun clearCallbacks() {
        onResult = null
        onDeny = null
    }

    /*----------------------------------------------------------------------*/

    @SuppressLint("MissingPermission")
    private fun fetchCurrentLocation(onResult: (MapLocation) -> Unit, onDeny: () -> Unit) {
        // Runs only from the checkPermission grant path, which is why the lint warning is
        // suppressed. It uses the callbacks passed in rather than the fields, so clearCallbacks
        // does not stop a request already in progress from reporting. A null location is reported
        // through onDeny, the same as a cancel or a failure.
        getFusedClient().getCurrentLocation(
            Priority.PRIORITY_HIGH_ACCURACY,
            null
        ).also { task ->
            val successCallback: (Location?) -> Unit = { location ->
                location?.let {
                    onResult.invoke(
                        MapLocation(
                            latitude = it.latitude,
                            longitude = it.longitude
                        )
                    )
                } ?: run { onDeny() }
            }
            task.addOnSuccessListener { location -> successCallback(location) }
                .addOnCanceledListener { onDeny() }
                .addOnFailureListener { onDeny() }
        }
    }

    private fun getFusedClient(): FusedLocationProviderClient = lazyClient.value

    private fun checkPermission(onPermissionGranted: () -> Unit) {
        // The permission list comes from LocationPermissionSupporter. Both the deny callback and a
        // result that is not all granted lead to the settings dialog.
        RxPermission.obtain(fragment.requireContext())
            .setPermissions(LocationPermissionSupporter().getPermissions())
            .setDenyCallback { permissions ->
                showLocationSettingsDialog(fragment)
            }
            .requestWithResult { allGranted, _ ->
                if (allGranted) {
                    onPermissionGranted()
                } else {
                    showLocationSettingsDialog(fragment)
                }
            }
    }

    /*----------------------------------------------------------------------*/

    /**
     * Shows a dialog with options to cancel and go to app settings.
     *
     * @param fragment The fragment where the dialog will be displayed
     */
    private fun showLocationSettingsDialog(fragment: Fragment) {
        val context = fragment.requireContext()
        // The button actions are wired here: positiveClick calls the stored onDeny, and
        // negativeClick opens app settings.
        OptionsDialogFragment.showDialog(
            supportFragmentManager = fragment.childFragmentManager,
            isCancelable = true,
            title = context.getString(R.string.CA50001_selnozo_would_like),
            subTitle = context.getString(R.string.CA50001_location_permission_rationale),
            titleButton1 = R.string.common_btn_cancel,
            titleButton2 = R.string.feature_name_setting,
            positiveClick = { runDenyCallback(this) },
            negativeClick = { openAppSettings(fragment, this) }
        )
    }

    private fun openAppSettings(fragment: Fragment, provider: CurrentDeviceLocationProvider) {
        fragment.context?.openAppSettings()
        // This flag is read by resumePending to retry once the user comes back.
        provider.settingsOpened = true
    }

    private fun runDenyCallback(provider: CurrentDeviceLocationProvider) {
        provider.onDeny?.invoke()
    }
}
