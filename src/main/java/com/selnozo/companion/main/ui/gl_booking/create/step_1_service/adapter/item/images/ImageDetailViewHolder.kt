/*
 * Binds one image cell: it loads the image from its URL with a cross-fade and reports clicks with
 * the clicked view.
 */
package com.selnozo.companion.main.ui.gl_booking.create.step_1_service.adapter.item.images

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.databinding.ItemServiceDetailImageBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail

class ImageDetailViewHolder(
    private val binding: ItemServiceDetailImageBinding
): RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            return ImageDetailViewHolder(
                ItemServiceDetailImageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    /**
     * The click listener is set again on each bind, so a reused cell reports the item it now
     * shows.
     */
    fun bind(item: ImageDetail, listener: ImagesDetailAdapter.ItemListener?) {
        with(binding) {
            root.setDebouncedClickListener {
                // The root view is passed along so the listener can use it, for example as an
                // anchor for a transition.
                listener?.onItemClick(root, item, this@ImageDetailViewHolder.bindingAdapterPosition)
            }

            // Glide is tied to the image view, so a new load into a reused view replaces the
            // earlier request.
            Glide
                .with(binding.imvSrc)
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(binding.imvSrc)
        }
    }
}
