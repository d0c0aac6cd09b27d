/*
 * Shows a route's ordered stops in a RecyclerView and lets the user add, remove and drag-reorder
 * them. The outer view owns both `waypoints` and `uiState`. The adapter and view holders read both
 * directly on every bind, so any change must be followed by `refresh()`. Setting `uiState` to a
 * new value reports the state, rebinds every row and emits the current locations. `setRouteData`
 * only works from None and moves to Idle, `addStop` moves to Editing, `finishEditing` moves to
 * Done, and `clearStops` returns to None; drags run through an `ItemTouchHelper` callback that
 * reorders `waypoints` in place.
 */
package com.selnozo.companion.feature.navigation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.ItemRoutingHeaderAddBinding
import com.selnozo.companion.feature.navigation.databinding.ItemRoutingHeaderBinding
import com.selnozo.companion.feature.navigation.databinding.ViewRoutingHeaderBinding
import com.selnozo.companion.map.RoutingType
import com.selnozo.companion.map.model.MapLocation
import timber.log.Timber
import java.util.Collections
import java.util.UUID

class RoutingHeaderView(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs) {
    /**
     * The state sets the row count, the view types and the button icons; `setRouteData` is
     * accepted only while the state is None.
     */
    enum class UiState {
        None,
        Idle,
        Editing,
        Done,
    }

    /**
     * `id` defaults to a fresh random UUID, so two Items with equal title and metadata still
     * compare unequal.
     */
    data class Item(val id: String = UUID.randomUUID().toString(), val title: String, val metadata: MapLocation?)

    private val binding = customViewInflate(ViewRoutingHeaderBinding::inflate)
    /**
     * Set only by `setRouteData`; it decides whether some action buttons show for
     * `VEHICLE_TO_SELECTED_PLACE` routes.
     */
    private var routingType: RoutingType? = null
    /**
     * Stops in route order, with index 0 as the origin row; adapter positions equal indices except
     * in Done with more than three stops.
     */
    private val waypoints = mutableListOf<Item>()

    var uiState = UiState.None
        set(value) {
            // Assigning the current state again is a no-op: there is no callback and no refresh.
            val oldValue = field
            field = value
            if (oldValue != value) {
                onUiStateChanged?.invoke(value)
                refresh()
            }
        }

    var onUiStateChanged: ((UiState) -> Unit)? = null
    var onAddStopTapped: (() -> Unit)? = null
    /**
     * Receives only items with non-null metadata.
     */
    var onWayPointsChanged: ((List<MapLocation>) -> Unit)? = null

    /**
     * The trailing "add stop" row, which exists only while Editing; tapping its text asks the host
     * for a new stop.
     */
    inner class AddRouteViewHolder(binding: ItemRoutingHeaderAddBinding) :
        ViewHolder(binding.root) {
        init {
            binding.addressText.setOnClickListener(::onAddClick)
        }

        private fun onAddClick(view: View) {
            addStopAction()
        }
    }

    inner class RoutingViewHolder(private val binding: ItemRoutingHeaderBinding) :
        ViewHolder(binding.root) {
        /**
         * `attrs.first` means the row has a row above it and `attrs.second` means it has one
         * below, as set by `getDotVisibility`.
         */
        fun bind(item: Item, attrs: Pair<Boolean, Boolean>) {
            binding.bindAddress(item.title)
            binding.bindDotVisibility(attrs)
            binding.bindIcon(attrs)
            binding.bindActionButton(attrs)
            binding.bindLongPress(attrs)
        }

        init {
            binding.iconRight.setOnClickListener(::onItemClick)
        }

        /**
         * On the origin row the right icon switches Done to Editing, and in other states asks for
         * a new stop. On other rows it removes the stop at this position, which matches its
         * `waypoints` index outside collapsed Done.
         */
        private fun onItemClick(view: View) {
            if (absoluteAdapterPosition == 0) {
                if (uiState == UiState.Done) {
                    uiState = UiState.Editing
                } else {
                    addStopAction()
                }
            } else {
                removeStopAction(absoluteAdapterPosition)
            }
        }

        private fun ItemRoutingHeaderBinding.bindAddress(address: String) {
            tvAddress.text = address
        }

        /**
         * On non-origin rows, a clear button appears only while Editing with more than two stops,
         * so removal never takes the route below two. On the origin row, Idle shows an add button
         * only for `VEHICLE_TO_SELECTED_PLACE`, and Done shows an edit button.
         */
        private fun ItemRoutingHeaderBinding.bindActionButton(attrs: Pair<Boolean, Boolean>) {
            val (buttonResId, isVisible) = if (attrs.first) {
                if (uiState == UiState.Editing && waypoints.size > 2) {
                    Pair(R.drawable.ic_clear_white, View.VISIBLE)
                } else {
                    Pair(
                        View.VISIBLE,
                        if (routingType != RoutingType.VEHICLE_TO_SELECTED_PLACE) View.GONE else View.INVISIBLE
                    )
                }
            } else {
                when (uiState) {
                    UiState.Idle -> Pair(
                        R.drawable.ic_add_white_24,
                        if (routingType == RoutingType.VEHICLE_TO_SELECTED_PLACE) View.VISIBLE else View.GONE
                    )

                    UiState.Done -> Pair(
                        R.drawable.ic_edit_white_24,
                        View.VISIBLE,
                    )

                    else -> {
                        Pair(
                            View.VISIBLE,
                            if (routingType != RoutingType.VEHICLE_TO_SELECTED_PLACE) View.GONE else View.INVISIBLE
                        )
                    }
                }
            }
            iconRight.setImageResource(buttonResId)
            iconRight.visibility = isVisible
        }

        private fun ItemRoutingHeaderBinding.bindLongPress(attrs: Pair<Boolean, Boolean>) {
            // The drag handle follows the same rule as the clear button.
            iconSwap.visibility = if (attrs.first && uiState == UiState.Editing && waypoints.size > 2) {
                View.VISIBLE
            } else {
                View.GONE
            }
            iconSwap.setOnLongClickListener(::onLongPress)
        }

        private fun ItemRoutingHeaderBinding.bindDotVisibility(attrs: Pair<Boolean, Boolean>) {
            threeDotTop.visibility = if (attrs.first) View.VISIBLE else View.GONE
            threeDotBottom.visibility = if (attrs.second) View.VISIBLE else View.GONE
        }

        private fun ItemRoutingHeaderBinding.bindIcon(attrs: Pair<Boolean, Boolean>) {
            iconLeft.setImageResource(
                if (attrs.first) {
                    R.drawable.ic_pin_white_24
                } else {
                    R.drawable.ic_my_location_white_24
                }
            )
        }

        private fun onLongPress(view: View): Boolean {
            // This is the only way a drag starts, because the callback turns off long-press drag
            // on whole rows.
            itemTouchHelper.startDrag(this)
            return true
        }
    }

    inner class RoutingAdapter : RecyclerView.Adapter<ViewHolder>() {
        override fun getItemCount(): Int {
            // Editing adds the add-stop row, and Done caps the list at three rows. For example, 5
            // waypoints in Done show 3 rows, 5 in Editing show 6.
            return when (uiState) {
                UiState.Editing -> waypoints.size + 1
                UiState.Done -> if (waypoints.size > 3) 3 else waypoints.size
                else -> waypoints.size
            }
        }

        // While editing, the last row is the "add stop" row
        override fun getItemViewType(position: Int): Int {
            return if (uiState == UiState.Editing && position == itemCount - 1) {
                UiState.Editing.ordinal
            } else {
                // Normal rows get the default type 0, which differs from `Editing.ordinal` (2).
                super.getItemViewType(position)
            }
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val attrs = getDotVisibility(position)
            // The add-stop holder has nothing to bind.
            if (holder is RoutingViewHolder) {
                holder.bind(getItemAt(position), attrs)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            return if (viewType == UiState.Editing.ordinal) {
                AddRouteViewHolder(parent.inflate(ItemRoutingHeaderAddBinding::inflate))
            } else {
                RoutingViewHolder(parent.inflate(ItemRoutingHeaderBinding::inflate))
            }
        }

        // When done with more than three stops, the middle stops collapse into one summary row
        private fun getItemAt(position: Int): Item {
            // With 5 waypoints in Done, the rows are waypoints[0], a summary row built from
            // `waypoints.size - 2` = 3, and waypoints[4].
            return if (uiState == UiState.Done && waypoints.size > 3) {
                when (position) {
                    1 -> Item(
                        title = context.getString(R.string.CA50403_stops, waypoints.size - 2),
                        metadata = null,
                    )

                    2 -> waypoints.last()

                    else -> waypoints[position]
                }
            } else {
                waypoints[position]
            }
        }

        private fun getDotVisibility(position: Int): Pair<Boolean, Boolean> {
            // A single row matches position 0 first, so it gets (false, true).
            return when (position) {
                0 -> Pair(false, true)
                itemCount - 1 -> Pair(true, false)
                else -> Pair(true, true)
            }
        }
    }

    private fun getRoutingAdapter(): RoutingAdapter? {
        // Yields null if the RecyclerView holds some other adapter, and callers then skip
        // notifying.
        return binding.rvRoute.adapter as? RoutingAdapter
    }

    private fun getLocationLabel(mapLocation: MapLocation): String {
        return if (mapLocation.title.isNullOrEmpty()) {
            // Falls back to the address with every "/" removed, and to an empty label when both
            // the title and the address are missing.
            mapLocation.address?.replace("/", "").orEmpty()
        } else {
            mapLocation.title.orEmpty()
        }
    }

    /**
     * Held as lambdas so the inner view holders can call them.
     */
    private val removeStopAction: (Int) -> Unit = { index ->
        removeStopAt(index)
    }
    private val addStopAction: () -> Unit = {
        invokeAddStop()
    }

    private fun refresh() {
        getRoutingAdapter()?.notifyDataSetChanged()
        dispatchWayPoints()
    }

    private fun dispatchWayPoints() {
        onWayPointsChanged?.invoke(waypoints.mapNotNull { it.metadata })
    }

    private fun invokeAddStop() {
        onAddStopTapped?.invoke()
    }

    private fun removeStopAt(index: Int) {
        // Removes by index and then rebinds every row, because the positions and the dot and
        // button states of all following rows shift.
        waypoints.removeAt(index)
        refresh()
    }

    private val callback = object : ItemTouchHelper.Callback() {
        override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: ViewHolder): Int {
            return makeMovementFlags(
                ItemTouchHelper.UP or ItemTouchHelper.DOWN,
                ItemTouchHelper.START or ItemTouchHelper.END
            )
        }

        // Drag is started only from `iconSwap`'s long-press.
        override fun isLongPressDragEnabled(): Boolean {
            return false
        }

        override fun isItemViewSwipeEnabled(): Boolean {
            return false
        }

        override fun onMove(
            recyclerView: RecyclerView,
            source: ViewHolder,
            target: ViewHolder
        ): Boolean {
            val sourceIndex = source.absoluteAdapterPosition
            val targetIndex = target.absoluteAdapterPosition
            // Nothing may move onto position 0, so the origin stays first.
            if (targetIndex == 0) return false
            // While Editing, position `waypoints.size` is the add-stop row. For example, 3
            // waypoints give rows 0 to 3, and row 3 is not a drop target.
            if (targetIndex == waypoints.size &&
                this@RoutingHeaderView.uiState == UiState.Editing
            ) return false

            Timber.d("onMove() calling : $sourceIndex - $targetIndex")
            return true
        }

        override fun onSwiped(viewHolder: ViewHolder, direction: Int) {
        }

        override fun onMoved(
            recyclerView: RecyclerView,
            viewHolder: ViewHolder,
            fromPos: Int,
            target: ViewHolder,
            toPos: Int,
            x: Int,
            y: Int
        ) {
            super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y)
            // Adjacent swaps shift the moved item one slot at a time. For example, moving 1 to 3
            // swaps (1,2) then (2,3), so the items at 2 and 3 each move up one.
            if (fromPos < toPos) {
                for (i in fromPos until toPos) {
                    Collections.swap(waypoints, i, i + 1)
                }
            } else {
                for (i in fromPos downTo toPos + 1) {
                    Collections.swap(waypoints, i, i - 1)
                }
            }
            // Notifies only the move instead of a full refresh, which keeps the drag going, and
            // still reports the new order.
            getRoutingAdapter()?.notifyItemMoved(fromPos, toPos)
            dispatchWayPoints()
            Timber.d("onMoved() called : $fromPos - $toPos")
        }
    }

    /**
     * Must be declared before the `init` block, because initializers run in source order and
     * `setupRecyclerView` attaches this helper.
     */
    private val itemTouchHelper = ItemTouchHelper(callback)

    init {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        binding.rvRoute.apply {
            adapter = RoutingAdapter()
            itemTouchHelper.attachToRecyclerView(this)
        }
    }

    fun addStop(mapLocation: MapLocation) {
        // Switches state before adding; the setter refreshes only on a real change, so an explicit
        // refresh follows the add.
        uiState = UiState.Editing
        val item = Item(
            title = mapLocation.title ?: "",
            metadata = mapLocation,
        )
        waypoints.add(item)
        refresh()
        // Scrolls to the newly added stop, which sits just above the add-stop row.
        binding.rvRoute.smoothScrollToPosition(waypoints.size - 1)
    }

    fun finishEditing() {
        uiState = UiState.Done
    }

    fun setRouteData(routingType: RoutingType?, locations: List<MapLocation>) {
        // Ignored in any state other than None; call `clearStops` first to load new data.
        if (uiState != UiState.None) {
            return
        }
        this.routingType = routingType
        waypoints.clear()
        val items = locations.map { location ->
            Item(
                title = getLocationLabel(location),
                metadata = location,
            )
        }
        waypoints.addAll(items)
        // Moving to Idle triggers the refresh and emits the loaded locations.
        uiState = UiState.Idle
    }

    fun clearStops() {
        waypoints.clear()
        // If the state is already None, the setter does nothing, so no refresh follows the clear.
        uiState = UiState.None
    }
}
