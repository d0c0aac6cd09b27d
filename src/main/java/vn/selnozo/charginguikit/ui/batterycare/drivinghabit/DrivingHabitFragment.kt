/*
 * Fills a screen of driving and parking habit statistics from a fragment-scoped
 * DrivingHabitViewModel. onViewCreated sets the period labels from the ViewModel's current
 * selections, wires the click handlers, then observes habitData and error. A fetch runs only when
 * no habit data is cached yet. Each habitData emission rebinds both sections: the date ranges, two
 * bar charts for harsh acceleration and harsh braking, and three parking duration lines. The
 * period pickers write the edited period list back to the ViewModel and request a refreshed habit
 * for the chosen period, and the resulting data arrives through the same observer.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit

import android.os.Bundle
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.fragment.BaseVbFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextInfoBottomSheetDialog
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.toJson
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.battery.DrivingHabit
import vn.selnozo.chargingkitapi.models.battery.HarshAccelerationResult
import vn.selnozo.chargingkitapi.models.battery.HarshBrakingResult
import vn.selnozo.chargingkitapi.models.battery.ParkingHabit
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.chargingkitapi.models.battery.TimePeriodEnum
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.FragmentDrivingHabitBinding
import vn.selnozo.charginguikit.ui.batterycare.bottomsheet.TimePeriodBottomSheetDialog

@AndroidEntryPoint
class DrivingHabitFragment : Hilt_DrivingHabitFragment<FragmentDrivingHabitBinding>(FragmentDrivingHabitBinding::inflate) {
    /**
     * Because the ViewModel is scoped to this fragment rather than its view, habit data and period
     * selections survive view recreation. The base class reaches the same instance through
     * baseViewModel.
     */
    private val viewModel: DrivingHabitViewModel by viewModels()

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun getToolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration
            .Builder()
            .setShowBack(true)
            .setTitle(R.string.feature_driving_parking_habits_001)
            .setShowMenu(false)
            .build()
    }

    /**
     * This is the shared fallback text for period labels and parking duration lines whenever their
     * value is null.
     */
    private fun getPlaceholderText(): String = getString(R.string.common_dot_default_2)

    /**
     * The placeholder is shown if the period is null or if toTimePeriodEnum yields null. The
     * parking variant below follows the same rule for its own label.
     */
    fun bindDrivingTimePeriod(timePeriod: TimePeriod?) {
        val displayText = timePeriod?.toTimePeriodEnum()?.getTimeText(requireContext()) ?: getPlaceholderText()
        binding.tvTimePeriodDriving.text = displayText
    }

    fun bindParkingTimePeriod(timePeriod: TimePeriod?) {
        val displayText = timePeriod?.toTimePeriodEnum()?.getTimeText(requireContext()) ?: getPlaceholderText()
        binding.tvTimePeriodParking.text = displayText
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Labels are filled from the ViewModel state first, so they show correct text before any
        // data arrives. Observing comes last because it may start the fetch.
        bindTimePeriods()
        setupClickListeners()
        observeViewModel()
    }

    private fun bindTimePeriods() {
        bindDrivingTimePeriod(viewModel.drivingPeriodSelection)
        bindParkingTimePeriod(viewModel.selectedParkingPeriod)
    }

    private fun setupClickListeners() {
        with(binding) {
            ivDrivingHabit.expandTouchArea()
            // The info icon opens a bottom sheet holding a single non-bulleted text item. The
            // parking icon below does the same with its own strings.
            ivDrivingHabit.setOnSingleClickListener {
                val screenTitle = R.string.feature_driving_parking_habits_002
                val listItem = arrayListOf<DataTextInformation>()
                listItem.add(
                    DataTextInformation(
                        showBullet = false,
                        titleRes = R.string.feature_driving_parking_habits_014,
                    ),
                )

                TextInfoBottomSheetDialog.show(
                    childFragmentManager,
                    titleRes = screenTitle,
                    listDataInformation = listItem,
                )
            }

            ivParkingHabit.expandTouchArea()
            ivParkingHabit.setOnSingleClickListener {
                val screenTitle = R.string.feature_driving_parking_habits_009
                val listItem = arrayListOf<DataTextInformation>()
                listItem.add(
                    DataTextInformation(
                        showBullet = false,
                        titleRes = R.string.feature_driving_parking_habits_013,
                    ),
                )

                TextInfoBottomSheetDialog.show(
                    childFragmentManager,
                    titleRes = screenTitle,
                    listDataInformation = listItem,
                )
            }

            tvTimePeriodDriving.setOnSingleClickListener {
                showDrivingTimePicker()
            }

            tvTimePeriodParking.setOnSingleClickListener {
                showParkingTimePicker()
            }

            // Driving statistics open through the base class navigator, which is given the
            // activity context.
            cardViewDrivingStatic.setOnClickListener {
                iNavigator.openDrivingStatistics(requireContext())
            }
        }
    }

    private fun showDrivingTimePicker() {
        // The picker is not shown at all until the ViewModel holds a period list, so a tap before
        // loading finishes does nothing.
        val currentPeriods = viewModel.drivingTimePeriods.value ?: return

        TimePeriodBottomSheetDialog.show(
            fm = childFragmentManager,
            items = currentPeriods,
        ) { selectedPeriod, updatedPeriods ->
            viewModel.setDrivingTimePeriods(updatedPeriods)
            // The callback first stores the edited list and then asks for the habit of the chosen
            // period. It rebinds the label immediately, so the text changes before the new data
            // comes back.
            viewModel.updateDrivingHabit(selectedPeriod)
            bindDrivingTimePeriod(selectedPeriod)
        }
    }

    private fun showParkingTimePicker() {
        val currentPeriods = viewModel.parkingTimePeriods.value ?: return
        TimePeriodBottomSheetDialog.show(
            fm = childFragmentManager,
            items = currentPeriods,
        ) { selectedPeriod, updatedPeriods ->
            viewModel.setParkingTimePeriods(updatedPeriods)
            // This follows the same order as the driving picker, but for the parking period list
            // and label.
            viewModel.updateParkingHabit(selectedPeriod)
            bindParkingTimePeriod(selectedPeriod)
        }
    }

    private fun observeViewModel() {
        // Fetching only when nothing is cached keeps a view recreation from reloading data the
        // ViewModel already holds.
        if (viewModel.habitData.value == null) {
            viewModel.fetchData()
        }

        // A null emission passes null to both binders, which shows placeholders, an empty range
        // text and Empty charts.
        viewModel.habitData.observe(viewLifecycleOwner) {
            bindDrivingHabit(it?.drivingHabit)
            bindParkingHabit(it?.parkingHabit)
        }

        // Null values on the error stream are skipped, so only real errors reach showError.
        viewModel.error.observe(viewLifecycleOwner) {
            if (it != null) {
                displayError(it)
            }
        }
    }

    private fun bindDrivingHabit(drivingHabit: DrivingHabit?) {
        // Each date is formatted and empty results are dropped before joining. With both dates
        // present the text is "start - end". With one present it is that date alone with no dash,
        // and with neither it is empty.
        binding.tvRangerTimeDrivingHabit.text =
            listOf(
                TimeUtils.formatDate(drivingHabit?.startDate),
                TimeUtils.formatDate(drivingHabit?.endDate),
            ).filter { it.isNotEmpty() }.joinToString(" - ")

        bindHarshAccelerationChart(drivingHabit?.harshAccelerationResult)
        bindHarshBrakingChart(drivingHabit?.harshBrakingResult)
    }

    private fun bindParkingHabit(parkingHabit: ParkingHabit?) =
        with(binding) {
            // The parking date range is built the same way as the driving range above.
            tvRangerTimeParkingHabit.text =
                listOf(
                    TimeUtils.formatDate(parkingHabit?.startDate),
                    TimeUtils.formatDate(parkingHabit?.endDate),
                ).filter { it.isNotEmpty() }.joinToString(" - ")

            // Each parking field feeds one LineView, and a null field shows the placeholder in
            // that line.
            bindDurationLine(parkingHabit?.batteryBelow, lvBatteryBelow)
            bindDurationLine(parkingHabit?.batteryAbove, lvBatteryAbove)
            bindDurationLine(parkingHabit?.highAmbientTemp, lvHighAmbient)
        }

    private fun bindHarshAccelerationChart(harshAccelerationResult: HarshAccelerationResult?) {
        // The chart receives GroupBarChartData.Empty when the result is null or has no chart
        // points; otherwise it receives Success.
        binding.chartHarshAcceleration.bindData(
            harshAccelerationResult?.chartPoints
                ?.takeIf { it.isNotEmpty() }
                ?.let { chartPoints ->
                    val values = arrayListOf<Float>()
                    val labels = arrayListOf<String>()
                    // The period is read from the ViewModel at bind time, so labels and threshold
                    // follow the period selected when the data arrives.
                    val selectedPeriodEnum = viewModel.selectedDrivingPeriod?.toTimePeriodEnum()

                    // values and labels are filled at the same index, one entry per point. A null
                    // point value is charted as 0f.
                    chartPoints.forEachIndexed { index, chartPoint ->
                        values.add(chartPoint.value ?: 0f)
                        // For OneMonth, three points are labelled "1", "2", "3". Any other period,
                        // including a null one, labels each point with its formatted timestamp.
                        if (selectedPeriodEnum == TimePeriodEnum.OneMonth) {
                            // Label theo số (1, 2, 3, ...)
                            labels.add((index + 1).toString())
                        } else {
                            // Label theo ngày tháng
                            val chartDate =
                                Calendar
                                    .getInstance()
                                    .apply {
                                        // A point with no timestamp is labelled with the date of
                                        // epoch millisecond 0.
                                        timeInMillis = chartPoint.timestamp ?: 0L
                                    }.time
                            labels.add(CAppUnitConverter.formatDate(chartDate))
                        }
                    }

                    // The threshold is chosen by whether the period is OneMonth. A missing
                    // threshold becomes 0 and is converted through BigDecimal to the Float the
                    // chart takes.
                    val threshold =
                        if (selectedPeriodEnum == TimePeriodEnum.OneMonth) {
                            harshAccelerationResult.harshAccelerationThresholdWeek ?: 0
                        } else {
                            harshAccelerationResult.harshAccelerationThresholdMonth ?: 0
                        }.toBigDecimal().toFloat()
                    Timber.d("---> threshold: $threshold, timeRange: $selectedPeriodEnum, values:${values.toJson()}")

                    // totalTime is passed to the chart as its distance field, together with the
                    // period used to build the labels.
                    GroupBarChartData.Success(
                        period = selectedPeriodEnum,
                        distance = harshAccelerationResult.totalTime,
                        threshold = threshold,
                        values = values,
                        labels = labels,
                    )
                } ?: GroupBarChartData.Empty,
        )
    }

    /**
     * This mirrors the harsh acceleration binding, using the braking result's points, thresholds
     * and totalTime.
     */
    private fun bindHarshBrakingChart(drivingHabitResponseModel: HarshBrakingResult?) {
        binding.chartHarshBraking.bindData(
            drivingHabitResponseModel?.chartPoints
                ?.takeIf { it.isNotEmpty() }
                ?.let { chartPoints ->
                    val values = arrayListOf<Float>()
                    val labels = arrayListOf<String>()
                    val selectedPeriodEnum = viewModel.selectedDrivingPeriod?.toTimePeriodEnum()

                    chartPoints.forEachIndexed { index, chartPoint ->
                        values.add(chartPoint.value ?: 0f)
                        if (selectedPeriodEnum == TimePeriodEnum.OneMonth) {
                            // Label theo số (1, 2, 3, ...)
                            labels.add((index + 1).toString())
                        } else {
                            // Label theo ngày tháng
                            val chartDate =
                                Calendar
                                    .getInstance()
                                    .apply {
                                        timeInMillis = chartPoint.timestamp ?: 0L
                                    }.time
                            labels.add(CAppUnitConverter.formatDate(chartDate))
                        }
                    }

                    // The braking threshold is chosen the same way, with 0 used when the chosen
                    // value is missing.
                    val threshold =
                        if (selectedPeriodEnum == TimePeriodEnum.OneMonth) {
                            drivingHabitResponseModel.harshBrakingThresholdWeek ?: 0
                        } else {
                            drivingHabitResponseModel.harshBrakingThresholdMonth ?: 0
                        }.toBigDecimal().toFloat()

                    GroupBarChartData.Success(
                        period = selectedPeriodEnum,
                        distance = drivingHabitResponseModel.totalTime,
                        threshold = threshold,
                        values = values,
                        labels = labels,
                    )
                } ?: GroupBarChartData.Empty,
        )
    }

    private fun bindDurationLine(
        timeMilliseconds: Long?,
        lineView: LineView,
    ) {
        // timeMilliseconds is treated as milliseconds and formatted as a duration, and null falls
        // back to the placeholder.
        val displayText =
            timeMilliseconds?.let {
                // Integer division drops the sub-second part, so 90500 ms becomes 90 seconds
                // before formatting.
                val timeSeconds = timeMilliseconds / DateUtils.SECOND_IN_MILLIS
                TimeUtils.formatDuration(requireContext(), timeSeconds)
            } ?: getString(R.string.common_dot_default_2)

        // The text goes into the line's description slot, so the line's title is left as it is.
        lineView.setTextDescription(displayText)
    }
}
