/*
 * Draws a speech-bubble outline around an inflated message input and sizes the bubble's bottom
 * padding from the input's height. Construction inflates the binding, applies the XML text and
 * editable flag, then posts a padding pass that runs once the input has been laid out; setText
 * posts that pass again. onDraw rebuilds the outline on every draw by scaling a fixed path
 * template to the current width and height, then strokes it with strokePaint.
 */
package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.graphics.PathParser
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ViewMessageBinding
import java.text.DecimalFormat

/**
 * MessageView custom
 */
class MessageView : RelativeLayout {

    /**
     * A white outline 5 px wide, used only by onDraw for the bubble path.
     */
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.white)
        strokeWidth = 5f
        style = Paint.Style.STROKE
    }

    /**
     * This is set in initView during construction, so it is ready once any constructor returns.
     */
    lateinit var viewBinding: ViewMessageBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        initView(context, attrs, defStyleAttr, defStyleRes)
        // ViewGroups skip onDraw by default; without this the bubble outline would never be drawn.
        setWillNotDraw(false)

    }


    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {

        viewBinding = ViewMessageBinding.inflate(LayoutInflater.from(context), this, true)
        viewBinding.root.tag = "ViewMessageBinding"

        // Load attributes from XML
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageView, defStyleAttr, defStyleRes)
        try {
            // A missing isTypeInput attribute leaves the input disabled, so the view is read-only
            // unless XML enables it.
            val isTypeInput = typedArray.getBoolean(R.styleable.MessageView_isTypeInput, false)
            val text = typedArray.getString(R.styleable.MessageView_android_text)
            viewBinding.messageInput.setText(text)
            viewBinding.messageInput.isEnabled = isTypeInput
        } finally {
            typedArray.recycle()
        }
        // Call applyLayoutPadding after all layout operations to ensure it is applied correctly at runtime
        scheduleLayout()
    }

    private fun scheduleLayout() {
        // Posting to the input defers the pass until after its pending layout, when its measured
        // height is available.
        viewBinding.messageInput.post {
            applyLayoutPadding(this)
        }
    }

    private fun applyLayoutPadding(messageView: MessageView) {
        val heightChat = messageView.viewBinding.messageInput.height
        val dp16 = messageView.context.resources.getDimensionPixelSize(R.dimen.dimen16dp)
        val topPadding = messageView.viewBinding.container.paddingTop
        val leftPadding = messageView.viewBinding.container.paddingLeft
        val rightPadding = messageView.viewBinding.container.paddingRight
        // With dp16 = 48 px and a 100 px input, 48 + (96 + 100) / 0.707 * 0.293 = 129.23, which is
        // truncated to 129 px.
        val calc =
            (dp16 + ((dp16 * 2) + heightChat) / 0.707 * 0.293).toInt()

        // The other three paddings are kept and only the bottom one is replaced.
        messageView.viewBinding.container.setPadding(
            leftPadding,
            topPadding,
            rightPadding,
            calc
        )
        // The cast needs the container's params to be RelativeLayout.LayoutParams, or it throws
        // ClassCastException.
        val params = messageView.viewBinding.container.layoutParams as LayoutParams
        params.addRule(CENTER_HORIZONTAL, RelativeLayout.TRUE)
        messageView.viewBinding.container.layoutParams = params
        messageView.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val containerView = this
        val height = containerView.height
        val width = containerView.width
        // Path of a 140 x 68 bubble; numbers ending in x / y are scaled to the view's width / height
        val rawPath =
            "M7.381x,48.077yH89.539xC90.092x,48.078y 90.638x,48.195y 91.147x,48.422yC91.656x,48.65y 92.116x,48.982y 92.5x,49.401yL108.614x,66.94yC108.631x,66.967y 108.656x,66.987y 108.686x,66.995yC108.715x,67.004y 108.746x,67.001y 108.774x,66.986yC108.801x,66.972y 108.822x,66.947y 108.834x,66.917yC108.845x,66.887y 108.845x,66.854y 108.835x,66.824yL106.245x,53.298yC106.125x,52.667y 106.139x,52.015y 106.286x,51.389yC106.433x,50.764y 106.71x,50.181y 107.095x,49.681yC107.481x,49.182y 107.967x,48.78y 108.518x,48.502yC109.069x,48.225y 109.671x,48.08y 110.281x,48.077yH132.572xC134.271x,48.077y 135.9x,47.365y 137.101x,46.097yC138.302x,44.828y 138.977x,43.108y 138.977x,41.314yV7.763yC138.977x,6.875y 138.811x,5.995y 138.489x,5.175yC138.167x,4.354y 137.696x,3.609y 137.101x,2.981yC136.506x,2.353y 135.8x,1.855y 135.023x,1.515yC134.246x,1.175y 133.413x,1y 132.572x,1yH7.381xC6.54x,1y 5.707x,1.175y 4.93x,1.515yC4.153x,1.855y 3.447x,2.353y 2.852x,2.981yC2.258x,3.609y 1.786x,4.354y 1.464x,5.175yC1.142x,5.995y 0.977x,6.875y 0.977x,7.763yV41.329yC0.98x,43.12y 1.657x,44.837y 2.857x,46.102yC4.058x,47.367y 5.685x,48.077y 7.381x,48.077yZ"
        var currentValue: String = ""
        var startIndex = -1
        // Command letters, commas and spaces are copied and mark where the next number starts;
        // digits are skipped until the closing x or y, and then the whole number is scaled and
        // appended.
        rawPath.forEachIndexed { index, e ->

            if (e in 'A'..'Z' || e == ',' || e == ' ') {
                currentValue = currentValue + e
                startIndex = index + 1
            }

            if (e == 'x') {
                val rawNumberValue = rawPath.substring(startIndex, index)
                // With width 280, M7.381x becomes 7.381 / 140 * 280 = 14.762.
                val calcValue = ((rawNumberValue.toFloat() / 140) * width)
                // Keeps at most five decimals; a comma separator from the default locale is turned
                // into a dot so PathParser can read it.
                val numberValue = DecimalFormat("#.#####").format(calcValue)
                currentValue = currentValue + numberValue.replace(",", ".")
            }

            if (e == 'y') {
                val rawNumberValue = rawPath.substring(startIndex, index)
                val calcValue = ((rawNumberValue.toFloat() / 68) * height)
                val numberValue = DecimalFormat("#.#####").format(calcValue)
                currentValue = currentValue + numberValue.replace(",", ".")
            }
        }
        // A zero width or height collapses every matching coordinate to 0.
        val messagePath = PathParser.createPathFromPathData(currentValue)
        canvas.drawPath(messagePath, strokePaint)
    }

    /**
     * When both are given, resId is applied last and wins; with neither, only the padding pass is
     * scheduled again.
     */
    fun setText(content: String? = null, resId: Int? = null) {
        if (content != null) {
            viewBinding.messageInput.setText(content)
        }
        if (resId != null) {
            viewBinding.messageInput.setText(resId)
        }
        scheduleLayout()
    }

    companion object

}
