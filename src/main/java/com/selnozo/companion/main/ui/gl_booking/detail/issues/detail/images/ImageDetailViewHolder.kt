/*
 * Binds one ImageDetail row: Glide loads imageUrl into the image view with a cross-fade, and a
 * debounced click on the row reports the item and its current adapter position to the listener.
 * The listener is passed in on every bind, so a reused holder reports the item it now shows.
 */
package com.selnozo.companion.main.ui.gl_booking.detail.issues.detail.images

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.services.databinding.ItemServiceDetailImageBinding
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail

class ImageDetailViewHolder(private val binding: ItemServiceDetailImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): RecyclerView.ViewHolder {
            val binding = ItemServiceDetailImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ImageDetailViewHolder(binding)
        }
    }

    fun bind(item: ImageDetail, listener: ImagesDetailAdapter.ItemListener?) {
        binding.root.setDebouncedClickListener { onClickItem(listener, item, this, it) }
        // Glide.with(view) ties the request to the view's host lifecycle, and loading into the
        // same view cancels its earlier request, so a recycled row does not show the previous
        // image.
        Glide.with(binding.imvSrc)
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.imvSrc)
    }

    private fun onClickItem(
        listener: ImagesDetailAdapter.ItemListener?,
        item: ImageDetail,
        holder: ImageDetailViewHolder,
        view: View
    ) {
        // bindingAdapterPosition is read at click time, not bind time, so it follows later moves;
        // it is RecyclerView.NO_POSITION (-1) if the item was removed. A null listener ignores the
        // click.
        listener?.onItemClick(view, item, holder.bindingAdapterPosition)
    }
}
