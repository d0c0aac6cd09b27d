/*
 * A compound row with a label, a description, an info icon and an optional end icon, configured
 * first from XML attributes and then by setters. The constructor reads the styled attributes into
 * fields, and updateViews pushes them onto the inflated child views once. Later setters write
 * straight to the child views and leave those fields unchanged. Taps on the info icon call
 * whatever onClickListener holds at tap time.
 */
package com.selnozo.companion.core.base.ui.adapter.lineTextView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.selnozo.companion.core.R
import com.selnozo.companion.core.databinding.ItemLineViewBinding
import com.selnozo.companion.core.extensions.getDimensionPixels
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.utils.imageUtis.ImageUtils

class LineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) :
  RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {
  companion object

  private var label: String? = null
  private var description: String? = null

  /**
   * The font, color and size fields are filled only by readAttributes, which overwrites these
   * initial values before updateViews reads them.
   */
  private var labelFontRes: Int = 0

  private var descriptionFontRes: Int = 0

  // Pixel sizes read from the styled attributes
  private var labelTextSize: Int = 0

  private var descriptionTextSize: Int = 0

  private var labelColorRes: Int = 0

  private var descriptionColorRes: Int = 0
  private var showInfoIcon: Boolean = false
  /**
   * Must stay above init because properties initialize in source order, so the binding has to
   * exist before updateViews uses it. The attribute fields follow the same rule, since an
   * initializer placed after init would overwrite the value readAttributes just set.
   */
  private val binding: ItemLineViewBinding =
    ItemLineViewBinding.inflate(LayoutInflater.from(context), this)

  private var iconEndRes: Int = -1

  init {
    readAttributes(context, attrs, defStyleAttr, defStyleRes)
    updateViews()
  }

  private fun updateViews() {
    binding.tvLabel.run {
      text = label
      typeface = ResourcesCompat.getFont(context, labelFontRes)
      setTextColor(ContextCompat.getColor(context, labelColorRes))
      // The sizes are already pixels from getDimensionPixelSize, so applying them in
      // COMPLEX_UNIT_PX avoids scaling them twice.
      setTextSize(TypedValue.COMPLEX_UNIT_PX, labelTextSize.toFloat())
    }
    binding.tvDes.run {
      text = description
      typeface = ResourcesCompat.getFont(context, descriptionFontRes)
      setTextColor(ContextCompat.getColor(context, descriptionColorRes))
      setTextSize(TypedValue.COMPLEX_UNIT_PX, descriptionTextSize.toFloat())
    }
    // The lambda reads onClickListener when tapped, so a listener assigned after construction
    // still fires.
    binding.ivInfo.setOnClickListener { onClickListener?.invoke() }
    binding.ivInfo.showOrGone(showInfoIcon)
    // -1 is the no-icon sentinel set by readAttributes.
    binding.ivEnd.showOrGone(iconEndRes != -1)
    if (iconEndRes != -1)
      ImageUtils.loadImageResource(binding.ivEnd, iconEndRes)
  }

  private fun readAttributes(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
  ) {
    val typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.LineView,
      defStyleAttr,
      defStyleRes
    )
    // recycle runs in finally, so the TypedArray is released even if a read throws.
    try {
      label = typedArray.getString(R.styleable.LineView_LV_label)
      description =
        typedArray.getString(R.styleable.LineView_LV_desc)
      labelFontRes = typedArray.getResourceId(
        R.styleable.LineView_LV_label_fontType,
        R.font.mulish_regular
      )
      descriptionFontRes = typedArray.getResourceId(
        R.styleable.LineView_LV_desc_fontType,
        R.font.mulish_semi_bold
      )
      labelTextSize = typedArray.getDimensionPixelSize(
        R.styleable.LineView_LV_label_textSize,
        context.getDimensionPixels(R.dimen.text_size_14)
      )
      descriptionTextSize = typedArray.getDimensionPixelSize(
        R.styleable.LineView_LV_desc_textSize,
        context.getDimensionPixels(R.dimen.text_size_16)
      )
      labelColorRes = typedArray.getResourceId(
        R.styleable.LineView_LV_label_color,
        R.color.white_op_60
      )
      descriptionColorRes = typedArray.getResourceId(
        R.styleable.LineView_LV_desc_color,
        R.color.white
      )
      showInfoIcon = typedArray.getBoolean(
        R.styleable.LineView_LV_has_showIconInfo,
        false
      )
      // A missing attribute leaves -1, which hides the end icon.
      iconEndRes = typedArray.getResourceId(R.styleable.LineView_LV_iconEnd, -1)
    } finally {
      typedArray.recycle()
    }
  }

  /**
   * Declared after init, so its null initializer runs after updateViews. Nothing is lost because
   * init never assigns it.
   */
  var onClickListener: (() -> Unit)? = null

  /**
   * A non-null value shows the end icon and loads the drawable (this@apply is res). A null value
   * hides the icon.
   */
  fun setIConEnd(@DrawableRes res: Int?) {
    res?.apply {
      with(binding.ivEnd) {
        show()
        ImageUtils.loadImageResource(binding.ivEnd, this@apply)
      }
    } ?: run { binding.ivEnd.gone() }
  }

  fun setTextDescColor(@ColorRes res: Int?) {
    binding.tvDes.setTextColor(ContextCompat.getColor(context, (res ?: R.color.white)))
  }

  fun setTextDescription(value: String?, @StringRes textResDefault: Int = R.string.common_empty_text) {
    binding.tvDes.text = value ?: context.getString(textResDefault)
  }

  fun setTextLabel(value: String? , @StringRes textResDefault: Int=R.string.common_empty_text ) {
    binding.tvLabel.text = value ?: context.getString(textResDefault)
  }

  fun setTextLabelColor(@ColorRes res: Int?) {
    binding.tvLabel.setTextColor(ContextCompat.getColor(context, (res ?: R.color.white)))
  }

  fun setTextSizeDes(@DimenRes id: Int)
  {
    // getDimension returns pixels, so a 16sp dimen at scaled density 2 gives 32px, which is
    // applied as COMPLEX_UNIT_PX.
    binding.tvDes.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(id))
  }

  fun setTextSizeLabel(@DimenRes id: Int)
  {
    binding.tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.resources.getDimension(id))
  }

  fun setTitleTextBold()
  {
    // Keeps the current typeface family and only applies the bold style.
    binding.tvLabel.setTypeface(
      binding.tvLabel.typeface,
      Typeface.BOLD
    )
  }

  fun setVisibleInfoView(isShow: Boolean) {
    binding.ivInfo.showOrGone(isShow)
  }
}
