/*
 * Shows ChargingStation rows through BaseListAdapter, inflating ItemChargingStationBinding and
 * handing each row's content to ChargingStationItemUtil. The adapter keeps one selected station.
 * setItem stores it and rebinds every row, and each holder compares stationId to decide whether to
 * draw the highlighted background.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.extensions.gone
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.base.adapter.BaseListAdapter
import vn.selnozo.charginguikit.base.adapter.BaseListHolder
import vn.selnozo.charginguikit.databinding.ItemChargingStationBinding

class ChargingStationListAdapter(
    private val onClickItemListener: (ChargingStation) -> Unit,
    private val onClickFavoriteListener: (ChargingStation) -> Unit,
) : BaseListAdapter<ChargingStation>(chargingStationDiffCallback) {

    /**
     * This stays null until setItem is called, so no row is highlighted before then.
     */
    private var selectedItem: ChargingStation? = null

    override fun createViewHolder(viewBinding: ViewBinding): BaseListHolder<ChargingStation> {
        return ViewHolder(viewBinding as ItemChargingStationBinding)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ViewBinding {
        return ItemChargingStationBinding.inflate(layoutInflater, parent, false)
    }

    fun setItem(item: ChargingStation) {
        selectedItem = item
        // A full refresh is used because both the previously and the newly selected rows must
        // change background, and rows hold no selection state of their own.
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val binding: ItemChargingStationBinding) :
        BaseListHolder<ChargingStation>(binding) {

        override fun bind(t: ChargingStation) {
            val isFirstItem = layoutPosition == 0
            val isLastItem = layoutPosition == itemCount - 1
            // A station with a null stationId never counts as selected, even when the selected
            // station's id is also null.
            val isSelectedItem = selectedItem?.stationId != null && selectedItem?.stationId == t.stationId

            // The book listener is left at its default null, so with the booking feature enabled
            // this list shows the favorite button and hides the book button.
            ChargingStationItemUtil.bind(binding, t, isFirstItem, onClickItemListener, onClickFavoriteListener)
            ChargingStationItemUtil.updateSelectionBackground(binding, isSelectedItem, isLastItem)
            binding.statusText.gone()
        }
    }
}
