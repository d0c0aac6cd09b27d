/*
 * A ViewPager whose height follows its tallest attached page, less heightScale pixels. Each page
 * is re-measured with the pager's width minus padding and no height limit, and selecting a page
 * requests a new layout so the height is recomputed.
 */
package com.selnozo.companion.main.widget.nocar.testdrive

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class NoCarTestDriveViewPager : ViewPager {
    var heightScale: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView()
    }

    private fun initView() {
        val onPageChangeListener =
            object : SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    requestLayout()
                }
            }
        addOnPageChangeListener(onPageChangeListener)
    }

    // Sizes the pager to its tallest page, reduced by heightScale
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var maxChildHeight = 0
        val childWidthSpec =
            MeasureSpec.makeMeasureSpec(
                max(0, MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
                MeasureSpec.getMode(widthMeasureSpec),
            )
        for (i in 0 until this.childCount) {
            val child = getChildAt(i)
            // A spec of 0 is UNSPECIFIED with size 0, so each page reports its natural height.
            child.measure(childWidthSpec, 0)
            val h = child.measuredHeight
            if (h > maxChildHeight) maxChildHeight = h
        }
        // If no page has any height, the incoming height spec's mode is kept and only its size is reduced.
        val heightSpec = if (maxChildHeight != 0) MeasureSpec.makeMeasureSpec(max(0, maxChildHeight - heightScale), MeasureSpec.EXACTLY)
        else MeasureSpec.makeMeasureSpec(max(0, MeasureSpec.getSize(heightMeasureSpec) - heightScale), MeasureSpec.getMode(heightMeasureSpec))
        // Pages of 300 and 420 px with heightScale 20 give an exact height of 400; results below
        // zero are clamped to 0.
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
