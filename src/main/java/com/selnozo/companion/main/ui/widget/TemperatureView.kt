/*
 * A ConstraintLayout that steps a temperature between a minimum and a maximum with left and right
 * arrows, and shows every allowed value in a horizontal picker scrolled to the current one. init
 * reads the XML attributes, builds the value list from min to max by step, and then wires the
 * listeners and the adapter. A tap calls adjustTemp once. A long press starts a Timer whose task
 * posts adjustTemp to the UI thread every 300 ms, until a touch-up or cancel runs stopChanging.
 * Each accepted step is reported to onDataChangeListener, and the picker smooth-scrolls to the new
 * value; setRange rebuilds the list and adapter, and setEnabled tints the arrows and greys the
 * numbers.
 */
package com.selnozo.companion.main.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.expandTouchArea
import com.selnozo.companion.core.extensions.setTintedImage
import com.selnozo.remotecontrols.R
import com.selnozo.remotecontrols.databinding.TemperatureViewBinding
import java.math.BigDecimal
import java.util.Timer
import java.util.TimerTask

class TemperatureView : ConstraintLayout {
    /**
     * state chooses the direction for adjustTemp: 1 raises, -1 lowers, and 0 (idle) changes
     * nothing but still scrolls.
     */
    private var stateIdle = 0
    private var adapter: NumberTempAdapter? = null
    private val stateIncrease = 1
    private val stateDecrease = -1
    private var state = stateIdle
    /**
     * The adapter holds a reference to this same list, so clearing it here also empties the
     * current adapter's data until buildNumberValues makes a new adapter.
     */
    private val numberValues = ArrayList<NumberValue>()
    lateinit var viewBinding: TemperatureViewBinding
    /**
     * Replaced on every long press; stopChanging cancels whichever timer and task are current.
     */
    private var timer: Timer = Timer()
    private var changeTempTask: ChangeTempTask = ChangeTempTask()
    private val changeIntervalMs: Long = 300
    private var onDataChangeListener: ((Float) -> Unit)? = null
    /**
     * These defaults apply until readAttributes overrides them from XML; setRange can later change
     * min, max and step.
     */
    private var step = 0.5f
    private var unit = "º"
    /**
     * Font size in sp, applied to each picker item in onBindViewHolder.
     */
    private var textSize = 35f
    private var currentTemp = 20f
    private var maxTemp = 35f
    private var minTemp = 14f

    companion object {
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun bindListeners() {
        viewBinding.ivLeft.expandTouchArea()
        viewBinding.ivRight.expandTouchArea()
        viewBinding.apply {
            ivLeft.setOnClickListener { view -> onDecreaseClick(view) }
            ivRight.setOnClickListener { view -> onIncreaseClick(view) }
            ivRight.setOnLongClickListener { view -> onIncreaseLongClick(view) }
            ivLeft.setOnLongClickListener { view -> onDecreaseLongClick(view) }
            ivRight.setOnTouchListener { view, event -> onIncreaseTouch(view, event) }
            ivLeft.setOnTouchListener { view, event -> onDecreaseTouch(view, event) }
        }
        // The picker swallows its own touches, so it moves only through scrollToCurrent.
        viewBinding.rcvPickerHorizontal.setOnTouchListener { view, event ->  onRecyclerTouch(view, event) }

        viewBinding.rcvPickerHorizontal.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        viewBinding.rcvPickerHorizontal.adapter = adapter
        // Brings the items' enabled flags in line with the view's current enabled state.
        adapter?.updateEnabled(this.isEnabled)

        scrollToCurrent()
    }

    private fun onDecreaseClick(view: View) {
        state = stateDecrease
        adjustTemp()
    }

    private fun onIncreaseClick(view: View) {
        state = stateIncrease
        adjustTemp()
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so each long press creates fresh
     * ones. With zero delay, the first step fires at once, then one every 300 ms. The Timer thread
     * posts each step to the UI thread, so the listener is invoked on the main thread.
     */
    private fun onIncreaseLongClick(view: View): Boolean {
        state = stateIncrease
        timer = Timer()
        val newChangeTempTask = ChangeTempTask()
        changeTempTask = newChangeTempTask
        timer.scheduleAtFixedRate(changeTempTask, 0, changeIntervalMs)
        return false
    }

    private fun onDecreaseLongClick(view: View): Boolean {
        state = stateDecrease
        timer = Timer()
        val newChangeTempTask = ChangeTempTask()
        changeTempTask = newChangeTempTask
        timer.scheduleAtFixedRate(changeTempTask, 0, changeIntervalMs)
        return false
    }

    /**
     * Returning false leaves the click and long-click handling to run; an up or cancel ends any
     * long-press repeat.
     */
    private fun onIncreaseTouch(view: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        view.isPressed = true
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            state = stateIdle
            stopChanging()
        }
        return false
    }

    private fun onDecreaseTouch(view: View, event: MotionEvent): Boolean {
        val action = event.actionMasked
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            state = stateIdle
            stopChanging()
        }
        return false
    }

    // Swallows touches so the picker can't be scrolled by hand
    private fun onRecyclerTouch(view: View, event: MotionEvent): Boolean {
        return true
    }

    /**
     * Finds the entry by exact float equality, so a currentTemp that is off the grid (for example
     * 20.3 with step 0.5) matches nothing and no scroll happens. The scroll is posted to the
     * picker's message queue and is not run inline.
     */
    private fun scrollToCurrent(isShowAnimation: Boolean = false) {
        numberValues.forEachIndexed { index, number ->
            if (number.getValue() == currentTemp) {
                viewBinding.rcvPickerHorizontal.post {
                    if (!isShowAnimation) {
                        viewBinding.rcvPickerHorizontal.scrollToPosition(index)
                    } else {
                        viewBinding.rcvPickerHorizontal.smoothScrollToPosition(index)
                    }
                }
            }
        }
    }

    /**
     * Neither clamps nor snaps the value, and does not call onDataChangeListener.
     */
    fun setCurrentTemp(value: Float, isShowAnimation: Boolean = false) {
        currentTemp = value
        scrollToCurrent(isShowAnimation)
    }

    fun getCurrentTemp(): Float {
        return currentTemp
    }

    fun getOnDataChangeListener(): ((Float) -> Unit)? {
        return onDataChangeListener
    }

    fun setOnDataChangeListener(listener: ((Float) -> Unit)?) {
        onDataChangeListener = listener
    }

    /**
     * Rebuilds only when some argument differs from the current values. Example: with currentTemp
     * 20, setRange(22f, 30f) resets currentTemp to 22, the new minimum.
     */
    fun setRange(min: Float = minTemp, max: Float = maxTemp, step: Float = this.step) {
        if (min != minTemp || max != maxTemp || step != this.step) {
            minTemp = min
            maxTemp = max
            if (currentTemp > max || currentTemp < min) {
                currentTemp = min
            }
            this.step = step
            buildNumberValues()
            // buildNumberValues created a new adapter, so the picker must be pointed at it.
            viewBinding.rcvPickerHorizontal.adapter = adapter
            adapter?.updateEnabled(this.isEnabled)
            scrollToCurrent()
        }
    }

    /**
     * Cancelling the timer stops its thread, and cancelling the task stops any later runs of it.
     */
    private fun stopChanging() {
        timer.cancel()
        changeTempTask.cancel()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a running repeat so that no steps are posted after the view leaves the window.
        stopChanging()
    }

    /**
     * Example: at 34.5 with step 0.5 and max 35, one increase gives 35 and fires the listener. The
     * next try gives 35.5, which is over the max, so the value stays and the listener is not
     * called. It scrolls either way.
     */
    private fun adjustTemp() {
        if (state == stateDecrease) {
            val next = addStep(currentTemp, -step)
            if (next >= minTemp) {
                currentTemp = next
                onDataChangeListener?.invoke(currentTemp)
            }
        } else if (state == stateIncrease) {
            val next = addStep(currentTemp, step)
            if (next <= maxTemp) {
                currentTemp = next
                onDataChangeListener?.invoke(currentTemp)
            }
        }
        scrollToCurrent(true)
    }


    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        // Inflated without attaching to the parent and then added with addView, so the binding's
        // root becomes a child of this layout.
        viewBinding = TemperatureViewBinding.inflate(inflater, this, false)
        addView(viewBinding.root)
        tag = "CompanionAppTemperatureView"
        // Attributes must be read before buildNumberValues, because they set the range and step
        // that the list is built from.
        readAttributes(attrs)
        buildNumberValues()
        bindListeners()
    }

    /**
     * With the defaults 14 to 35 and step 0.5, this gives 43 entries: 14, 14.5, and so on up to
     * 35. The loop stops once temp passes maxTemp.
     */
    private fun buildNumberValues() {
        numberValues.clear()
        var temp = minTemp
        var index = 0
        while (temp <= maxTemp) {
            numberValues.add(NumberValue(index, temp))
            temp = addStep(temp, step)
            index++
        }
        adapter = NumberTempAdapter(numberValues)
    }

    private fun addStep(value: Float, delta: Float): Float {
        // Adds the decimal string forms of the numbers instead of binary floats, so repeated steps
        // don't build up rounding drift. That keeps the values equal to the list entries under the
        // exact comparisons in scrollToCurrent.
        return BigDecimal(value.toString()).add(BigDecimal(delta.toString())).toFloat()
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Missing attributes keep the field defaults; the TypedArray is always recycled in
        // finally.
        val obtainedAttrs: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.TemperatureView,0, 0)
        try {
            currentTemp = obtainedAttrs.getFloat(R.styleable.TemperatureView_temperature, currentTemp)
            maxTemp = obtainedAttrs.getFloat(R.styleable.TemperatureView_maxData, maxTemp)
            unit = obtainedAttrs.getString(R.styleable.TemperatureView_unitOfData) ?: unit
            minTemp = obtainedAttrs.getFloat(R.styleable.TemperatureView_minData, minTemp)
            step = obtainedAttrs.getFloat(R.styleable.TemperatureView_stepChange, step)
        } finally {
            obtainedAttrs.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Arrows are tinted with the primary text color when enabled and with the translucent
        // white when disabled.
        var tintColor: Int = R.color.dark_text_primary
        if (!enabled) tintColor = R.color.white_op_36

        viewBinding.apply {
            ivLeft.isEnabled = enabled
            ivRight.isEnabled = enabled
            ivLeft.setTintedImage(R.drawable.ic_left_white, tintColor)
            ivRight.setTintedImage(R.drawable.ic_arrow_right_white, tintColor)
        }
        adapter?.updateEnabled(enabled)
    }

    /**
     * run() runs on the Timer's own thread; post moves adjustTemp onto the UI thread, where the
     * view and the listener are touched.
     */
    inner class ChangeTempTask : TimerTask() {
        override fun run() {
            post { adjustTemp() }
        }
    }

    inner class NumberTempAdapter(private val numbers: List<NumberValue>): RecyclerView.Adapter<NumberTempAdapter.ViewHolder>() {
        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val textView: TextView = itemView.findViewById(R.id.tvNumberTemp)

            fun getTextView(): TextView {
                return textView
            }
        }

        override fun getItemCount(): Int {
            return numbers.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemperatureView.NumberTempAdapter.ViewHolder {
            val view = LayoutInflater.from(context).inflate(R.layout.item_number_temp, parent, false)
            return ViewHolder(view)
        }

        /**
         * Whole numbers print without a decimal: 20.0 % 20 is 0, which gives "20º", while 20.5 %
         * 20 is 0.5, which gives "20.5º". For 0, the remainder 0 % 0 is NaN, so it takes the else
         * branch.
         */
        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val value = numbers[position].getValue()
            var text = if (value % value.toInt() == 0F) {
                "${value.toInt()}${unit}"
            } else {
                "${value}${unit}"
            }
            holder.getTextView().text = text
            holder.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

            var textColor: Int = R.color.dark_text_primary
            // Disabled entries use the translucent white color.
            if (!(numbers[position].isEnable())) { textColor = R.color.white_op_36 }
            holder.getTextView().setTextColor(resources.getColor(textColor, context.theme))
        }

        /**
         * Sets the flag on every entry and then redraws the whole list.
         */
        fun updateEnabled(enabled: Boolean) {
            numbers.forEach { item -> item.setEnable(enabled) }
            this.notifyDataSetChanged()
        }
    }

    /**
     * One picker entry: a temperature and the enabled flag that onBindViewHolder uses to pick its
     * text color.
     */
    inner class NumberValue(private val index: Int, private val value: Float, private var enabled:Boolean = true) {

        fun getValue(): Float {
            return value
        }

        fun isEnable(): Boolean {
            return enabled
        }

        fun setEnable(enable: Boolean) {
            this.enabled = enable
        }
    }
}
