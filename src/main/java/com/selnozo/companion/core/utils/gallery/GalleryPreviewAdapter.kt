/*
 * Thumbnail strip adapter that tracks one selected position and draws the selected thumbnail
 * wider, with larger margins. Clicks from each holder pass through onItemPictureOnClickAdapter,
 * which moves the selection, rebinds the old and new rows and then calls the caller's callback.
 * setSelectedPosition does the same without the callback, for a selection set from outside.
 */
package com.selnozo.companion.core.utils.gallery

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.ui.widget.CustomImageView
import com.selnozo.companion.core.extensions.getDimensionPixels
import kotlin.math.roundToInt
import timber.log.Timber

class GalleryPreviewAdapter(
    private val onItemPictureOnClick: (Int, GalleryItem) -> Unit
) : ListAdapter<GalleryItem, GalleryPreviewViewHolder>(GalleryItem.itemCallback) {

    /**
     * -1 means nothing is selected yet.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryPreviewViewHolder {
        val layoutInflate = LayoutInflater.from(parent.context)
        return GalleryPreviewViewHolder(
            DataBindingUtil.inflate(
                layoutInflate, R.layout.item_gallery_preview, parent, false
            ), ::onItemPictureOnClickAdapter
        )
    }

    override fun onBindViewHolder(holder: GalleryPreviewViewHolder, position: Int) {
        holder.bindItem(getItem(position))

        if (position == selectedPosition) {
            holder.imageView?.let {
                applySelectionStyle(it, true)
            }
        } else {
            holder.imageView?.let {
                applySelectionStyle(it, false)
            }
        }
    }

    /**
     * Casts to CustomImageView and replaces its layout params with LinearLayout params. Height
     * always stays at the 52dp dimension. Width is that dimension when selected and is otherwise
     * divided by 1.89, so 52px becomes 52/1.89 ≈ 27.5, which rounds to 28. Both side margins are
     * 9dp when selected and 3dp otherwise.
     */
    private fun applySelectionStyle(item: View, isSelected: Boolean) {
        Timber.d("asgasgasgas " + isSelected + "  ")
        val view = item as CustomImageView
        val originalSize = view.context.resources.getDimension(R.dimen.dimen52dp)
        val ratio = 1.89f
        val sizedp = if (isSelected) originalSize else originalSize/ratio
        val margin = getDimensionPixels(view.context, if (isSelected) R.dimen.dimen9dp else R.dimen.dimen3dp)

        val layoutParams = LinearLayout.LayoutParams(
            sizedp.roundToInt(),
            originalSize.roundToInt()
        )
        layoutParams.apply {
            leftMargin = margin
            rightMargin = margin
        }
        view.layoutParams = layoutParams
    }
    private fun onItemPictureOnClickAdapter(selectPosition : Int, item: GalleryItem) {
        val previousPosition = selectedPosition
        selectedPosition = selectPosition
        // Both rows are rebound so onBindViewHolder restyles the old one as unselected and the new
        // one as selected.
        notifyItemChanged(previousPosition)
        notifyItemChanged(selectPosition)
        onItemPictureOnClick(selectPosition, item)
    }

    fun setSelectedPosition(position: Int) {
        val previousSelectedPosition = selectedPosition
        selectedPosition = position
        notifyItemChanged(previousSelectedPosition)
        notifyItemChanged(selectedPosition)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }
}
