/*
 * Displays detail rows in a RecyclerView. onCreateViewHolder inflates one row layout through data
 * binding, and onBindViewHolder passes each submitted item to the holder's bind. Submitted lists
 * are diffed with the item type's callback, so only changed rows are rebound.
 */
package com.selnozo.companion.main.ui.rsa.global.tracking.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.services.R
import com.selnozo.companion.services.databinding.ItemRsaDetailGlBinding

class RsaDetailGLAdapter : ListAdapter<ItemRSADetailGL, RecyclerView.ViewHolder>(ItemRSADetailGL.diffCallback) {

    class ItemRsaDetailGLViewHolder(
        private val viewBinding: ItemRsaDetailGlBinding
    ) : BaseViewHolder<ItemRSADetailGL>(viewBinding.root) {

        override fun bind(itemDetail: ItemRSADetailGL) = with(viewBinding) {
            tvTitle.setText(itemDetail.titleIds)
            itemDetail.desc1?.let { tvDesc1.setText(it) }
            // The second line is shown only when desc2 is non-null and non-empty. Otherwise its
            // view is gone, so an empty string hides it just like null.
            if (itemDetail.desc2.isNullOrEmpty().not()) {
                tvDesc2.text = itemDetail.desc2
            }

            tvDesc2.isGone = itemDetail.desc2.isNullOrEmpty()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewBinding: ItemRsaDetailGlBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_rsa_detail_gl,
            parent,
            false
        )
        return ItemRsaDetailGLViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders that are a BaseViewHolder get bound. The generic argument of the cast is
        // unchecked at runtime.
        getItem(position)?.let {
            (holder as? BaseViewHolder<ItemRSADetailGL>)?.bind(it)
        }
    }
}
