/*
 * Binds one charging point to a grid cell that shows its id and selected state, and reports taps
 * with the point and its adapter position. The click listener is attached once at construction,
 * while bind swaps in the current point, so a recycled holder reports the point it last showed.
 */
package vn.selnozo.charginguikit.ui.reservecharging.chargingpoint

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateView
import vn.selnozo.chargingkitapi.models.reserve.ChargingPoint
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemReserveChargingPointBinding

class ChargingPointViewHolder(
    private val binding: ItemReserveChargingPointBinding,
    onClickItem: (Int, ChargingPoint) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        itemView.setOnClickListener {
            chargingPoint?.run {
                // The position is read when the click happens, and RecyclerView gives NO_POSITION
                // (-1) when the holder is not tied to an adapter position.
                onClickItem(this@ChargingPointViewHolder.bindingAdapterPosition, this)
            }
        }
    }

    private var chargingPoint: ChargingPoint? = null
    fun bind(item: ChargingPoint) {
        chargingPoint = item
        binding.run {
            container.isSelected = item.isSelected
            pointCode.text = item.id
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onClickItem: (Int, ChargingPoint) -> Unit
        ): ChargingPointViewHolder {
            val binding = ItemReserveChargingPointBinding.bind(
                parent.inflateView(R.layout.item_reserve_charging_point)
            )
            return ChargingPointViewHolder(binding, onClickItem)
        }
    }
}
