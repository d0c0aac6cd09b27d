package com.selnozo.companion.core.base.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.selnozo.companion.core.R
import kotlin.math.roundToInt

/**
 * A linear layout with the limitation of max height
 */
class MaxHeightLinearLayout : LinearLayout {

    private var maxHeightDp = 0

    @set:JvmName("setMaxHeightPxValue")
    var maxHeightPx = 0

    constructor(context: Context?) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.MaxHeightLayout, 0, 0)
        try {
            // Both are read as plain integers, not dimensions, so layout values carry no unit.
            maxHeightDp = a.getInteger(R.styleable.MaxHeightLayout_maxHeightDp, 0)
            maxHeightPx = a.getInteger(R.styleable.MaxHeightLayout_maxHeightPx, 0)
        } finally {
            a.recycle()
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Uses the horizontal physical density xdpi over 160, not displayMetrics.density. For example,
     * xdpi 320 turns 100 dp into 200 px. Returns 0 when no display metrics are available.
     */
    fun dpToPx(dp: Int): Int {
        val resident = context?.resources?.displayMetrics?.xdpi ?: return 0
        return (dp * (resident / (160))).roundToInt()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            when {
                // With a limit the parent's height spec is replaced: the height is capped AT_MOST
                // the limit, and maxHeightDp takes priority whenever it is positive. Without one
                // (both 0) the parent's spec stands.
                maxHeightDp > 0 -> MeasureSpec.makeMeasureSpec(dpToPx(maxHeightDp), MeasureSpec.AT_MOST)
                maxHeightPx > 0 -> MeasureSpec.makeMeasureSpec(maxHeightPx, MeasureSpec.AT_MOST)
                else -> heightMeasureSpec
            }
        )
    }

    fun setMaxHeightDp(maxHeightDp: Int) {
        this.maxHeightDp = maxHeightDp
        invalidate()
    }

    fun setMaxHeightPx(maxHeightPx: Int) {
        this.maxHeightPx = maxHeightPx
        invalidate()
    }
}
