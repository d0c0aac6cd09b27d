/*
 * Draws a battery-style charge picker on top of a Material RangeSlider whose two thumbs hold a
 * current level and a target level between 0 and 100 in steps of 5. The slider's change and touch
 * listeners copy thumb values into activePCT and possiblePCT, pin the target to minValue, set
 * atMaxPct and the touching flag, and request a redraw. Each onDraw maps percentages to pixels
 * through BatteryImgPosition and fills Bound corner points from them. It then paints a vertical
 * gradient from the current level to the target level and lays the battery background bitmap over
 * it. While the view is enabled, it also draws the target percent label above the bar and a tinted
 * triangle marker below it.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.slider.RangeSlider
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.toBitmap
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import timber.log.Timber
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.extension.drawRoundedRect

/**
 * Thumb 0 of the underlying slider is the current level and thumb 1 the target level; every setter
 * here reassigns values as that pair.
 */
class BatteryPercentView : RangeSlider {

    private var rangeFrom = 0f
    private val rangeTo = 100f
    /**
     * Both thumbs snap to multiples of this step, so the label moves in 5% increments.
     */
    private val stepSize = 5f
    private val maxPct = 100f

    /**
     * True between the slider's start-tracking and stop-tracking callbacks; it picks the selected
     * rather than the unselected label colour and the primary rather than secondary marker tint.
     */
    private var touching = false
    /**
     * Set by the change listener once the target reaches maxPct; onDraw then passes maxPct instead
     * of possiblePCT as the target.
     */
    private var atMaxPct = false

    private var textFontRes = 0

    private var textSize: Int = 0
    private var textColorSelectedRes = 0
    private var textColorUnselectedRes = 0

    private var estimatedDistanceFontRes: Int =
        0
    private var estimatedDistanceTextSize: Int =
        0
    private var estimatedDistanceColorRes: Int = 0

    /**
     * Floor for the target thumb: the change and touch listeners replace any target at or below it
     * with this value, and the possiblePCT setter then moves the thumb back.
     */
    var minValue = 0f

    /**
     * Writes both slider values, keeping activePCT as the first, and rebuilds the label; 62.7
     * becomes "62%" because toInt truncates.
     */
    var possiblePCT = 50f
        set(value) {
            field = value
            values = listOf(activePCT, field)
            percentText = "${field.toInt()}%"
            invalidate()
        }

    /**
     * Moves the first thumb while keeping the current target as the second value.
     */
    var activePCT = 30f
        set(value) {
            field = value
            values = listOf(field, possiblePCT)
            invalidate()
        }

    private val radius: Int by lazy { context.computeRadius() }
    /**
     * Top inset in pixels, read on first access: the gradient fill starts here, the background
     * bitmap is drawn at this y, and the label baseline sits pctTopPadding above it.
     */
    private val offset: Int by lazy { context.computeOffset() }

    /**
     * Three adjacent segments along the bar: from 0% to the current level, from the current level
     * to the target, and from the target to 100%. Each segment's left edge copies the previous
     * one's right edge, and only possibleBound is turned into a painted path.
     */
    private val activeBound = Bound()
    private val possibleBound = Bound()
    private val endBound = Bound()

    /**
     * Both marker bitmaps are reloaded and tinted on every drawBattery call so their tint follows
     * touching; the battery background keeps this first load.
     */
    private var downBitmap: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_rectangle_down_white)?.toBitmap()
    private var triangleBitmap: Bitmap? = ContextCompat.getDrawable(context, R.drawable.ic_triangle_up)?.toBitmap()
    private val batteryBitmap: Bitmap? = ContextCompat.getDrawable(context, R.drawable.ic_battery_bg)?.toBitmap()

    private val downBitmapBound = Bound()
    private val triangleBound = Bound()
    private val batteryBound = Bound()
    private val textBound = Bound()
    private val pctTextBound = Bound()

    private var percentText = "0%"

    var estimatedDistanceText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Only the XML-inflation constructors exist, and both run the same init.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { init(attrs) }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(attrs)
    }

    /**
     * readAttributes sets the range and step before setupSlider assigns the initial values 30 and
     * 50, so those values fall inside 0..100 and on the 5-step grid.
     */
    private fun init(attrs: AttributeSet?) {
        readAttributes(attrs)
        setupSlider()
    }

    /**
     * Half-extents are measured from the integer centre, so a rect 41 px wide gives 20, not 20.5.
     */
    private fun Rect.halfWidth(): Float = abs(this.centerX() - this.left).toFloat()
    private fun Rect.halfHeight(): Float = abs(this.centerY() - this.top).toFloat()

    /**
     * Reports the target thumb level, not the current level.
     */
    fun getValue(): Float {
        return possiblePCT
    }

    /**
     * super.onDraw is not called, so the slider's own track and thumbs are not painted; only
     * drawBattery's output is visible.
     */
    override fun onDraw(canvas: Canvas) {
        if (!atMaxPct) {
            drawBattery(canvas, activePCT, possiblePCT)
        } else {
            drawBattery(canvas, activePCT, maxPct)
        }
    }

    /**
     * Measure specs are ignored: the view always takes the fixed frame width and height from
     * dimension resources, whatever the parent offers.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val desiredWidth = context.getDimensionPixels(R.dimen.dimen_width_frame_battery)
        val desiredHeight = context.getDimensionPixels(R.dimen.dimen_height_frame_battery)
        setMeasuredDimension(desiredWidth, desiredHeight)
    }

    /**
     * Only the path's horizontal extent is kept. Top and bottom are overwritten with offset and
     * the battery height dimension, so the fill covers that vertical band between the path's left
     * and right x.
     */
    private fun drawGradientFill(canvas: Canvas, path: Path, pos: Gradient) {
        val rad = Math.toRadians(Gradient.getAngle(pos))

        val rectF = RectF()
        path.computeBounds(rectF, true)
        rectF.bottom = context.getDimensionPixels(R.dimen.dimen_height_battery).toFloat()
        rectF.top = offset.toFloat()

        // Centre and half-size of the rect. At angle 0, sin is 0 and cos is 1, so the gradient
        // runs straight down the centre: with top 30 and bottom 130, yA is 80, rY is 50, y0 is 30
        // and y1 is 130.
        val xA = (min(rectF.left, rectF.right) + max(rectF.left, rectF.right)) / 2f
        val rX = (max(rectF.left, rectF.right) - min(rectF.left, rectF.right)) / 2f

        val yA = (min(rectF.bottom, rectF.top) + max(rectF.bottom, rectF.top)) / 2f
        val rY = (max(rectF.bottom, rectF.top) - min(rectF.bottom, rectF.top)) / 2f

        val x0 = xA - rX * Math.sin(rad).toFloat()
        val y0 = yA - rY * Math.cos(rad).toFloat()
        val x1 = xA + rX * Math.sin(rad).toFloat()
        val y1 = yA + rY * Math.cos(rad).toFloat()

        // Stops are stored as percentages and divided by 100, so 4.78 and 96.15 become 0.0478 and
        // 0.9615; the colours are resource ids resolved here, and CLAMP holds the end colours
        // outside that span.
        val shader = LinearGradient(
            x0,
            y0,
            x1,
            y1,
            Gradient.getColors(pos).map { c -> ContextCompat.getColor(context, c) }.toIntArray(),
            Gradient.getStops(pos).map { p -> p / 100f }.toFloatArray(),
            Shader.TileMode.CLAMP
        )

        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        // An alpha factor of 1 gives 255, fully opaque.
        paint.alpha = (255 * Gradient.getAlpha(pos)).roundToInt()
        paint.shader = shader

        // The corner shape depends on the target. At 0 or at least maxPct it is a plain round rect
        // with equal radii, and above 5 it uses the drawRoundedRect extension. Otherwise the
        // vertical radius is doubled. The test reads possiblePCT, not the possible argument of
        // drawBattery.
        when {
            possiblePCT >= maxPct || possiblePCT == 0f -> canvas.drawRoundRect(
                rectF, radius.toFloat(), radius.toFloat(), paint
            )
            possiblePCT > 5f -> canvas.drawRoundedRect(rectF, paint, radius.toFloat())
            else -> canvas.drawRoundRect(rectF, radius.toFloat(), radius.toFloat() * 2, paint)
        }
    }

    private fun drawBattery(canvas: Canvas, active: Float, possible: Float) {
        // The tint is reapplied on each draw so the marker switches between primary and secondary
        // colour as touching changes.
        triangleBitmap = ContextCompat.getDrawable(context, R.drawable.ic_triangle_up)?.apply {
            DrawableCompat.setTint(
                this, ContextCompat.getColor(
                    context,
                    if (touching) R.color.dark_text_primary else R.color.dark_text_secondary
                )
            )
        }?.toBitmap()

        downBitmap = ContextCompat.getDrawable(context, R.drawable.ic_rectangle_down_white)?.apply {
            DrawableCompat.setTint(
                this, ContextCompat.getColor(
                    context,
                    if (touching) R.color.dark_text_primary else R.color.dark_text_secondary
                )
            )
        }?.toBitmap()

        // Nothing is drawn if any of the three bitmaps failed to load.
        if (triangleBitmap == null || downBitmap == null || batteryBitmap == null) return

        val rectP = Rect()
        val paintPercent = Paint()

        val fontFace = ResourcesCompat.getFont(context, textFontRes)
        paintPercent.typeface = fontFace
        paintPercent.color = ContextCompat.getColor(
            context,
            if (touching) textColorSelectedRes else textColorUnselectedRes
        )
        paintPercent.textSize = textSize.toFloat()
        // The current label's bounds set the space reserved above the bar in yTopOffset below.
        paintPercent.getTextBounds(percentText, 0, percentText.length, rectP)

        val rectE = Rect()
        val paintEstimatedDistance = Paint()

        val estimatedDistanceFontFace = ResourcesCompat.getFont(context, estimatedDistanceFontRes)
        paintEstimatedDistance.typeface = estimatedDistanceFontFace
        paintEstimatedDistance.color = ContextCompat.getColor(context, estimatedDistanceColorRes)
        paintEstimatedDistance.textSize = estimatedDistanceTextSize.toFloat()
        paintEstimatedDistance.getTextBounds(estimatedDistanceText, 0, estimatedDistanceText.length, rectE)

        // The gap is 5% of the view height, for example 8 px in a 160 px view, and separates the
        // label from the bar.
        val pctTopPadding = height * 0.05f
        val rect100 = Rect()
        // Side margins fit the wider of the widest label, "100%", and the marker, so both stay
        // inside the view at 0% and at 100%.
        paintPercent.getTextBounds("100%", 0, 4, rect100)

        // Example: a width of 300 with both x offsets at 20 leaves 260 px, so xAt(50) = 130 + 20 =
        // 150. Vertically, the usable band runs from yTopOffset down to the height minus the
        // triangle height.
        val position = BatteryImgPosition(
            w = width.toFloat(),
            h = height.toFloat(),
            xLeftOffset = max(triangleBitmap!!.width / 2f, rect100.halfWidth()),
            xRightOffset = max(triangleBitmap!!.width / 2f, rect100.halfWidth()),
            yTopOffset = rectP.halfHeight() * 2 + pctTopPadding,
            yBottomOffset = triangleBitmap!!.height.toFloat()
        )

        Timber.i("height===========>%s", height.toFloat())
        Timber.i("width===========>%s", width.toFloat())

        activeBound.pctTopLeft.x = position.xAt(3f)

        activeBound.pctMidLeft.x = position.xAt(0f)
        activeBound.pctBotLeft.x = position.xAt(0f)
        // The top-right x is shifted by xAt(3) - xLeftOffset, which is 3% of the usable width,
        // scaled by (50 - level) / 50. The shift is zero at 50%, fully right at 0% and fully left
        // at 100%. With 260 px usable, 3% is 7.8 px, and a level of 30 moves it 7.8 × 0.4 = 3.12
        // px right.
        activeBound.pctTopRight.x =
            position.xAt(active) + (activeBound.pctTopLeft.x - position.xLeftOffset) * (50f - active) / 50f
        activeBound.pctMidRight.x = position.xAt(active) // Active Percent
        activeBound.pctBotRight.x = activeBound.pctMidRight.x // Active Percent

        possibleBound.pctTopLeft.x = activeBound.pctTopRight.x
        possibleBound.pctMidLeft.x = activeBound.pctMidRight.x
        possibleBound.pctBotLeft.x = activeBound.pctBotRight.x
        // The same skew as activeBound, applied at the target level; the percent label is centred
        // on this shifted x.
        possibleBound.pctTopRight.x =
            position.xAt(possible) + (activeBound.pctTopLeft.x - position.xLeftOffset) * (50f - possible) / 50f
        possibleBound.pctMidRight.x = position.xAt(possible)
        possibleBound.pctBotRight.x = possibleBound.pctMidRight.x

        endBound.pctTopLeft.x = possibleBound.pctTopRight.x
        endBound.pctMidLeft.x = possibleBound.pctMidRight.x
        endBound.pctBotLeft.x = possibleBound.pctBotRight.x
        // The full 3% leftward shift that the skew formula gives at 100% is written directly.
        endBound.pctTopRight.x = position.xAt(100f) - (activeBound.pctTopLeft.x - position.xLeftOffset)
        endBound.pctMidRight.x = position.xAt(100f) // 100 Percent
        endBound.pctBotRight.x = endBound.pctMidRight.x // 100 Percent

        pctTextBound.pctBotLeft.x = activeBound.pctTopLeft.x + 0
        // Left edge of the percent label, which places the label's centre on the target's skewed
        // x.
        textBound.pctBotLeft.x = endBound.pctTopLeft.x - rectP.halfWidth()

        batteryBound.pctTopLeft.x = batteryBitmap.width.toFloat()
        // The triangle is centred under the unskewed target x.
        triangleBound.pctTopLeft.x = endBound.pctBotLeft.x - triangleBitmap!!.width / 2f
        downBitmapBound.pctTopLeft.x = endBound.pctTopLeft.x - downBitmap!!.width / 2f


        activeBound.pctTopLeft.y = position.yAt(0f)
        // Mid points sit 17.22% of the band above its lower edge. With a 100 px band and a 30 px
        // top offset, this gives 100 × 0.8278 + 30 = 112.78.
        activeBound.pctMidLeft.y = position.yFromBottom(17.22f)
        activeBound.pctBotLeft.y = position.yFromBottom(0f)
        activeBound.pctTopRight.y = activeBound.pctTopLeft.y
        activeBound.pctMidRight.y = activeBound.pctMidLeft.y
        activeBound.pctBotRight.y = activeBound.pctBotLeft.y

        possibleBound.pctTopLeft.y = activeBound.pctTopRight.y
        possibleBound.pctMidLeft.y = activeBound.pctMidRight.y
        possibleBound.pctBotLeft.y = activeBound.pctBotRight.y
        possibleBound.pctTopRight.y = possibleBound.pctTopLeft.y
        possibleBound.pctMidRight.y = possibleBound.pctMidLeft.y
        possibleBound.pctBotRight.y = possibleBound.pctBotLeft.y

        endBound.pctTopLeft.y = possibleBound.pctTopRight.y
        endBound.pctMidLeft.y = possibleBound.pctMidRight.y
        endBound.pctBotLeft.y = possibleBound.pctBotRight.y
        endBound.pctTopRight.y = endBound.pctTopLeft.y
        endBound.pctMidRight.y = endBound.pctMidLeft.y
        endBound.pctBotRight.y = endBound.pctBotLeft.y

        pctTextBound.pctBotLeft.y = activeBound.pctMidLeft.y - pctTopPadding
        textBound.pctBotLeft.y = downBitmapBound.pctTopLeft.y - pctTopPadding

        batteryBound.pctTopLeft.y = position.yAt(50f) - (batteryBitmap.height / 2.0f)
        // The triangle hangs in the yBottomOffset strip reserved for it, starting at the band's
        // lower edge.
        triangleBound.pctTopLeft.y = position.yFromBottom(0f)
        downBitmapBound.pctTopLeft.y = position.yAt(0f) - downBitmap!!.height

        // The fill is painted first, so the background bitmap drawn next, at the current level's
        // x, lies over it.
        drawGradientFill(canvas, possibleBound.toPath(), Gradient.POSSIBLE_BOT)

        canvas.drawBitmap(
            BitmapFactory.decodeResource(resources, R.drawable.ic_battery_bg),
            possibleBound.pctBotLeft.x,
            offset.toFloat(),
            Paint()
        )

        // A disabled view shows only the fill and the background, with no label or marker.
        if (isEnabled) {
            canvas.drawText(
                percentText, textBound.pctBotLeft.x, offset - pctTopPadding, paintPercent
            )

            canvas.drawBitmap(
                triangleBitmap!!, triangleBound.pctTopLeft.x, triangleBound.pctTopLeft.y, Paint()
            )
        }
    }

    /**
     * The range and step are fixed in code; only the text styling comes from the BatteryWidget
     * attributes, each with a fallback font, size or colour.
     */
    private fun readAttributes(attrs: AttributeSet?) {
        this.valueFrom = rangeFrom
        this.valueTo = rangeTo
        setStepSize(stepSize)

        val array = context.obtainStyledAttributes(
            attrs, R.styleable.BatteryWidget
        )

        // The finally block releases the TypedArray even if a lookup throws.
        try {
            textFontRes = array.getResourceId(
                R.styleable.BatteryWidget_batteryPercentTextFontType,
                R.font.mulish_regular
            )
            textSize = array.getDimensionPixelSize(
                R.styleable.BatteryWidget_batteryPercentTextFontSize,
                context.getDimensionPixels(R.dimen.text_size_16)
            )
            textColorSelectedRes = array.getResourceId(
                R.styleable.BatteryWidget_batteryPercentTextFontColorWhenSelected,
                R.color.dark_text_primary
            )
            textColorUnselectedRes = array.getResourceId(
                R.styleable.BatteryWidget_batteryPercentTextFontColorWhenUnSelected,
                R.color.dark_text_secondary
            )

            // Assigning through the setter also invalidates; a missing attribute leaves an empty
            // string.
            estimatedDistanceText = array.getString(R.styleable.BatteryWidget_estimatedDistanceText) ?: ""
            estimatedDistanceFontRes = array.getResourceId(
                R.styleable.BatteryWidget_estimatedDistanceTextFontType,
                R.font.mulish_medium
            )
            estimatedDistanceTextSize = array.getDimensionPixelSize(
                R.styleable.BatteryWidget_estimatedDistanceTextFontSize,
                context.getDimensionPixels(R.dimen.text_size_12)
            )
            estimatedDistanceColorRes = array.getResourceId(
                R.styleable.BatteryWidget_estimatedDistanceTextFontColor,
                R.color.dark_text_primary
            )
        } finally {
            array.recycle()
        }
    }

    private fun Context.computeRadius(): Int {
        return getDimensionPixels(R.dimen.dimen_radius_battery)
    }

    private fun Context.computeOffset(): Int {
        return getDimensionPixels(R.dimen.dimen30dp)
    }

    private fun setupSlider() {
        values = listOf(activePCT, possiblePCT)
        percentText = "${possiblePCT.toInt()}%"

        // Runs for user drags and programmatic changes alike. Only a programmatic change copies
        // thumb 0 into activePCT, and because the possiblePCT setter writes both values, thumb 0
        // is set back to activePCT after a user drag.
        addOnChangeListener { slider, _, fromUser ->
            val values = slider.values
            // Only the two-thumb layout is handled.
            if (values.size != 2) return@addOnChangeListener

            if (!fromUser) this.activePCT = values[0]

            when {
                // A second thumb at or below minValue is pinned to minValue, and atMaxPct is
                // recomputed from it.
                values[1] <= minValue -> {
                    this.possiblePCT = minValue
                    atMaxPct = this.possiblePCT >= maxPct
                }
                else -> {
                    this.possiblePCT = this.values[1]
                    // atMaxPct is true only at 100, the top of the range.
                    atMaxPct = this.possiblePCT >= maxPct
                }
            }

            Timber.i("slider======>values[1]: %s, values[0]: %s", possiblePCT, values[0])
        }

        addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
                // Pins a target at or below minValue as soon as a touch begins, before any change
                // event.
                if (slider.values[1] <= minValue) this@BatteryPercentView.possiblePCT = minValue
                touching = true
                invalidate()
            }

            override fun onStopTrackingTouch(slider: RangeSlider) {
                touching = false
                invalidate()
            }
        })

        invalidate()
    }

    /**
     * Only one style exists; each lookup is a when expression, so adding a constant forces every
     * lookup to handle it.
     */
    enum class Gradient {
        POSSIBLE_BOT;

        companion object {
            fun getAngle(o: Gradient): Double {
                return when (o) {
                    POSSIBLE_BOT -> 0.0
                }
            }

            fun getStops(o: Gradient): FloatArray {
                return when (o) {
                    POSSIBLE_BOT -> floatArrayOf(4.78f, 96.15f)
                }
            }

            fun getColors(o: Gradient): IntArray {
                return when (o) {
                    POSSIBLE_BOT -> intArrayOf(R.color.color_battery_gradient_1, R.color.color_battery_gradient_2)
                }
            }

            fun getAlpha(o: Gradient): Float {
                return when (o) {
                    POSSIBLE_BOT -> 1f
                }
            }
        }
    }

    /**
     * Maps 0..100 onto the view minus the reserved margins. xAt runs left to right, yAt top to
     * bottom and yFromBottom bottom to top, so yFromBottom(p) equals yAt(100 - p).
     */
    class BatteryImgPosition(
        private val w: Float,
        private val h: Float,
        val xLeftOffset: Float,
        private val xRightOffset: Float,
        private val yTopOffset: Float,
        private val yBottomOffset: Float
    ) {

        fun yFromBottom(percent: Float): Float {
            return ((h - yBottomOffset) - yTopOffset) * (1f - percent / 100f) + yTopOffset
        }

        fun xAt(percent: Float): Float {
            return (w - xLeftOffset - xRightOffset) * percent / 100f + xLeftOffset
        }

        fun yAt(percent: Float): Float {
            return ((h - yBottomOffset) - yTopOffset) * percent / 100f + yTopOffset
        }
    }

    // -99 marks a coordinate that has not been set
    data class Location(var x: Float = -99f, var y: Float = -99f) {
        companion object
    }

    data class Bound(
        var pctTopLeft: Location = Location(),
        var pctTopRight: Location = Location(),
        var pctBotLeft: Location = Location(),
        var pctBotRight: Location = Location(),
        var pctMidLeft: Location = Location(),
        var pctMidRight: Location = Location(),
    ) {

        /**
         * Traces bottom-left, mid-left, mid-right, bottom-right and back to the start, so the top
         * corners are not used. Mid points still at -99 are skipped; if both are skipped, the path
         * collapses to a line along the bottom.
         */
        fun toPath(): Path {
            val path = Path()
            path.reset()
            path.moveTo(pctBotLeft.x, pctBotLeft.y)
            if (pctMidLeft.x != -99f && pctMidLeft.y != -99f) {
                path.lineTo(pctMidLeft.x, pctMidLeft.y)
            }
            if (pctMidRight.x != -99f && pctMidRight.y != -99f) {
                path.lineTo(pctMidRight.x, pctMidRight.y)
            }
            path.lineTo(pctBotRight.x, pctBotRight.y)
            path.lineTo(pctBotLeft.x, pctBotLeft.y)
            path.close()
            return path
        }
    }
}
