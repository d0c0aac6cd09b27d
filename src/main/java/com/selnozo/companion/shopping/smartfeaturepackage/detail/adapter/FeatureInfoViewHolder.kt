/*
 * Fills one feature row: name, description, icon, a video or still thumbnail, the background and
 * divider set by FeatureInfoAdapter.submitList, and an expandable detail section. The expanded
 * flag is kept on the feature object, so a tap on the header flips it there and updateExpandIcon
 * redraws from it. bind calls updateExpandIcon last, so a recycled view matches the flag of the
 * item it now shows.
 */
package com.selnozo.companion.shopping.smartfeaturepackage.detail.adapter

import android.view.View
import android.webkit.URLUtil
import androidx.viewbinding.ViewBinding
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.shopping.R
import com.selnozo.companion.shopping.databinding.ItemFeatureInSotaPackageBinding

class FeatureInfoViewHolder(
    private val viewBinding: ViewBinding,
    private var onOpenVideoPlayer: (videoUrl: String?, name: String?) -> Unit
) : BaseViewHolder<ItemFeatureDomain>(viewBinding.root) {

    override fun bind(item: ItemFeatureDomain) {
        // With a binding of any other type, the row is left unbound.
        if (viewBinding !is ItemFeatureInSotaPackageBinding) return

        with(viewBinding) {
            tvHeader.text = item.feature?.name ?: itemView.context.getString(R.string.common_value_unknown)
            tvFeatureDesc.text =
                item.feature?.description ?: itemView.context.getString(R.string.common_value_unknown)
            ImageUtils.loadImageWithPlaceholder(
                imgIconFeature, item.feature?.assets?.iconUrl, R.drawable.image_place_holder
            )

            // Toggle the expanded state of the feature
            viewHeader.setDebouncedClickListener {
                // With no feature, the assignment is skipped and the row stays collapsed.
                item.feature?.expand = !(item.feature?.expand ?: false)
                updateExpandIcon(item)
            }
            val videoLink = item.feature?.assets?.videoUrl
            val imageUrl = item.feature?.assets?.imageUrl
            // Video takes priority. If both URLs are valid, only the video thumbnail shows, with
            // imageUrl passed along as its cover. With no valid video but a valid image, only
            // imgThumb2 shows. With neither, both are hidden.
            if (videoLink != null && URLUtil.isValidUrl(videoLink)) {
                viewThumb.show()
                imgThumb2.gone()
                viewThumb.setVideoInfo(imageUrl, videoLink, item.feature?.name)
                viewThumb.setListenerOpenVideoPlayer(onOpenVideoPlayer)
            } else if (imageUrl != null && URLUtil.isValidUrl(imageUrl)) {
                viewThumb.gone()
                imgThumb2.show()
                ImageUtils.loadImageWithPlaceholder(imgThumb2, imageUrl, R.drawable.image_place_holder)
            } else {
                viewThumb.gone()
                imgThumb2.gone()
            }

            // Sử dụng extension function để set background
            item.backgroundResID?.let { resId ->
                root.setBackgroundFromAttr(resId)
            }
            // This is set on every bind, not only when false, so a recycled view does not keep an
            // earlier row's hidden divider.
            viewDivider.visibility = if (item.isShowDivider) View.VISIBLE else View.GONE

            //Init view
            updateExpandIcon(item)
        }
    }

    /**
     * The drop icon and the detail section follow item.feature?.expand; a null feature or a null
     * flag counts as collapsed.
     */
    private fun updateExpandIcon(item: ItemFeatureDomain) {
        if (viewBinding !is ItemFeatureInSotaPackageBinding) return

        with(viewBinding) {
            if (item.feature?.expand == true) {
                imgDrop.setImageResource(R.drawable.ic_drop_up)

                // Expand the detail section
                viewDetail.expand()
            } else {
                imgDrop.setImageResource(R.drawable.ic_drop_down)

                // Collapse the detail section
                viewDetail.collapse()
            }
        }
    }
}
