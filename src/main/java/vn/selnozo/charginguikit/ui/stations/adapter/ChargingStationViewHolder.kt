/*
 * Holds one station row. bind fills the title and address, sets the highlight and wires a click
 * that reports the bound station. updateSelection only toggles the two highlight views, which lets
 * the adapter's selection payload refresh a row without touching its text.
 */
package vn.selnozo.charginguikit.ui.stations.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.databinding.ItemChargingStationSimpleBinding

class ChargingStationViewHolder(
    itemView: View,
    private val onItemClickListener: (item: ChargingStation) -> Unit,
) : RecyclerView.ViewHolder(itemView) {

    private val binding = ItemChargingStationSimpleBinding.bind(itemView)

    private fun setAddress(address: String) {
        binding.addressText.text = address
    }

    private fun setTitle(title: String) {
        binding.titleText.text = title
    }

    fun bind(item: ChargingStation, isSelected: Boolean) {
        setTitle(item.stationName)
        setAddress(item.stationAddress)
        updateSelection(isSelected)

        // The listener is replaced on every bind, so a recycled row reports the station it now
        // shows rather than an earlier one.
        itemView.setOnClickListener { onItemClickListener(item) }
    }

    fun updateSelection(selected: Boolean) {
        // GONE rather than INVISIBLE, so the highlight views take no space when the row is
        // unselected.
        val v = if (selected) View.VISIBLE else View.GONE
        binding.selectedStartView.visibility = v
        binding.selectedOverView.visibility = v
    }
}
