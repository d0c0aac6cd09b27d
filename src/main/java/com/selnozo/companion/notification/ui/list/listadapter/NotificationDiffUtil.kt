/*
 * Tells the list differ how to compare notifications: items match by notificationId and contents
 * by equality. When contents differ, it returns a set of integer keys naming the fields that
 * changed. The adapter's payload bind reads these keys to update only those views.
 */
package com.selnozo.companion.notification.ui.list.listadapter

import androidx.collection.ArraySet
import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.core.utils.notification.Notification

object NotificationDiffUtil : DiffUtil.ItemCallback<Notification>() {
    override fun areItemsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem.notificationId == newItem.notificationId
    }

    override fun areContentsTheSame(oldItem: Notification, newItem: Notification): Boolean {
        return oldItem == newItem
    }

    // Payload keys: 0 category, 1 body, 2 title, 3 timestamp, 4 read state
    override fun getChangePayload(oldItem: Notification, newItem: Notification): Any? {
        val diffSet = ArraySet<Int>()

        if (oldItem.contentType != newItem.contentType)
            diffSet.add(0)

        if (oldItem.body != newItem.body)
            diffSet.add(1)

        if (oldItem.title != newItem.title)
            diffSet.add(2)

        if (oldItem.timestamp != newItem.timestamp)
            diffSet.add(3)

        // The read state also adds key 0, because the adapter redraws the category icon using
        // item.read.
        if (oldItem.read != newItem.read) {
            diffSet.add(0)
            diffSet.add(4)
        }

        // ArraySet drops the duplicate 0 when both category and read state change. The set is
        // empty if equality failed only on other fields, and then a payload bind updates nothing.
        return diffSet
    }

}
