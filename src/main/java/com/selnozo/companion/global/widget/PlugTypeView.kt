/*
 * Shows an icon and a label, taken from the ptv_icon and ptv_title attributes or from their
 * setters, and forwards clicks on the inner container to onClicked. The activated and enabled
 * states are mirrored onto that container; when disabled, it stops taking clicks and is drawn at
 * half opacity.
 */
package com.selnozo.companion.global.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.ViewPlugTypeBinding

class PlugTypeView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {
  /**
   * Declared before the init block, so the views already exist when applyAttributes assigns icon
   * and title.
   */
  private val binding = customViewInflate(ViewPlugTypeBinding::inflate)

  var onClicked: (() -> Unit)? = null

  /**
   * Each assignment is pushed to the view at once, so setting it later replaces the attribute
   * value.
   */
  var icon: Drawable? = null
    set(value) {
      field = value
      binding.icon.setImageDrawable(field)
    }
  var title: String? = null
    set(value) {
      field = value
      binding.label.text = field
    }

  init {
    applyAttributes(context, attributeSet)

    binding.container.setOnClickListener(::onViewClicked)
  }

  private fun onViewClicked(view: View) {
    onClicked?.invoke()
  }

  private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
    context.obtainStyledAttributes(attributeSet, R.styleable.PlugTypeView).apply {
      // A missing attribute yields null, which clears the image or label.
      icon = getDrawable(R.styleable.PlugTypeView_ptv_icon)
      title = getString(R.styleable.PlugTypeView_ptv_title)
    }.recycle()
  }

  override fun setActivated(activated: Boolean) {
    super.setActivated(activated)
    binding.container.isActivated = activated
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)
    // setOnClickListener made the container clickable; clearing that flag is what stops onClicked
    // from firing while disabled.
    binding.container.isClickable = enabled
    binding.container.alpha = if (enabled) 1f else 0.5f
  }
}
