/*
 * Draws x-axis labels only at the axis's special positions, and falls back to the base renderer's
 * labels when that list is empty. All positions are turned into pixels in one batch. Each position
 * that lands on screen then gets a label, a color and, for the first or last entry, an optional
 * shift before the base drawLabel paints it.
 */
package com.github.mikephil.charting.renderer

import android.graphics.Canvas
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.Utils
import com.github.mikephil.charting.utils.ViewPortHandler

class SpecificPositionLabelsXAxisRenderer(
    viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    override fun drawLabels(c: Canvas, pos: Float, anchor: MPPointF) {
        if (mXAxis.specialPosition.isEmpty()) {
            super.drawLabels(c, pos, anchor)
            return
        }

        val specialPositions = mXAxis.specialPosition
        val labelValues = mXAxis.values
        val labelRotationAngleDegrees = mXAxis.labelRotationAngle

        // Create array of positions: (x1, 0, x2, 0, x3, 0)
        val positions = FloatArray(specialPositions.size * 2) { i ->
            if (i % 2 == 0) specialPositions[i / 2] else 0f
        }

        // The transform works on (x, y) pairs in place, so only the even slots are read back. For
        // example, positions [1, 5] become [1, 0, 5, 0], and pixel x-values replace 1 and 5.
        mTrans.pointValuesToPixel(positions)

        for (i in 0 until positions.size step 2) {
            val x = positions[i]

            // Positions that are skipped keep their index, so each label stays tied to its own
            // position.
            if (!mViewPortHandler.isInBoundsX(x)) continue

            val index = i / 2
            // If values has 2 entries and there are 3 positions, the third label comes from the
            // value formatter.
            val label = if (labelValues.size > index) labelValues[index]
            else mXAxis.valueFormatter.getFormattedValue(specialPositions[index], mXAxis)

            mAxisLabelPaint.color =
                if (isHighlighted(specialPositions[index])) mXAxis.highlightColor else mXAxis.textColor

            val adjustedX = when {
                // With a single position this branch is not taken; the i == 0 branch handles it.
                mXAxis.isAvoidFirstLastClippingEnabled && index == specialPositions.size - 1 && specialPositions.size > 1 -> {
                    val labelWidth = Utils.calcTextWidth(mAxisLabelPaint, label)
                    // With width 60 and offsetRight 20, 60 > 40, so a label reaching past
                    // contentRight shifts left by 30.
                    if (labelWidth.toFloat() > mViewPortHandler.offsetRight() * 2 && (labelWidth + x) > mViewPortHandler.contentRight()) {
                        x - labelWidth / 2
                    } else {
                        x
                    }
                }

                mXAxis.isAvoidFirstLastClippingEnabled && i == 0 -> {
                    x + Utils.calcTextWidth(mAxisLabelPaint, label) / 2
                }

                else -> x
            }

            drawLabel(c, label, adjustedX, pos, anchor, labelRotationAngleDegrees)
        }
    }
}
