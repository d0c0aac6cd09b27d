/*
 * Shows the location passed in through navigation arguments on a HERE map, with its address text
 * and a pin, and hands it to PickLocationActivity when the done button is pressed. The view model
 * resolves the argument, possibly through a nearby search, and publishes it in pickedLocation;
 * this fragment observes that value and draws it. Loading the map scene separately centres the
 * camera on the raw argument. The done button stays disabled until the map view reports ready, and
 * the fragment forwards its lifecycle calls to the map view.
 */
package com.selnozo.companion.map.picklocation.submit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.FragmentSubmitLocationBinding
import com.selnozo.companion.map.model.MapLocation
import com.selnozo.companion.map.picklocation.PickLocationActivity
import com.selnozo.companion.map.picklocation.ResultPickLocation
import com.selnozo.companion.map.wrapper.mapview.HereMapViewManager
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SubmitLocationFragment : Hilt_SubmitLocationFragment<FragmentSubmitLocationBinding>(
    FragmentSubmitLocationBinding::inflate
) {
    private val viewModel: SubmitLocationViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = viewModel

    private var mapView: MapView? = null
    private var locationPin: MapView.ViewPin? = null
    private val mapViewManager = HereMapViewManager()

    private var pinView: ImageView? = null

    private fun enableConfirmButton() {
        viewBinding.doneButton.isEnabled = true
    }

    private fun loadPickedLocation() {
        viewModel.pickedLocation.observeNonNullOnce(this) {
            showLocation(it)
        }

        // The argument is read with a safe cast, so a missing key or a value of another type
        // leaves pickedLocation unset and nothing is drawn.
        arguments?.let { arg ->
            val pickedMapLocation = (arg["pickedMapLocation"]) as? MapLocation
            pickedMapLocation?.let {
                viewModel.loadPickedMapLocation(it)
            }
        }
    }

    private fun showLocation(
        location: MapLocation
    ) {
        viewBinding.addressText.text = location.address

        // Create the pin once, then only move it.
        if (locationPin == null) {
            // pinView is created in onContentViewCreated; if it is still null here, locationPin
            // stays null and a later call retries creating the pin.
            locationPin = pinView?.let { pinView ->
                mapViewManager.addPinView(viewBinding.mapView, pinView, location)
            }
        } else {
            locationPin?.setGeoCoordinates(location.coordinates)
        }
    }

    private fun loadMapScene() {
        // Load a scene from the HERE SDK to render the map with a map scheme.
        mapView?.mapScene?.loadScene(MapScheme.NORMAL_DAY) { mapError ->
            onMapSceneLoaded(mapError)
        }
    }

    private fun onMapSceneLoaded(mapError: MapError?) {
        if (mapError != null) {
            Timber.e("PickLocationOnMap load failed: %s", mapError)
            return
        }
        // This centres on the argument itself, not on pickedLocation, so the camera targets the
        // original coordinates even when the view model substitutes a search result; a null
        // argument is passed through unchanged.
        val mapLocation = (arguments?.get("pickedMapLocation")) as? MapLocation
        mapViewManager.lookAtLocation(
            viewBinding.mapView, mapLocation,
            400.0
        )
    }

    private fun setupListeners() {
        viewBinding.doneButton.setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // pickedLocation.value is null when no location was resolved, and the result then carries
        // null.
        val data = ResultPickLocation(viewModel.pickedLocation.value)
        Timber.d("SubmitLocationFragment response result %s", data.mapLocation)

        val activity = requireActivity()
        // When the host is not PickLocationActivity, the click has no effect.
        if (activity is PickLocationActivity) {
            activity.setResultAndFinish(data)
        }
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(true)
            .setTitleRes(R.string.CA70802_choose_your_location)
            .setHasRefreshLayout(false)
            .build()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Get a MapView instance from the layout.
        mapView = viewBinding.mapView
        // From here on the fragment drives the map view: onPause, onResume and onSaveInstanceState
        // forward to it, and onDestroyView hands it to mapViewManager.
        mapView?.onCreate(savedInstanceState)
        mapView?.setOnReadyListener {
            // enable confirm button
            enableConfirmButton()
        }

        // Load the map scene using a map scheme to render the map with.
        loadMapScene()
        return view
    }

    override fun onDestroyView() {
        // The pin is detached and cleared before the map view is destroyed, so a recreated view
        // makes a new pin in showLocation instead of moving one tied to the old map.
        locationPin?.unpin()
        locationPin = null
        mapViewManager.destroyMapView(mapView)
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        mapView?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupListeners()
        loadPickedLocation()

        // init pin view
        pinView = ImageView(requireContext()).apply {
            setBackgroundResource(R.drawable.ic_map_pin)
        }
    }
}
