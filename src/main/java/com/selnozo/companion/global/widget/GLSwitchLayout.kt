/*
 * Builds a settings row with a title, an optional status line and a switch. The init block reads
 * the initial title, status and checked state from XML attributes, then inflates and attaches the
 * bound layout. A debounced click anywhere on the row flips the switch and reports the new state
 * through onSwitchChange. setEnabled passes the enabled state down to the child views.
 */
package com.selnozo.companion.global.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.isVisible
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.global.R
import com.selnozo.companion.global.databinding.SwitchGlLayoutBinding

class GLSwitchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
  /**
   * Created lazily, so it is first inflated inside initViews, after the attributes have been read.
   */
  val viewBinding by lazy { SwitchGlLayoutBinding.inflate(LayoutInflater.from(context)) }

  /**
   * A value of 0 means the attribute was absent, which is why status text is only set when
   * nonzero.
   */
  private var titleResId: Int = 0
  private var statusResId: Int = 0
  private var checked = false

  var onSwitchChange: ((Boolean) -> Unit)? = null

  init {
    context.theme.obtainStyledAttributes(attrs, R.styleable.GLSwitch, 0, 0).apply {
      try {
        titleResId = getResourceId(R.styleable.GLSwitch_title, 0)
        statusResId = getResourceId(R.styleable.GLSwitch_status, 0)
        checked = getBoolean(R.styleable.GLSwitch_isChecked, false)
      } finally {
        // Recycled in finally so the TypedArray is released even if reading an attribute throws.
        recycle()
      }
    }
    initViews()
  }

  private fun initViews() {
    viewBinding.run {
      titleText.setText(titleResId)
      if (statusResId != 0) statusText.setText(statusResId)
      itemSwitch.isChecked = checked
      root.setDebouncedClickListener { toggleSwitch(it) }
    }
    addView(viewBinding.root)
  }

  private fun toggleSwitch(view: View) {
    // The new state comes from the switch itself, not from the checked field, which only holds the
    // XML value; a switch that is on becomes off, and false is reported.
    val isChecked = !viewBinding.itemSwitch.isChecked
    viewBinding.itemSwitch.isChecked = isChecked
    // When the switch is hidden, the state still flips, but no listener is told.
    if (viewBinding.itemSwitch.isVisible) {
      onSwitchChange?.invoke(isChecked)
    }
  }

  /**
   * Sets the state without invoking onSwitchChange.
   */
  fun setCheck(checked: Boolean) {
    viewBinding.itemSwitch.isChecked = checked
  }

  override fun setEnabled(enabled: Boolean) {
    super.setEnabled(enabled)

    // Disabled switches are drawn at 36% opacity.
    viewBinding.itemSwitch.alpha = if (enabled) 1f else 0.36f
    viewBinding.titleText.isEnabled = enabled
    viewBinding.statusText.isEnabled = enabled
    viewBinding.itemSwitch.isEnabled = enabled
    viewBinding.root.isEnabled = enabled
  }

  fun setStatus(status: String) {
    viewBinding.statusText.text = status
  }
}
