/*
 * Shows one reservation as a list row. The adapter creates the holder through the companion
 * factory. Each bind call fills in the status chip, booking time, station name and address from a
 * ReserveCharging. It also attaches a click handler that reports the row's position and item back
 * to the owner's callback.
 */
package vn.selnozo.charginguikit.ui.reservecharging.reserves

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.inflateView
import com.selnozo.companion.core.extensions.setOnClickAction
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.appLocale
import com.selnozo.companion.core.utils.unitconvert.CAppUnitConverter
import vn.selnozo.chargingkitapi.models.reserve.ReserveCharging
import vn.selnozo.chargingkitapi.models.reserve.ReserveChargingStatus
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemReserveBinding

class ReserveChargingViewHolder(
  private val viewBinding: ItemReserveBinding,
  private val onClickItemListener: (itemPosition: Int, item: ReserveCharging) -> Unit
) : BaseViewHolder<ReserveCharging>(viewBinding.root) {

  /**
   * A null address shows as empty text, so a recycled row never keeps the previous item's address.
   */
  private fun bindAddress(address: String?) {
    viewBinding.addressDetails.text = address.orEmpty()
  }

  private fun bindLocationTitle(locationTitle: String?) {
    viewBinding.addressTitle.text = locationTitle.orEmpty()
  }

  /**
   * The position is read when the click happens, not at bind time, so it stays current if the
   * adapter moves rows after binding.
   */
  private fun bindClickListener(item: ReserveCharging) {
    viewBinding.root.setOnClickAction {
      onClickItemListener.invoke(bindingAdapterPosition, item)
    }
  }

  /**
   * Each known status sets its own label, text colour and rounded background. Any other value,
   * null included, falls to the else branch, which shows the common empty text in white and clears
   * the background with resource 0.
   */
  @SuppressLint("SetTextI18n")
  private fun bindStatus(status: ReserveChargingStatus?) {
    val context = itemView.context
    viewBinding.status.apply {
      when (status) {
        ReserveChargingStatus.InProgress -> {
          text = context.getString(R.string.CA70404_in_progress)
          setTextColor(ContextCompat.getColor(context, R.color.color_in_progress))
          setBackgroundResource(R.drawable.bg_yellow_round_4)
        }

        ReserveChargingStatus.Upcoming -> {
          text = context.getString(R.string.CA40409_upcoming)
          setTextColor(ContextCompat.getColor(context, R.color.color_upcoming))
          setBackgroundResource(R.drawable.bg_green_round_4)
        }

        ReserveChargingStatus.Completed -> {
          text = context.getString(R.string.CA70108_completed)
          setTextColor(ContextCompat.getColor(context, R.color.color_completed))
          setBackgroundResource(R.drawable.bg_gray_round_4)
        }

        ReserveChargingStatus.Canceled -> {
          text = context.getString(R.string.CA40409_canceled)
          setTextColor(ContextCompat.getColor(context, R.color.color_canceled))
          setBackgroundResource(R.drawable.bg_red_round_4)
        }

        else -> {
          text = context.getString(R.string.common_empty_text)
          setTextColor(ContextCompat.getColor(context, R.color.white))
          setBackgroundResource(0)
        }
      }
    }
  }

  /**
   * A null time yields empty text. Otherwise the value goes through TimeUtils.toDate and is
   * formatted as year, month, day and time in the app's locale.
   */
  @SuppressLint("SetTextI18n")
  private fun bindBookingTime(bookingTime: Long?) {
    viewBinding.time.text =
      bookingTime?.let {
        CAppUnitConverter.formatByYearMonthDayTime(TimeUtils.toDate(it), itemView.context.appLocale())
      }.orEmpty()
  }

  /**
   * Every field is rewritten on each bind, the click handler included, so a recycled holder never
   * keeps data or a listener from the item it showed before.
   */
  override fun bind(item: ReserveCharging) {
    bindClickListener(item)
    bindStatus(item.status)
    bindBookingTime(item.reservedTime)
    bindLocationTitle(item.chargingStationName)
    bindAddress(item.address)
  }

  companion object {
    /**
     * Inflates item_reserve for the parent and binds it through ItemReserveBinding; the callback
     * is passed on unchanged.
     */
    fun create(
      parent: ViewGroup,
      onClickItemListener: (position: Int, item: ReserveCharging) -> Unit
    ): ReserveChargingViewHolder {
      val view = parent.inflateView(R.layout.item_reserve)
      return ReserveChargingViewHolder(ItemReserveBinding.bind(view), onClickItemListener)
    }
  }
}
