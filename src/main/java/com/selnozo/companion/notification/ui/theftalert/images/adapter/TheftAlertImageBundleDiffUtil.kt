/*
 * Matches bundles across list updates: entries are the same item only when equal, and their
 * contents count as unchanged when their names match.
 */
package com.selnozo.companion.notification.ui.theftalert.images.adapter

import androidx.recyclerview.widget.DiffUtil
import com.selnozo.companion.notificationkit.domain.model.TheftAlertImageBundle

object TheftAlertImageBundleDiffUtil : DiffUtil.ItemCallback<TheftAlertImageBundle>() {
    override fun areItemsTheSame(
        oldItem: TheftAlertImageBundle,
        newItem: TheftAlertImageBundle
    ): Boolean = oldItem == newItem

    override fun areContentsTheSame(
        oldItem: TheftAlertImageBundle,
        newItem: TheftAlertImageBundle
    ): Boolean = oldItem.name == newItem.name
}
