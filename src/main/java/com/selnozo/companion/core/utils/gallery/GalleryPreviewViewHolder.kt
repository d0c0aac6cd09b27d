/*
 * Binds one thumbnail to its data-binding layout and reports taps on the image, with the adapter
 * position, to the callback given by the adapter.
 */
package com.selnozo.companion.core.utils.gallery

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.widget.CustomImageView
import com.selnozo.companion.core.databinding.ItemGalleryPreviewBinding
import com.selnozo.companion.core.extensions.setDebouncedClickListener

data class GalleryPreviewViewHolder(
    private val viewBinding: ViewDataBinding,
    private val onItemPictureOnClick: (Int, GalleryItem) ->  Unit
) : BaseViewHolder<GalleryItem>(viewBinding.root) {

    val imageView : CustomImageView? = this.itemView?.findViewById(R.id.image)
    /**
     * The binding must be an ItemGalleryPreviewBinding, which is the layout the preview adapter
     * inflates.
     */
    override fun bindItem(item: GalleryItem) {
        (viewBinding as ItemGalleryPreviewBinding).setItem(item)
        imageView?.setDebouncedClickListener {
            onImageClick(this, item, it)
        }
    }

    private fun onImageClick(viewHolder: GalleryPreviewViewHolder, item: GalleryItem, view: View) {
        // Read at tap time rather than bind time so the position reflects later list changes; taps
        // while the holder has no adapter position are ignored.
        val position = bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        viewHolder.onItemPictureOnClick(position, item)
    }
}
