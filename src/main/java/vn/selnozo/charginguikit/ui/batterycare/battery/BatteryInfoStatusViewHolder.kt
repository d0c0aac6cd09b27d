/*
 * Renders one battery status card in a RecyclerView, showing cell balance, pack voltage, minimum
 * and maximum cell voltage, pack insulation, over-current and C-rate. The adapter builds the
 * holder through create, passing a callback that receives an IconInfoType, and then calls bind for
 * each item. bind pushes every field to its view, using a placeholder string whenever the item,
 * its data or a field is null. It then re-attaches the click listeners so that a tap on a row, or
 * on the cell-voltage info icon, reports which info topic was chosen.
 */
package vn.selnozo.charginguikit.ui.batterycare.battery

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateBindingDetached
import com.selnozo.companion.core.extensions.setOnViewClickListener
import com.selnozo.companion.core.utils.TextUtils
import vn.selnozo.chargingkitapi.models.battery.CellBalanceStatus
import vn.selnozo.chargingkitapi.models.battery.OverCurrentStatus
import vn.selnozo.chargingkitapi.models.battery.PackInsulationStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemBatteryInfoStatusBinding
import vn.selnozo.charginguikit.models.battery.BatteryInfoStatusItem

/**
 * ViewHolder cho BatteryInfoStatusItem - chỉ chịu trách nhiệm set UI
 */
class BatteryInfoStatusViewHolder(
    private val binding: ItemBatteryInfoStatusBinding,
    private val onClickInfo: (IconInfoType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            onClickInfo: (IconInfoType) -> Unit
        ): BatteryInfoStatusViewHolder {
            // The binding is inflated with the parent but detached from it, because RecyclerView
            // attaches the item view itself.
            val binding = parent.inflateBindingDetached(ItemBatteryInfoStatusBinding::inflate)
            return BatteryInfoStatusViewHolder(
                binding, onClickInfo
            )
        }
    }


    /** Bind dữ liệu BatteryInfoStatus vào UI */
    fun bind(item: BatteryInfoStatusItem?) {
        // A null item is allowed: every field then reads as null and each row shows the
        // placeholder instead of keeping stale values from a recycled view.
        val data = item?.batteryInfoStatus

        updateCellBalance(data?.cellBalanceStatus)
        updatePackVoltage(data?.packVoltage, data?.packVoltageUnit)
        updateCellVoltage(data?.cellVoltageMin, data?.cellVoltageMax, data?.cellVoltageUnit)
        updatePackInsulation(data?.packInsulationStatus)
        updateOverCurrent(data?.overCurrent)
        updateCRate(data?.cRate, data?.cRateUnit)

        // Listeners are set again on every bind, and each setOnClickListener call replaces the one
        // before. They always call the same onClickInfo captured at construction.
        bindClickListeners()
    }

    /** Helper methods for getting context strings */
    fun getPlaceholderText(): String =
        itemView.context.getString(R.string.common_dot_default_2)

    /**
     * Every branch sets the text colour as well as the text. On a recycled view, a red ABNORMAL
     * colour would otherwise stay on a later NORMAL or unknown value.
     */
    private fun updatePackInsulation(status: PackInsulationStatus?) {
        with(binding.lvBatteryInsulation) {
            when (status) {
                PackInsulationStatus.NORMAL -> {
                    setTextDescription(itemView.context.getString(R.string.common_normal))
                    setTextDescColor(R.color.white)
                }

                PackInsulationStatus.ABNORMAL -> {
                    setTextDescription(itemView.context.getString(R.string.common_abnormal))
                    setTextDescColor(R.color.color_red_common)
                }

                else -> {
                    setTextDescription(getPlaceholderText())
                    setTextDescColor(R.color.white)
                }
            }
        }
    }

    private fun updatePackVoltage(voltage: Float?, unit: String?) {
        // The text is the formatted value (or the placeholder) plus the unit when the unit is
        // non-null and non-empty, joined by a space. For example, null voltage with unit "V" gives
        // placeholder + " V", and null voltage with null unit gives the placeholder alone.
        val formattedVoltage = listOfNotNull<String>(
            voltage?.let {
                // Float.toBigDecimal goes through the float's decimal string, so 3.7f becomes 3.7
                // rather than 3.700000047… before being rounded to one digit.
                TextUtils.formatThousandsSeparator(
                    value = it.toBigDecimal().toDouble(),
                    digit = 1
                )
            } ?: getPlaceholderText(),
            unit
        ).filter { it.isNotEmpty() }
            .joinToString(" ")
            .trim()
            .ifEmpty { getPlaceholderText() }
        binding.lvBatteryVoltage.setTextDescription(formattedVoltage)
    }

    /**
     * Update CRate display
     */
    private fun updateCRate(cRate: Float?, unit: String?) {
        // This uses the same value-plus-unit rule as the pack voltage: cRate 1.5f with unit "C"
        // gives the one-digit formatted value followed by " C".
        val formattedCRate = listOfNotNull(
            cRate?.let {
                TextUtils.formatThousandsSeparator(
                    value = it.toBigDecimal().toDouble(),
                    digit = 1
                )
            } ?: getPlaceholderText(),
            unit
        ).filter { it.isNotEmpty() }
            .joinToString(" ")
            .trim()
            .ifEmpty { getPlaceholderText() }
        binding.lvCRate.setTextDescription(formattedCRate)
    }

    private fun updateCellBalance(status: CellBalanceStatus?) {
        with(binding.lvCellBalance) {
            // BALANCE is shown in white and IMBALANCE in red. Any other or null status shows the
            // placeholder in white.
            when (status) {
                CellBalanceStatus.BALANCE -> {
                    setTextDescription(itemView.context.getString(R.string.feature_battery_health_013))
                    setTextDescColor(R.color.white)
                }

                CellBalanceStatus.IMBALANCE -> {
                    setTextDescription(itemView.context.getString(R.string.feature_battery_health_014))
                    setTextDescColor(R.color.color_red_common)
                }

                else -> {
                    setTextDescription(getPlaceholderText())
                    setTextDescColor(R.color.white)
                }
            }
        }
    }

    private fun updateCellVoltage(min: Float?, max: Float?, unit: String?) {
        // Min and max share one unit and are formatted independently, so a missing min still lets
        // max show its real value.
        val formattedMin = listOfNotNull<String>(
            min?.let {
                TextUtils.formatThousandsSeparator(
                    value = it.toBigDecimal().toDouble(),
                    digit = 1
                )
            } ?: getPlaceholderText(),
            unit
        ).filter { it.isNotEmpty() }
            .joinToString(" ")
            .trim()
            .ifEmpty { getPlaceholderText() }
        binding.tvMinCell.text = formattedMin

        val formattedMax = listOfNotNull<String>(
            max?.let {
                TextUtils.formatThousandsSeparator(
                    value = it.toBigDecimal().toDouble(),
                    digit = 1
                )
            } ?: getPlaceholderText(),
            unit
        ).filter { it.isNotEmpty() }
            .joinToString(" ")
            .trim()
            .ifEmpty { getPlaceholderText() }
        binding.tvMaxCell.text = formattedMax
    }

    private fun updateOverCurrent(status: OverCurrentStatus?) {
        with(binding.lvCurrent) {
            // WARNING is the only over-current state drawn in yellow. Null or unrecognised states
            // reset the colour to white along with the placeholder.
            when (status) {
                OverCurrentStatus.NORMAL -> {
                    setTextDescription(itemView.context.getString(R.string.common_normal))
                    setTextDescColor(R.color.white)
                }

                OverCurrentStatus.WARNING -> {
                    setTextDescription(itemView.context.getString(R.string.feature_battery_health_021))
                    setTextDescColor(R.color.color_yellow)
                }

                else -> {
                    setTextDescription(getPlaceholderText())
                    setTextDescColor(R.color.white)
                }
            }
        }
    }

    /**
     * Bind click listeners for info icons
     */
    private fun bindClickListeners() {
        // Cell Balance info click
        binding.lvCellBalance.setOnClickListener {
            notifyCellBalanceClicked()
        }

        // Battery Voltage info click
        binding.lvBatteryVoltage.setOnClickListener {
            notifyBatteryVoltageClicked()
        }

        // Cell Voltage info click
        binding.ivInfoCellVoltage.setOnViewClickListener {
            notifyCellVoltageClicked()
        }

        // Battery Insulation info click
        binding.lvBatteryInsulation.setOnClickListener {
            notifyBatteryInsulationClicked()
        }

        // Current info click
        binding.lvCurrent.setOnClickListener {
            notifyCurrentClicked()
        }

        binding.lvCRate.setOnClickListener {
            notifyCRateClicked()
        }
    }

    /**
     * Notify listener when Cell Balance info is clicked
     */
    private fun notifyCellBalanceClicked() {
        // The notify helpers only translate a tap into an IconInfoType. Deciding what to show for
        // that topic is left to the onClickInfo callback.
        onClickInfo.invoke(IconInfoType.CellBalance)
    }

    /**
     * Notify listener when Battery Voltage info is clicked
     */
    private fun notifyBatteryVoltageClicked() {
        onClickInfo.invoke(IconInfoType.BatteryVoltage)
    }

    private fun notifyCellVoltageClicked() {
        onClickInfo.invoke(IconInfoType.CellVoltage)
    }

    /**
     * Notify listener when Battery Insulation info is clicked
     */
    private fun notifyBatteryInsulationClicked() {
        onClickInfo.invoke(IconInfoType.BatteryInsulation)
    }

    /**
     * Notify listener when Current info is clicked
     */
    private fun notifyCurrentClicked() {
        onClickInfo.invoke(IconInfoType.Current)
    }

    private fun notifyCRateClicked() {
        onClickInfo.invoke(IconInfoType.CRate)
    }
}
