/*
 * Fills the two charging-station row layouts from their models. bind and bindGl set the texts,
 * visibility and click callbacks. updateSelectionBackground and updateGlSelectionBackground pick
 * one of four row backgrounds. An adapter calls a bind method and then the matching selection
 * updater on the same binding each time a row is bound. The object holds no state of its own;
 * everything it changes lives in the views it is given.
 */
package vn.selnozo.charginguikit.ui.booking.book.step1.adapters

import android.view.View
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.setDebouncedClickListener
import com.selnozo.companion.core.extensions.show
import com.selnozo.companion.core.extensions.showOrGone
import com.selnozo.companion.core.extensions.showOrHide
import com.selnozo.companion.core.managers.MarketFeatures
import com.selnozo.companion.core.utils.CAppShared
import com.selnozo.companion.core.utils.TextUtils
import com.selnozo.companion.globalkit.model.navigation.GLChargingStation
import vn.selnozo.chargingkitapi.models.ChargingStation
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemChargingStationBinding
import vn.selnozo.charginguikit.databinding.ItemGlChargingStationBinding

object ChargingStationItemUtil {

    /**
     * Binds [item] data to [viewBinding] and wires the given click callbacks.
     */
    fun bind(
        viewBinding: ItemChargingStationBinding,
        item: ChargingStation,
        isFirstItem: Boolean,
        onClickItemListener: (ChargingStation) -> Unit,
        onClickFavoriteListener: ((ChargingStation) -> Unit)? = null,
        onClickBookListener: ((ChargingStation) -> Unit)? = null,
    ) {
        viewBinding.titleText.text = item.stationName
        viewBinding.addressText.text = item.stationAddress

        bindDistance(viewBinding, item)

        // There are three button states. With the booking feature off, both buttons are hidden.
        // With it on, passing a favorite listener shows the favorite button and hides the book
        // button; otherwise only the book button shows. A caller therefore picks the mode by
        // whether it supplies onClickFavoriteListener.
        if (!CAppShared.buildConfig.isFeatureEnabled(MarketFeatures.NAVIGATION_BOOKING_CHARGING)) {
            viewBinding.favoriteButton.gone()
            viewBinding.bookButton.gone()
        } else if (onClickFavoriteListener != null) {
            viewBinding.favoriteButton.show()
            viewBinding.bookButton.gone()
        } else {
            viewBinding.favoriteButton.gone()
            viewBinding.bookButton.show()
        }

        // The favorite state is read from the model on every bind, which also clears any toggle
        // left on a recycled view by an earlier click.
        viewBinding.favoriteButton.isSelected = item.isFavorite
        // The divider is suppressed for the first row only.
        viewBinding.divider.showOrHide(!isFirstItem)

        viewBinding.rootLayout.setOnClickListener {
            onClickItemListener(item)
        }

        // The view's selection is flipped before the caller is notified, but item.isFavorite is
        // not changed here. The caller must update the model, or the next bind restores the old
        // state. With no favorite listener the view still toggles.
        viewBinding.favoriteButton.setDebouncedClickListener {
            viewBinding.favoriteButton.isSelected = !viewBinding.favoriteButton.isSelected
            onClickFavoriteListener?.invoke(item)
        }

        // With the default null listener, a tap on the book button does nothing.
        viewBinding.bookButton.setDebouncedClickListener {
            onClickBookListener?.invoke(item)
        }
    }

    fun bindGl(
        viewBinding: ItemGlChargingStationBinding,
        item: GLChargingStation,
        isFirstItem: Boolean,
        onClickItemListener: (GLChargingStation) -> Unit,
        onClickChargingCreditListener: () -> Unit,
    ) {
        // The title falls back to the address when stationName is null or empty. For example, a
        // name of "" and an address of "12 Main St" gives the title "12 Main St", and the address
        // row below is then hidden so the address does not repeat.
        viewBinding.tvTitle.text = item.stationName?.takeIf { it.isNotEmpty() } ?: item.address
        viewBinding.tvAddress.text = item.address
        viewBinding.tvAddress.visibility = if (item.stationName.isNullOrEmpty()) View.GONE else View.VISIBLE
        viewBinding.tvCpo.text = item.cpoName
        // The operator row is hidden when cpoName is null or empty.
        viewBinding.tvCpo.visibility = if (item.cpoName.isNullOrEmpty()) View.GONE else View.VISIBLE
        bindGlDistance(viewBinding, item)
        viewBinding.vDivider.showOrHide(!isFirstItem)

        // Availability is a single flag: true shows the available string in green, and false shows
        // the all-busy string in orange.
        if (item.isAvailable) {
            viewBinding.tvEvseStatus.text = viewBinding.tvEvseStatus.context.getString(R.string.CA40101_available)
            viewBinding.tvEvseStatus.setTextColor(
                ContextCompat.getColor(
                    viewBinding.tvEvseStatus.context,
                    R.color.color_CA50302_green
                )
            )
        } else {
            viewBinding.tvEvseStatus.text = viewBinding.tvEvseStatus.context.getString(R.string.CA50408_all_busy)
            viewBinding.tvEvseStatus.setTextColor(
                ContextCompat.getColor(
                    viewBinding.tvEvseStatus.context,
                    R.color.color_CA50302_orange
                )
            )
        }
        // The charging-credit icon is shown only when hasChargingCredit is true. Its tap calls a
        // callback that does not receive the item.
        viewBinding.ivChargingCredit.showOrGone(item.hasChargingCredit)

        viewBinding.layout.setOnClickListener {
            onClickItemListener(item)
        }
        viewBinding.ivChargingCredit.setOnClickListener {
            onClickChargingCreditListener()
        }
    }

    /** Updates the item background and the selection indicator for the current selection state. */
    fun updateSelectionBackground(
        viewBinding: ItemChargingStationBinding,
        isSelected: Boolean,
        isLastItem: Boolean,
    ) {
        // Two flags choose one of four drawables. The last row uses the footer shape and other
        // rows the middle shape, each with a focus variant when selected. For example, isLastItem
        // true and isSelected false gives bg_item_booking_history_footer.
        val resId = if (isLastItem && isSelected) R.drawable.bg_item_booking_history_footer_focus
        else if (isLastItem && !isSelected) R.drawable.bg_item_booking_history_footer
        else if (!isLastItem && isSelected) R.drawable.bg_item_booking_history_middle_focus
        else R.drawable.bg_item_booking_history_middle
        viewBinding.rootLayout.setBackgroundResource(resId)
        viewBinding.selectedIndicator.showOrHide(isSelected)
    }

    /**
     * This makes the same four-way background choice, applied to the GL layout root; this layout
     * has no selection indicator to toggle.
     */
    fun updateGlSelectionBackground(
        viewBinding: ItemGlChargingStationBinding,
        isSelected: Boolean,
        isLastItem: Boolean,
    ) {
        val resId = if (isLastItem && isSelected) R.drawable.bg_item_booking_history_footer_focus
        else if (isLastItem && !isSelected) R.drawable.bg_item_booking_history_footer
        else if (!isLastItem && isSelected) R.drawable.bg_item_booking_history_middle_focus
        else R.drawable.bg_item_booking_history_middle
        viewBinding.layout.setBackgroundResource(resId)
    }

    /**
     * Writes the placeholder "-- km" when distanceInMeter is null, otherwise the text from
     * TextUtils.formatDistance. It returns the raw distance, null included.
     */
    private fun bindDistance(
        viewBinding: ItemChargingStationBinding,
        item: ChargingStation,
    ): Double? {
        val distance = item.distanceInMeter
        viewBinding.distanceText.text = if (distance == null) {
            "-- km"
        } else {
            TextUtils.formatDistance(viewBinding.root.context, distance)
        }
        return distance
    }

    /**
     * Works like bindDistance but reads item.distance.
     */
    private fun bindGlDistance(
        viewBinding: ItemGlChargingStationBinding,
        item: GLChargingStation,
    ): Double? {
        val distance = item.distance
        viewBinding.tvDistance.text = if (distance == null) {
            "-- km"
        } else {
            TextUtils.formatDistance(viewBinding.root.context, distance)
        }
        return distance
    }
}
