/*
 * Draws a titled line chart of scores with an average line at 60, plus a numeric score and a
 * three-slot ranking indicator. Construction reads the title and description attributes,
 * configures the chart once and then shows the empty state. After that, callers only use setData,
 * which sends the values to updateChart and the score and ranking to updateScore. A value of -1
 * marks a missing slot: it is kept off the visible line, and the segment that spans it is dashed.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.data.model.Ranking
import com.selnozo.companion.feature.safetydriving.databinding.GroupLineChartViewBinding
import kotlin.math.max
import kotlin.math.roundToInt

class GroupLineChartView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding: GroupLineChartViewBinding = customViewInflate(GroupLineChartViewBinding::inflate)

    /**
     * This block must stay below the binding property: initializers run in order, so setupChart
     * would otherwise read binding before it is set.
     */
    init {
        setupChart(context, attrs)
    }


    /**
     * Builds the limit line at the given value with empty label text, coloured with avg_color and
     * using the medium font.
     */
    private fun createLimitLine(limit: Float): LimitLine {
        return LimitLine(limit, "").apply {
            setLineWidth(1f)
            enableDashedLine(20f, 10f, 0f)
            setLabelPosition(LimitLine.LimitLabelPosition.LEFT)
            setLineColor(ContextCompat.getColor(context, R.color.avg_color))
            setTypeface(ResourcesCompat.getFont(context, R.font.mulish_medium))
        }
    }

    /**
     * Every line in the chart goes through here, so segments differ only in colour, in whether
     * info is shown and in whether the dash setting is applied, which happens only when
     * showDashLine is true.
     */
    private fun createDataSet(
        entries: List<Entry>,
        lineColor: Int,
        showInfo: Boolean,
        showDashLine: Boolean
    ): LineDataSet {
        return LineDataSet(entries, "").apply {
            setColor(ContextCompat.getColor(context, lineColor))
            setLineWidth(1f)
            setMode(LineDataSet.Mode.LINEAR)
            setDrawCircles(showInfo)
            setDrawHorizontalHighlightIndicator(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawCircleHole(true)
            setCircleHoleColor(Color.WHITE)
            setCircleRadius(4f)
            setCircleHoleRadius(3.5f)
            setCircleColor(ContextCompat.getColor(context, R.color.colorTextBlueLight))
            setHighlightEnabled(true)
            setDrawValues(false)
            setDrawFilled(false)
            setAxisDependency(YAxis.AxisDependency.LEFT)

            if (showDashLine) {
                enableDashedLine(20f,10f,0f)
            }
        }
    }

    private fun updateChart(
        values: List<Float>,
        xAxisValues: List<String>
    ) {
        val chart = binding.lineChart
        // This is also true for an empty list, because all() on no elements is true, so the
        // no-data text shows whenever nothing can be plotted.
        val isAllNoData = values.all { it == -1f }
        setNoDataVisible(isAllNoData)

        chart.xAxis.setValueFormatter(IndexAxisValueFormatter(xAxisValues))

        val dataSets = mutableListOf<ILineDataSet>()
        val normalEntries = mutableListOf<Entry>()
        // Missing slots are collected at height 0 and drawn in a transparent colour, so their x
        // positions stay in the data without being visible.
        val transparentEntries = mutableListOf<Entry>()

        values.forEachIndexed { index, value ->
            if (value >= 0f) {
                // A zero score is plotted at 0.1 rather than 0; for example 0 becomes 0.1, while
                // 57 stays 57.
                val final = max(0.1f, value)
                normalEntries.add(Entry(index.toFloat(), final))
            } else {
                // Add transparent point at 0
                transparentEntries.add(Entry(index.toFloat(), 0f))
            }
        }

        // Add transparent dataset
        dataSets.add(createDataSet(transparentEntries, R.color.transparent, showInfo = false, showDashLine = false))

        // Add visible datasets; segments spanning missing points are dashed
        if (normalEntries.size == 1) {
            // A lone value gets a one-point set so that it is still drawn, because the pair loop
            // below would produce nothing.
            val mainLineDataSet =
                createDataSet(listOf(normalEntries[0]), R.color.colorTextBlueLight, showInfo = true, showDashLine = false)
            dataSets.add(mainLineDataSet)
        } else {
            // Each neighbouring pair of plotted points becomes its own two-point set, so colour
            // and dashing can change per segment; with no plotted points, the range 0 until -1 is
            // empty and only the transparent set remains.
            for (i in 0 until normalEntries.size - 1) {
                val x1 = normalEntries[i]
                val x2 = normalEntries[i + 1]
                // The pair is dashed and faded whenever the difference between their x values is
                // anything other than exactly 1f.
                val shouldDashed = (x2.x - x1.x != 1f)

                val dataSet =
                    createDataSet(
                        listOf(x1, x2),
                        if (shouldDashed) R.color.white_op_60 else R.color.colorTextBlueLight,
                        true,
                        shouldDashed
                    )
                dataSets.add(dataSet)
            }
        }

        // This replaces all earlier data sets, and invalidate makes the chart redraw with the new
        // ones.
        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    private fun setupChart(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL

        // Apply attributes for TextViews
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.GroupLineChartView, 0, 0)
        typedArray.getString(R.styleable.GroupLineChartView_glcv_group_name)?.let {
            binding.tvGroupName.text = it
        }
        typedArray.getString(R.styleable.GroupLineChartView_glcv_description)?.let {
            binding.tvDescription.text = it
        }
        // The TypedArray must be recycled once both strings are read; an attribute that is absent
        // leaves the layout's own text in place.
        typedArray.recycle()

        val chart = binding.lineChart

        chart.apply {
            description.isEnabled = false
            setDragDecelerationFrictionCoef(0.9f)
            setDragEnabled(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            setHighlightPerDragEnabled(false)
            setPinchZoom(false)
            setClipValuesToContent(false)
            setExtraOffsets(0f, 32f, 0f, 10f)
            setDrawBorders(true)
            setBorderWidth(0.5f)
            setBorderColor(Color.parseColor("#33FFFFFF"))

            legend.isEnabled = false

            // The marker is given this chart before it is installed as the chart's marker.
            val marker = MyMarkerView(context)
            marker.setChartView(this)
            this.marker = marker

            axisRight.apply {
                isEnabled = false
                setGridColor(0)
            }

            axisLeft.apply {
                setLabelCount(11, true)
                setDrawGridLines(false)
                setDrawZeroLine(true)
                setDrawLimitLinesBehindData(true)
                setAxisMinimum(0f)
                setAxisMaximum(100f)
                setGridColor(0)
                setTextSize(10f)
                setTextColor(Color.parseColor("#9FFFFFF9"))
                setTypeface(ResourcesCompat.getFont(context, R.font.mulish_regular))
                setZeroLineColor(Color.WHITE)
                setZeroLineWidth(1f)
                // Only label the bottom, the average limit and the top of the scale
                setValueFormatter { value, _ ->
                    if (value == 0f || value == 60f || value == 100f) {
                        value.toInt().toString()
                    } else ""
                }
                // The limit line sits at 60, the same value the formatter labels, so the middle
                // label lines up with it.
                addLimitLine(createLimitLine(60f))
            }

            xAxis.apply {
                setLabelCount(7, true)
                setDrawGridLines(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                setTextColor(Color.parseColor("#9FFFFFF9"))
                setAxisLineColor(Color.parseColor("#9FFFFFF9"))
                setTextSize(10f)
                setTypeface(ResourcesCompat.getFont(context, R.font.mulish_regular))
            }
        }

        // Starting in the empty state shows seven blank slots, the "--" score and every indicator
        // in the undefined tint until setData is called.
        setData(GroupLineChartData.Empty)

    }

    private fun setNoDataVisible(visible: Boolean) {
        binding.tvNoData.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Shows the score rounded to a whole number, for example 72.5 as 73, or "--" for any negative
     * score, then tints the indicator slots.
     */
    private fun updateScore(score: Double, ranking: Ranking) {
        if (score < 0) {
            binding.tvScore.text = "--"
        } else {
            binding.tvScore.text = score.roundToInt().toString()
        }

        val undefineTint = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                Ranking.Undefine.colorResId
            )
        )
        val rankingTint = ColorStateList.valueOf(
            ContextCompat.getColor(
                context,
                ranking.colorResId
            )
        )
        // The indicator's children are in the order risky, moderate, safe; Undefine maps to -1,
        // which matches no child, so every slot gets the undefined tint.
        val selectedPosition = when (ranking) {
            Ranking.RISKY -> 0
            Ranking.MODERATE -> 1
            Ranking.SAFE -> 2
            Ranking.Undefine -> {
                -1
            }
        }

        binding.viewIndicator.children.forEachIndexed { index, view ->
            if (index == selectedPosition) {
                view.backgroundTintList = rankingTint
            } else {
                view.backgroundTintList = undefineTint
            }
        }
    }

    /**
     * Empty renders seven -1 values with blank x labels, which brings up the no-data text and an
     * undefined score, and leaves visibility unchanged; Success makes the view visible and shows
     * the given data.
     */
    fun setData(data: GroupLineChartData) {
        if (data == GroupLineChartData.Empty) {
            updateChart(
                values = List(7) { -1f },
                xAxisValues = List(7) { "" },
            )
            updateScore(score = -1.0, ranking = Ranking.Undefine)
        } else if (data is GroupLineChartData.Success) {
            visibility = View.VISIBLE
            updateChart(values = data.values, xAxisValues = data.xAxisValues)
            updateScore(data.score, data.ranking)
        }
    }

}
