/*
 * Adapts a list of VehicleFunction items to rows built by VehicleFunctionViewHolder. Row events
 * pass through this adapter, which records the new switch state in the item before forwarding to
 * the caller's callbacks. A later payload refresh then redraws the switch from that stored state.
 */
package com.selnozo.companion.main.widget.vehiclefunction

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.ui.widget.StateProcessingView
import com.selnozo.companion.main.R
import com.selnozo.companion.main.ui.home.model.VehicleFunction

class VehicleFunctionAdapter(
    private val onClickItemListener: (Int) -> Unit,
    private val onClickMoreInfoListener: (Int) -> Unit,
    private val onQuickActionChangedListener: (Boolean, Boolean, Int) -> Unit,
    private val onRequestSwitchChange: (Boolean, Int) -> Unit
) : RecyclerView.Adapter<VehicleFunctionViewHolder>() {

    companion object {
        /**
         * Payload passed to notifyItemChanged to redraw only a row's switch, not the whole row.
         */
        const val REFRESH_QUICK_ACTION_PAYLOAD = 70
    }

    private val items = arrayListOf<VehicleFunction>()

    private fun getItem(position: Int) = items[position]

    /**
     * Marks the item TypeOn only when the change both succeeded and turned the switch on, so a
     * failed attempt to switch on stores TypeOff.
     */
    private val switchChangeListener = { isSuccess: Boolean, newValue: Boolean, position: Int ->
        items[position].quickActionState =
            if (isSuccess && newValue) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff
        onQuickActionChangedListener(isSuccess, newValue, position)
    }

    /**
     * Unlike switchChangeListener, this stores the requested value without any success check.
     */
    private val requestSwitchChangeListener = { newValue: Boolean, position: Int ->
        items[position].quickActionState =
            if (newValue) StateProcessingView.StateProcessType.TypeOn else StateProcessingView.StateProcessType.TypeOff
        onRequestSwitchChange(newValue, position)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: VehicleFunctionViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onBindViewHolder(
        holder: VehicleFunctionViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // With no payload the row is bound in full, and payloads other than
        // REFRESH_QUICK_ACTION_PAYLOAD are ignored.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
            return
        }

        payloads.forEach {
            when (it) {
                REFRESH_QUICK_ACTION_PAYLOAD -> {
                    val item = getItem(position)
                    holder.setQuickActionState(item.quickActionState)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VehicleFunctionViewHolder {
        return VehicleFunctionViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_vehicle_function,
                parent,
                false
            ),
            onClickItemListener,
            onClickMoreInfoListener,
            switchChangeListener,
            requestSwitchChangeListener
        )
    }

    /**
     * Copies the given list into the adapter's own list and rebinds every row.
     */
    fun setItems(items: List<VehicleFunction>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
