/*
 * Ties a positioning provider to a fragment's view, handles the location permission and GPS
 * prompts, and passes location updates to subclasses. In onViewCreated the provider is initialised
 * with the child fragment manager and the view lifecycle, and then its location flow is collected
 * into onLocationChanged. requestLocationPermission goes the same way whether permission is
 * already held or granted now: it runs the caller's callback, asks the provider for consent, then
 * asks for GPS to be turned on if it is off. A denial shows a rationale dialog that can open the
 * app's system settings page.
 */
package com.selnozo.companion.map

import android.content.Context
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.ui.widget.dialog.OptionsDialogFragment
import com.selnozo.companion.core.utils.permission.RxPermission
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.wrapper.support.GnssSupporter
import com.selnozo.companion.map.wrapper.support.LocationPermissionSupporter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

abstract class HEREPositioningFragment<VB : ViewBinding>(bindingFactory: (LayoutInflater) -> VB) :
    BaseFragment<VB>(bindingFactory) {
    /**
     * Read once, in onViewCreated. Setting it to true makes the provider's startLocating return
     * early, so no live updates arrive.
     */
    open val shouldDisableTracking: Boolean
        get() = false
    /**
     * Lazy, so requireContext runs only on first use, after the fragment is attached. A failed
     * cast gives null, and the GPS check is then skipped.
     */
    private val locationManager: LocationManager? by lazy {
        requireContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    }
    private val gnssSupporter = GnssSupporter()
    private val locationPermissionSupporter = LocationPermissionSupporter()
    abstract fun getPositioningProvider(): HEREPositioningProvider
    /**
     * Worked out from the flow's current value on each read. It stays null until the provider has
     * stored a location.
     */
    val lastLocation: MapLocation?
        get() = getPositioningProvider().locationState.value?.coordinates?.let(MapLocation::fromGeoCoordinates)
    /**
     * Registered as a property initializer, so the launcher exists before the fragment starts. Its
     * result callback does nothing.
     */
    private val settingsLauncher = registerForActivityResult(RequestApplicationSettings()) {}

    protected fun settingsLauncher() = settingsLauncher

    /**
     * doOnGranted runs before the consent request and the GPS check, so the caller's work starts
     * even if consent or GPS is still pending.
     */
    open fun requestLocationPermission(doOnGranted: () -> Unit) {
        val context = requireContext()
        if (locationPermissionSupporter.hasAllPermissions(context)) {
            doOnGranted()
            getPositioningProvider().requestUserConsent()
            val locationManager = locationManager
            if (locationManager != null && !gnssSupporter.isGpsEnabled(locationManager)) {
                gnssSupporter.requestLocationSettings(this, GnssSupporter.REQUEST_GPS)
            }
        } else {
            // A denial goes through onLocationPermissionDenied. The block given to
            // requestIfGranted repeats the already-granted path step for step.
            RxPermission
                .obtain(context)
                .setPermissions(locationPermissionSupporter.requiredPermissions)
                .setDenyCallback { onLocationPermissionDenied() }
                .requestIfGranted {
                    doOnGranted()
                    getPositioningProvider().requestUserConsent()
                    val locationManager = locationManager
                    // Ask the user to turn on GPS when it is switched off
                    if (locationManager != null && !gnssSupporter.isGpsEnabled(locationManager)) {
                        gnssSupporter.requestLocationSettings(this, GnssSupporter.REQUEST_GPS)
                    }
                }
        }
    }

    /**
     * Subclasses can override this to replace the default rationale dialog.
     */
    open fun onLocationPermissionDenied() = showPermissionRationaleDialog()

    private fun showPermissionRationaleDialog() {
        OptionsDialogFragment.show(
            childFragmentManager,
            true,
            textTitle = context?.getString(R.string.CA50001_selnozo_would_like),
            textMessage = getString(R.string.CA50001_location_permission_rationale),
            textPositive = R.string.feature_name_setting,
            textNegative = R.string.common_btn_cancel,
            onPositiveClick = {
                // Opens the app's page in the system settings
                settingsLauncher.launch(Uri.parse("package:${requireContext().packageName}"))
            },
        )
    }

    /**
     * Null states are dropped. Since locationState is a StateFlow, a location already held is
     * delivered as soon as collection starts, and collection is bound to
     * androidViewLifecycleScope.
     */
    private fun observeLocation() {
        getPositioningProvider().locationState
            .mapNotNull { it?.coordinates }
            .onEach { onLocationChanged(MapLocation.fromGeoCoordinates(it)) }
            .launchIn(androidViewLifecycleScope)
    }

    /**
     * Does nothing by default; subclasses override it to react to each new location.
     */
    open fun onLocationChanged(mapLocation: MapLocation) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Registers the provider on the view lifecycle, so onResume and onPause start and stop
        // locating for as long as the view exists.
        getPositioningProvider().init(childFragmentManager, viewLifecycleOwner.lifecycle, shouldDisableTracking)
        observeLocation()
        super.onViewCreated(view, savedInstanceState)
    }
}
