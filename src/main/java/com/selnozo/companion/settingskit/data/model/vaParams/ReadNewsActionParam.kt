/*
 * Parcelable option for the read-news action, carrying its label and its selected and disabled
 * state, plus the callback a list adapter uses to diff such options.
 */
package com.selnozo.companion.settingskit.data.model.vaParams

import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

import kotlinx.parcelize.Parcelize

@Parcelize
class ReadNewsActionParam(
    val id: String?,
    val text: String?,
    val isSelected: Boolean,
    val isDisable: Boolean,

) : Parcelable {
    companion object {

        /**
         * This is a plain class, not a data class, so == would compare references. Items are
         * therefore matched by id below.
         */
        val diffCallback =
            object : DiffUtil.ItemCallback<ReadNewsActionParam>() {

                // Identity is the id alone, so two options that both have a null id count as the
                // same item.
                override fun areItemsTheSame(
                    oldItem: ReadNewsActionParam,
                    newItem: ReadNewsActionParam
                ): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(
                    oldItem: ReadNewsActionParam,
                    newItem: ReadNewsActionParam
                ): Boolean {
                    // Every field is compared, so toggling isSelected or isDisable by itself makes
                    // the row be rebound.
                    return oldItem.id == newItem.id &&
                            oldItem.text == newItem.text &&
                            newItem.isSelected == oldItem.isSelected &&
                            newItem.isDisable == oldItem.isDisable
                }
            }
    }
}
