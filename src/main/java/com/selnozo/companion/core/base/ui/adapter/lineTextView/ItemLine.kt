/*
 * Holds one label/description row's display settings and supplies the DiffUtil callback
 * LineAdapter uses to compare rows. The callback's two checks use different fields: item identity
 * goes through equals, which compares every display field but not key, while content sameness
 * compares key alone. hashCode mixes key with the same display fields.
 */
package com.selnozo.companion.core.base.ui.adapter.lineTextView

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.R

class ItemLine {
  /**
   * Only areContentsTheSame and hashCode read this; equals ignores it.
   */
  var key: String = ""
  var label: String? = null
  private var labelDrawable: Int? = null
  var labelColor: Int? = null
  /**
   * Holds a dimension resource id, not pixels: LineAdapter passes it to setTextSizeLabel, which
   * resolves it with getDimension.
   */
  var labelTextSize: Int? = null
  private var labelFont: Int = R.font.mulish_regular
  var description: String? = null
  private var descriptionDrawable: Int? = null
  var infoIcon: Int? = null
  var descriptionTextSize: Int? = null
  private var descriptionFont: Int? = R.font.mulish_semi_bold
  var infoVisible: Boolean = false
  var endIcon: Int? = null

  companion object {
    val diffCallback: DiffUtil.ItemCallback<ItemLine> = object : DiffUtil.ItemCallback<ItemLine>() {
      override fun areItemsTheSame(oldItem: ItemLine, newItem: ItemLine): Boolean {
        return oldItem == newItem
      }

      override fun areContentsTheSame(oldItem: ItemLine, newItem: ItemLine): Boolean {
        return oldItem.key == newItem.key
      }
    }
  }

  override fun equals(other: Any?): Boolean {
    if (other !is ItemLine) return false
    return this.label == other.label &&
      this.labelDrawable == other.labelDrawable &&
      this.labelColor == other.labelColor &&
      this.labelTextSize == other.labelTextSize &&
      this.labelFont == other.labelFont &&
      this.description == other.description &&
      this.descriptionDrawable == other.descriptionDrawable &&
      this.infoIcon == other.infoIcon &&
      this.descriptionTextSize == other.descriptionTextSize &&
      this.descriptionFont == other.descriptionFont &&
      this.infoVisible == other.infoVisible &&
      this.endIcon == other.endIcon
  }

  /**
   * Standard 31-multiplier fold where each nullable field adds 0 when null, so from a running
   * value h a null label yields 31 * h. Booleans add their Java hash, which is 1231 for true and
   * 1237 for false.
   */
  override fun hashCode(): Int {
    var hash = key.hashCode()
    hash = 31 * hash + (label?.hashCode() ?: 0)
    hash = 31 * hash + (labelDrawable ?: 0)
    hash = 31 * hash + (labelColor ?: 0)
    hash = 31 * hash + (labelTextSize ?: 0)
    hash = 31 * hash + labelFont
    hash = 31 * hash + (description?.hashCode() ?: 0)
    hash = 31 * hash + (descriptionDrawable ?: 0)
    hash = 31 * hash + (infoIcon ?: 0)
    hash = 31 * hash + (descriptionTextSize ?: 0)
    hash = 31 * hash + (descriptionFont ?: 0)
    hash = 31 * hash + infoVisible.hashCode()
    hash = 31 * hash + (endIcon ?: 0)
    return hash
  }
}
