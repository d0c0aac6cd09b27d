/*
 * Row holders for the battery warning list: Loading is a bare placeholder, and Message fills an
 * item layout from one warning. Message.bind sets the title from content, the time from
 * createdDate in the current locale, and the body with the hotline highlighted. It then routes
 * clicks to the listener with that item.
 */
package vn.selnozo.charginguikit.ui.batterycare.histories

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.extensions.highlight
import com.selnozo.companion.core.extensions.setOnClick
import com.selnozo.companion.core.utils.TimeUtils
import com.selnozo.companion.core.utils.localehelper.getCurrentLocale
import vn.selnozo.chargingkitapi.models.battery.BatteryWarning
import vn.selnozo.charginguikit.databinding.ItemBatteryWarningBinding

open class BatteryWarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class Loading(itemView: View) : BatteryWarningViewHolder(itemView)

    open class Message(
        itemView: View,
        private val onClickItemListener: (BatteryWarning) -> Unit,
    ) : BatteryWarningViewHolder(itemView) {
        private val binding = ItemBatteryWarningBinding.bind(itemView)

        private fun getWarningTitle(batteryWarning: BatteryWarning): String {
            // The hotline is the text highlighted inside the body, not the row title.
            return batteryWarning.hotline.orEmpty()
        }

        fun bind(item: BatteryWarning) {
            bindTitle(item.content)
            bindCreatedAt(item.createdDate)
            bindMessage(item)
            itemView.setOnClick { onClickItemListener(item) }
        }

        fun bindMessage(item: BatteryWarning) {
            val context = itemView.context
            // A null body is formatted as an empty string.
            binding.content.text =
                TimeUtils.formatTimeText(context, item.body ?: "")
                    .highlight(context, getWarningTitle(item))
        }

        fun bindCreatedAt(createdAt: Long?) {
            binding.time.text =
                TimeUtils.formatDateTime(itemView.context, createdAt, itemView.context.getCurrentLocale())
        }

        fun bindTitle(title: String?) {
            // Writing an empty string for a null title clears any text left from the item this
            // recycled holder showed before.
            binding.title.text = title ?: ""
        }
    }
}
