/*
 * Shows two chart views filled with fixed sample points and loads no data, so the charts can be
 * used on their own. Each setup method builds a ChartPoint list, wraps it in ChargeData.Success
 * and hands it to its view. init runs both methods, and neither depends on the other.
 */
package vn.selnozo.charginguikit.ui.batterycare

import android.os.Bundle
import com.selnozo.companion.core.base.activity.BaseActivity
import vn.selnozo.chargingkitapi.models.battery.ChartPoint
import vn.selnozo.charginguikit.databinding.ActivityDemoBatteryCareBinding
import vn.selnozo.charginguikit.ui.views.battery.ChargeData

class DemoBatteryCareActivity : BaseActivity<ActivityDemoBatteryCareBinding>(
    ActivityDemoBatteryCareBinding::inflate
) {
    private fun setupTemperatureChart() {
        // The second ChartPoint argument rises through the list, and several entries sit only one
        // to three units apart. For example, the first three are one unit apart while their first
        // values jump 31, 45, 25.
        val chartData = listOf(
            ChartPoint(31f, 1779411600001),
            ChartPoint(45f, 1779411600002),
            ChartPoint(25f, 1779411600003),
            ChartPoint(27f, 1779413400000),
            ChartPoint(27f, 1779413400001),
            ChartPoint(29f, 1779415200000),
            ChartPoint(29f, 1779415200001),
            ChartPoint(31f, 1779417000000),
            ChartPoint(31f, 1779417000001),
            ChartPoint(32f, 1779418800000),
            ChartPoint(31f, 1779420600000),
            ChartPoint(31f, 1779420600001),
            ChartPoint(30f, 1779422400000),
            ChartPoint(30f, 1779422400001),
            ChartPoint(30f, 1779422400003)
        )
        viewBinding.batteryTemperature.setData(
            ChargeData.Success(chartData)
        )
    }

    private fun setupChargingPowerChart() {
        // These are the same fifteen points as the temperature chart, so both views get an
        // identical series.
        val chartData = listOf(
            ChartPoint(31f, 1779411600001),
            ChartPoint(45f, 1779411600002),
            ChartPoint(25f, 1779411600003),
            ChartPoint(27f, 1779413400000),
            ChartPoint(27f, 1779413400001),
            ChartPoint(29f, 1779415200000),
            ChartPoint(29f, 1779415200001),
            ChartPoint(31f, 1779417000000),
            ChartPoint(31f, 1779417000001),
            ChartPoint(32f, 1779418800000),
            ChartPoint(31f, 1779420600000),
            ChartPoint(31f, 1779420600001),
            ChartPoint(30f, 1779422400000),
            ChartPoint(30f, 1779422400001),
            ChartPoint(30f, 1779422400003)
        )
        viewBinding.chargingPower.setData(
            ChargeData.Success(chartData)
        )
    }

    /**
     * The order of these calls does not matter, because each one sets a separate view.
     */
    override fun setupContent(savedInstanceState: Bundle?) {
        setupChargingPowerChart()
        setupTemperatureChart()
    }
}
