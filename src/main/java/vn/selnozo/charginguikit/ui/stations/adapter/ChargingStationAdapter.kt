/*
 * Shows charging stations in a RecyclerView and marks at most one as selected. A station keeps its
 * identity by stationId, and a content change is detected by hash code. The selection lives only
 * in the adapter. Changing it sends a payload, so rows that are already bound refresh just their
 * highlight through the three-argument onBindViewHolder instead of a full rebind.
 */
package vn.selnozo.charginguikit.ui.stations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R

private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ChargingStation>() {
    override fun areItemsTheSame(oldItem: ChargingStation, newItem: ChargingStation): Boolean {
        return oldItem.stationId == newItem.stationId
    }

    override fun areContentsTheSame(oldItem: ChargingStation, newItem: ChargingStation): Boolean {
        // Two stations count as unchanged when their hash codes match, so equal hashes skip a
        // rebind of that row.
        return oldItem.hashCode() == newItem.hashCode()
    }
}

class ChargingStationAdapter(
    private val onItemClickListener: (item: ChargingStation) -> Unit,
) :
    ListAdapter<ChargingStation, ChargingStationViewHolder>(DIFF_CALLBACK) {

    private var selectedStation: ChargingStation? = null

    /**
     * Null clears the selection. Every current row is notified, not just the old and new choice,
     * because the adapter does not track which position held the selection.
     */
    fun setSelectedStation(chargingStation: ChargingStation?) {
        selectedStation = chargingStation
        notifyItemRangeChanged(0, itemCount, PAYLOAD_SELECTION_CHANGED)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): ChargingStationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_charging_station_simple, parent, false)

        return ChargingStationViewHolder(view, onItemClickListener)
    }

    override fun onBindViewHolder(holder: ChargingStationViewHolder, position: Int) {
        val pos = getItem(position)
        // The selection is matched with equals, so a new instance equal to the selected station
        // still shows as selected.
        val isSelected = selectedStation == pos
        holder.bind(pos, isSelected)
    }

    override fun onBindViewHolder(
        holder: ChargingStationViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // An empty payload list means a full rebind was requested; payloads other than the
        // selection one are ignored.
        if (payloads.isNotEmpty()) {
            for (i in payloads) {
                when (i) {
                    PAYLOAD_SELECTION_CHANGED -> {
                        val item = getItem(position)
                        holder.updateSelection(selectedStation == item)
                    }
                }
            }
        } else {
            onBindViewHolder(holder, position)
        }
    }

    companion object {
        private const val PAYLOAD_SELECTION_CHANGED = 14
    }
}
