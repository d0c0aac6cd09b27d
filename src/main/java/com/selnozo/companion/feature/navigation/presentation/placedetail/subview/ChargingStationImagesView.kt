/*
 * Shows up to three charging-station thumbnails in a vertical block and passes the full image list
 * on when tapped. setImages first picks a layout from the total image count. It then loads the
 * first three entries into img1 to img3, preferring the thumbnail over the full url. Finally it
 * sets a debounced click on the root. The click maps every image to a GalleryItem, preferring the
 * full url, and hands the list to onOpenGallery, which does nothing while null.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail.subview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.dpToPx
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.gallery.GalleryItem
import com.selnozo.companion.core.utils.imageUtis.imageToken.LoadingImageToken
import com.selnozo.companion.feature.navigation.databinding.ViewChargingStationImagesBinding
import vn.selnozo.chargingkitapi.models.ChargingStation

class ChargingStationImagesView(
    context: Context?, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    private val binding = customViewInflate(ViewChargingStationImagesBinding::inflate)
    /**
     * Order matches take(3) in setImages, so image i of the list is shown in imageViews[i].
     */
    private val imageViews = listOf(binding.img1, binding.img2, binding.img3)
    var onOpenGallery: ((List<GalleryItem>) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    private fun openGallery(images: List<ChargingStation.ImageInfo>, view: View) {
        onOpenGallery?.invoke(images.map {
            GalleryItem(url = it.url ?: it.thumbnail)
        })
    }

    /**
     * One image fills the block and hides view23. Two split the width equally between img1 and
     * view23, with view3 hidden. Three or more give img1 the remaining width beside a 100 dp
     * view23 that shows view3. Above three, tvCount shows the overflow, e.g. 5 images show "+2".
     */
    private fun layoutForCount(count: Int) {
        if (count == 1) {
            binding.img1.layoutParams = fillPrams
            binding.view23.gone()
        } else if (count == 2) {
            binding.img1.layoutParams = maxHorizontalParams
            binding.view3.gone()
            binding.view23.show()
            binding.view23.layoutParams = maxHorizontalParams
            binding.viewCount.gone()
        } else {
            binding.img1.layoutParams = maxHorizontalParams
            binding.view3.show()
            binding.view23.show()
            binding.view23.layoutParams = fixWidthParams
            // Hidden first so that a view which earlier showed a count does not keep it when
            // exactly three images are bound.
            binding.viewCount.gone()
            if (count > 3) {
                binding.viewCount.show()
                binding.tvCount.text = "+%d".format (count - 3)
            }
        }
    }

    /**
     * These getters build a fresh LayoutParams on each access, so no params object is shared
     * between child views.
     */
    private val fillPrams
        get() = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

    private val fixWidthParams
        get() = LayoutParams(context.dpToPx(100f), LayoutParams.MATCH_PARENT)

    private val maxHorizontalParams
        get() = LayoutParams(0, LayoutParams.MATCH_PARENT).apply {
        weight = 1f
    }

    fun setImages(images: List<ChargingStation.ImageInfo>) {
        layoutForCount(images.size)
        images.take(3).forEachIndexed { index, imageInfo ->
            val imageToken = LoadingImageToken(imageInfo.thumbnail ?: imageInfo.url, null)
            imageViews[index].setImageSource(imageToken)
        }
        // The lambda captures the whole list, so the gallery also gets images beyond the three
        // shown.
        binding.root.setDebouncedClickListener { openGallery(images, it) }
    }
}
