/*
 * Binds one image row in a RecyclerView. The companion create inflates the row binding, and bind
 * loads the item's image URL into its image view with Glide and passes row clicks to the listener.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.adapter.item.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selnozo.companion.services.databinding.ItemServiceDetailImageBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail

class ImageDetailViewHolder constructor(private val binding: ItemServiceDetailImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ImageDetail, listener: ImagesDetailAdapter.ItemListener?) {
        // bindingAdapterPosition is read when the click happens rather than at bind time, so the
        // position reported stays current after items shift; with a null listener, clicks do
        // nothing.
        binding.root.setOnClickListener { listener?.onItemClick(bindingAdapterPosition, binding.root) }
        Glide.with(binding.imvSrc)
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imvSrc)
    }

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself when it lays
            // out the holder.
            val binding = ItemServiceDetailImageBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return ImageDetailViewHolder(binding)
        }
    }
}
