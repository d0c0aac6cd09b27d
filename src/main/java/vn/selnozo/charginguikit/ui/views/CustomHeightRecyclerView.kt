/*
 * A RecyclerView that caps its own height at maxItemShow rows, with an option to show half of one
 * extra row as a hint that more rows follow. Both values come from XML attributes. On each measure
 * pass it also switches scrolling on or off through a NonScrollableLinearLayoutManager, if that is
 * the layout manager in use. Scrolling is on only while the attached children outnumber the cap.
 */
package vn.selnozo.charginguikit.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vn.selnozo.charginguikit.R

class CustomHeightRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var showHalfLast = false
    private var maxItemShow = 5

    init {
        // With no XML attributes the defaults stay: five rows and no half row.
        attrs?.let { readAttributes(it) }
    }

    private fun readAttributes(attrs: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.CustomHeightRecyclerView,
            0, 0
        )
        maxItemShow = array.getInteger(R.styleable.CustomHeightRecyclerView_maxItemShow, 5)
        showHalfLast = array.getBoolean(R.styleable.CustomHeightRecyclerView_isShowHalfLast, false)
        array.recycle()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dropping the adapter on detach means that a list re-attached later is empty until an
        // adapter is set again.
        adapter = null
    }

    override fun onMeasure(widthSpec: Int, heightSpec: Int) {
        var customHeightSpec = heightSpec
        // childCount counts the child views attached now, not the adapter's items. Row height is
        // taken from the first child, as measured in the previous layout.
        if (childCount > maxItemShow) {
            // Limit the height to maxItemShow items, optionally showing half of the next one
            if (showHalfLast) {
                // Here the layout params change instead of the spec, and heightSpec passes through
                // unchanged. With rows 100px tall and maxItemShow 5, the height becomes 100 × 11 /
                // 2 = 550px, which is five and a half rows.
                layoutParams.height = getChildAt(0).height * (maxItemShow * 2 + 1) / 2
            } else
                customHeightSpec = View.MeasureSpec.makeMeasureSpec(
                    getChildAt(0).height * maxItemShow, View.MeasureSpec.AT_MOST
                )
            if (layoutManager is NonScrollableLinearLayoutManager) {
                (layoutManager as NonScrollableLinearLayoutManager).enableScrolling()
            }
        } else {
            if (layoutManager is NonScrollableLinearLayoutManager) {
                (layoutManager as NonScrollableLinearLayoutManager).disableScrolling()
            }
        }
        // Without showHalfLast, an AT_MOST spec of 500px for the same numbers lets the list be
        // shorter but never taller.
        super.onMeasure(widthSpec, customHeightSpec)
    }

    companion object

}
