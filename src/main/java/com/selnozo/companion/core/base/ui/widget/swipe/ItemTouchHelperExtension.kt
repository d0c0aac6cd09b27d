package com.selnozo.companion.core.base.ui.widget.swipe

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The list's swipe helper: an [ItemTouchHelper] whose callback also hears touch presses and is told
 * whether a cleared item is to go back to rest ([Callback.clearView] with intoAction).
 */
open class ItemTouchHelperExtension(private val callback: Callback) : ItemTouchHelper(callback) {

    private var recyclerView: RecyclerView? = null

    abstract class Callback : ItemTouchHelper.Callback() {

        /** Called on every touch down and up on an item. */
        open fun onTouchPressed(event: MotionEvent, itemView: View, viewHolder: RecyclerView.ViewHolder) = Unit

        open fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, intoAction: Boolean) {
            super.clearView(recyclerView, viewHolder)
        }

        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) =
            clearView(recyclerView, viewHolder, true)

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder,
        ): Boolean = false

        /** Items are never swiped away; a swipe only reveals their options. */
        override fun getSwipeThreshold(viewHolder: RecyclerView.ViewHolder): Float = Float.MAX_VALUE

        override fun getSwipeEscapeVelocity(defaultValue: Float): Float = Float.MAX_VALUE
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        recyclerView?.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (e.actionMasked == MotionEvent.ACTION_DOWN || e.actionMasked == MotionEvent.ACTION_UP) {
                    rv.findChildViewUnder(e.x, e.y)?.let { child ->
                        rv.getChildViewHolder(child)?.let { callback.onTouchPressed(e, child, it) }
                    }
                }
                return false
            }
        })
    }

    /** Puts every item whose options are showing back to rest. */
    fun closeOpened() {
        val rv = recyclerView ?: return
        for (i in 0 until rv.childCount) {
            val holder = rv.getChildViewHolder(rv.getChildAt(i))
            callback.clearView(rv, holder, true)
        }
    }
}
