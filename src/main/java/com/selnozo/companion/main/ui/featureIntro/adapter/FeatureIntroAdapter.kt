/*
 * Shows a list of FeatureIntro items in a RecyclerView, diffing updates by equality and giving
 * each row a top, middle or bottom background by its position. Rows are inflated here, and each
 * FeatureIntroViewHolder gets the banner text, which it shows above the first item.
 */
package com.selnozo.companion.main.ui.featureIntro.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.selnozo.companion.core.extensions.getInflater
import com.selnozo.companion.core.extensions.setBackgroundFromAttr
import com.selnozo.companion.main.R
import com.selnozo.companion.main.databinding.ItemFeatureIntroBinding
import com.selnozo.companion.vehiclekit.model.FeatureIntro

class FeatureIntroAdapter(
  private var descriptionBanner: String?
) : ListAdapter<FeatureIntro, FeatureIntroViewHolder>(DIFF_CALLBACK) {

  companion object {
    /**
     * Both checks use equals, so an item whose fields change counts as removed and reinserted, not
     * changed in place.
     */
    private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FeatureIntro>() {
      override fun areItemsTheSame(
          oldItem: FeatureIntro, newItem: FeatureIntro
      ): Boolean = oldItem == newItem

      override fun areContentsTheSame(
          oldItem: FeatureIntro, newItem: FeatureIntro
      ): Boolean = oldItem == newItem
    }
  }

  override fun onBindViewHolder(holder: FeatureIntroViewHolder, position: Int) {
    holder.bind(getItem(position))
    // With three items the rows get top, middle and bottom; with a single item position 0 is
    // checked first, so it gets the top background.
    holder.itemView.setBackgroundFromAttr(
        when (position) {
          0 -> R.attr.defaultCustomItemTopBackground
          itemCount - 1 -> R.attr.defaultCustomItemBottomBackground
          else -> R.attr.defaultCustomItemMiddleBackground
        }
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureIntroViewHolder {
    val binding = ItemFeatureIntroBinding.inflate(
        parent.getInflater(), parent, false
    )
    return FeatureIntroViewHolder(binding, descriptionBanner)
  }
}
