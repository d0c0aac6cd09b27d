/*
 * A chart marker that shows the tapped entry's y value, rounded to a whole number, in a TextView
 * from its layout, and places itself centred above the point.
 */
package vn.selnozo.charginguikit.ui.batterycare.drivinghabit

import android.content.Context
import android.view.View
import android.widget.TextView
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import vn.selnozo.charginguikit.R
import kotlin.math.roundToInt

/**
 * Có thể bổ sung logic để custom nội dung hiển thị
 */
class MyMarkerView(context: Context) : MarkerView(context, R.layout.custom_marker) {
    /**
     * Stays null until it is found in the inflated layout; text updates are skipped while it is
     * null.
     */
    private var contentView: TextView? = null

    /**
     * Khoảng cách dọc giữa MarkerView và điểm chạm (Entry).
     * Giá trị dương đẩy marker lên trên.
     */
    var offsetY: Int = 20

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        // A null entry shows 0, and y 12.6 shows 13; the base call runs after the text is set so
        // the marker is measured at its new size.
        val text = (e?.y?.roundToInt() ?: 0).toString()
        contentView?.let {
            it.text = text
        }
        super.refreshContent(e, highlight)
    }

    /**
     * Keeps the tv_content TextView from root for refreshContent; a null root leaves contentView
     * null.
     */
    override fun initView(root: View?) {
        contentView = root?.findViewById(R.id.tv_content)
    }

    /**
     * Centres the marker horizontally and lifts it by its own height plus offsetY: width 80,
     * height 40 and offsetY 10 give (-40, -50).
     */
    override fun getOffset(): MPPointF {
        return MPPointF(
            -(width / 2.0f),
            -height.toFloat() - offsetY
        )
    }
}
