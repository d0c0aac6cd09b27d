/*
 * Custom vertical LinearLayout that shows a titled MPAndroidChart line chart of charge values over
 * time. The init block reads the y range, an optional threshold, the line colour and the title
 * from XML attributes, then initChart styles the chart and draws the empty state. setData can
 * override the y bounds, rebuilds the left axis through updateYAxis, and then plots either
 * placeholder points or real ChartPoints. For real points, setChargingPointsData builds six evenly
 * spaced time labels and plotChargingPoints maps each point onto that 0–5 x scale. The shared
 * yMin, yMax and yThreshold fields drive both the axis labels and the clamping of plotted values,
 * so the axis must be updated before plotting.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.visible
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.chargingkitapi.models.battery.ChartPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ViewLastChargeBinding
import kotlin.math.roundToInt

class LastChargeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Declared before the init block, so it is already inflated when init calls setTitle and
     * initChart.
     */
    private val binding: ViewLastChargeBinding =
        customViewInflate(ViewLastChargeBinding::inflate)

    private var yMin: Float = 0f
    private var yMax: Float = 0f
    /**
     * A value of -1f means no threshold: no limit line is drawn, 21 y labels are used instead of
     * 20, and the midpoint label is shown instead.
     */
    private var yThreshold: Float = -1f
    /**
     * Overridden by lc_line_color and used as the default colour for every data set created later.
     */
    private var lineColor = Color.WHITE

    private fun createThresholdLine(limit: Float): LimitLine {
        return LimitLine(limit, "").apply {
            lineWidth = 2f
            // The dash pattern is 20 px drawn, then 10 px gap, with no phase offset.
            enableDashedLine(20f, 10f, 0f)
            labelPosition = LimitLine.LimitLabelPosition.LEFT
            lineColor = ContextCompat.getColor(context, R.color.green_semantic)
            typeface = ResourcesCompat.getFont(context, R.font.mulish_medium)
        }
    }

    /**
     * The default is read from lineColor at call time, so it reflects the XML attribute.
     */
    private fun createLineDataSet(
        entries: List<Entry>,
        lineColorInt: Int = lineColor
    ): LineDataSet {
        return LineDataSet(entries, "").apply {
            color = lineColorInt
            lineWidth = 2f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            cubicIntensity = 0.2f
            setDrawCircles(false)
            setDrawValues(false)
            setDrawFilled(false)
            axisDependency = YAxis.AxisDependency.LEFT
        }
    }

    private fun formatTimestamp(timestamp: Long): String {
        val date = TimeUtils.getDate(timestamp)
        return CAppUnitConverter.formatDate(date)
    }

    init {
        orientation = VERTICAL
        // Get attributes from XML
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.LastChargeView, 0, 0
        ).apply {
            // The defaults here match the field initializers, so a missing attribute leaves a
            // field unchanged.
            yMin = getFloat(R.styleable.LastChargeView_lc_min, 0f)
            yMax = getFloat(R.styleable.LastChargeView_lc_max, 0f)
            yThreshold = getFloat(R.styleable.LastChargeView_lc_threshold, -1f)

            lineColor = getColor(R.styleable.LastChargeView_lc_line_color, lineColor)

            val title = getString(R.styleable.LastChargeView_lc_title)
            if (title != null)
                setTitle(title)

            // The TypedArray must be recycled after reading; it is not touched again.
            recycle()
        }
        // Runs after the attributes are read because axis setup depends on yMin, yMax and
        // yThreshold.
        initChart(context, attrs)
    }

    private fun isWithinTolerance(value: Float, other: Float, tolerance: Float): Boolean {
        return kotlin.math.abs(value - other) <= tolerance
    }

    private fun initChart(
        context: Context,
        attrs: AttributeSet?,
    ) {
        // Configure chart appearance
        binding.lineChart.apply {
            description.isEnabled = false

            // Disable user interaction
            setTouchEnabled(false)
            dragDecelerationFrictionCoef = 0.9f
            setDragEnabled(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            isHighlightPerDragEnabled = false
            setPinchZoom(false)
            // Together with the clamping in plotChargingPoints, this keeps the curve inside the
            // chart area.
            setClipValuesToContent(true)

            setExtraOffsets(
                0f,  // left
                0f,  // top
                30f, // right
                10f  // bottom
            )

            // Border settings
            setDrawBorders(true)
            setBorderWidth(0.5f)
            setBorderColor(Color.parseColor("#33FFFFFF"))

            // Disable legend
            legend.isEnabled = false

            // Configure right Y-axis (disable it)
            axisRight.apply {
                isEnabled = false
                setGridColor(0)
            }

            // Configure left Y-axis
            axisLeft.apply {
                setDrawGridLines(false)
                setDrawZeroLine(yMin == 0f)
                setDrawLimitLinesBehindData(true)
                setGridColor(0)
                textSize = 10f
                textColor = Color.parseColor("#9FFFFFF9")
                typeface = ResourcesCompat.getFont(context, R.font.mulish_regular)
                zeroLineColor = Color.WHITE
                setZeroLineWidth(1f)
            }

            // Configure X-axis
            xAxis.apply {
                setDrawGridLines(false)
                setPosition(XAxis.XAxisPosition.BOTTOM)
                textColor = Color.parseColor("#9FFFFFF9")
                textSize = 10f
                typeface = ResourcesCompat.getFont(context, R.font.mulish_regular)
            }

            updateYAxis()
            // Draws the placeholder state, so the chart is never left without data after
            // construction.
            setData(ChargeData.Empty)
        }
    }

    private fun updateYAxis() {
        binding.lineChart.axisLeft.apply {
            // With 21 labels the midpoint lands on a label. For example, with yMin 0 and yMax 100
            // the step is 5, and 50 is label 10. With a threshold, 20 labels give a step of about
            // 5.26.
            val labelCount = if (yThreshold == -1f) 21 else 20
            val range = (yMax - yMin).coerceAtLeast(0f)
            // If range is 0 (min equals max), fall back to a step of 1
            val granularity = if (range == 0f) 1f else range / (labelCount - 1)
            // Label positions come from float arithmetic, so matches use a slack of 5% of a step
            // (at least 0.001). For example, a step of 5 gives a tolerance of 0.25.
            val tolerance = if (range == 0f) 0.001f else (granularity * 0.05f).coerceAtLeast(0.001f)

            setLabelCount(labelCount, true)
            axisMinimum = yMin
            axisMaximum = yMax
            this.granularity = granularity
            setDrawZeroLine(yMin == 0f)
            removeAllLimitLines()

            val targetValue = (yMax + yMin) / 2f
            // Only labels near the min, the max, and either the threshold or the midpoint get
            // text; every other label is blank.
            setValueFormatter { value, _ ->
                when {
                    isWithinTolerance(value, yMin, tolerance) -> yMin.roundToInt().toString()
                    isWithinTolerance(value, yMax, tolerance) -> yMax.roundToInt().toString()
                    // When a threshold is set it takes the place of the midpoint label.
                    yThreshold != -1f && isWithinTolerance(
                        value,
                        yThreshold,
                        tolerance
                    ) -> yThreshold.roundToInt().toString()

                    yThreshold == -1f && isWithinTolerance(
                        value,
                        targetValue,
                        tolerance
                    ) -> targetValue.roundToInt().toString()

                    else -> ""
                }
            }

            // Add threshold line if specified
            if (yThreshold != -1f) {
                addLimitLine(createThresholdLine(yThreshold))
            }
        }
    }

    /**
     * Plot the charging points by timestamp; points without a value or timestamp are skipped.
     * @param chargingPoints List of ChartPoint
     */
    fun setChargingPointsData(chargingPoints: List<ChartPoint>) {
        // The filter guarantees that the non-null assertions on value and timestamp further down
        // hold.
        val validPoints = chargingPoints.filter { it.value != null && it.timestamp != null }
        if (validPoints.isEmpty()) {
            setData(ChargeData.Empty)
            return
        }
        // Determine min and max timestamps
        val minTimestamp = validPoints.minOf { it.timestamp!! }
        val maxTimestamp = validPoints.maxOf { it.timestamp!! }
        // Generate 6 labels and their corresponding timestamps
        val labelCount = 6
        val xAxisLabels = mutableListOf<String>()
        val labelTimestamps = mutableListOf<Long>()
        val timeRange = maxTimestamp - minTimestamp
        // Float spacing between label times. For example, a range from 0 to 1000 gives 200, so
        // labels fall at 0, 200, … 1000. Identical timestamps give six identical labels.
        val interval = timeRange / (labelCount - 1).toFloat()
        for (i in 0 until labelCount) {
            val ts = minTimestamp + (interval * i).toLong()
            labelTimestamps.add(ts)
            xAxisLabels.add(formatTimestamp(ts))
        }
        plotChargingPoints(validPoints, labelTimestamps, xAxisLabels)
    }

    private fun plotChargingPoints(
        chargingPoints: List<ChartPoint>,
        labelTimestamps: List<Long>,
        xAxisLabels: List<String>
    ) {
        val chart = binding.lineChart
        // Sorted by time so the cubic line is drawn left to right.
        val sorted = chargingPoints.sortedBy { it.timestamp!! }
        val minTimestamp = labelTimestamps.first()
        val maxTimestamp = labelTimestamps.last()
        val timeRange = (maxTimestamp - minTimestamp)
        chart.xAxis.apply {
            setValueFormatter { value, _ ->
                val idx = value.roundToInt()
                // Positions between whole indices or outside 0..5 get no text.
                if (idx in xAxisLabels.indices) xAxisLabels[idx] else ""
            }
            axisMinimum = 0f
            axisMaximum = (xAxisLabels.size - 1).toFloat()
            granularity = 1f
            setLabelCount(xAxisLabels.size, true)
        }
        val dataSets = mutableListOf<LineDataSet>()
        // Single data set for charging points
        val allEntries = mutableListOf<Entry>()
        for (point in sorted) {
            val timestamp = point.timestamp!!
            val value = point.value!!
            // Values outside the axis range are pinned to it. For example, 105 with a yMax of 100
            // is drawn at 100.
            val displayValue = when {
                value > yMax -> yMax
                value < yMin -> yMin
                else -> value
            }
            // Scales time onto the label index range. For example, a point 300 ms into a 1000 ms
            // range becomes 0.3 × 5 = 1.5. If all timestamps are equal, every point sits at x = 0.
            val xIndex = if (timeRange == 0L) 0f
                else ((timestamp - minTimestamp).toFloat() / timeRange.toFloat()) * (xAxisLabels.size - 1)
            allEntries.add(Entry(xIndex, displayValue))
        }
        val allDataSet = createLineDataSet(allEntries)
        dataSets.add(allDataSet)
        // Create the LineData with all data sets
        val chartData = LineData(dataSets)
        chart.data = chartData
        chart.invalidate()
    }

    private fun plotValues(
        values: List<Float>,
        xAxisValues: List<String>
    ) {
        val chart = binding.lineChart
        chart.xAxis.apply {
            // Format X-axis labels
            val totalLabels = xAxisValues.size
            val desiredLabels = 6
            // Picks six evenly spread indices to label. For example, 11 labels give a step of 2,
            // so indices 0, 2, 4, 6, 8 and 10 are labelled.
            val validIndices = if (totalLabels > desiredLabels) {
                val step = (totalLabels - 1).toFloat() / (desiredLabels - 1)
                (0 until desiredLabels).map { (it * step).roundToInt() }
            } else {
                (0 until totalLabels).toList()
            }
            setValueFormatter { value, _ ->
                if (validIndices.contains(value.roundToInt()))
                    xAxisValues.getOrNull(value.roundToInt()) ?: ""
                else ""
            }
            axisMinimum = 0f
            axisMaximum = (totalLabels - 1).toFloat()
            granularity = 1f
            setLabelCount(totalLabels, true)
        }

        val dataSets = mutableListOf<LineDataSet>()

        val entries = ArrayList<Entry>()
        val dotEntries = ArrayList<Entry>() // Entries for indices with -1f values
        // Each -1f value is plotted at y = 0 in a separate data set; every other value goes to the
        // visible line.
        values.mapIndexed { index, chargeLevel ->
            if (chargeLevel == -1f) {
                dotEntries.add(Entry(index.toFloat(), 0f)) // Bottom of the graph
            } else {
                entries.add(Entry(index.toFloat(), chargeLevel))
            }
        }
        dataSets.add(createLineDataSet(entries))
        // The transparent set keeps the placeholder entries in the chart data without drawing
        // them.
        dataSets.add(createLineDataSet(dotEntries, Color.TRANSPARENT))
        // Create the LineData with all data sets
        chart.data = LineData(dataSets)
        chart.invalidate()
    }

    /**
     * Generates Java overloads so Java callers can omit the trailing bounds.
     */
    @JvmOverloads
    fun setData(
        data: ChargeData,
        yMin: Float? = null,
        yMax: Float? = null,
        yThreshold: Float? = null
    ) {

        // A null argument keeps the previous bound, so overrides persist across later calls.
        this.yMin = yMin ?: this.yMin
        this.yMax = yMax ?: this.yMax
        this.yThreshold = yThreshold ?: this.yThreshold
        // The axis is rebuilt before plotting because clamping reads the new bounds.
        updateYAxis()

        when (data) {
            ChargeData.Empty -> {
                // Prepare default entries (30 -1f values)
                val defaultEntries = MutableList(30) { -1f }
                // Default x-axis values (empty)
                val defaultXAxisValues = emptyList<String>()
                plotValues(defaultEntries, defaultXAxisValues)
                binding.noDataText.gone()
            }

            is ChargeData.Success -> {
                binding.noDataText.visible()
                // Empty or invalid point lists fall back to the Empty plot inside
                // setChargingPointsData.
                setChargingPointsData(data.chargingPoints)
            }
        }
    }

    /**
     * Also called from init when the lc_title attribute is present.
     */
    fun setTitle(title: String) {
        binding.title.text = title
    }
}
