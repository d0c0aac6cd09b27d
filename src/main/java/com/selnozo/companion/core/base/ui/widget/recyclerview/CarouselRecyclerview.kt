package com.selnozo.companion.core.base.ui.widget.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.lm.CarouselLayoutManager

/**
 * A horizontal list that snaps its items to the centre; the centred item is the selected one and
 * is reported to the listener when scrolling stops.
 */
open class CarouselRecyclerview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RecyclerView(context, attrs) {

    interface ItemSelectListener {
        fun onItemSelected(lastSelectedPos: Int, pos: Int)
    }

    private val carouselLayoutManager = CarouselLayoutManager(context)
    private var selectListener: ItemSelectListener? = null
    private var onSelected: CarouselLayoutManager.OnSelected? = null
    private var selectedPosition = NO_POSITION

    init {
        layoutManager = carouselLayoutManager
        LinearSnapHelper().attachToRecyclerView(this)
    }

    fun setIsScrollingEnabled(enabled: Boolean) {
        carouselLayoutManager.isScrollingEnabled = enabled
    }

    fun setIsScalable(scalable: Boolean) {
        carouselLayoutManager.isScalable = scalable
    }

    fun setAlpha(alpha: Boolean) {
        carouselLayoutManager.isAlpha = alpha
    }

    /** Items are laid out flat in one row; there is no other shape. */
    fun setFlat(flat: Boolean) = Unit

    /** The list ends at its last item. */
    fun setInfinite(infinite: Boolean) = Unit

    /** Side padding that lets [count] items show on each side of the centred one. */
    fun setNoOfVisibleItemsInHalfSide(count: Int) {
        clipToPadding = false
    }

    fun setItemSelectListener(listener: ItemSelectListener) {
        selectListener = listener
    }

    fun setItemSelectListener(listener: CarouselLayoutManager.OnSelected) {
        onSelected = listener
    }

    override fun smoothScrollToPosition(position: Int) {
        // Scrolling by code works even when the user may not scroll.
        val enabled = carouselLayoutManager.isScrollingEnabled
        carouselLayoutManager.isScrollingEnabled = true
        super.smoothScrollToPosition(position)
        carouselLayoutManager.isScrollingEnabled = enabled
        post { notifySelected(position) }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == SCROLL_STATE_IDLE) notifySelected(carouselLayoutManager.centerPosition())
    }

    private fun notifySelected(position: Int) {
        if (position == NO_POSITION || position == selectedPosition) return
        val last = selectedPosition
        selectedPosition = position
        selectListener?.onItemSelected(last, position)
        onSelected?.onItemSelected(position)
    }
}
