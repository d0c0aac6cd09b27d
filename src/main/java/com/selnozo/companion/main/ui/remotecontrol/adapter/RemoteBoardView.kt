/*
 * RecyclerView subclass that shows the remote board as a non-scrolling vertical list, with inset
 * dividers and no item animations. It builds its own RemoteBoardAdapter at construction. The
 * lambdas it passes in read the nullable listener fields at call time, so listeners can be set or
 * replaced later, and events that arrive before a listener is set are dropped. Callers push rows
 * with setItems and ask for full or quick-action-only rebinds of a position with refreshItem and
 * refreshQuickAction.
 */
package com.selnozo.companion.main.ui.remotecontrol.adapter

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.remotecontrols.R
import kotlin.math.roundToInt

class RemoteBoardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Assigned in init through setUpView, so it is set before any public method can run.
     */
    private lateinit var remoteBoardAdapter: RemoteBoardAdapter

    private var onClickItemListener: ((Int) -> Unit)? = null
    private var onClickMoreInfoListener: ((Int) -> Unit)? = null
    private var onQuickActionChangedListener: ((Boolean, Boolean, Int) -> Unit)? = null
    private var onRequestSwitchChange: ((Boolean, Int) -> Unit)? = null

    init {
        setUpView()
    }

    private fun setUpView() {
        // The layout manager reports that it cannot scroll vertically, so the list itself never
        // scrolls.
        this.layoutManager = object : LinearLayoutManager(context, VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }

        this.remoteBoardAdapter = RemoteBoardAdapter(
            { onClickItemListener?.invoke(it) },
            { onClickMoreInfoListener?.invoke(it) },
            { isCheck, isAnimation, position ->
                onQuickActionChangedListener?.invoke(isCheck, isAnimation, position)
            },
            { isCheck, position ->
                onRequestSwitchChange?.invoke(isCheck, position)
            }
        )
        this.setAdapter(remoteBoardAdapter)

        // The 0.5 dp height is rounded to a whole pixel count; for example, a pixel value of 1.5
        // becomes 2.
        val dividerHeight = DimensionUtils.dpToPx(0.5f).roundToInt()
        val dividerColor = ContextCompat.getColor(context, R.color.white_op_16)
        // These start and end insets are passed to the divider decoration along with its height
        // and color.
        val dividerInsetStart: Int = getDimensionPixels(context, R.dimen.dimen60dp)
        val dividerInsetEnd: Int = getDimensionPixels(context, R.dimen.dimen24dp)
        this.addItemDecoration(
            InsetDividerDecoration(
                dividerHeight, dividerColor, DividerItemDecoration.VERTICAL,
                dividerInsetStart, dividerInsetEnd
            )
        )

        // With no item animator, notifyItemChanged updates show up at once with no change
        // animation.
        this.itemAnimator = null
    }

    // Public API
    fun setOnClickItemListener(listener: (Int) -> Unit) {
        this.onClickItemListener = listener
    }

    fun setOnClickMoreInfoListener(listener: (Int) -> Unit) {
        this.onClickMoreInfoListener = listener
    }

    fun setOnQuickActionChangedListener(listener: (Boolean, Boolean, Int) -> Unit) {
        this.onQuickActionChangedListener = listener
    }

    fun setOnRequestSwitchChange(listener: (Boolean, Int) -> Unit) {
        this.onRequestSwitchChange = listener
    }

    fun setItems(items: List<RemoteBoardItem>) {
        // Clearing the pool discards cached view holders, so they are not reused for the new rows.
        recycledViewPool.clear()
        // Posting defers the list swap to a later run of the view's message queue, so a
        // refreshItem call made right after setItems still acts on the old list.
        this.post {
            remoteBoardAdapter.setItems(items)
        }
    }

    fun refreshItem(position: Int) {
        // Sends no payload, which takes the adapter's full-bind path.
        remoteBoardAdapter.notifyItemChanged(position)
    }

    fun refreshQuickAction(position: Int) {
        // Rebinds only the quick-action state, which the adapter's wrappers have already written
        // into the item.
        remoteBoardAdapter.notifyItemChanged(position, RemoteBoardAdapter.PAYLOAD_QUICK_ACTION_STATE)
    }
}
