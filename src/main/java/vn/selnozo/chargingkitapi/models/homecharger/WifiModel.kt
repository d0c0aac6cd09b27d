/*
 * Holds one Wi-Fi network entry with its credentials, signal level and enabled flag, which
 * defaults to true. The companion's diffCallback treats networks with the same ssid as the same
 * item. It rebinds them when any of the four fields differs.
 */
package vn.selnozo.chargingkitapi.models.homecharger

import androidx.recyclerview.widget.DiffUtil

class WifiModel {
    var ssid: String? = null
    var password: String? = null
    var level: WifiLevel? = null
    var enabled: Boolean? = true

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<WifiModel>() {
            override fun areContentsTheSame(
                oldItem: WifiModel,
                newItem: WifiModel
            ): Boolean {
                return oldItem.ssid == newItem.ssid && oldItem.password == newItem.password && oldItem.enabled == newItem.enabled && oldItem.level == newItem.level
            }

            override fun areItemsTheSame(oldItem: WifiModel, newItem: WifiModel): Boolean {
                return oldItem.ssid == newItem.ssid
            }
        }
    }
}
