package com.selnozo.companion.core.base.ui.widget.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.selnozo.companion.core.R

/**
 * The option buttons behind a swipeable list item: start options on the left, end options on the
 * right. As the item's content slides by dX, the side it uncovers widens by the same amount.
 */
open class SwipeOptionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val startLayout = LinearLayout(context).apply {
        id = R.id.swipe_option_left_layout
        orientation = LinearLayout.HORIZONTAL
    }
    private val endLayout = LinearLayout(context).apply {
        id = R.id.swipe_option_right_layout
        orientation = LinearLayout.HORIZONTAL
    }
    private var offset = 0f

    init {
        if (id == View.NO_ID) id = R.id.swipe_option_layout
        addView(startLayout, LayoutParams(0, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(endLayout, LayoutParams(0, LayoutParams.MATCH_PARENT, Gravity.END))
    }

    /** Each option comes with the action its click runs. */
    fun setStartOptions(options: List<Pair<SwipeOption, () -> Unit>>) = fill(startLayout, options)

    fun setEndOptions(options: List<Pair<SwipeOption, () -> Unit>>) = fill(endLayout, options)

    /** Width of all options of the wider side, in px. */
    fun getActionWidth(): Float = maxOf(startLayout.childCount, endLayout.childCount) * optionWidth().toFloat()

    /** dX > 0 uncovers the start side, dX < 0 the end side; a side not shown is closed. */
    fun setSwipeLayoutWidth(dX: Float, showStart: Boolean, showEnd: Boolean) {
        offset = dX
        resize(startLayout, if (showStart && dX > 0) dX.toInt() else 0)
        resize(endLayout, if (showEnd && dX < 0) (-dX).toInt() else 0)
    }

    private fun fill(layout: LinearLayout, options: List<Pair<SwipeOption, () -> Unit>>) {
        layout.removeAllViews()
        options.forEach { (option, action) ->
            option.setOnClickListener { action() }
            layout.addView(option, LinearLayout.LayoutParams(optionWidth(), LinearLayout.LayoutParams.MATCH_PARENT))
        }
    }

    private fun resize(layout: LinearLayout, width: Int) {
        layout.layoutParams = (layout.layoutParams as LayoutParams).also { it.width = width }
    }

    private fun optionWidth() = (72 * resources.displayMetrics.density).toInt()

    companion object {
        /** An item may show a pressed state only while its options are closed. */
        @JvmStatic
        fun isPressable(itemView: View): Boolean =
            itemView.findViewById<SwipeOptionLayout>(R.id.swipe_option_layout)?.offset?.let { it == 0f } ?: true
    }
}
