/*
 * Sizes each child so all items share the padded width (horizontal) or height (vertical) equally,
 * minus a spacing value, and turns off scrolling in both directions so the items stay fitted.
 * Every path that creates layout params goes through applySpanSize.
 */
package vn.selnozo.charginguikit.ui.booking.book.step2.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpanningLinearLayoutManager : LinearLayoutManager {

    var horizontalSpacing: Int = 0
    private var verticalSpacing: Int = 0

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun generateLayoutParams(
        context: Context?,
        attrs: AttributeSet?
    ): RecyclerView.LayoutParams {
        return applySpanSize(super.generateLayoutParams(context, attrs))
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return applySpanSize(super.generateLayoutParams(lp))
    }

    private fun applySpanSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // Example: width 1080, padding 20 on each side, 5 items, spacing 8 gives 1040 / 5 − 8
            // = 200; integer division drops any remainder. An itemCount of 0 makes the division
            // throw ArithmeticException.
            layoutParams.width =
                ((width - paddingRight - paddingLeft) / itemCount) - horizontalSpacing
        } else if (orientation == VERTICAL) {
            layoutParams.height =
                ((height - paddingBottom - paddingTop) / itemCount) - verticalSpacing
        }
        return layoutParams
    }

    override fun canScrollHorizontally(): Boolean {
        //return false to disable horizontal scrolling
        return false
    }

    override fun canScrollVertically(): Boolean {
        //return false to disable vertical scrolling
        return false
    }

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
        return super.checkLayoutParams(lp)
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return applySpanSize(super.generateDefaultLayoutParams())
    }

}
