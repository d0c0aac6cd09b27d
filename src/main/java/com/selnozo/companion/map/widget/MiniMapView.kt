/*
 * Hosts a HERE MapView inside a FrameLayout and shows a small map framed around the given points.
 * The map is created and its NORMAL_DAY scene is loaded once, during construction. After that,
 * lifecycle callbacks forward resume and pause, and detaching the view from the window destroys
 * the map. addMarkers replaces whatever was shown before: image markers go into the map scene and
 * text pins are attached as Android views. Both are tracked so they can be removed later, and the
 * camera is then fitted around all of their coordinates.
 */
package com.selnozo.companion.map.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.here.sdk.core.GeoBox
import com.here.sdk.core.GeoCoordinates
import com.here.sdk.core.GeoOrientationUpdate
import com.here.sdk.gestures.GestureType
import com.here.sdk.mapview.MapError
import com.here.sdk.mapview.MapImageFactory
import com.here.sdk.mapview.MapMarker
import com.here.sdk.mapview.MapScheme
import com.here.sdk.mapview.MapView
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.setPaddingTop
import com.selnozo.companion.core.extensions.setStyleAndColor
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.map.R
import com.selnozo.companion.map.databinding.ViewMiniMapBinding
import timber.log.Timber

class MiniMapView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs),
    DefaultLifecycleObserver {
    val binding: ViewMiniMapBinding = customViewInflate(ViewMiniMapBinding::inflate)
    /**
     * Scene markers and attached pins are held here so that clearMarkers can take them off before
     * the next addMarkers call.
     */
    private val markers: MutableList<MapMarker> = mutableListOf()
    private val pins: MutableList<MapView.ViewPin> = mutableListOf()

    init {
        setup(binding)
    }

    private fun clearMarkers() {
        // Each marker is removed from the scene before the list is cleared; otherwise it would
        // stay drawn with no reference left to remove it.
        markers.forEach(binding.mapView.mapScene::removeMapMarker)
        markers.clear()
        pins.forEach(MapView.ViewPin::unpin)
        pins.clear()
    }

    private fun loadMapScene(mapView: MapView) {
        // The callback receives null when the scene loads, and only a non-null error is logged.
        mapView.mapScene.loadScene(MapScheme.NORMAL_DAY) { mapError: MapError? ->
            logMapError(mapError)
        }
    }

    private fun logMapError(mapError: MapError?) {
        mapError?.let { Timber.d("Loading map failed: mapError: %s", it.name) }
    }

    private fun logEngineAttached() {
        Timber.d("HERE Rendering Engine attached.")
    }

    private fun setup(binding: ViewMiniMapBinding) {
        // The map is created with an empty bundle, so no saved map state is restored.
        binding.mapView.onCreate(bundleOf())
        binding.mapView.setOnReadyListener { logEngineAttached() }
        binding.mapView.gestures.run {
            disableDefaultAction(GestureType.DOUBLE_TAP)
            disableDefaultAction(GestureType.TWO_FINGER_TAP)
        }
        loadMapScene(binding.mapView)
    }

    /**
     * This is forwarded only when this view is registered as an observer of some lifecycle.
     */
    override fun onResume(owner: LifecycleOwner) {
        binding.mapView.onResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        binding.mapView.onPause()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Each detach destroys the map, while setup runs only once, from init.
        binding.mapView.onDestroy()
    }

    /**
     * Arguments of any other type fall through the when and are skipped, adding neither a marker
     * nor a point to the camera box.
     */
    fun addMarkers(vararg markerOptions: Any) {
        clearMarkers()
        val pointList: MutableList<GeoCoordinates> = mutableListOf()
        markerOptions.forEachIndexed { index, any ->
            when (any) {
                is MakerOption -> {
                    val anchorBitmap = MapImageFactory.fromResource(resources, any.icon)
                    val mapMarker = MapMarker(any.geoCoordinates, anchorBitmap)
                    binding.mapView.mapScene.addMapMarker(mapMarker)
                    markers.add(mapMarker)
                    pointList.add(any.geoCoordinates)
                }
                is PinViewOption -> {
                    val typeface = ResourcesCompat.getFont(context, R.font.mulish_bold)
                    val textView = TextView(context).apply {
                        text = any.text
                        setStyleAndColor(typeface, R.color.white)
                        textSize = run {
                            // The index counts every argument, not only pins: the argument at
                            // index 99 gets 12 sp text, and the one at index 100 gets 10 sp.
                            if (index < 100) 12F else 10F
                        }
                        includeFontPadding = true
                        setPaddingTop(DimensionUtils.dpToPx(2F).toInt())
                        gravity = Gravity.CENTER_HORIZONTAL
                    }

                    val linearLayout = LinearLayout(context).apply {
                        setBackgroundResource(R.drawable.ic_pin_stop_point)
                        addView(textView)
                        gravity = Gravity.CENTER_HORIZONTAL
                    }
                    // The returned pin is stored so that clearMarkers can unpin it later.
                    pins.add(binding.mapView.pinView(linearLayout, any.geoCoordinates))
                    pointList.add(any.geoCoordinates)
                }
            }
        }
        // With no points collected the box is null and the camera stays where it was. Otherwise
        // the camera frames every point and then zooms by 0.5 about the principal point.
        val geoBox = GeoBox.containing(pointList)
        geoBox?.let {
            binding.mapView.camera.run {
                lookAt(it, GeoOrientationUpdate(null, null))
                zoomBy(0.5, principalPoint)
            }
        }
    }

    data class MakerOption(
        @DrawableRes val icon: Int,
        val geoCoordinates: GeoCoordinates,
    )

    data class PinViewOption(
        val text: String,
        val geoCoordinates: GeoCoordinates,
    )
}
