/*
 * Draws one week or one month of driving data as a bar chart, one bar per day. newInstance sets
 * the driving item and the period index. View creation or updateItem then asks the view model for
 * that period, and the observed model list flows through renderModels, setupChart and
 * initChartData. The fields item, position and selected are read on every redraw, so they must be
 * set before observeModels runs. Styling is applied on each redraw, but the data set is built once
 * and later only has its entries and fills replaced.
 */
package com.selnozo.vehicle.drivingtrend.chart

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.extensions.observeNonNullOnce
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import com.selnozo.companion.vehiclekit.model.DrivingModel
import com.selnozo.companion.vehiclekit.model.ItemDriving
import com.selnozo.vehicle.R
import com.selnozo.vehicle.databinding.FragmentChartBinding
import com.selnozo.vehicle.ui.XYMarkerView
import com.selnozo.vehicle.ultis.dataSetLabelRes
import com.selnozo.vehicle.ultis.inactiveBarDrawable
import com.selnozo.vehicle.ultis.markerFormat
import com.selnozo.vehicle.ultis.selectedBarDrawable
import com.selnozo.vehicle.ultis.unselectedBarDrawable
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChartFragment :
    Hilt_ChartFragment<FragmentChartBinding>(FragmentChartBinding::inflate) {

    private val viewModel: ChartViewModel by viewModels()
    /**
     * Driving item on display: its tab type picks the week or month layout, its top filter picks
     * the plotted metric, and its averages place the limit line.
     */
    private var item = ItemDriving()
    /**
     * Index into the item's week or month start list; only newInstance sets it, otherwise it stays
     * 0.
     */
    private var position = 0
    /**
     * Chooses the bar drawables in applyFillDrawables; only updateItem sets it, and it starts
     * false.
     */
    private var selected = false

    override fun getViewModel(): BaseViewModel = viewModel
    override fun createDefaultToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .setHasBackButton(false)
            .setEnabled(false)
            .setHasRefreshLayout(false)
            .build()
    }

    /**
     * Replaces the item and selection state and queries again, so the chart redraws for the same
     * position with the new metric and colours.
     */
    fun updateItem(item: ItemDriving, selected: Boolean) {
        this.item = item
        this.selected = selected
        observeModels()
    }

    override fun onContentViewCreated(view: View, savedInstanceState: Bundle?) {
        initViews()
        observeModels()
    }

    private fun initViews() {

    }

    /**
     * Starts the query before observing; the view model posts its result later, and the observer
     * passes the non-null list on to the chart.
     */
    private fun observeModels() {
        viewModel.queryRange(item, position)
        viewModel.getChartData().observeNonNullOnce(viewLifecycleOwner) {
            renderModels(it!!.toMutableList())
        }
    }


    private fun renderModels(models: MutableList<DrivingModel>) {
        setupChart(models)
    }

    private fun setupChart(models: MutableList<DrivingModel>) {
        val mchart = viewBinding.chart
        mchart.visibility = View.VISIBLE
        mchart.animateY(500)
        mchart.setDrawBarShadow(false)
        mchart.setDrawValueAboveBar(true)
        mchart.description.setEnabled(false)
        mchart.setMaxVisibleValueCount(60)
        mchart.setPinchZoom(false)
        mchart.setScaleEnabled(false)
        mchart.setDrawGridBackground(false)
        mchart.xAxis.setDrawGridLines(false)
        mchart.xAxis.setGranularity(1f)
        // Week tabs get seven label positions, one per day; any other tab type is laid out as a
        // month with a label at 1, 8, 15, 22 and 29. The empty strings are placeholders that
        // initChartData replaces with dates.
        if (item.getTypeTab() == "week") {

            mchart.xAxis.setSpecialPosition(floatArrayOf(1f, 2f, 3f, 4f, 5f, 6f, 7f))
            mchart.xAxis.setValues(arrayOf("", "", "", "", "", "", ""))
        } else {

            mchart.xAxis.setValueFormatter(null)
            mchart.xAxis.setSpecialPosition(floatArrayOf(1f, 8f, 15f, 22f, 29f))
            mchart.xAxis.setValues(arrayOf("", "", "", "", ""))
        }
        mchart.xAxis.setPosition(XAxis.XAxisPosition.BOTH_SIDED)
        mchart.xAxis.setTypeface(ResourcesCompat.getFont(mchart.context, R.font.mulish_medium))
        mchart.xAxis.setDrawGridLines(false)
        mchart.xAxis.setTextColor(requireContext().getColor(R.color.text_color))
        mchart.xAxis.setAxisLineColor(requireContext().getColor(R.color.line_color))
        mchart.xAxis.setGridColor(requireContext().getColor(R.color.line_color))
        mchart.xAxis.setHighlightColor(requireContext().getColor(R.color.white))

        // The dashed average line sits on the left axis at the second value of the item's
        // averages.
        val avgLine = LimitLine(item.getAverages().second, "avg").apply {
            setLineWidth(1f)
            enableDashedLine(20f, 10f, 0f)
            setLabelPosition(LimitLine.LimitLabelPosition.LEFT)
            setLineColor(ContextCompat.getColor(requireContext(), R.color.avg_color))
            setTextColor(requireContext().getColor(R.color.avg_color))
            setTypeface(ResourcesCompat.getFont(mchart.context, R.font.mulish_medium))
        }
        // Clearing first keeps repeated redraws from stacking several average lines.
        mchart.axisLeft.removeAllLimitLines()
        mchart.axisLeft.addLimitLine(avgLine)
        mchart.axisLeft.setAxisLineColor(requireContext().getColor(R.color.line_color))
        mchart.axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        mchart.axisLeft.setAxisMinimum(0f)
        mchart.axisLeft.setTypeface(ResourcesCompat.getFont(mchart.context, R.font.mulish_medium))
        mchart.axisLeft.setTextColor(requireContext().getColor(R.color.text_color))
        mchart.axisLeft.setGridColor(requireContext().getColor(R.color.line_color))

        XYMarkerView(requireContext(), markerFormat(item)).let {
            it.setChartView(mchart)
            mchart.marker = it
        }

        mchart.axisRight.setEnabled(false)
        mchart.axisRight.setAxisLineColor(requireContext().getColor(R.color.line_color))
        mchart.description.setEnabled(false)
        mchart.legend.setEnabled(false)
        mchart.isDragEnabled = false
        initChartData(mchart, models)
    }


    private fun initChartData(
        chart: BarChart,
        models: MutableList<DrivingModel>,
    ) {

        val values = ArrayList<BarEntry>()

        // Start of the period in milliseconds; the list holds seconds, and a missing index falls
        // back to 0. Example: a week start of 1,700,000,000 s gives 1,700,000,000,000 ms.
        val timestamp =
            (if (item.getTypeTab() == "week") item.getWeekList().getOrNull(position) ?: 0L else item.getMonthList().getOrNull(
                position
            ) ?: 0L) * 1000L

        // Month view always draws 30 bars, whatever the real month length.
        val groupSize = if (item.getTypeTab() == "week") 7 else 30
        val dates = mutableListOf<String>()
        var datetimestamp = timestamp
        // Each pass builds day bar i. Only the earliest remaining model is checked, and it is
        // consumed when it falls inside the current day, so at most one model feeds each bar and
        // any other day gets a zero bar. In the example, a model at 1,700,090,000 s misses day 1,
        // whose window ends at 1,700,086,400,000 ms, and lands on bar 2.
        for (i in 1..groupSize) {
            var sum = 0f
            if (models.size > 1) {
                models.sortBy {
                    it.time
                }
            }
            // A date label is added only while models remain, so dates can hold fewer entries than
            // there are bars.
            if (models.isNotEmpty()) {
                models.first().let {
                    dates.add(
                        CAppUnitConverter.formatShortDate(
                            TimeUtils.toDate(
                                it.time * 1000L
                            )
                        )
                    )

                    // the earliest model counts for this bar only if it falls on this day
                    if (it.time * 1000L in datetimestamp..<datetimestamp + 86400000L) {
                        // Top filter 0 plots distance, 1 plots fuel, and any other value plots the
                        // consumption percentage.
                        sum = when (item.getTopFilter()) {
                            0 -> it.distance
                            1 -> it.fuel
                            else -> it.consumptionPercent
                        }
                        models.removeAt(0)
                    }
                }
            }
            values.add(BarEntry(i.toFloat(), sum, true))
            // one day in milliseconds
            datetimestamp += 86400000L
        }

        // Month labels keep indices 0, 7, 14, 21 and 28, one for each special x-axis position set
        // in setupChart.
        if (item.getTypeTab() == "week") {
            viewBinding.chart.xAxis.setValues(dates.toTypedArray())
        } else {
            viewBinding.chart.xAxis.setValues(dates.filterIndexed { index, s ->
                index % 7 == 0
            }.toTypedArray())
        }


        // A chart that already has data keeps its data set, label and bar width, and only receives
        // new entries and fills.
        if (chart.data != null &&
            chart.data.dataSetCount > 0
        ) {
            val dataSet = chart.data.getDataSetByIndex(0) as BarDataSet
            dataSet.values = values
            dataSet.applyFillDrawables()
            chart.data.notifyDataChanged()
            chart.animateXY(groupSize, 0)
            chart.notifyDataSetChanged()
        } else {
            // First build: values are hidden on the bars, highlights are transparent, and each bar
            // is 0.44 of an x unit wide.
            val dataSet = BarDataSet(values, getString(dataSetLabelRes(item)))
            dataSet.setDrawValues(false)
            dataSet.setHighLightAlpha(0)

            dataSet.applyFillDrawables()

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(dataSet)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setBarWidth(0.44f)
            chart.data = data
        }
        chart.invalidate()
    }

    /**
     * Builds one fill for highlighted bars and one for the rest. A selected fragment uses the
     * item's selected drawable and the unselected drawable; otherwise both fills use the inactive
     * drawable.
     */
    private fun BarDataSet.applyFillDrawables() {
        val fills = arrayListOf<Fill>()
        val unselectFills = arrayListOf<Fill>()
        ContextCompat.getDrawable(
            requireContext(), if (selected) selectedBarDrawable(item) else inactiveBarDrawable()
        )!!.let { Fill(it) }.let { fills.add(it) }

        ContextCompat.getDrawable(
            requireContext(), if (selected) unselectedBarDrawable() else inactiveBarDrawable()
        )!!.let { Fill(it, true) }.let { unselectFills.add(it) }

        setFills(fills)
        setUnselectFills(unselectFills)
    }

    companion object {
        /**
         * Sets item and position directly on the new instance; selected stays false until
         * updateItem runs.
         */
        fun newInstance(item: ItemDriving, position: Int): ChartFragment {
            val fragment = ChartFragment()
            fragment.item = item
            fragment.position = position
            return fragment
        }
    }
}
