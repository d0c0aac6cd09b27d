/*
 * Binds one support row: its icon, title string and link text. A click anywhere on the row passes
 * the bound model back through onClickItem.
 */
package com.selnozo.companion.main.ui.supportcenter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemSupportCenterBinding
import com.selnozo.companion.serviceskit.data.persistent.model.SupportCenterModel

class SupportCenterViewHolder(
    viewBinding: ItemSupportCenterBinding,
    private val onClickItem: (SupportCenterModel) -> Unit
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Binding again to itemView gives the same views as the constructor's viewBinding, whose root
     * is itemView.
     */
    private val binding: ItemSupportCenterBinding = ItemSupportCenterBinding.bind(itemView)

    fun bind(supportCenterModel: SupportCenterModel) {
        ImageUtils.loadImageResource(binding.ivIcon, supportCenterModel.iconResId)
        binding.tvTitle.setText(supportCenterModel.titleResId)
        // A null descLink shows as empty text rather than the text "null".
        binding.tvLink.text = supportCenterModel.descLink ?: ""

        // The listener is replaced on every bind, so a recycled holder reports the model it
        // currently shows.
        itemView.setOnClickListener {
            onClickItem(supportCenterModel)
        }
    }

    companion object {
        fun create(parent: ViewGroup, onClickItem: (SupportCenterModel) -> Unit): SupportCenterViewHolder {
            val viewBinding =
                ItemSupportCenterBinding.bind(parent.inflateView(R.layout.item_support_center))
            return SupportCenterViewHolder(viewBinding, onClickItem)
        }
    }

}
