/*
 * A row view showing a label, a value, a unit and an optional percent. The texts can be set from
 * XML attributes when the view is inflated from layout, or later from an ExcessModel through bind.
 * Values given to bind overwrite the attribute texts.
 */
package vn.selnozo.charginguikit.ui.batteryleasing.dashbard.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selnozo.companion.core.R
import vn.selnozo.charginguikit.databinding.BatteryLeasingCustomKmItemViewBinding

class BatteryLeasingCustomKmItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * The layout is inflated with attachToParent false, and init then adds its root as this view's
     * child.
     */
    private val binding =
        BatteryLeasingCustomKmItemViewBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        addView(binding.root)
        // Attributes are only read when the view comes from XML. A view built in code keeps the
        // layout's default texts until bind is called.
        attrs?.let {
            applyAttributes(it)
        }
    }

    private fun applyAttributes(attrs: AttributeSet) {
        context.theme.obtainStyledAttributes(
            attrs, R.styleable.BatteryLeasingCustomKm, 0, 0
        ).apply {
            // TypedArray.getString returns null for an attribute that is not set, which leaves
            // that TextView empty.
            binding.label.text = getString(R.styleable.BatteryLeasingCustomKm_BLCK_label)
            binding.value.text = getString(R.styleable.BatteryLeasingCustomKm_BLCK_value)
            binding.unit.text = getString(R.styleable.BatteryLeasingCustomKm_BLCK_unit)
        }
    }

    /**
     * All three texts are replaced, and a null field clears its text.
     */
    fun bind(data: ExcessModel) {
        binding.label.text = data.label
        binding.value.text = data.value
        binding.unit.text = data.unit
        // The percent is shown only when it is non-null and non-empty, so "" hides it with GONE.
        if (!data.percent.isNullOrEmpty()) {
            binding.percent.visibility = View.VISIBLE
            binding.percent.text = data.percent
        } else {
            binding.percent.visibility = View.GONE
        }
    }
}
