/*
 * Shows a vehicle's charging habits for a chosen time period: session counts, DC, low-SoC and
 * high-SoC shares as donut percentages, and details of the last charge with power and battery
 * temperature charts. On view creation it shows the stored period label, wires the info icon and
 * the period picker, then observes the view model. Each chargingHabit emission rebinds every view,
 * and any missing value falls back to the shared placeholder string. Picking a period in the
 * bottom sheet pushes the new list and choice back into the view model, which drives the next
 * emission.
 */
package vn.selnozo.charginguikit.ui.batterycare.charginghabit

import java.util.Date
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.selnozo.companion.core.base.BaseViewModel
import com.selnozo.companion.core.base.ViewModelState
import com.selnozo.companion.core.base.fragment.BaseFragment
import com.selnozo.companion.core.base.fragment.ToolbarConfiguration
import com.selnozo.companion.core.base.ui.adapter.lineTextView.LineView
import com.selnozo.companion.core.base.ui.model.DataTextInformation
import com.selnozo.companion.core.base.ui.widget.bottomsheet.TextInfoBottomSheetDialog
import com.selnozo.companion.core.extensions.setOnSingleClickListener
import com.selnozo.companion.core.extensions.updateLayoutSize
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.appLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import vn.selnozo.chargingkitapi.models.battery.BatteryTemperature
import vn.selnozo.chargingkitapi.models.battery.ChargingHabit
import vn.selnozo.chargingkitapi.models.battery.ChargingHabitData
import vn.selnozo.chargingkitapi.models.battery.ChargingPower
import vn.selnozo.chargingkitapi.models.battery.LastCharge
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.charginguikit.databinding.FragmentChargingHabitBinding
import vn.selnozo.charginguikit.ui.batterycare.bottomsheet.TimePeriodBottomSheetDialog
import vn.selnozo.charginguikit.ui.views.battery.ChargeData
import vn.selnozo.paymentkitui.R

@AndroidEntryPoint
internal class ChargingHabitFragment :
    Hilt_ChargingHabitFragment<FragmentChargingHabitBinding>(FragmentChargingHabitBinding::inflate) {
    /**
     * Scoped to this fragment through viewModels(), so the loaded data and selected period survive
     * configuration changes and the view is rebound from the cached LiveData value.
     */
    private val viewModel: ChargingHabitViewModel by viewModels()

    /**
     * Back button and the charging habit title, with no action button.
     */
    override fun toolbarConfiguration(): ToolbarConfiguration {
        return ToolbarConfiguration.Builder()
            .showBackButton(true)
            .titleRes(R.string.feature_battery_charging_habit)
            .showActionButton(false)
            .build()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The period label is filled from the view model's stored selection before observation
        // starts, so it shows the last choice at once rather than waiting for new data.
        bindSelectedTimePeriod()
        setupListeners()
        observeViewModel()
    }

    // MARK: Binding Data
    private fun bindChargingHabit(chargingHabit: ChargingHabit?) {
        // Null or unformattable dates give empty strings that are filtered out, so a single date
        // shows without a dash, and both missing leave the text empty.
        binding.tvRangerTimeChargingHabit.text =
            listOf(
                TimeUtils.formatDate(chargingHabit?.startDate),
                TimeUtils.formatDate(chargingHabit?.endDate),
            )
                .filter { it.isNotEmpty() }
                .joinToString(" - ")

        val totalChargingDC = chargingHabit?.totalChargingDC
        // A null count still uses the same format string, with the placeholder in place of the
        // number, so the label wording stays.
        binding.tvDcCount.text =
            totalChargingDC?.let { dc ->
                getString(R.string.feature_battery_dc_charge, "$dc")
            } ?: getString(R.string.feature_battery_dc_charge, defaultText())

        val totalChargingAC = chargingHabit?.totalChargingAC
        binding.tvAcCount.text =
            totalChargingAC?.let { ac ->
                getString(R.string.feature_battery_ac_charge, "$ac")
            } ?: getString(R.string.feature_battery_ac_charge, defaultText())

        val totalSession = chargingHabit?.totalSession
        binding.tvTotalSession.text =
            totalSession?.let { session ->
                getString(R.string.feature_battery_total_sessions, "$session")
            } ?: getString(R.string.feature_battery_total_sessions, defaultText())

        // Guarding against a zero total matters: float division by zero gives Infinity or NaN, and
        // BigDecimal cannot parse those strings. For 3 DC sessions out of 8, 3 * 100 / 8 = 37.5,
        // which formatNumber then formats with zero decimal places.
        if (totalChargingDC != null && totalSession != null && totalSession != 0) {
            val percentDC =
                TextUtils.formatNumber(
                    BigDecimal(
                        (totalChargingDC.toFloat() * 100 / totalSession).toString(),
                    ).toDouble(),
                    0,
                )
            binding.donutProgressRate.setDonutProgress(percentDC)
            binding.donutProgressRate.setSuffixText("%")
        } else {
            // Without usable counts both the value and the suffix show a dash instead of a
            // percentage.
            binding.donutProgressRate.setDonutProgress("-")
            binding.donutProgressRate.setSuffixText("-")
        }

        val totalChargingLowSoc = chargingHabit?.totalChargingLowSoc
        // The low-SoC session count is shown whenever it exists, even when the total is missing or
        // zero and the donut falls back to dashes.
        if (totalChargingLowSoc != null) {
            binding.tvLowSession.text =
                getString(R.string.feature_battery_sessions, "$totalChargingLowSoc")

            if (totalSession != null && totalSession != 0) {
                // Same percentage path as DC, based on the low-SoC count: 2 of 8 sessions gives
                // 25.0 before formatting.
                val percentLow =
                    TextUtils.formatNumber(
                        BigDecimal(
                            (totalChargingLowSoc.toFloat() * 100 / totalSession).toString(),
                        ).toDouble(),
                        0,
                    )
                binding.donutProgressLowSoc.setDonutProgress(percentLow)
                binding.donutProgressLowSoc.setSuffixText("%")
            } else {
                binding.donutProgressLowSoc.setDonutProgress("-")
                binding.donutProgressLowSoc.setSuffixText("-")
            }
        } else {
            binding.tvLowSession.text =
                getString(R.string.feature_battery_sessions, defaultText())
            binding.donutProgressLowSoc.setDonutProgress("-")
            binding.donutProgressLowSoc.setSuffixText("-")
        }

        val totalChargingHighSoc = chargingHabit?.totalChargingHighSoc
        // Mirrors the low-SoC block for high-SoC sessions, with the count label, a percentage of
        // totalSession and the same dash fallbacks.
        if (totalChargingHighSoc != null) {
            binding.tvHighSession.text =
                getString(R.string.feature_battery_sessions, "$totalChargingHighSoc")

            if (totalSession != null && totalSession != 0) {
                val percentHigh =
                    TextUtils.formatNumber(
                        BigDecimal(
                            (totalChargingHighSoc.toFloat() * 100 / totalSession).toString(),
                        ).toDouble(),
                        0,
                    )
                binding.donutProgressHighSoc.setDonutProgress(percentHigh)
                binding.donutProgressHighSoc.setSuffixText("%")
            } else {
                binding.donutProgressHighSoc.setDonutProgress("-")
                binding.donutProgressHighSoc.setSuffixText("-")
            }
        } else {
            binding.tvHighSession.text =
                getString(R.string.feature_battery_sessions, defaultText())
            binding.donutProgressHighSoc.setDonutProgress("-")
            binding.donutProgressHighSoc.setSuffixText("-")
        }
    }

    private fun bindLastCharge(lastCharge: LastCharge?) {
        // The raw time is converted by TimeUtils.toDate and formatted in the
        // view's app locale; the placeholder is passed as the converter's fallback and is also
        // used when no time is present.
        binding.lvTime.setTextDescription(
            lastCharge?.lastChargeTime
                ?.let { rawTime ->
                    CAppUnitConverter.formatDateTime(
                        TimeUtils.toDate(rawTime),
                        defaultText(),
                        binding.lvTime.context.appLocale(),
                    )
                } ?: defaultText(),
        )

        // The raw duration is divided by 1000 before formatting, so 5400000 is passed to
        // formatDuration as 5400.
        binding.lvDuration.setTextDescription(
            lastCharge?.duration
                ?.let { duration ->
                    TimeUtils.formatElapsedTime(requireContext(), duration / 1000, false)
                } ?: defaultText(),
        )

        // Only AC and DC have labels; a null type or null lastCharge shows the placeholder.
        binding.lvChargingType.setTextDescription(
            when (lastCharge?.chargingType) {
                LastCharge.ChargingType.AC -> getString(R.string.common_charging_ac)
                LastCharge.ChargingType.DC -> getString(R.string.common_charging_dc)
                else -> defaultText()
            },
        )

        // Status sets both the text and its colour: FAILED in red, SUCCESS in green, anything else
        // the placeholder in white.
        when (lastCharge?.status) {
            LastCharge.Status.FAILED -> {
                binding.lvStatus.setTextDescription(getString(R.string.common_msg_failed))
                binding.lvStatus.setTextDescColor(R.color.color_red_common)
            }
            LastCharge.Status.SUCCESS -> {
                binding.lvStatus.setTextDescription(getString(R.string.feature_voicecloning_001))
                binding.lvStatus.setTextDescColor(R.color.color_green_common)
            }
            else -> {
                binding.lvStatus.setTextDescription(defaultText())
                binding.lvStatus.setTextDescColor(R.color.white)
            }
        }

        // The charts are always bound, even when lastCharge is null, so they switch to their empty
        // state rather than keeping data from an earlier emission.
        bindChargingPower(lastCharge?.chargingPower)
        bindBatteryTemperature(lastCharge?.batteryTemperature)
    }

    private fun bindBatteryTemperature(batteryTemperature: BatteryTemperature?) {
        // Only points that have both a value and a timestamp reach the chart; if none remain, the
        // chart gets ChargeData.Empty instead of a partial series.
        val points =
            batteryTemperature?.chartPoints?.filter {
                it.value != null && it.timestamp != null
            } ?: emptyList()
        val chargedData =
            if (points.isEmpty()) {
                ChargeData.Empty
            } else {
                val labels = mutableListOf<String?>()
                val values = mutableListOf<Float>()
                points.forEach { point ->
                    values.add(point.value ?: 0f)
                    labels.add(TimeUtils.formatDateToString(point.timestamp?.let { Date(it) }, "HH:mm"))
                }
                ChargeData.Success(chargingPoints = points)
            }
        // Min, max and threshold are passed as they are, possibly null, whether or not there are
        // points.
        binding.batteryTemperature.setData(
            chargedData,
            batteryTemperature?.min,
            batteryTemperature?.max,
            batteryTemperature?.threshold,
        )
    }

    /**
     * Same point filtering as the temperature chart, but only min and max are passed, with no
     * threshold.
     */
    private fun bindChargingPower(chargingPower: ChargingPower?) {
        val points =
            chargingPower?.chartPoints?.filter {
                it.value != null && it.timestamp != null
            } ?: emptyList()
        val chargedData =
            if (points.isEmpty()) {
                ChargeData.Empty
            } else {
                val labels = mutableListOf<String?>()
                val values = mutableListOf<Float>()
                points.forEach { point ->
                    values.add(point.value ?: 0f)
                    labels.add(TimeUtils.formatDateToString(point.timestamp?.let { Date(it) }, "HH:mm"))
                }
                ChargeData.Success(chargingPoints = points)
            }
        binding.chargingPower.setData(chargedData, chargingPower?.min, chargingPower?.max)
    }

    /**
     * Shared placeholder for every missing value on this screen.
     */
    private fun defaultText() = getString(R.string.common_dot_default_2)

    override fun baseViewModel(): BaseViewModel = viewModel

    private fun bindSelectedTimePeriod() {
        setTimePeriodText(viewModel.selectedTimePeriod)
    }

    /**
     * A null period, or one whose toTimePeriodEnum gives null, shows the placeholder.
     */
    fun setTimePeriodText(timePeriod: TimePeriod?) {
        binding.tvTimePeriod.text =
            timePeriod?.toTimePeriodEnum()?.getTimeText(requireContext()) ?: defaultText()
    }

    private fun setupListeners() {
        // The info icon opens a bottom sheet under the screen title with a single description
        // entry.
        binding.ivSosDegradation.updateLayoutSize()
        binding.ivSosDegradation.setOnSingleClickListener {
            val data =
                mutableListOf(
                    DataTextInformation(
                        descriptionRes = R.string.feature_battery_habit_des,
                    ),
                )
            TextInfoBottomSheetDialog.showDialog(
                childFragmentManager,
                R.string.feature_battery_charging_habit,
                ArrayList(data),
            )
        }
        binding.tvTimePeriod.setOnSingleClickListener {
            // If the period list has not loaded yet, the tap does nothing.
            val timePeriodsValue = viewModel.timePeriods.value
            timePeriodsValue?.let { timePeriods ->
                TimePeriodBottomSheetDialog.show(
                    fm = childFragmentManager,
                    items = timePeriods,
                ) { selectedTimePeriod, updatedTimePeriods ->
                    viewModel.setTimePeriods(updatedTimePeriods)
                    // The updated list is stored first, then the chosen period is passed to
                    // updateChargingHabit, and the label is updated straight away instead of
                    // waiting for data.
                    viewModel.updateChargingHabit(selectedTimePeriod)
                    setTimePeriodText(selectedTimePeriod)
                }
            }
        }
    }

    private fun observeViewModel() {
        // Data is fetched only when nothing is cached, so recreating the view reuses the view
        // model's last result.
        if (viewModel.chargingHabit.value == null) viewModel.fetchData()
        viewModel.chargingHabit.observe(viewLifecycleOwner) { data ->
            bindChargingHabit(data?.chargingHabit)
            bindLastCharge(data?.lastCharge)
        }

        // Null error values are ignored; any other error is handed to showError.
        viewModel.error.observe(viewLifecycleOwner) { error -> error?.let { displayError(it) } }
    }
}
