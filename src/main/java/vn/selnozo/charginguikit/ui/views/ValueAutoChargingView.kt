package vn.selnozo.charginguikit.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import vn.selnozo.charginguikit.databinding.ViewValueAutoChargingBinding

/**
 * A value with its unit, side by side (the battery level and the expected range of the charging
 * screens).
 */
class ValueAutoChargingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = ViewValueAutoChargingBinding.inflate(LayoutInflater.from(context), this)

    fun setValue(value: CharSequence?, unit: CharSequence?) {
        binding.valueText.text = value
        binding.unitText.text = unit
    }
}
