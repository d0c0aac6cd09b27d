/*
 * A RecyclerView list adapter for the notification settings list. It maps each ListItem subtype to
 * a numeric view type, inflates the matching data-binding layout and view holder, and leaves the
 * binding itself to that holder. Items are compared with ListItem.diffCallback. The three
 * constructor callbacks are passed only to the holders that fire them.
 */
package com.selnozo.companion.settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.selnozo.companion.core.base.BaseViewHolder
import com.selnozo.companion.core.base.ui.model.ItemCustom
import com.selnozo.companion.settings.model.ItemHeaderNotificationSetting
import com.selnozo.companion.settings.model.ItemTextChargingSetting
import com.selnozo.companion.settings.model.ItemTitle
import com.selnozo.companion.settings.model.ListItem
import com.selnozo.settings.R

class NotificationSettingAdapter constructor(
    private val onItemClicked: ((position: Int, itemCustom: ItemCustom) -> Unit),
    private val onSwitchChange: ((isChecked: Boolean, ItemCustom) -> Unit)?,
    private val onClickChargingNotificationSetting: (() -> Unit)
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(ListItem.diffCallback) {

    companion object {}

    /**
     * The header is 0, titles are 1, the charging text is 3, and every other item is 2;
     * onCreateViewHolder must use the same numbers. For example, an ItemTitle gets 1 and so
     * becomes an ItemTitleViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ItemHeaderNotificationSetting -> 0
            is ItemTitle -> 1
            is ItemTextChargingSetting -> 3
            else -> 2
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each holder is typed to its own ListItem subtype, so the holder is cast to a ListItem
        // holder here. A null item, or a holder that is not a BaseViewHolder, is skipped.
        getItem(position)?.let {
            (holder as? BaseViewHolder<ListItem>)?.bind(it)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each layout is inflated with attachToRoot set to false because RecyclerView attaches the
        // row itself. The else branch covers type 2 and any unknown number.
        return when (viewType) {
            0 -> ItemHeaderNotificationSettingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_header_notification_setting,
                    parent,
                    false
                )
            )

            1 -> ItemTitleViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_title, parent, false
                )
            )

            // Only this holder gets the charging callback; the header and title holders take no
            // callbacks.
            3 -> ItemTextChargingSettingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_text_charging_notification_setting,
                    parent, false
                ), onClickChargingNotificationSetting
            )

            else -> ItemBodyNotificationSettingViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.item_custom_item, parent, false
                ), onItemClicked, onSwitchChange
            )
        }
    }
}
