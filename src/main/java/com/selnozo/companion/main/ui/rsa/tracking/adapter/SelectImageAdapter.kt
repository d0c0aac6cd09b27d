/*
 * Shows a row of images with an optional add tile, drawing each entry's look from its itemType.
 * The two submit methods turn domain image lists into ItemImage entries, keep at most countImages
 * of them and put an add tile first when there is room. submitList then diffs the new list against
 * the current one. getImageUrls reads the URLs back out of the displayed list. Every row uses one
 * layout, and ItemImageViewHolder.bind switches between hidden, image, loading and add-tile looks
 * by itemType.
 */
package com.selnozo.companion.main.ui.rsa.tracking.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.imageUtis.ItemImage
import com.selnozo.companion.services.R
import com.selnozo.companion.serviceskit.data.persistent.model.ImageDetail
import com.selnozo.companion.serviceskit.domain.model.ServiceDetail
import timber.log.Timber

// Item types: 50 hides the image, 51 shows an image, 53 is the add button, 54 shows an image while loading
class SelectImageAdapter(
    private val context: Context,
    private val onItemClicked: ((ItemImage, Int) -> Unit)?,
    private val countImages: Int = 5
) : ListAdapter<ItemImage, RecyclerView.ViewHolder>(
    ItemImage.getItemCallback()
) {
    /**
     * Returns URLs in display order, skipping entries whose imageUrl is null.
     */
    fun getImageUrls(): ArrayList<String> {
        val imageUrls = arrayListOf<String>()
        currentList.forEach { item ->
            item.imageUrl?.let {
                imageUrls.add(it)
            }
        }
        return imageUrls
    }

    /**
     * With countImages 5 and hasAddItem, three images give four entries: the add tile, then the
     * three images. Five images give five entries and no add tile. Seven images keep only the
     * first five.
     */
    fun submitImageDetails(listImage: List<ImageDetail>, hasAddItem: Boolean = true, isLoading: Boolean = false) {
        val listSubmit: MutableList<ItemImage> = mutableListOf()
        listImage.forEach { imageDetail ->
            if (listImage.indexOf(imageDetail) < countImages) {
                // isLoading marks every kept image as type 54, which keeps its loading animation
                // running after the image loads.
                val itemType = if (isLoading) 54 else 51
                listSubmit.add(ItemImage(imageDetail.imageUrl, itemType))
            }
        }
        // The tile is added only below the cap, so the list never exceeds countImages entries.
        if (listSubmit.size < countImages && hasAddItem) {
            listSubmit.add(0, ItemImage(itemType = 53))
        }
        submitList(listSubmit)
    }

    /**
     * Same steps as submitImageDetails, reading each ServiceDetail.Image's url.
     */
    fun submitServiceImages(listImage: List<ServiceDetail.Image>, hasAddItem: Boolean = true, isLoading: Boolean = false) {
        val listSubmit: MutableList<ItemImage> = mutableListOf()
        listImage.forEach { imageDetail ->
            if (listImage.indexOf(imageDetail) < countImages) {
                val itemType = if (isLoading) 54 else 51
                listSubmit.add(ItemImage(imageDetail.url, itemType))
            }
        }
        if (listSubmit.size < countImages && hasAddItem) {
            listSubmit.add(0, ItemImage(itemType = 53))
        }
        submitList(listSubmit)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Rows are bound through BaseViewHolder with an unchecked cast; a holder of another type
        // is skipped.
        item?.let { (holder as? BaseViewHolder<ItemImage>)?.bind(it)}
    }

    /**
     * viewType is ignored: every row inflates the same layout, and bind adapts it to the item's
     * type.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return ItemImageViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_select_image_service,
                parent,
                false
            ),
            onItemClicked
        )
    }

    /**
     * The binding is the generic ViewDataBinding, so views are looked up by id in bind.
     */
    inner class ItemImageViewHolder(
        private val viewBinding: ViewDataBinding,
        private val onItemClicked: ((ItemImage, Int) -> Unit)?
    ) : BaseViewHolder<ItemImage>(viewBinding.root) {
        override fun bind(itemImage: ItemImage) {
            val imageSelect: ImageView = itemView.findViewById(R.id.imageSelect)
            val loadingView: LottieAnimationView =
                itemView.findViewById(R.id.loadingView)
            // Type 50 hides the image and disables the row; every other type keeps the image view
            // visible.
            imageSelect.isVisible = itemImage.itemType != 50
            if (itemImage.itemType != 50 && onItemClicked != null) {
                itemView.isEnabled = true
                itemView.setDebouncedClickListener { onItemClicked.invoke(itemImage, bindingAdapterPosition) }
            } else {
                itemView.isEnabled = false
            }
            // The loading view is hidden first on each bind so a recycled row does not keep a
            // previous item's animation.
            loadingView.gone()
            when (itemImage.itemType) {
                51, 54 -> {
                    loadingView.show()
                    loadingView.playAnimation()
                    // With a null URL no load starts, and the animation keeps playing.
                    itemImage.imageUrl?.let { imgUrl ->
                        ImageUtils.loadImage(
                            imageSelect,
                            imgUrl,
                            placeHolder = android.R.color.transparent,
                            onResultLoading = { result ->
                                if (result) {
                                    try {
                                        // Only type 51 stops the animation after a successful
                                        // load; type 54 keeps it playing, and a failed load leaves
                                        // it running for either type.
                                        if (itemImage.itemType == 51) {
                                            loadingView.pauseAnimation()
                                            loadingView.gone()
                                        }
                                    } catch (e: Exception) {
                                        Timber.e("Pause animation error $e")
                                    }
                                }
                            }
                        )
                    }
                    // For image types, the row is enabled only when a callback exists.
                    itemView.isEnabled = onItemClicked != null
                    itemView.setDebouncedClickListener { onItemClicked?.invoke(itemImage, bindingAdapterPosition) }
                }
                53 -> {
                    // The add tile shows a fixed icon; its click handling was already set above
                    // because its type is not 50.
                    imageSelect.setImageResource(R.drawable.ic_item_add_image_default)
                }
            }
        }
    }
}
