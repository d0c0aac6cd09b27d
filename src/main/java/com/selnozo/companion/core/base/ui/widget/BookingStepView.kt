/*
 * Draws a horizontal row of numbered booking steps, each with a circle, a title below it and a
 * connecting line between neighbours, styled by whether the step comes before, at or after the
 * current step. Styled attributes are read once at construction, and the Step list is built from
 * stepCount, stepOrder and stepTitle. When the view gets a real size, layoutStepBounds and
 * computeProgressLinePoints store each step's circle, icon, text and line coordinates in its Step
 * object. onDraw then only reads these cached positions. Changing currentStep lays the steps out
 * again, because the active step's text sizes change its measured bounds.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.roundToInt

/**
 * Custom View whose geometry is worked out in layoutSteps and cached in the Step objects; onDraw
 * does no measuring of its own.
 */
class BookingStepView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Holds one step's label text plus its laid-out geometry; the mutable fields are zero until
     * layoutStepBounds fills them.
     */
    private data class Step(val order: String, val title: String) {

        var titleX: Float = 0f
        var titleY: Float = 0f

        var orderTextX: Float = 0f
        var orderTextY: Float = 0f

        /**
         * Title bounds measured with the paint set for this step's state; the horizontal placement
         * and the shared baseline are derived from it.
         */
        val textBounds: Rect = Rect()
        val circleBounds: RectF = RectF()
        /**
         * Integer copy of circleBounds, rounded so that a Drawable can take it as its bounds.
         */
        val iconBounds: Rect = Rect()


        /**
         * Segment from the previous circle's right edge to this circle's left edge; step 0 never
         * gets one.
         */
        val lineStart: PointF = PointF()
        val lineEnd: PointF = PointF()
    }

    /**
     * Created in initPaints; it holds exactly stepCount entries.
     */
    private lateinit var steps: ArrayList<Step>

    /**
     * Tallest title height at the larger of the two title text sizes, so the measured height fits
     * a title in either state.
     */
    private var maxStepTitleHeight: Int = 0

    private lateinit var stepOrderPaint: Paint
    private lateinit var stepOrderTextPaint: TextPaint
    private lateinit var stepTitleTextPaint: TextPaint
    private lateinit var progressLinePaint: Paint

    var stepCount: Int = 0

    var stepOrder: List<String> = emptyList()

    var stepOrderSize: Float = 0f
    var currentStepOrderBackgroundColor: Int = 0
    var currentStepOrderTextColor: Int = 0
    var currentStepOrderTextSize: Float = 0f
    var currentStepOrderTypeface: Typeface? = null
    var otherStepOrderBackgroundColor: Int = 0
    var otherStepOrderTextColor: Int = 0
    var otherStepOrderTextSize: Float = 0f
    var otherStepOrderTypeface: Typeface? = null

    /**
     * Layout needs the real width and height, so before the first size is known it only
     * invalidates, and onSizeChanged does the first layout.
     */
    var currentStep: Int = 0
        set(value) {
            field = value
            if (width > 0 && height > 0) layoutSteps()
            invalidate()
        }

    /** Setter form the booking screens call; its own JVM name avoids the property setter. */
    @JvmName("changeCurrentStep")
    fun setCurrentStep(step: Int) {
        currentStep = step
    }

    var stepTitle: List<String> = emptyList()

    var stepTitlePadding: Int = 0
    var currentStepTitleTextColor: Int = 0
    var currentStepTitleTextSize: Float = 0f
    var currentStepTitleTypeface: Typeface? = null
    var otherStepTitleTextColor: Int = 0
    var otherStepTitleTextSize: Float = 0f
    var otherStepTitleTypeface: Typeface? = null

    var progressLineCompleteStepColor: Int = 0
    var progressLineIncompleteStepColor: Int = 0

    var progressLineWidth: Float = 0f

    var completeIcon: Drawable? = null

    /**
     * readAttributes must run first, because initPaints builds the steps from stepCount and the
     * lists read here.
     */
    init {
        readAttributes(context, attrs, defStyleAttr, defStyleRes)
        initPaints()
    }

    /**
     * stepOrder and stepTitle must each hold at least stepCount entries, or indexing them throws
     * IndexOutOfBoundsException.
     */
    private fun populateSteps() {
        steps.clear()
        repeat(stepCount) { i ->
            val step = Step(stepOrder[i], stepTitle[i])
            steps.add(step)
        }
    }

    private fun measureMaxTitleHeight() {
        // Sets only the size; at init the typeface is still the paint's default.
        stepTitleTextPaint.textSize = max(currentStepTitleTextSize, otherStepTitleTextSize)

        val bounds = Rect()
        steps.forEach { step ->
            stepTitleTextPaint.getTextBounds(step.title, 0, step.title.length, bounds)
            if (bounds.height() > maxStepTitleHeight) maxStepTitleHeight = bounds.height()
        }
    }

    /**
     * Steps before the current one show only completeIcon in place of the circle and number, so
     * nothing is drawn for them when the icon is null. The current step and later steps get a
     * filled oval and a centred number in their own colours.
     */
    private fun drawStepOrders(canvas: Canvas) {
        steps.forEachIndexed { i, step ->
            if (i < currentStep) {
                completeIcon?.bounds = step.iconBounds
                completeIcon?.draw(canvas)
            } else if (i == currentStep) {
                stepOrderPaint.color = currentStepOrderBackgroundColor
                canvas.drawOval(step.circleBounds, stepOrderPaint)
                stepOrderTextPaint.color = currentStepOrderTextColor
                stepOrderTextPaint.textSize = currentStepOrderTextSize
                stepOrderTextPaint.typeface = currentStepOrderTypeface
                canvas.drawText(step.order, step.orderTextX, step.orderTextY, stepOrderTextPaint)
            } else {
                stepOrderPaint.color = otherStepOrderBackgroundColor
                canvas.drawOval(step.circleBounds, stepOrderPaint)
                stepOrderTextPaint.color = otherStepOrderTextColor
                stepOrderTextPaint.textSize = otherStepOrderTextSize
                stepOrderTextPaint.typeface = otherStepOrderTypeface
                canvas.drawText(step.order, step.orderTextX, step.orderTextY, stepOrderTextPaint)
            }
        }
    }

    /**
     * Each segment is first drawn in the incomplete colour and then overpainted in the complete
     * colour when currentStep >= i. For example, with currentStep 2 the segments leading into
     * steps 1 and 2 are complete.
     */
    private fun drawProgressLines(canvas: Canvas) {
        steps.forEachIndexed { i, step ->
            if (i > 0) {
                progressLinePaint.color = progressLineIncompleteStepColor
                canvas.drawLine(step.lineStart.x, step.lineStart.y, step.lineEnd.x, step.lineEnd.y, progressLinePaint)
                if (currentStep >= i) {
                    progressLinePaint.color = progressLineCompleteStepColor
                    canvas.drawLine(step.lineStart.x, step.lineStart.y, step.lineEnd.x, step.lineEnd.y, progressLinePaint)
                }
            }
        }
    }

    private fun drawStepTitles(canvas: Canvas) {
        steps.forEachIndexed { i, step ->
            if (i == currentStep) {
                stepTitleTextPaint.color = currentStepTitleTextColor
                stepTitleTextPaint.textSize = currentStepTitleTextSize
                stepTitleTextPaint.typeface = currentStepTitleTypeface
            } else {
                stepTitleTextPaint.color = otherStepTitleTextColor
                stepTitleTextPaint.textSize = otherStepTitleTextSize
                stepTitleTextPaint.typeface = otherStepTitleTypeface
            }
            canvas.drawText(step.title, step.titleX, step.titleY, stepTitleTextPaint)
        }
    }

    /**
     * progressLinePaint takes its stroke width from progressLineWidth as read from attributes at
     * this point.
     */
    private fun initPaints() {
        stepOrderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
        }
        stepOrderTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        stepTitleTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        progressLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = progressLineWidth
        }

        steps = ArrayList()
        populateSteps()
        measureMaxTitleHeight()
    }

    private fun layoutSteps() {
        layoutStepBounds()
        computeProgressLinePoints()
    }

    /**
     * offset puts each line at the circles' vertical centre; with top 8 and a size of 40, y is 28.
     */
    private fun computeProgressLinePoints() {
        if (steps.isEmpty()) return

        val offset = stepOrderSize / 2f
        for (i in 1 until stepCount) {
            steps[i].apply {
                lineStart.x = steps[i - 1].circleBounds.right
                lineStart.y = steps[i - 1].circleBounds.top + offset

                lineEnd.x = steps[i].circleBounds.left
                lineEnd.y = steps[i].circleBounds.top + offset
            }
        }
    }

    /**
     * The first step's title is left-aligned at paddingStart and its circle is centred over that
     * title. With paddingStart 16, a title width of 100 and a size of 40, the circle's left edge
     * is 16 + 30 = 46.
     */
    private fun layoutStepBounds() {
        if (steps.isEmpty()) return

        val first = steps.first()
        val firstActive = 0 == currentStep
        // The active step may use a different size and typeface, so the paint is set before the
        // measurement that depends on it.
        stepTitleTextPaint.textSize = if (firstActive) currentStepTitleTextSize else otherStepTitleTextSize
        stepTitleTextPaint.typeface = if (firstActive) currentStepTitleTypeface else otherStepTitleTypeface
        stepTitleTextPaint.getTextBounds(first.title, 0, first.title.length, first.textBounds)

        first.titleX = paddingStart.toFloat()

        first.circleBounds.apply {
            left = paddingStart + (first.textBounds.width() - stepOrderSize) / 2f
            top = paddingTop.toFloat()
            right = left + stepOrderSize
            bottom = top + stepOrderSize
        }

        first.iconBounds.apply {
            left = first.circleBounds.left.roundToInt()
            top = first.circleBounds.top.roundToInt()
            right = first.circleBounds.right.roundToInt()
            bottom = first.circleBounds.bottom.roundToInt()
        }

        stepOrderTextPaint.textSize = if (firstActive) currentStepOrderTextSize else otherStepOrderTextSize
        stepOrderTextPaint.typeface = if (firstActive) currentStepOrderTypeface else otherStepOrderTypeface
        var orderTextWidth = stepOrderTextPaint.measureText(first.order)
        first.orderTextX = first.circleBounds.left + (stepOrderSize - orderTextWidth) / 2f
        // Vertical centring: the baseline sits half the circle height down, minus half of (ascent
        // + descent). With top 0, height 40, ascent -30 and descent 8, the baseline is 20 + 11 =
        // 31.
        first.orderTextY = first.circleBounds.top + (first.circleBounds.height() / 2f - (stepOrderTextPaint.descent() + stepOrderTextPaint.ascent()) / 2f)

        val last = steps.last()
        val lastActive = stepCount - 1 == currentStep
        stepTitleTextPaint.textSize = if (lastActive) currentStepTitleTextSize else otherStepTitleTextSize
        stepTitleTextPaint.typeface = if (lastActive) currentStepTitleTypeface else otherStepTitleTypeface
        stepTitleTextPaint.getTextBounds(last.title, 0, last.title.length, last.textBounds)

        // The last title is right-aligned to width minus paddingEnd, and its circle is centred
        // over it. With width 400, paddingEnd 16, a title width of 80 and a size of 40, the
        // circle's left edge is 384 - 20 - 40 = 324 and its centre is 344, which matches the
        // title's centre.
        last.titleX = (width - paddingEnd - last.textBounds.width()).toFloat()

        last.circleBounds.apply {
            left = (width - paddingEnd) - (last.textBounds.width() - stepOrderSize) / 2f - stepOrderSize
            top = paddingTop.toFloat()
            right = left + stepOrderSize
            bottom = top + stepOrderSize
        }

        last.iconBounds.apply {
            left = last.circleBounds.left.roundToInt()
            top = last.circleBounds.top.roundToInt()
            right = last.circleBounds.right.roundToInt()
            bottom = last.circleBounds.bottom.roundToInt()
        }

        stepOrderTextPaint.textSize = if (lastActive) currentStepOrderTextSize else otherStepOrderTextSize
        stepOrderTextPaint.typeface = if (lastActive) currentStepOrderTypeface else otherStepOrderTypeface
        orderTextWidth = stepOrderTextPaint.measureText(last.order)
        last.orderTextX = last.circleBounds.left + (stepOrderSize - orderTextWidth) / 2f
        last.orderTextY = last.circleBounds.top + (last.circleBounds.height() / 2f - (stepOrderTextPaint.descent() + stepOrderTextPaint.ascent()) / 2f)

        // Spread the middle steps evenly between the first and last circles
        val remainingWidth = width - first.circleBounds.left - (width - last.circleBounds.right)
        // The free space left after all stepCount circles is split into stepCount - 1 equal gaps.
        // With left 46, right 364, four steps and a size of 40: (318 - 160) / 3 is about 52.67, so
        // the middle circles start at about 138.67 and 231.33.
        val startingBetweenPadding = (remainingWidth - 2 * stepOrderSize - (stepCount - 2) * stepOrderSize) / (stepCount - 1)

        for (i in 1 until stepCount - 1) {
            steps[i].apply {
                circleBounds.apply {
                    left = first.circleBounds.left + (i * stepOrderSize) + (i * startingBetweenPadding)
                    top = paddingTop.toFloat()
                    right = left + stepOrderSize
                    bottom = top + stepOrderSize
                }

                iconBounds.apply {
                    left = circleBounds.left.roundToInt()
                    top = circleBounds.top.roundToInt()
                    right = circleBounds.right.roundToInt()
                    bottom = circleBounds.bottom.roundToInt()
                }

                val active = i == currentStep
                stepTitleTextPaint.textSize = if (active) currentStepTitleTextSize else otherStepTitleTextSize
                stepTitleTextPaint.typeface = if (active) currentStepTitleTypeface else otherStepTitleTypeface
                stepTitleTextPaint.getTextBounds(title, 0, title.length, textBounds)

                // Centres the title under the circle; textBounds.width() / 2 is integer division,
                // so an odd width drops half a pixel.
                titleX = circleBounds.left + stepOrderSize / 2f - textBounds.width() / 2

                stepOrderTextPaint.textSize = if (active) currentStepOrderTextSize else otherStepOrderTextSize
                stepOrderTextPaint.typeface = if (active) currentStepOrderTypeface else otherStepOrderTypeface
                orderTextWidth = stepOrderTextPaint.measureText(order)
                orderTextX = circleBounds.left + (stepOrderSize - orderTextWidth) / 2f
                orderTextY = circleBounds.top + (circleBounds.height() / 2f - (stepOrderTextPaint.descent() + stepOrderTextPaint.ascent()) / 2f)
            }
        }

        // textBounds.bottom is the deepest extent below the baseline. Every title shares one
        // baseline placed so that this lowest point meets the bottom padding; with a height of 68,
        // no padding and a bottom of 5, the baseline is 63.
        val maxTextHeight = steps.maxOf { step -> step.textBounds.bottom }
        val titleY = (height - paddingBottom - abs(maxTextHeight)).toFloat()
        steps.forEach { step -> step.titleY = titleY }
    }

    /**
     * Each value falls back to the property's current value when its attribute is absent.
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
        // BSV_stepOrder and BSV_stepTitle are read through map on the returned arrays; when either
        // is absent, the current list is kept.
        context.obtainStyledAttributes(attrs, R.styleable.BookingStepView, defStyleAttr, defStyleRes).run {
            stepCount = getInteger(R.styleable.BookingStepView_BSV_stepCount, stepCount)

            stepOrder = getTextArray(R.styleable.BookingStepView_BSV_stepOrder)?.map { it.toString() } ?: stepOrder
            stepOrderSize = getDimension(R.styleable.BookingStepView_BSV_stepOrderSize, stepOrderSize)
            currentStepOrderBackgroundColor = getColor(R.styleable.BookingStepView_BSV_currentStepOrderBackgroundColor, currentStepOrderBackgroundColor)
            currentStepOrderTextColor = getColor(R.styleable.BookingStepView_BSV_currentStepOrderTextColor, currentStepOrderTextColor)
            currentStepOrderTextSize = getDimension(R.styleable.BookingStepView_BSV_currentStepOrderTextSize, currentStepOrderTextSize)
            // getResourceId returns DEFAULT_FONT_ID when the attribute is not set, so the typeface
            // stays as it is unless a real font resource is given.
            val currentStepOrderFontId = getResourceId(R.styleable.BookingStepView_BSV_currentStepOrderTypeface, DEFAULT_FONT_ID)
            if (currentStepOrderFontId > DEFAULT_FONT_ID) currentStepOrderTypeface = ResourcesCompat.getFont(context, currentStepOrderFontId)
            otherStepOrderBackgroundColor = getColor(R.styleable.BookingStepView_BSV_otherStepOrderBackgroundColor, otherStepOrderBackgroundColor)
            otherStepOrderTextColor = getColor(R.styleable.BookingStepView_BSV_otherStepOrderTextColor, otherStepOrderTextColor)
            otherStepOrderTextSize = getDimension(R.styleable.BookingStepView_BSV_otherStepOrderTextSize, otherStepOrderTextSize)
            val otherStepOrderFontId = getResourceId(R.styleable.BookingStepView_BSV_otherStepOrderTypeface, DEFAULT_FONT_ID)
            if (otherStepOrderFontId > DEFAULT_FONT_ID) otherStepOrderTypeface = ResourcesCompat.getFont(context, otherStepOrderFontId)

            stepTitle = getTextArray(R.styleable.BookingStepView_BSV_stepTitle)?.map { it.toString() } ?: stepTitle
            stepTitlePadding = getDimensionPixelSize(R.styleable.BookingStepView_BSV_stepTitlePadding, stepTitlePadding)
            currentStepTitleTextColor = getColor(R.styleable.BookingStepView_BSV_currentStepTitleTextColor, currentStepTitleTextColor)
            currentStepTitleTextSize = getDimension(R.styleable.BookingStepView_BSV_currentStepTitleTextSize, currentStepTitleTextSize)
            val currentStepTitleFontId = getResourceId(R.styleable.BookingStepView_BSV_currentStepTitleTypeface, DEFAULT_FONT_ID)
            if (currentStepTitleFontId > DEFAULT_FONT_ID) currentStepTitleTypeface = ResourcesCompat.getFont(context, currentStepTitleFontId)
            otherStepTitleTextColor = getColor(R.styleable.BookingStepView_BSV_otherStepTitleTextColor, otherStepTitleTextColor)
            otherStepTitleTextSize = getDimension(R.styleable.BookingStepView_BSV_otherStepTitleTextSize, otherStepTitleTextSize)
            val otherStepTitleFontId = getResourceId(R.styleable.BookingStepView_BSV_otherStepTitleTypeface, DEFAULT_FONT_ID)
            if (otherStepTitleFontId > DEFAULT_FONT_ID) otherStepTitleTypeface = ResourcesCompat.getFont(context, otherStepTitleFontId)

            progressLineCompleteStepColor = getColor(R.styleable.BookingStepView_BSV_progressLineCompleteStepColor, progressLineCompleteStepColor)
            progressLineIncompleteStepColor = getColor(R.styleable.BookingStepView_BSV_progressLineIncompleteStepColor, progressLineIncompleteStepColor)
            progressLineWidth = getDimension(R.styleable.BookingStepView_BSV_progressLineWidth, progressLineWidth)

            // Assigned directly, so the icon is null when the attribute is absent.
            completeIcon = getDrawable(R.styleable.BookingStepView_BSV_completeIcon)

            // The TypedArray must be recycled after its last read; no get call may follow this.
            recycle()
        }
    }

    /**
     * The draw order layers the circles and icons over the line ends, with the titles drawn last.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawProgressLines(canvas)
        drawStepOrders(canvas)
        drawStepTitles(canvas)
    }

    /**
     * The desired width fits the circles side by side with no gaps, and the desired height stacks
     * a circle, stepTitlePadding and the tallest title. stepTitlePadding is used only here, not in
     * the layout. For example, 3 steps of size 40 with no padding want a width of 120. resolveSize
     * then clamps these to the parent's spec.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            View.resolveSize(Math.round(paddingStart + paddingEnd + stepCount * stepOrderSize), widthMeasureSpec),
            View.resolveSize(Math.round(paddingTop + paddingBottom + stepOrderSize + stepTitlePadding + maxStepTitleHeight), heightMeasureSpec)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the first point where width and height are known, so layout happens here and
        // again on every resize.
        if (w > 0 && h > 0) layoutSteps()
    }

    companion object {

        /**
         * Resource id 0 means no resource, so only positive ids are loaded as fonts.
         */
        private const val DEFAULT_FONT_ID = 0
    }
}
