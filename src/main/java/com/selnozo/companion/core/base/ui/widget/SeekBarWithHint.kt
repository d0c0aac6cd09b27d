/*
 * A seekbar that paints its own track, tick marks, a hint bubble holding the current value above
 * the thumb, and optional min/max captions below it. Styling comes from SBH_* attributes, which
 * only the two-argument constructor reads. Every constructor ends in initPaints, which turns
 * resource ids into paint colors and swaps the base progress drawable. onDraw layers the custom
 * parts back to front and then lets the base class draw last. getCenterPointX gives the thumb's x
 * to the hint, value label and unavailable track. onSizeChanged resizes the view's height to fit
 * the hint or caption space.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import android.util.AttributeSet
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.selnozo.companion.core.R
import com.selnozo.companion.core.utils.DimensionUtils

import kotlin.math.roundToInt

class SeekBarWithHint : AppCompatSeekBar {
    private var tickPaint: Paint? = null
    private var valuePaint: Paint? = null
    private var descPaint: Paint? = null

    /**
     * A color resource id, not a color; initPaints resolves it, so it must be set before
     * initPaints runs.
     */
    @ColorRes
    private var labelColor = R.color.white

    private var showHintValue = true
    /**
     * Added to progress for the shown number: with startValue 10 and progress 5 the label reads
     * 15.
     */
    private var startValue = 0

    /**
     * Drawable resource ids, turned into vector drawables again on every draw, so a new id plus an
     * invalidate is enough to change them.
     */
    @DrawableRes
    private var progressActiveDrawable: Int
    @DrawableRes
    private var progressDefaultDrawable: Int
    private var labelTypeface: Typeface? = null
    private var showTickMark: Boolean
    private var descTypeface: Typeface? = null

    @ColorRes
    private var descTextColor: Int
    private var descMin: String = ""
    private var descMax: String = ""
    /**
     * True when either caption text is non-empty; only the attribute constructor can set it.
     */
    private var hasDescription = false

    private var strokeWidth: Float
    /**
     * Pixel sizes converted from dp once at construction; label and caption sizes can be
     * overridden by attributes.
     */
    private var labelSize: Int = DimensionUtils.dpToPx(14F).roundToInt()
    private var descTextSize: Int = DimensionUtils.dpToPx(12F).roundToInt()
    private var descSpacing: Int = DimensionUtils.dpToPx(4F).roundToInt()
    private var hintGap: Int = DimensionUtils.dpToPx(6F).roundToInt()

    /** Height (px) of the progress track. */
    private var barHeight: Int = DimensionUtils.dpToPx(8F).roundToInt()
    /**
     * How far above the hint's bottom edge the value text is placed; see drawValueLabel.
     */
    private var valueGap: Int = DimensionUtils.dpToPx(19F).roundToInt()
    private var hintWidth: Int = DimensionUtils.dpToPx(28F).roundToInt()
    private var hintHeight: Int = DimensionUtils.dpToPx(34F).roundToInt()

    /**
     * Code-only construction: defaults only, no attributes read, so no captions.
     */
    constructor(context: Context) : super(context) {
        showTickMark = true
        progressActiveDrawable = R.drawable.bg_gradient_seekbar
        progressDefaultDrawable = R.drawable.bg_seekbar_not_available
        strokeWidth = DimensionUtils.dpToPx(1F)
        descTextColor = R.color.white_op_60
        descMin = ""
        descMax = ""

        initPaints()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        showTickMark = true
        progressActiveDrawable = R.drawable.bg_gradient_seekbar
        progressDefaultDrawable = R.drawable.bg_seekbar_not_available
        strokeWidth = DimensionUtils.dpToPx(1F)
        descTextColor = R.color.white_op_60
        descMin = ""
        descMax = ""

        // Each lookup falls back to the default already assigned above; recycle sits in finally so
        // it also runs if a lookup throws.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SeekBarWithHint, 0, 0).apply {
            try {
                startValue = getInteger(R.styleable.SeekBarWithHint_SBH_startValue, startValue)

                labelColor = getResourceId(R.styleable.SeekBarWithHint_SBH_labelColor, labelColor)
                labelSize = getDimensionPixelSize(R.styleable.SeekBarWithHint_SBH_labelSize, labelSize)

                val labelTypeFaceResId = getResourceId(
                    R.styleable.SeekBarWithHint_SBH_labelTypeface,
                    0
                )
                // Id 0 means the attribute is absent, so the typeface stays null and the paint
                // keeps the default font.
                if (labelTypeFaceResId > 0) {
                    labelTypeface = ResourcesCompat.getFont(context, labelTypeFaceResId)
                }

                descTextColor =
                    getResourceId(R.styleable.SeekBarWithHint_SBH_descTextColor, descTextColor)
                descTextSize =
                    getDimensionPixelSize(R.styleable.SeekBarWithHint_SBH_descTextSize, descTextSize)

                val descTypeFaceResId = getResourceId(
                    R.styleable.SeekBarWithHint_SBH_descTextTypeface,
                    0
                )
                if (descTypeFaceResId > 0) {
                    descTypeface = ResourcesCompat.getFont(context, descTypeFaceResId)
                }

                descMin = getString(R.styleable.SeekBarWithHint_SBH_descTextMin) ?: descMin
                descMax = getString(R.styleable.SeekBarWithHint_SBH_descTextMax) ?: descMax
                // Worked out once both strings are final, so either caption alone turns the
                // caption area on.
                hasDescription = descMin.isNotEmpty() || descMax.isNotEmpty()

                showTickMark = getBoolean(R.styleable.SeekBarWithHint_SBH_showTickMark, true)
                showHintValue = getBoolean(R.styleable.SeekBarWithHint_SBH_showLabelHintValue, true)
                progressActiveDrawable = getResourceId(R.styleable.SeekBarWithHint_SBH_backgroundProgressActive, progressActiveDrawable)
                progressDefaultDrawable = getResourceId(R.styleable.SeekBarWithHint_SBH_backgroundProgressDefault, progressDefaultDrawable)
            } finally {
                recycle()
            }
        }

        // Must follow attribute parsing because initPaints reads the colors, sizes and typefaces
        // set above.
        initPaints()
    }

    /**
     * SBH_* values are not read here either; attrs and defStyleAttr reach only the base class.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        showTickMark = true
        progressActiveDrawable = R.drawable.bg_gradient_seekbar
        progressDefaultDrawable = R.drawable.bg_seekbar_not_available
        strokeWidth = DimensionUtils.dpToPx(1F)
        descTextColor = R.color.white_op_60
        descMin = ""
        descMax = ""

        initPaints()
    }

    private fun updateHeight() {
        val thumbHeight = thumb.bounds.height()

        // Hint space is doubled to leave a matching band below the thumb, since the track is
        // centred at half the view height; hint 34 and gap 6 add 80.
        val hintHeight = if (showHintValue) (hintHeight + hintGap) * 2 else 0
        // Captions reserve room only when the hint is hidden; the height of "M" stands in for one
        // line, again doubled for symmetry.
        val descriptionHeight = if (hasDescription && !showHintValue) {
            descPaint?.let { paint ->
                val textHeight = Rect()
                paint.getTextBounds("M", 0, 1, textHeight) // Get approx height
                (textHeight.height() + descSpacing) * 2
            } ?: 0
        } else 0
        val totalHeight = thumbHeight + hintHeight + barHeight + descriptionHeight

        // Existing params are edited and reassigned so the change requests a new layout; a view
        // without params gets new ones keeping the current width.
        layoutParams?.apply {
            height = totalHeight
            setLayoutParams(this)
        } ?: run {
            layoutParams = ViewGroup.LayoutParams(width, totalHeight)
        }
    }

    /** Draws the active progress drawable across the whole track */
    private fun drawProgressBar(canvas: Canvas) {
        // The whole track between the paddings gets the active drawable; drawUnavailableTrack
        // later covers the part right of the thumb, so the active look remains only to its left.
        val leftPadding = paddingLeft
        val rightPadding = width - paddingRight

        // Center the track vertically inside the SeekBar's view bounds, not the thumb.
        val trackTop = height / 2f - barHeight / 2
        // barHeight / 2 is integer division: a 21px bar on a 200px view spans 90 to 111, the odd
        // pixel falling below centre.
        val trackBottom = trackTop + barHeight
        val progressDrawable = VectorDrawableCompat.create(
            context.resources,
            progressActiveDrawable,
            null
        )?.apply {
            setBounds(leftPadding, trackTop.toInt(), rightPadding, trackBottom.toInt())
        }
        progressDrawable?.draw(canvas)
    }

    /** Draws "Min" and "Max" description */
    private fun drawDescriptions(canvas: Canvas) {
        if (!hasDescription) return
        descPaint?.let { paint ->
            if (descMin.isNotEmpty()) {
                val bounds = Rect()
                paint.getTextBounds(descMin, 0, descMin.length, bounds)
                // The baseline sits below the thumb's bottom by the spacing plus the text height,
                // so the text's top clears the thumb; min aligns to the left padding.
                canvas.drawText(
                    descMin,
                    paddingLeft.toFloat(),
                    thumb.bounds.bottom + descSpacing + bounds.height().toFloat(),
                    paint
                )
            }
            if (descMax.isNotEmpty()) {
                val bounds = Rect()
                paint.getTextBounds(descMax, 0, descMax.length, bounds)
                // Max is right-aligned by subtracting its measured width from the right padding
                // edge.
                canvas.drawText(
                    descMax,
                    width - paddingRight - bounds.width().toFloat(),
                    thumb.bounds.bottom + descSpacing + bounds.height().toFloat(),
                    paint
                )
            }
        }
    }

    /** Draws "Hint" icon */
    private fun drawHint(canvas: Canvas) {
        if (!showHintValue) return
        // The bubble is centred on the thumb's x, with its bottom hintGap above the thumb's top.
        val left = getCenterPointX() - hintWidth / 2
        val right = left + hintWidth
        val bottom = thumb.bounds.top - hintGap.toFloat()
        val top = bottom - hintHeight

        // Draw background hint
        val drawable =
            VectorDrawableCompat.create(
                context.resources,
                R.drawable.ic_hint_seekbar_background,
                null
            )?.apply {
                setBounds(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
            }
        drawable?.draw(canvas)
    }

    /** Draws "unavailable" progress bar */
    private fun drawUnavailableTrack(canvas: Canvas) {
        val positionProgress = progress
        val maxProgress = max
        // At the maximum nothing lies right of the thumb, so nothing is drawn.
        val isMax = positionProgress == maxProgress

        if (isMax) return

        val right = width - paddingRight

        // Starts at the thumb centre and runs to the right padding edge, covering the active track
        // there.
        val left = getCenterPointX().toInt()
        // Center the track vertically inside the SeekBar's view bounds, not the thumb.
        val trackTop = height / 2f - barHeight / 2
        val trackBottom = trackTop + barHeight

        val drawable =
            VectorDrawableCompat.create(
                context.resources,
                progressDefaultDrawable,
                null
            )?.apply {
                setBounds(left, trackTop.toInt(), right, trackBottom.toInt())
            }

        drawable?.draw(canvas)
    }

    /** Draws value of current position on the SeekBar */
    private fun drawValueLabel(canvas: Canvas) {
        if (!showHintValue) return
        valuePaint?.let { paint ->
            val centerX = getCenterPointX()
            // The shown value is offset by startValue; the text is centred on the thumb, then
            // moved a further 2px left.
            val text = (progress + startValue).toString()
            val bounds = Rect()
            paint.getTextBounds(text, 0, text.length, bounds)
            val xPos = centerX - bounds.width() / 2 - 2
            // Thumb top 100, gaps 6 and 19 and text 10 high put the baseline at 100 - 6 - 19 + 5 =
            // 80.
            val yPos = thumb.bounds.top - hintGap - valueGap + bounds.height() / 2
            canvas.drawText(
                text,
                xPos,
                yPos.toFloat(),
                paint
            )
        }
    }

    /** Draws tick in progress */
    private fun drawTicks(canvas: Canvas) {
        if (!showTickMark) return
        tickPaint?.let { paint ->
            val leftPadding = paddingLeft - thumbOffset
            val rightPadding = paddingRight - thumbOffset
            val trackWidth = width - leftPadding - rightPadding

            val trackTop = height / 2f - barHeight / 2
            val trackBottom = trackTop + barHeight

            val stepCount = max // Number of segments; ticks go from 1 to stepCount-1
            // One tick per inner step, placed with the same formula as getCenterPointX so each
            // tick matches the thumb centre at that progress; a max of 0 or 1 draws none.
            for (i in 1 until stepCount) {
                val ratio = i / max.toFloat()
                val x = leftPadding + ratio * trackWidth +
                    thumb.bounds.width() * (0.5f - ratio)
                canvas.drawLine(x, trackTop, x, trackBottom, paint)
            }
        }
    }

    /** The thumb centre's x within the bar, where the hint is drawn. */
    val thumbCenterX: Float get() = getCenterPointX()

    /**
     * Maps progress onto the track widened by thumbOffset on both sides, then pulls it in by up to
     * half a thumb width. Width 300 with padding and thumbOffset 16 gives a 300px track; a 40px
     * thumb sits at 20, 150 and 280 for progress 0, 50 and 100 of 100.
     */
    private fun getCenterPointX(): Float {
        val leftPadding = paddingLeft - thumbOffset
        val rightPadding = paddingRight - thumbOffset
        val trackWidth = width - leftPadding - rightPadding
        val progressRatio = progress / max.toFloat()
        return leftPadding + progressRatio * trackWidth + thumb.bounds.width() * (0.5f - progressRatio)
    }

    private fun initPaints() {
        valuePaint = TextPaint()
        descPaint = TextPaint()
        // The tick paint uses only its color and stroke width, for drawLine.
        tickPaint = TextPaint()

        context?.let {
            valuePaint?.color = it.getColor(labelColor)
            descPaint?.color = it.getColor(descTextColor)
            tickPaint?.color = it.getColor(R.color.white_op_40)
            tickPaint?.strokeWidth = strokeWidth
        }
        valuePaint?.textSize = labelSize.toFloat()
        valuePaint?.typeface = labelTypeface
        valuePaint?.isAntiAlias = true
        descPaint?.textSize = descTextSize.toFloat()
        descPaint?.typeface = descTypeface

        // Swaps the base class's progress drawable for this resource; the visible tracks are the
        // ones drawn in onDraw.
        val transparentProgressDrawable = context.getDrawable(R.drawable.progress_drawable_seekbar_transparent)
        progressDrawable = transparentProgressDrawable
    }

    /**
     * Painted back to front: active track, unavailable part, ticks, hint, value, captions;
     * super.onDraw runs last so the thumb lands on top.
     */
    override fun onDraw(canvas: Canvas) {
        drawProgressBar(canvas)
        drawUnavailableTrack(canvas)
        drawTicks(canvas)
        drawHint(canvas)
        drawValueLabel(canvas)
        drawDescriptions(canvas)

        super.onDraw(canvas)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Height depends on the thumb's bounds and the gaps, so it is worked out again whenever
        // the size changes.
        updateHeight()
    }

    fun setBackgroundProgressActive(@DrawableRes drawable: Int) {
        this.progressActiveDrawable = drawable

        // postInvalidate may be called off the UI thread; the next draw builds the drawable from
        // the new id.
        postInvalidate()
    }

    fun setBackgroundProgressDefault(@DrawableRes drawable: Int) {
        this.progressDefaultDrawable = drawable

        postInvalidate()
    }
}
