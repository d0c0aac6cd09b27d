/*
 * Shows charging points in a RecyclerView with at most one marked selected. selectPoint sets the
 * selection flags across the current list and asks every row to rebind with a marker payload. The
 * payload overload rebinds only rows that receive that marker and does a full bind when there is
 * no payload.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.view.ViewGroup
import androidx.collection.ArraySet
import androidx.recyclerview.widget.ListAdapter
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint

class ChargingPointAdapter(
    private val onClickItem: (position: Int, chargingPoint: ChargingPoint) -> Unit
) : ListAdapter<ChargingPoint, ChargingPointViewHolder>(ChargingPoint.DIFF_CALLBACK) {

    private val selectedPoints = ArraySet<ChargingPoint>()

    override fun onBindViewHolder(holder: ChargingPointViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onBindViewHolder(
        holder: ChargingPointViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if(payloads.isEmpty()){
            super.onBindViewHolder(holder, position, payloads)
        }
        else {
            payloads.forEach {
                if(it == SELECTED_POINT_INDEX){
                    holder.bind(getItem(position))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChargingPointViewHolder {
        return ChargingPointViewHolder.create(parent, onClickItem)
    }

    fun selectPoint(chargingPoint: ChargingPoint) {
        // Matching is by id, so any point whose id equals the chosen one is marked and all others
        // are cleared. If no id matches, every point ends up unselected.
        currentList.forEach { point ->
            point.isSelected = point.id == chargingPoint.id
        }
        selectedPoints.clear()
        selectedPoints.addAll(currentList)
        notifyItemRangeChanged(0, itemCount, SELECTED_POINT_INDEX)
    }


    companion object {
        const val SELECTED_POINT_INDEX = 123
    }
}
