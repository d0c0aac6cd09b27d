/*
 * Defines a file-private DiffUtil callback for driving score guide items. Rows are matched by id,
 * and a matched row counts as unchanged only when the old and new items are equal.
 */
package com.selnozo.companion.feature.safetydriving.ui

import androidx.recyclerview.widget.DiffUtil

import com.selnozo.companion.feature.safetydriving.data.model.DrivingScoreGuideItem

private val DIFF_CALLBACK = object :
    DiffUtil.ItemCallback<DrivingScoreGuideItem>() {
    override fun areItemsTheSame(
        oldItem: DrivingScoreGuideItem,
        newItem: DrivingScoreGuideItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: DrivingScoreGuideItem,
        newItem: DrivingScoreGuideItem
    ): Boolean {
        return oldItem == newItem
    }
}
