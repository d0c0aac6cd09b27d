/*
 * Lists LocationModel entries through BaseBindingAdapter with placeDiffCallback, one
 * ItemLayoutPlaceBinding row per place. Each row shows the display name and a selected mark taken
 * from the model's isSelected flag, and reports taps to onItemClicked. Selection is kept in the
 * models, not in the adapter.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import com.selnozo.companion.core.extensions.showOrGone
import vn.selnozo.charginguikit.databinding.ItemLayoutPlaceBinding
import vn.selnozo.charginguikit.models.LocationModel
import vn.selnozo.paymentkitui.ui.base.BaseBindingAdapter
import vn.selnozo.paymentkitui.ui.base.BaseBindingViewHolder

class PlaceAdapter(private val onItemClicked: (LocationModel) -> Unit) :
    BaseBindingAdapter<LocationModel>(placeDiffCallback) {

    override fun createBindingViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingViewHolder<LocationModel> {
        val binding = ItemLayoutPlaceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PlaceViewHolder(binding, onItemClicked)
    }

    inner class PlaceViewHolder(
        private val binding: ItemLayoutPlaceBinding,
        private val onItemClicked: (LocationModel) -> Unit
    ) : BaseBindingViewHolder<LocationModel>(binding) {
        /**
         * bind receives Any, so the item is cast to LocationModel; any other type throws
         * ClassCastException.
         */
        override fun bind(item: Any) {
            item as LocationModel
            binding.tvName.text = item.getDisplayName()
            binding.imvSelected.showOrGone(item.isSelected)
            // The divider is hidden on the last row only, judged by bindingAdapterPosition against
            // itemCount at bind time.
            binding.vDivider.showOrGone(bindingAdapterPosition != itemCount - 1)
            binding.root.setOnClickListener {
                onItemClicked.invoke(item)
            }
        }

    }
}
