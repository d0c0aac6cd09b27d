/*
 * Binds a banner item in one of three states: an error id hides the content and shows the empty
 * view, a missing image URL shows a loading shimmer, and any other item shows its image. The title
 * always gets a font span pass, and a tap on the content reports the bound item, which may be
 * null.
 */
package com.selnozo.companion.main.widget.nocar.viewHolder

import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.applyFontSpans
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.VhNoCarBannerBinding
import com.selnozo.companion.vehiclekit.model.BannerInfo
import android.text.SpannableString

class BannerViewHolder(
    private var viewBinding: VhNoCarBannerBinding,
    private var onClickItemBanner: (BannerInfo?) -> Unit,
) : BaseViewHolder<BannerInfo?>(viewBinding.root) {

    private val extraBoldFont =
        ResourcesCompat.getFont(itemView.context, R.font.mulish_extra_bold)
    private val semiBoldFont =
        ResourcesCompat.getFont(itemView.context, R.font.mulish_semi_bold)

    override fun bind(item: BannerInfo?) {
        bindBanner(item)
        bindTitle(item?.title)
        // Replaced on each bind so the tap reports the item last bound.
        viewBinding.viewContent.setDebouncedClickListener {
            onClickItemBanner.invoke(item)
        }
    }

    private fun bindBanner(item: BannerInfo?) {
        val imageUrl = item?.imageUrl
        if (item?.id == "banner_info_error") {
            showShimmer(false)
            viewBinding.viewContent.gone()
            viewBinding.emptyView.root.show()
            return
        }

        if (imageUrl.isNullOrEmpty()) {
            // This branch leaves content and empty view visibility as a previous bind set them.
            showShimmer(true)
            return
        }

        showShimmer(false)
        viewBinding.viewContent.show()
        viewBinding.emptyView.root.gone()
        ImageUtils.loadImageUrl(viewBinding.ivBanner, imageUrl)
    }

    private fun bindTitle(titleBanner: String?) {
        // A null title becomes an empty span, clearing the text.
        val fullString = titleBanner ?: ""
        val spannable = SpannableString(fullString)

        spannable.applyFontSpans(
            normalFont = semiBoldFont!!,
            boldFont = extraBoldFont!!,
            fullText = fullString,
            targetSubstring = "Northwind"
        )
        viewBinding.tvTitleBanner.text = spannable
    }

    private fun showShimmer(isShow: Boolean) {
        // Shimmer and card are exclusive: one is shown while the other is hidden.
        if (isShow) {
            viewBinding.shimmerView.startShimmer()
            viewBinding.shimmerView.show()
            viewBinding.cardView.gone()
        } else {
            viewBinding.shimmerView.stopShimmer()
            viewBinding.shimmerView.gone()
            viewBinding.cardView.show()
        }
    }
}
