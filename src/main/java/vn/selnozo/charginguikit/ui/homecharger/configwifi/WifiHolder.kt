/*
 * Renders one network row: name text, lock icon and signal icon taken from the model, plus a click
 * that hands the model back. create inflates item_wifi and binds it. bind resets every view, so a
 * recycled row keeps nothing from its earlier item.
 */
package vn.selnozo.charginguikit.ui.homecharger.configwifi

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.extensions.gone
import com.selnozo.companion.core.extensions.inflate
import com.selnozo.companion.core.extensions.show
import vn.selnozo.chargingkitapi.models.homecharger.WifiLevel
import vn.selnozo.chargingkitapi.models.homecharger.WifiModel
import vn.selnozo.charginguikit.R
import vn.selnozo.charginguikit.databinding.ItemWifiBinding

class WifiHolder(
    private val binding: ItemWifiBinding,
    private val onClickItem: ((WifiModel) -> Unit)?,
) : BaseViewHolder<WifiModel>(binding.root) {

    companion object {
        fun create(
            parent: ViewGroup,
            itemClicked: (WifiModel) -> Unit,
        ): WifiHolder {
            return WifiHolder(
                parent.inflate(R.layout.item_wifi).run { ItemWifiBinding.bind(this) },
                itemClicked
            )
        }
    }

    override fun bind(item: WifiModel) {
        // tvName gets the model's password field; null becomes an empty string.
        bindName(item.password)
        setLockIcon(item.enabled)
        setSignalIcon(item.level)
        itemView.setOnClickListener { onItemClicked(item, it) }
    }

    private fun onItemClicked(item: WifiModel, v: View) {
        // A null callback makes the click a no-op; create always passes one.
        onClickItem?.invoke(item)
    }

    private fun setSignalIcon(rssiLevel: WifiLevel?) {
        // Four levels map to icons 4 down to 1; null or any other level gets the zero-bar icon.
        val id = when (rssiLevel) {
            WifiLevel.STRONGEST -> R.drawable.ic_wifi_4_white_24_24
            WifiLevel.STRONG -> R.drawable.ic_wifi_3_white_24_24
            WifiLevel.WEAK -> R.drawable.ic_wifi_2_white_24_24
            WifiLevel.BAD -> R.drawable.ic_wifi_1_white_24_24
            else -> R.drawable.ic_wifi_0_white_24_24
        }

        binding.ivWifi.setImageDrawable(ContextCompat.getDrawable(itemView.context, id))

    }

    private fun bindName(name: String?) {
        binding.tvName.text = name ?: ""
    }

    private fun setLockIcon(hasPrivate: Boolean?) {
        // Only an explicit false hides the lock; true and null both show it.
        if (hasPrivate == false)
            binding.ivLocker.gone()
        else binding.ivLocker.show()
    }
}
