/*
 * Makes a ViewPager as tall as its tallest attached page, minus heightScale. onMeasure first
 * measures normally, then measures each child at the inner width with no height limit. It then
 * measures again, using the tallest height as an exact size. Selecting a page requests a new
 * layout.
 */
package com.selnozo.companion.main.widget.nocar.order

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class VehicleOrderViewPager : ViewPager {

    /**
     * Pixels taken off the measured height, clamped at 0. onMeasure reads it, so a change shows
     * only after the next layout.
     */
    var heightScale: Int = 0

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                requestLayout()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var width = View.MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = View.MeasureSpec.getMode(widthMeasureSpec)

        val childWidthSpec = View.MeasureSpec.makeMeasureSpec((width - paddingLeft - paddingRight).coerceAtLeast(0), widthMode)
        var h = 0

        val count = childCount
        for (i in 0 until count) {
            val child = getChildAt(i)
            child.measure(childWidthSpec, View.MeasureSpec.UNSPECIFIED)
            val childHeight = child.measuredHeight
            if (childHeight > h) h = childHeight
        }

        var heightSpec = heightMeasureSpec
        // With no children, or only zero-height ones, the incoming spec is kept. Example: children
        // of 400 and 520 with heightScale 40 give EXACTLY 480.
        if (h != 0) {
            heightSpec = View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY)
        }

        // heightScale is taken from the size alone, so the spec's mode bits stay intact.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(heightSpec) - heightScale).coerceAtLeast(0), View.MeasureSpec.getMode(heightSpec)))
    }
}
