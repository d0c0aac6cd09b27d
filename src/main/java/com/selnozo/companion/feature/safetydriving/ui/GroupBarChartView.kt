/*
 * Composite view that pairs a header (group name, description, optional ranking and score) with a
 * bar chart of scores. applyAttributes runs once from init: it reads XML attributes, styles the
 * chart, its axes and marker, adds a limit line at 60, and then shows an empty state. After that,
 * setData is the entry point. It maps the sealed chart state to bar values and labels and passes
 * them to updateBarChart, which treats -1 as a missing value and toggles the no-data text.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.data.model.TimeRange
import com.selnozo.companion.feature.safetydriving.databinding.GroupBarChartViewBinding

class GroupBarChartView(context: Context, attrs : AttributeSet?) : LinearLayout(context, attrs) {

    private val binding = customViewInflate(GroupBarChartViewBinding::inflate)

    init {
        applyAttributes(context, attrs)
    }

    /**
     * Builds a dashed reference line with no label text, drawn in the average color, at the given
     * y value.
     */
    private fun createAverageLimitLine(limit: Float): LimitLine {
        return LimitLine(limit, "").apply {
            setLineWidth(1f)
            enableDashedLine(20f, 10f, 0f)
            setLabelPosition(LimitLine.LimitLabelPosition.LEFT)
            setLineColor(ContextCompat.getColor(context, R.color.avg_color))
            setTypeface(ResourcesCompat.getFont(context, R.font.mulish_medium))
        }
    }

    private fun updateBarChart(values: List<Float>, xAxisValues: List<String>) {
        val chart =  binding.barChart

        // A value of -1 marks a slot with no data. When every slot is -1 the no-data text is
        // shown, and the same holds for an empty list.
        val isEmpty = values.all { it == -1f }
        setNoDataVisible(isEmpty)

        chart.xAxis.apply {
            valueFormatter = IndexAxisValueFormatter(xAxisValues)
            // Twelve or more labels are drawn at -45 degrees; fewer labels stay horizontal.
            labelRotationAngle = if (xAxisValues.size >= 12) -45f else 0f
            setGranularity(1f)
            setGranularityEnabled(true)
            setLabelCount(xAxisValues.size)
            setCenterAxisLabels(false)
            position = XAxis.XAxisPosition.BOTTOM
        }

        // Each value becomes a bar at its index. A Boolean saying whether the value is real is
        // attached as the entry's data object.
        val entries = values.mapIndexed { index, value ->
            BarEntry(
                index.toFloat(),
                value,
                value != -1f
            )
        }

        // When the chart already holds a data set, its entries are replaced in place and the chart
        // is told its data changed. Otherwise a new blue data set is created and attached.
        if (chart.data != null && chart.data!!.getDataSetCount() > 0) {
            val set = chart.data!!.getDataSetByIndex(0) as BarDataSet
            set.setValues(entries)
            chart.data!!.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            val set = BarDataSet(entries, "")
            set.setDrawValues(false)
            set.setColor(Color.parseColor("#1464F4"))
            val data = BarData(set)
            chart.setData(data)
            data.setBarWidth(0.35f)
            chart.setData(data)
        }

        chart.animateY(500)
        chart.invalidate()
    }

    private fun applyAttributes(context: Context, attrs : AttributeSet?) {
        orientation = VERTICAL

        context.obtainStyledAttributes(attrs, R.styleable.GroupBarChartView, 0, 0).apply {
            getString(R.styleable.GroupBarChartView_gbbv_group_name)?.let {
                binding.tvGroupName.text = it
            }

            getString(R.styleable.GroupBarChartView_gbbv_description)?.let {
                binding.tvDescription.text = it
            }

            // The ranking flag shows or hides both the ranking view and the score, and makes the
            // description all caps.
            val isShowRanking = getBoolean(R.styleable.GroupBarChartView_gbbv_show_ranking, false)
            binding.viewRanking.visibility = if (isShowRanking) VISIBLE else GONE
            binding.tvScore.visibility = if (isShowRanking) VISIBLE else GONE
            binding.tvDescription.isAllCaps = isShowRanking

            recycle()
        }


        val chart =  binding.barChart

        chart.getDescription().setEnabled(false)

        // enable touch gestures
        chart.setTouchEnabled(true)
        chart.setDragDecelerationFrictionCoef(0.9f)

        // Dragging, scaling and pinch zoom are off while touch stays on, so taps can still select
        // bars for the marker set below.
        chart.setDragEnabled(false)
        chart.setScaleEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setHighlightPerDragEnabled(false)

        // if disabled, scaling can be done on x- and y-axis separately
        chart.setPinchZoom(false)
        chart.setClipValuesToContent(false)
        chart.setExtraOffsets(0f, 32f, 0f, 10f)
        chart.setDrawBorders(true)
        chart.setBorderWidth(0.5f)
        chart.setBorderColor(Color.parseColor("#33FFFFFF"))

        chart.getLegend().setEnabled(false)

        // create a custom MarkerView (extend MarkerView) and specify the layout
        // to use for it
        val mv = MyMarkerView(context)
        mv.setChartView(chart)
        mv.offsetY = 10

        // set the marker to the chart
        chart.setMarker(mv)
        chart.getAxisRight().setEnabled(false)
        chart.getAxisRight().setGridColor(0)

        val y: YAxis = chart.getAxisLeft()
        // Eleven labels are forced on the left axis, and the formatter below blanks every one
        // except 0, 60 and 100.
        y.setLabelCount(11, true)
        y.setDrawGridLines(false)
        y.setAxisMinimum(0f)
        y.setAxisMaximum(100f)
        y.setGridColor(0)
        y.setTextSize(10f)
        y.setTextColor(Color.parseColor("#9FFFFFF9"))
        y.setTypeface(ResourcesCompat.getFont(context, R.font.mulish_regular))

        y.setDrawZeroLine(true)
        y.setZeroLineColor("#FFFFFF".toColorInt())
        y.setZeroLineWidth(1f)

        y.setValueFormatter { value, _ ->
            if (value == 0f || value == 60f || value == 100f) {
                return@setValueFormatter value.toInt().toString() // hiển thị 0, 60, 100
            }
            "" // bỏ qua các label khác
        }

        // The limit line at 60 sits on the same value that the formatter keeps as a label.
        val al = createAverageLimitLine(60f)
        val axisLeft: AxisBase = chart.getAxisLeft()
        axisLeft.addLimitLine(al)

        val xAxis = chart.xAxis
        xAxis.setDrawGridLines(false)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setTextColor(Color.parseColor("#9FFFFFF9"))
        xAxis.setAxisLineColor(Color.parseColor("#9FFFFFF9"))
        xAxis.setTextSize(10f)
        xAxis.setTypeface(ResourcesCompat.getFont(context, R.font.mulish_regular))

        chart.setFitBars(true)

        // Ending with the empty state means the chart shows seven blank slots and the no-data text
        // until setData is called with real values.
        setData(GroupBarChartData.Empty)
    }

    private fun setNoDataVisible(isVisible: Boolean) {
        binding.tvNoData.visibility = if (isVisible) VISIBLE else GONE
    }

    fun setData(data: GroupBarChartData) {
        when (data) {
            GroupBarChartData.Empty -> {
                setNoDataVisible(true)
                // Seven -1 values with blank labels keep the axis laid out, while updateBarChart
                // keeps the no-data text visible.
                updateBarChart(List(7) { -1f }, List(7) { "" })
            }
            is GroupBarChartData.Success -> {
                setNoDataVisible(false)

                // For the last-month range, each label is prefixed with a localized string
                // resource plus a space. Other ranges use the labels as given.
                val labels = if (data.timeRange == TimeRange.LAST_MONTH) {
                    data.xAxisValues.map {
                        "${resources.getString(R.string.feature_drivingscore_038)} $it"
                    }
                } else {
                    data.xAxisValues
                }
                // The no-data text hidden above is shown again by updateBarChart if every value is
                // -1.
                updateBarChart(data.values, labels)
            }
        }
    }




}
