/*
 * Draws a horizontal battery gauge on top of a two-thumb Material RangeSlider and replaces the
 * slider's own drawing. values[0] marks the active charge and values[1] the possible charge, and
 * the bar is split into active, possible and disabled segments, each filled with a top and a
 * bottom gradient. The percent properties keep the slider values in sync and request a redraw.
 * onDraw passes them to drawBattery, which lays out points through BatteryImgPosition, stores them
 * in shared Bound objects and fills the resulting paths through fillGradient. A touch listener
 * flips the touching flag, which switches the arrow tints and the percent text color on the next
 * draw.
 */
package com.selnozo.companion.core.base.ui.widget.swipe

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.slider.RangeSlider
import com.selnozo.companion.core.R
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.toBitmap
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Battery Range Slider Custom
 */
class BatteryWidget : RangeSlider {
    /**
     * Active Percent
     */
    var activePCT = 30f
        set(value) {
            // Writes both thumbs at once and keeps the second thumb at the current possiblePCT.
            // The initial 30 is stored directly in the field and never passes through this setter.
            field = value
            values = listOf(value, possiblePCT)
            invalidate()
        }

    /**
     * Possible Percent
     */
    var possiblePCT = 50f
        set(value) {
            // Also rebuilds the label drawn over the possible/disabled boundary. toInt truncates,
            // so a value of 49.9 shows as 49%.
            field = value
            values = listOf(activePCT, value)
            percentText = "${value.toInt()}%"
            invalidate()
        }

    /**
     * Drawn near the left end of the bar on every redraw, whether or not the view is enabled. It
     * can be set from the estimatedDistanceText XML attribute.
     */
    var estimatedDistanceText: String = ""
        set(value) {
            field = value
            invalidate()
        }

    /**
     * True between the start and the stop of a touch drag. drawBattery reads it to choose the
     * brighter arrow tint and the selected percent color.
     */
    private var touching = false

    /**
     * These hold resource ids, not resolved values: fonts and colors are looked up from these ids
     * on every draw, while the sizes are already in pixels.
     */
    @FontRes
    private var percentFontId: Int = 0
    private var percentTextSize: Int = 0

    @ColorRes
    private var percentColorSelected: Int = 0

    @ColorRes
    private var percentColorUnselected: Int = 0

    @FontRes
    private var distanceFontId: Int = 0
    private var distanceTextSize: Int = 0

    @ColorRes
    private var distanceColorId: Int = 0

    /**
     * Enums
     */
    enum class Gradient {
        /**
         * Each segment has a TOP and a BOT entry because drawBattery fills the areas above and
         * below the mid line separately. DIVIDER is the thin band drawn over that line.
         */
        ACTIVE_TOP, ACTIVE_BOT, POSSIBLE_TOP, POSSIBLE_BOT, DISABLE_TOP, DISABLE_BOT, DIVIDER;

        companion object {
            /**
             * Stops are percentages, and fillGradient divides them by 100. For each entry the
             * count matches the count in colors, because LinearGradient pairs positions and colors
             * index by index.
             */
            fun stops(g: Gradient): FloatArray {
                return when (g) {
                    ACTIVE_TOP -> floatArrayOf(13.52f, 24.84f, 42.17f, 63.33f, 87.30f, 99.95f)
                    ACTIVE_BOT -> floatArrayOf(.02f, 24.83f, 42.16f, 67.77f, 99.98f)
                    POSSIBLE_TOP -> floatArrayOf(.21f, 100.99f)
                    POSSIBLE_BOT -> floatArrayOf(4.78f, 96.15f)
                    DISABLE_TOP -> floatArrayOf(-15.92f, 80.67f)
                    DISABLE_BOT -> floatArrayOf(-30.62f, 126.23f)
                    DIVIDER -> floatArrayOf(0f, 100f)
                }
            }

            /**
             * Returns color resource ids. fillGradient resolves each one through
             * ContextCompat.getColor before it builds the shader.
             */
            @ColorRes
            fun colors(g: Gradient): IntArray {
                return when (g) {
                    ACTIVE_TOP -> {
                        intArrayOf(
                            R.color.color_CA5005_active_gradient_1,
                            R.color.color_CA5005_active_gradient_2,
                            R.color.color_CA5005_active_gradient_3,
                            R.color.color_CA5005_active_gradient_4,
                            R.color.color_CA5005_active_gradient_5,
                            R.color.color_CA5005_active_gradient_6
                        )
                    }
                    ACTIVE_BOT -> {
                        intArrayOf(
                            R.color.color_CA5005_active_gradient_1,
                            R.color.color_CA5005_active_gradient_2,
                            R.color.color_CA5005_active_gradient_3,
                            R.color.color_CA5005_active_gradient_4,
                            R.color.color_CA5005_active_gradient_7
                        )
                    }
                    POSSIBLE_TOP, POSSIBLE_BOT -> {
                        intArrayOf(
                            R.color.color_CA5005_possible_gradient_1,
                            R.color.color_CA5005_possible_gradient_2
                        )
                    }
                    DISABLE_TOP, DISABLE_BOT -> {
                        intArrayOf(
                            R.color.color_CA5005_disable_gradient_1,
                            R.color.color_CA5005_disable_gradient_2
                        )
                    }
                    DIVIDER -> {
                        intArrayOf(
                            R.color.color_CA5005_divider,
                            R.color.color_CA5005_divider
                        )
                    }
                }
            }

            /**
             * Only the divider is translucent: 0.08 becomes a paint alpha of round(255 * 0.08) =
             * 20.
             */
            fun alpha(g: Gradient): Float {
                return when (g) {
                    DIVIDER -> .08f
                    else -> 1f
                }
            }

            /**
             * Angle in degrees, used by fillGradient. 90 runs the gradient left to right, 0 runs
             * it top to bottom and 180 runs it bottom to top across the path's bounds.
             */
            fun angle(g: Gradient): Double {
                return when (g) {
                    ACTIVE_TOP -> 90.05
                    ACTIVE_BOT -> 89.98
                    POSSIBLE_TOP, DISABLE_BOT -> 0.0
                    POSSIBLE_BOT, DISABLE_TOP -> 180.0
                    DIVIDER -> 90.0
                }
            }
        }
    }

    /**
     * Bitmaps
     */
    private var downBitmap: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_rectangle_down_white)?.toBitmap()
    /**
     * The up and down arrow bitmaps are replaced by freshly tinted copies on every drawBattery
     * call. The flash bitmap is loaded once and never tinted.
     */
    private var upBitmap: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_rectangle_up_white)?.toBitmap()
    private val flashBitmap: Bitmap? =
        ContextCompat.getDrawable(context, R.drawable.ic_flash)?.toBitmap()

    /**
     * Bounds
     */
    private val activeBound = Bound()
    /**
     * Bounds are reused across draws: drawBattery overwrites their coordinates each time. For the
     * icon and text bounds, only one corner is used, as an anchor point.
     */
    private val possibleBound = Bound()
    private val disableBound = Bound()
    private val downIconBound = Bound()
    private val upIconBound = Bound()
    private val flashBound = Bound()
    private val percentTextBound = Bound()
    private val distanceTextBound = Bound()

    /**
     * Starts as 0%, but setupListeners replaces it with the possible percent during construction.
     */
    private var percentText = "0%"

    /**
     * The -99 defaults act as an unset marker: the Bound path builders skip any mid point whose
     * coordinates are still -99.
     */
    data class Location(var x: Float = -99f, var y: Float = -99f) {
        companion object
    }

    /**
     * Six corners describe one battery segment: the top edge, a middle line that splits it into
     * upper and lower parts, and the bottom edge. A Bound whose mid points are unset is drawn as a
     * plain quadrilateral.
     */
    data class Bound(
        var pctTopLeft: Location = Location(),
        var pctTopRight: Location = Location(),
        var pctBotLeft: Location = Location(),
        var pctBotRight: Location = Location(),
        var pctMidLeft: Location = Location(),
        var pctMidRight: Location = Location()
    ) {
        /**
         * * top:
         *          pctTopLeft      pctTopRight
         * mid-l            mid-r
         * bot:
         *          pctBotLeft      pctBotRight
         *
         * @return Path
         */
        fun outlinePath(): Path {
            // Traces clockwise around the segment and visits the mid points only when they are
            // set. drawBattery uses this for the divider, whose mid points stay unset, so it
            // becomes a four-cornered band.
            return Path().apply {
                reset()
                moveTo(pctTopLeft.x, pctTopLeft.y)
                lineTo(pctTopRight.x, pctTopRight.y)
                if (pctMidRight.x != -99f && pctMidRight.y != -99f) {
                    lineTo(pctMidRight.x, pctMidRight.y)
                }
                lineTo(pctBotRight.x, pctBotRight.y)
                lineTo(pctBotLeft.x, pctBotLeft.y)
                if (pctMidLeft.x != -99f && pctMidLeft.y != -99f) {
                    lineTo(pctMidLeft.x, pctMidLeft.y)
                }
                lineTo(pctTopLeft.x, pctTopLeft.y)
                close()
            }
        }

        /**
         * Area between the middle and bottom points.
         *
         * @return Path
         */
        fun bottomPath(): Path {
            // Goes up the left side to the mid line, across it, and down the right side. With the
            // mid points set, the fill covers only the band below the divider.
            return Path().apply {
                reset()
                moveTo(pctBotLeft.x, pctBotLeft.y)
                if (pctMidLeft.x != -99f && pctMidLeft.y != -99f) {
                    lineTo(pctMidLeft.x, pctMidLeft.y)
                }
                if (pctMidRight.x != -99f && pctMidRight.y != -99f) {
                    lineTo(pctMidRight.x, pctMidRight.y)
                }
                lineTo(pctBotRight.x, pctBotRight.y)
                lineTo(pctBotLeft.x, pctBotLeft.y)
                close()
            }
        }

        /**
         * Area between the top and middle points.
         *
         * @return Path
         */
        fun topPath(): Path {
            // The counterpart of bottomPath: it runs from the top edge down to the mid line, so
            // the two paths meet along the divider.
            return Path().apply {
                reset()
                moveTo(pctTopLeft.x, pctTopLeft.y)
                lineTo(pctTopRight.x, pctTopRight.y)
                if (pctMidRight.x != -99f && pctMidRight.y != -99f) {
                    lineTo(pctMidRight.x, pctMidRight.y)
                }
                if (pctMidLeft.x != -99f && pctMidLeft.y != -99f) {
                    lineTo(pctMidLeft.x, pctMidLeft.y)
                }
                lineTo(pctTopLeft.x, pctTopLeft.y)
                close()
            }
        }
    }

    /**
     * Maps percentages to view pixels inside a box inset by the given offsets, so 0 and 100 land
     * on the inner edges rather than on the view edges.
     */
    class BatteryImgPosition(
        private val w: Float, private val h: Float,
        val xLeftOffset: Float, private val xRightOffset: Float, private val yTopOffset: Float, private val yBottomOffset: Float
    ) {
        /**
         * Percent is measured upward: 0 gives h - yBottomOffset and 100 gives yTopOffset. With h =
         * 300, a top offset of 80 and a bottom offset of 20, 17.22 gives 200 * 0.8278 + 80 =
         * 245.56.
         */
        fun yFromBottomPercent(percent: Float): Float {
            return ((h - yBottomOffset - yTopOffset) * (1 - (percent / 100f))) + yTopOffset
        }

        /**
         * With w = 400 and both side offsets at 20, 50 maps to 360 * 0.5 + 20 = 200.
         */
        fun xFromPercent(percent: Float): Float {
            return (w - xLeftOffset - xRightOffset) * percent / 100f + xLeftOffset
        }

        /**
         * Percent is measured downward from the top inset. 0 is exactly yTopOffset, which
         * drawBattery uses as the top edge of the bar.
         */
        fun yFromTopPercent(percent: Float): Float {
            return ((h - yBottomOffset - yTopOffset) * percent / 100f) + yTopOffset
        }
    }

    /**
     * Rect.centerX uses integer division, so an odd width rounds down: a rect from 0 to 41 yields
     * 20.
     */
    private fun halfWidth(rect: Rect): Float {
        return abs(rect.centerX() - rect.left).toFloat()
    }

    private fun halfHeight(rect: Rect): Float {
        return abs(rect.centerY() - rect.top).toFloat()
    }

    /**
     * Constructor
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * Init
     */
    private fun init(attrs: AttributeSet?) {
        // Order matters: the range and step set in readStyledAttributes come before setupListeners
        // writes the initial pair 30 and 50 into values.
        readStyledAttributes(attrs)
        setupListeners()
    }

    /**
     * Fill Gradient
     * @param canvas Canvas
     * @param path Path
     * @param gradient Gradient
     */
    private fun fillGradient(canvas: Canvas, path: Path, gradient: Gradient) {
        // The gradient endpoints sit on opposite sides of the path's bounding-box centre, offset
        // by sin(angle) times the half width and cos(angle) times the half height. For a box from
        // x 10 to 210 at angle 90, the start is at x 10 and the end at x 210, both at the vertical
        // centre.
        val angle = Math.toRadians(Gradient.angle(gradient))

        val bounds = RectF()
        path.computeBounds(bounds, true)

        val cx = (max(bounds.left, bounds.right).plus(min(bounds.left, bounds.right))).div(2f)
        val width = (max(bounds.left, bounds.right).minus(min(bounds.left, bounds.right)))

        val cy = (max(bounds.bottom, bounds.top).plus(min(bounds.bottom, bounds.top))).div(2f)
        val height = (max(bounds.bottom, bounds.top).minus(min(bounds.bottom, bounds.top)))

        val halfWidth = width.div(2f)
        val halfHeight = height.div(2f)

        val cax = cx.minus(sin(angle).toFloat().times(halfWidth))
        val cay = cy.minus(cos(angle).toFloat().times(halfHeight))

        val cbx = cx.plus(halfWidth.times(sin(angle).toFloat()))
        val cby = cy.plus(halfHeight.times(cos(angle).toFloat()))

        canvas.drawPath(
            path, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                // A fresh Paint is built for each fill. Its alpha scales the whole gradient, and
                // only the divider lowers it.
                alpha = (255 * Gradient.alpha(gradient)).roundToInt()
                shader = LinearGradient(
                    cax, cay, cbx, cby,
                    Gradient.colors(gradient).map { ContextCompat.getColor(context, it) }
                        .toIntArray(),
                    Gradient.stops(gradient).map { it / 100 }.toFloatArray(),
                    Shader.TileMode.CLAMP
                )
            })
    }

    /**
     * Drawer
     *
     * @param canvas
     * @param activePOS
     * @param possiblePOS
     */
    private fun drawBattery(canvas: Canvas, activePOS: Float, possiblePOS: Float) {
        // Tinted with the primary text color during a drag and with the secondary one otherwise.
        // Rebuilding from the drawable on each draw picks up the current touching state.
        upBitmap = ContextCompat.getDrawable(context, R.drawable.ic_rectangle_up_white)?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(
                    context,
                    if (touching) R.color.dark_text_primary else R.color.dark_text_secondary
                )
            )
            it.toBitmap()
        }

        downBitmap = ContextCompat.getDrawable(context, R.drawable.ic_rectangle_down_white)?.let {
            DrawableCompat.setTint(
                it,
                ContextCompat.getColor(
                    context,
                    if (touching) R.color.dark_text_primary else R.color.dark_text_secondary
                )
            )
            it.toBitmap()
        }


        // If any icon fails to load, nothing at all is drawn, because every measurement below
        // depends on the bitmap sizes.
        if (upBitmap != null && downBitmap != null && flashBitmap != null) {
            // Text Size
            val pctTextBound = Rect()
            val pctTextPaint = Paint().apply {
                typeface = ResourcesCompat.getFont(context, percentFontId)
                color = ContextCompat.getColor(context,
                    if (touching) percentColorSelected else percentColorUnselected
                )
                textSize = percentTextSize.toFloat()
                // Measures the current label so its height can reserve space above the bar and its
                // half width can centre it over the boundary.
                getTextBounds(percentText, 0, percentText.count(), pctTextBound)
            }

            val distTextBound = Rect()
            val distTextPaint = Paint().apply {
                typeface = ResourcesCompat.getFont(context, distanceFontId)
                color = ContextCompat.getColor(context, distanceColorId)
                textSize = distanceTextSize.toFloat()
                getTextBounds(estimatedDistanceText, 0, estimatedDistanceText.count(), distTextBound)
            }

            // Five percent of the view height separates each label from what lies below it. The
            // top inset stacks the label height, this margin and the down arrow's height, and the
            // bottom inset leaves room for the up arrow under the bar.
            val topTextMargin = height * .05f
            val maxPercentBound = Rect()
            // The side insets use half the width of 100%, the widest label, so a centred label at
            // either end stays inside the view. The arrow's half width is used instead when it is
            // larger.
            pctTextPaint.getTextBounds("100%", 0, 4, maxPercentBound)

            // Position
            val batteryImgPosition = BatteryImgPosition(
                width.toFloat(),
                height.toFloat(),
                xLeftOffset = max(upBitmap!!.width / 2f, halfWidth(maxPercentBound)),
                xRightOffset = max(upBitmap!!.width / 2f, halfWidth(maxPercentBound)),
                yTopOffset = halfHeight(pctTextBound) * 2f + topTextMargin + downBitmap!!.height,
                yBottomOffset = upBitmap!!.height.toFloat()
            )

            // The top-left corner is inset by 3% of the usable width, while the mid and bottom
            // left corners sit at 0%. This gives the bar a slanted left end above the mid line.
            activeBound.pctTopLeft.x = batteryImgPosition.xFromPercent(3f)
            activeBound.pctMidLeft.x = batteryImgPosition.xFromPercent(0f)
            activeBound.pctBotLeft.x = batteryImgPosition.xFromPercent(0f)
            // The upper boundary is shifted by the same 3% inset scaled by (50 - pos) / 50. It
            // leans like the left end near 0, stands upright at 50 and leans like the right end
            // near 100. With a usable width of 360 and a left offset of 20, the inset is 10.8, and
            // a position of 30 gives 128 + 10.8 * 20 / 50 = 132.32, while the mid point stays at
            // 128.
            activeBound.pctTopRight.x =
                batteryImgPosition.xFromPercent(activePOS) + (((activeBound.pctTopLeft.x - batteryImgPosition.xLeftOffset) * (50f - activePOS)) / 50f)
            activeBound.pctMidRight.x = batteryImgPosition.xFromPercent(activePOS)
            activeBound.pctBotRight.x = activeBound.pctMidRight.x

            // Each segment starts where the previous one ends, so the three segments tile the bar
            // without gaps.
            possibleBound.pctTopLeft.x = activeBound.pctTopRight.x
            possibleBound.pctMidLeft.x = activeBound.pctMidRight.x
            possibleBound.pctBotLeft.x = activeBound.pctBotRight.x
            possibleBound.pctTopRight.x =
                batteryImgPosition.xFromPercent(possiblePOS) + (((activeBound.pctTopLeft.x - batteryImgPosition.xLeftOffset) * (50f - possiblePOS)) / 50f)
            possibleBound.pctMidRight.x = batteryImgPosition.xFromPercent(possiblePOS)
            possibleBound.pctBotRight.x = possibleBound.pctMidRight.x

            disableBound.pctTopLeft.x = possibleBound.pctTopRight.x
            disableBound.pctMidLeft.x = possibleBound.pctMidRight.x
            disableBound.pctBotLeft.x = possibleBound.pctBotRight.x
            // Mirrors the left inset, so the right end slants symmetrically.
            disableBound.pctTopRight.x =
                batteryImgPosition.xFromPercent(100f) - (activeBound.pctTopLeft.x - batteryImgPosition.xLeftOffset)
            disableBound.pctMidRight.x = batteryImgPosition.xFromPercent(100f)
            disableBound.pctBotRight.x = disableBound.pctMidRight.x

            distanceTextBound.pctBotLeft.x = activeBound.pctTopLeft.x
            // Centres the percent label horizontally over the boundary between the possible and
            // disabled segments, which follows the second thumb.
            percentTextBound.pctBotLeft.x = disableBound.pctTopLeft.x - halfWidth(pctTextBound)

            // The flash icon is centred on the middle of the bar, horizontally and vertically,
            // whatever the values are.
            flashBound.pctTopLeft.x = batteryImgPosition.xFromPercent(50f) - flashBitmap.width / 2f

            // Both arrows are centred on that same boundary. The up arrow uses the bottom corner
            // and sits below the bar; the down arrow uses the top corner and rests on the bar's
            // top edge.
            upIconBound.pctTopLeft.x = disableBound.pctBotLeft.x - upBitmap!!.width / 2f
            downIconBound.pctTopLeft.x = disableBound.pctTopLeft.x - downBitmap!!.width / 2f

            activeBound.pctTopLeft.y = batteryImgPosition.yFromTopPercent(0f)
            // The mid line sits 17.22% up from the bottom of the bar. It separates the top and
            // bottom gradients and carries the divider.
            activeBound.pctMidLeft.y = batteryImgPosition.yFromBottomPercent(17.22f)
            activeBound.pctBotLeft.y = batteryImgPosition.yFromBottomPercent(0f)
            activeBound.pctTopRight.y = activeBound.pctTopLeft.y
            activeBound.pctMidRight.y = activeBound.pctMidLeft.y
            activeBound.pctBotRight.y = activeBound.pctBotLeft.y

            // All three segments share the same three heights; only their x values differ.
            possibleBound.pctTopLeft.y = activeBound.pctTopRight.y
            possibleBound.pctMidLeft.y = activeBound.pctMidRight.y
            possibleBound.pctBotLeft.y = activeBound.pctBotRight.y
            possibleBound.pctTopRight.y = possibleBound.pctTopLeft.y
            possibleBound.pctMidRight.y = possibleBound.pctMidLeft.y
            possibleBound.pctBotRight.y = possibleBound.pctBotLeft.y

            disableBound.pctTopLeft.y = possibleBound.pctTopRight.y
            disableBound.pctMidLeft.y = possibleBound.pctMidRight.y
            disableBound.pctBotLeft.y = possibleBound.pctBotRight.y
            disableBound.pctTopRight.y = disableBound.pctTopLeft.y
            disableBound.pctMidRight.y = disableBound.pctMidLeft.y
            disableBound.pctBotRight.y = disableBound.pctBotLeft.y

            // The distance text baseline sits one margin above the mid line, inside the upper part
            // of the active segment, starting at its inset top-left x.
            distanceTextBound.pctBotLeft.y = activeBound.pctMidLeft.y - topTextMargin
            downIconBound.pctTopLeft.y = batteryImgPosition.yFromTopPercent(0f) - downBitmap!!.height
            // The percent label's baseline sits one margin above the down arrow, inside the space
            // reserved by yTopOffset.
            percentTextBound.pctBotLeft.y = downIconBound.pctTopLeft.y - topTextMargin

            flashBound.pctTopLeft.y = batteryImgPosition.yFromTopPercent(50f) - flashBitmap.height / 2f
            upIconBound.pctTopLeft.y = batteryImgPosition.yFromBottomPercent(0f)

            // For each segment, from left to right, the bottom is filled before the top. The
            // divider is painted afterwards so it lies over the seam.
            fillGradient(canvas, activeBound.bottomPath(), Gradient.ACTIVE_BOT)
            fillGradient(canvas, activeBound.topPath(), Gradient.ACTIVE_TOP)
            fillGradient(canvas, possibleBound.bottomPath(), Gradient.POSSIBLE_BOT)
            fillGradient(canvas, possibleBound.topPath(), Gradient.POSSIBLE_TOP)
            fillGradient(canvas, disableBound.bottomPath(), Gradient.DISABLE_BOT)
            fillGradient(canvas, disableBound.topPath(), Gradient.DISABLE_TOP)

            // A band 3 pixels thick, 1.5 on either side of the mid line, spanning the whole bar.
            // Its mid points stay at -99, so outlinePath draws just the four corners.
            val dividerBound = Bound().apply {
                val dividerLineWidth = 3f / 2f
                pctTopLeft.x = activeBound.pctMidLeft.x
                pctTopLeft.y = activeBound.pctMidLeft.y - dividerLineWidth
                pctTopRight.x = disableBound.pctMidRight.x
                pctTopRight.y = disableBound.pctMidRight.y - dividerLineWidth
                pctBotLeft.x = activeBound.pctMidLeft.x
                pctBotLeft.y = activeBound.pctMidLeft.y + dividerLineWidth
                pctBotRight.x = disableBound.pctMidRight.x
                pctBotRight.y = disableBound.pctMidRight.y + dividerLineWidth
            }
            fillGradient(canvas, dividerBound.outlinePath(), Gradient.DIVIDER)

            canvas.drawText(
                estimatedDistanceText,
                distanceTextBound.pctBotLeft.x,
                distanceTextBound.pctBotLeft.y,
                distTextPaint
            )
            // When the view is disabled, only the fills and the distance text are drawn. The
            // percent label, arrows and flash are hidden.
            if (isEnabled) {
                canvas.drawText(
                    percentText,
                    percentTextBound.pctBotLeft.x,
                    percentTextBound.pctBotLeft.y,
                    pctTextPaint
                )

                canvas.drawBitmap(
                    upBitmap!!,
                    upIconBound.pctTopLeft.x,
                    upIconBound.pctTopLeft.y,
                    Paint()
                )
                canvas.drawBitmap(
                    downBitmap!!,
                    downIconBound.pctTopLeft.x,
                    downIconBound.pctTopLeft.y,
                    Paint()
                )
                canvas.drawBitmap(
                    flashBitmap,
                    flashBound.pctTopLeft.x,
                    flashBound.pctTopLeft.y,
                    Paint()
                )
            }
        }
    }

    /**
     * Read XML
     */
    private fun readStyledAttributes(attrs: AttributeSet?) {
        // Min && Max && Step
        valueFrom = minValue
        // Any range or step given to the base slider in XML is overwritten here, because these
        // assignments run after the super constructor has applied its attributes.
        valueTo = maxValue
        stepSize = stepValue

        // Each attribute falls back to a bundled default when it is absent, and colors and fonts
        // are kept as resource ids. The estimatedDistanceText assignment goes through its setter,
        // which requests a redraw.
        context.obtainStyledAttributes(attrs, R.styleable.BatteryWidget).apply {
            try {
                percentFontId = getResourceId(R.styleable.BatteryWidget_batteryPercentTextFontType, R.font.mulish_regular)
                percentTextSize = getDimensionPixelSize(R.styleable.BatteryWidget_batteryPercentTextFontSize, getDimensionPixels(context, R.dimen.text_size_16))

                percentColorSelected = getResourceId(R.styleable.BatteryWidget_batteryPercentTextFontColorWhenSelected, R.color.dark_text_primary)
                percentColorUnselected = getResourceId(R.styleable.BatteryWidget_batteryPercentTextFontColorWhenUnSelected, R.color.dark_text_secondary)

                estimatedDistanceText = getString(R.styleable.BatteryWidget_estimatedDistanceText) ?: ""
                distanceFontId = getResourceId(R.styleable.BatteryWidget_estimatedDistanceTextFontType, R.font.mulish_medium)
                distanceTextSize = getDimensionPixelSize(R.styleable.BatteryWidget_estimatedDistanceTextFontSize, getDimensionPixels(context, R.dimen.text_size_12))
                distanceColorId = getResourceId(R.styleable.BatteryWidget_estimatedDistanceTextFontColor, R.color.dark_text_primary)
            } finally {
                // Recycling in finally releases the TypedArray even if a lookup throws.
                recycle()
            }
        }
    }

    /**
     * Listeners
     */
    private val minValue = 0f
    /**
     * Declared below the code that reads them, yet initialised before any constructor body runs,
     * because property initializers execute right after the super constructor.
     * readStyledAttributes therefore sees 0, 100 and 1.
     */
    private val maxValue = 100f
    private val stepValue = 1f
    private fun setupListeners() {
        // Seeds both thumbs from the stored fields, whose initial values bypassed their setters,
        // and builds the first label from possiblePCT.
        values = listOf(activePCT, possiblePCT)
        percentText = "${possiblePCT.toInt()}%"
        // Runs after any value change, and only handles pairs of exactly two values. On
        // programmatic changes, the first thumb is copied into activePCT. On user drags, only the
        // second thumb is read, and the possiblePCT setter then writes values back using the
        // stored activePCT.
        addOnChangeListener { slider, value, fromUser ->
            slider.values.let {
                if (it.size == 2) {
                    if (!fromUser) activePCT = it[0]

                    possiblePCT = it[1]
                }
            }
        }
        // Touch start and stop only toggle the touching flag and redraw, which switches the arrow
        // tints and the percent color.
        addOnSliderTouchListener(object : OnSliderTouchListener {
            override fun onStartTrackingTouch(slider: RangeSlider) {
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
     * There is no call to super.onDraw, so the stock track, thumbs and labels are not drawn; only
     * the battery rendering appears.
     */
    override fun onDraw(canvas: Canvas) {
        drawBattery(canvas, activePCT, possiblePCT)
    }
}
