/*
 * Static banner card where the banner image and the Book Now button both call the same
 * onClickGSMBatteryCharging callback through debounced click listeners; bind is empty because
 * there is no data to show.
 */
package com.selnozo.companion.main.widget.nocar.viewHolder

import android.view.View
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.main.databinding.VhNoCarGsmBatteryChargingBinding

class GSMBatteryChargingViewHolder(
    private val binding: VhNoCarGsmBatteryChargingBinding,
    private val onClickGSMBatteryCharging: () -> Unit
) : BaseViewHolder<Void>(binding.root) {
  init {
    binding.bannerImage.setDebouncedClickListener { onBannerClick(it) }
    binding.bookNowButton.setDebouncedClickListener { onBookNowClick(it) }
  }

  private fun onBannerClick(view: View) {
    onClickGSMBatteryCharging()
  }

  private fun onBookNowClick(view: View) {
    onClickGSMBatteryCharging()
  }

  override fun bind(item: Void) {}
}
