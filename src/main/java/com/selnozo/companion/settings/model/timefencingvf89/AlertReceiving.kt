/*
 * A choice of how an alert is received, holding a key, a string resource id and a selection flag,
 * all of which may be left at null or false.
 */
package com.selnozo.companion.settings.model.timefencingvf89

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.vehiclekit.data.persistent.model.timefencingvf89.AlertReceivingKey

data class AlertReceiving(
    val key:AlertReceivingKey?=null,
    val resIdString:Int?=null,
    var isSelect: Boolean = false
) {
    companion object {
        val diffCallback: DiffUtil.ItemCallback<AlertReceiving> =
            object : DiffUtil.ItemCallback<AlertReceiving>() {
                override fun areItemsTheSame(
                    oldItem: AlertReceiving, newItem: AlertReceiving
                ): Boolean {
                    // Identity checks the same three fields that the data-class equals compares in
                    // areContentsTheSame. An item that passes here therefore always matches on
                    // content too, and flipping isSelect makes it a new item.
                    return oldItem.isSelect == newItem.isSelect
                            && oldItem.resIdString == newItem.resIdString
                            && oldItem.key == newItem.key
                }

                override fun areContentsTheSame(
                    oldItem: AlertReceiving, newItem: AlertReceiving
                ) = oldItem == newItem
            }
    }
}
