/*
 * Binds one battery state-of-health chart row. The click listener for the info icon is set once in
 * init. Each call to bind writes the start–end date text and the period label, then passes the
 * chart points to degradationView. The period label's click listener is set again on every bind,
 * so it always reports the item bound last. The create factory builds the binding from the parent
 * and passes both callbacks through.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.click
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import java.util.Calendar
import vn.selnozo.chargingkitapi.models.battery.SohDegradation
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.chargingkitapi.models.battery.TimePeriodEnum
import vn.selnozo.charginguikit.databinding.ItemSohChartBinding
import vn.selnozo.charginguikit.models.battery.SohChartItem
import vn.selnozo.charginguikit.ui.views.battery.SOHData

class SohChartViewHolder(
    private val viewBinding: ItemSohChartBinding,
    private val onClickInfo: (IconInfoType) -> Unit,
    private val onClickSohTimePeriod: (TimePeriod) -> Unit,
) : RecyclerView.ViewHolder(viewBinding.root) {

    init {
        viewBinding.degradationImage.click {
            onClickInfo(IconInfoType.Soh)
        }
    }

    fun bind(value: SohChartItem?) {
        val sohDegradation = value?.sohDegradation
        // Each formatted timestamp that comes back empty is dropped before joining. If only one is
        // non-empty, the text shows that single date with no " - ". If both are empty, the text is
        // empty.
        val rangeTime = listOf(
            TimeUtils.formatTimestamp(sohDegradation?.startTime),
            TimeUtils.formatTimestamp(sohDegradation?.endTime),
        ).filter { it.isNotEmpty() }.joinToString(" - ")

        viewBinding.rangeTime.text = rangeTime

        bindTimePeriod(value?.timePeriod)
        bindChart(value?.timePeriod, sohDegradation)

        // The listener is set inside bind so the lambda captures this item's period. A null item
        // or null period makes the tap do nothing.
        viewBinding.timePeriod.click {
            value?.timePeriod?.let { onClickSohTimePeriod(it) }
        }
    }

    private fun bindChart(
        timePeriod: TimePeriod?,
        sohDegradation: SohDegradation?,
    ) {
        val chartData = sohDegradation?.chartPoints ?: listOf()
        val mode = timePeriod?.toTimePeriodEnum()
        // A OneMonth period labels the axis ends with the short date format, and every other
        // period uses the full date format. In both branches a missing start or end time becomes 0
        // millis.
        val (startX, endX) = if (mode == TimePeriodEnum.OneMonth) {
            val startCal = Calendar.getInstance().apply { timeInMillis = sohDegradation?.startTime ?: 0L }
            val endCal = Calendar.getInstance().apply { timeInMillis = sohDegradation?.endTime ?: 0L }
            CAppUnitConverter.formatShortDate(startCal.time) to CAppUnitConverter.formatShortDate(endCal.time)
        } else {
            val startCal = Calendar.getInstance().apply { timeInMillis = sohDegradation?.startTime ?: 0L }
            val endCal = Calendar.getInstance().apply { timeInMillis = sohDegradation?.endTime ?: 0L }
            CAppUnitConverter.formatDate(startCal.time) to CAppUnitConverter.formatDate(endCal.time)
        }

        // A null degradation shows the Empty state, whatever the period. Otherwise each null point
        // value becomes 0f, so the list length still matches chartPoints. For example, values 98,
        // null, 97 are plotted as 98, 0, 97.
        val data = if (sohDegradation == null) {
            SOHData.Empty
        } else {
            SOHData.Success(
                start = startX,
                end = endX,
                values = chartData.map { it.value ?: 0f },
                percent = sohDegradation.degradation
            )
        }

        viewBinding.degradationView.setData(data)
    }

    /**
     * This is public so the label can be refreshed without rebinding the chart. A null period, or
     * one with no matching enum, shows "--".
     */
    fun bindTimePeriod(timePeriod: TimePeriod?) {
        viewBinding.timePeriod.text =
            timePeriod?.toTimePeriodEnum()?.getTimeText(itemView.context) ?: "--"
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickInfo: (IconInfoType) -> Unit,
            onClickSohTimePeriod: (TimePeriod) -> Unit,
        ): SohChartViewHolder {
            return SohChartViewHolder(
                parent.inflateBindingDetached(ItemSohChartBinding::inflate),
                onClickInfo,
                onClickSohTimePeriod
            )
        }
    }
}
