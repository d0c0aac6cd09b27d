/*
 * Wraps VehicleFunctionAdapter in a RecyclerView with a fixed vertical layout, a divider
 * decoration and no item animations. Callers register callbacks through the setters. The adapter's
 * lambdas read those fields only when an event fires, so callbacks can be set or replaced after
 * construction, and until one is set its event is dropped.
 */
package com.selnozo.companion.main.widget.vehiclefunction

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.recyclerview.itemdecoration.InsetDividerDecoration
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.utils.DimensionUtils
import com.selnozo.companion.main.ui.home.model.VehicleFunction
import com.selnozo.companion.notification.R
import kotlin.math.roundToInt

class VehicleFunctionView : RecyclerView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Only this constructor runs init(), and the other two delegate to it.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private lateinit var vehicleFunctionAdapter: VehicleFunctionAdapter

    private var onClickItemListener: ((Int) -> Unit)? = null
    private var onClickMoreInfoListener: ((Int) -> Unit)? = null
    private var onQuickActionChangedListener: ((Boolean, Boolean, Int) -> Unit)? = null
    private var onRequestSwitchChange: ((Boolean, Int) -> Unit)? = null

    private fun init() {
        // Vertical scrolling is turned off in the layout manager, so drags do not scroll this
        // list.
        layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun canScrollVertically(): Boolean = false
        }
        vehicleFunctionAdapter = VehicleFunctionAdapter(
            { onClickItemListener?.invoke(it) },
            { onClickMoreInfoListener?.invoke(it) },
            { isSuccess, newValue, position -> onQuickActionChangedListener?.invoke(isSuccess, newValue, position) },
            { newValue, position -> onRequestSwitchChange?.invoke(newValue, position) }
        )
        adapter = vehicleFunctionAdapter
        // Divider lines are 0.5dp thick rounded to whole pixels, e.g. 2px at a density of 3, since
        // 1.5 rounds up to 2. They are inset by the dimen60dp start and dimen24dp end resources.
        addItemDecoration(
            InsetDividerDecoration(
                DimensionUtils.dpToPx(0.5f).roundToInt(),
                ContextCompat.getColor(context, R.color.white_op_16),
                index = 1,
                marginStart = context.getDimensionPixels(R.dimen.dimen60dp),
                marginEnd = context.getDimensionPixels(R.dimen.dimen24dp)
            )
        )
        // Without an animator, notifyItemChanged redraws rows in place with no change animation.
        itemAnimator = null
    }

    /**
     * Goes through the adapter's payload path, so only the switch is redrawn from the item's
     * stored quickActionState.
     */
    fun refreshQuickAction(position: Int) {
        vehicleFunctionAdapter.notifyItemChanged(
            position,
            VehicleFunctionAdapter.REFRESH_QUICK_ACTION_PAYLOAD
        )
    }

    fun refreshItem(position: Int) {
        vehicleFunctionAdapter.notifyItemChanged(position)
    }

    /**
     * The pool is cleared at once, but the new list reaches the adapter only on a later pass of
     * the view's message queue.
     */
    fun setItems(items: List<VehicleFunction>) {
        recycledViewPool.clear()
        post { vehicleFunctionAdapter.setItems(items) }
    }

    fun setOnClickItemListener(listener: (Int) -> Unit) {
        onClickItemListener = listener
    }

    fun setOnClickMoreInfoListener(listener: (Int) -> Unit) {
        onClickMoreInfoListener = listener
    }

    fun setOnQuickActionChangedListener(listener: (Boolean, Boolean, Int) -> Unit) {
        onQuickActionChangedListener = listener
    }

    fun setOnRequestSwitchChange(listener: (Boolean, Int) -> Unit) {
        onRequestSwitchChange = listener
    }
}
