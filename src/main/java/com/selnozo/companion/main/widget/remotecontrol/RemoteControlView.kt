/*
 * A horizontal RecyclerView that builds its own RemoteControlAdapter when constructed and wraps
 * setting items, listening for clicks and refreshing single rows.
 */
package com.selnozo.companion.main.widget.remotecontrol

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.main.ui.home.model.RemoteControl

class RemoteControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private lateinit var remoteControlAdapter: RemoteControlAdapter

    private var onClickItemListener: ((position: Int) -> Unit)? = null

    init {
        setupAdapter()
    }

    private fun setupAdapter() {
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // Clicks go through the nullable field rather than a captured listener, so
        // setOnClickItemListener works whenever it is called; clicks before that are dropped.
        remoteControlAdapter = RemoteControlAdapter { position ->
            onClickItemListener?.invoke(position)
        }
        adapter = remoteControlAdapter
    }

    fun setItems(items: List<RemoteControl>) {
        remoteControlAdapter.setItems(items)
    }

    fun setOnClickItemListener(listener: ((position: Int) -> Unit)) {
        this.onClickItemListener = listener
    }

    fun hasItems(): Boolean = remoteControlAdapter.hasItems()

    /**
     * PAYLOAD_ITEM refreshes the row's visibility, loading, icon, state and clickability but
     * leaves its title as it is.
     */
    fun refreshItem(position: Int) {
        remoteControlAdapter.notifyItemChanged(
            position,
            RemoteControlAdapter.PAYLOAD_ITEM
        )
    }
}
