/*
 * Lists report image thumbnails. submitImages turns URL strings into ItemImage rows of one type
 * and may prepend an add slot while the list is under countImages. Each holder binds by item type,
 * shows a loading animation while an image loads and forwards clicks with the adapter position.
 * getImageUrls reads URLs back from currentList.
 */
package vn.selnozo.charginguikit.ui.history.report

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.core.utils.imageUtis.ItemImage
import timber.log.Timber
import vn.selnozo.charginguikit.base.adapter.BaseListAdapter
import vn.selnozo.charginguikit.base.adapter.BaseListHolder
import vn.selnozo.charginguikit.databinding.ItemSelectImageBinding

class SelectImageChargingAdapter(
    private val onItemClicked: ((ItemImage, position: Int) -> Unit)?,
    private val countImages: Int = 5,
) : BaseListAdapter<ItemImage>(ItemImage.diffCallback) {

    /**
     * Items whose imageUrl is null are skipped.
     */
    fun getImageUrls(): ArrayList<String> {
        val urls = arrayListOf<String>()
        currentList.forEach { item ->
            item.imageUrl?.let { url -> urls.add(url) }
        }
        return urls
    }

    fun submitImages(
        listImage: List<String>,
        hasAddItem: Boolean = false,
        isLoading: Boolean = false
    ) {
        // item type codes: 54 while loading, 51 otherwise
        val type = when {
            isLoading -> 54
            else -> 51
        }
        val listItem = ArrayList<ItemImage>(
            listImage.map {
                ItemImage(it, type)
            }
        )
        // Example: with countImages 5 and hasAddItem true, 4 URLs give 5 items with the slot
        // first, and 5 URLs give no slot.
        if (listItem.size < countImages && hasAddItem) {
            // item type 53 is the "add image" slot
            listItem.add(0, ItemImage(itemType = 53))
        }
        // The list is diffed with ItemImage.diffCallback.
        submitList(listItem)
    }

    inner class ItemImageViewHolder(
        private val binding: ItemSelectImageBinding
    ) : BaseListHolder<ItemImage>(binding) {
        override fun bind(t: ItemImage) {
            // Type 50 hides the image and disables clicks.
            binding.imageSelect.isVisible =
                t.itemType != 50
            if (t.itemType != 50 && onItemClicked != null) {
                itemView.isEnabled = true
                itemView.setDebouncedClickListener {
                    onItemClicked.invoke(t, bindingAdapterPosition)
                }
            } else {
                itemView.isEnabled = false
            }

            // Reset on every bind because holders are recycled.
            binding.loadingView.gone()
            //hiệu ứng loading
            when (t.itemType) {
                51,
                54 -> {
                    binding.loadingView.show()
                    binding.loadingView.playAnimation()
                    // With a null URL nothing loads, so the animation keeps playing.
                    t.imageUrl?.let {
                        with(ImageUtils) { binding.imageSelect.loadImageListener(
                            src = it
                        ) { isLoadingComplete ->
                            if (isLoadingComplete) {
                                try {
                                    // Only type 51 stops the animation after loading, and type 54
                                    // keeps animating.
                                    if (t.itemType == 51) {
                                        binding.loadingView.pauseAnimation()
                                        binding.loadingView.gone()
                                    }
                                } catch (e: Exception) {
                                    // An animation failure is logged instead of crashing the bind.
                                    Timber.e("Pause animation error $e")
                                }
                            }
                        } }
                    }
                    // For types 51 and 54 this replaces the earlier enabled state and click
                    // listener.
                    itemView.isEnabled = onItemClicked != null
                    itemView.setDebouncedClickListener {
                        onItemClicked?.invoke(t, bindingAdapterPosition)
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The cast relies on inflateBinding always producing ItemSelectImageBinding.
     */
    override fun createViewHolder(viewBinding: ViewBinding): BaseListHolder<ItemImage> {
        return ItemImageViewHolder(viewBinding as ItemSelectImageBinding)
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ViewBinding {
        // attachToParent is false because RecyclerView attaches item views itself.
        return ItemSelectImageBinding.inflate(layoutInflater, parent, false)
    }

}
