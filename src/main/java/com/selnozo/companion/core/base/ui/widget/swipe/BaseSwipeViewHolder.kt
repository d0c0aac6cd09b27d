/*
 * A RecyclerView view holder base that fills an optional swipe option layout in its item view with
 * start and end options from subclasses, and sizes that layout from the horizontal swipe offset.
 * Calling refresh() applies the options again.
 */
package com.selnozo.companion.core.base.ui.widget.swipe

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R

abstract class BaseSwipeViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private var startWidth: Int = 0
    private var endWidth: Int = 0
    private var swipeEnabled: Boolean = true

    /**
     * This is null when the item layout has no swipe_option_layout view. Other calls skip it in
     * that case, but getOptionWidth needs it to be present.
     */
    private val optionLayout: SwipeOptionLayout? = view.findViewById(R.id.swipe_option_layout)

    abstract fun getContentView(): View

    private fun refreshOptions() {
        optionLayout?.setEndOptions(getEndOptions())
        optionLayout?.setStartOptions(getStartOptions())
    }

    /** Each option with the action its click runs. */
    open fun getStartOptions(): List<Pair<SwipeOption, () -> Unit>> = ArrayList()

    open fun getEndOptions(): List<Pair<SwipeOption, () -> Unit>> = ArrayList()

    open fun getOptionWidth(): Float = optionLayout!!.getActionWidth()

    open fun getSwipeThreshold(): Int = 48

    open fun isSwipeEnabled(): Boolean = swipeEnabled

    open fun refresh() {
        refreshOptions()
    }

    open fun setSwipeOffset(dX: Float) {
        if (optionLayout != null) {
            // A positive offset shows the start side and a negative offset shows the end side. A
            // zero offset passes true for both sides.
            optionLayout.setSwipeLayoutWidth(dX, dX >= 0f, dX <= 0f)
        }
    }

    protected fun setStartWidth(width: Int) {
        startWidth = width
    }

    protected fun setEndWidth(width: Int) {
        endWidth = width
    }
}
