/*
 * Renders a vehicle climate screen from six LiveData values in the view model: simulated mode, fan
 * speed, rear defrost, driver temperature, passenger temperature and last sync time. A change to
 * any of them triggers one full redraw that reads all six at once. When simulatedMode is false the
 * real values are shown; otherwise every row falls back to its placeholder. Each row tints its
 * icon, label and value primary when the value is present and on, and secondary otherwise. One
 * lazily built Lottie drawable shows the air flow, coloured by driver temperature and sped up by
 * fan level, and it is paused when the view is destroyed.
 */
package com.selnozo.companion.main.ui.climate

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.uiPrototype.base.PrototypeName
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.currentLocale
import com.selnozo.companion.core.utils.unitconvert.formatDoubleFraction
import com.selnozo.companion.main.ui.climate.data.ClimateSwitchMode
import com.selnozo.companion.main.ui.climate.data.ClimateVF30FanSpeed
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.FragmentClimateVf30Binding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ClimateVF30Fragment :
    Hilt_ClimateVF30Fragment<FragmentClimateVf30Binding>(FragmentClimateVf30Binding::inflate) {
    /**
     * Scoped to this fragment by viewModels(), so it survives view recreation; getViewModel hands
     * the same instance to the base class.
     */
    private val climateViewModel: ClimateVF30ViewModel by viewModels()
    override fun getViewModel(): BaseViewModel = climateViewModel

    private val lottieDrawable: LottieDrawable by lazy {
        createLottieDrawable()
    }

    /**
     * Observers are registered here against viewLifecycleOwner, so any value already set is
     * delivered once the new view is started, and the UI is drawn without waiting for a fresh
     * emission.
     */
    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        setupObservers()
    }

    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setEnabled(false)
            .setCustomToolbar(R.id.customToolBar)
            .setHasBackButton(true)
            .setHasRefreshLayout(false)
            .setCarSwitch(true)
            .setUnsupportedVehicles(PrototypeName.Vf3)
            .setTitleRes(R.string.feature_name_climate)
            .build()
    }

    override fun onDestroyView() {
        // Paused before the base class tears down the binding; the drawable is a fragment field
        // and outlives this view.
        lottieDrawable.pauseAnimation()
        super.onDestroyView()
    }

    private fun setupObservers() {
        viewBinding.run {
            // The drawable is attached before the observers run, so later composition and speed
            // changes in updateWindAnimation act on the instance already on screen.
            lvWind.setImageDrawable(lottieDrawable)
            lvWind.startAnimation(createWindPulse())
            climateViewModel.apply {
                // Each observer ignores its emitted value and calls updateUi, which reads all six
                // current values, so a row whose LiveData is still unset shows its placeholder.
                simulatedMode.observe(viewLifecycleOwner) {
                    updateUi()
                }
                fanSpeed.observe(viewLifecycleOwner) {
                    updateUi()
                }
                rearDefrost.observe(viewLifecycleOwner) {
                    updateUi()
                }
                driverTemp.observe(viewLifecycleOwner) {
                    updateUi()
                }
                passengerTemp.observe(viewLifecycleOwner) {
                    updateUi()
                }
                lastSyncDate.observe(viewLifecycleOwner) {
                    updateUi()
                }
                // Only the visibility of tvLastUpdated comes from hasSimulated; its text is set
                // separately by updateLastUpdated, based on simulatedMode.
                hasSimulated.observe(viewLifecycleOwner) { hasSimulated ->
                    if (hasSimulated) {
                        viewBinding.tvLastUpdated.show()
                    } else {
                        viewBinding.tvLastUpdated.gone()
                    }
                }
            }
        }
    }

    /**
     * Starts with no composition and speed 0, so nothing moves until updateWindAnimation supplies
     * a real file and a fan-based speed; the animation keeps playing even when system animations
     * are disabled.
     */
    private fun createLottieDrawable(): LottieDrawable {
        return LottieDrawable().apply {
            setComposition(null)
            setImagesAssetsFolder("images")
            setSpeed(0f)
            setRepeatCount(LottieDrawable.INFINITE)
            setIgnoreDisabledSystemAnimations(true)
            playAnimation()
        }
    }

    /**
     * mutate() keeps the tint from reaching other views that share the same drawable state; an
     * ImageView without a drawable returns early, and views of any other type are left unchanged.
     */
    private fun applySecondaryTint(view: View) {
        if (view is ImageView) {
            val drawable = view.drawable?.mutate() ?: return
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(
                wrapped,
                ContextCompat.getColor(view.context, R.color.dark_text_secondary)
            )
            view.setImageDrawable(wrapped)
        } else if (view is AppCompatTextView) {
            val colorInt = view.context.getColor(R.color.dark_text_secondary)
            view.setTextColor(colorInt)
        }
    }

    /**
     * Same steps as applySecondaryTint, using the primary text colour.
     */
    private fun applyPrimaryTint(view: View) {
        if (view is ImageView) {
            val drawable = view.drawable?.mutate() ?: return
            val wrapped = DrawableCompat.wrap(drawable)
            DrawableCompat.setTint(
                wrapped,
                ContextCompat.getColor(view.context, R.color.dark_text_primary)
            )
            view.setImageDrawable(wrapped)
        } else if (view is AppCompatTextView) {
            val colorInt = view.context.getColor(R.color.dark_text_primary)
            view.setTextColor(colorInt)
        }
    }

    private fun updateUi() {
        val hasSimulated = climateViewModel.simulatedMode.value
        val fanSpeed = climateViewModel.fanSpeed.value
        val rearDefrost = climateViewModel.rearDefrost.value
        val driverTemp = climateViewModel.driverTemp.value
        val passengerTemp = climateViewModel.passengerTemp.value
        val lastSyncDate = climateViewModel.lastSyncDate.value
        viewBinding.apply {
            // Compared with false rather than tested as a Boolean, so a null simulatedMode (not
            // yet set) takes the placeholder branch along with true.
            if (hasSimulated == false) {
                updateLastUpdated(lastSyncDate)
                updateWindAnimation(fanSpeed, driverTemp)
                updateFanSpeed(fanSpeed)
                updateRearDefrost(rearDefrost)
                updateDriverTemp(driverTemp)
                updatePassengerTemp(passengerTemp)
            } else {
                updateLastUpdated(null)
                updateWindAnimation(ClimateVF30FanSpeed.Invalid, null)
                updateFanSpeed(ClimateVF30FanSpeed.Invalid)
                updateRearDefrost(ClimateSwitchMode.Invalid)
                updateDriverTemp(null)
                updatePassengerTemp(null)
            }
        }
    }

    private fun FragmentClimateVf30Binding.updateWindAnimation(
        fanSpeed: ClimateVF30FanSpeed?, driverTemp: Double?
    ) {
        // Null, Invalid and Off all hide the wind: cancelAnimation stops the Lottie playback and
        // clearAnimation removes the view's alpha pulse.
        if (fanSpeed == null || fanSpeed == ClimateVF30FanSpeed.Invalid || fanSpeed == ClimateVF30FanSpeed.Off) {
            lottieDrawable.cancelAnimation()
            lvWind.clearAnimation()
            lvWind.gone()
        } else {
            // Bands by driver temperature: 20.0 gives blue, 20.1 and 28.0 give white, 28.5 gives
            // red. A NaN fails every comparison and falls to the else branch, giving null just
            // like a missing temperature.
            val animRes = when {
                driverTemp == null -> null
                driverTemp <= 20.0 -> R.raw.air_blow_blue
                driverTemp > 20.0 && driverTemp <= 28.0 -> R.raw.air_blow_white
                driverTemp > 28.0 -> R.raw.air_blow_red
                else -> null
            }
            if (animRes != null) {
                // The composition is parsed synchronously on the main thread each time this branch
                // runs, even when the resource has not changed.
                val asset = LottieCompositionFactory.fromRawResSync(requireContext(), animRes)
                lottieDrawable.setComposition(asset.value)
                // Maps fan level linearly onto 1x to 4x: a value equal to Level7's value gives 1 +
                // 3 = 4x, half of it gives 2.5x, and zero would give 1x.
                lottieDrawable.setSpeed(
                    (1 + (3 * (fanSpeed.value.toFloat() / (ClimateVF30FanSpeed.Level7.value.toFloat())))) //1x-4x
                )
                lottieDrawable.setIgnoreDisabledSystemAnimations(true)
                // A visible drawable resumes from its current frame; otherwise playAnimation
                // starts it again after an earlier cancel.
                if (lottieDrawable.isVisible) {
                    lottieDrawable.resumeAnimation()
                } else {
                    lottieDrawable.playAnimation()
                }
                // The alpha pulse cleared while the fan was off starts again.
                if (lvWind.animation == null) {
                    lvWind.startAnimation(createWindPulse())
                }
                // Shown only after the composition, speed and pulse are set, so the view never
                // appears with stale settings.
                lvWind.show()
            } else {
                // Reached with the fan running but no usable driver temperature; the drawable
                // keeps its previous composition and is not cancelled, only the view is hidden.
                lvWind.gone()
            }
        }

    }

    /**
     * A present temperature shows with one fraction digit in the shared temperature template and
     * primary tint; null shows the placeholder string in secondary tint.
     */
    private fun FragmentClimateVf30Binding.updateDriverTemp(driverTemp: Double?) {
        if (driverTemp != null) {
            applyPrimaryTint(ivDriverTemp)
            applyPrimaryTint(tvDriverTemp)
            applyPrimaryTint(tvDriverTempInfo)
            tvDriverTempInfo.text = String.format(
                requireContext().getString(R.string.common_temp_value),
                driverTemp.formatDoubleFraction(1)
            )
        } else {
            applySecondaryTint(ivDriverTemp)
            applySecondaryTint(tvDriverTemp)
            applySecondaryTint(tvDriverTempInfo)
            tvDriverTempInfo.text = requireContext().getString(R.string.common_dot_default)
        }
    }

    /**
     * Three states: null or Invalid shows the placeholder, Off shows the off text, both in
     * secondary tint; any other level shows its numeric value in primary tint.
     */
    private fun FragmentClimateVf30Binding.updateFanSpeed(fanSpeed: ClimateVF30FanSpeed?) {
        if (fanSpeed == null || fanSpeed == ClimateVF30FanSpeed.Invalid) {
            applySecondaryTint(ivFanSpeed)
            applySecondaryTint(tvFanSpeed)
            applySecondaryTint(tvFanSpeedInfo)
            tvFanSpeedInfo.text = requireContext().getString(R.string.common_dot_default)
        } else if (fanSpeed == ClimateVF30FanSpeed.Off) {
            applySecondaryTint(ivFanSpeed)
            applySecondaryTint(tvFanSpeed)
            applySecondaryTint(tvFanSpeedInfo)
            tvFanSpeedInfo.text =
                requireContext().getString(R.string.common_off_capslock)
        } else {
            applyPrimaryTint(ivFanSpeed)
            applyPrimaryTint(tvFanSpeed)
            applyPrimaryTint(tvFanSpeedInfo)
            tvFanSpeedInfo.text = fanSpeed.value.toString()
        }
    }

    /**
     * Same rules as updateDriverTemp, applied to the passenger row's views.
     */
    private fun FragmentClimateVf30Binding.updatePassengerTemp(passengerTemp: Double?) {
        if (passengerTemp != null) {
            applyPrimaryTint(ivPassengersTemp)
            applyPrimaryTint(tvPassengersTemp)
            applyPrimaryTint(tvPassengersTempInfo)
            tvPassengersTempInfo.text = String.format(
                requireContext().getString(R.string.common_temp_value),
                passengerTemp.formatDoubleFraction(1)
            )
        } else {
            applySecondaryTint(ivPassengersTemp)
            applySecondaryTint(tvPassengersTemp)
            applySecondaryTint(tvPassengersTempInfo)
            tvPassengersTempInfo.text = requireContext().getString(R.string.common_dot_default)
        }
    }

    /**
     * Mirrors updateFanSpeed, but any mode other than null, Invalid or Off is shown as on text in
     * primary tint.
     */
    private fun FragmentClimateVf30Binding.updateRearDefrost(rearDefrost: ClimateSwitchMode?) {
        if (rearDefrost == null || rearDefrost == ClimateSwitchMode.Invalid) {
            applySecondaryTint(ivRearDefrost)
            applySecondaryTint(tvRearDefrost)
            applySecondaryTint(tvRearDefrostInfo)
            tvRearDefrostInfo.text = requireContext().getString(R.string.common_dot_default)
        } else if (rearDefrost == ClimateSwitchMode.Off) {
            applySecondaryTint(ivRearDefrost)
            applySecondaryTint(tvRearDefrost)
            applySecondaryTint(tvRearDefrostInfo)
            tvRearDefrostInfo.text =
                requireContext().getString(R.string.common_off_capslock)
        } else {
            applyPrimaryTint(ivRearDefrost)
            applyPrimaryTint(tvRearDefrost)
            applyPrimaryTint(tvRearDefrostInfo)
            tvRearDefrostInfo.text =
                requireContext().getString(R.string.common_on_capslock)
        }
    }

    /**
     * A timestamp is turned into relative time text in the context's current locale and inserted
     * into the updated template; null, which simulated mode always passes, shows the no-data
     * string.
     */
    private fun FragmentClimateVf30Binding.updateLastUpdated(lastUpdatedAt: Long?) {
        if (lastUpdatedAt != null) {
            tvLastUpdated.text =
                String.format(
                    requireContext().getString(R.string.CA30201_data_updated),
                    TimeUtils.formatRelativeTime(
                        requireContext(),
                        lastUpdatedAt,
                        requireContext().currentLocale
                    )
                )
        } else {
            tvLastUpdated.text =
                requireContext().getString(R.string.CA30201_no_data)
        }
    }
}
