/*
 * Fills one feature-intro row from a FeatureIntro and toggles the banner title and the divider
 * from the item's first and last flags.
 */
package com.selnozo.companion.main.ui.featureIntro.adapter

import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.utils.imageUtis.ImageUtils
import com.selnozo.companion.main.databinding.ItemFeatureIntroBinding
import com.selnozo.companion.vehiclekit.model.FeatureIntro

class FeatureIntroViewHolder(
  private val viewBinding: ItemFeatureIntroBinding,
  private var descriptionBanner: String?
) : BaseViewHolder<FeatureIntro>(viewBinding.root) {

  /**
   * Null fields are skipped, so a reused view keeps whatever text or image it showed before.
   */
  override fun bind(item: FeatureIntro) {
    item.iconUrl?.let {
      ImageUtils.loadImageUrl(viewBinding.ivIcon, it)
    }
    item.title?.let {
      viewBinding.tvTitle.text = it
    }
    item.imageUrl?.let {
      ImageUtils.loadImageUrl(viewBinding.ivScreenShot, it)
    }
    item.description?.let {
      viewBinding.tvDesc.text = it
    }

    if (item.isFirstItem) {
      // The banner shows only on an item flagged first and only when its text is non-empty; every
      // other case hides it.
      if (descriptionBanner.isNullOrEmpty()) {
        viewBinding.tvMainTitle.gone()
      } else {
        viewBinding.tvMainTitle.text = descriptionBanner
        viewBinding.tvMainTitle.show()
      }
    } else {
      viewBinding.tvMainTitle.gone()
    }

    if (item.isLastItem) {
      viewBinding.viewLine.gone()
    } else {
      viewBinding.viewLine.show()
    }
  }
}
