/*
 * Shows one charging-history entry as a row from an inflated layout: a history-style date badge,
 * the day and month of the start time, a start–end range label and the address. Callers construct
 * the view and call setupData; each call overwrites every field it sets.
 */
package vn.selnozo.charginguikit.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.chargingkitapi.models.glcharging.GLChargingHistoryData
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemGlChargingHistoryItemBinding

class GLChargingHistoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var _binding: ItemGlChargingHistoryItemBinding? = null
    val binding: ItemGlChargingHistoryItemBinding
        get() = _binding!!

    init {
        _binding = ItemGlChargingHistoryItemBinding.inflate(LayoutInflater.from(context))
        addView(binding.root)
    }

    /**
     * Both timestamps must be positive for the converter to format a range. A zero or negative
     * value, for example startTime 0, gives the "--:-- - --:--" placeholder.
     */
    private fun getTimeRangeLabel(startTime: Long, endTime: Long): String {
        return if (startTime > 0 && endTime > 0) {
            CAppUnitConverter.formatTimeRange(TimeUtils.toDate(startTime), TimeUtils.toDate(endTime))
        } else "--:-- - --:--"
    }

    private fun ItemGlChargingHistoryItemBinding.bindData(bookingData: GLChargingHistoryData) {
        // The badge always uses the history background, whatever the entry's data.
        llDate.setBackgroundResource(R.drawable.bg_month_history)
        tvDate.text = TimeUtils.formatDayOfMonth(bookingData.startDateTime)
        tvMonth.text = TimeUtils.formatDate(bookingData.startDateTime)
        tvTime.setTimeRange(bookingData.startDateTime, bookingData.endDateTime)
        tvChargeTitle.text = bookingData.address
    }

    private fun TextView.setTimeRange(startTime: Long, endTime: Long) {
        text = getTimeRangeLabel(startTime, endTime)
    }

    fun setupData(bookingData: GLChargingHistoryData) {
        // _binding is set in init, so this call binds whenever the view has been constructed.
        _binding?.bindData(bookingData)
    }
}
