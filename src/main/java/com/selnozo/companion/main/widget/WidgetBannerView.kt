/*
 * Shows two figures derived from an odometer reading, a rounded count and a kilogram amount,
 * inside two bordered gradient panels, along with share and more-info buttons. setOdometer builds
 * one drawable, sets it on both panels and writes the pair returned by buildOdometerValues. The
 * buttons run listeners registered later through the two setters, and do nothing while those are
 * null.
 */
package com.selnozo.companion.main.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ViewWidgetBannerBinding
import java.math.BigDecimal
import kotlin.math.roundToLong

class WidgetBannerView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private var moreInfoListener: (() -> Unit)? = null
    private var shareListener: (() -> Unit)? = null
    private val binding = customViewInflate(ViewWidgetBannerBinding::inflate)

    init {
        orientation = VERTICAL
        setupClickListeners()
    }

    /**
     * Zero or negative readings return "0" for both values. Otherwise, odo 1000 gives 166.0, hence
     * 0.166 in kg; because the undivided 166 is under 1000, the kg value is formatted with
     * argument 3, else 2. The count is 166 / 21.7 ≈ 7.65, rounded to 8. The pair holds the count
     * first and the kg value second.
     */
    private fun buildOdometerValues(odo: Double): Pair<String, String> {
        if (odo <= 0) return "0" to "0"

        val co2Value = (odo * 0.166) // Kết quả tính lượng CO2 trên mỗi n km di chuyển

        // Chia 1000 để đổi đơn vị
        val co2ValueInKg = co2Value.div(1000)

        val co2Normalize =
            if (co2Value < 1_000) CAppUnitConverter.formatNumberWithSeparator(
                BigDecimal(co2ValueInKg.toString()),
                3
            ) else CAppUnitConverter.formatNumberWithSeparator(
                BigDecimal(
                    co2ValueInKg.toString()
                ), 2
            )

        // Quy đổi lượng CO2 ra số cây
        val treeValue = BigDecimal.valueOf((co2Value.div(21.7).roundToLong()))

        val treeNormalize = CAppUnitConverter.formatNumberWithSeparator(treeValue)

        return treeNormalize to co2Normalize
    }

    private fun setupClickListeners() {
        binding.shareButton.setDebouncedClickListener {
            shareListener?.invoke()
        }
        binding.moreInfoButton.setDebouncedClickListener {
            moreInfoListener?.invoke()
        }
    }

    fun setOdometer(odo: Double) {
        // A new drawable object is created on each call and set as the background of both panels.
        val gradientDrawable =
            GradientDrawable(
                ContextCompat.getColor(context, R.color.solidStartColor),
                ContextCompat.getColor(context, R.color.solidEndColor),
                ContextCompat.getColor(context, R.color.transparent),
                ContextCompat.getColor(context, R.color.white_op_20),
                borderWidth = DimensionUtils.dpToPx(1f).toInt(),
                borderRadius = DimensionUtils.dpToPx(12f).toInt()
            )

        binding.plantLayout.background = gradientDrawable
        binding.co2Layout.background = gradientDrawable

        // The first element, named plasticNormalized here, is the rounded count from
        // buildOdometerValues and goes to plantText.
        val (plasticNormalized, co2Normalized) = buildOdometerValues(odo)

        binding.plantText.text = plasticNormalized
        binding.co2Text.text = co2Normalized
    }

    fun setOnClickMoreInfoListener(listener: () -> Unit) {
        moreInfoListener = listener
    }

    fun setOnClickShareListener(listener: () -> Unit) {
        shareListener = listener
    }
}
