/*
 * Wraps a two-thumb RangeSlider that picks the minimum and maximum charging speed level. Slider
 * positions map to ChargeSpeedLevel through uiIndex in both directions. The labels under the
 * slider are filled from the enum order once, at construction.
 */
package com.selnozo.companion.map.filter.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.children
import com.google.android.material.slider.RangeSlider
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.global.databinding.ItemChargingStationFilterChargingSpeedBinding
import com.selnozo.companion.map.filter.global.ChargeSpeedLevel

class SelectRangeChargingSpeedView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    var onChargingSpeedChanged: ((Pair<ChargeSpeedLevel, ChargeSpeedLevel>) -> Unit)? = null

    private val binding = customViewInflate(ItemChargingStationFilterChargingSpeedBinding::inflate)

    init {
        setupViews()
    }

    private fun setupViews() {
        binding.apply {
            rangeSlider.addOnChangeListener(::onSpeedRangeChanged)
            // Text views are matched to levels by position in enum order. A label beyond the last
            // level gets null text.
            chargingSpeedValue.children.filterIsInstance<AppCompatTextView>().forEachIndexed { i, view ->
                val level = ChargeSpeedLevel.values().getOrNull(i)
                view.text = level?.uiDisplay
            }
        }
    }

    /**
     * The value and fromUser arguments are ignored, so the callback runs on any slider change and
     * always receives both thumbs.
     */
    private fun onSpeedRangeChanged(slider: RangeSlider, _value: Float, _fromUser: Boolean) {
        val pair = slider.values
        // The first and last values are taken as the low and high thumbs. With a single thumb,
        // both ends map to the same level.
        val min = ChargeSpeedLevel.fromUiIndex(pair.first())
        val max = ChargeSpeedLevel.fromUiIndex(pair.last())
        onChargingSpeedChanged?.invoke(Pair(min, max))
    }

    fun setSpeedRange(pair: Pair<ChargeSpeedLevel, ChargeSpeedLevel>) {
        // The pair's first level sets the low thumb and its second sets the high thumb, each
        // placed at its uiIndex position.
        binding.rangeSlider.setValues(pair.first.uiIndex, pair.second.uiIndex)
    }
}
