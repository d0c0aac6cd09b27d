/*
 * Chart marker that shows the highlighted entry's y value with two fraction digits and a unit
 * suffix, centred horizontally above the touched point.
 */
package com.selnozo.vehicle.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.selnozo.companion.core.utils.unitconvert.formatFloatFraction
import com.selnozo.vehicle.R

@SuppressLint("ViewConstructor")
class XYMarkerView(context: Context, val unit: String) :
    MarkerView(context, R.layout.custom_marker_view) {

    private var contentText: TextView? = null

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    override fun refreshContent(e: Entry, highlight: Highlight) {

        // contentText stays null until initView finds the TextView, and while it is null the text
        // is not set.
        contentText?.text = "${(e.y).formatFloatFraction(2)} $unit"


        super.refreshContent(e, highlight)
    }

    override fun initView(root: View) {
        contentText = root.findViewById(R.id.tv_content)
    }

    override fun getOffset(): MPPointF {
        // Shifts the marker left by half its width and up by its full height, so a 100x40 marker
        // gets the offset (-50, -40).
        return MPPointF(-(width / 2).toFloat(), -height.toFloat())
    }
}
