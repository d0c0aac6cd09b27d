/*
 * Shows nearby charging stations as list rows, leaving most of each row's filling to the shared
 * ChargingStationItemUtil. Rows are matched by station id and treated as unchanged when their hash
 * codes match. Each bind works out from its adapter position whether the row is first or last,
 * then resets the row's look. It then calls the shared binder with the three click callbacks and
 * finally hides the status text.
 */
package vn.selnozo.charginguikit.ui.charging.dashboard.station

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.extensions.gone
import timber.log.Timber
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.databinding.ItemChargingStationBinding
import vn.selnozo.charginguikit.ui.booking.book.step1.adapters.ChargingStationItemUtil
import vn.selnozo.paymentkitui.ui.base.BaseBindingAdapter
import vn.selnozo.paymentkitui.ui.base.BaseBindingViewHolder

private val diffCallback = object : DiffUtil.ItemCallback<ChargingStation>() {
    override fun areItemsTheSame(
        oldItem: ChargingStation,
        newItem: ChargingStation
    ): Boolean = oldItem.stationId == newItem.stationId

    override fun areContentsTheSame(
        oldItem: ChargingStation,
        newItem: ChargingStation
    ): Boolean = oldItem.hashCode() == newItem.hashCode()
}

internal class ChargingStationAdapter(
    private val onClickItemListener: (ChargingStation) -> Unit,
    private val onClickFavoriteListener: ((ChargingStation) -> Unit)?,
    private val onClickBookListener: ((ChargingStation) -> Unit)?,
) : BaseBindingAdapter<ChargingStation>(diffCallback) {

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<ChargingStation> {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemChargingStationBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        private val binding: ItemChargingStationBinding
    ) : BaseBindingViewHolder<ChargingStation>(binding) {

        override fun bind(item: Any) {
            item as ChargingStation
            Timber.i("size list ${bindingAdapter?.itemCount}")
            bindStation(item, bindingAdapterPosition == 0)
        }

        fun bindStation(
            item: ChargingStation,
            isFirstItem: Boolean
        ) {
            // itemCount here is the outer adapter's count: with three stations only position 2 is
            // last, and an unset position (-1) is neither first nor last.
            val isLastItem = (bindingAdapterPosition == (itemCount - 1))

            // The row is always drawn unselected here, with the selection indicator hidden and the
            // title at 18sp.
            ChargingStationItemUtil.updateSelectionBackground(binding, false, isLastItem)
            binding.selectedIndicator.gone()
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            ChargingStationItemUtil.bind(
                viewBinding = binding,
                item = item,
                isFirstItem = isFirstItem,
                onClickItemListener = onClickItemListener,
                onClickFavoriteListener = onClickFavoriteListener,
                onClickBookListener = onClickBookListener
            )
            // This runs after the shared bind, so the status text stays hidden whatever that call
            // left it as.
            binding.statusText.gone()
        }
    }
}
