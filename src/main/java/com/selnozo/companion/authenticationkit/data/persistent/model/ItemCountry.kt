/*
 * One country entry read from JSON by Gson and shown in diffed lists.
 */
package com.selnozo.companion.authenticationkit.data.persistent.model

import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ItemCountry(
    @SerializedName("alpha2code") val countryCode: String?,
    @SerializedName("name") val countryName: String?,
    val flag: String?
) : Parcelable {

    companion object {
        val itemCallback = object : DiffUtil.ItemCallback<ItemCountry>() {
            // Identity uses full equality, so any field change is a removal plus an insertion.
            override fun areItemsTheSame(oldItem: ItemCountry, newItem: ItemCountry): Boolean =
                oldItem == newItem

            override fun areContentsTheSame(oldItem: ItemCountry, newItem: ItemCountry): Boolean =
                oldItem == newItem
        }
    }
}
