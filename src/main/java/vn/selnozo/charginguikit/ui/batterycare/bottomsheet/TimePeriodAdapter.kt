package vn.selnozo.charginguikit.ui.batterycare.bottomsheet

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.collection.arraySetOf
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.chargingkitapi.models.battery.TimePeriod
import vn.selnozo.charginguikit.databinding.ItemTimePeriodBinding

internal class TimePeriodAdapter(
    private val onclickItem: (Int) -> Unit
) : ListAdapter<TimePeriod, TimePeriodViewHolder>(TimePeriod.diffCallback) {

    /**
     * Cleared and refilled from the list passed to each updateSelection call.
     */
    private val selectedItems = ArraySet<TimePeriod>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimePeriodViewHolder {
        val binding = ItemTimePeriodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TimePeriodViewHolder(binding, onclickItem)
    }

    override fun onBindViewHolder(holder: TimePeriodViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: TimePeriodViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A plain notify carries no payload, so super runs the full bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            payloads.forEach { payload ->
                when (payload) {
                    is ArraySet<*> -> {
                        payload.forEach {
                            when (it) {
                                1026 -> {
                                    // Reads isSelect from the current item, so the caller must
                                    // change the items' flags before calling updateSelection.
                                    holder.setSelected(getItem(position).isSelect)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The range runs from 0 to itemCount, so every row gets the payload, not just the rows whose
     * state changed.
     */
    fun updateSelection(selectedItems: List<TimePeriod>) {
        this.selectedItems.clear()
        this.selectedItems.addAll(selectedItems)
        // partial rebind: only the selection state is refreshed
        notifyItemRangeChanged(0, itemCount, arraySetOf(1026))
    }
}
