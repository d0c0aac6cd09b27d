/*
 * Full-size swipe gallery adapter with no selection state. Each holder gets the caller's click
 * callback directly and is rebound from the current list item, with diffing driven by
 * GalleryItem.itemCallback.
 */
package com.selnozo.companion.core.utils.gallery

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.R

class GallerySwipeAdapter(
    private val onItemPictureOnClick: (Int, GalleryItem) -> Unit
) : ListAdapter<GalleryItem, GallerySwipeViewHolder>(GalleryItem.itemCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GallerySwipeViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        // The item_gallery_swipe layout matches the ItemGallerySwipeBinding cast in
        // GallerySwipeViewHolder.
        return GallerySwipeViewHolder(
            DataBindingUtil.inflate(
                layoutInflate, R.layout.item_gallery_swipe, parent, false
            ), onItemPictureOnClick
        )
    }

    override fun onBindViewHolder(holder: GallerySwipeViewHolder, position: Int) {
        holder.bindItem(getItem(position))
    }
}
