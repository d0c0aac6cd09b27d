/*
 * Wraps an inflated switch layout in a RelativeLayout, reading a title resource and an initial
 * checked state from VFSwitch XML attributes. The three-argument constructor loads those
 * attributes, then initViews applies them, puts a debounced click handler on the root and adds it
 * as a child. Each tap flips the switch and reports the new state through onSwitchChange, while
 * setCheck changes it without notifying.
 */
package vn.selnozo.paymentkitui.view.vfswitch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import vn.selnozo.paymentkitui.R
import vn.selnozo.paymentkitui.databinding.SwitchLayoutBinding

class VFSwitchLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
            context: Context,
            attrs: AttributeSet?,
            defStyle: Int
    ) : super(context, attrs, defStyle) {
        // This body runs after the field initializers below, so the values read here are not reset
        // to their defaults before initViews uses them.
        context.theme.obtainStyledAttributes(attrs, R.styleable.VFSwitch, 0, 0).apply {
            try {
                titleResId = getResourceId(R.styleable.VFSwitch_title, 0)
                isChecked = getBoolean(R.styleable.VFSwitch_isChecked, false)
            } finally {
                recycle()
            }
        }
        initViews()
    }

    /**
     * Lazy, so the first access from initViews inflates the layout once and every later
     * viewBinding read returns that same binding.
     */
    private val binding: Lazy<SwitchLayoutBinding> = lazy { inflateBinding() }

    private var titleResId: Int = 0
    private var isChecked: Boolean = false

    var onSwitchChange: ((Boolean) -> Unit)? = null

    val viewBinding: SwitchLayoutBinding
        get() = binding.value

    private fun initViews() {
        viewBinding.titleText.setText(titleResId)
        viewBinding.itemSwitch.isChecked = isChecked

        viewBinding.root.setDebouncedClickListener { toggleOnClick(it) }
        addView(viewBinding.root)
    }

    private fun toggleOnClick(view: View) {
        // Reads the switch's live state rather than the isChecked field, which only holds the
        // value taken from XML.
        val checked = !viewBinding.itemSwitch.isChecked
        viewBinding.itemSwitch.isChecked = checked
        onSwitchChange?.invoke(checked)
    }

    private fun inflateBinding(): SwitchLayoutBinding {
        return SwitchLayoutBinding.inflate(LayoutInflater.from(context))
    }

    fun setCheck(check: Boolean) {
        viewBinding.itemSwitch.isChecked = check
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        viewBinding.titleText.alpha = if (enabled) 1f else 0.36f
        viewBinding.itemSwitch.alpha = if (enabled) 1f else 0.36f

        viewBinding.titleText.isEnabled = enabled
        viewBinding.itemSwitch.isEnabled = enabled
        viewBinding.container.isEnabled = enabled
    }
}
