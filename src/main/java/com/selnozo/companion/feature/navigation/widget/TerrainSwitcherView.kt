/*
 * A map-options panel that lets the user pick a terrain style and toggle traffic, geofencing and
 * dark mode, passing each choice to optional callbacks set by the host. The host must call
 * setTransitionContainer and setTerrainButton before any click, because both the open and close
 * animations read mSceneRoot and mBtnTerrain. Clicking the terrain button morphs it into
 * switcherLayout and shows the scrim, and clicking the scrim morphs the panel back. The public
 * set* methods push state in from outside, and none of them invokes the callbacks held here.
 */
package com.selnozo.companion.feature.navigation.widget

import android.content.Context
import android.graphics.Color
import android.transition.TransitionManager
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.transition.platform.MaterialArcMotion
import com.google.android.material.transition.platform.MaterialContainerTransform
import com.here.sdk.mapview.MapScheme
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.TerrainSwitcherLayoutInternalBinding
import kotlin.math.roundToInt

class TerrainSwitcherView(context: Context?, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    private val binding: TerrainSwitcherLayoutInternalBinding =
        customViewInflate(TerrainSwitcherLayoutInternalBinding::inflate)

    /**
     * Corner sizes for the two ends of the morph: the large radius belongs to the terrain button
     * and the small one to the panel, and they swap between opening and closing.
     */
    private val shapeLarge = ShapeAppearanceModel()
        .withCornerSize(resources.getDimension(R.dimen.dimen21dp))
    private val shapeSmall = ShapeAppearanceModel()
        .withCornerSize(resources.getDimension(R.dimen.dimen12dp))

    /**
     * Holds the last value passed to setMapGeofencing, so a repeat call with the same value can
     * return early.
     */
    private var geofencingEnabled = false

    private var terrainSelectedListener: ((MapScheme) -> Unit)? = null
    private var trafficEnabledListener: ((Boolean) -> Unit)? = null
    private var geoFencingEnabledListener: ((Boolean) -> Unit)? = null
    private var darkModeEnabledListener: ((Boolean) -> Unit)? = null

    private lateinit var mSceneRoot: ViewGroup
    private lateinit var mBtnTerrain: View

    /**
     * Kept as one shared instance so setMapGeofencing can detach and reattach exactly this
     * listener. While attached, it fires for taps and for programmatic changes alike.
     */
    private val checkedChangeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        geoFencingEnabledListener?.invoke(isChecked)
    }

    init {
        bindClickListeners()
    }

    private fun bindClickListeners() = binding.apply {
        scrim.setOnClickListener {
            // Closing path: the panel morphs back into the terrain button, then the scrim is
            // hidden.
            animateContainerTransform(switcherLayout, shapeSmall, mBtnTerrain, shapeLarge)
            scrim.visibility = GONE
        }
        defaultTerrain.apply {
            drawBorder = true
            setImageResource(R.drawable.ic_terrain_default)
            setOnClickListener {
                // The day or night variant follows the dark-mode switch at the moment of the tap.
                // For example, with dark mode on, this picks NORMAL_NIGHT, moves the border to
                // this tile and reports NORMAL_NIGHT.
                val mapScheme =
                    if (darkModeSwitch.isChecked) MapScheme.NORMAL_NIGHT else MapScheme.NORMAL_DAY
                setMapScheme(mapScheme)
                terrainSelectedListener?.invoke(mapScheme)
            }
        }
        satelliteTerrain.apply {
            drawBorder = false
            setImageResource(R.drawable.ic_terrain_sattelite)
            setOnClickListener {
                val mapScheme =
                    if (darkModeSwitch.isChecked) MapScheme.HYBRID_NIGHT else MapScheme.HYBRID_DAY
                setMapScheme(mapScheme)
                terrainSelectedListener?.invoke(mapScheme)
            }
        }

        // The traffic and dark-mode rows flip their switch by hand and report the new value
        // directly, because this class attaches no change listener to those two switches.
        trafficLayout.setOnClickListener {
            val enable = !trafficSwitch.isChecked
            trafficSwitch.isChecked = enable
            trafficEnabledListener?.invoke(enable)
        }

        geofencingSwitch.setOnCheckedChangeListener(checkedChangeListener)
        // The geofencing row only flips the switch. The report comes from checkedChangeListener,
        // so it fires once per tap.
        geofencingLayout.setOnClickListener {
            geofencingSwitch.isChecked = !geofencingSwitch.isChecked
        }

        darkModeLayout.setOnClickListener {
            val enable = !darkModeSwitch.isChecked
            darkModeSwitch.isChecked = enable
            darkModeEnabledListener?.invoke(enable)
        }
    }

    private fun animateContainerTransform(
        startView: View,
        startShape: ShapeAppearanceModel,
        endView: View,
        endShape: ShapeAppearanceModel
    ) {
        // The transition must begin before the visibility changes so it captures the old layout as
        // its start state. With addTarget(endView), only the appearing view is animated: it grows
        // from startView's bounds along an arc and cross-fades.
        TransitionManager.beginDelayedTransition(
            mSceneRoot,
            MaterialContainerTransform().apply {
                this.startView = startView
                this.endView = endView
                addTarget(endView)
                pathMotion = MaterialArcMotion()
                scrimColor = Color.TRANSPARENT
                startShapeAppearanceModel = startShape
                endShapeAppearanceModel = endShape
                fadeMode = MaterialContainerTransform.FADE_MODE_CROSS
            }
        )
        startView.visibility = GONE
        endView.visibility = VISIBLE
    }

    fun hideGeofencingControls() {
        binding.geofencingLayout.gone()
        binding.divider2.gone()
    }

    fun showGeofencingControls() {
        binding.geofencingLayout.show()
        binding.divider2.show()
    }

    fun setDarkMode(enable: Boolean) {
        binding.darkModeSwitch.isChecked = enable
    }

    fun setMapGeofencing(isEnable: Boolean) {
        // Calling this always reveals the geofencing row, even when the value turns out to be
        // unchanged below.
        showGeofencingControls()
        if (geofencingEnabled == isEnable) return  // Only handle change
        geofencingEnabled = isEnable

        binding.geofencingSwitch.apply {
            // Detaching first keeps this programmatic change from echoing back to
            // geoFencingEnabledListener.
            setOnCheckedChangeListener(null)
            isChecked = isEnable
            setOnCheckedChangeListener(checkedChangeListener)
        }
    }

    fun setMapScheme(mapScheme: MapScheme) {
        // Exactly one tile is bordered for the day and night variants of NORMAL and HYBRID. Any
        // other scheme leaves both tiles without a border.
        binding.defaultTerrain.drawBorder =
            mapScheme == MapScheme.NORMAL_DAY || mapScheme == MapScheme.NORMAL_NIGHT
        binding.satelliteTerrain.drawBorder =
            mapScheme == MapScheme.HYBRID_DAY || mapScheme == MapScheme.HYBRID_NIGHT
    }

    fun setMapTraffic(enable: Boolean) {
        binding.trafficSwitch.isChecked = enable
    }

    fun setOnDarkModeEnabledListener(onDarkModeEnabledListener: (Boolean) -> Unit) {
        this.darkModeEnabledListener = onDarkModeEnabledListener
    }

    fun setOnGeoFencingEnabledListener(onGeoFencingEnabledListener: (Boolean) -> Unit) {
        this.geoFencingEnabledListener = onGeoFencingEnabledListener
    }

    fun setOnTerrainSelectedListener(onTerrainSelectedListener: (MapScheme) -> Unit) {
        this.terrainSelectedListener = onTerrainSelectedListener
    }

    fun setOnTrafficEnabledListener(onTrafficEnabledListener: (Boolean) -> Unit) {
        this.trafficEnabledListener = onTrafficEnabledListener
    }

    fun setPaddingContentTop(margin: Float) {
        (binding.switcherLayout.layoutParams as LayoutParams).apply {
            // Adds a fixed 12dp gap below the given offset. For example, a margin of 24.4 with
            // 12dp at 2x density (24px) gives 48.4, which rounds to 48.
            topMargin = (margin + resources.getDimensionPixelSize(R.dimen.dimen12dp)).roundToInt()
            // Reassigning the params is what makes the view request a new layout with the changed
            // margin.
            binding.switcherLayout.layoutParams = this
        }
    }

    fun setTerrainButton(button: View) {
        // Stored for the closing animation, which starts from the scrim and needs this same button
        // as its end view.
        mBtnTerrain = button
        button.setOnClickListener {
            animateContainerTransform(mBtnTerrain, shapeLarge, binding.switcherLayout, shapeSmall)
            binding.scrim.visibility = VISIBLE
        }
    }

    fun setTransitionContainer(root: ViewGroup) {
        mSceneRoot = root
    }

}
