/*
 * Draws a seek bar as a shaped fill over a mask bitmap. The bitmap is stretched to the view, then
 * a polygon whose right edge follows progress is painted over it with a vertical gradient using
 * SRC_ATOP. setProgress handles every change: it records lastProgress, rebuilds the polygon, picks
 * colors and invalidates. Nothing is built until the first onLayout and setMaskDrawable have both
 * run, and whichever runs last replays lastProgress.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.SeekBar

import androidx.annotation.IntegerRes
import androidx.appcompat.widget.AppCompatSeekBar

import timber.log.Timber

import vn.selnozo.charginguikit.R

class MaskShapeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {

    // =========================================================================
    // FIELDS
    // =========================================================================

    var charging: Boolean = false
        set(value) {
            // Re-applying the stored progress rebuilds the shader, so toggling charging swaps the
            // gradient colors at once.
            field = value
            setProgress(lastProgress)
        }

    /**
     * While this is null, setProgress builds no path and onDraw draws nothing of its own.
     */
    private var maskBitmap: Bitmap? = null
    /**
     * Set by the first onLayout. Progress set before then is only stored, because buildMaskPath
     * needs a real size.
     */
    private var laidOut = false
    // Last requested progress, re-applied once the view has been laid out
    private var lastProgress = 0
    /**
     * Receives each progress value for which a mask path was actually built.
     */
    private var progressListener: ((Int) -> Unit)? = null

    var handleOnProgressChange
        get() = progressListener
        set(value) { progressListener = value }

    private val gradientPaint  = Paint(Paint.ANTI_ALIAS_FLAG)
    private val bitmapPaint    = Paint(Paint.ANTI_ALIAS_FLAG)
    private val clipPath       = Path()
    private val bounds         = RectF()

    // Mask geometry ratios — resolution-independent
    private val startRatio = 0.069f
    private val widthRatio = 0.842f
    /**
     * Fraction of the height where the slanted right edge turns into the vertical drop to the
     * bottom.
     */
    private val slantRatio = 0.795f
    private val endRatio   = 0.986f

    // =========================================================================
    // INIT
    // =========================================================================

    init {
        setWillNotDraw(false)
        initPaint()
        // Keeps the progress the base seek bar holds after construction, so the first layout
        // replays it.
        lastProgress = progress
    }

    // =========================================================================
    // PRIVATE — mask path
    // =========================================================================

    private fun buildMaskPath(progress: Int) {
        Timber.i("progress: $progress")
        if (width == 0 || height == 0) return

        val t = progress.toFloat() / 100f

        clipPath.rewind()
        clipPath.fillType = Path.FillType.WINDING
        clipPath.moveTo(0f, 0f)

        // With width 1000 and progress 50, t is 0.5 and midX is 69 + 421 = 490.
        val midX = width * startRatio + width * t * widthRatio
        clipPath.lineTo(midX, 0f)

        // At 50 or more the lower edge is at 98.6% of t·width, which is 493 for the example above.
        // Below 50 it blends toward that value by progress/50. For progress 20 on width 1000 the
        // base is 168.4 and the target is 197.2, which gives about 179.9. At exactly 50 both
        // branches give 493, so the edge never jumps.
        val rightX = if (progress >= 50) {
            width * t * endRatio
        } else {
            midX - width * startRatio + (progress / 50f) * (width * t * endRatio - (midX - width * startRatio))
        }

        clipPath.lineTo(rightX, height * slantRatio)
        clipPath.lineTo(rightX, height.toFloat())
        clipPath.lineTo(0f, height.toFloat())
        clipPath.close()
        // Listeners hear nothing until layout and the bitmap are both ready.
        progressListener?.invoke(progress)
    }

    private fun updateBounds() {
        if (width == 0 || height == 0 || maskBitmap == null) return
        bounds.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    private fun initPaint() {
        // SRC_ATOP keeps the alpha of what is already drawn, so the gradient only colors opaque
        // bitmap pixels. Alpha 156 lets the bitmap show through.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        gradientPaint.apply {
            style = Paint.Style.FILL
            alpha = 156
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
        }
    }

    // =========================================================================
    // OVERRIDES — View
    // =========================================================================

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val bitmap = maskBitmap ?: return
        if (!bitmap.isRecycled) {
            canvas.drawBitmap(bitmap, null, bounds, bitmapPaint)
        }
        canvas.drawPath(clipPath, gradientPaint)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateBounds()
        // Only the first layout replays progress. Later layouts refresh the bounds but keep the
        // current path.
        if (!laidOut) {
            laidOut = true
            setProgress(lastProgress)
        }
    }

    // =========================================================================
    // PUBLIC
    // =========================================================================

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        this.lastProgress = progress
        if (!laidOut || maskBitmap == null) return
        buildMaskPath(progress)

        // Charging overrides the progress bands. A progress of 0, or any value outside 1–100,
        // gives two transparent colors, so no fill is drawn.
        val colors = if (charging) {
            intArrayOf(
                context.getColor(R.color.color_target_soc_charging_start),
                context.getColor(R.color.color_target_soc_charging_end)
            )
        } else when (progress) {
            in 1..10   -> intArrayOf(
                context.getColor(R.color.color_target_soc_low_start),
                context.getColor(R.color.color_target_soc_low_end)
            )
            in 11..30  -> intArrayOf(
                context.getColor(R.color.color_target_soc_mid_start),
                context.getColor(R.color.color_target_soc_mid_end)
            )
            in 31..100 -> intArrayOf(
                context.getColor(R.color.color_target_soc_normal_start),
                context.getColor(R.color.color_target_soc_normal_end)
            )
            else       -> intArrayOf(0, 0)
        }

        gradientPaint.shader = LinearGradient(
            0f, 0f, 0f, height.toFloat(), colors, null, Shader.TileMode.CLAMP
        )
        invalidate()
    }

    /**
     * Works before or after layout. Only from here on do seek bar changes route through
     * setProgress.
     */
    fun setMaskDrawable(@IntegerRes resId: Int) {
        maskBitmap = BitmapFactory.decodeResource(context.resources, resId)
        updateBounds()
        setProgress(lastProgress)
        setOnSeekBarChangeListener(this)
    }

    // =========================================================================
    // SEEK BAR CALLBACKS
    // =========================================================================

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Both drags and programmatic changes rebuild the path and shader here.
        setProgress(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}
}
