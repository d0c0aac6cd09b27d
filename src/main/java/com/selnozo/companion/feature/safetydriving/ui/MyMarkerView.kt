/*
 * Shows the highlighted point's value as a whole number in a bubble centred above the point.
 */
package com.selnozo.companion.feature.safetydriving.ui

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.selnozo.companion.feature.safetydriving.R
import kotlin.math.roundToInt

class MyMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker) {

    private var contentView: TextView? = null

    var offsetY = 20

    /**
     * With no entry the text becomes 0; the text is set before the superclass call runs.
     */
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        val content = (if (e != null) e.y.roundToInt() else 0).toString()
        contentView?.text = content
        super.refreshContent(e, highlight)
    }

    /**
     * Caches the tv_content text view from the inflated root; if root is null the reference stays
     * null and refreshContent updates nothing.
     */
    override fun initView(root: View?) {
        contentView = root?.findViewById(R.id.tv_content)
    }

    /**
     * Centres the marker horizontally and lifts it above the point by its height plus offsetY; an
     * 80 by 40 marker with the default 20 gives (-40, -60).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(-(width / 2.0f), -(height.toFloat()) - offsetY)
    }

}
