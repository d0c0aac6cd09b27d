/*
 * Shows an integer kept within 0..max in a disabled field between minus and plus buttons. Button
 * presses go through step, which clamps, redraws and then tells the listener. setValue and setMax
 * change the value without telling the listener. Every change ends in show, so the field always
 * matches value.
 */
package com.selnozo.companion.core.base.ui.widget.stepnumberview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.selnozo.companion.core.base.ui.widget.stepnumberview.enum_.ActionEnum
import com.selnozo.companion.core.base.ui.widget.stepnumberview.listener.ValueChangedListener
import com.selnozo.companion.core.databinding.StepNumberLayoutBinding

/**
 * A number between 0 and a maximum with a minus and a plus button; each press reports the new
 * value and the button to the [ValueChangedListener].
 */
open class StepNumberView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val viewBinding = StepNumberLayoutBinding.inflateInto(LayoutInflater.from(context), this)
    private var value = 0
    private var max = Int.MAX_VALUE
    private var listener: ValueChangedListener? = null

    init {
        orientation = HORIZONTAL
        // Disabled so the field only shows the value and cannot be edited by hand.
        viewBinding.display.isEnabled = false
        viewBinding.decrement.setOnClickListener { step(-1, ActionEnum.DECREMENT) }
        viewBinding.increment.setOnClickListener { step(1, ActionEnum.INCREMENT) }
        show()
    }

    fun getValue(): Int = value

    fun setValue(newValue: Int) {
        // Out-of-range input is clamped; for example, -3 gives 0, and 12 with max 10 gives 10.
        value = newValue.coerceIn(0, max)
        show()
    }

    fun setMax(newMax: Int) {
        max = newMax
        // Lowering max below the current value pulls the value down. newMax must be at least 0,
        // since coerceIn throws when its maximum is below 0.
        if (value > max) setValue(max)
    }

    fun setValueChangedListener(valueChangedListener: ValueChangedListener?) {
        listener = valueChangedListener
    }

    fun setActionEnabled(action: ActionEnum, enabled: Boolean) {
        val button = if (action == ActionEnum.INCREMENT) viewBinding.increment else viewBinding.decrement
        button.isEnabled = enabled
        button.alpha = if (enabled) 1f else 0.36f
    }

    private fun step(delta: Int, action: ActionEnum) {
        val next = (value + delta).coerceIn(0, max)
        // A press at a bound changes nothing; for example, minus at 0 clamps -1 back to 0, so the
        // listener is not called.
        if (next == value) return
        value = next
        show()
        // Called after show, so the new value is already on screen when the listener runs.
        listener?.onValueChanged(value, action)
    }

    private fun show() = viewBinding.display.setText(value.toString())
}
