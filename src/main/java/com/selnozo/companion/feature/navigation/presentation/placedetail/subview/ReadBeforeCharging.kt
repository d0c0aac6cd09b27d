/*
 * A vertical linear layout holding a collapsible info block under a tappable title. bindStation
 * refreshes the block from the shared expanded flag, wires the title click and makes the root
 * visible. Each tap flips the flag and calls updateInfoVisibility again, so the block and the
 * title arrow always change together.
 */
package com.selnozo.companion.feature.navigation.presentation.placedetail.subview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.selnozo.companion.core.extensions.customViewInflate
import com.selnozo.companion.core.extensions.setDrawableEnd
import com.selnozo.companion.core.extensions.setPaddings
import com.selnozo.companion.core.extensions.setVisible
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.feature.navigation.R
import com.selnozo.companion.feature.navigation.databinding.ViewReadBeforeChargingBinding
import vn.selnozo.chargingkitapi.models.ChargingStation

class ReadBeforeCharging(
  context: Context?,
  attrs: AttributeSet?,
) : LinearLayout(context, attrs) {
  private val binding: ViewReadBeforeChargingBinding =
    customViewInflate(ViewReadBeforeChargingBinding::inflate)

  /**
   * Starts false, so the info block stays hidden until the first tap.
   */
  private var expanded = false

  init {
    orientation = VERTICAL
  }

  /**
   * Only a null station resets the flag to collapsed. A non-null station keeps whatever state the
   * user left, across rebinds. Each call replaces the previous click listener rather than adding
   * another.
   */
  fun bindStation(chargingStation: ChargingStation?) {
    if (chargingStation == null) {
      expanded = false
    }

    updateInfoVisibility()
    binding.titleBefore.setPaddings()
    binding.titleBefore.setOnClickListener  { onInfoToggleClicked(it) }
    binding.root.show()
  }

  private fun onInfoToggleClicked(view: View) {
    expanded = !expanded
    updateInfoVisibility()
  }

  /**
   * The arrow follows the block. It points up while the block is shown and down while it is
   * hidden.
   */
  private fun updateInfoVisibility() {
    binding.infoChargingLayout.setVisible(expanded)
    if (expanded) {
      binding.titleBefore.setDrawableEnd(R.drawable.ic_arrow_top_blue)
    } else {
      binding.titleBefore.setDrawableEnd(R.drawable.ic_arrow_down_blue)
    }
  }
}
