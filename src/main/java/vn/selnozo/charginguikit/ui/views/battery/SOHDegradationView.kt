/*
 * Draws a battery state-of-health chart with a headline percentage, built on MPAndroidChart's
 * LineChart inside an inflated binding. At construction, XML attributes set the title and value
 * text, the chart and its axes are configured once, and an all-zero placeholder series is loaded.
 * Callers then push `SOHData` through `setData`, which builds x-axis labels and the percent text
 * and hands both to `updateChart`. `updateChart` rebuilds the whole `LineData` on every call,
 * splitting zero readings from real ones.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.hide
import com.selnozo.companion.core.extensions.setHidden
import com.selnozo.companion.core.utils.TextUtils
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ViewSohDegradationBinding

class SOHDegradationView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Declared above the `init` block on purpose: Kotlin runs initializers in declaration order,
     * so `setupChart` would hit an uninitialized binding if this moved below it.
     */
    private val binding: ViewSohDegradationBinding =
        customViewInflate(ViewSohDegradationBinding::inflate)

    init {
        setupChart(context, attrs)
    }

    private fun setupChart(context: Context, attrs: AttributeSet?) {
        orientation = HORIZONTAL
        context.obtainStyledAttributes(
            attrs,
            R.styleable.SOHDegradationView,
            0,
            0
        ).apply {
            // Both XML attributes are optional; a missing one leaves the layout's default text in
            // place. The typed array is recycled after the reads.
            getString(R.styleable.SOHDegradationView_soh_title)?.let { setTitle(it) }
            getString(R.styleable.SOHDegradationView_soh_value)?.let { setValue(it) }
            recycle()
        }

        binding.lineChart.apply {
            description.isEnabled = false
            setTouchEnabled(false)
            dragDecelerationFrictionCoef = 0.9f
            isDragEnabled = false
            setScaleEnabled(false)
            setDrawGridBackground(false)
            isHighlightPerDragEnabled = false
            setPinchZoom(false)
            setClipValuesToContent(false)
            // Extra space on the right and bottom only, in the order left, top, right, bottom.
            setExtraOffsets(0f, 0f, 20f, 20f)

            legend.isEnabled = false

            axisRight.apply {
                isEnabled = false
                axisLineColor = Color.TRANSPARENT
            }

            axisLeft.apply {
                // With the range forced to 0..110, twelve forced labels land exactly on 0, 10, 20
                // … 110, so the formatter below sees 50, 70 and 100 as exact values.
                setLabelCount(12, true)
                setDrawLabels(true)
                setDrawGridLines(false)
                setDrawZeroLine(true)
                axisMaximum = 110f
                axisMinimum = 0f
                axisLineColor = Color.TRANSPARENT
                textSize = 10f
                textColor = Color.parseColor("#9FFFFFF9")
                typeface = ResourcesCompat.getFont(context, R.font.mulish_regular)
                zeroLineColor = Color.WHITE
                zeroLineWidth = 1f
                // Only the limit line values get a label
                valueFormatter = IAxisValueFormatter { value, _ ->
                    when (value) {
                        50f, 70f, 100f -> "${value.toInt()}%"
                        else -> ""
                    }
                }

                // The 70 line uses the semantic green and the 100 and 50 lines a faded white; all
                // three are dashed, and their values match the only y labels the formatter prints.
                addLimitLine(createLimitLine(70f, R.color.green_semantic))
                addLimitLine(createLimitLine(100f, R.color.white_op_20))
                addLimitLine(createLimitLine(50f, R.color.white_op_20))
            }

            xAxis.apply {
                setDrawGridLines(false)
                position = XAxis.XAxisPosition.BOTTOM
                textColor = Color.parseColor("#9FFFFFF9")
                textSize = 10f
                typeface = ResourcesCompat.getFont(context, R.font.mulish_regular)
            }
        }
        // Loads the placeholder series so the chart has an axis frame and "--%" before any real
        // data arrives.
        setData(SOHData.Empty)
    }

    /**
     * `color` is a colour resource id, resolved against the view's context. The dash pattern is 20
     * on, 10 off, starting at phase 0.
     */
    private fun createLimitLine(limit: Float, color: Int): LimitLine {
        return LimitLine(limit, "").apply {
            lineWidth = 1f
            enableDashedLine(20f, 10f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.LEFT
            lineColor = ContextCompat.getColor(context, color)
            textColor = ContextCompat.getColor(context, color)
            typeface = ResourcesCompat.getFont(context, R.font.mulish_medium)

        }
    }

    fun setData(data: SOHData) {
        when (data) {
            SOHData.Empty -> {
                val values = mutableListOf<Float>()
                val xAxisValues = mutableListOf<String>()
                // Twelve zero points give the x axis a fixed width with blank labels. Because
                // every point is zero, all of them fall into the transparent series in
                // `updateChart`, so no visible line is drawn.
                repeat(12) {
                    values.add(0f)
                    xAxisValues.add("")
                }
                updateChart(values, xAxisValues, "--%")
                binding.noDataText.hide()
            }

            is SOHData.Success -> {
                // Only the first and last points get a label. For 5 values the labels are [start,
                // "", "", "", end]. With a single value, index 0 matches first, so only `start` is
                // shown.
                val xAxisValues = data.values.mapIndexed { index, value ->
                    when (index) {
                        0 -> data.start
                        data.values.size - 1 -> data.end
                        else -> ""
                    }
                }
                // A null percent shows "--%" instead of a number.
                val percent = data.percent?.let {
                    TextUtils.formatDecimal(
                        it.toString().toBigDecimal().toDouble(), 0
                    ) + "%"
                } ?: "--%"
                updateChart(data.values, xAxisValues, percent)
                binding.noDataText.setHidden(xAxisValues.isEmpty())
            }
        }
    }

    private fun updateChart(
        values: List<Number>,
        xAxisValues: List<String>,
        percent: String
    ) {
        binding.value.text = percent
        val lineChart = binding.lineChart
        val xAxis = binding.lineChart.xAxis
        xAxis.valueFormatter =
            IndexAxisValueFormatter(xAxisValues)
        xAxis.axisMinimum = 0f
        xAxis.granularity = 1f
        xAxis.setGranularityEnabled(true)
        // Forcing one label per entry, with granularity 1 from x = 0, keeps each
        // `IndexAxisValueFormatter` label on its own point index.
        xAxis.setLabelCount(xAxisValues.size, true)

        val dataSetList = mutableListOf<ILineDataSet>()

        // green line
        val entriesGreen = mutableListOf<Entry>()
        val emptyLineEntries = mutableListOf<Entry>()

        // Zero scores go to a transparent series so they take no visible space on the line. For
        // [90, 0, 85] the green series holds x = 0 and x = 2, and the linear line joins them
        // directly rather than dipping to the axis at x = 1.
        values.mapIndexed { index, score ->
            when (score.toFloat() == 0f) {
                true -> emptyLineEntries.add(Entry(index.toFloat(), score.toFloat()))
                else -> entriesGreen.add(Entry(index.toFloat(), score.toFloat()))
            }
        }
        dataSetList.add(createDataSet(entriesGreen, R.color.green_semantic))
        dataSetList.add(createDataSet(emptyLineEntries, R.color.transparent))
        val lineData = LineData(dataSetList)
        lineChart.setData(lineData)
        lineChart.invalidate()
    }


    private fun createDataSet(
        entries: List<Entry>,
        @ColorRes lineColor: Int
    ): LineDataSet {
        return LineDataSet(entries, "").apply {
            // Colors
            color = ContextCompat.getColor(context, lineColor)
            lineWidth = 2f
            // Line properties
            mode = LineDataSet.Mode.LINEAR
            // Highlighting, values and circles are turned off, so each series draws only a plain
            // 2px line plotted against the left axis.
            isHighlightEnabled = false
            setDrawValues(false)
            setDrawCircles(false)
            setDrawCircleHole(false)
            setAxisDependency(YAxis.AxisDependency.LEFT)
        }
    }

    private fun setTitle(title: String) {
        binding.title.text = title
    }

    private fun setValue(value: String) {
        binding.value.text = value
    }
}
