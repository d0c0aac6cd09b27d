/*
 * Binds one full-size gallery image and forwards taps on it, with its adapter position, to the
 * callback supplied by GallerySwipeAdapter.
 */
package com.selnozo.companion.core.utils.gallery

import android.view.View
import androidx.databinding.ViewDataBinding
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.widget.CustomImageView
import com.selnozo.companion.core.databinding.ItemGallerySwipeBinding

data class GallerySwipeViewHolder(
    private val viewBinding: ViewDataBinding,
    private val onItemPictureOnClick: (Int, GalleryItem) ->  Unit,
) : BaseViewHolder<GalleryItem>(viewBinding.root) {

    val imageView : CustomImageView? = this.itemView?.findViewById(R.id.image)

    override fun bindItem(item: GalleryItem) {
        (viewBinding as ItemGallerySwipeBinding).setItem(item)
        imageView?.setOnClickListener {
            onImageClick(this, item, it)
        }
    }

    private fun onImageClick(viewHolder: GallerySwipeViewHolder, item: GalleryItem, view: View) {
        // The position is read when the image is tapped. It is forwarded without the NO_POSITION
        // check the preview holder makes, so the callback may receive -1.
        viewHolder.onItemPictureOnClick(bindingAdapterPosition, item)
    }

}
