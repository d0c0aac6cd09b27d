/*
 * A 0–100 seek bar drawn as a battery level. It paints a tint rectangle sized to the progress,
 * then draws a battery bitmap with DST_IN so only pixels inside the battery shape remain. The view
 * is its own change listener. When a drag ends, progress snaps to a step of 5, or to 100 near the
 * top. Every progress assignment goes through the overridden setProgress. That override rebuilds
 * the fill rectangle and invalidates the view.
 */
package vn.selnozo.charginguikit.ui.views.battery

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import timber.log.Timber
import vn.selnozo.charginguikit.R

class MaskBatteryReminderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatSeekBar(context, attrs, defStyleAttr), SeekBar.OnSeekBarChangeListener {
    private var tintPaint: Paint? = null
    private var maskPaint: Paint? = null
    private var maskRect: RectF? = null
    private var progressRect: RectF? = null
    /**
     * The mask rectangle is computed on the first layout only. Later size changes keep the first
     * rectangle.
     */
    private var boundsReady = false
    private var batteryBitmap: Bitmap
    private var gradientBitmap: Bitmap
    /**
     * A null value is treated as 0; fill updates are skipped for progress below it.
     */
    private var minProgress: Int? = 0

    init {
        setOnSeekBarChangeListener(this)
        setWillNotDraw(false)
        // A software layer makes the PorterDuff modes composite against this view's own pixels
        // rather than what lies behind it.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        initPaints()
        batteryBitmap =
            BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_battery_reminder)
        gradientBitmap =
            BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_gradient)
        max = 100
        min = 0
    }

    private fun initPaints() {
        // Paint for mask (alpha mask)
        maskPaint = Paint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
            // DST_IN keeps already drawn pixels only where the battery bitmap is opaque, scaled by
            // its alpha.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        }
        tintPaint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.parseColor("#C4C4C4")
            // DST_ATOP keeps pixels already drawn inside the rectangle and puts the tint only
            // where they are transparent.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_ATOP)
        }
    }

    private fun updateProgressRect(progress: Int) {
        Timber.i("seekBar?.progress ${progress}")
        // The fill uses the real view width, so 100 fills it exactly. Otherwise 50 gives half
        // the view width.
        progressRect = if (progress > 95) {
            // Integer arithmetic: a width of 333 with progress 97 gives 32301 / 100 = 323 px.
            val width = width * progress / 100
            RectF(0f, 0f, width.toFloat(), height.toFloat())
        } else {
            // Float arithmetic: a width of 333 with progress 50 gives 166.5 px.
            val widthF = width.toFloat() * progress / 100
            RectF(0f, 0f, widthF, height.toFloat())
        }
        invalidate()
    }

    /**
     * The order matters: the track, thumb and tint are drawn first, then the battery mask cuts all
     * of them to the battery outline.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        progressRect?.let {
            canvas.drawRect(
                it,
                tintPaint!!
            )
        }
        maskRect?.let {
            canvas.drawBitmap(batteryBitmap, null, it, maskPaint)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (!boundsReady) {
            // The scale is the view width over the bitmap width: 600px with a 300px bitmap gives 2.
            val scale = width.toFloat() / batteryBitmap.width
            // The mask height is the view height times the same scale; a 100 px tall view with
            // scale 2 gives a 200 px tall mask.
            maskRect = RectF(0f, 0f, width.toFloat(), height.toFloat() * scale)
            boundsReady = true
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Continues only when the reported value equals the current progress, then reapplies it so
        // the fill follows the drag.
        if (this.progress != progress) return
        setProgress(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // Snap to the nearest lower step of 5, or to full when close to the end
        val endProgress = if (progress < 97) {
            Timber.i("seekBar?.progress ${progress}")
            (progress / 5) * 5
        } else {
            100
        }
        progress = endProgress
    }

    /**
     * This is the public way to show a level; it goes through the same setProgress path as user
     * drags.
     */
    fun setPercentBattery(percentBattery: Int) {
        progress = percentBattery
    }

    override fun setProgress(progress: Int) {
        super.setProgress(progress)
        // The seek bar still stores values below minProgress, but the fill rectangle keeps its
        // previous size.
        if (progress < (minProgress ?: 0)) return
        updateProgressRect(progress)
    }
}
