/*
 * Wraps the adapter in a RecyclerView laid out as a grid and passes item updates and clicks
 * between the adapter and the caller. The column count comes from the numColumns attribute, or 4
 * when there are no attributes or no value. Clicks report the item's index in the list passed to
 * setItems.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.remotecontrols.R

class QuickRemoteGridView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : RecyclerView(context, attrs, defStyleAttr) {
    companion object {
        const val DEFAULT_COLUMNS = 4
    }

    private var columnCount = DEFAULT_COLUMNS
    private var clickListener: ((Int) -> Unit)? = null
    private lateinit var remoteControlAdapter: QuickRemoteGridAdapter

    init {
        // Attributes must be read first so that the layout manager is built with the configured
        // column count.
        readAttributes(attrs)
        initView()
    }

    private fun initView() {
        layoutManager = GridLayoutManager(context, columnCount)
        remoteControlAdapter = QuickRemoteGridAdapter { position ->
            notifyItemClicked(position)
        }
        setAdapter(remoteControlAdapter)
    }

    private fun notifyItemClicked(position: Int) {
        // Clicks made before a listener is set are dropped.
        clickListener?.invoke(position)
    }

    private fun readAttributes(attrs: AttributeSet?) {
        attrs ?: return
        val a = context.obtainStyledAttributes(attrs, R.styleable.RemoteGridView)
        columnCount = a.getInt(R.styleable.RemoteGridView_numColumns, DEFAULT_COLUMNS)
        a.recycle()
    }

    /**
     * position is the index in the list given to setItems, not the row on screen.
     */
    fun updateItem(position: Int) {
        remoteControlAdapter.updateItem(position)
    }

    fun setItems(items: List<QuickRemoteGridItem>) {
        remoteControlAdapter.setItems(items)
    }

    fun setOnClickItemListener(listener: ((Int) -> Unit)) {
        clickListener = listener
    }
}
