/*
 * Draws a six-slot code entry field with its normal background removed. onDraw paints one
 * underline per slot and centers each typed character above its slot. Every constructor runs
 * initPaint, which scales sizes by density and sets up the line paint. initPaint also wraps clicks
 * so the cursor moves to the end before any listener passed to setOnClickListener runs. setEnable
 * and setLineInvalidColor recolor the underlines and redraw.
 */
package com.selnozo.companion.core.utils.verifyPhone

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.ActionMode
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

class OtpEditText : AppCompatEditText {
    private val maxLength = 6
    private var lineWidth = 2f
    private var lineSpacing = 24f
    private var itemCount = 6f
    private var itemSpacing = 8f
    private lateinit var linesPaint: Paint

    private var clickListener: OnClickListener? = null

    constructor(context: Context) : super(context) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initPaint(context)
    }

    private fun initPaint(context: Context) {
        val mDensity = context.resources.displayMetrics.density
        // Sizes are declared in dp and converted to pixels here; initPaint runs once per instance,
        // so each size is scaled only once.
        lineWidth *= mDensity
        // The line paint is copied from the text paint before the text color is changed to white
        // below.
        linesPaint = Paint(paint)
        linesPaint.strokeWidth = lineWidth
        linesPaint.color = ContextCompat.getColor(context, android.R.color.holo_blue_light)
        paint.color = ContextCompat.getColor(context, android.R.color.white)
        setBackgroundResource(0)
        lineSpacing *= mDensity
        itemSpacing *= mDensity
        itemCount = maxLength.toFloat()
        super.setOnClickListener(OnClickListener { view: View ->
            val text = text
            //reset cursor, always in end of text
            setSelection(text!!.length)
            if (clickListener != null) {
                clickListener!!.onClick(view)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        // calculate itemWidth from the available space and the spacing between items
        // available space = width - paddingRight - paddingLeft
        val availableWidth = width - paddingRight - paddingLeft
        val itemWidth: Float
        if (lineSpacing < 0) {
            // A negative lineSpacing makes each gap as wide as a slot, so six slots and five gaps
            // split the width into eleven equal parts; for example, 330 px gives 30 px slots.
            itemWidth = availableWidth / (itemCount * 2 - 1)
        } else {
            // For example, at 312 px wide with no padding and density 1: (312 - 24 * 5) / 6 = 32
            // px per slot.
            itemWidth = (availableWidth - lineSpacing * (itemCount - 1)) / itemCount
        }

        var startX = paddingLeft
        val bottom = height - paddingBottom
        val text = text!!
        val length = text.length
        val textWidths = FloatArray(length)
        paint.getTextWidths(this.text, 0, length, textWidths)
        var i = 0
        while (i < itemCount) {
            //Draw line
            canvas.drawLine(
                startX.toFloat(),
                bottom.toFloat(),
                startX + itemWidth,
                bottom.toFloat(),
                linesPaint
            )

            //Draw text
            if (this.text!!.length > i) {
                // Each character is centered on its slot using its measured width, with its
                // baseline itemSpacing above the underline; characters past the sixth are not
                // drawn.
                canvas.drawText(
                    text,
                    i, i + 1,
                    startX + itemWidth / 2 - textWidths[i] / 2, bottom - itemSpacing,
                    paint
                )
            }
            // The step is truncated to whole pixels, so any fractional slot width is dropped at
            // each advance.
            startX += (if (lineSpacing < 0) itemWidth * 2 else itemWidth + lineSpacing).toInt()
            i++
        }
    }

    /**
     * The listener is only stored here; the wrapper installed in initPaint calls it after moving
     * the cursor.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        this.clickListener = l
    }

    override fun setCustomSelectionActionModeCallback(actionModeCallback: ActionMode.Callback?) {
        // Passing any custom selection action mode callback raises a RuntimeException.
        throw RuntimeException("setCustomSelectionActionModeCallback() not supported.")
    }

    fun setEnable(isEnable: Boolean) {
        setEnabled(isEnable)
        if (isEnable) {
            linesPaint.color = ContextCompat.getColor(context, android.R.color.holo_blue_light)
        } else {
            // A disabled field hides its underlines by making them transparent.
            linesPaint.color = ContextCompat.getColor(context, android.R.color.transparent)
        }
        invalidate()
    }

    fun setLineInvalidColor(invalid: Boolean) {
        if (invalid) {
            linesPaint.color = ContextCompat.getColor(context, android.R.color.holo_red_light)
        } else {
            linesPaint.color = ContextCompat.getColor(context, android.R.color.holo_blue_light)
        }
        invalidate()
    }
}
