/*
 * Models a selectable support request option that can be passed in a Parcel, with a DiffUtil
 * callback letting list adapters match rows by title and rebind them when any field changes.
 */
package com.selnozo.companion.serviceskit.data.persistent.model.complaint

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import kotlinx.parcelize.Parcelize

@Parcelize
data class SupportRequestType(
    @StringRes val titleResId: Int,
    @StringRes val desResId: Int? = null,
    val isSelected: Boolean = false,
    val type: Type,
) : Parcelable {
    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<SupportRequestType>() {
            // Two options sharing a title resource count as one row.
            override fun areItemsTheSame(
                oldItem: SupportRequestType,
                newItem: SupportRequestType,
            ): Boolean = oldItem.titleResId == newItem.titleResId

            // Data class equality, so toggling isSelected rebinds the row.
            override fun areContentsTheSame(
                oldItem: SupportRequestType,
                newItem: SupportRequestType,
            ): Boolean = oldItem == newItem
        }
    }

    enum class Type(val sectorValue: String) {
        SelnoZo("SelnoZo"),
        VGreen("V-Green")
    }
}
