/*
 * A vertical LinearLayout that inflates its own binding, reads a group name, a description and a
 * bar colour from XML attributes, and drives an MPAndroidChart bar chart inside it. Callers pass a
 * GroupBarChartData to setChartData, which either shows the no-data state or formats the x labels
 * and hands the threshold, values and labels to updateChart. updateChart rebuilds the y-axis limit
 * lines, sizes the axis from the larger of the data and the threshold, reuses or creates the
 * single data set, and picks a bar width from the entry count. Throughout, a value of -1 marks a
 * slot with no data.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.selnozo.companion.core.extensions.customViewInflate
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.battery.TimePeriodEnum
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.GroupBarChartHabitViewBinding
import kotlin.math.ceil

class GroupBarChartHabitView constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above
     * init; initAttributes writes to the binding and would otherwise find it uninitialised.
     */
    private val binding: GroupBarChartHabitViewBinding =
        customViewInflate(GroupBarChartHabitViewBinding::inflate)

    /**
     * Read only when the data set is first created in updateChart, which happens during
     * initAttributes after the attribute has been read, so later data updates keep this colour.
     */
    private var columnColor: Int = Color.BLUE

    /**
     * The y-axis top is always a multiple of this step.
     */
    private val gridStep = 10f

    init {
        initAttributes(context, attrs)
    }

    private fun createThresholdLine(limit: Float, graphMax: Float): LimitLine {
        // The value label is shown only when the line sits below 80% of the axis top. For example,
        // a threshold of 20 on a 70 axis (20 < 56) gets the label 20, while 45 on a 50 axis (45 ≥
        // 40) gets an empty label.
        val line = if (limit < graphMax * 0.8f) {
            LimitLine(limit, "${limit.toInt()}")
        } else {
            LimitLine(limit, "")
        }
        line.textColor = Color.parseColor("#99FFFFFF")
        line.lineWidth = 1f
        line.enableDashedLine(20f, 10f, 0f)
        line.labelPosition = LimitLine.LimitLabelPosition.LEFT
        line.lineColor = ContextCompat.getColor(context, R.color.color_green_common)
        line.typeface = ResourcesCompat.getFont(context, R.font.mulish_medium)
        return line
    }

    private fun createGuideLine(value: Float): LimitLine {
        return LimitLine(value, "${value.toInt()}").apply {
            textColor = Color.parseColor("#99FFFFFF")
            lineWidth = 0.5f
            enableDashedLine(20f, 0f, 0f) // solid line
            labelPosition = LimitLine.LimitLabelPosition.LEFT
            lineColor = ContextCompat.getColor(context, R.color.white_op_20)
            typeface = ResourcesCompat.getFont(context, R.font.mulish_medium)
        }
    }

    /**
     * Rounds up to the next multiple of gridStep and adds one more step when the value is already
     * a multiple, so the highest bar never touches the top. For example, 37 becomes 40, 40 becomes
     * 50 and 0 becomes 10.
     */
    private fun roundUpToStep(maxValue: Float): Float {
        return (ceil((maxValue / gridStep).toDouble()).toFloat() * gridStep)
            .let { if (it == maxValue) it + gridStep else it }
    }

    private fun updateChart(
        threshold: Float,
        values: List<Float>,
        xAxisValues: List<String>,
    ) {
        binding.barChart.run {
            // Clears the current highlight so the marker does not stay on an entry that the new
            // values replace.
            this.highlightValue(null)

            val maxAvg = values.maxOrNull() ?: 0f
            // The axis must fit both the tallest bar and the threshold line; with an empty list,
            // maxOrNull gives null and the threshold alone decides.
            val dataMax = maxOf(maxAvg, threshold)
            var graphMax = roundUpToStep(dataMax)
            // Trục Y
            with(axisLeft) {
                // Limit lines accumulate on the axis, so they are cleared before the threshold
                // line and the two guide lines are added again.
                removeAllLimitLines()

                // A threshold of zero or below, such as the -1 sent for the empty state, draws no
                // threshold line.
                if (threshold > 0f) {
                    val thresholdLine = createThresholdLine(threshold, graphMax)
                    addLimitLine(thresholdLine)
                }
                // When nothing is positive, as in the empty state where dataMax is -1, the axis
                // falls back to the 0–100 range also used in initAttributes.
                if (dataMax <= 0f) {
                    graphMax = 100f
                }
                axisMaximum = graphMax

                // Guide lines at 0 and at the axis top frame the plot area.
                val bottomGuideLine = createGuideLine(0f)
                addLimitLine(bottomGuideLine)
                val topGuideLine = createGuideLine(graphMax)
                addLimitLine(topGuideLine)

            }
            // Shows the no-data text whenever every value is -1, and also for an empty list; this
            // overrides the hiding done just before in setChartData's Success branch.
            setNoDataVisible(values.all { it == -1f })

            // Trục X
            xAxis.apply {
                // Bars sit at x = index, so label i of xAxisValues names bar i; each entry's data
                // holds whether its value is real rather than -1.
                valueFormatter = IndexAxisValueFormatter(xAxisValues)
                // Twelve or more labels are slanted so they fit, and labelCount matches the label
                // list so each bar gets one label.
                labelRotationAngle = if (xAxisValues.size >= 12) -45f else 0f
                granularity = 1f
                setCenterAxisLabels(true)
                labelCount = xAxisValues.size
                setCenterAxisLabels(false)
                position = XAxis.XAxisPosition.BOTTOM
            }

            // Tạo hoặc cập nhật dataset
            val entries = values.mapIndexed { index, value ->
                BarEntry(
                    index.toFloat(),
                    value,
                    value != -1f
                )
            }

            // An existing data set is updated in place and keeps its colour and draw settings.
            // Both the data and the chart are notified so that min/max and axis ranges are
            // recomputed. The else branch runs only on the first call, which comes from the empty
            // state in initAttributes.
            if (this.data != null && data.dataSetCount > 0) {
                (data.getDataSetByIndex(0) as BarDataSet).apply {
                    this.values = entries
                }.also {
                    data.notifyDataChanged()
                    notifyDataSetChanged()
                }
            } else {
                BarDataSet(entries, "").apply {
                    setDrawValues(false)
                    color = columnColor
                }.also { dataSet ->
                    this.data = BarData(dataSet)
                }
            }

            Timber.d("---> entries.size: "+entries.size)
            // Widths are in x units, with bars one unit apart: more than 10 bars use 0.67, 6–10
            // use 0.4, 4–5 use 0.26 and fewer use 0.2, so 7 bars get 0.4.
            var barWidth = 0.2f
            if(entries.size > 10){
                barWidth = 0.67f
            }else if (entries.size >= 6){
                barWidth = 0.4f
            }else if (entries.size >= 4){
                barWidth = 0.26f
            }
            data.barWidth = barWidth
            this.animateY(500)
            this.invalidate()
        }

    }

    private fun initAttributes(context: Context, attrs: AttributeSet?) {
        orientation = VERTICAL

        // The typed array is recycled at the end of this block, so every attribute must be read
        // before that call.
        context.obtainStyledAttributes(attrs, R.styleable.GroupBarChartHabitView).apply {
            getString(R.styleable.GroupBarChartHabitView_gbbv_group_name)?.let {
                binding.tvGroupName.text = it
            }

            getString(R.styleable.GroupBarChartHabitView_gbbv_description)?.let {
                binding.tvTotal.text = it
            }

            columnColor =
                getColor(R.styleable.GroupBarChartHabitView_gbbv_column_color, columnColor)

            recycle()
        }

        binding.barChart.apply {
            description.isEnabled = false
            // Touch stays on so a tap can highlight a bar and show the marker, while drag, scale
            // and pinch zoom are off so the chart stays fixed.
            setTouchEnabled(true)

            dragDecelerationFrictionCoef = 0.9f
            isDragEnabled = false
            setScaleEnabled(false)
            setDrawGridBackground(false)
            isHighlightPerDragEnabled = false
            setPinchZoom(false)
            setClipValuesToContent(false)

            // Tùy chỉnh padding
            setExtraOffsets(
                40f,     // left
                24f,     // top
                0f,      // right
                10f      // bottom
            )

            // Border xung quanh biểu đồ
            setDrawBorders(true)
            this.setBorderWidth(0.5f)
            this.setBorderColor(Color.parseColor("#33FFFFFF"))

            legend.isEnabled = false

            // Places the marker 10 px above the tapped bar instead of MyMarkerView's default of
            // 20.
            val marker: MyMarkerView = MyMarkerView(context)
            marker.setChartView(this)
            marker.offsetY = 10
            this.setMarker(marker)

            axisRight.apply {
                isEnabled = false
                setGridColor(0)
            }

            val yAxis = axisLeft
            // Forces exactly twelve evenly spaced labels between axisMinimum and axisMaximum.
            yAxis.setLabelCount(12, true)
            yAxis.setDrawAxisLine(false)
            yAxis.removeAllLimitLines()
            yAxis.setDrawGridLines(false)
            yAxis.axisMinimum = 0f
            // This starting range and the guide lines below are replaced by updateChart on every
            // data change.
            yAxis.axisMaximum = 100f
            yAxis.setGridColor(0)
            yAxis.textSize = 10f
            yAxis.textColor = Color.parseColor("#99FFFFFF")
            yAxis.setTypeface(ResourcesCompat.getFont(context, R.font.mulish_regular))
            yAxis.setDrawZeroLine(true)
            yAxis.zeroLineWidth = 1f
            yAxis.zeroLineColor = Color.WHITE // màu line ở vị trí 0


            // Thêm các guide lines với style khác biệt
            val bottomGuideLine = createGuideLine(0f)
            yAxis.addLimitLine(bottomGuideLine)
            val topGuideLine = createGuideLine(100f)
            yAxis.addLimitLine(topGuideLine)

            xAxis.apply {
                this.setDrawGridLines(false)
                this.position = XAxis.XAxisPosition.BOTTOM
                this.textColor = Color.parseColor("#99FFFFFF")
                this.setAxisLineColor(Color.parseColor("#99FFFFFF"))
                this.textSize = 10f
                this.setTypeface(ResourcesCompat.getFont(context, R.font.mulish_regular))
            }

            this.setFitBars(true)
        }

        // Starts in the no-data state; this call also creates the one data set that later updates
        // reuse.
        setChartData(GroupBarChartData.Empty)
    }

    private fun setNoDataVisible(visible: Boolean) {
        binding.tvNoData.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The name under which screens hand their chart data over. */
    fun bindData(data: GroupBarChartData) = setChartData(data)

    /**
     * Shows [data] in the chart, or the no-data state for [GroupBarChartData.Empty].
     */
    fun setChartData(data: GroupBarChartData) = when (data) {
        // Sends a single -1 placeholder with an empty label and a negative threshold, which
        // updateChart turns into the no-data text, no threshold line and a 0–100 axis.
        GroupBarChartData.Empty -> {
            setNoDataVisible(true)
            updateChart(
                threshold = -1f,
                values = listOf(-1f),
                xAxisValues = listOf("")
            )
        }

        is GroupBarChartData.Success -> {
            setNoDataVisible(false)
            // A null totalTime shows the default placeholder string.
            binding.tvTotal.text = data.distance?.toString()
                ?: context.getString(R.string.common_dot_default_2)

            // For the one-month range, each label is prefixed with a localised string and a space,
            // so a date "12" becomes that string followed by " 12"; other ranges use the labels as
            // given.
            val xAxisValues = if (data.period == TimePeriodEnum.OneMonth) {
                data.labels.map { dateString ->
                    String.format(
                        "%s %s",
                        resources.getString(R.string.feature_drivingscore_038),
                        dateString
                    )
                }
            } else {
                data.labels
            }
            // Values and labels are matched by index; if there are more values than labels, the
            // later bars get empty labels from IndexAxisValueFormatter.
            updateChart(data.threshold, data.values, xAxisValues)
        }
    }
}
