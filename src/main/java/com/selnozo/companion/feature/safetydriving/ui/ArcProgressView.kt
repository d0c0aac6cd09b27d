/*
 * Custom view that draws a score gauge: a faint background arc, a colored arc filling part of the
 * same sweep, and the rounded score as text near the bottom. Geometry and text size come from XML
 * attributes in the constructor. After that, setProgress is the only way to change the score, fill
 * and color, and each call triggers a redraw.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import com.selnozo.companion.core.utils.dpToPx
import com.selnozo.companion.feature.safetydriving.R
import com.selnozo.companion.feature.safetydriving.data.model.Ranking
import kotlin.math.roundToInt

class ArcProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Fraction of the sweep to fill. setProgress keeps it in 0..1, but the XML attribute is read
     * without clamping.
     */
    private var progress: Float = 0f          // giá trị thực (ví dụ 0.72 = 72%)
    private var scoreText: String = "--"
    private var startAngle: Float = 150f
    private var sweepAngle: Float = 250f
    private var strokeWidth: Float = 0f
    private var textSize: Float = 24f.dpToPx()

    init {
        // background arc paint
        backgroundPaint.color = "#33ffffff".toColorInt()
        backgroundPaint.style = Paint.Style.STROKE
        backgroundPaint.strokeWidth = 7.5f.dpToPx()
        backgroundPaint.strokeCap = Paint.Cap.SQUARE

        // progress arc paint
        progressPaint.color = "#ff0000".toColorInt()
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = 7.5f.dpToPx()
        progressPaint.strokeCap = Paint.Cap.SQUARE

        // text paint
        textPaint.color = Color.WHITE
        textPaint.textSize = 24f.dpToPx()
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.typeface = ResourcesCompat.getFont(context, R.font.mulish_semi_bold)

        // XML attributes override the defaults set just above. The setters are used so that both
        // arc paints and the text paint pick up the values.
        context.obtainStyledAttributes(attrs, R.styleable.ArcProgressView, 0, 0).apply {
            startAngle = getFloat(R.styleable.ArcProgressView_apv_start_angle, 150f)
            sweepAngle = getFloat(R.styleable.ArcProgressView_apv_sweep_angle, 250f)
            progress = getFloat(R.styleable.ArcProgressView_apv_progress, 0f)
            setStrokeWidth(getDimension(
                R.styleable.ArcProgressView_apv_stroke,
                7.5f.dpToPx()
            ))
            setTextSize(getDimension(
                R.styleable.ArcProgressView_apv_text_size,
                24f.dpToPx()
            ))
            recycle()
        }

    }

    private fun setStrokeWidth(value : Float) {
        strokeWidth = value
        this.backgroundPaint.strokeWidth = value
        this.progressPaint.strokeWidth = value
    }

    private fun setTextSize(value : Float) {
        textSize = value
        this.textPaint.textSize = textSize
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Insetting the oval by the stroke width keeps the thick stroke, which is centered on the
        // path, from being clipped at the view edges.
        val padding = strokeWidth
        val rect = RectF(padding, padding + paddingTop, width - padding, height - padding + paddingTop)

        // background arc
        canvas.drawArc(rect, startAngle, sweepAngle, false, backgroundPaint)

        // progress arc
        val effectiveSweep = sweepAngle * progress
        canvas.drawArc(rect, startAngle, effectiveSweep, false, progressPaint)

        // draw score text centered horizontally near the bottom
        val cx = width / 2f
        val fm = textPaint.fontMetrics
        // The baseline is placed so that the text's descent sits 4 px plus the bottom padding
        // above the view's bottom edge.
        val textY = height - fm.descent - (4f + this.paddingBottom)
        canvas.drawText(scoreText, cx, textY, textPaint)
    }

    // ====== Public API ======
    fun setProgress(score: Double, value: Ranking) {
        // A negative score means no score: the text shows two dashes, the arc is empty and the arc
        // takes the Undefine ranking color.
        if (score < 0) {
            scoreText = "--"
            progress = 0f
            this.progressPaint.color =
                ContextCompat.getColor(context, Ranking.Undefine.backgroundColorResId)
            invalidate()
        } else {
            scoreText = score.roundToInt().toString()
            // A score of 72 gives progress 0.72. A score of 130 is capped at 1, though the text
            // still shows 130.
            progress = (score.toFloat() / 100f).coerceIn(0f, 1f) // luôn 0..1
            this.progressPaint.color =
                ContextCompat.getColor(context, value.backgroundColorResId)
            invalidate()
        }
    }
}
