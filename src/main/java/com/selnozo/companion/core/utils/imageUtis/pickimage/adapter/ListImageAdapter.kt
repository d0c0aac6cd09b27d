/*
 * Feeds a picker grid of PhotoData cells, where a cell is either a camera tile or a photo loaded
 * by path. updatePhotos swaps in both the photos and the ordered list of selected paths. bind
 * marks a photo as picked when its path is in that list, and in multiSelect mode it shows the
 * photo's 1-based place in the selection. setImageWidth makes cells square at a given width. Both
 * setters rebind rows, because selection and width live in the adapter rather than in PhotoData.
 */
package com.selnozo.companion.core.utils.imageUtis.pickimage.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.R
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.databinding.ItemPickImageBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.invisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.imageUtis.pickimage.model.PhotoData
import timber.log.Timber

class ListImageAdapter(
    private val multiSelect: Boolean,
    private val onItemClicked: (PhotoData, Int) -> Unit
) : ListAdapter<PhotoData, RecyclerView.ViewHolder>(PhotoData.diffCallback) {

    /**
     * The order of this list sets the numbers shown on picked photos; updatePhotos replaces the
     * list reference.
     */
    private var selectedImages: ArrayList<String> = ArrayList()


    inner class ItemImageViewHolder(
        private val binding: ItemPickImageBinding,
        private val onItemClicked: (PhotoData, Int) -> Unit
    ) : BaseViewHolder<PhotoData>(binding.root) {

        // This stops and hides the loading animation once the image load callback fires; any
        // exception is only logged.
        private fun onPauseAnimation(isSuccess: Boolean) {

            try {
                binding.loadingView.pauseAnimation()
                binding.loadingView.gone()
            } catch (e: Exception) {
                Timber.e("Pause animation error $e")
            }
        }

        private fun onItemClick(itemPhoto: PhotoData, view: View) {
            onItemClicked(itemPhoto, bindingAdapterPosition)
        }

        override fun bind(itemPhoto: PhotoData) {
            // While imageWidth is -1 the cells keep the layout params from their inflated layout;
            // otherwise the image and loader become imageWidth by imageWidth squares.
            if (imageWidth != -1) {
                binding.ivImage.layoutParams = ConstraintLayout.LayoutParams(imageWidth, imageWidth)
                binding.loadingView.layoutParams = ConstraintLayout.LayoutParams(imageWidth, imageWidth)
            }
            binding.apply {
                // The camera tile hides the photo, selection overlay and loader, and shows only
                // the camera view.
                if (itemPhoto.isCameraItem) {
                    ivImage.invisible()
                    viewPicker.gone()
                    viewCamera.show()
                    loadingView.gone()
                } else {
                    ivImage.show()
                    viewCamera.gone()
                    loadingView.show()
                    // The animation keeps running until the loadImage callback calls
                    // onPauseAnimation.
                    loadingView.playAnimation()
                    ImageUtils.loadImage(
                        ivImage,
                        itemPhoto.path,
                        R.drawable.image_place_holder
                    ) {
                        onPauseAnimation(it)
                    }
                    if (itemPhoto.path in selectedImages) {
                        viewPicker.show()
                        if (multiSelect) {
                            viewNumber.show()
                            // For example, with selection [a, b, c] the photo with path b shows 2.
                            val index =
                                selectedImages.indexOf(itemPhoto.path) + 1
                            tvPickNumber.text = index.toString()
                        } else viewNumber.gone()
                    } else {
                        viewPicker.gone()
                    }
                }
                // The listener is reset on each bind so that a recycled cell reports its current
                // photo.
                itemView.setDebouncedClickListener {
                    onItemClick(itemPhoto, it)
                }

            }
        }

    }

    /**
     * -1 means no width has been set yet.
     */
    private var imageWidth: Int = -1

    fun setImageWidth(width: Int) {
        imageWidth = width
        // Rebinding applies the new width to the existing rows.
        notifyItemRangeChanged(0, itemCount + 1)
    }

    fun updatePhotos(listPhotoData: ArrayList<PhotoData>?, listImageSelected: ArrayList<String>?) {
        // The selection is stored before the list is submitted so that binds use the new
        // selection.
        selectedImages = listImageSelected ?: ArrayList()
        val listPhotoPicker = listPhotoData ?: arrayListOf()
        submitList(listPhotoPicker)
        // This forces a rebind even for rows the diff treats as unchanged, because a selection
        // change does not alter PhotoData.
        notifyItemRangeChanged(0, itemCount + 1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // This inflates without a parent view, so bind sizes the cells when a width is set.
        val viewBinding = ItemPickImageBinding.inflate(LayoutInflater.from(parent.context))
        return ItemImageViewHolder(viewBinding, onItemClicked)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        getItem(position)?.let { item ->
            (holder as? BaseViewHolder<PhotoData>)?.bind(item)
        }
    }
}
