/*
 * Lists networks with position 0 always an add-network row and every other position a WifiHolder,
 * diffing submitted lists with WifiModel.diffCallback. Clicks go to onItemAddClick or onItemClick.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel

class WifiAdapter(
    private val onItemClick: (WifiModel) -> Unit,
    private val onItemAddClick: () -> Unit,
) : ListAdapter<WifiModel, RecyclerView.ViewHolder>(WifiModel.diffCallback) {

    override fun getItemViewType(position: Int): Int {
        // Types 3 and 4 must match the branches in onCreateViewHolder.
        return if (position == 0) 3 else 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (position) {
            // Row 0 is never bound, so the list's first item never reaches a WifiHolder.
            0 -> {}
            else -> {
                val model = getItem(position)
                (holder as? WifiHolder)?.bind(model)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
        ): RecyclerView.ViewHolder {
        return when (viewType) {
            3 -> AddNetworkHolder.create(parent, onItemAddClick)
            4 -> WifiHolder.create(parent, onItemClick)
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
